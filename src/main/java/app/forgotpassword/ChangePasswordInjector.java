/*
 * Injection entry point that BaseChangePasswordActivity casts its generated component to.
 */
package app.forgotpassword;

import com.torritra.ui.activity.forgotpassword.ChangePasswordActivity;

public interface ChangePasswordInjector {

    abstract void inject(ChangePasswordActivity changePasswordActivity);


}
