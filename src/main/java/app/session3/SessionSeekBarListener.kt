/*
 * While the user drags the seek bar, treats its progress as a percentage of videoDuration. It
 * shows the resulting time and asks the web player to seek there through a JavaScript call.
 */
package app.session3

import android.widget.SeekBar
import com.torritra.amcoe2023.R
import com.torritra.ui.activity.session.SessionDetailActivity

class SessionSeekBarListener(val activity: SessionDetailActivity) :
    SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // isPressed limits this to touch-driven changes and leaves out programmatic updates.
        if (seekBar.isPressed) {
            activity.seekState = 2
            var duration: Float? = null
            val totalText = activity.parseDecimal(activity.videoDuration.toString())
            if (totalText != null) {
                val totalDuration = totalText.toFloat()
                val currentPosition =
                    activity.parseDecimal(progress.toString())?.toFloat()?.div(100)

                // For example, progress 25 on a 200-second video gives 0.25 × 200 = 50.
                duration = currentPosition!! * totalDuration
            }

            if (duration != null) {
                activity.showSeekTime(duration.toInt(), activity.findViewById(R.id.seekTime))
            }
            activity.binding.footerSection.playerWebView.loadUrl("javascript:seek($duration);")
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        //Touch functionalities can be added here.
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        //Touch functionalities can be added here.
    }
}
