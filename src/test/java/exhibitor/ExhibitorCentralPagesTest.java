package exhibitor;

import android.content.Intent;
import android.view.View;
import app.util.AppUtils;
import app.util.Toast2;
import app.weldetec.CaptionEditFragment;
import app.weldetec.ErrorFragment4;
import app.weldetec.WeldeTecAnalyticsFragment;
import app.weldetec.WeldeTecBrochureFragment;
import app.weldetec.WeldeTecEditProfileFragment;
import app.weldetec.WeldeTecEngagementFragment;
import app.weldetec.WeldeTecFragment;
import app.weldetec.WeldeTecHomeFragment;
import app.weldetec.MeetingClickListener;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torritra.amcoe2023.R;
import com.torritra.ui.activity.weldetec.WeldeTecActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import support.AppSession;

import static exhibitor.ExhibitorCentralTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Exhibitor central's pages (analytics, products, brochures, engage), as Chloé Martin of the booth Deskly opens them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h3000dp")
public class ExhibitorCentralPagesTest {

    @Rule
    public AppSession app = new AppSession();

    /**
     * Analytics (the first page): Anna has looked at Deskly's booth and shared her details; the page shows one profile view, Anna, by name, among the engaged users, and one active user.
     * Export opens the engagement report, which lists her.
     */
    @Test
    public void analyticsShowTheBoothsNumbers() {
        app.signIn();
        app.post("exhibitors/exhibitor-details", "{\"exhibitorId\":401}");
        app.post("exhibitors/share-details", "{\"exhibitorId\":\"401\",\"userSponsorConsent\":\"YES\"}");
        ExhibitorCentralTest.signInAsBoothTeam(app);
        WeldeTecActivity activity = Robolectric.buildActivity(WeldeTecActivity.class).setup().get();
        assertTrue(AppSession.await(() -> find(activity, WeldeTecAnalyticsFragment.class) != null
                && find(activity, WeldeTecAnalyticsFragment.class).binding.tertiaryList.getAdapter() != null));
        WeldeTecAnalyticsFragment analytics = find(activity, WeldeTecAnalyticsFragment.class);
        assertEquals(1, analytics.getTotalPages()); // the page keeps profileViewCount here
        assertTrue(AppSession.await(() -> AppSession.shownTexts(activity).contains("Profile views")));
        assertTrue(AppSession.await(() -> AppSession.shownTexts(activity).contains("Anna Berg")));
        assertTrue("the engaged users can be exported", AppSession.shownTexts(activity).contains("Export\n"));
        // the active users card (exhibitors/active-users): Anna, the booth's one visitor
        assertTrue(AppSession.await(() -> AppSession.shownTexts(activity).contains("Active user")));
        assertEquals("1", analytics.binding.titleText.getText().toString());

        analytics.binding.actionButton.performClick();
        Intent[] report = new Intent[1];
        assertTrue(AppSession.shownTexts(activity), AppSession.await(() -> (report[0] = Shadows.shadowOf(activity).getNextStartedActivity()) != null));
        assertTrue(download(report[0].getData().toString()).contains("\"Anna Berg\""));
    }

