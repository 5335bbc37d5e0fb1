/*
 * Fetches the owner from its producer on each invoke and returns its ViewModelStore; the cast
 * fails for non-owners.
 */
package app.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer2(private val ownerProducer: Function0<*>)
    : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore =
        (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
}
