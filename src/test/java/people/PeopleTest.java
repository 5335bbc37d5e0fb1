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
}