    /**
     * Engage: its switches and boxes show their words; ticking "Allow anonymous questions" saves it to the booth; its other
     * switches stay as they were; with Q&A off, the two question boxes hide.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void savesTheBoothsEngageSettings() {
        WeldeTecActivity activity = openEngage();
        // each switch and box shows what it turns on
        android.view.View page = find(activity, WeldeTecEngagementFragment.class).binding.getRoot();
        for (String word : new String[] {"Live chat", "Polls", "Q&A", "Moderate questions"}) assertNotNull(word, AppSession.withText(page, word));
        AppSession.tap(AppSession.withText(page, "Allow anonymous questions"));
        assertTrue(AppSession.await(() -> booth().get("qnaAnonymous").getAsInt() == 1));
        assertEquals(1, booth().get("liveChat").getAsInt());
        assertEquals(1, booth().get("qna").getAsInt());
        AppSession.tap(AppSession.withText(page, "Q&A"));
        assertTrue(AppSession.await(() -> booth().get("qna").getAsInt() == 0));
        assertEquals(null, AppSession.withText(page, "Allow anonymous questions"));
        assertEquals(null, AppSession.withText(page, "Moderate questions"));
    }

    /** Engage, shown again while the server can't be reached: its failed load is told. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void tellsAFailedLoadOfTheEngageSettings() {
        WeldeTecActivity activity = openEngage();
        app.server.stop();
        find(activity, WeldeTecHomeFragment.class).binding.viewPager.setCurrentItem(4);
        AppSession.await(() -> failureShown(activity), 2000); // the products page, loaded next to it, tells its own
        assertTrue(AppSession.await(() -> !failureShown(activity)));
        find(activity, WeldeTecHomeFragment.class).binding.viewPager.setCurrentItem(5);
        assertTrue("the failure shows", AppSession.await(() -> failureShown(activity)));
    }

    /** Analytics of a booth nobody has visited yet: the counts still show (all 0) and the list of engaged users stays hidden. */
    @Test
    public void analyticsOfABoothWithoutVisitors() {
        ExhibitorCentralTest.signInAsBoothTeam(app);
        WeldeTecActivity activity = Robolectric.buildActivity(WeldeTecActivity.class).setup().get();
        assertTrue(AppSession.await(() -> find(activity, WeldeTecAnalyticsFragment.class) != null
                && find(activity, WeldeTecAnalyticsFragment.class).binding.tertiaryList.getAdapter() != null));
        WeldeTecAnalyticsFragment analytics = find(activity, WeldeTecAnalyticsFragment.class);
        assertEquals(0, analytics.getTotalPages());
        assertTrue(AppSession.shownTexts(activity).contains("Profile views"));
        assertEquals(View.GONE, analytics.binding.secondaryList.getVisibility());
    }

