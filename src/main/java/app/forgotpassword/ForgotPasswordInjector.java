/*
 * Injection entry point that BaseForgotPasswordActivity casts its generated component to.
 */
package app.forgotpassword;

import com.torritra.ui.activity.forgotpassword.ForgotPasswordActivity;

public interface ForgotPasswordInjector {

    void inject(ForgotPasswordActivity forgotPasswordActivity);
}
