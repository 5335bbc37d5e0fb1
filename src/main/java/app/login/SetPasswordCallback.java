/*
 * Declares a one-method callback that receives a SetPasswordActivity.
 */
package app.login;

import com.torritra.ui.activity.login.SetPasswordActivity;

public interface SetPasswordCallback {
    void onPasswordAction(SetPasswordActivity activity);
}
