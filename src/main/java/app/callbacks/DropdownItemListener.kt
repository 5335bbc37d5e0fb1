package app.callbacks

import com.torritra.models.DropdownModel
import com.torritra.models.onboarding.Country

/**
 * Told which row of a DropdownAdapter was picked: its position and the dropdown item or the
 * country shown in that row (the one the adapter does not show is null).
 */
interface DropdownItemListener {
    fun onItemSelected(position: Int, dropdownModel: DropdownModel?, country: Country? = null)
}
