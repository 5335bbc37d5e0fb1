/*
 * Drives lead capture from a booth's side. Each test signs in as the booth team, opens the scanner
 * from the main screen's toolbar icon and hands it decoded QR text through the callback the
 * scanner registered, instead of using the camera. The badge code comes from the attendee's own
 * navigate response, so annasBadge must run before the switch to the booth team. Results are
 * checked on the profile sheet the scanner opens, and on the server through analytics,
 * share-details and notes calls for exhibitor 401.
 */
package exhibitor;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import app.ui.NoteBottomSheet;
import app.ui.TalsaRiaProfileSheet;
import app.util.PreferenceStore;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.torritra.amcoe2023.R;
import com.torritra.ui.activity.main.MainActivity;
import com.torritra.ui.activity.scan_lead.TalsaRiaActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import support.AppSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Lead scan: a booth's team member (Chloé Martin of Deskly) scans an attendee's badge from the main screen's scan icon. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h3000dp")
public class LeadScanTest {
    /**
     * The notes lookup is keyed by this attendee id, so the note saved on the scanned lead is
     * searched under it.
     */
    static final String ANNA_ID = "64f0a1c2e4b0a1b2c3d4e501";

    @Rule
    public AppSession app = new AppSession();

    /** The badge code of Anna's QR, as the stand-in gives it to her app (navigate call: profile.qrCodeHash). */
    private String annasBadge() {
        // Signs in as the default user first, so the qrCodeHash read next is that user's own
        // badge.
        app.signIn();
        return app.post("platformNew/navigate-new/ver/1_2", "{}").getAsJsonObject("success").getAsJsonObject("data")
                .getAsJsonObject("profile").get("qrCodeHash").getAsString();
    }

    /** Main screen -> the toolbar's scan icon -> the scanner (camera allowed). */
    private TalsaRiaActivity openScanner() {
        // Granting the camera permission up front keeps the scanner from stopping at a permission
        // request.
        Shadows.shadowOf(app.app()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View scan = main.findViewById(R.id.imgTalsaRia);
        assertTrue("a booth's team sees the scan icon", AppSession.await(() -> main.navigateCallResponse != null
                && scan.getVisibility() == View.VISIBLE));
        scan.performClick();
        Intent next;
        // Pops started activities in order until it reaches the scanner's intent and drops the
        // others. If none is the scanner, the loop ends with null and the next assertion fails.
        while ((next = Shadows.shadowOf(main).getNextStartedActivity()) != null
                && !TalsaRiaActivity.class.getName().equals(next.getComponent().getClassName())) {
            // the onboarding wizard of a first login opens too
        }
        assertTrue("the scanner opens", next != null);
        // Building from the captured intent gives the scanner the extras the main screen put in
        // it.
        return Robolectric.buildActivity(TalsaRiaActivity.class, next).setup().get();
    }

    /** What the camera decoded, handed to the callback the scanner registered. */
    private static void scan(TalsaRiaActivity scanner, String text) {
        // The zxing Result carries only the text and the QR format, with no raw bytes or result
        // points.
        scanner.getBarcodeCallback().barcodeResult(new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null));
    }

    /** The lead as the booth holds it (scanning the same badge again answers with it). */
    private JsonObject lead(String badge) {
        // Uses exhibitor 401, the same id as the analytics calls. For a badge scanned before, the
        // response is the stored lead, so the tests read its rating and status from here.
        return app.post("exhibitors/share-details", "{\"exhibitorId\":401,\"qrCodeHash\":\"" + badge + "\"}")
                .getAsJsonObject("success").getAsJsonObject("data");
    }

