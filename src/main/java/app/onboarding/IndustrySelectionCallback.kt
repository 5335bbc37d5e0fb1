/*
 * Applies an industry choice to the fragment's profile settings. With multi-select on, a String
 * result is toggled in or out of the industry list and the list view is notified; otherwise the
 * list is replaced by that one value, which is also shown in countryInput. A non-empty list then
 * clears the search field's error.
 */
package app.onboarding

import app.listeners.ResultCallback

class IndustrySelectionCallback(private val fragment: PersonalInfoFragment) : ResultCallback {

    override fun onResult(result: Any?) {
        if (result is String &&
            fragment.profileSettings?.settings?.isIndMul == true
        ) {

            // True when result has no single matching entry (absent, present more than once, or
            // empty), which leads to the add branch; exactly one match leads to removal.
            val isAlreadyExist = fragment.profileSettings?.industry
                ?.singleOrNull { it == result }.isNullOrEmpty()

            if (!isAlreadyExist) {
                val position =
                    fragment.profileSettings?.industry?.indexOf(result.toString())
                        ?: -1

                fragment.profileSettings?.industry?.remove(result.toString())

                if (position > -1)
                    fragment.saveButton?.notifyItemRemoved(position)

            } else {
                fragment.profileSettings?.industry?.add(result.toString())

                // Notifies insertion at the new last index, e.g. a size of 3 after the add gives
                // position 2.
                if ((fragment.profileSettings?.industry?.size ?: -1) - 1 > -1)
                    fragment.saveButton?.notifyItemInserted((fragment.profileSettings?.industry?.size ?: -1) - 1)

                fragment.trackFieldEdit(
                    fragment.binding.countryInput.text.toString()
                )
            }
        } else {
            fragment.profileSettings?.industry?.clear()
            fragment.profileSettings?.industry?.add(result.toString())

            fragment.binding.countryInput.setText(
                result.toString()
            )

            fragment.trackFieldEdit(
                fragment.binding.countryInput.text.toString()
            )
        }
        if ((fragment.profileSettings?.industry?.size ?: 0) > 0)
            fragment.binding.searchInputLayout.setError("")
    }
}
