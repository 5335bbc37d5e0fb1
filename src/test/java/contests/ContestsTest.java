package contests;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.contest.ContestListFragment;
import app.ui.LikesBottomSheet;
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

    /** The visible view showing exactly this text (a quiz option's row). */
    private static View shown(View view, String text) {
        if (view instanceof android.widget.TextView && view.isShown() && text.contentEquals(((android.widget.TextView) view).getText())) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = shown(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void answersAQuizContestAndSeesTheFinishScreen() {
        ContestNavigationActivity activity = open(contest(903));
        View root = activity.getWindow().getDecorView();
        assertTrue(AppSession.await(() -> shown(root, "Monday") != null));
        ContestListFragment quiz = (ContestListFragment) activity.getFragmentStack().getCurrentFragment();
        View submit = quiz.getBinding().tvEnd;

        shown(root, "45 minutes").performClick();
        assertTrue(AppSession.shownTexts(activity), AppSession.shownTexts(activity).contains("1 of 2 questions are unanswered"));
        assertFalse("Submit waits for every question's answer", submit.isEnabled());
        shown(root, "Tuesday").performClick();
        assertTrue(submit.isEnabled());

        submit.performClick();
        assertTrue(AppSession.await(() -> activity.getFragmentStack().getCurrentFragment() instanceof app.contest.QuizFinishFragment));
        assertEquals("You scored 20.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The stand-in now holds the answers: each chosen option comes back checked.
        String held = app.post("contests/quiz/list", "{\"contestId\":\"903\",\"page\":0,\"limit\":10}").toString();
        assertTrue(held, held.contains("\"title\":\"45 minutes\",\"isChecked\":\"YES\"") && held.contains("\"title\":\"Tuesday\",\"isChecked\":\"YES\""));

        // After a while the finish screen gives way to the quiz, now submitted.
        assertTrue(AppSession.await(() -> activity.getFragmentStack().getCurrentFragment() == quiz));
        assertTrue(AppSession.shownTexts(activity), AppSession.shownTexts(activity).contains("Answer all questions submitted"));
    }

    @Test
    public void postsAResponseThatTheContestThenLists() {
        ContestNavigationActivity activity = open(contest(902));
        ContestListFragment list = (ContestListFragment) activity.getFragmentStack().getCurrentFragment();
        View playNow = activity.findViewById(R.id.btnPlayNow);
        assertTrue(AppSession.await(() -> playNow.isShown()));
        playNow.performClick();
        AppSession.await(() -> activity.getFragmentStack().getCurrentFragment() instanceof app.contest.PostContestFragment, 3000);
        app.contest.PostContestFragment post = (app.contest.PostContestFragment) activity.getFragmentStack().getCurrentFragment();
        android.widget.EditText text = post.binding.commentInput;
        View send = activity.getBinding2().actionButton;

        // The contest asks for 5 to 140 characters.
        text.setText("Ask");
        assertTrue(post.binding.titleText.isShown());
        assertEquals("Enter between 5 and 140 characters", post.binding.titleText.getText().toString());
        assertFalse(send.isEnabled());
        text.setText("Ask what they need");
        assertFalse(post.binding.titleText.isShown());
        assertTrue(send.isEnabled());

        send.performClick();
        assertTrue("the post screen closes on the list", AppSession.await(() -> activity.getFragmentStack().getCurrentFragment() == list));
        assertTrue(AppSession.shownTexts(activity), AppSession.await(() -> AppSession.shownTexts(activity).contains("Ask what they need")));
        String held = app.post("contests/response/list", "{\"contestId\":\"902\",\"page\":0,\"limit\":10}").toString();
        assertTrue(held, held.contains("\"comment\":\"Ask what they need\""));
    }

    /** All texts a view shows, one a line. */
    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof android.widget.TextView && view.isShown()) out.append(((android.widget.TextView) view).getText()).append('\n');
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) out.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    @Test
    public void showsWhoLikedAResponse() {
        String id = app.post("contests/feed-comment/create", "{\"feedId\":\"contest-902\",\"feedComment\":\"Listen first\"}")
                .getAsJsonObject("success").getAsJsonObject("data").getAsJsonObject("comment").get("id").getAsString();
        app.post("contests/feed-comment/like", "{\"commentId\":\"" + id + "\",\"like\":\"YES\"}");
        ContestNavigationActivity activity = open(contest(902));
        View root = activity.getWindow().getDecorView();
        assertTrue(AppSession.await(() -> shown(root, "1 like") != null));

        shown(root, "1 like").performClick();
        AppSession.await(() -> activity.getSupportFragmentManager().findFragmentByTag(LikesBottomSheet.Companion.getTAG()) != null, 3000);
        LikesBottomSheet sheet = (LikesBottomSheet) activity.getSupportFragmentManager().findFragmentByTag(LikesBottomSheet.Companion.getTAG());
        View likes = sheet.getDialog().getWindow().getDecorView();
        assertTrue(texts(likes), AppSession.await(() -> texts(likes).contains("Anna Berg")));
        assertTrue(texts(likes), texts(likes).contains("1 like"));
    }

    @Test
    public void showsAQuizContestsQuestions() {
        ContestNavigationActivity activity = open(contest(903));
        assertTrue(AppSession.shownTexts(activity),
                AppSession.await(() -> AppSession.shownTexts(activity).contains("2 of 2 questions are unanswered")));
    }
}
