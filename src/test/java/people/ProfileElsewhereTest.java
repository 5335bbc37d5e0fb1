/*
 * Runs one Robolectric test against a stub server whose seed data is a temporary copy in which the
 * first event's navigate.viewProfile is "NO". The class setup writes that copy and points the
 * stubs.server.data system property at it, and the class teardown clears the property and deletes
 * the file. The test opens the people list in ViewAllNavigationActivity and taps the first
 * speaker. It then expects the profile sheet to load the person, read the event's navigation
 * settings, dismiss itself and show a restriction message.
 */
package people;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.PeopleProfileBottomSheet;
import app.ui.adapters.SpeakersAdapter;
import app.ui2.PeopleFragment2;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torritra.ui.activity.ViewAllNavigationActivity;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import support.AppSession;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * A profile opened outside the main screen is checked against the navigation settings the sheet loads itself:
 * an event that lets no one view profiles (navigate viewProfile "NO", in a copy of the seed) closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileElsewhereTest {
    /**
     * Path of the temporary seed copy; static because the class-level setup writes it and the
     * class-level teardown deletes it, once per class run.
     */
    private static Path DATA;

    /**
     * Runs once before any test of the class, so the property already names the altered copy
     * before the rule's AppSession is built; the seed under stubs/server is only read, never
     * rewritten.
     */
    @BeforeClass
    public static void seedCopy() throws Exception {
        JsonObject seed = JsonParser.parseString(Files.readString(Paths.get("stubs/server/event-data.json"))).getAsJsonObject();
        // Only the first entry of the events array is changed; with no navigate object there,
        // Gson's getAsJsonObject returns null and addProperty throws, failing the whole class.
        seed.getAsJsonArray("events").get(0).getAsJsonObject().getAsJsonObject("navigate").addProperty("viewProfile", "NO");
        DATA = Files.createTempFile("event-data", ".json");
        Files.writeString(DATA, seed.toString());
        // Points the stub server's data setting at the altered copy by its absolute temp path.
        System.setProperty("stubs.server.data", DATA.toString());
    }

    /**
     * A fresh session per test, created after the class setup has set the property.
     */
    @Rule
    public AppSession app = new AppSession();

    @AfterClass
    public static void removeSeedCopy() throws Exception {
        // The property is cleared before the file is deleted, so later test classes in the same
        // JVM fall back to the default data even if the delete throws.
        System.clearProperty("stubs.server.data");
        Files.deleteIfExists(DATA);
    }

    @Test
    public void aProfileTheSettingsRestrictClosesWithTheRestrictionMessage() {
        app.signIn();
        // The LOAD_FRAGMENT extra "PEOPLE" asks the activity to host the people list; setup()
        // drives it through create, start and resume.
        Intent intent = new Intent(app.app(), ViewAllNavigationActivity.class).putExtra("LOAD_FRAGMENT", "PEOPLE");
        ViewAllNavigationActivity activity = Robolectric.buildActivity(ViewAllNavigationActivity.class, intent).setup().get();
        // One-element arrays let the lambdas given to await store what they find, since captured
        // locals must be effectively final.
        PeopleFragment2[] page = new PeopleFragment2[1];
        // Waits until the fragment is attached and its list has a SpeakersAdapter with at least
        // one item, so there is a row to click.
        assertTrue(AppSession.await(() -> (page[0] = (PeopleFragment2) PeopleTest.fragment(activity.getSupportFragmentManager().getFragments(), PeopleFragment2.class)) != null
                && page[0].getBinding().shimmerList.getAdapter() instanceof SpeakersAdapter && page[0].getBinding().shimmerList.getAdapter().getItemCount() > 0));
        RecyclerView speakers = page[0].getBinding().shimmerList;
        // A forced exact measure and layout of 1080 by 1920 pixels makes the list create its
        // visible rows, so getChildAt(0) returns the first speaker's row rather than null.
        speakers.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        speakers.layout(0, 0, 1080, 1920);
        speakers.getChildAt(0).performClick();
        PeopleProfileBottomSheet[] speaker = new PeopleProfileBottomSheet[1];
        assertTrue(AppSession.await(() -> (speaker[0] = (PeopleProfileBottomSheet) PeopleTest.fragment(activity.getSupportFragmentManager().getFragments(), PeopleProfileBottomSheet.class)) != null));
        // Requiring the loaded details first rules out a sheet that closed before fetching
        // anything; only a sheet that loaded the person and was then removed passes.
        assertTrue("the sheet closes", AppSession.await(() -> speaker[0].peopleDetailResponse != null && !speaker[0].isAdded()));
        // A set navigateCallResponse shows the sheet fetched the event's navigation settings
        // itself before closing.
        assertNotNull("after reading the event's settings", speaker[0].navigateCallResponse);
        // The message may appear after the dismissal, so it is polled rather than read once.
        assertTrue("with the restriction message", AppSession.await(() -> AppSession.shownTexts(activity).contains("Profile view restriction")));
    }
}
