/*
 * Robolectric tests of the update prompt on the login screen, the about-event screen reached from
 * the reception header, and the certificate preview in the in-app web view. A class-level hook
 * writes a temporary copy of stubs/server/event-data.json with a newer latest version, a store
 * link and a social page URL. It points the stubs.server.data property at that copy for the whole
 * class and clears the property afterwards. Tests that need a session call signIn themselves, so
 * the login test runs signed out. The shown and find helpers locate a visible fragment of a given
 * class anywhere in nested fragment managers.
 */
package events;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.ui.AppUpdateBottomSheet;
import com.torritra.amcoe2023.R;
import com.torritra.ui.activity.AboutEventActivity;
import com.torritra.ui.activity.WebViewActivity;
import com.torritra.ui.activity.profile.ProfileSectionsActivity;
import app.adapters.CertificatesAdapter;
import app.onboarding.BriefcaseFragment;
import app.onboarding.CertificatesFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.torritra.ui.activity.login.LoginActivity;
import com.torritra.ui.activity.main.MainActivity;
import app.ui2.ReceptionFragment;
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
import static org.junit.Assert.assertTrue;

/** The app-update prompt, about the event, the in-app web view, what's happening now and the "view all" sections. */
@RunWith(RobolectricTestRunner.class)
public class AboutAndPromptsTest {
    /**
     * The store link is written into the seed and then expected as the data of the Intent that
     * Update starts.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.torritra.amcoe2023";

    /** The seed with a newer release than the app's 1.0.1 and the event's Facebook page (AppSession's stand-in reads stubs.server.data). */
    @BeforeClass
    public static void newerRelease() throws Exception {
        // A temporary file keeps the checked-in seed unchanged.
        Path seed = Files.createTempFile("event-data", ".json");
        // Each replace needs the exact substring, spacing included; if the seed's text differs,
        // the copy keeps the old values and no update is offered.
        Files.writeString(seed, Files.readString(Paths.get("stubs/server/event-data.json"))
                .replace("\"latestVersion\": \"1.0.1\", \"compulsory\": false, \"link\": \"\"",
                        "\"latestVersion\": \"1.2.0\", \"compulsory\": false, \"link\": \"" + STORE + "\"")
                .replace("\"fbHandle\": \"\", \"fbUrl\": \"\"", "\"fbHandle\": \"\", \"fbUrl\": \"https://www.facebook.com/amcoe\""));
        // @BeforeClass runs before the rule builds any session, so every test in the class reads
        // this seed.
        System.setProperty("stubs.server.data", seed.toString());
    }

    @AfterClass
    public static void seedBack() {
        // Clearing the property lets later classes in the same JVM read the default seed.
        System.clearProperty("stubs.server.data");
    }

    @Rule
    public AppSession app = new AppSession();

