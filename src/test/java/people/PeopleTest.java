package people;

import android.content.Intent;
import com.torritra.ui.activity.ViewAllNavigationActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import support.AppSession;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.AttendeeReportOptionsSheet;
import app.ui.DelegateProfileBottomSheet;
import com.torritra.ui.activity.main.MainActivity;

/**
 * People (issue 13): the PEOPLE section (PeopleFragment) with its Attendees and Speakers pages.
 */
@RunWith(RobolectricTestRunner.class)
public class PeopleTest {
    @Rule
    public AppSession app = new AppSession();

    @Test
    public void listsTheEventsPeople() {
        app.signIn();
        Intent intent = new Intent(app.app(), ViewAllNavigationActivity.class).putExtra("LOAD_FRAGMENT", "PEOPLE");
        ViewAllNavigationActivity activity = Robolectric.buildActivity(ViewAllNavigationActivity.class, intent).setup().get();
        boolean shown = AppSession.await(() -> AppSession.shownTexts(activity).contains("Ben Okafor"));
        assertTrue("the people section lists the speaker", shown);
    }

    @Test
    public void reportsAnAttendeeFromTheirProfile() {
        app.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(AppSession.await(() -> main.tabsShown));
        main.getBinding().staticBottomNavigationView.bottomNav.setSelectedItemId(2);
        assertTrue(AppSession.await(() -> AppSession.shownTexts(main).contains("David Lindqvist")));
        View row = find(main.getWindow().getDecorView(), "David Lindqvist");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        assertTrue(AppSession.await(() -> main.getSupportFragmentManager().findFragmentByTag(DelegateProfileBottomSheet.TAG) != null));
        DelegateProfileBottomSheet profile = (DelegateProfileBottomSheet) main.getSupportFragmentManager().findFragmentByTag(DelegateProfileBottomSheet.TAG);
        assertTrue(AppSession.await(() -> profile.peopleDetailResponse != null));
        // the profile's menu: Report
        profile.layoutBottomSheetBinding.editButton.performClick();
        PopupWindow menu = org.robolectric.Shadows.shadowOf(main.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(com.torritra.amcoe2023.R.id.clReportContainer).performClick();
        assertTrue(AppSession.await(() -> main.getSupportFragmentManager().findFragmentByTag(AttendeeReportOptionsSheet.class.getSimpleName()) != null));
        AttendeeReportOptionsSheet report = (AttendeeReportOptionsSheet) main.getSupportFragmentManager().findFragmentByTag(AttendeeReportOptionsSheet.class.getSimpleName());
        RecyclerView reasons = report.layoutBottomSheetBinding.shimmerList;
        assertTrue(AppSession.await(() -> reasons.getChildCount() == 4));
        // the last reason is the user's own words
        View other = reasons.getChildAt(3);
        find(other, "Report user other option").performClick();
        report.layoutBottomSheetBinding.searchField.setText("Sends the same sales pitch to everyone");
        report.layoutBottomSheetBinding.submitButton.performClick();
        // the report is taken: the sheet closes
        assertTrue(AppSession.await(() -> !report.isAdded()));
    }

    static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
