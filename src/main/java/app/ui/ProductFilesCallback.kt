/*
 * A single-instance two-argument callback that takes a product files model and an optional view,
 * and does nothing when invoked.
 */
package app.ui

import android.view.View
import com.torritra.models.dorteRex.ProductFilesModel
import kotlin.jvm.internal.Lambda

object ProductFilesCallback : Lambda<Unit>(2), Function2<ProductFilesModel, View?, Unit> {
    override fun invoke(
        p1: ProductFilesModel,
        p2: View?
    ) {
    }
}
