/*
 * Drives the My Schedule section of ViewAllNavigationActivity under Robolectric. Each test signs
 * in, posts its setup (schedule adds, a meeting) and only then opens the screen. A static
 * initializer writes an edited copy of the event seed, with CPE credit on session 503, and points
 * stubs.server.data at it; removeSeedCopy undoes both after the class. The find, shows, texts, row
 * and findList helpers search fragments and views depth-first, and AppSession.await polls them
 * until the screen reaches the asserted state.
 */
package agenda;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.schedule2.MyScheduleMeetingsFragment;
import app.schedule2.MyScheduleSessionFragment;
import com.torritra.ui.activity.main.MainActivity;
import com.torritra.ui.activity.ViewAllNavigationActivity;
import android.view.View;
import android.view.ViewGroup;
import com.torritra.ui.fragments.mySchedule.MyScheduleViewPagerFragment;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import support.AppSession;
import app.util.AppUtils;
import app.ui.DownloadScheduleBottomSheet;
import app.belvavia.CpeCreditBottomSheet;
import app.synccalendar.SyncCalendarBottomSheet;
import org.robolectric.Shadows;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * My schedule: the MEETINGS section in its host ViewAllNavigationActivity, with its meetings and sessions
 * tabs, the download of the schedule and its sync to the calendar.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class MyScheduleTest {
    /**
     * The seed, with CPE credit on the workshop (503) as the server gives it in a session's agendaInfo
     * (AppSession's stand-in reads stubs.server.data).
     */
    private static final java.nio.file.Path DATA;

    static {
        // Runs once when the class loads, before any rule or test. Any failure, such as a missing
        // seed file, bad JSON or a 503 entry without agendaInfo, is rethrown as
        // ExceptionInInitializerError and fails the whole class.
        try {
            com.google.gson.JsonObject seed = com.google.gson.JsonParser.parseString(
                    java.nio.file.Files.readString(java.nio.file.Paths.get("stubs/server/event-data.json"))).getAsJsonObject();
            // The seed must hold a sessions array, and each entry needs an agendaId, or
            // getAsString is called on null and the class fails to load.
            for (com.google.gson.JsonElement e : seed.getAsJsonArray("sessions")) {
                com.google.gson.JsonObject info = e.getAsJsonObject().getAsJsonObject("agendaInfo");
                // Only the entry whose agendaId reads "503" is edited; a numeric 503 also matches,
                // since getAsString renders it as "503".
                if (!e.getAsJsonObject().get("agendaId").getAsString().equals("503")) continue;
                info.addProperty("isCepEnabled", true);
                // These are the numbers the CPE test reads back: 2 as the credit score, and 75 and
                // 60 as percentages. isOnDemandEligibility 0 goes with that test's check that no
                // Validity line shows.
                info.add("cepEligibilityData", com.google.gson.JsonParser.parseString("{\"creditPoint\":2,\"eligibilityPercentage\":75,"
                        + "\"quizPercentage\":\"60\",\"isLiveEligibility\":1,\"isSurveyFilled\":1,\"isOnDemandEligibility\":0}"));
            }
            // The edited seed goes to a temp file, so stubs/server/event-data.json itself is left
            // unchanged.
            DATA = java.nio.file.Files.createTempFile("event-data", ".json");
            java.nio.file.Files.writeString(DATA, seed.toString());
            // System properties are process-wide, so once set here this one holds for every test
            // of the class until removeSeedCopy clears it.
            System.setProperty("stubs.server.data", DATA.toString());
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * The property is cleared before the file is deleted. Otherwise a later class that doesn't set
     * its own would read a path that no longer exists.
     */
    @org.junit.AfterClass
    public static void removeSeedCopy() throws Exception {
        System.clearProperty("stubs.server.data");
        java.nio.file.Files.deleteIfExists(DATA);
    }

    /**
     * A new AppSession serves each test. open doesn't sign in, so each test calls signIn and posts
     * its setup before opening the screen.
     */
    @Rule
    public AppSession app = new AppSession();

    /**
     * My schedule as a meeting notification opens it (ViewAllNavigationActivity with LOAD_FRAGMENT MEETINGS), once the
     * main screen has loaded the signed-in user's profile (the navigate call), as it has whenever the app runs.
     */
    private ViewAllNavigationActivity open() {
        // The MEETINGS section is built only after navigateCallResponse is set. If that await
        // times out, the test fails here rather than inside the section.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue("the main screen loads the profile", AppSession.await(() -> main.navigateCallResponse != null));
        Intent intent = new Intent(app.app(), ViewAllNavigationActivity.class).putExtra("LOAD_FRAGMENT", "MEETINGS");
        return Robolectric.buildActivity(ViewAllNavigationActivity.class, intent).setup().get();
    }

    /** The texts the view shows, one a line. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // Only shown TextViews count, each followed by a line break, in depth-first order. isShown
        // also checks the ancestors, so the children of a hidden group add nothing.
        if (view instanceof android.widget.TextView && view.isShown()) out.append(((android.widget.TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** Whether the fragment of that type is there and shows the text as one of its lines. */
    static boolean shows(FragmentActivity activity, Class<? extends Fragment> type, String text) {
        Fragment fragment = find(activity, type);
        // Matching the text plus a line end finds any line that ends with the text: "attend"
        // matches the panel's title line, but "Panel" doesn't. A fragment that is missing or has
        // no view yet gives false, so awaits keep polling.
        return fragment != null && fragment.getView() != null && texts(fragment.getView()).contains(text + "\n");
    }

    /**
     * Checks each fragment before its children and returns the first instance found. Child
     * managers are read only for added fragments, because getChildFragmentManager throws on a
     * fragment that isn't attached.
     */
    static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return type.cast(f);
            if (f.isAdded()) {
                T inner = find(f.getChildFragmentManager().getFragments(), type);
                if (inner != null) return inner;
            }
        }
        return null;
    }

    static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager().getFragments(), type);
    }

    @Test
    public void showsMyMeetingsAndMySessionsInTheirTabs() {
        app.signIn();
        // Both setup calls reach the server before open, so the first loads of the meetings and
        // sessions tabs already include them.
        app.post("sessions/my-schedule/add", "{\"agendaId\":\"502\"}");
        // a meeting Anna asked Ben Okafor for
        app.post("attendee/64f0a1c2e4b0a1b2c3d4e502/meet", "{\"meetingStartTime\":" + (System.currentTimeMillis() + 3_600_000L) + "}");
        ViewAllNavigationActivity activity = open();
        MyScheduleViewPagerFragment[] pager = new MyScheduleViewPagerFragment[1];
        // The pager counts as ready once it exists and its adapter holds two pages; the tab titles
        // are read only after that.
        assertTrue("my schedule shows its tabs", AppSession.await(() ->
                (pager[0] = find(activity, MyScheduleViewPagerFragment.class)) != null
                        && pager[0].fragmentLayoutBinding.viewPager.getAdapter().getCount() == 2));
        assertEquals("Meetings", pager[0].fragmentLayoutBinding.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Sessions", pager[0].fragmentLayoutBinding.tabLayout.getTabAt(1).getText().toString());
        assertTrue("the meetings tab lists the meeting", AppSession.await(() ->
                shows(activity, MyScheduleMeetingsFragment.class, "Ben Okafor")));
        pager[0].fragmentLayoutBinding.viewPager.setCurrentItem(1);
        assertTrue("the sessions tab lists the session", AppSession.await(() ->
                shows(activity, MyScheduleSessionFragment.class, "Panel: meetings people want to attend")));
    }

    /**
     * Offline, with no meetings stored on the device, my meetings fail to load and say so; online again, a time zone
     * change loads them, and the earlier failure is not told again.
     */
    @Test
    public void aReloadOfMyMeetingsDoesNotTellAnEarlierFailureAgain() {
        app.signIn();
        // The meeting starts 3,600,000 ms, one hour, after the current time, so it is still
        // upcoming when the list loads.
        app.post("attendee/64f0a1c2e4b0a1b2c3d4e502/meet", "{\"meetingStartTime\":" + (System.currentTimeMillis() + 3_600_000L) + "}");
        android.net.ConnectivityManager network = (android.net.ConnectivityManager) app.app().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be restored; setting the active network to null
        // makes the device read as offline.
        android.net.NetworkInfo online = network.getActiveNetworkInfo();
        Shadows.shadowOf(network).setActiveNetworkInfo(null);
        ViewAllNavigationActivity activity = open();
        // The toast must be the app's own, attached to this activity's window, with a message
        // ending in the failure text, so a toast from the main screen doesn't satisfy it.
        assertTrue("the failure shows", AppSession.await(() -> AppUtils.INSTANCE.getToast().shown
                && AppUtils.INSTANCE.getToast().parent == activity.getWindow().getDecorView()
                && ((android.widget.TextView) AppUtils.INSTANCE.getToast().view.findViewById(com.torritra.amcoe2023.R.id.txtMessage))
                        .getText().toString().endsWith("Something went wrong")));
        // Waiting for the toast to hide before going back online keeps the final check from seeing
        // this first toast.
        assertTrue(AppSession.await(() -> !AppUtils.INSTANCE.getToast().shown));
        Shadows.shadowOf(network).setActiveNetworkInfo(online);
        // Once the device is back online, the time zone event is posted on the default EventBus,
        // and the meetings tab is then expected to list the meeting.
        org.greenrobot.eventbus.EventBus.getDefault().post(new app.events.MessageEvent("CHANGE_IN_TIMEZONE_FORMAT", true));
        assertTrue(AppSession.await(() -> shows(activity, MyScheduleMeetingsFragment.class, "Ben Okafor")));
        // Here await gets a 2000 ms limit, so the assertion holds only if no toast shows during
        // the whole two seconds.
        assertFalse("no failure shows", AppSession.await(() -> AppUtils.INSTANCE.getToast().shown, 2000));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void downloadsMyScheduleAsCsv() throws Exception {
        app.signIn();
        app.post("sessions/my-schedule/add", "{\"agendaId\":\"502\"}");
        ViewAllNavigationActivity activity = open();
        MyScheduleViewPagerFragment[] pager = new MyScheduleViewPagerFragment[1];
        assertTrue(AppSession.await(() -> (pager[0] = find(activity, MyScheduleViewPagerFragment.class)) != null
                && pager[0].fragmentLayoutBinding.viewPager.getAdapter().getCount() == 2));
        // the Download button, by its word (it shows its icon too)
        assertTrue(pager[0].fragmentLayoutBinding.hdsButtonPrimaryImageText.getIcon() != null);
        AppSession.tap(pager[0].fragmentLayoutBinding.getRoot(), "Download");
        DownloadScheduleBottomSheet[] sheet = new DownloadScheduleBottomSheet[1];
        assertTrue("the format sheet opens", AppSession.await(() ->
                (sheet[0] = (DownloadScheduleBottomSheet) activity.getSupportFragmentManager().findFragmentByTag(DownloadScheduleBottomSheet.Companion.getTAG())) != null
                        && sheet[0].getDialog() != null && sheet[0].getDialog().isShowing()));
        View formats = sheet[0].getDialog().getWindow().getDecorView();
        for (String word : new String[]{"Excel", "PDF"}) assertTrue(word, AppSession.withText(formats, word).getHeight() > 0);
        AppSession.tap(formats, "CSV");
        Intent[] opened = new Intent[1];
        // Picking CSV must start an activity whose data is the file's URL, ending in .csv.
        assertTrue("the schedule file opens", AppSession.await(() ->
                (opened[0] = Shadows.shadowOf(activity).getNextStartedActivity()) != null));
        String url = opened[0].getData().toString();
        assertTrue(url, url.endsWith(".csv"));
        // The file is fetched over HTTP from that URL and must hold the panel's title in double
        // quotes, as a CSV field.
        String file = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(url)).build(),
                HttpResponse.BodyHandlers.ofString()).body();
        assertTrue(file, file.contains("\"Panel: meetings people want to attend\""));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void syncsMyScheduleToTheCalendar() {
        app.signIn();
        app.post("sessions/my-schedule/add", "{\"agendaId\":\"502\"}");
        ViewAllNavigationActivity activity = open();
        MyScheduleViewPagerFragment[] pager = new MyScheduleViewPagerFragment[1];
        assertTrue("a schedule never synced asks for a sync", AppSession.await(() ->
                (pager[0] = find(activity, MyScheduleViewPagerFragment.class)) != null
                        && pager[0].getSyncCalendarState() == MyScheduleViewPagerFragment.SyncCalendarState.SYNC_REQUIRED));
        // "How to add to your calendar" opens the help page and closes the sheet
        // the sync button, tapped: it shows its icon
        assertTrue(pager[0].fragmentLayoutBinding.hdsButtonSecondaryIcon.getIcon() != null);
        // The first open of the sync sheet is used only for the help link; the sheet is then
        // opened again with performClick to confirm.
        AppSession.tap(pager[0].fragmentLayoutBinding.hdsButtonSecondaryIcon);
        AppSession.tap(syncSheet(activity).getDialog().getWindow().getDecorView(), "How to add to your calendar");
        // The started intent is read at once, without await, so the help link must open within the
        // tap.
        Intent help = Shadows.shadowOf(activity).getNextStartedActivity();
        assertTrue(help.getDataString(), help.getDataString().endsWith("how-to-manage-your-event-schedule"));
        pager[0].fragmentLayoutBinding.hdsButtonSecondaryIcon.performClick();
        SyncCalendarBottomSheet sheet = syncSheet(activity);
        assertEquals(MyScheduleViewPagerFragment.SyncCalendarState.SYNC_REQUIRED, sheet.getSyncCalendarState());
        AppSession.tap(sheet.getDialog().getWindow().getDecorView(), "Confirm");
        assertTrue("the schedule is in sync", AppSession.await(() ->
                pager[0].getSyncCalendarState() == MyScheduleViewPagerFragment.SyncCalendarState.ALREADY_IN_SYNC));
        // Once the sync is confirmed, the server's my-schedules answer must contain "coos":false.
        assertTrue("the server holds the sync", app.post("sessions/my-schedules", "{}").toString().contains("\"coos\":false"));
    }

    /** The row of My Schedule's sessions list that shows the title. */
    private static View row(FragmentActivity activity, String title) {
        // A missing fragment or view gives null, so callers can poll row inside await.
        MyScheduleSessionFragment fragment = find(activity, MyScheduleSessionFragment.class);
        if (fragment == null || fragment.getView() == null) return null;
        androidx.recyclerview.widget.RecyclerView list = findList(fragment.getView());
        // Only rows the RecyclerView has laid out are its children, so a row outside the laid-out
        // area is not found.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(title + "\n")) return list.getChildAt(i);
        }
        return null;
    }

    private static androidx.recyclerview.widget.RecyclerView findList(View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) return (androidx.recyclerview.widget.RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void opensTheCpeCreditOfASessionWithCredit() {
        app.signIn();
        app.post("sessions/my-schedule/add", "{\"agendaId\":\"502\"}");
        // Session 503 is the one the seed edit gave CPE credit and 502 has none, so the two rows
        // can be compared.
        app.post("sessions/my-schedule/add", "{\"agendaId\":\"503\"}");
        ViewAllNavigationActivity activity = open();
        MyScheduleViewPagerFragment[] pager = new MyScheduleViewPagerFragment[1];
        assertTrue(AppSession.await(() -> (pager[0] = find(activity, MyScheduleViewPagerFragment.class)) != null
                && pager[0].fragmentLayoutBinding.viewPager.getAdapter().getCount() == 2));
        pager[0].fragmentLayoutBinding.viewPager.setCurrentItem(1);
        View[] rows = new View[2];
        assertTrue("the sessions tab lists both sessions", AppSession.await(() ->
                (rows[0] = row(activity, "Panel: meetings people want to attend")) != null
                        && (rows[1] = row(activity, "Workshop: designing a hybrid office")) != null));
        // a session without CPE credit offers none
        assertEquals(View.GONE, rows[0].findViewById(com.torritra.amcoe2023.R.id.bottomCredit).getVisibility());
        View credit = rows[1].findViewById(com.torritra.amcoe2023.R.id.bottomCredit);
        assertEquals(View.VISIBLE, credit.getVisibility());
        credit.performClick();
        CpeCreditBottomSheet[] sheet = new CpeCreditBottomSheet[1];
        assertTrue("the CPE credit sheet opens", AppSession.await(() ->
                (sheet[0] = (CpeCreditBottomSheet) activity.getSupportFragmentManager().findFragmentByTag(CpeCreditBottomSheet.TAG)) != null
                        && sheet[0].getDialog() != null && sheet[0].getDialog().isShowing()));
        String shown = texts(sheet[0].getDialog().getWindow().getDecorView());
        // Each expected line ends in a line break, so it is matched up to its end. The 2, 75 and
        // 60 come from the seed edit in the static block.
        assertTrue(shown, shown.contains("Credit score : 2 (Credit awarded on completion)\n"));
        assertTrue(shown, shown.contains("• Min session watched : 75%\n") && shown.contains("• Quiz score : 60%\n")
                && shown.contains("• Survey should filled\n"));
        // no on-demand credit: its rows stay hidden
        assertTrue(shown, !shown.contains("Validity"));
    }

    /** Two sessions of one day in the Sessions tab: the day's date heads the first of them only. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void showsTheDateOnceAboveTheSessionsOfOneDay() {
        app.signIn();
        app.post("sessions/my-schedule/add", "{\"agendaId\":\"501\"}");
        app.post("sessions/my-schedule/add", "{\"agendaId\":\"502\"}");
        ViewAllNavigationActivity activity = open();
        MyScheduleViewPagerFragment[] pager = new MyScheduleViewPagerFragment[1];
        assertTrue(AppSession.await(() -> (pager[0] = find(activity, MyScheduleViewPagerFragment.class)) != null
                && pager[0].fragmentLayoutBinding.viewPager.getAdapter().getCount() == 2));
        AppSession.tap(pager[0].fragmentLayoutBinding.tabLayout, "Sessions");
        View[] rows = new View[2];
        assertTrue("the sessions tab lists both sessions", AppSession.await(() ->
                (rows[0] = row(activity, "Opening keynote: the week after the office")) != null
                        && (rows[1] = row(activity, "Panel: meetings people want to attend")) != null));
        android.widget.TextView date = rows[0].findViewById(com.torritra.amcoe2023.R.id.tvMeetingDate);
        assertTrue("the first row shows the date", date.isShown() && date.getText().length() > 0);
        String shown = texts(find(activity, MyScheduleSessionFragment.class).getView());
        // Splitting by the date line with limit -1 keeps the empty pieces at both ends, so the
        // number of pieces minus one counts the occurrences: "D\nx\nD\n" gives "", "x\n" and "",
        // which is two. Pattern.quote keeps characters in the date from acting as regex syntax.
        assertEquals(shown, 1, shown.split(java.util.regex.Pattern.quote(date.getText() + "\n"), -1).length - 1);
    }

    /**
     * Polls the activity's fragment manager by the sheet's TAG until its dialog shows; both opens
     * of the sync sheet use it.
     */
    private static SyncCalendarBottomSheet syncSheet(FragmentActivity activity) {
        SyncCalendarBottomSheet[] sheet = new SyncCalendarBottomSheet[1];
        assertTrue("the sync sheet opens", AppSession.await(() ->
                (sheet[0] = (SyncCalendarBottomSheet) activity.getSupportFragmentManager().findFragmentByTag(SyncCalendarBottomSheet.Companion.getTAG())) != null
                        && sheet[0].getDialog() != null && sheet[0].getDialog().isShowing()));
        return sheet[0];
    }
}
