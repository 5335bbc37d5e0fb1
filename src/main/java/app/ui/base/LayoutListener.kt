/*
 * Runs once per registration: on the first global layout pass it unregisters itself from the
 * toolbar's observer.
 */
package app.ui.base

import android.view.ViewTreeObserver
import com.torritra.ui.activity.ViewAllNavigationActivity

class LayoutListener(val activity: ViewAllNavigationActivity) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {

        activity.mBinding.toolbar.viewTreeObserver.removeOnGlobalLayoutListener(this)
        activity.mBinding.toolbar.height
    }
}
