package androidx.databinding;

/**
 * The binding component type the data-binding classes pass around. The app's layouts bind no
 * instance adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
