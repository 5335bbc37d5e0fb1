/*
 * Tests the set-password screen with Robolectric as a signed-in user, against the server in
 * AppSession. Matching entries are submitted and open the main screen, while entries that differ
 * are not sent. Both checks read the outcome from the server by trying logins with the new
 * password and with the old one.
 */
package signin;

import android.content.Intent;
import com.torritra.ui.activity.login.SetPasswordActivity;
import com.torritra.ui.activity.main.MainActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import support.AppSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Setting a password after a code login (SetPasswordActivity, opened by LoginWithCodeActivity). */
@RunWith(RobolectricTestRunner.class)
public class SetPasswordTest {
    @Rule
    public AppSession app = new AppSession();

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void theNewPasswordIsSavedAndTheMainScreenOpens() {
        app.signIn();
        SetPasswordActivity screen = Robolectric.buildActivity(SetPasswordActivity.class).setup().get();
        // emailField and passwordField carry the password and confirmation hints, so they are the
        // two password inputs.
        assertEquals("Password", String.valueOf(screen.binding.emailField.getHint()));
        assertEquals("Confirm password", String.valueOf(screen.binding.passwordField.getHint()));
        screen.binding.emailField.setText("Summit#2025");
        screen.binding.passwordField.setText("Summit#2025");
        AppSession.tap(screen.getWindow().getDecorView(), "Submit");
        Intent[] next = new Intent[1];
        AppSession.await(() -> (next[0] = Shadows.shadowOf(screen).getNextStartedActivity()) != null);
        assertNotNull(next[0]);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        // A template for the login body, in which %s takes the password unescaped.
        String login = "{\"email\":\"" + AppSession.ANNA + "\",\"password\":\"%s\"}";
        assertNull("the server takes the new password", app.post("users/login", String.format(login, "Summit#2025")).get("error"));
        // An error member in the reply means the login with the old password is refused.
        assertNotNull("and no longer the old one", app.post("users/login", String.format(login, AppSession.ANNA_PASSWORD)).get("error"));
    }

    @Test
    public void differentPasswordsAreNotSent() {
        app.signIn();
        SetPasswordActivity screen = Robolectric.buildActivity(SetPasswordActivity.class).setup().get();
        screen.binding.emailField.setText("Summit#2025");
        screen.binding.passwordField.setText("Summit#2026");
        screen.binding.submitButton.performClick();
        // The condition never holds, so this only waits out its limit, giving any request sent by
        // mistake time to reach the server before the checks.
        AppSession.await(() -> false, 2000);
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
        // A login with the old password still succeeds, so no change reached the server.
        assertNull("the old password still holds",
                app.post("users/login", "{\"email\":\"" + AppSession.ANNA + "\",\"password\":\"" + AppSession.ANNA_PASSWORD + "\"}").get("error"));
    }
}
