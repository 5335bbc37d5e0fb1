package events;

import android.view.Menu;
import com.torritra.ui.activity.main.MainActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import support.AppSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Issue 10: the main screen loads the event's state and builds its navigation from the event's sections. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public AppSession app = new AppSession();

    @Test
    public void theEventsSectionsBecomeTheBottomTabsAndTheMoreMenu() {
        app.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue("the state call answers", AppSession.await(() -> main.tabsShown));
        assertEquals("Northwind Future of Work Summit", main.getBinding().tvPagerTitle.getText().toString());
        // nine web tabs: the first four in the bottom bar, then "More" for the other five
        Menu menu = main.getBinding().staticBottomNavigationView.bottomNav.getMenu();
        assertEquals(5, menu.size());
        assertEquals("Reception", menu.getItem(0).getTitle().toString());
        assertEquals("Expo", menu.getItem(3).getTitle().toString());
        assertEquals(5, main.bottomNavMenuAdapter.getItemCount());
        assertEquals("Rooms", main.allTabs.get(4).getTabName());
    }
}
