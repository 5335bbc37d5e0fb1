/*
 * Applies a dropdown choice to the caption screen's prefix field and then closes the shared popup.
 */
package app.weldetec

import app.callbacks.DropdownItemListener
import com.torritra.models.DropdownModel
import com.torritra.models.onboarding.Country

class DropdownPrefixSelector(val fragment: CaptionEditFragment): DropdownItemListener {
    override fun onItemSelected(position: Int, model: DropdownModel?, country: Country?) {
        // The chosen model's dropdownItem becomes the prefix, and a null model clears it.
        fragment.binding.prefixField.updatePrefix(
            model?.dropdownItem ?: ""
        )
        fragment.popupWindow?.dismiss()
    }
}
