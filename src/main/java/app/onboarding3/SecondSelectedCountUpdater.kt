/*
 * Shows the offering adapter's item count followed by the localized selected label in the second
 * suffix field, and clears that field when the count is zero.
 */
package app.onboarding3

import com.torritra.amcoe2023.R
import com.torritra.ui.activity.onboarding.OnBoardingActivity

class SecondSelectedCountUpdater(val activity: OnBoardingActivity) : () -> Unit {
    override fun invoke() {
        // A null adapter counts as zero, so the field is cleared rather than showing a count.
        val secondCount: Int = activity.offeringAdapter?.getItemCount() ?: 0
        if (secondCount > 0) {
            activity.binding.suffixFieldSecond.setText("${activity.offeringAdapter?.getItemCount()} ${activity.getString(
                R.string.SELECTED)}")
        } else {
            activity.binding.suffixFieldSecond.setText("")
        }
    }

}
