/*
 * Two tests of the DatePickerDialogs sheet. The first shows it directly on a bare activity, picks
 * a day in its calendar grid, steps the hour, chooses PM and presses Apply. This object is
 * registered on the default EventBus only around Apply, so the @Subscribe method records just the
 * events Apply posts. The second opens the sheet through DateTimeSelectionFragment inside a
 * signed-in MainActivity. It picks the latest grid day within the fragment's start and end times,
 * and checks that the field's text begins with that day.
 */
package standins;

import android.app.Dialog;
import android.widget.GridView;
import androidx.appcompat.app.AppCompatActivity;
import app.event.DateSelectedEvent;
import app.ui.DatePickerDialogs;
import com.torritra.amcoe2023.R;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.ui2.DateTimeSelectionFragment;
import app.util.DateFormatter;
import com.torritra.ui.activity.main.MainActivity;
import org.junit.Rule;
import org.junit.Test;
import support.AppSession;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;

/**
 * The date picker sheet as the end-date field opens it: a day picked in its grid, the hour stepped up, PM
 * checked and Apply post a DateSelectedEvent carrying them and the field's kind.
 */
@RunWith(RobolectricTestRunner.class)
public class DatePickerTest {

    /**
     * Filled only by onDate while this object is registered; the first test expects exactly one
     * entry.
     */
    private final List<DateSelectedEvent> posted = new ArrayList<>();

    /**
     * EventBus finds this method through the annotation, so it must stay public and take the event
     * type as its only parameter.
     */
    @Subscribe
    public void onDate(DateSelectedEvent event) {
        posted.add(event);
    }

    @Test
    public void applyPostsTheDayPickedInTheGrid() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The sheet is then built under the app's theme rather than the bare activity's.
        activity.setTheme(R.style.AppTheme);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        // Both bounds are parsed at midnight in the default time zone and passed as the picker's
        // range.
        long start = day.parse("2026-03-01").getTime();
        long end = day.parse("2026-03-31").getTime();
        // The sheet starts with hour "9", minute "05" and AM; stepping the hour once gives the
        // "10" asserted below, while the minute stays "05".
        DatePickerDialogs picker = DatePickerDialogs.Companion.newInstance("DateTimeSelectionFragment",
                "end date", "2026-03-10", "9", "05", "AM", start, end);
        picker.show(activity.getSupportFragmentManager(), DatePickerDialogs.Companion.getTAG());
        // Showing a dialog fragment is posted to the main looper, so idling it lets the dialog
        // exist before getDialog.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        Dialog sheet = picker.getDialog();
        assertNotNull(sheet);

        GridView grid = sheet.findViewById(R.id.calendar_grid);
        int position = -1;
        // Null items are cells without a day and are skipped; the loop scans every cell and keeps
        // the last match.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            Object item = grid.getAdapter().getItem(i);
            if (item != null && day.format((Date) item).equals("2026-03-12")) {
                position = i;
            }
        }
        assertTrue("the grid shows March 12th", position >= 0);
        // With a null view, the grid's item listener still runs with this position, as a tap on
        // that cell would.
        grid.performItemClick(null, position, position);
        // This click is what the assertions below expect to raise the hour from 9 to 10.
        picker.layoutBottomSheetBinding.frAllLayout.performClick();
        sheet.findViewById(R.id.radioPM).performClick();

        // Registering only now keeps earlier clicks' events out of posted; the finally block
        // unregisters even if Apply throws, so the shared default bus drops this object.
        EventBus.getDefault().register(this);
        try {
            sheet.findViewById(R.id.llApply).performClick();
            // The post and the sheet's dismissal may run through the looper, so it is idled before
            // the checks.
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // Exactly one event: a second post from Apply would also fail here.
        assertEquals(1, posted.size());
        DateSelectedEvent event = posted.get(0);
        assertEquals("2026-03-12", event.getDate());
        assertEquals("end date", event.getType());
        assertEquals("10", event.getHour());
        assertEquals("05", event.getMinute());
        assertEquals("PM", event.getMeridiem());
        assertFalse("Apply closes the sheet", sheet.isShowing());
    }

    /**
     * Declared after the first test but applied by JUnit to both tests in this class.
     */
    @Rule
    public AppSession app = new AppSession();

    /** The end-date field of the date range opens the sheet, and Apply writes the picked day into it. */
    @Test
    public void theEndDateFieldShowsTheDayAppliedInItsSheet() {
        app.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity's state call must have answered before the fragment is added to it.
        assertTrue("the state call answers", AppSession.await(() -> main.stateCallResponse3 != null));
        DateTimeSelectionFragment dates = new DateTimeSelectionFragment();
        // commitNow attaches the fragment at once, so its binding exists for the click below.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, dates).commitNow();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // firstInput is the field the class comment calls the end-date field; it opens the sheet
        // in the child fragment manager.
        dates.binding.firstInput.performClick();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        DatePickerDialogs picker = (DatePickerDialogs) dates.getChildFragmentManager()
                .findFragmentByTag(DatePickerDialogs.Companion.getTAG());
        assertNotNull("the field opens the date picker", picker);
        Dialog sheet = picker.getDialog();

        // The fragment gives its range as strings of epoch milliseconds.
        long start = Long.parseLong(dates.getStartTime()), end = Long.parseLong(dates.getEndTime());
        GridView grid = sheet.findViewById(R.id.calendar_grid);
        Date picked = null;
        int position = -1;
        // Scanning backward and stopping at the first match picks the latest shown day whose time
        // lies within start and end, both ends included.
        for (int i = grid.getAdapter().getCount() - 1; i >= 0 && picked == null; i--) {
            Date item = (Date) grid.getAdapter().getItem(i);
            if (item != null && item.getTime() >= start && item.getTime() <= end) {
                picked = item;
                position = i;
            }
        }
        assertNotNull("the month shows a day of the event", picked);
        grid.performItemClick(null, position, position);
        sheet.findViewById(R.id.llApply).performClick();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);

        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        // Formatting in the app's time zone matches how the field renders the day; the default
        // zone could move it across midnight.
        day.setTimeZone(DateFormatter.INSTANCE.getTimeZone(main));
        String shown = dates.binding.firstInput.getText().toString();
        // The trailing space requires the day to be followed by more text in the field, not only
        // to be a prefix of a longer number.
        assertTrue("the end field shows " + day.format(picked) + ": " + shown, shown.startsWith(day.format(picked) + " "));
    }
}
