/*
 * Keeps a profile field's stored value in step with its text input. After every edit the full text
 * is written to the item, and the item's error view, if there is one, is hidden. The other two
 * watcher callbacks do nothing.
 */
package app.onboarding

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.torritra.models.onboarding.UserProfileFieldsItem

class ProfileFieldTextWatcher (private val item: UserProfileFieldsItem): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        item.setFieldValue(s.toString())
        item.errorView?.visibility=View.GONE
    }

}
