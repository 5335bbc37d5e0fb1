/*
 * Handles a country pick from the dropdown by putting its dial code in the title field's prefix
 * and closing the fragment's popup.
 */
package app.weldetec

import app.callbacks.DropdownItemListener
import com.torritra.models.DropdownModel
import com.torritra.models.onboarding.Country

class CountryDialCodeSelector(val fragment: WeldeTecInformationFragment) :
    DropdownItemListener {
    override fun onItemSelected(position: Int, model: DropdownModel?, country: Country?) {
        // A null country or dial code clears the prefix.
        fragment.binding.titleField.updatePrefix(country?.dialCode ?: "")
        fragment.popupWindow?.dismiss()
    }
}
