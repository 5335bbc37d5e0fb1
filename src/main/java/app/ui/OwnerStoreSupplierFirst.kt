/*
 * Each call runs the owner producer again and returns that owner's ViewModelStore; a result that
 * isn't a ViewModelStoreOwner throws on the cast.
 */
package app.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class OwnerStoreSupplierFirst (private val ownerProducer: Function0<*>) : Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