    @Test
    public void aNewerReleaseIsOfferedOnTheLoginScreenAndOpensTheStore() {
        // No signIn here, so the login screen itself checks for a newer release.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A one-element array lets the lambda hand back the found fragment, since captured locals
        // must be effectively final.
        Fragment[] sheet = new Fragment[1];
        // Waiting for isResumed ensures the sheet's dialog exists before requireDialog is called.
        assertTrue("the update prompt shows", AppSession.await(() ->
                (sheet[0] = login.getSupportFragmentManager().findFragmentByTag(AppUpdateBottomSheet.TAG)) != null
                        && sheet[0].isResumed()));
        View root = ((AppUpdateBottomSheet) sheet[0]).requireDialog().getWindow().getDecorView();
        assertEquals("A new version of the app is available.",
                ((TextView) root.findViewById(R.id.tvAppUpdateDescription)).getText().toString());
        assertNotNull("the sheet offers to decline", AppSession.withText(root, "No thanks"));
        TextView update = root.findViewById(R.id.tvUpdate);
        assertEquals("Update", update.getText().toString());
        // Update must start an ACTION_VIEW Intent whose data is the store link from the seed.
        update.performClick();
        Intent store = Shadows.shadowOf(login).getNextStartedActivity();
        assertNotNull("the store opens", store);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE, store.getDataString());
    }

    @Test
    public void theReceptionHeaderOpensAboutTheEvent() {
        app.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment[] page = new Fragment[1];
        assertTrue("the reception page opens", AppSession.await(() -> (page[0] =
                main.getSupportFragmentManager().findFragmentById(R.id.content_frame_reception)) instanceof ReceptionFragment));
        ReceptionFragment reception = (ReceptionFragment) page[0];
        // A non-empty heading shows the event data has loaded before the header is tapped.
        assertTrue("the event's name shows", AppSession.await(() -> reception.binding.toolbar.tvHeading.getText().length() > 0));
        // Clears Intents started while the main screen loaded, so the next one read comes from
        // this tap.
        Shadows.shadowOf(main).clearNextStartedActivities();
        reception.binding.toolbar.tvViewAll.performClick();
        Intent about = Shadows.shadowOf(main).getNextStartedActivity();
        assertNotNull("about the event opens", about);
        assertEquals(AboutEventActivity.class.getName(), about.getComponent().getClassName());
        AboutEventActivity screen = Robolectric.buildActivity(AboutEventActivity.class, about).setup().get();
        // A never-true condition makes this a fixed 300 ms pause for the screen to bind its
        // content; the result is ignored.
        AppSession.await(() -> false, 300);
        String shown = AppSession.shownTexts(screen);
        assertTrue(shown, shown.contains("Two days of talks, workshops and meetings about how teams will work next."));
        // The social link tapped here is the URL added to the seed, and it becomes the data of the
        // started Intent.
        AppSession.tap(screen.getWindow().getDecorView(), "Facebook");
        assertEquals("https://www.facebook.com/amcoe", Shadows.shadowOf(screen).getNextStartedActivity().getDataString());
        // the close icon ends the screen
        AppSession.tap(screen.findViewById(R.id.frmCancel));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aCertificatesPreviewOpensInTheInAppWebView() {
        app.signIn();
        // the briefcase of a CPE event, as the profile opens it (ProfileSectionsActivity)
        Intent intent = new Intent(app.app(), ProfileSectionsActivity.class)
                .putExtra("PROFILE_SECTION_NAME", "MY_BRIEFCASE").putExtra("isCepEnabled", "1");
        ProfileSectionsActivity section = Robolectric.buildActivity(ProfileSectionsActivity.class, intent).setup().get();
        // shown waits until the briefcase fragment is visible and has a view, so binding is not
        // null below.
        BriefcaseFragment briefcase = shown(section, BriefcaseFragment.class);
        briefcase.binding.viewPager.setCurrentItem(2); // "Certificates"
        CertificatesFragment certificates = shown(section, CertificatesFragment.class);
        Object[] row = new Object[1];
        // findViewHolderForAdapterPosition stays null until the first row is bound, so the wait
        // ends only once a certificate row exists.
        assertTrue("my certificate shows", AppSession.await(() -> (row[0] =
                certificates.binding.shimmerList.findViewHolderForAdapterPosition(0)) instanceof CertificatesAdapter.CertificateViewHolder));
        View preview = ((CertificatesAdapter.CertificateViewHolder) row[0]).getBinding().notificationImage;
        assertEquals(View.VISIBLE, preview.getVisibility());
        preview.performClick();
        Intent web = Shadows.shadowOf(section).getNextStartedActivity();
        assertNotNull("the web view opens", web);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The Intent carries the certificate's relative path, not a full URL.
        assertEquals("certificates/anna-keynote.pdf", web.getStringExtra("URL"));
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        assertTrue(AppSession.shownTexts(page).contains(page.getString(R.string.PREVIEW)));
        android.webkit.WebView view = page.findViewById(R.id.webView);
        // The web view loads a wrapping address whose query ends with url= and the same relative
        // path.
        assertTrue(Shadows.shadowOf(view).getLastLoadedUrl().endsWith("url=certificates/anna-keynote.pdf"));
    }

    /**
     * Waits until a visible fragment of kind with a created view exists, then returns it; the
     * unchecked cast holds because find returns only instances of kind.
     */
    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F shown(FragmentActivity activity, Class<F> kind) {
        Object[] found = new Object[1];
        assertTrue(kind.getSimpleName() + " shows", AppSession.await(() -> (found[0] = find(activity.getSupportFragmentManager(), kind)) != null
                && ((Fragment) found[0]).getView() != null));
        return (F) found[0];
    }

    /**
     * Depth-first over each fragment and its child manager, returning the first visible instance
     * of kind. isVisible requires the fragment to be added, not hidden and its view attached and
     * visible, so off-screen pages are skipped.
     */
    private static Fragment find(FragmentManager manager, Class<?> kind) {
        for (Fragment f : manager.getFragments()) {
            if (kind.isInstance(f) && f.isVisible()) return f;
            Fragment inner = find(f.getChildFragmentManager(), kind);
            if (inner != null) return inner;
        }
        return null;
    }
}
