package search;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import app.ui2.AgendaFragment2;
import app.ui2.LoungeFragment;
import app.ui2.RoomsFragment;
import com.torritra.amcoe2023.R;
import com.torritra.models.TabsModel;
import com.torritra.ui.activity.main.MainActivity;
import com.torritra.ui.activity.search.SearchActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import support.AppSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Search from the calling screen: opened by the People section, it searches attendees and speakers; opened by the
 * agenda's, the rooms' and the lounge's search, their sessions, rooms and tables.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    @Rule
    public AppSession app = new AppSession();

    @Test
    public void peopleSearchFindsAttendeesAndSpeakersByName() {
        app.signIn();
        // as PeopleFragment opens it
        Intent intent = new Intent(app.app(), SearchActivity.class).putExtra("camefrom", "PeopleFragment")
                .putExtra("SUB_PAGE", 0).putExtra("MEMBER_ID", "").putExtra("SIDEBAR_ID", "").putExtra("IS_SHOWLOGGEDIN_USER", "NO");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        AppSession.await(() -> false);
        search.binding.utils.searchView.getSearchEditText().setText("Okafor");
        assertTrue(AppSession.shownTexts(search), AppSession.await(() -> AppSession.shownTexts(search).contains("Ben Okafor")));
        assertFalse(AppSession.shownTexts(search).contains("David Lindqvist"));
    }

    /** Finds sessions by their title; a search that then finds nothing shows the no-result view over those rows. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void theAgendasSearchFindsSessions() {
        Fragment agenda = openSection("AGENDA");
        assertTrue("the agenda's search icon shows an image", ((android.widget.ImageView) agenda.getView().findViewById(R.id.imgSearch)).getDrawable() != null);
        SearchActivity search = searchFrom(agenda, agenda.getView().findViewById(R.id.imgSearch), "AgendaFragment2", "keynote");
        View[] row = new View[1];
        assertTrue(AppSession.shownTexts(search), AppSession.await(() -> (row[0] =
                AppSession.withText(search.binding.viewParticipant, "Opening keynote: the week after the office")) != null && row[0].getHeight() > 0));
        assertFalse(AppSession.shownTexts(search).contains("Panel: meetings people want to attend"));

        search.binding.utils.searchView.getSearchEditText().setText("zzqx");
        View noResult = search.binding.layoutNoResult;
        assertTrue(AppSession.await(() -> AppSession.withText(noResult, search.getString(R.string.NO_RESULT_FOUND)) != null));
        // it lies over the results' place (the earlier rows)
        View results = search.binding.viewflipLayout;
        int[] over = new int[2], under = new int[2];
        noResult.getLocationOnScreen(over);
        results.getLocationOnScreen(under);
        assertTrue(results.getHeight() > 0 && over[1] <= under[1] && under[1] + results.getHeight() <= over[1] + noResult.getHeight());
    }

    @Test
    public void theRoomsSearchBoxFindsRooms() {
        RoomsFragment rooms = (RoomsFragment) openSection("ROOMS");
        SearchActivity search = searchFrom(rooms, rooms.binding.emptyStateInclude.searchView.getSearchEditText(), "RoomsFragment", "green");
        assertTrue(AppSession.shownTexts(search), AppSession.await(() -> AppSession.shownTexts(search).contains("Speakers' green room")));
        assertFalse(AppSession.shownTexts(search).contains("Founders' corner"));
    }

    @Test
    public void theLoungesSearchFindsTables() {
        Fragment lounge = openSection("LOUNGE");
        SearchActivity search = searchFrom(lounge, lounge.getView().findViewById(R.id.imgSearch), "LoungeFragment", "Table 2");
        // the results list shows the table's row (the search field shows the same text)
        View[] row = new View[1];
        assertTrue(AppSession.shownTexts(search), AppSession.await(() -> (row[0] =
                AppSession.withText(search.binding.networkedMemberList, "Table 2")) != null && row[0].getHeight() > 0));
        assertFalse(AppSession.shownTexts(search).contains("Table 1"));
    }

    /** Signs in, opens the main screen's section (as its menu entry does) and returns its page once shown. */
    private Fragment openSection(String name) {
        app.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(AppSession.await(() -> main.tabsShown));
        for (TabsModel tab : main.allTabs) {
            if (name.equals(tab.getTabOrignalName())) main.onTabClicked(tab.getTabId());
        }
        Class<?> page = name.equals("AGENDA") ? AgendaFragment2.class : name.equals("ROOMS") ? RoomsFragment.class : LoungeFragment.class;
        Fragment[] shown = new Fragment[1];
        assertTrue(AppSession.await(() -> page.isInstance(shown[0] = main.getNavigator().getCurrentFragment()) && shown[0].getView() != null));
        return shown[0];
    }

    /** Taps the section's search, opens the search screen it starts and types the text. */
    private SearchActivity searchFrom(Fragment section, View searchView, String cameFrom, String text) {
        // an icon is tapped as a person does (it must have size); a search box takes its click
        if (searchView instanceof android.widget.ImageView) AppSession.tap(searchView);
        else searchView.performClick();
        Intent open = Shadows.shadowOf(section.requireActivity()).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(cameFrom, open.getStringExtra("camefrom"));
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, open).setup().get();
        AppSession.await(() -> false, 1000);
        search.binding.utils.searchView.getSearchEditText().setText(text);
        return search;
    }
}
