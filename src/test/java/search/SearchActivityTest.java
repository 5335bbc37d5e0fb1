package search;

import android.content.Intent;
import com.torritra.ui.activity.search.SearchActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import support.AppSession;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Search from the calling screen: opened by the People section, it searches attendees and speakers. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    static {
        // Firebase's background threads fail under Robolectric; without a default handler Crashlytics exits the JVM.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> System.out.println("uncaught in " + t + ": " + e));
    }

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
}
