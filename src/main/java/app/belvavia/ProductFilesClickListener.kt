/*
 * A singleton function object taking a product file model and a view. There is one shared
 * instance, and it holds no per-call state.
 */
package app.belvavia

import android.view.View
import com.torritra.models.dorteRex.ProductFilesModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

object ProductFilesClickListener : Lambda<Unit>(2), Function2<ProductFilesModel, View, Unit> {
    override fun invoke(productFilesModel: ProductFilesModel, view: View) {
        // clicks on product files are ignored here
    }
}
