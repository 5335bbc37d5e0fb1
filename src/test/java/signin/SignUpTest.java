/*
 * Drives SignUpActivity under Robolectric against the server that AppSession runs. signUp builds
 * the activity with an e-mail extra and can switch its language first; a language switch recreates
 * the activity, so the controller's current instance is read again. It then checks the prefilled
 * address, fills the four fields by their hints and taps Register. The first test follows a
 * successful sign-up into MainActivity and its bottom bar. The second uses an address the server
 * already holds and expects the server's error text on screen and no next activity.
 */
package signin;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import app.util.PreferenceStore;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.torritra.ui.activity.main.MainActivity;
import com.torritra.ui.activity.signup.SignUpActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import onboarding.OnBoardingTest;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import support.AppSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Signing up (SignUpActivity, as LoginActivity opens it for an address the server does not know). */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    /**
     * The rule supplies the app context and the post helper used below, around each test.
     */
    @Rule
    public AppSession app = new AppSession();

    /** Fills in the form and taps Register; a language, when given, is first picked by the word at the top. */
    private SignUpActivity signUp(String email, String language) {
        // The "EmailData" extra is what the form shows in its e-mail field; the assertion after
        // filling depends on it.
        Intent intent = new Intent(app.app(), SignUpActivity.class).putExtra("EmailData", email);
        ActivityController<SignUpActivity> controller = Robolectric.buildActivity(SignUpActivity.class, intent).setup();
        // Kept so the wait below can tell when the language change has replaced this instance.
        SignUpActivity first = controller.get();
        if (language != null) {
            OnBoardingTest.pickLanguage(first, first.binding.layoutImg.rootLayout, language);
            // Both conditions are needed: a new instance alone may not yet show the chosen
            // language, and without the wait the form would be filled in the discarded instance.
            assertTrue("the sign-up is rebuilt in it", AppSession.await(() -> controller.get() != first
                    && language.equals(controller.get().binding.layoutImg.captionText.getText().toString())));
        }
        // Re-read after a possible rebuild; with no language it is the same object as first.
        SignUpActivity screen = controller.get();
        assertEquals(email, screen.binding.editText2.getText().toString());
        type(screen.binding.editText3, "First name", "Mira");
        type(screen.binding.editText4, "Last name", "Solberg");
        type(screen.binding.editText5, "Password", "Visitor#2025");
        type(screen.binding.editText, "Confirm password", "Visitor#2025");
        // Register is found by its text anywhere in the window, not by id.
        AppSession.tap(screen.getWindow().getDecorView(), "Register");
        return screen;
    }

    /** A person tells the field by its hint, taps it and types. */
    private static void type(EditText field, String hint, String text) {
        // Matching the hint first makes the test fail here if the fields' order or ids change,
        // rather than type into the wrong field.
        assertEquals(hint, String.valueOf(field.getHint()));
        AppSession.tap(field);
        field.setText(text);
    }

    /**
     * The qualifiers below give a 411 by 891 dp screen for this test only.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void aNewAttendeeIsRegisteredSignedInAndSentToTheMainScreen() {
        SignUpActivity screen = signUp("mira.solberg@example.org", "Deutsch");
        // A one-element array lets the lambda store the intent it finds, since a lambda may only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent from the queue, so the loop keeps the first
        // non-null one; the wait's own result is not asserted, the null check on the next line
        // fails instead.
        AppSession.await(() -> (next[0] = Shadows.shadowOf(screen).getNextStartedActivity()) != null);
        assertNotNull(next[0]);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        // The signed-in flag and first name are read back from PreferenceStore under the keys the
        // app writes them to.
        assertTrue(PreferenceStore.getInstance(screen).getBoolean("IsLoggedIn", false));
        assertEquals("Mira", PreferenceStore.getInstance(screen).getString("LoggedInUserFirstName", ""));
        // Logging in again with the same address and password through the server proves the
        // account exists there; a successful answer has no "error" member.
        assertNull("the server knows the new account and its password",
                app.post("users/login", "{\"email\":\"mira.solberg@example.org\",\"password\":\"Visitor#2025\"}").get("error"));

        // the main screen, with the new user's zone unset, shows its bottom bar, and More opens the other sections
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        // tabsShown is polled because the bar appears only after asynchronous loading.
        assertTrue("the bottom bar shows", AppSession.await(() -> main.tabsShown));
        View bar = main.getBinding().staticBottomNavigationView.bottomNav;
        AppSession.tap(bar, "Agenda");
        // Agenda hides the sheet first, so the expanded state checked next can only come from
        // tapping More.
        assertTrue(AppSession.await(() -> main.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN));
        AppSession.tap(bar, "More");
        // Both the expanded state and a "Rooms" row in the list are required, so an empty sheet
        // fails.
        assertTrue("More opens the other sections", AppSession.await(() -> main.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED
                && AppSession.withText(main.getBinding().recyclerView, "Rooms") != null));
    }

    @Test
    public void aRegisteredAddressGetsTheServersError() {
        // A seeded address, with no language, so the form is filled in the first instance.
        SignUpActivity screen = signUp(AppSession.ANNA, null);
        // shownTexts collects the texts on screen; the server's message must appear among them.
        assertTrue(AppSession.await(() -> AppSession.shownTexts(screen).contains("is already registered.")));
        // No next activity means the failed sign-up kept the user on the form.
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
    }
}
