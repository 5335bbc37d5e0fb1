/*
 * Seeks the embedded web video while the user drags the seek bar. The bar's 0–100 progress is
 * scaled to a time within the total duration, shown in the seekTime label and passed to the page's
 * JavaScript seek function.
 */
package app.ui.base

import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.torritra.amcoe2023.R
import com.torritra.ui.activity.WelcomeVideoActivity

class SeekBarListener(val activity: WelcomeVideoActivity) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // isPressed limits seeking to user drags, so progress set from code doesn't trigger a
        // seek.
        if (seekBar.isPressed) {
            activity.skipCount = 2
            // Progress is treated as a percentage of the duration: progress 25 with a total
            // duration of 120 gives 0.25 * 120 = 30.0.
            val calculatedPercentage: Float? = activity.padTwoDigits(activity.totalDuration.toString())?.toFloat()?.let { duration ->
                (activity.padTwoDigits(
                    progress.toString()
                )?.toFloat()?.div(100))!! * duration
            }
            if (calculatedPercentage != null) {
                // The label shows the whole-number part of the computed time.
                activity.showTime(
                    calculatedPercentage.toInt(),
                    activity.findViewById<View>(R.id.seekTime) as TextView
                )
            }
            activity.binding.webPipVideo.loadUrl("javascript:seek($calculatedPercentage);")
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
