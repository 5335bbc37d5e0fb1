/*
 * Updates a ContestListFragment's quiz screen whenever the answered count changes. It either
 * enables the primary button or shows the refresh container, then sets the subtitle to an
 * all-answered or remaining-count message.
 */
package app.contest

import android.view.View
import app.listeners.ProgressListener
import app.util.AppUtils
import com.torritra.amcoe2023.R

class QuizProgressUpdater(val fragment: ContestListFragment) : ProgressListener {

    override fun onProgressChanged(answeredCount: Int) {
        val unansweredCount = fragment.pendingCount
        val quizItems = fragment.quizItems

        // quizItems must be non-null here; the !! throws otherwise.
        if (unansweredCount == quizItems!!.size) {
            fragment.binding?.primaryButton?.updateEnabledState(true)
        } else {
            fragment.binding?.refreshContainer?.visibility = View.VISIBLE
        }

        // For example, with 10 items and 7 answered, 3 remain and getUnansweredMessage(3, 10) is
        // shown; with 10 or more answered, the all-answered text repeats the size.
        val unansweredCount2 = quizItems.size - answeredCount
        if (unansweredCount2 <= 0) {
            fragment.binding?.subtitleText?.text = fragment.getString(
                R.string.QUESTIONS_ANSWERED,
                AppUtils.formatIntegerNumber(quizItems.size),
                AppUtils.formatIntegerNumber(quizItems.size)
            )
        } else {
            fragment.binding?.subtitleText?.text = fragment.getUnansweredMessage(unansweredCount2, quizItems.size)
        }
    }
}
