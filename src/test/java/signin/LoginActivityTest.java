/*
 * Tests the sign-in screen with Robolectric against the server in AppSession. enterEmail opens a
 * fresh screen, types an address and submits it. The server's check-email answer then either shows
 * the password row or starts another screen, which nextScreen waits for. The checks cover a
 * password login that reaches the main screen with a saved token the server accepts, a wrong
 * password, the routing of unknown and passwordless addresses, validation on the screen and the
 * language picker.
 */
package signin;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import app.config.AppConfig;
import app.util.AppUtils;
import app.util.PreferenceStore;
import com.torritra.ui.activity.login.LoginActivity;
import com.torritra.ui.activity.login.LoginWithCodeActivity;
import com.torritra.ui.activity.main.MainActivity;
import com.torritra.ui.activity.signup.SignUpActivity;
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

/** The sign-in screen: the server's check-email answer picks the way in; the password login opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public AppSession app = new AppSession();

    /**
     * Each call builds its own LoginActivity, so one test can drive several separate screens in
     * the same session.
     */
    private LoginActivity enterEmail(String email) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("Email", String.valueOf(login.binding.emailField.getHint()));
        AppSession.tap(login.binding.emailField);
        login.binding.emailField.setText(email);
        login.binding.submitButton.performClick();
        return login;
    }

    private static Intent nextScreen(Activity activity) {
        Intent[] next = new Intent[1];
        // Polls until a start is recorded; getNextStartedActivity consumes the intent, so the
        // array keeps the one it found for the caller.
        AppSession.await(() -> (next[0] = Shadows.shadowOf(activity).getNextStartedActivity()) != null);
        assertNotNull("a next screen opens", next[0]);
        return next[0];
    }

    @Test
    public void passwordLoginOpensTheMainScreen() {
        LoginActivity login = enterEmail(AppSession.ANNA);
        // The password row appears only after the server's check-email reply, which is why the
        // code waits for it.
        assertTrue("the password row shows", AppSession.await(() -> login.binding.bottomLayout.getVisibility() == View.VISIBLE));
        // nameField carries the password hint, so it is the password input.
        assertEquals("Password", String.valueOf(login.binding.nameField.getHint()));
        AppSession.tap(login.binding.nameField);
        assertTrue("a tap gives the password field focus", login.binding.nameField.hasFocus());
        login.binding.nameField.setText(AppSession.ANNA_PASSWORD);
        // on Robolectric's small screen (320x470 dp), Continue has its size in the scrolling column
        AppSession.tap(login.getWindow().getDecorView(), "Continue");
        assertEquals(MainActivity.class.getName(), nextScreen(login).getComponent().getClassName());
        PreferenceStore prefs = PreferenceStore.getInstance(login);
        // The logged-in flag is already written by the time the main screen is started.
        assertTrue(prefs.getBoolean("IsLoggedIn", false));
        // the saved token is the server's: it opens a signed-in call
        assertNull(app.post("users/profile/ver/1_2", "{}").get("error"));
    }

    /** The language word at the top opens the language sheet with one tap; the pick shows on the screen and is kept. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void theLanguageWordTakesAnotherLanguage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(AppSession.await(() -> "English".equals(login.binding.statusInclude.captionText.getText().toString())));
        OnBoardingTest.pickLanguage(login, login.binding.statusInclude.rootLayout, "Deutsch");
        assertEquals("Deutsch", login.binding.statusInclude.captionText.getText().toString());
        assertEquals("54", AppUtils.INSTANCE.getAppLanguageId(login, false, AppConfig.INSTANCE.getEventId()));
    }

    @Test
    public void wrongPasswordShowsTheServersErrorAndStays() {
        LoginActivity login = enterEmail(AppSession.ANNA);
        assertTrue(AppSession.await(() -> login.binding.bottomLayout.getVisibility() == View.VISIBLE));
        login.binding.nameField.setText("Welcome#2023");
        login.binding.submitButton.performClick();
        assertTrue(AppSession.await(() -> AppSession.shownTexts(login).contains("The password is not correct.")));
        // peekNextStartedActivity looks without consuming, and null means that no screen was
        // started at all.
        assertNull(Shadows.shadowOf(login).peekNextStartedActivity());
        assertFalse(PreferenceStore.getInstance(login).getBoolean("IsLoggedIn", false));
    }

    @Test
    public void unknownAddressGoesToSignUpAndPasswordlessAccountToTheCodeLogin() {
        // An address the server does not know leads to sign-up, with the address carried in
        // EmailData.
        LoginActivity newcomer = enterEmail("new.visitor@example.org");
        Intent signUp = nextScreen(newcomer);
        assertEquals(SignUpActivity.class.getName(), signUp.getComponent().getClassName());
        assertEquals("new.visitor@example.org", signUp.getStringExtra("EmailData"));

        // A second, fresh screen checks an account without a password, which goes to the code
        // login with the same extra.
        LoginActivity chloe = enterEmail("chloe.martin@example.org");
        Intent code = nextScreen(chloe);
        assertEquals(LoginWithCodeActivity.class.getName(), code.getComponent().getClassName());
        assertEquals("chloe.martin@example.org", code.getStringExtra("EmailData"));
    }

    @Test
    public void emptyPasswordAndMalformedAddressAreRefusedOnTheScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.emailField.setText("anna.berg@example");
        // Setting the text alone, with no submit, must already put the format error on the layout.
        assertEquals("Email format is incorrect", String.valueOf(login.binding.emailInputLayout.getError()));

        LoginActivity anna = enterEmail(AppSession.ANNA);
        assertTrue(AppSession.await(() -> anna.binding.bottomLayout.getVisibility() == View.VISIBLE));
        // Submitting with the password field still empty is refused on the screen with a
        // password-required error.
        anna.binding.submitButton.performClick();
        assertEquals("Password required", String.valueOf(anna.binding.nameInputLayout.getError()));
    }
}
