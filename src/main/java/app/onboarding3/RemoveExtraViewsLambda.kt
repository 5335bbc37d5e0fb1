/*
 * Callback that removes the last child of the layout only when it holds more than keepCount views,
 * at most one per call, then shows the button; its Int argument is ignored.
 */
package app.onboarding3

import android.view.View
import android.widget.LinearLayout
import com.torritra.hdscomponents.button.HDSCustomThemeButton

class RemoveExtraViewsLambda(
    private val layout: LinearLayout,
    private val keepCount: Int,
    private val button: HDSCustomThemeButton
) : (Int) -> Unit {
    override fun invoke(p0: Int) {
        if (layout.childCount > keepCount) {
            layout.removeViewAt(layout.childCount - 1)
        }
        button.visibility = View.VISIBLE
    }
}
