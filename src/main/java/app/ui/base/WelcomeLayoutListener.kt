/*
 * After the header is laid out, removes itself so it fires once, then saves the header's measured
 * height as the activity's originalHeight.
 */
package app.ui.base

import android.view.ViewTreeObserver
import com.torritra.ui.activity.WelcomeVideoActivity

class WelcomeLayoutListener(private val activity: WelcomeVideoActivity) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val treeObserver: ViewTreeObserver = activity.binding!!.relativeHeader.viewTreeObserver
        treeObserver.removeOnGlobalLayoutListener(this)
        activity.originalHeight = activity.binding!!.relativeHeader.height
    }
}
