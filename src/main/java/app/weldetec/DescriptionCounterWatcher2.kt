/*
 * Updates the description field's suffix with the number of characters left of its 1000 limit on
 * each text change.
 */
package app.weldetec

import android.text.Editable
import android.text.TextWatcher
import app.util.AppUtils

class DescriptionCounterWatcher2(val fragment: ExhibitorCustomCtaFragment): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        var count = 1000 - fragment.binding.descriptionField.length()
        // Commas are stripped from the formatted count, so any thousands grouping such as 1,000
        // shows as 1000; 250 typed characters give 750.
        fragment.binding.descriptionField.setSuffix(
            AppUtils.formatIntegerNumber(
                count
            ).replace(",", "")
        )
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
