package signin;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import app.ui.SingleDeviceAlertSheet;
import app.util.PreferenceStore;
import com.google.gson.JsonObject;
import com.torritra.ui.activity.login.LoginActivity;
import com.torritra.ui.activity.login.LoginWithCodeActivity;
import com.torritra.ui.activity.login.SetPasswordActivity;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import support.AppSession;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The single-device alert (SingleDeviceAlertSheet): in an event that allows one device a user, the code login of a
 * user signed in elsewhere asks first; its button logs the other devices out (users/logout-other-devices).
 */
@RunWith(RobolectricTestRunner.class)
public class SingleDeviceTest {
    private static final String CHLOE = "chloe.martin@example.org";

    /** The seed, with the events' single-device login switched on (AppSession's stand-in reads stubs.server.data). */
    @BeforeClass
    public static void singleDeviceEvent() throws Exception {
        Path seed = Files.createTempFile("event-data", ".json");
        Files.writeString(seed, Files.readString(Paths.get("stubs/server/event-data.json"))
                .replace("\"isSingleDeviceLogin\": 0", "\"isSingleDeviceLogin\": 1"));
        System.setProperty("stubs.server.data", seed.toString());
    }

    @AfterClass
    public static void seedBack() {
        System.clearProperty("stubs.server.data");
    }

    @Rule
    public AppSession app = new AppSession();

    @Test
    public void loginElsewhereAsksAndLogsTheOtherDeviceOut() {
        // another device signs Chloé in with a code
        app.post("users/email/send-code", "{\"email\":\"" + CHLOE + "\"}");
        JsonObject other = app.post("users/otp/validate", "{\"email\":\"" + CHLOE + "\",\"otp\":\"" + app.server.lastCode(CHLOE) + "\"}");
        String otherToken = other.getAsJsonObject("success").getAsJsonObject("data").get("accessToken").getAsString();
        // this device: the sign-in screen sends Chloé on to the code login, whose state call keeps the event's
        // single-device login (StateCallObserver)
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.emailField.setText(CHLOE);
        login.binding.submitButton.performClick();
        Intent[] code = new Intent[1];
        assertTrue(AppSession.await(() -> (code[0] = Shadows.shadowOf(login).getNextStartedActivity()) != null));
        LoginWithCodeActivity screen = Robolectric.buildActivity(LoginWithCodeActivity.class, code[0]).setup().get();
        assertTrue(AppSession.await(() -> app.server.lastCode(CHLOE) != null && screen.stateCallResponse != null));
        screen.binding.firstTextField.setText(app.server.lastCode(CHLOE));
        screen.binding.submitButton.performClick();
        Fragment[] shown = new Fragment[1];
        assertTrue("the alert shows", AppSession.await(() ->
                (shown[0] = screen.getSupportFragmentManager().findFragmentByTag(SingleDeviceAlertSheet.TAG)) != null
                        && shown[0].isResumed()));
        assertNull("nothing opens before the answer", Shadows.shadowOf(screen).peekNextStartedActivity());

        // the alert tells why it asks, and its button says what it does
        android.view.View alert = ((SingleDeviceAlertSheet) shown[0]).requireDialog().getWindow().getDecorView();
        assertNotNull(AppSession.withText(alert, screen.getString(com.torritra.amcoe2023.R.string.SINGLE_DEVICE_ALERT_MSG)));
        AppSession.withText(alert, "Continue").performClick();
        Intent[] next = new Intent[1];
        AppSession.await(() -> (next[0] = Shadows.shadowOf(screen).getNextStartedActivity()) != null);
        assertNotNull("the login goes on", next[0]);
        assertEquals(SetPasswordActivity.class.getName(), next[0].getComponent().getClassName());
        // the stand-in now holds this device's session only
        assertNull(app.post("users/profile/ver/1_2", "{}").get("error"));
        PreferenceStore.getInstance(app.app()).putString("AccessToken", otherToken);
        assertNotNull("the other device is logged out", app.post("users/profile/ver/1_2", "{}").get("error"));
    }
}
