/*
 * Copies the toolbar's measured height into the holder after a global layout pass. It removes
 * itself first so it runs once; the !! throws if binding or toolbar is null.
 */
package app.feed2

import android.view.ViewTreeObserver
import com.torritra.ui.activity.feed.FeedDetailActivity
import refs.ColorHolder

class HeightMeasureListener(
    private val activity: FeedDetailActivity,
    private val heightHolder: ColorHolder
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        activity.binding?.toolbar?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        heightHolder.value = activity.binding?.toolbar?.height!!
    }
}
