/*
 * Exercises the one-time-code login with Robolectric against the server in AppSession. openFor
 * starts the code screen with the email and mail-support extras, then waits until the server has
 * issued a code for that address. The tests then type that code, type a code sure to be wrong, or
 * switch the language. They check the next screen, the saved token and the stored language.
 */
package signin;

import android.content.Intent;
import app.config.AppConfig;
import app.util.AppUtils;
import app.util.PreferenceStore;
import com.torritra.ui.activity.login.LoginWithCodeActivity;
import com.torritra.ui.activity.login.SetPasswordActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import onboarding.OnBoardingTest;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import support.AppSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The one-time code login (LoginWithCodeActivity, as LoginActivity opens it for an account without a password). */
@RunWith(RobolectricTestRunner.class)
public class CodeLoginTest {
    /**
     * An address that reaches this screen without a password, so a code is sent to it.
     */
    private static final String CHLOE = "chloe.martin@example.org";

    @Rule
    public AppSession app = new AppSession();

    private LoginWithCodeActivity openFor(String email) {
        // The EmailData extra names the account, and IS_OTP_MAIL_SUPPORTED set to true lets the
        // screen ask for a mailed code.
        Intent intent = new Intent(app.app(), LoginWithCodeActivity.class)
                .putExtra("EmailData", email)
                .putExtra("IS_OTP_MAIL_SUPPORTED", true);
        LoginWithCodeActivity screen = Robolectric.buildActivity(LoginWithCodeActivity.class, intent).setup().get();
        // Creating the screen must itself cause the code request; the server's record of the last
        // code for the address shows that it did.
        assertTrue("the screen has a code sent", AppSession.await(() -> app.server.lastCode(email) != null));
        return screen;
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void theMailedCodeSignsInAndAsksForAPassword() {
        LoginWithCodeActivity screen = openFor(CHLOE);
        screen.binding.firstTextField.setText(app.server.lastCode(CHLOE));
        AppSession.tap(screen.getWindow().getDecorView(), "Verify");
        // A one-slot array lets the lambda store the intent; getNextStartedActivity consumes what
        // it returns, so the result of the last poll is kept here.
        Intent[] next = new Intent[1];
        AppSession.await(() -> (next[0] = Shadows.shadowOf(screen).getNextStartedActivity()) != null);
        assertNotNull(next[0]);
        assertEquals(SetPasswordActivity.class.getName(), next[0].getComponent().getClassName());
        // The screen saves an access token only after a successful verification.
        assertFalse(PreferenceStore.getInstance(screen).getString("AccessToken", "").isEmpty());
        assertNull("the saved token is Chloé's session", app.post("users/profile/ver/1_2", "{}").get("error"));
    }

    /** The language word at the top opens the language sheet with one tap; the pick shows on the screen and is kept. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void theLanguageWordTakesAnotherLanguage() {
        LoginWithCodeActivity screen = openFor(CHLOE);
        OnBoardingTest.pickLanguage(screen, screen.binding.constraintCaptionInclude.rootLayout, "Deutsch");
        assertEquals("Deutsch", screen.binding.constraintCaptionInclude.captionText.getText().toString());
        // The chosen language's id must be stored, not just shown on the screen.
        assertEquals("54", AppUtils.INSTANCE.getAppLanguageId(screen, false, AppConfig.INSTANCE.getEventId()));
    }

    @Test
    public void aWrongCodeShowsTheErrorAndStays() {
        LoginWithCodeActivity screen = openFor(CHLOE);
        // Picks a code that always differs from the issued one: if the server's code is 000000,
        // 111111 is typed instead.
        String wrong = app.server.lastCode(CHLOE).equals("000000") ? "111111" : "000000";
        screen.binding.firstTextField.setText(wrong);
        screen.binding.submitButton.performClick();
        assertTrue(AppSession.await(() -> AppSession.shownTexts(screen).contains("The code is not valid.")));
        // No next screen means the wrong code did not sign in.
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
    }
}
