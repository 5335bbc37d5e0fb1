package app.login

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.torritra.ui.activity.login.SetPasswordActivity

/**
 * Checks both password fields of the set-password screen on every change; an error is shown only
 * for the field being edited.
 */
class PasswordTextWatcher(
    val activity: SetPasswordActivity,
    val editText: EditText
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        activity.validatePasswords(true, editText)
    }

    override fun afterTextChanged(s: Editable?) {}
}
