/*
 * Signs a user in through AppSession, starts SplashScreenActivity and polls until the splash has
 * started another activity, which must be MainActivity, the path of a returning signed-in user.
 */
package signin;

import android.content.Intent;
import com.torritra.ui.activity.main.MainActivity;
import com.torritra.ui.activity.splash.SplashScreenActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import support.AppSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** A signed-in user who starts the app again goes past the login screen to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SignedInStartTest {
    @Rule
    public AppSession app = new AppSession();

    @Test
    public void startAfterSignInOpensTheMainScreen() {
        // The sign-in is done before the splash is built, so it is in place when the splash
        // starts.
        app.signIn();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Intent[] next = new Intent[1];
        // peekNextStartedActivity leaves the intent in the queue, unlike getNextStartedActivity;
        // the array lets the lambda hand it out.
        AppSession.await(() -> (next[0] = Shadows.shadowOf(splash).peekNextStartedActivity()) != null);
        assertNotNull("the splash moves on", next[0]);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
    }
}