    /**
     * Products, on a phone's screen: "Add product" opens the form, which the system back and the app bar's back leave for
     * the tab row; a product without a title is refused; an added product is saved to the booth after the seeded one.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void addsAProduct() {
        ExhibitorCentralTest.signInAsBoothTeam(app);
        WeldeTecActivity activity = Robolectric.buildActivity(WeldeTecActivity.class).setup().get();
        assertTrue(AppSession.await(() -> find(activity, WeldeTecHomeFragment.class) != null));
        find(activity, WeldeTecHomeFragment.class).binding.viewPager.setCurrentItem(3);
        assertTrue(AppSession.await(() -> find(activity, ErrorFragment4.class) != null
                && find(activity, ErrorFragment4.class).productAdapter != null));
        View products = find(activity, ErrorFragment4.class).requireView();
        AppSession.tap(products, "Add product");
        assertTrue(AppSession.await(() -> find(activity, WeldeTecFragment.class) != null));
        activity.onBackPressed();
        assertTrue(AppSession.await(() -> find(activity, WeldeTecFragment.class) == null
                && find(activity, WeldeTecHomeFragment.class).binding.tabLayout.isShown()));
        assertTrue(!activity.isFinishing());
        AppSession.tap(products, "Add product");
        assertTrue(AppSession.await(() -> find(activity, WeldeTecFragment.class) != null));
        AppSession.tap(activity.findViewById(R.id.llBack));
        assertTrue(AppSession.await(() -> find(activity, WeldeTecFragment.class) == null
                && find(activity, WeldeTecHomeFragment.class).binding.tabLayout.isShown()));
        AppSession.tap(products, "Add product");
        assertTrue(AppSession.await(() -> find(activity, WeldeTecFragment.class) != null));
        WeldeTecFragment form = find(activity, WeldeTecFragment.class);
        // the product's image tile (contentPanel) says Choose photo and offers the camera and the gallery
        AppSession.tap(form.binding.contentPanel);
        View menu = org.robolectric.Shadows.shadowOf(app.app()).getLatestPopupWindow().getContentView();
        assertTrue(AppSession.withText(menu, "Take photo") != null && AppSession.withText(menu, "Choose photo") != null);
        org.robolectric.Shadows.shadowOf(app.app()).getLatestPopupWindow().dismiss();

        form.binding.thirdField.setText("  ");
        AppSession.tap(form.requireView(), activity.getString(R.string.SAVE_CHANGES));
        assertTrue(AppSession.await(() -> AppSession.shownTexts(activity).contains("Please enter a title")));
        assertEquals(1, products().size());

        form.binding.thirdField.setText("Room sensors");
        form.binding.textArea.setText("Know which rooms are free.");
        AppSession.tap(form.requireView(), activity.getString(R.string.SAVE_CHANGES));
        assertTrue(AppSession.await(() -> products().size() == 2));
        assertEquals("Floor plan view", products().get(0).getAsJsonObject().get("title").getAsString());
        assertEquals("Room sensors", products().get(1).getAsJsonObject().get("title").getAsString());
    }

    /** Edit profile -> brochures: the booth's brochure is listed; removing it saves the booth without it. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void removesABrochure() {
        WeldeTecActivity activity = openBrochures();
        assertEquals(1, booth().get("multipleFile").getAsJsonArray().size());

        android.widget.ImageView delete = find(activity, WeldeTecBrochureFragment.class).requireView().findViewById(R.id.ivDeleteDocument);
        assertNotNull("the delete icon shows an image", delete.getDrawable());
        AppSession.tap(delete);
        assertTrue(AppSession.await(() -> booth().get("multipleFile").getAsJsonArray().isEmpty()));
        assertTrue(AppSession.await(() -> !AppSession.shownTexts(activity).contains("Deskly brochure.pdf")));
    }

    /** Edit profile -> brochures: of documents picked together (the picker allows several), the first is added to the booth's brochures. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void addsAPickedBrochure() throws Exception {
        WeldeTecActivity activity = openBrochures();
        Shadows.shadowOf(app.app()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        AppSession.tap(find(activity, WeldeTecBrochureFragment.class).binding.frame);
        Intent pick = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        java.io.File prices = new java.io.File(activity.getFilesDir(), "Price list.pdf");
        java.io.File plan = new java.io.File(activity.getFilesDir(), "Floor plan.pdf");
        java.nio.file.Files.write(prices.toPath(), "%PDF-1.4 prices".getBytes());
        java.nio.file.Files.write(plan.toPath(), "%PDF-1.4 plan".getBytes());
        android.content.ClipData picked = android.content.ClipData.newRawUri("", android.net.Uri.fromFile(prices));
        picked.addItem(new android.content.ClipData.Item(android.net.Uri.fromFile(plan)));
        Intent result = new Intent();
        result.setClipData(picked);
        Shadows.shadowOf(activity).receiveResult(pick, android.app.Activity.RESULT_OK, result);
        assertTrue(AppSession.await(() -> AppSession.shownTexts(activity).contains("Price list.pdf")));
        assertTrue(AppSession.await(() -> booth().get("multipleFile").getAsJsonArray().size() == 2));
    }

    /** Edit profile -> brochures: a brochure removed and then one picked, the picked one is saved and the page goes back to exhibitor central. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void addsABrochureAfterRemovingOne() throws Exception {
        WeldeTecActivity activity = openBrochures();
        AppSession.tap(find(activity, WeldeTecBrochureFragment.class).requireView().findViewById(R.id.ivDeleteDocument));
        assertTrue(AppSession.await(() -> booth().get("multipleFile").getAsJsonArray().isEmpty()));

        Shadows.shadowOf(app.app()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        AppSession.tap(find(activity, WeldeTecBrochureFragment.class).binding.frame);
        Intent pick = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        java.io.File prices = new java.io.File(activity.getFilesDir(), "Price list.pdf");
        java.nio.file.Files.write(prices.toPath(), "%PDF-1.4 prices".getBytes());
        Intent result = new Intent();
        result.setData(android.net.Uri.fromFile(prices));
        Shadows.shadowOf(activity).receiveResult(pick, android.app.Activity.RESULT_OK, result);
        assertTrue(AppSession.await(() -> booth().get("multipleFile").getAsJsonArray().size() == 1));
        assertTrue("the page goes back to exhibitor central", AppSession.await(() -> shown(activity, WeldeTecBrochureFragment.class) == null));
    }

    /** Videos, on a phone's screen: "Add product video" opens the form and a saved video goes to the booth; the form, opened again, shows its fields and saves a second one. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void addsTwoVideos() {
        ExhibitorCentralTest.signInAsBoothTeam(app);
        WeldeTecActivity activity = Robolectric.buildActivity(WeldeTecActivity.class).setup().get();
        assertTrue(AppSession.await(() -> find(activity, WeldeTecHomeFragment.class) != null));
        find(activity, WeldeTecHomeFragment.class).binding.viewPager.setCurrentItem(4);
        String[] links = {"https://www.youtube.com/watch?v=dQw4w9WgXcQ", "https://www.youtube.com/watch?v=9bZkp7q19f0"};
        for (int i = 0; i < links.length; i++) {
            int saved = i + 1;
            assertTrue(AppSession.await(() -> shown(activity, MeetingClickListener.class) != null
                    && AppSession.withText(shown(activity, MeetingClickListener.class).requireView(), "Add product video") != null
                    && AppSession.withText(shown(activity, MeetingClickListener.class).requireView(), "Add product video").getHeight() > 0));
            AppSession.tap(shown(activity, MeetingClickListener.class).requireView(), "Add product video");
            assertTrue(AppSession.await(() -> shown(activity, CaptionEditFragment.class) != null));
            CaptionEditFragment form = shown(activity, CaptionEditFragment.class);
            assertTrue("the form shows its link field", AppSession.await(() -> form.binding.prefixField.getHeight() > 0));
            form.binding.prefixField.setText(links[i]);
            AppSession.tap(form.requireView(), activity.getString(R.string.SAVE_CHANGES));
            assertTrue(AppSession.await(() -> booth().get("productVideos").toString().split("youtube_link").length == saved + 1));
        }
    }

    /** The resumed fragment of the kind whose view is on screen (pages that the navigator hid stay resumed). */
    static <T extends androidx.fragment.app.Fragment> T shown(androidx.fragment.app.FragmentActivity activity, Class<T> kind) {
        java.util.ArrayDeque<androidx.fragment.app.Fragment> all = new java.util.ArrayDeque<>(activity.getSupportFragmentManager().getFragments());
        while (!all.isEmpty()) {
            androidx.fragment.app.Fragment f = all.poll();
            if (kind.isInstance(f) && f.isResumed() && f.getView() != null && f.getView().isShown()) return kind.cast(f);
            all.addAll(f.getChildFragmentManager().getFragments());
        }
        return null;
    }

