/*
 * Supplies the activity's default ViewModelProvider.Factory each time it is invoked, reading it
 * from the activity on every call.
 */
package app.ui.base

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ActivityFactorySupplierI(private val activity: ComponentActivity) : Lambda<ViewModelProvider.Factory?>(0), Function0<ViewModelProvider.Factory?> {
    override fun invoke(): ViewModelProvider.Factory? = activity.defaultViewModelProviderFactory
}
