package app.click

import android.widget.TextView

/**
 * Writes one part (days, hours or minutes) of a contest's remaining time into its text view.
 */
object TimeTextHelper {

    @JvmStatic
    fun setTimeText(value: Int, textView: TextView) {
        textView.text = value.toString()
    }
}