    /** On a phone's screen: the profile picture leaves the rating bar, HOT/WARM/COLD and Notes room, each tapped. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void scansAnAttendeesBadgeThenRatesAndNotesTheLead() {
        String badge = annasBadge();
        // The switch comes after the badge is read, so the badge belongs to the other user.
        ExhibitorCentralTest.signInAsBoothTeam(app);
        TalsaRiaActivity scanner = openScanner();
        scan(scanner, badge);

        TalsaRiaProfileSheet[] sheet = new TalsaRiaProfileSheet[1];
        assertTrue("the scanned attendee's profile shows", AppSession.await(() ->
                (sheet[0] = (TalsaRiaProfileSheet) scanner.getSupportFragmentManager().findFragmentByTag(TalsaRiaProfileSheet.Companion.getTAG())) != null
                        && sheet[0].getDialog() != null
                        && "Anna Berg".equals(sheet[0].layoutBottomSheetBinding.headingText.getText().toString())));
        // The scan alone counts one lead, before any rating is given.
        assertEquals(1, app.post("exhibitors/exhibitor-analytics", "{\"exhibitorId\":401}")
                .getAsJsonObject("success").getAsJsonObject("data").get("leadsScanned").getAsInt());

        View shown = sheet[0].getDialog().getWindow().getDecorView();
        int phone = shown.getResources().getDisplayMetrics().heightPixels;
        // phone / 4 is integer division: if heightPixels were 891, the picture would have to stay
        // under 222 pixels.
        assertTrue("the picture leaves room", sheet[0].layoutBottomSheetBinding.imgProfileTop.getHeight() < phone / 4);
        // the stars the user taps on the rating bar
        AppSession.tap(sheet[0].layoutBottomSheetBinding.ratingBar);
        // The rating is read back after the tap rather than fixed in the test, and the cast drops
        // any fraction, so 3.0 stars compares as 3 against leadQuality.
        int stars = (int) sheet[0].layoutBottomSheetBinding.ratingBar.getRating();
        assertTrue(stars > 0);
        assertTrue("the booth holds the lead's rating", AppSession.await(() -> lead(badge).get("leadQuality").getAsInt() == stars));

        // the lead's category (HOT is preselected): COLD, then HOT, as the user taps them
        AppSession.tap(AppSession.withText(shown, "Cold"));
        // The test taps Cold before Hot because HOT alone would match the preselected value and
        // prove nothing.
        assertTrue("the booth holds the lead as COLD", AppSession.await(() -> "COLD".equals(lead(badge).get("leadStatus").getAsString())));
        AppSession.tap(AppSession.withText(shown, "Hot"));
        assertTrue("the booth holds the lead as HOT", AppSession.await(() -> "HOT".equals(lead(badge).get("leadStatus").getAsString())));
        assertTrue(sheet[0].layoutBottomSheetBinding.chkMust.isChecked() && !sheet[0].layoutBottomSheetBinding.chkPool.isChecked());

        AppSession.tap(AppSession.withText(shown, "Notes"));
        NoteBottomSheet[] note = new NoteBottomSheet[1];
        assertTrue("the note sheet opens", AppSession.await(() ->
                (note[0] = (NoteBottomSheet) scanner.getSupportFragmentManager().findFragmentByTag(NoteBottomSheet.TAG)) != null
                        && note[0].getDialog() != null && note[0].getDialog().isShowing()));
        note[0].binding.textArea.setText("Wants a demo for 40 desks");
        note[0].binding.secondaryButton.performClick();
        // The note is looked up by the attendee's id with type ATTENDEE, and the whole response is
        // searched as a string for the note text.
        assertTrue("the server holds the note on the lead", AppSession.await(() -> app.post("notes/get",
                "{\"noted_id\":\"" + ANNA_ID + "\",\"note_type\":\"ATTENDEE\"}").toString().contains("Wants a demo for 40 desks")));
    }

    /** The scanned attendee's profile, once shown, leaves the booth member's own id as the app keeps it. */
    @Test
    public void theScannedProfileKeepsTheSignedInUsersId() {
        String badge = annasBadge();
        ExhibitorCentralTest.signInAsBoothTeam(app);
        // Read after the booth sign-in and before the scan. Because the default "" would make an
        // empty id pass the equality, the final check also requires the id to be non-empty.
        String me = PreferenceStore.getInstance(app.app()).getString("LoggedInUSerMongoId", "");
        TalsaRiaActivity scanner = openScanner();
        scan(scanner, badge);
        assertTrue(AppSession.await(() -> {
            TalsaRiaProfileSheet sheet = (TalsaRiaProfileSheet) scanner.getSupportFragmentManager().findFragmentByTag(TalsaRiaProfileSheet.Companion.getTAG());
            return sheet != null && "Anna Berg".equals(sheet.layoutBottomSheetBinding.headingText.getText().toString());
        }));
        assertTrue(!me.isEmpty() && me.equals(PreferenceStore.getInstance(app.app()).getString("LoggedInUSerMongoId", "")));
    }

    @Test
    public void aBadgeOfNoAttendeeIsRefused() {
        ExhibitorCentralTest.signInAsBoothTeam(app);
        TalsaRiaActivity scanner = openScanner();
        // No attendee badge is fetched in this test, and this text matches no badge.
        scan(scanner, "not-a-badge");
        assertTrue("the scanner says so", AppSession.await(() ->
                AppSession.shownTexts(scanner).contains("This badge belongs to no attendee of the event.")));
        assertNull("no profile opens", scanner.getSupportFragmentManager().findFragmentByTag(TalsaRiaProfileSheet.Companion.getTAG()));
        // A refused badge counts no lead, so analytics stays at 0.
        assertEquals(0, app.post("exhibitors/exhibitor-analytics", "{\"exhibitorId\":401}")
                .getAsJsonObject("success").getAsJsonObject("data").get("leadsScanned").getAsInt());
        AppSession.tap(scanner.getWindow().getDecorView(), "Cancel");
        // isFinishing reports the finish right after the tap, before the activity is destroyed.
        assertTrue("Cancel closes the scanner", scanner.isFinishing());
    }
}
