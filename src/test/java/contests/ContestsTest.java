package contests;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.contest.ContestListFragment;
import app.contest.ContestListFragment2;
import app.shimmer.ShimmerAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.torritra.amcoe2023.R;
import com.torritra.models.contest.ContestListItem;
import com.torritra.ui.activity.ContestNavigationActivity;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import support.AppSession;

import static org.junit.Assert.*;

/** Contests (issue 17): the list of contests, one contest's screen with its entries, a quiz contest. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h2400dp")
public class ContestsTest {
    @Rule
    public AppSession app = new AppSession();

    /** A Hilt activity like the app's own, to hold the contests list (no screen of the first commit holds it). */
    public static class Host extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
        private final dagger.hilt.android.internal.managers.ActivityComponentManager components =
                new dagger.hilt.android.internal.managers.ActivityComponentManager(this);

        @Override
        public Object generatedComponent() {
            return components.generatedComponent();
        }
    }

    @Before
    public void signIn() {
        // Firebase's session client fails on its own thread under Robolectric; that must not end the run.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> System.err.println("uncaught in " + t + ": " + e));
        app.signIn();
    }

    /** A contest as contests/list hands it to the app. */
    private ContestListItem contest(int id) {
        for (JsonElement e : app.post("contests/list", "{\"status\":\"ONGOING\",\"page\":0,\"limit\":10}")
                .getAsJsonObject("success").getAsJsonObject("data").getAsJsonArray("list")) {
            if (e.getAsJsonObject().get("contestId").getAsInt() == id) return new Gson().fromJson(e, ContestListItem.class);
        }
        throw new AssertionError("no contest " + id);
    }

    /** Opens a contest as the contests list does (l_2 kind 27). */
    private ContestNavigationActivity open(ContestListItem item) {
        Intent intent = new Intent(app.app(), ContestNavigationActivity.class);
        intent.putExtra("SelectedContestType", "ONGOING");
        intent.putExtra("ContestDataItem", item);
        return Robolectric.buildActivity(ContestNavigationActivity.class, intent).setup().get();
    }

    @Test
    public void listsTheOngoingContestsAfterPlaceholderRowsAndOpensOne() {
        AppCompatActivity host = Robolectric.buildActivity(Host.class).setup().get();
        ContestListFragment2 list = new ContestListFragment2();
        Bundle args = new Bundle();
        args.putString("contestStatus", "ONGOING");
        list.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        RecyclerView rows = list.fragmentLayoutBinding.shimmerList;
        assertTrue("placeholder rows while the list loads", rows.getAdapter() instanceof ShimmerAdapter);

        assertTrue("the contests replace the placeholder rows",
                AppSession.await(() -> rows.getAdapter() != null && rows.getAdapter() == list.getLoadMoreItem()));
        AppSession.await(() -> rows.getChildCount() == 3);
        String shown = AppSession.shownTexts(host);
        assertTrue(shown, shown.contains("Best home-office photo") && shown.contains("One-line advice for new managers")
                && shown.contains("Quick quiz: meeting facts"));

        ((app.click.ContestAdapter.ContestViewHolder) rows.findViewHolderForAdapterPosition(0)).getBinding().headerLayout.performClick();
        Intent next = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(ContestNavigationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Best home-office photo", ((ContestListItem) next.getSerializableExtra("ContestDataItem")).getContestName());
        assertEquals("ONGOING", next.getStringExtra("SelectedContestType"));
    }

    @Test
    public void showsAContestWithItsEntries() {
        app.post("contests/entry/create", "{\"contestId\":\"901\",\"info\":\"My standing desk by the window\",\"feedType\":\"DISCUSSION\"}");
        ContestNavigationActivity activity = open(contest(901));
        boolean shown = AppSession.await(() -> AppSession.shownTexts(activity).contains("My standing desk by the window"));
        assertTrue(AppSession.shownTexts(activity), shown);
        assertTrue(AppSession.await(() -> AppSession.shownTexts(activity).contains("Best home-office photo")));
    }

    @Test
    public void showsAQuizContestsQuestions() {
        ContestNavigationActivity activity = open(contest(903));
        assertTrue(AppSession.shownTexts(activity),
                AppSession.await(() -> AppSession.shownTexts(activity).contains("2 of 2 questions are unanswered")));
    }
}
