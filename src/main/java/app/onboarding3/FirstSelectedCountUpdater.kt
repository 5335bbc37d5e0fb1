/*
 * Shows the looking-for adapter's item count followed by the localized selected label in the first
 * suffix field, and clears that field when the count is zero.
 */
package app.onboarding3

import com.torritra.amcoe2023.R
import com.torritra.ui.activity.onboarding.OnBoardingActivity

class FirstSelectedCountUpdater(val activity: OnBoardingActivity) : () -> Unit {
    override fun invoke() {
        // A null adapter counts as zero, so the field is cleared rather than showing a count.
        val firstCount: Int = (activity.lookingForAdapter?.getItemCount() ?: 0)
        if (firstCount > 0) {
            activity.binding.suffixFieldFirst.setText("${activity.lookingForAdapter?.getItemCount()} ${activity.getString(
                R.string.SELECTED)}")
        } else {
            activity.binding.suffixFieldFirst.setText("")
        }

    }
}
