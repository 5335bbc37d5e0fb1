/*
 * Runs the contests tab in Robolectric against event data in which a CONTESTS section is inserted
 * second in the tab list. A static initializer writes this modified copy to a temp file and points
 * the stubs.server.data system property at it before any test runs. An AfterClass hook clears the
 * property and deletes the file.
 */
package contests;

import com.google.gson.JsonArray;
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

import static org.junit.Assert.assertTrue;

/**
 * Contests: the main screen's CONTESTS section, the list of contests. The seeded events have no such
 * section, so the stand-in here starts from a copy of the seed whose event has one (second in the bottom bar).
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h2400dp")
public class ContestsSectionTest {
    /**
     * Path of the temporary copy, kept so the class cleanup can delete it.
     */
    private static final Path DATA;

    static {
        try {
            // Only the first event's state is changed, in place; the whole seed object is then
            // written out.
            JsonObject seed = JsonParser.parseString(Files.readString(Paths.get("stubs/server/event-data.json"))).getAsJsonObject();
            JsonObject state = seed.getAsJsonArray("events").get(0).getAsJsonObject().getAsJsonObject("state");
            JsonObject tab = new JsonObject();
            tab.addProperty("eventSectionMetaName", "CONTESTS");
            tab.addProperty("label", "Contests");
            tab.add("eventSubsections", new JsonArray());
            JsonArray tabs = state.getAsJsonArray("webTab");
            JsonArray withContests = new JsonArray();
            // Rebuilding the array puts the original first tab, then contests, then the rest, so
            // the new section sits at index 1.
            withContests.add(tabs.get(0));
            withContests.add(tab);
            for (int i = 1; i < tabs.size(); i++) withContests.add(tabs.get(i));
            state.add("webTab", withContests);
            DATA = Files.createTempFile("event-data", ".json");
            Files.writeString(DATA, seed.toString());
            // Set in the static initializer, before the rule of any test in this class is created.
            System.setProperty("stubs.server.data", DATA.toString());
        } catch (Exception e) {
            // Any read, parse or write failure aborts loading of the class, so no test runs
            // against partial data.
            throw new ExceptionInInitializerError(e);
        }
    }

    @Rule
    public AppSession app = new AppSession();

    @AfterClass
    public static void removeSeedCopy() throws Exception {
        System.clearProperty("stubs.server.data");
        Files.deleteIfExists(DATA);
    }

    @Test
    public void theContestsSectionListsTheContests() {
        app.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(AppSession.await(() -> main.tabsShown));
        // Item 1 matches the index at which the section was inserted.
        main.getBinding().staticBottomNavigationView.bottomNav.setSelectedItemId(1);
        assertTrue(AppSession.shownTexts(main), AppSession.await(() -> AppSession.shownTexts(main).contains("Quick quiz: meeting facts")));
        String shown = AppSession.shownTexts(main);
        assertTrue(shown, shown.contains("Best home-office photo") && shown.contains("One-line advice for new managers"));
    }
}
