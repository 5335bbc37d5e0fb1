/*
 * Drives the change-password screen through Robolectric as a signed-in user and checks the result
 * against the server behind AppSession. submit signs in, opens a fresh screen, fills the old, new
 * and confirmation fields and taps Change password. serverTakes then finds out which password the
 * server accepts through its login call. The eye checks tap the right-hand drawable of each field
 * with touch events aimed at its centre, and tell hidden from shown by the field's transformation
 * method.
 */
package signin;

import com.torritra.ui.activity.forgotpassword.ChangePasswordActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import support.AppSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Changing the password from the settings (ChangePasswordActivity: old, new and its confirmation). */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {
    @Rule
    public AppSession app = new AppSession();

    /**
     * Each call signs in again and builds its own activity, so one test can call it twice and get
     * two separate screens.
     */
    private ChangePasswordActivity submit(String old, String newPassword, String confirm) {
        app.signIn();
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        // a person taps each password field before typing (their touch listeners read the fields' eye icons)
        assertEquals("Old password", String.valueOf(screen.binding.thirdField.getHint()));
        assertEquals("New password", String.valueOf(screen.binding.secondField.getHint()));
        assertEquals("Confirm new password", String.valueOf(screen.binding.firstField.getHint()));
        AppSession.tap(screen.binding.thirdField);
        AppSession.tap(screen.binding.secondField);
        screen.binding.thirdField.setText(old);
        screen.binding.secondField.setText(newPassword);
        screen.binding.firstField.setText(confirm);
        AppSession.tap(screen.getWindow().getDecorView(), "Change password");
        return screen;
    }

    private boolean serverTakes(String password) {
        // The password is spliced into the JSON unescaped, so it must hold no quote or backslash;
        // a reply with no error member counts as accepted.
        return app.post("users/login", "{\"email\":\"" + AppSession.ANNA + "\",\"password\":\"" + password + "\"}").get("error") == null;
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void theNewPasswordReplacesTheOldOne() {
        ChangePasswordActivity screen = submit(AppSession.ANNA_PASSWORD, "Summit#2025", "Summit#2025");
        // The wait for the screen to finish comes first, because the server checks below would
        // otherwise race the change request.
        assertTrue("the screen closes", AppSession.await(screen::isFinishing));
        assertTrue(serverTakes("Summit#2025"));
        // The old password must now fail, which shows that the password was replaced rather than a
        // second one added.
        assertFalse(serverTakes(AppSession.ANNA_PASSWORD));
    }

    /** On a phone, a tap on the middle of each field's eye shows its password and a second hides it; the confirmation hides what is typed. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void eachEyeShowsAndHidesItsPasswordByATapOnItsMiddle() {
        app.signIn();
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        screen.binding.firstField.setText("Summit#2025");
        assertTrue("the confirmation hides what is typed", hidden(screen.binding.firstField));
        // Only the old and new fields are toggled; the confirmation was checked above to keep its
        // text hidden.
        for (android.widget.EditText field : new android.widget.EditText[] {screen.binding.thirdField, screen.binding.secondField}) {
            field.setText("Summit#2025");
            // The starting state is read rather than assumed, so the check holds whether a field
            // opens hidden or shown; one tap must flip it and a second must restore it.
            boolean hidden = hidden(field);
            tapTheEye(screen, field);
            assertEquals("a tap on the eye's middle turns it", !hidden, hidden(field));
            tapTheEye(screen, field);
            assertEquals(hidden, hidden(field));
        }
    }

    private static boolean hidden(android.widget.EditText field) {
        return field.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod;
    }

    /** A finger's tap on the screen at the middle of the field's eye (its right drawable), which must have size. */
    private static void tapTheEye(ChangePasswordActivity screen, android.widget.EditText field) {
        // Index 2 of getCompoundDrawables is the right-hand drawable.
        android.graphics.drawable.Drawable eye = field.getCompoundDrawables()[2];
        assertTrue("the eye has size", field.getWidth() > 0 && eye != null && eye.getBounds().width() > 0 && eye.getBounds().height() > 0);
        int[] at = new int[2];
        field.getLocationInWindow(at);
        // x is the eye's horizontal centre, counted back from the field's right edge in window
        // coordinates: with the field at 0, width 1000, right padding 40 and a 48-wide eye, x = 0
        // + 1000 − 40 − 24 = 936; y is the field's vertical middle.
        float x = at[0] + field.getWidth() - field.getPaddingRight() - eye.getBounds().width() / 2f, y = at[1] + field.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            // Down and up share one timestamp and are sent to the window's root, so the touch goes
            // through normal dispatch to whatever handles the eye.
            screen.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action, x, y, 0));
        }
        // Running the main looper lets any work the touch posted finish before the caller reads
        // the field.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    @Test
    public void aWrongCurrentPasswordShowsTheServersError() {
        ChangePasswordActivity screen = submit("Welcome#2023", "Summit#2025", "Summit#2025");
        assertTrue(AppSession.await(() -> AppSession.shownTexts(screen).contains("The current password is not correct.")));
        assertFalse(screen.isFinishing());
        assertTrue(serverTakes(AppSession.ANNA_PASSWORD));
    }

    @Test
    public void theScreenRefusesANewPasswordEqualToTheOldOneOrAMismatchedConfirmation() {
        ChangePasswordActivity same = submit(AppSession.ANNA_PASSWORD, AppSession.ANNA_PASSWORD, AppSession.ANNA_PASSWORD);
        // A new password equal to the old one puts the error on the new-password layout.
        assertEquals("New password match", String.valueOf(same.binding.secondLayout.getError()));

        ChangePasswordActivity mismatch = submit(AppSession.ANNA_PASSWORD, "Summit#2025", "Summit#2026");
        // A mismatched confirmation puts the error on the confirmation layout instead.
        assertEquals("Password doesnt match", String.valueOf(mismatch.binding.firstLayout.getError()));
        // The condition never holds, so this only waits out its limit, giving any request the
        // screen sent time to reach the server before the password check.
        AppSession.await(() -> false, 2000);
        assertTrue(serverTakes(AppSession.ANNA_PASSWORD));
    }
}
