/*
 * InjectableLoginActivity.onCreate casts its generated component to this and calls inject with
 * itself.
 */
package app.login;

import com.torritra.ui.activity.login.LoginActivity;

public interface LoginActivityInjector {
    void inject(LoginActivity loginActivity);
}
