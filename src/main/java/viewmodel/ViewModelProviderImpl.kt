/*
 * Returns a ViewModel stored in a ViewModelStore under a key, defaulting to one derived from the
 * class. If the slot is empty or holds another type, it builds one with the factory and stores it.
 */
package viewmodel

import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import viewmodelkeys.ViewModelKeys
import viewmodelkeys.createViewModel

class ViewModelProviderImpl(
    private val store: ViewModelStore,
    private val factory: ViewModelProvider.Factory,
    private val extras: CreationExtras
) {
    constructor(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory, extras: CreationExtras) :
        this(owner.viewModelStore, factory, extras)

    fun <T : ViewModel> getViewModel(modelClass: KClass<T>, key: String = ViewModelKeys.defaultKey(modelClass)): T {
        val viewModel = store[key]
        // False for null or for a different class, and in that case the put below replaces the old
        // entry.
        if (modelClass.isInstance(viewModel)) {
            // Reused instances are passed to an OnRequeryFactory on every lookup.
            if (factory is ViewModelProvider.OnRequeryFactory) {
                factory.onRequery(viewModel!!)
            }
            return viewModel as T
        }

        // Copies the extras so adding the key never alters the shared extras given to the
        // constructor.
        val extraCreationExtras = MutableCreationExtras(extras)
        extraCreationExtras[ViewModelKeys.VIEW_MODEL_KEY] = key
        val newViewModel = createViewModel(factory, modelClass, extraCreationExtras)
        store.put(key, newViewModel)
        return newViewModel
    }
}
