/*
 * Robolectric tests that drive exhibitor central as a booth team member against the test server
 * that the AppSession rule holds. Each test signs in with signInAsBoothTeam, builds
 * WeldeTecActivity, and reaches a page with openFromEditProfile, which moves the home pager to the
 * edit profile tab, waits for it to load and taps a row by its text. The test then edits fields,
 * taps save and polls booth(), which reads the booth back from the server, until the stored value
 * changes. The find helpers walk nested fragment managers and are also imported statically by
 * ExhibitorCentralPagesTest.
 */
package exhibitor;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.exhibitor.video.VideoSelectionBottomSheet;
import app.util.AppUtils;
import app.weldetec.ErrorReportFragment2;
import app.weldetec.WeldeTecEditProfileFragment;
import app.weldetec.WeldeTecHomeFragment;
import app.weldetec.WeldeTecInformationFragment;
import app.weldetec.WeldeTecSocialLinkFragment;
import com.google.gson.JsonObject;
import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.edittext.prefix.HDSPrefixTextField;
import com.torritra.ui.activity.ViewAllNavigationActivity;
import com.torritra.ui.activity.weldetec.WeldeTecActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import support.AppSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Exhibitor central (WeldeTecActivity), as a booth's team member (Chloé Martin of Deskly) opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h3000dp")
public class ExhibitorCentralTest {
    /**
     * The booth team account that signInAsBoothTeam registers and signs in; the other test class
     * signs in through the same method.
     */
    static final String CHLOE = "chloe.martin@example.org";

    /**
     * JUnit creates a new test instance for each test method, so each test gets its own
     * AppSession; every post and signIn goes through it.
     */
    @Rule
    public AppSession app = new AppSession();

    /** Chloé signs in with a code only: she gets a password first (code, then users/set-password), then signs in as the app does. */
    static void signInAsBoothTeam(AppSession app) {
        // The code has to be requested first, because the validate call below reads it back from
        // the test server with lastCode.
        app.post("users/email/send-code", "{\"email\":\"" + CHLOE + "\"}", "");
        // The validate reply carries the access token at success.data.accessToken, which is the
        // only credential this flow has before a password exists.
        JsonObject login = app.post("users/otp/validate", "{\"email\":\"" + CHLOE + "\",\"otp\":\"" + app.server.lastCode(CHLOE) + "\"}", "");
        String token = login.getAsJsonObject("success").getAsJsonObject("data").get("accessToken").getAsString();
        // Setting the password needs that token; the password must match the literal passed to
        // signIn on the next line.
        app.post("users/set-password", "{\"password\":\"Booth#2024\"}", token);
        app.signIn(CHLOE, "Booth#2024");
    }

    /**
     * Returns null while no resumed fragment of the kind exists, which is why callers wrap it in
     * AppSession.await.
     */
    static <T extends Fragment> T find(FragmentActivity activity, Class<T> kind) {
        return find(activity.getSupportFragmentManager().getFragments(), kind);
    }

    /**
     * Depth first: each fragment is checked before its children, and the first resumed match wins.
     * Visibility is not checked, so a page that is resumed but hidden still matches;
     * ExhibitorCentralPagesTest.shown adds that check.
     */
    private static <T extends Fragment> T find(java.util.List<Fragment> fragments, Class<T> kind) {
        for (Fragment f : fragments) {
            if (kind.isInstance(f) && f.isResumed()) return kind.cast(f);
            // Recurses into the child fragment manager, where the home tabs and the pages they
            // open sit.
            T inner = find(f.getChildFragmentManager().getFragments(), kind);
            if (inner != null) return inner;
        }
        return null;
    }

