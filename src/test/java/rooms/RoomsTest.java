package rooms;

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
 * Rooms (issue 13): the ROOMS section (RoomsFragment) in its host lists the event's rooms from the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomsTest {
    @Rule
    public AppSession app = new AppSession();

    @Test
    public void listsTheRooms() {
        app.signIn();
        Intent intent = new Intent(app.app(), ViewAllNavigationActivity.class).putExtra("LOAD_FRAGMENT", "ROOMS");
        ViewAllNavigationActivity activity = Robolectric.buildActivity(ViewAllNavigationActivity.class, intent).setup().get();
        assertTrue(AppSession.await(() -> AppSession.shownTexts(activity).contains("Founders' corner")));
        assertTrue(AppSession.shownTexts(activity).contains("Speakers' green room"));
    }
}
