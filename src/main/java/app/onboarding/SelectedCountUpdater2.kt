/*
 * Shows the LookingForFragment adapter's item count in fromField, followed by the SELECTED string,
 * for example 3 and then that label. A null adapter or zero items clears the field.
 */
package app.onboarding

import com.torritra.amcoe2023.R

class SelectedCountUpdater2(private val fragment: LookingForFragment) : () -> Unit {

    override fun invoke() {
        if ((fragment.lookingForAdapter?.itemCount ?: 0) > 0) {
            fragment.binding.fromField.setText(fragment.lookingForAdapter?.itemCount.toString() + " " + fragment.requireActivity().getString(
                R.string.SELECTED))
        } else {
            fragment.binding.fromField.setText("")
        }
    }

}
