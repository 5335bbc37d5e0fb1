/*
 * Before any test runs, the static initializer copies stubs/server/event-data.json. In the copy,
 * welcomeVideo is set on every event's state.eventSettings. The copy goes to a temp file, and the
 * system property stubs.server.data is pointed at it; after the class, the property is cleared and
 * the file deleted. One test feeds WelcomeVideoActivity a Vimeo page address and checks the embed
 * HTML its WebView loads. The other expects MainActivity to start the player with the YouTube type
 * and this URL. Closing the player finishes it, and a second MainActivity must start no player
 * within a second. startedBy drains the recorded launches until it finds the player's.
 */
package agenda;

import android.content.Intent;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torritra.amcoe2023.R;
import com.torritra.ui.activity.WelcomeVideoActivity;
import com.torritra.ui.activity.main.MainActivity;
import org.junit.AfterClass;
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The event's welcome video: the main screen opens it (WelcomeVideoActivity) once the event's state says the
 * event has one, once per event; the player loads that YouTube video and its close button leaves it.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeVideoTest {
    /**
     * The embed check later expects the part after v= to appear in a youtube.com/embed/ URL.
     */
    static final String VIDEO = "https://www.youtube.com/watch?v=wX3lcOme2024";

    /** The seed, with a welcome video in the event's settings (AppSession's stand-in reads stubs.server.data). */
    private static final Path DATA;

    static {
        try {
            // The path is relative to the working directory the tests run in.
            JsonObject seed = JsonParser.parseString(Files.readString(Paths.get("stubs/server/event-data.json"))).getAsJsonObject();
            // Every event gets the setting, so whichever event the session loads carries the
            // video.
            for (JsonElement e : seed.getAsJsonArray("events")) {
                e.getAsJsonObject().getAsJsonObject("state").getAsJsonObject("eventSettings").addProperty("welcomeVideo", VIDEO);
            }
            // Edits go to a temp copy, so the checked-in seed file stays unchanged.
            DATA = Files.createTempFile("event-data", ".json");
            Files.writeString(DATA, seed.toString());
            // Set in the static initializer, so it is in place before the AppSession rule instance
            // of any test is created.
            System.setProperty("stubs.server.data", DATA.toString());
        } catch (Exception e) {
            // A static initializer cannot throw checked exceptions; wrapping them makes class
            // loading fail with the cause kept.
            throw new ExceptionInInitializerError(e);
        }
    }

    @AfterClass
    public static void removeSeedCopy() throws Exception {
        // Cleared so later test classes read the default seed again.
        System.clearProperty("stubs.server.data");
        Files.deleteIfExists(DATA);
    }

    @Rule
    public AppSession app = new AppSession();

    /** What the main screen starts once it has loaded the event (null if nothing within the time). */
    private static Intent startedBy(MainActivity main, long timeoutMillis) {
        Intent[] started = new Intent[1];
        // The boolean result is ignored; on timeout started[0] stays null, which is what the
        // method returns.
        AppSession.await(() -> {
            Intent next = Shadows.shadowOf(main).getNextStartedActivity();
            // Other launches that MainActivity records are consumed and skipped; only a
            // WelcomeVideoActivity intent stops the loop.
            while (next != null && !WelcomeVideoActivity.class.getName().equals(next.getComponent().getClassName())) {
                next = Shadows.shadowOf(main).getNextStartedActivity();
            }
            // Stores and tests in one step; an unsuccessful poll stores null.
            return (started[0] = next) != null;
        }, timeoutMillis);
        return started[0];
    }

    @Test
    public void aVimeoVideoGivenByItsPageAddressPlaysThatVideo() {
        app.signIn();
        // The ID extra is a full Vimeo page address, not a bare id; the player is expected to turn
        // it into a player.vimeo.com URL with autoplay=1.
        Intent intent = new Intent(app.app(), WelcomeVideoActivity.class).putExtra("SESSION_VIDEO_TYPE", app.app().getString(R.string.VIMEO))
                .putExtra("SESSION_VIDEO_ID", "https://vimeo.com/76979871");
        WelcomeVideoActivity player = Robolectric.buildActivity(WelcomeVideoActivity.class, intent).setup().get();
        // The Robolectric shadow remembers the data of the last loadDataWithBaseURL call, i.e. the
        // HTML page handed to the WebView.
        String page = Shadows.shadowOf(player.binding.webView).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("https://player.vimeo.com/video/76979871?autoplay=1"));
    }

    @Test
    public void theMainScreenPlaysTheWelcomeVideoOnceAndItsCloseMovesOn() {
        app.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A long timeout, since the main screen first loads the event over the network before
        // deciding to play.
        Intent intent = startedBy(main, 20_000);
        assertTrue("the main screen opens the welcome video", intent != null);
        assertEquals(VIDEO, intent.getStringExtra("SESSION_VIDEO_ID"));

        // The type the main screen sends is the YOUTUBE_PLACEHOLDER string resource.
        assertEquals("the YouTube player plays it", app.app().getString(R.string.YOUTUBE_PLACEHOLDER), intent.getStringExtra("SESSION_VIDEO_TYPE"));
        WelcomeVideoActivity player = Robolectric.buildActivity(WelcomeVideoActivity.class, intent).setup().get();
        // YouTube plays in webPipVideo, whereas the Vimeo test reads webView.
        String page = Shadows.shadowOf(player.binding.webPipVideo).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("https://www.youtube.com/embed/wX3lcOme2024?"));
        android.widget.ImageView close = player.findViewById(R.id.ivClose);
        assertTrue("the close button shows an image", close.getDrawable() != null);
        AppSession.tap(close);
        assertTrue("its close button leaves the player", player.isFinishing());

        // once per event: the next start of the main screen goes straight on
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for both responses first, so the empty result below means no player was started,
        // not that the data had not yet arrived.
        assertTrue(AppSession.await(() -> again.navigateCallResponse != null && again.stateCallResponse3 != null));
        // Only a one-second window is needed once the state is known; the first run's record of
        // having shown the video must survive into this new activity.
        assertNull(startedBy(again, 1000));
    }
}