    /** Edit profile -> social links: a link that is no URL is refused; valid links are saved to the booth. */
    @Test
    public void savesTheBoothsSocialLinks() {
        signInAsBoothTeam(app);
        WeldeTecActivity activity = Robolectric.buildActivity(WeldeTecActivity.class).setup().get();
        WeldeTecSocialLinkFragment links = openFromEditProfile(activity, R.string.SOCIAL_LINKS, WeldeTecSocialLinkFragment.class);

        // A text with spaces and no scheme, which the page must refuse as a link.
        links.binding.edtFacebook.setText("deskly on facebook");
        AppSession.tap(links.requireView(), activity.getString(R.string.SAVE_CHANGES));
        assertTrue(AppSession.await(() -> AppSession.shownTexts(activity).contains("Please enter valid link")));
        // Reads the server's copy, so it proves that the refusal stopped the save, not just that a
        // message appeared.
        assertEquals("", booth().get("fbUrl").getAsString());

        links.binding.edtFacebook.setText("https://www.facebook.com/deskly");
        links.binding.edtWebsite.setText("https://deskly.example");
        AppSession.tap(links.requireView(), activity.getString(R.string.SAVE_CHANGES));
        // The save runs asynchronously, so the server copy is polled; the website is checked only
        // after this, since both fields go in the same save.
        assertTrue(AppSession.await(() -> "https://www.facebook.com/deskly".equals(booth().get("fbUrl").getAsString())));
        assertEquals("https://deskly.example", booth().get("websiteUrl").getAsString());
    }

