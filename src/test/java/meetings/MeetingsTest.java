/*
 * Covers asking another attendee for a meeting and answering incoming requests, all through the
 * real screens under Robolectric. Requests are either made by hand on the schedule sheet reached
 * from the attendee's profile, or seeded by signing in as the other attendee and posting to
 * attendee/{id}/meet before switching back to the default account. Each check reads the server's
 * list through users/meetings together with the visible texts of the meetings page. That page is
 * found by searching nested fragment managers. Waits go through AppSession.await because lists and
 * sheets appear only after the server answers.
 */
package meetings;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.schedule2.MyScheduleMeetingsFragment;
import app.synccalendar.MyScheduleMeetingSheet;
import app.ui.CancelReasonBottomSheet;
import app.ui.DelegateProfileBottomSheet;
import app.ui.ScheduleMeetingSheet;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torritra.amcoe2023.R;
import com.torritra.models.TabsModel;
import com.torritra.ui.activity.ViewAllNavigationActivity;
import com.torritra.ui.activity.main.MainActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import support.AppSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Meetings: asking a person for a meeting in one of their free slots (their profile sheet, the schedule
 * sheet), and answering a request in the Meetings section: accepting it, declining it with a reason.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingsTest {
    static final String ANNA_ID = "64f0a1c2e4b0a1b2c3d4e501";
    static final String DAVID_ID = "64f0a1c2e4b0a1b2c3d4e504";

    @Rule
    public AppSession app = new AppSession();

    @Test
    public void asksAPersonForAMeetingInAFreeSlot() {
        ScheduleMeetingSheet sheet = openScheduleSheetForDavid();
        sheet.layoutBottomSheetBinding.edtDescription.setText("Coffee about hybrid teams?");
        // The host activity is captured before Done, because the sheet dismisses itself and
        // requireActivity throws once the fragment is detached.
        android.app.Activity host = sheet.requireActivity();
        sheet.layoutBottomSheetBinding.btnDone.performClick();
        assertTrue("the stand-in holds the request", AppSession.await(() -> meetings().size() == 1));
        JsonObject meeting = meetings().get(0).getAsJsonObject();
        assertEquals(DAVID_ID, meeting.get("target").getAsString());
        assertEquals("PENDING", meeting.get("meetingStatus").getAsString());
        assertEquals("Coffee about hybrid teams?", meeting.get("message").getAsString());
        // the slot picked on David's profile (his first free one) is the meeting's start
        long firstFreeSlot = Long.parseLong(sheet.getQuickSlotsItem().getMeetingStartTimeMilli());
        assertEquals(firstFreeSlot, meeting.get("meetingStartTimeMilli").getAsLong());
        // the server's answer shows and the sent invite closes the sheet
        assertTrue(AppSession.await(() -> AppSession.shownTexts(host).contains("Your meeting request was sent.")));
        assertTrue("the sheet closes", AppSession.await(() -> !sheet.isAdded()));
    }

    @Test
    public void aMeetingRequestNeedsItsPurpose() {
        ScheduleMeetingSheet sheet = openScheduleSheetForDavid();
        // Text of only spaces counts as no purpose, so the sheet shows its prompt instead of
        // sending.
        sheet.layoutBottomSheetBinding.edtDescription.setText("   ");
        sheet.layoutBottomSheetBinding.btnDone.performClick();
        MainActivity main = (MainActivity) sheet.requireActivity();
        assertTrue(AppSession.await(() -> AppSession.shownTexts(main).contains("Please describe the purpose of meeting")));
        // A condition that never holds runs the wait to its 1000 limit, giving any wrongly sent
        // request time to reach the server before the zero count is checked.
        AppSession.await(() -> false, 1000);
        assertEquals("nothing was sent", 0, meetings().size());
    }

    @Test
    public void acceptsAMeetingRequest() {
        MyScheduleMeetingsFragment meetings = openMeetingsWithARequestFromDavid();
        click(meetings.getView(), "Accept");
        // status() reads only the first meeting and gives null while the list is empty, so this
        // keeps polling until the server records APPROVED.
        assertTrue(AppSession.await(() -> "APPROVED".equals(status())));
        assertTrue(AppSession.await(() -> texts(meetings.getView()).contains("Accepted")));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void declinesAMeetingRequestWithAReason() {
        // David asks twice: Anna accepts his first request (row 0), then declines the other
        MyScheduleMeetingsFragment meetings = openMeetingsWithARequestFromDavid("Coffee after the panel?");
        // The first request is accepted before declining; the server checks below then read index
        // 1, the second request.
        click(meetings.getView(), "Accept");
        assertTrue(AppSession.await(() -> texts(meetings.getView()).contains("Accepted")));
        click(meetings.getView(), "Decline");
        MainActivity main = (MainActivity) meetings.requireActivity();
        // The reason sheet is looked up by its TAG in the activity's own fragment manager, so it
        // has to be shown there and not in a child manager.
        assertTrue(AppSession.await(() -> main.getSupportFragmentManager().findFragmentByTag(CancelReasonBottomSheet.Companion.getTAG()) != null));
        CancelReasonBottomSheet reason = (CancelReasonBottomSheet) main.getSupportFragmentManager().findFragmentByTag(CancelReasonBottomSheet.Companion.getTAG());
        reason.layoutBottomSheetBinding.textArea.setText("I am on stage then");
        View sheet = reason.getDialog().getWindow().getDecorView();
        // A positive height shows the title was actually laid out, not merely present in the tree.
        assertTrue("the sheet says what it asks", AppSession.withText(sheet, "Reason for declining").getHeight() > 0);
        AppSession.tap(sheet, "Submit");
        // Declining stores status CANCELLED and the typed reason on that meeting.
        assertTrue(AppSession.await(() -> meetings().get(1).getAsJsonObject().get("meetingStatus").getAsString().equals("CANCELLED")));
        assertEquals("I am on stage then", meetings().get(1).getAsJsonObject().get("reason").getAsString());
        // the declined request leaves the list, the accepted one stays
        assertTrue(AppSession.await(() -> !texts(meetings.getView()).contains("Coffee after the panel?")));
        assertTrue(texts(meetings.getView()).contains("Talk about hiring?"));
    }

    /**
     * The day's last slot (23:45-00:00) ends at midnight of the next day, a quarter of an hour after it starts. On a
     * phone the slots lie in a row that scrolls sideways, and the last one, the purpose field and Done (its word) have size.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aMeetingInTheDaysLastSlotEndsAtMidnight() {
        ScheduleMeetingSheet sheet = openScheduleSheetForDavid();
        android.widget.RadioGroup slots = sheet.layoutBottomSheetBinding.rgOptions;
        View first = slots.getChildAt(0), last = slots.getChildAt(slots.getChildCount() - 1);
        // The last slot's label must end at midnight in either 24-hour form (-00:00) or 12-hour
        // form (-12:00 AM); the label itself is the failure message.
        assertTrue(((TextView) last).getText().toString(), ((TextView) last).getText().toString().matches(".*(-00:00|-12:00 AM)"));
        // Same top and a larger left mean the slots sit side by side, not stacked.
        assertTrue("the slots lie in a row", last.getTop() == first.getTop() && last.getLeft() > first.getLeft());
        AppSession.tap(last);
        assertTrue(((android.widget.RadioButton) last).isChecked());
        assertTrue("the purpose field has size", sheet.layoutBottomSheetBinding.edtDescription.getHeight() > 0);
        AppSession.tap(sheet.getDialog().getWindow().getDecorView(), "Done");
        assertTrue("the stand-in holds the request", AppSession.await(() -> meetings().size() == 1));
        JsonObject meeting = meetings().get(0).getAsJsonObject();
        // 15 * 60_000 = 900_000 ms. An end at 00:00 of the same day would give a negative
        // difference instead.
        assertEquals(15 * 60_000L, meeting.get("meetingEndTimeMilli").getAsLong() - meeting.get("meetingStartTimeMilli").getAsLong());
    }

    @Test
    public void theToolbarsMeetingsIconOpensMyMeetings() {
        davidAsksAnnaToMeet();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The toolbar icon starts another activity; Robolectric records the intent, and the screen
        // is built from it to check that it lists the request.
        main.findViewById(R.id.imgMyMeetings).performClick();
        Intent open = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(ViewAllNavigationActivity.class.getName(), open.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(ViewAllNavigationActivity.class, open).setup().get();
        assertTrue(AppSession.shownTexts(screen), AppSession.await(() -> AppSession.shownTexts(screen).contains("Talk about hiring?")));
    }

    /** An accepted meeting a day and more ahead: its sheet's countdown counts the day's hours too (26h, not 2h). */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void theCountdownOfAMeetingTomorrowShowsAllItsHours() {
        // David asks Anna for a meeting 26.5 h on (far from an hour's edge); she accepts it
        app.signIn("david.lindqvist@example.org", "Network#2024");
        // 26 * 3_600_000 plus 1_800_000 ms puts the start 26.5 hours ahead.
        long start = System.currentTimeMillis() + 26 * 3_600_000L + 1_800_000L;
        app.post("attendee/" + ANNA_ID + "/meet", "{\"meetingStartTime\":" + start + ",\"meetingEndTime\":" + (start + 900_000)
                + ",\"message\":\"Talk about hiring?\"}");
        app.signIn();
        // This accept sends only the meeting id, with no status field.
        app.post("meetings/accept-meet", "{\"meetingId\":\"" + meetings().get(0).getAsJsonObject().get("id").getAsString() + "\"}");
        MyScheduleMeetingsFragment meetings = openMeetings();
        MainActivity main = (MainActivity) meetings.requireActivity();
        // Tapping the requester's name in the list is what opens the meeting's sheet.
        AppSession.tap(meetings.getView(), "David Lindqvist");
        assertTrue("the meeting's sheet opens", AppSession.await(() -> main.getSupportFragmentManager().findFragmentByTag(MyScheduleMeetingSheet.Companion.getTAG()) != null));
        MyScheduleMeetingSheet sheet = (MyScheduleMeetingSheet) main.getSupportFragmentManager().findFragmentByTag(MyScheduleMeetingSheet.Companion.getTAG());
        // Integer division of the remaining time: about 26.5 h, less the seconds the test has
        // taken, gives 26, so the expected label is 26h.
        String hours = (start - System.currentTimeMillis()) / 3_600_000L + "h";
        assertTrue(texts(sheet.getDialog().getWindow().getDecorView()), AppSession.await(() ->
                AppSession.withText(sheet.getDialog().getWindow().getDecorView(), hours) != null));
    }

    /** Anna opens the People tab, David's profile from the attendee list, and his first free slot. */
    private ScheduleMeetingSheet openScheduleSheetForDavid() {
        app.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(AppSession.await(() -> main.tabsShown));
        // Item id 2 of the bottom navigation opens the attendee list.
        main.getBinding().staticBottomNavigationView.bottomNav.setSelectedItemId(2);
        assertTrue(AppSession.await(() -> AppSession.shownTexts(main).contains("David Lindqvist")));
        View row = AppSession.withText(main.getWindow().getDecorView(), "David Lindqvist");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        assertTrue(AppSession.await(() -> main.getSupportFragmentManager().findFragmentByTag(DelegateProfileBottomSheet.TAG) != null));
        DelegateProfileBottomSheet profile = (DelegateProfileBottomSheet) main.getSupportFragmentManager().findFragmentByTag(DelegateProfileBottomSheet.TAG);
        RecyclerView slots = profile.layoutBottomSheetBinding.postsList;
        assertTrue("David's free slots show", AppSession.await(() -> slots.getChildCount() > 0));
        ((ViewGroup) slots.getChildAt(0)).getChildAt(0).performClick();
        // The schedule sheet lives in the profile sheet's child fragment manager, not in the
        // activity's.
        assertTrue(AppSession.await(() -> profile.getChildFragmentManager().findFragmentByTag(ScheduleMeetingSheet.Companion.getTAG()) != null));
        ScheduleMeetingSheet sheet = (ScheduleMeetingSheet) profile.getChildFragmentManager().findFragmentByTag(ScheduleMeetingSheet.Companion.getTAG());
        // An enabled Done is taken as the sign that a slot is picked and the sheet is ready.
        assertTrue("a slot is picked", AppSession.await(() -> sheet.layoutBottomSheetBinding.btnDone.isEnabled()));
        return sheet;
    }

    /** David asks Anna for a meeting ("Talk about hiring?", then the more, each half an hour later); Anna signs in. */
    private void davidAsksAnnaToMeet(String... more) {
        app.signIn("david.lindqvist@example.org", "Network#2024");
        // Rounds now down to a half-hour index and adds two steps. At 10:10 the floor is 10:00, so
        // the start is 11:00. The first request therefore starts more than 30 and at most 60
        // minutes ahead.
        long start = (System.currentTimeMillis() / 1_800_000 + 2) * 1_800_000;
        app.post("attendee/" + ANNA_ID + "/meet", "{\"meetingStartTime\":" + start + ",\"meetingEndTime\":" + (start + 900_000)
                + ",\"message\":\"Talk about hiring?\"}");
        for (String message : more) {
            // Each extra request starts 30 minutes after the previous one, so the 15-minute
            // meetings never overlap.
            start += 1_800_000;
            app.post("attendee/" + ANNA_ID + "/meet", "{\"meetingStartTime\":" + start + ",\"meetingEndTime\":" + (start + 900_000)
                    + ",\"message\":\"" + message + "\"}");
        }
        // Switches back to the default account, which receives the requests.
        app.signIn();
    }

    /** David asks Anna for a meeting (and the more); Anna opens the Meetings section of the main screen's menu. */
    private MyScheduleMeetingsFragment openMeetingsWithARequestFromDavid(String... more) {
        davidAsksAnnaToMeet(more);
        return openMeetings();
    }

    /** Anna opens the Meetings section of the main screen's menu, once it lists "Talk about hiring?". */
    private MyScheduleMeetingsFragment openMeetings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(AppSession.await(() -> main.tabsShown));
        for (TabsModel tab : main.allTabs) {
            if ("MEETINGS".equals(tab.getTabOrignalName())) main.onTabClicked(tab.getTabId());
        }
        // Polls until the page exists and shows the first request's message, which every seeded
        // set of requests includes.
        assertTrue(AppSession.await(() -> meetingsFragment(main) != null && texts(meetingsFragment(main).getView()).contains("Talk about hiring?")));
        return meetingsFragment(main);
    }

    /** The meetings page (inside the section's MyScheduleViewPagerFragment), once its view is there. */
    private static MyScheduleMeetingsFragment meetingsFragment(MainActivity main) {
        // The search starts from the activity's top-level fragments.
        return meetingsFragment(main.getSupportFragmentManager().getFragments());
    }

    private static MyScheduleMeetingsFragment meetingsFragment(java.util.List<Fragment> fragments) {
        for (Fragment f : fragments) {
            // Returns the first meetings page whose view exists. Only added fragments are searched
            // inside, and the result is null when none matches.
            if (f instanceof MyScheduleMeetingsFragment && f.getView() != null) return (MyScheduleMeetingsFragment) f;
            MyScheduleMeetingsFragment inner = f.isAdded() ? meetingsFragment(f.getChildFragmentManager().getFragments()) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    private JsonArray meetings() {
        // Whole list as the signed-in user sees it. Callers index into it, so an empty list must
        // be handled before calling get.
        return app.post("users/meetings", "{}").getAsJsonObject("success").getAsJsonObject("data")
                .getAsJsonObject("meetings").getAsJsonArray("listitem");
    }

    private String status() {
        JsonArray list = meetings();
        // Null stands for no meetings yet; otherwise only the first meeting's status is read.
        return list.size() == 0 ? null : list.get(0).getAsJsonObject().get("meetingStatus").getAsString();
    }

    private static void click(View root, String text) {
        View view = AppSession.withText(root, text);
        // Fails, with the text as the message, when no view shows that text.
        assertNotNull(text, view);
        view.performClick();
    }

    private static String texts(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        // Only shown TextViews count, each followed by a newline, so contains checks see what is
        // on screen and hidden rows drop out.
        if (v instanceof TextView && v.isShown()) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            // Recurses into every child, in order, to collect the whole subtree.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
