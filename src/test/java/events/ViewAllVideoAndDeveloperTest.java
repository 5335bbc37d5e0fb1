/*
 * Robolectric tests that sign in through the shared session rule, build each screen, and follow
 * the intent it starts into the next activity. Server answers arrive asynchronously, so each check
 * polls with AppSession.await instead of reading the views once. A helper waits for the reception
 * page, which two tests then drive through its view-all buttons. The developer-screen test
 * replaces the security manager to catch the process exit and restores it afterwards. It then
 * checks the stored choices and the splash-to-login chain that follows the restart.
 */
package events;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.ui2.HappeningNowFragment;
import app.ui2.ReceptionFragment;
import com.torritra.ui.activity.ViewAllNavigationActivity;
import com.torritra.ui.activity.main.MainActivity;
import app.text2.ThemePreferences;
import com.torritra.amcoe2023.R;
import com.torritra.ui.activity.AppControllerActivity;
import com.torritra.ui.activity.FullVideoActivity;
import com.torritra.ui.activity.feed.FeedDetailActivity;
import com.torritra.ui.activity.login.LoginActivity;
import com.torritra.ui.activity.splash.SplashScreenActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;
import support.AppSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Screens opened off the main screen: the reception's "view all" of the exhibitor section (ViewAllNavigationActivity) and of
 * the live sessions (what's happening now), a feed video in full screen (FullVideoActivity), and the developer screen that
 * picks the event to run (AppControllerActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class ViewAllVideoAndDeveloperTest {
    /**
     * Each test's sign-in, server posts and application context come from this rule, so every
     * screen below reads the data it seeded.
     */
    @Rule
    public AppSession app = new AppSession();

    /**
     * Polls the fragment manager until the reception container holds a ReceptionFragment. The
     * one-slot array lets the lambda hand the found fragment back out, because a lambda cannot
     * assign a local variable.
     */
    private static ReceptionFragment reception(MainActivity main) {
        Fragment[] page = new Fragment[1];
        assertTrue("the reception page opens", AppSession.await(() -> (page[0] =
                main.getSupportFragmentManager().findFragmentById(R.id.content_frame_reception)) instanceof ReceptionFragment));
        return (ReceptionFragment) page[0];
    }

    @Test
    public void theExpoSectionsViewAllOpensTheBoothList() {
        app.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Sections are added to headerLayout as children, and the Expo one is read by position:
        // child 0 its title, 1 its view-all, 2 its exhibitor list.
        LinearLayout sections = reception(main).binding.headerLayout;
        // the event's booth tab ("Expo") becomes the reception's exhibitor section, with both exhibitors
        assertTrue("the exhibitor section shows", AppSession.await(() -> sections.getChildCount() == 1));
        LinearLayout expo = (LinearLayout) sections.getChildAt(0);
        assertEquals("Expo", ((TextView) expo.getChildAt(0)).getText().toString());
        assertEquals(2, ((RecyclerView) expo.getChildAt(2)).getAdapter().getItemCount());
        expo.getChildAt(1).performClick();
        // getNextStartedActivity removes the intent it returns, so this read is the only one that
        // sees the view-all's launch.
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertNotNull("view all opens", next);
        assertEquals(ViewAllNavigationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("VIRTUAL_BOOTH", next.getStringExtra("LOAD_FRAGMENT"));
        // Building the activity from the captured intent carries its LOAD_FRAGMENT extra over,
        // which is what makes the new screen show the booth list.
        ViewAllNavigationActivity all = Robolectric.buildActivity(ViewAllNavigationActivity.class, next).setup().get();
        assertTrue("the booth list shows", AppSession.await(() -> AppSession.shownTexts(all).contains("Deskly")));
        assertTrue(AppSession.shownTexts(all).contains("Expo"));
    }

    @Test
    public void theLiveSessionsViewAllShowsWhatsHappeningNow() {
        app.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ReceptionFragment reception = reception(main);
        // Waiting for the slot adapter ensures the live sessions have loaded before their view-all
        // is tapped.
        assertTrue(AppSession.await(() -> reception.binding.slotRecycler.getAdapter() != null));
        reception.binding.closeButton.performClick(); // the live sessions' "view all"
        HappeningNowFragment[] now = new HappeningNowFragment[1];
        // The cast and the store into now[0] run only after the instanceof check passes, so a
        // different current fragment just keeps the poll going.
        assertTrue("what's happening now shows the live session", AppSession.await(() ->
                main.getNavigator().getCurrentFragment() instanceof HappeningNowFragment
                        && !(now[0] = (HappeningNowFragment) main.getNavigator().getCurrentFragment()).sessionList.isEmpty()));
        // only the keynote is on now (the panel starts later)
        assertEquals(1, now[0].sessionList.size());
        assertEquals("Opening keynote: the week after the office", now[0].sessionList.get(0).getTitle());
        assertEquals(1, now[0].binding.recyclerView.getAdapter().getItemCount());
        // With one session listed, the included layout is expected to stay hidden.
        assertEquals(View.GONE, now[0].binding.includedLayout.getRoot().getVisibility());
    }

    @Test
    public void aFeedVideosFullScreenButtonPlaysItInFullScreen() {
        app.signIn();
        // The post is created on the server first, and its returned id is passed as FEED_ID so the
        // detail screen loads that very post.
        String id = app.post("feed/create", "{\"feedType\":\"VIDEO\",\"info\":\"Our booth in 30 seconds\",\"video\":\"booth-tour.mp4\",\"imageUrl\":\"booth-tour.jpg\"}")
                .getAsJsonObject("success").getAsJsonObject("data").get("id").getAsString();
        FeedDetailActivity detail = Robolectric.buildActivity(FeedDetailActivity.class,
                new Intent(app.app(), FeedDetailActivity.class).putExtra("FEED_ID", id)).setup().get();
        assertTrue("the post shows", AppSession.await(() -> detail.binding != null && detail.binding.playIcon.getVisibility() == View.VISIBLE));
        detail.binding.playIcon.performClick(); // plays inline; the player's controls hold the full-screen button
        detail.binding.playerView.findViewById(R.id.exo_fullscreen_icon).performClick();
        Intent next = Shadows.shadowOf(detail).getNextStartedActivity();
        assertNotNull("the full-screen player opens", next);
        assertEquals(FullVideoActivity.class.getName(), next.getComponent().getClassName());
        String path = next.getStringExtra("videoPath");
        // Only the suffix is checked: the video name sent in the create call, under the event's
        // feed videos folder.
        assertTrue(path, path.endsWith("feed/16934/videos/booth-tour.mp4"));
        FullVideoActivity video = Robolectric.buildActivity(FullVideoActivity.class, next).setup().get();
        // ExoPlayer does not decode under Robolectric: the player holds the video and is shown
        assertEquals(path, video.player.getCurrentMediaItem().playbackProperties.uri.toString());
        // The player's current item and the view's attached player show the video reached the
        // full-screen screen, since playback itself is not checked.
        assertEquals(View.VISIBLE, video.binding3.playerView.getVisibility());
        assertEquals(video.player, video.binding3.playerView.getPlayer());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void theDeveloperScreenChecksItsFieldsStoresTheChoiceAndRestarts() {
        AppControllerActivity screen = Robolectric.buildActivity(AppControllerActivity.class).setup().get();
        // the fields say what they take
        assertEquals("Event id", String.valueOf(screen.binding.firstEditText.getHint()));
        assertEquals("Organizer id", String.valueOf(screen.binding.secondEditText.getHint()));
        // Both fields are empty here, so the first toast names the event id. Filling only that
        // field then yields the organizer-id toast, which shows the order the checks run in.
        AppSession.tap(screen.getWindow().getDecorView(), "Proceed");
        assertEquals("Enter event id", ShadowToast.getTextOfLatestToast());
        screen.binding.firstEditText.setText("16950");
        screen.binding.submitButton.performClick();
        assertEquals("Enter organizer id", ShadowToast.getTextOfLatestToast());
        // The surrounding spaces are deliberate: the stored organizer id below is "10", so the
        // screen trims the input.
        screen.binding.secondEditText.setText(" 10 ");
        screen.binding.secondSpinner.setSelection(1); // DEV
        // The screen ends the process (Runtime.exit(0)) so that the app starts again with the choice: stop that
        // exit here (Java 17 still lets a test set a security manager).
        SecurityManager before = System.getSecurityManager();
        // Every permission check passes so the rest of the test runs unchanged. Only checkExit
        // becomes an exception carrying the status, and the finally block puts the earlier manager
        // back for later tests.
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(java.security.Permission permission) { }
            @Override public void checkPermission(java.security.Permission permission, Object context) { }
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
        });
        try {
            screen.binding.submitButton.performClick();
            // Reaching this line means the submit returned without asking to exit.
            fail("the process should end");
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        ThemePreferences stored = ThemePreferences.Companion.getInstance(app.app());
        assertEquals("16950", stored.getString("EVENT_ID_APP_CONTROL", ""));
        assertEquals("10", stored.getString("ORGANIZER_ID_APP_CONTROL", ""));
        // The test never changes the event type, so SINGLE is the value the screen stores when
        // left alone.
        assertEquals("SINGLE", stored.getString("EVENT_TYPE_APP_CONTROL", ""));
        assertEquals("DEV", stored.getString("ENV_APP_CONTROL", ""));
        assertTrue(stored.getPrefs().getBoolean("IS_APP_CONTROLLED_DATA_STORED", false));
        // the app's settings read the stored environment from now on (the event type when the process starts again)
        assertEquals("DEV", com.torritra.di.Store.INSTANCE.getEnvironment());
        // The restart is launched from the application context, so its intent sits on the
        // application's shadow rather than the screen's.
        Intent next = Shadows.shadowOf(app.app()).getNextStartedActivity();
        assertEquals(SplashScreenActivity.class.getName(), next.getComponent().getClassName());
        // started again, the app reaches the stored event: the splash moves on to the sign-in, which shows its state
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, next).setup().get();
        Intent[] login = new Intent[1];
        // The splash starts its next screen asynchronously; that intent is fed unchanged to
        // LoginActivity below.
        assertTrue("the splash moves on", AppSession.await(() -> (login[0] = Shadows.shadowOf(splash).getNextStartedActivity()) != null));
        LoginActivity signIn = Robolectric.buildActivity(LoginActivity.class, login[0]).setup().get();
        // A non-null state answer shows the login screen reached the server. Its event name
        // matches event 16950 entered above.
        assertTrue(AppSession.await(() -> signIn.stateCallResponse != null));
        assertEquals("Northwind Leadership Forum", signIn.stateCallResponse.getEventName());
    }
}
