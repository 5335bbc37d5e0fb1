/*
 * Supplies a ViewModelStore on demand: each call runs ownerProducer, casts its result to
 * ViewModelStoreOwner and returns that owner's store.
 */
package app.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(val ownerProducer: () -> Any) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val owner: ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
        return owner.viewModelStore
    }
}
