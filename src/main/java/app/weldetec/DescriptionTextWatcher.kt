/*
 * Shows the remaining count out of 4000 for descriptionField1 as its suffix, with any commas
 * removed, so a grouped 4,000 would appear as 4000.
 */
package app.weldetec

import android.text.Editable
import android.text.TextWatcher
import app.util.AppUtils

class DescriptionTextWatcher(private val fragment: WeldeTecInformationFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val length = 4000-fragment.binding.descriptionField1.length()
        fragment.binding.descriptionField1.setSuffix(AppUtils.formatIntegerNumber(length).replace(",",""))
    }

    override fun afterTextChanged(s: Editable?) {}
}
