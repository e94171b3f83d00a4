package reactive.flow;

/**
 * Receives the items of a Publisher it is subscribed to.
 */
public interface Subscriber<T> {
}
