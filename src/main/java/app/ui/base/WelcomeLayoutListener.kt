package app.ui.base

import android.view.ViewTreeObserver
import com.torritra.ui.activity.WelcomeVideoActivity

class WelcomeLayoutListener(private val activity: WelcomeVideoActivity) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val obv: ViewTreeObserver = activity.binding!!.relativeHeader.viewTreeObserver
        // Unregisters on the first layout pass, so originalHeight is recorded only once.
        obv.removeOnGlobalLayoutListener(this)
        activity.originalHeight = activity.binding!!.relativeHeader.height
    }
}
