/*
 * Callback that closes the given forgot-password activity on any click, ignoring the string value
 * passed in.
 */
package app.forgotpassword

import app.callbacks.ForgotPasswordCallback
import com.torritra.ui.activity.forgotpassword.ForgotPasswordActivity

class ForgotPasswordListener(
  val activity: ForgotPasswordActivity
) : ForgotPasswordCallback {

  override fun onClick(value: String) {
    activity.finish()
  }
}
