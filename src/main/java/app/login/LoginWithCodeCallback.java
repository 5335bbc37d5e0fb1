/*
 * Declares a one-method callback that receives a LoginWithCodeActivity.
 */
package app.login;

import com.torritra.ui.activity.login.LoginWithCodeActivity;

public interface LoginWithCodeCallback {
    void onLoginWithCodeAction(LoginWithCodeActivity activity);
}
