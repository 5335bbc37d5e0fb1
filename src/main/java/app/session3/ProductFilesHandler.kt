package app.session3

import android.view.View
import com.torritra.models.dorteRex.ProductFilesModel

/**
 * Single stateless instance usable wherever a (ProductFilesModel, View) handler is expected.
 */
object ProductFilesHandler : (ProductFilesModel, View) -> Unit {
    override fun invoke(productFilesModel: ProductFilesModel, view: View) {
        // Clicks on these files trigger no action.
    }
}