    /**
     * Edit profile -> booth information: a booth without a name is refused; the booth's name and address are saved, and
     * the Expo list then shows the booth with the banner entry that the save wrote.
     */
    @Test
    public void savesTheBoothsInformation() {
        signInAsBoothTeam(app);
        WeldeTecActivity activity = Robolectric.buildActivity(WeldeTecActivity.class).setup().get();
        WeldeTecInformationFragment info = openFromEditProfile(activity, R.string.EXHIBITOR_INFORMATION, WeldeTecInformationFragment.class);
        // the logo's upload row opens the photo menu, whose "Choose photo" opens the image picker
        Shadows.shadowOf(app.app()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        AppSession.tap(info.requireView(), activity.getString(R.string.UPLOAD_LOGO));
        // A one-slot array lets the await lambda keep the popup's content view for the tap that
        // follows.
        View[] menu = new View[1];
        // Waits until the popup is laid out, with a height above zero, before tapping inside it.
        assertTrue(AppSession.await(() -> (menu[0] = Shadows.shadowOf(app.app()).getLatestPopupWindow().getContentView()).getHeight() > 0));
        AppSession.tap(menu[0], activity.getString(R.string.CHOOSE_PHOTO));
        // Only the picker intent is checked; no result is returned, so the logo stays as it was.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, Shadows.shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        // the spotlight's "Video" option opens the video sheet, which embeds a YouTube link
        AppSession.tap(info.requireView(), activity.getString(R.string.VIDEO));
        // The video sheet is added to the activity's fragment manager under its TAG, not inside
        // the information page.
        assertTrue(AppSession.await(() -> activity.getSupportFragmentManager().findFragmentByTag(
                VideoSelectionBottomSheet.Companion.getTAG()) != null));
        // The sheet's fields live in its dialog window, so they are looked up from the dialog's
        // decor view.
        View videos = ((VideoSelectionBottomSheet) activity.getSupportFragmentManager().findFragmentByTag(
                VideoSelectionBottomSheet.Companion.getTAG())).requireDialog().getWindow().getDecorView();
        HDSPrefixTextField link = videos.findViewById(R.id.videoCategory);
        // Calls the prefix listener directly to open the source menu; menu[0] is reused for this
        // newer popup.
        link.onPrefixClickListener.onPrefixClick();
        assertTrue(AppSession.await(() -> AppSession.withText(menu[0] = Shadows.shadowOf(app.app()).getLatestPopupWindow().getContentView(), "YouTube") != null));
        AppSession.tap(menu[0], "YouTube");
        link.setText("https://www.youtube.com/watch?v=dQw4w9WgXcQ");
        // Embedding writes the link into the page's spotlight; the later save stores it, as
        // checked on the spotlightBanner lines below.
        AppSession.tap(videos, activity.getString(R.string.EMBED));

        // A name of spaces only must be refused, and the unchanged name on the server confirms
        // that nothing was saved.
        info.binding.linkField1.setText("  ");
        AppSession.tap(info.requireView(), activity.getString(R.string.SAVE_CHANGES));
        assertTrue(AppSession.await(() -> AppSession.shownTexts(activity).contains("Exhibitor name required")));
        assertEquals("Deskly", booth().get("name").getAsString());

        info.binding.linkField1.setText("Deskly Europe");
        // descriptionField is stored as the booth's location, as the next assertions show.
        info.binding.descriptionField.setText("Hall B, Booth 14");
        AppSession.tap(info.requireView(), activity.getString(R.string.SAVE_CHANGES));
        assertTrue(AppSession.await(() -> "Deskly Europe".equals(booth().get("name").getAsString())));
        assertEquals("Hall B, Booth 14", booth().get("location").getAsString());
        // reopened from edit profile, booth information shows what was saved
        assertTrue(AppSession.await(() -> ExhibitorCentralPagesTest.shown(activity, WeldeTecEditProfileFragment.class) != null
                && ExhibitorCentralPagesTest.shown(activity, WeldeTecEditProfileFragment.class).getSaved()));
        // shown is used instead of find, since the first information page may still be resumed
        // while hidden and find would return it.
        AppSession.tap(ExhibitorCentralPagesTest.shown(activity, WeldeTecEditProfileFragment.class).requireView(), activity.getString(R.string.EXHIBITOR_INFORMATION));
        assertTrue(AppSession.await(() -> ExhibitorCentralPagesTest.shown(activity, WeldeTecInformationFragment.class) != null));
        WeldeTecInformationFragment reopened = ExhibitorCentralPagesTest.shown(activity, WeldeTecInformationFragment.class);
        assertEquals("Deskly Europe", reopened.binding.linkField1.getText().toString());
        assertEquals("Hall B, Booth 14", reopened.binding.descriptionField.getText().toString());
        // spotlightBanner must contain the embedded video id, and spotlightBannerType must read
        // VIDEO.
        String spotlight = booth().get("spotlightBanner").getAsString();
        assertTrue(spotlight, spotlight.contains("watch?v=dQw4w9WgXcQ") && "VIDEO".equals(booth().get("spotlightBannerType").getAsString()));

        // Opens the Expo list directly, with LOAD_FRAGMENT set to VIRTUAL_BOOTH and an empty
        // CategoryList, to see the renamed booth from the attendee's side.
        Intent expo = new Intent(app.app(), ViewAllNavigationActivity.class).putExtra("LOAD_FRAGMENT", "VIRTUAL_BOOTH")
                .putStringArrayListExtra("CategoryList", new java.util.ArrayList<>());
        ViewAllNavigationActivity booths = Robolectric.buildActivity(ViewAllNavigationActivity.class, expo).setup().get();
        assertTrue(AppSession.await(() -> AppSession.shownTexts(booths).contains("Deskly Europe")));
    }

    /** Edit profile -> booth information: the booth's video banner is removed with None and a save. */
    @Test
    public void removesTheBoothsVideoBanner() {
        signInAsBoothTeam(app);
        // Seeds a video banner before the activity is built, so the page loads it; spotlightBanner
        // is a JSON array encoded as a string inside the JSON body.
        app.post("exhibitors/save-exhibitor-info", "{\"spotlightBannerType\":\"VIDEO\",\"spotlightBanner\":"
                + "\"[{\\\"link\\\":\\\"https://www.youtube.com/watch?v=dQw4w9WgXcQ\\\",\\\"type\\\":\\\"YOUTUBE\\\"}]\"}");
        WeldeTecActivity activity = Robolectric.buildActivity(WeldeTecActivity.class).setup().get();
        WeldeTecInformationFragment info = openFromEditProfile(activity, R.string.EXHIBITOR_INFORMATION, WeldeTecInformationFragment.class);
        AppSession.tap(info.requireView(), activity.getString(R.string.NONE));
        // Setting a name gives the save a change that can be polled for on the server.
        info.binding.linkField1.setText("Deskly Europe");
        AppSession.tap(info.requireView(), activity.getString(R.string.SAVE_CHANGES));
        assertTrue(AppSession.await(() -> "Deskly Europe".equals(booth().get("name").getAsString())));
        String spotlight = booth().get("spotlightBanner").getAsString();
        // After None and a save, the stored banner no longer holds a video link.
        assertTrue(spotlight, !spotlight.contains("watch?v="));
    }

    /** Edit profile -> listing banner images: a photo picked through "Upload banner" is uploaded and saved as the booth's banner. */
    @Test
    public void uploadsTheBoothsBanner() throws Exception {
        signInAsBoothTeam(app);
        WeldeTecActivity activity = Robolectric.buildActivity(WeldeTecActivity.class).setup().get();
        ErrorReportFragment2 banners = openFromEditProfile(activity, R.string.LISTING_BANNER_IMAGES, ErrorReportFragment2.class);
        // The small banner's upload button must be laid out, with a height above zero.
        assertTrue(AppSession.withText(banners.requireView(), activity.getString(R.string.UPLOAD_SMALL_BANNER)).getHeight() > 0);
        AppSession.tap(banners.requireView(), activity.getString(R.string.UPLOAD_BANNER));
        Intent pick = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        java.io.File photo = new java.io.File(activity.getCacheDir(), "banner.jpg");
        // A small file in the cache directory is returned to the picker as the chosen image.
        java.nio.file.Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        Shadows.shadowOf(activity).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        String[] name = new String[1];
        // The test polls AppUtils.INSTANCE.getDeviceId until it is not empty and keeps that value
        // as the name the saved banner must carry.
        assertTrue("the banner is uploaded", AppSession.await(() -> !(name[0] = AppUtils.INSTANCE.getDeviceId()).isEmpty()));
        // Save is tapped only after the upload is seen, so the save carries the uploaded name.
        AppSession.tap(banners.requireView(), activity.getString(R.string.SAVE_CHANGES));
        assertTrue(AppSession.await(() -> name[0].equals(booth().get("spotlightBanner").getAsString())));
    }

    /** Exhibitor central's edit profile tab, once it has loaded the booth; then the page that its row (by its word) opens. */
    private static <T extends Fragment> T openFromEditProfile(WeldeTecActivity activity, int word, Class<T> page) {
        assertTrue(AppSession.await(() -> find(activity, WeldeTecHomeFragment.class) != null));
        // Pager index 1 is the edit profile tab.
        find(activity, WeldeTecHomeFragment.class).binding.viewPager.setCurrentItem(1);
        // getSaved becoming true marks that the booth has loaded, so rows are tapped only once
        // their page is filled.
        assertTrue(AppSession.await(() -> find(activity, WeldeTecEditProfileFragment.class) != null
                && find(activity, WeldeTecEditProfileFragment.class).getSaved()));
        // Taps the row by its visible text, resolved from the string resource that the caller
        // passes.
        AppSession.tap(find(activity, WeldeTecEditProfileFragment.class).requireView(), activity.getString(word));
        assertTrue(AppSession.await(() -> find(activity, page) != null));
        return find(activity, page);
    }

    private JsonObject booth() {
        // Asks the server for the booth on each call, so polls always see the latest save; unlike
        // the pages test's version, multipleFile is left as the stored string.
        return app.post("exhibitors/get-exhibitor-data", "{}").getAsJsonObject("success").getAsJsonObject("data");
    }
}
