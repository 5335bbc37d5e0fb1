package search;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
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
        assertTrue(shown(search), AppSession.await(() -> shown(search).contains("Ben Okafor")));
        assertFalse(shown(search).contains("David Lindqvist"));
    }

    static String shown(SearchActivity activity) {
        layOutLists(activity.getWindow().getDecorView());
        return AppSession.shownTexts(activity);
    }

    /** The reconstructed layouts give the lists no height on the screen: each list is laid out on its own. */
    static void layOutLists(View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView && view.isShown() && view.getHeight() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 1920);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) layOutLists(((ViewGroup) view).getChildAt(i));
        }
    }
}
