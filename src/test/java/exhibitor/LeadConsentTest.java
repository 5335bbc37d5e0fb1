/*
 * Checks that the booth list tab asks a signed-in user once for lead-sharing consent and records
 * the answer on the server, and that a user who has already consented is not asked. The static
 * initializer writes a patched copy of the seed before any test runs and points the system
 * property at it. The class teardown clears that property and deletes the copy. Each test signs
 * in, opens the main screen, waits for its tabs, switches to the booth list and reads the consent
 * back through the booth list endpoint.
 */
package exhibitor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.fragments.YesNoBottomSheetFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torritra.ui.activity.main.MainActivity;
import app.text2.ThemePreferences;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import support.AppSession;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The lead-sharing consent of an event whose login screen has the checkbox consent (type 2, share my details with all
 * booths): the booth list (Expo tab of the main screen) asks it once, and the answer goes to exhibitors/consent.
 * The event's state gets that consent in a copy of the seed (stubs.server.data).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h3000dp")
public class LeadConsentTest {
    private static final Path DATA;

    static {
        // Runs once when the class loads, so the server reads the patched copy from the first test
        // on. The consent is appended only to the event with id 16934; if no event has that id,
        // the copy is written unchanged.
        try {
            JsonObject seed = JsonParser.parseString(Files.readString(Paths.get("stubs/server/event-data.json"))).getAsJsonObject();
            for (JsonElement e : seed.getAsJsonArray("events")) {
                JsonObject event = e.getAsJsonObject();
                if (event.get("id").getAsInt() != 16934) continue;
                JsonObject consent = new JsonObject();
                consent.addProperty("userConsentSingleTypeId", "2");
                consent.addProperty("content", "I agree that exhibitors get my contact details when they scan my badge.");
                consent.addProperty("isSelected", "NO");
                JsonArray consents = event.getAsJsonObject("state").getAsJsonObject("gdpr").getAsJsonArray("userConsent");
                consents.add(consent);
            }
            DATA = Files.createTempFile("event-data", ".json");
            Files.writeString(DATA, seed.toString());
            System.setProperty("stubs.server.data", DATA.toString());
        } catch (Exception e) {
            // Wrapping the failure makes the class fail to load, so no test runs against the
            // unpatched seed.
            throw new ExceptionInInitializerError(e);
        }
    }

    @Rule
    public AppSession app = new AppSession();

    @AfterClass
    public static void removeSeedCopy() throws Exception {
        // The property is process-wide, so it is cleared before later test classes run in the same
        // JVM.
        System.clearProperty("stubs.server.data");
        Files.deleteIfExists(DATA);
    }

    /** The consent is asked once per event and user: the flag of an earlier test (process-wide preferences) must not count. */
    @Before
    public void freshThemePreferences() {
        ThemePreferences.Companion.setInstance(null);
    }

    @Test
    public void theBoothListAsksForTheLeadSharingConsentAndSendsTheAnswer() {
        app.signIn();
        assertEquals("NO", globalConsent());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(AppSession.await(() -> main.tabsShown));
        main.getBinding().staticBottomNavigationView.bottomNav.setSelectedItemId(3);

        // A one-element array lets the lambda store the fragment it finds, because a lambda can
        // capture only effectively final locals; the test then uses that fragment after the wait.
        YesNoBottomSheetFragment[] dialog = new YesNoBottomSheetFragment[1];
        assertTrue("the consent dialog shows", AppSession.await(() ->
                (dialog[0] = (YesNoBottomSheetFragment) main.getSupportFragmentManager().findFragmentByTag(YesNoBottomSheetFragment.Companion.getTAG())) != null
                        && dialog[0].getDialog() != null && dialog[0].getDialog().isShowing()));
        View sheet = dialog[0].getDialog().getWindow().getDecorView();
        assertNotNull(withText(sheet, "Sharing contact info"));
        withText(sheet, "Accept").performClick();
        // The answer reaches the server asynchronously, so the test polls until globalConsent
        // turns YES.
        assertTrue("the server holds the consent", AppSession.await(() -> "YES".equals(globalConsent())));
    }

    /** A user whose details the booths have already (the server's globalConsent is YES) is not asked. */
    @Test
    public void aUserWhoConsentedAlreadyIsNotAsked() {
        app.signIn();
        // Posting YES for feature type 2 before the main screen opens means the booth list loads
        // with consent already given.
        app.post("exhibitors/consent", "{\"featureType\":[{\"featureTypeId\":2,\"2\":\"YES\"}]}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(AppSession.await(() -> main.tabsShown));
        main.getBinding().staticBottomNavigationView.bottomNav.setSelectedItemId(3);
        // Waiting for a booth name to show proves the list has loaded before the test checks for a
        // dialog.
        assertTrue(AppSession.await(() -> AppSession.shownTexts(main).contains("Deskly")));
        // The condition is never true, so this waits out the whole period and gives a late dialog
        // time to appear; the result is ignored.
        AppSession.await(() -> false, 1000);
        assertNull(main.getSupportFragmentManager().findFragmentByTag(YesNoBottomSheetFragment.Companion.getTAG()));
    }

    private String globalConsent() {
        return app.post("exhibitors/ver/1_1", "{\"currentPage\":0,\"limit\":10}").getAsJsonObject("success")
                .getAsJsonObject("data").get("globalConsent").getAsString();
    }

    /**
     * Searches the view tree depth-first for a shown TextView whose text equals the given string
     * exactly, with contentEquals also matching styled text. Returns the first match in child
     * order, or null.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
