/*
 * Checks that an in-person meeting request passes the slot's location check before it is sent. A
 * static initializer builds a modified copy of the seed data when the class loads, writes it to a
 * temp file and publishes its path in the stubs.server.data system property; @AfterClass clears
 * the property and deletes the file. The single test signs in and waits for the hybrid and on-site
 * flags to reach PreferenceStore. It then opens the other attendee's profile and first free slot,
 * and sends the request once the schedule sheet's form shows.
 */
package meetings;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.DelegateProfileBottomSheet;
import app.ui.ScheduleMeetingSheet;
import app.util.PreferenceStore;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torritra.ui.activity.main.MainActivity;
import org.junit.AfterClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import support.AppSession;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Physical meetings: at a hybrid event with in-person meetings (state call: eventType HYBRID, isPhysicalMeet
 * YES), two people of an on-site member group (type ONSITE) meet in person: the schedule sheet checks the slot's
 * meeting location (meetings/check-location) before the request can be sent. The stand-in starts from a seed copy
 * whose event is such an event and whose Anna and David are on site.
 */
@RunWith(RobolectricTestRunner.class)
public class PhysicalMeetingTest {
    static final String DAVID_ID = "64f0a1c2e4b0a1b2c3d4e504";
    private static final Path DATA;

    static {
        try {
            // The path is relative to the tests' working directory; any read or parse failure
            // becomes ExceptionInInitializerError, so the class fails to load.
            JsonObject seed = JsonParser.parseString(Files.readString(Paths.get("stubs/server/event-data.json"))).getAsJsonObject();
            // Only the first event's state is changed.
            JsonObject state = seed.getAsJsonArray("events").get(0).getAsJsonObject().getAsJsonObject("state");
            state.addProperty("eventType", "HYBRID");
            state.addProperty("isPhysicalMeet", "YES");
            JsonObject onSite = new JsonObject();
            onSite.addProperty("id", "g-onsite");
            onSite.addProperty("type", "ONSITE");
            // Adds a group with id g-onsite of type ONSITE to the event's member groups.
            state.getAsJsonArray("memberGroup").add(onSite);
            for (JsonElement user : seed.getAsJsonArray("users")) {
                String email = user.getAsJsonObject().get("email").getAsString();
                // Users whose email starts with either prefix join the group; the id added here
                // must match the group's id above.
                if (email.startsWith("anna") || email.startsWith("david")) user.getAsJsonObject().getAsJsonArray("groups").add("g-onsite");
            }
            DATA = Files.createTempFile("event-data", ".json");
            Files.writeString(DATA, seed.toString());
            // Set during static initialization, which runs before the class's first test instance
            // and its AppSession rule are created.
            System.setProperty("stubs.server.data", DATA.toString());
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    @Rule
    public AppSession app = new AppSession();

    @AfterClass
    public static void removeSeedCopy() throws Exception {
        // Clearing the property keeps later test classes from reading this copy.
        System.clearProperty("stubs.server.data");
        Files.deleteIfExists(DATA);
    }

    @Test
    public void requestsAnInPersonMeetingAfterTheLocationCheck() {
        app.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(AppSession.await(() -> main.tabsShown));
        // the state and navigate answers say: a hybrid event, and Anna is on site
        assertTrue(AppSession.await(() -> PreferenceStore.getInstance(main).getBoolean("IS_ON_SITE", false)));
        assertTrue(PreferenceStore.getInstance(main).getBoolean("IS_HYBRID", false));

        main.getBinding().staticBottomNavigationView.bottomNav.setSelectedItemId(2);
        assertTrue(AppSession.await(() -> AppSession.shownTexts(main).contains("David Lindqvist")));
        // Finds the row by exact text with this class's own find.
        View row = find(main.getWindow().getDecorView(), "David Lindqvist");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        assertTrue(AppSession.await(() -> main.getSupportFragmentManager().findFragmentByTag(DelegateProfileBottomSheet.TAG) != null));
        DelegateProfileBottomSheet profile = (DelegateProfileBottomSheet) main.getSupportFragmentManager().findFragmentByTag(DelegateProfileBottomSheet.TAG);
        RecyclerView slots = profile.layoutBottomSheetBinding.postsList;
        assertTrue("David's free slots show", AppSession.await(() -> slots.getChildCount() > 0));
        ((ViewGroup) slots.getChildAt(0)).getChildAt(0).performClick();
        assertTrue(AppSession.await(() -> profile.getChildFragmentManager().findFragmentByTag(ScheduleMeetingSheet.Companion.getTAG()) != null));
        ScheduleMeetingSheet sheet = (ScheduleMeetingSheet) profile.getChildFragmentManager().findFragmentByTag(ScheduleMeetingSheet.Companion.getTAG());
        // The sheet must flag the meeting as in person.
        assertTrue("an in-person meeting", sheet.isPhysicalMeet);

        // the slot's location check answers: a place is free, so the form opens without the no-location note
        assertTrue(AppSession.await(() -> sheet.layoutBottomSheetBinding.headerLayout.getVisibility() == View.VISIBLE
                && sheet.layoutBottomSheetBinding.btnDone.isEnabled()));
        assertEquals(View.GONE, sheet.layoutBottomSheetBinding.txtEmpty.getVisibility());
        sheet.layoutBottomSheetBinding.edtDescription.setText("Meet at the coffee bar?");
        sheet.layoutBottomSheetBinding.btnDone.performClick();
        assertTrue("the stand-in holds the request", AppSession.await(() -> meetings().size() == 1));
        assertEquals(DAVID_ID, meetings().get(0).getAsJsonObject().get("target").getAsString());
    }

    private JsonArray meetings() {
        // Whole meetings list from users/meetings as the signed-in user sees it.
        return app.post("users/meetings", "{}").getAsJsonObject("success").getAsJsonObject("data")
                .getAsJsonObject("meetings").getAsJsonArray("listitem");
    }

    private static View find(View v, String text) {
        // Matches exact text on a shown TextView. The search is depth-first, the first match wins,
        // and null means none was found.
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().equals(text) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
