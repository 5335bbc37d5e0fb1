/*
 * Walks the forgot-password flow with Robolectric. A click on the login screen's link leads to
 * email entry and the Reset password tap, then to the sent screen's Login tap; each step builds
 * the next activity from the intent the one before started. A second check covers the inline
 * format error shown when a malformed address loses focus.
 */
package signin;

import android.content.Intent;
import android.view.View;
import com.torritra.ui.activity.forgotpassword.ForgotPasswordActivity;
import com.torritra.ui.activity.forgotpassword.ResetPasswordActivity;
import com.torritra.ui.activity.login.LoginActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import support.AppSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Forgot password: from the login screen's link to the "reset link sent" screen and back to the login. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {
    @Rule
    public AppSession app = new AppSession();

    /**
     * Reads the started intent at once, with no waiting, so the screen must start it during the
     * click or tap itself; getNextStartedActivity also removes the intent from the queue.
     */
    private static Intent next(android.app.Activity activity) {
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull("a next screen opens", intent);
        return intent;
    }

    @Test
    public void theLinkLeadsToTheResetScreenAndBackToTheLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // captionText serves as the forgot-password link.
        login.binding.captionText.performClick();
        Intent forgot = next(login);
        assertEquals(ForgotPasswordActivity.class.getName(), forgot.getComponent().getClassName());

        // Built from the intent that was started, so any extras the login passed reach this
        // screen.
        ForgotPasswordActivity screen = Robolectric.buildActivity(ForgotPasswordActivity.class, forgot).setup().get();
        assertEquals("Email", String.valueOf(screen.binding.input.getHint()));
        screen.binding.input.setText(AppSession.ANNA);
        AppSession.tap(screen.getWindow().getDecorView(), "Reset password");
        Intent reset = next(screen);
        assertEquals(ResetPasswordActivity.class.getName(), reset.getComponent().getClassName());

        ResetPasswordActivity sent = Robolectric.buildActivity(ResetPasswordActivity.class, reset).setup().get();
        AppSession.tap(sent.getWindow().getDecorView(), "Login");
        assertEquals(LoginActivity.class.getName(), next(sent).getComponent().getClassName());
    }

    @Test
    public void aMalformedAddressIsMarkedWhenTheFieldIsLeft() {
        ForgotPasswordActivity screen = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        screen.binding.input.setText("anna.berg@");
        // Calls the focus listener directly with false, as if the user had left the field.
        screen.binding.input.getOnFocusChangeListener().onFocusChange(screen.binding.input, false);
        assertEquals(View.VISIBLE, screen.binding.title.getVisibility());
        assertEquals("Email format is incorrect", screen.binding.title.getText().toString());
    }
}
