/*
 * Refreshes the industry field's label: a nonzero adapter count shows the count and then the
 * SELECTED text (for 3, "3 " plus that text), while a zero count or a missing adapter shows the
 * INDUSTRY placeholder.
 */
package app.onboarding3

import com.torritra.amcoe2023.R
import com.torritra.ui.activity.onboarding.OnBoardingActivity

class IndustryCountUpdater(private val activity: OnBoardingActivity) : Function0<Unit> {
    override fun invoke() {
        val count = activity.industryAdapter?.itemCount ?: 0
        if (count > 0) {
            activity.binding.leftIconFieldFirst.setText("$count ${activity.getString(R.string.SELECTED)}")
        } else {
            activity.binding.leftIconFieldFirst.setText(activity.getString(R.string.INDUSTRY))
        }
    }
}
