/*
 * Once the toolbar has been laid out, unregisters itself so it runs only once, then stores the
 * toolbar's height in the activity's pendingIndex.
 */
package app.ui.base

import android.view.ViewTreeObserver
import com.torritra.ui.activity.ContestNavigationActivity

class ContestLayoutListener(private val activity: ContestNavigationActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val treeObserver: ViewTreeObserver? = activity.binding2?.screenToolbar?.viewTreeObserver
        treeObserver!!.removeOnGlobalLayoutListener(this)
        activity.pendingIndex = activity.binding2?.screenToolbar?.height!!
    }
}
