/*
 * Writes the adapter's item count followed by the localized SELECTED text into toField; a null
 * adapter or zero items clears the field instead.
 */
package app.onboarding

import com.torritra.amcoe2023.R

class SelectedCountUpdater(private val fragment: LookingForFragment) : () -> Unit {

    override fun invoke() {
        if ((fragment.offeringAdapter?.itemCount ?: 0) > 0)
            fragment.binding.toField.setText(
                "${fragment.offeringAdapter?.itemCount} ${
                    fragment.requireActivity().getString(
                        R.string.SELECTED
                    )
                }"
            )
        else fragment.binding.toField.setText("")
    }
}
