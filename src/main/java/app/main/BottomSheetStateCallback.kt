/*
 * Drives the home screen's header lines and status bar colour from a bottom sheet's movement and
 * settled states. onSlide fades two header lines as the sheet moves. onStateChanged swaps the
 * status bar between the accent colour and a half-darkened copy through a 150 ms ValueAnimator,
 * and StatusBarColorAnimator draws each frame of that animator. The activity's binding must be a
 * DrawerHomeBinding or the casts throw, and the activity's pendingFlag lets one collapse skip its
 * animation.
 */
package app.main

import android.animation.ValueAnimator
import android.graphics.Color
import android.view.View
import android.view.Window

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.ui.activity.main.MainActivity

import app.databinding.DrawerHomeBinding
import app.text2.StatusBarColorAnimator

class BottomSheetStateCallback(val activity: MainActivity) :
    BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // The second header line tracks only the upper half of the range: offset 0.5 gives alpha
        // 0.5, and negative offsets leave it untouched.
        if (MIN_SLIDE_VALUE <= slideOffset && slideOffset <= MAX_SLIDE_VALUE) {
            (activity.binding as DrawerHomeBinding).viewHeaderSecondLine.alpha = slideOffset
        }

        // Offsets at or below 0 map to alpha offset+1, so -0.4 gives 0.6 and -1 gives 0; anything
        // above 0 pins the line fully opaque.
        if (slideOffset + 1 <= 1) (activity.binding as DrawerHomeBinding).viewHeaderLine.alpha = slideOffset + 1 else (activity.binding as DrawerHomeBinding).viewHeaderLine.alpha =
            1f
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                val window: Window = activity.window
                // Accent colour darkened to half of each channel
                var color = HDSThemeColorHelper.getAccentThemeColor(activity)
                // Alpha is kept while each colour channel is halved with truncation, so accent
                // 0xFF3366CC becomes argb(255, 25, 51, 102).
                val alpha = Color.alpha(color)
                var red = Color.red(color)
                var green = Color.green(color)
                var blue = Color.blue(color)
                red = Math.max((red * 0.5f).toInt(), 0)
                green = Math.max((green * 0.5f).toInt(), 0)
                blue = Math.max((blue * 0.5f).toInt(), 0)
                color = Color.argb(alpha, red, green, blue)
                // Expanding animates from the darkened colour back to the full accent.
                val newColor: Int = HDSThemeColorHelper.getAccentThemeColor(activity)
                val colorAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)
                colorAnimator.addUpdateListener(
                    StatusBarColorAnimator(
                        color,
                        newColor,
                        window,
                        null
                    )
                )
                // Each state change starts its own animator, and the null toolbar means only the
                // status bar is recoloured.
                colorAnimator.setDuration(150).start()
                (activity.binding as DrawerHomeBinding).viewHeaderLine.visibility = View.VISIBLE
            }

            BottomSheetBehavior.STATE_COLLAPSED -> {
                // A set pendingFlag suppresses exactly one collapse animation and is cleared here,
                // so the next collapse animates again.
                if (!activity.pendingFlag) {
                    val window: Window = activity.window
                    val oldColor: Int = HDSThemeColorHelper.getAccentThemeColor(activity)
                    var color = HDSThemeColorHelper.getAccentThemeColor(activity)
                    val alpha = Color.alpha(color)
                    var red = Color.red(color)
                    var green = Color.green(color)
                    var blue = Color.blue(color)
                    red = Math.max((red * 0.5f).toInt(), 0)
                    green = Math.max((green * 0.5f).toInt(), 0)
                    blue = Math.max((blue * 0.5f).toInt(), 0)
                    color = Color.argb(alpha, red, green, blue)
                    // Collapsing runs the reverse direction, from full accent to darkened.
                    val colorAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)
                    colorAnimator.addUpdateListener(
                        StatusBarColorAnimator(
                            oldColor,
                            color,
                            window,
                            null
                        )
                    )
                    colorAnimator.setDuration(150).start()
                } else {
                    activity.pendingFlag = false
                }
                (activity.binding as DrawerHomeBinding).viewHeaderLine.visibility = View.VISIBLE
            }

            // Hiding removes the header line from layout and, like expanding, animates from
            // darkened to full accent.
            BottomSheetBehavior.STATE_HIDDEN -> {
                (activity.binding as DrawerHomeBinding).viewHeaderLine.visibility = View.GONE

                val window: Window = activity.window
                var color = HDSThemeColorHelper.getAccentThemeColor(activity)
                val alpha = Color.alpha(color)
                var red = Color.red(color)
                var green = Color.green(color)
                var blue = Color.blue(color)
                red = Math.max((red * 0.5f).toInt(), 0)
                green = Math.max((green * 0.5f).toInt(), 0)
                blue = Math.max((blue * 0.5f).toInt(), 0)
                color = Color.argb(alpha, red, green, blue)
                val newColor: Int = HDSThemeColorHelper.getAccentThemeColor(activity)
                val colorAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)
                colorAnimator.addUpdateListener(
                    StatusBarColorAnimator(
                        color,
                        newColor,
                        window,
                        null
                    )
                )
                colorAnimator.setDuration(150).start()
            }

            else -> (activity.binding as DrawerHomeBinding).viewHeaderLine.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * Bounds of the slide range over which the second header line's alpha follows the offset.
         */
        private const val MIN_SLIDE_VALUE = 0
        private const val MAX_SLIDE_VALUE = 1
    }
}
