package app.forgotpassword;

import com.torritra.ui.activity.forgotpassword.ResetPasswordActivity;

/**
 * The object returned by f() in the base activity must implement this, or the cast throws.
 */
public interface ResetPasswordInjector {
    void inject(ResetPasswordActivity resetPasswordActivity);
}
