package app.onboarding

import android.view.View
import android.widget.LinearLayout
import com.torritra.hdscomponents.button.HDSCustomThemeButton

class TabRemover(
    val tab_container: LinearLayout,
    val maxChildCount: Int,
    val buttonExplore: HDSCustomThemeButton
) : (Int) -> Unit
{
    // Drops the last child once the container holds more than maxChildCount views, then shows the button
    override operator fun invoke(it: Int){
        // The Int argument is ignored. At most one view is removed per call.
        if (tab_container.childCount > maxChildCount)
            tab_container.removeViewAt(tab_container.childCount - 1)
        // The button is shown on every call, whether or not a view was removed.
        buttonExplore.visibility = View.VISIBLE
    }
}
