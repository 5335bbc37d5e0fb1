/*
 * Checks logging out with Robolectric against the server in AppSession. askToLogOut waits for the
 * profile home fragment, clicks its Logout row and waits for the yes/no bottom sheet; button then
 * reaches one of the sheet's buttons by id. The tests confirm, cancel, or end the session on the
 * server first. They then check the started screen, the stored login state and whether the server
 * still accepts the old token.
 */
package signin;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.fragments.YesNoBottomSheetFragment;
import app.onboarding.ProfileHomeFragment;
import app.util.PreferenceStore;
import com.torritra.amcoe2023.R;
import com.torritra.ui.activity.login.LoginActivity;
import com.torritra.ui.activity.profile.ProfileActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import support.AppSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Logging out from the profile screen: confirmed, it ends the session and goes back to the sign-in screen. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
    @Rule
    public AppSession app = new AppSession();

    /** Opens the profile screen as the main screen does, taps the logout row and returns the confirmation. */
    private YesNoBottomSheetFragment askToLogOut(ProfileActivity profile) {
        // A one-slot array lets the polling lambda hand the fragment it found back to this method.
        Fragment[] home = new Fragment[1];
        assertTrue("the profile home shows", AppSession.await(() ->
                (home[0] = profile.getSupportFragmentManager().findFragmentById(R.id.frmProfileContainer)) instanceof ProfileHomeFragment));
        // the Logout row shows its word and has its height
        View logout = (View) AppSession.withText(home[0].getView(), profile.getString(R.string.LOGOUT)).getParent();
        assertTrue(logout.getHeight() > 0);
        logout.performClick();
        YesNoBottomSheetFragment[] sheet = new YesNoBottomSheetFragment[1];
        // Both the fragment and its binding must exist, because the fragment can be found before
        // its view is built and button reads through the binding.
        assertTrue("the confirmation shows", AppSession.await(() -> (sheet[0] = (YesNoBottomSheetFragment)
                profile.getSupportFragmentManager().findFragmentByTag("YesNoBottomSheetFragment")) != null
                && sheet[0].layoutBottomSheetBinding != null));
        return sheet[0];
    }

    private static TextView button(YesNoBottomSheetFragment sheet, int id) {
        return sheet.layoutBottomSheetBinding.getRoot().findViewById(id);
    }

    @Test
    public void confirmedLogoutSignsOutAndOpensTheLogin() {
        app.signIn();
        // The token is read before logout clears it, so the server's side of the logout can be
        // checked afterwards.
        String token = PreferenceStore.getInstance(app.app()).getString("AccessToken", "");
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        TextView logout = button(askToLogOut(profile), R.id.tvPositiveButton);
        assertEquals(profile.getString(R.string.LOGOUT), logout.getText().toString());
        logout.performClick();

        Intent[] next = new Intent[1];
        assertTrue("a next screen opens", AppSession.await(() -> (next[0] = Shadows.shadowOf(profile).getNextStartedActivity()) != null));
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        // IS_FROM_LOGOUT set to true marks that the login was reached by logging out.
        assertTrue(next[0].getBooleanExtra("IS_FROM_LOGOUT", false));
        PreferenceStore prefs = PreferenceStore.getInstance(profile);
        assertFalse(prefs.getBoolean("IsLoggedIn", false));
        assertEquals("", prefs.getString("AccessToken", ""));
        assertTrue(profile.isFinishing());
        // the server ended the session: the old token no longer opens a signed-in call
        prefs.putString("AccessToken", token);
        assertEquals("401", app.post("users/profile/ver/1_2", "{}").getAsJsonObject("error").get("code").getAsString());
    }

    @Test
    public void aSessionEndedByTheServerOpensTheLogin() {
        app.signIn();
        // Ends the session on the server while the app keeps its saved token and its logged-in
        // state.
        app.post("users/logout", "{}");
        // The event feed opens on a session the server has already ended, and the screen must
        // answer by starting the login.
        Intent intent = new Intent(app.app(), com.torritra.ui.activity.ViewAllNavigationActivity.class).putExtra("LOAD_FRAGMENT", "EVENT_FEED");
        android.app.Activity feed = Robolectric.buildActivity(com.torritra.ui.activity.ViewAllNavigationActivity.class, intent).setup().get();
        Intent[] next = new Intent[1];
        // Each poll consumes one started intent, so any other screen started first is skipped
        // until the login itself appears.
        assertTrue("the login opens", AppSession.await(() -> (next[0] = Shadows.shadowOf(feed).getNextStartedActivity()) != null
                && LoginActivity.class.getName().equals(next[0].getComponent().getClassName())));
        assertTrue(next[0].getBooleanExtra("IS_FROM_LOGOUT", false));
    }

    @Test
    public void cancelledLogoutKeepsTheUserSignedIn() {
        app.signIn();
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        TextView cancel = button(askToLogOut(profile), R.id.tvNegativeButton);
        assertEquals(profile.getString(R.string.CANCEL), cancel.getText().toString());
        cancel.performClick();
        // The condition never holds, so this only waits out its limit, leaving time for any
        // delayed navigation or logout call to show.
        AppSession.await(() -> false, 1500);
        assertNull(Shadows.shadowOf(profile).getNextStartedActivity());
        assertTrue(PreferenceStore.getInstance(profile).getBoolean("IsLoggedIn", false));
        // The session is still live on the server.
        assertNull(app.post("users/profile/ver/1_2", "{}").get("error"));
    }
}
