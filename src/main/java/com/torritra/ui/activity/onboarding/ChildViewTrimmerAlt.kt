/*
 * A one-argument callback that removes the last child of a layout only while it holds more
 * children than layoutChildCount, then makes the reset button visible.
 */
package com.torritra.ui.activity.onboarding

import android.view.View
import android.widget.LinearLayout
import com.torritra.hdscomponents.button.HDSCustomThemeButton
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ChildViewTrimmerAlt(
    private val trimmableLayout: LinearLayout,
    private val layoutChildCount: Int,
    private val resetButton: HDSCustomThemeButton
) : Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(index: Int): Unit {
        // Example: with a limit of 2 and four children one call leaves three; at or below the
        // limit only the button changes.
        if (trimmableLayout.childCount > layoutChildCount) {
            trimmableLayout.removeViewAt(trimmableLayout.childCount - 1)
        }
        resetButton.visibility = View.VISIBLE
    }
}