    /** A failure told in the screen's toast ("Error code ... Something went wrong"). */
    private static boolean failureShown(WeldeTecActivity activity) {
        Toast2 toast = AppUtils.INSTANCE.getToast();
        return toast != null && toast.shown && toast.parent == activity.getWindow().getDecorView()
                && ((android.widget.TextView) toast.view.findViewById(R.id.txtMessage)).getText().toString().endsWith("Something went wrong");
    }

    /** Signed in as the booth's team: Engage, with its settings loaded. */
    private WeldeTecActivity openEngage() {
        ExhibitorCentralTest.signInAsBoothTeam(app);
        WeldeTecActivity activity = Robolectric.buildActivity(WeldeTecActivity.class).setup().get();
        assertTrue(AppSession.await(() -> find(activity, WeldeTecHomeFragment.class) != null));
        find(activity, WeldeTecHomeFragment.class).binding.viewPager.setCurrentItem(5);
        assertTrue(AppSession.await(() -> find(activity, WeldeTecEngagementFragment.class) != null
                && find(activity, WeldeTecEngagementFragment.class).binding.switchOne.isChecked()));
        return activity;
    }

    /** Signed in as the booth's team: Edit profile -> brochures, with the booth's brochure listed. */
    private WeldeTecActivity openBrochures() {
        ExhibitorCentralTest.signInAsBoothTeam(app);
        WeldeTecActivity activity = Robolectric.buildActivity(WeldeTecActivity.class).setup().get();
        assertTrue(AppSession.await(() -> find(activity, WeldeTecHomeFragment.class) != null));
        find(activity, WeldeTecHomeFragment.class).binding.viewPager.setCurrentItem(1);
        assertTrue(AppSession.await(() -> find(activity, WeldeTecEditProfileFragment.class) != null
                && find(activity, WeldeTecEditProfileFragment.class).getSaved()));
        find(activity, WeldeTecEditProfileFragment.class).requireView().findViewById(R.id.rlBrochure).performClick();
        assertTrue(AppSession.await(() -> find(activity, WeldeTecBrochureFragment.class) != null
                && AppSession.shownTexts(activity).contains("Deskly brochure.pdf")));
        return activity;
    }

    private JsonObject booth() {
        JsonObject booth = app.post("exhibitors/get-exhibitor-data", "{}").getAsJsonObject("success").getAsJsonObject("data");
        booth.add("multipleFile", JsonParser.parseString(booth.get("multipleFile").getAsString()));
        return booth;
    }

    private static String download(String url) {
        try {
            return java.net.http.HttpClient.newHttpClient().send(java.net.http.HttpRequest.newBuilder(java.net.URI.create(url)).build(),
                    java.net.http.HttpResponse.BodyHandlers.ofString()).body();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private JsonArray products() {
        JsonObject booth = app.post("exhibitors/get-exhibitor-data", "{}").getAsJsonObject("success").getAsJsonObject("data");
        return JsonParser.parseString(booth.get("productImages").getAsString()).getAsJsonArray();
    }
}
