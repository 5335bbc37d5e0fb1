/*
 * Robolectric tests that drive the app's contest screens through the AppSession rule, which signs
 * in before each test and answers the app's requests. A test usually seeds data by posting JSON to
 * a contest endpoint with app.post, opens a screen, polls with AppSession.await until the expected
 * view or text appears, then checks shown text, the next started intent, the latest dialog, or
 * what a list endpoint now returns. contest() and open() reproduce how the contests list starts a
 * contest's screen, and takePart() and pickPhoto() chain to reach the post screen and hand it a
 * photo. shown, texts, laidOut and card walk view trees depth-first to find a text or the row
 * holding it.
 */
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
import com.torritra.models.contest.ContestListItem;
import com.torritra.ui.activity.ContestNavigationActivity;
import com.torritra.ui.activity.main.MainActivity;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import support.AppSession;

import static org.junit.Assert.*;

/** Contests: the list of contests, one contest's screen with its entries, a quiz contest. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h2400dp")
public class ContestsTest {
    @Rule
    public AppSession app = new AppSession();

    /** A Hilt activity like the app's own, to hold the contests list (no screen of the first commit holds it). */
    public static class Host extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
        /**
         * Hilt fragments look up their component through the activity's GeneratedComponentManager,
         * so Host builds an ActivityComponentManager around itself and hands out its component,
         * letting an injected fragment attach to Host.
         */
        private final dagger.hilt.android.internal.managers.ActivityComponentManager components =
                new dagger.hilt.android.internal.managers.ActivityComponentManager(this);

        @Override
        public Object generatedComponent() {
            // The manager creates the component on first use and returns the same one on later
            // calls.
            return components.generatedComponent();
        }
    }

    @Before
    public void signIn() {
        // The no-argument sign-in sets the default account; postsAnEntryWithAPickedPhoto switches
        // accounts and then calls it again to return to that account.
        app.signIn();
    }

    /** A contest as contests/list hands it to the app. */
    private ContestListItem contest(int id) {
        // Only the first page of ten ONGOING contests is searched: the body is read as
        // success.data.list, and the first element whose contestId equals id is turned into a
        // ContestListItem by Gson.
        for (JsonElement e : app.post("contests/list", "{\"status\":\"ONGOING\",\"page\":0,\"limit\":10}")
                .getAsJsonObject("success").getAsJsonObject("data").getAsJsonArray("list")) {
            if (e.getAsJsonObject().get("contestId").getAsInt() == id) return new Gson().fromJson(e, ContestListItem.class);
        }
        // An id outside that first page fails the calling test here instead of opening a screen
        // with no contest.
        throw new AssertionError("no contest " + id);
    }

    /** Opens a contest as the contests list does (PairClickListener kind 27). */
    private ContestNavigationActivity open(ContestListItem item) {
        Intent intent = new Intent(app.app(), ContestNavigationActivity.class);
        // Both extras are read by the contest screen: the status string and the serialized item,
        // which tests later compare by its contest name.
        intent.putExtra("SelectedContestType", "ONGOING");
        intent.putExtra("ContestDataItem", item);
        // setup() carries the activity through create, start and resume, so its fragments and
        // views exist when the method returns.
        return Robolectric.buildActivity(ContestNavigationActivity.class, intent).setup().get();
    }

    @Test
    public void listsTheOngoingContestsAfterPlaceholderRowsAndOpensOne() {
        // Host is set up first, because the fragment is added to its android.R.id.content
        // container.
        AppCompatActivity host = Robolectric.buildActivity(Host.class).setup().get();
        ContestListFragment2 list = new ContestListFragment2();
        Bundle args = new Bundle();
        args.putString("contestStatus", "ONGOING");
        list.setArguments(args);
        // commitNow adds the fragment synchronously, so its binding can be read on the next line
        // instead of after a later main-looper pass.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        RecyclerView rows = list.fragmentLayoutBinding.shimmerList;
        // The list's adapter starts as the shimmer adapter and is replaced only once the contests
        // arrive, so this check must come before any await.
        assertTrue("placeholder rows while the list loads", rows.getAdapter() instanceof ShimmerAdapter);

        // Identity, not type, is compared: the loaded adapter must be the very object the fragment
        // exposes through getLoadMoreItem.
        assertTrue("the contests replace the placeholder rows",
                AppSession.await(() -> rows.getAdapter() != null && rows.getAdapter() == list.getLoadMoreItem()));
        // The result is not asserted; the three titles are checked next, with all shown texts as
        // the failure message.
        AppSession.await(() -> rows.getChildCount() == 3);
        String shown = AppSession.shownTexts(host);
        assertTrue(shown, shown.contains("Best home-office photo") && shown.contains("One-line advice for new managers")
                && shown.contains("Quick quiz: meeting facts"));

        ((app.click.ContestAdapter.ContestViewHolder) rows.findViewHolderForAdapterPosition(0)).getBinding().headerLayout.performClick();
        // Robolectric records the started intent instead of launching it; getNextStartedActivity
        // pops it so its component and extras can be read.
        Intent next = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(ContestNavigationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Best home-office photo", ((ContestListItem) next.getSerializableExtra("ContestDataItem")).getContestName());
        // The list passes on its own status, so the contest opens with the same ONGOING type that
        // open() sets.
        assertEquals("ONGOING", next.getStringExtra("SelectedContestType"));
    }

    @Test
    public void theMainScreensCarouselOpensAnOngoingContestThoughTheEventHasNoContestsSection() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        // The carousel fills in after its data loads, so the title is polled for, and on failure
        // every shown text becomes the message.
        assertTrue(AppSession.shownTexts(main), AppSession.await(() -> shown(root, "Best home-office photo") != null));
        // card climbs from the title to its page, and clickableIn picks the clickable view inside
        // that page, so the click lands where the user would tap.
        AppSession.clickableIn(card(shown(root, "Best home-office photo"))).performClick();
        // The start is read from the application's shadow, not the activity's as in the list test.
        Intent next = Shadows.shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(ContestNavigationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Best home-office photo", ((ContestListItem) next.getSerializableExtra("ContestDataItem")).getContestName());
    }

    @Test
    public void theCarouselCardCountsDownInDaysHoursAndMinutes() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        assertTrue(AppSession.shownTexts(main), AppSession.await(() -> shown(root, "Best home-office photo") != null));
        // The countdown fields are looked up inside the card holding the title, so another card's
        // fields can't satisfy the checks.
        View card = card(shown(root, "Best home-office photo"));
        // the contest ends two days after the stand-in started: 1 day, 23 hours and some minutes are left
        assertEquals("1", ((android.widget.TextView) card.findViewById(com.torritra.amcoe2023.R.id.tvEndInDays)).getText().toString());
        assertEquals("23", ((android.widget.TextView) card.findViewById(com.torritra.amcoe2023.R.id.tvEndInHours)).getText().toString());
        // Only non-empty is required for minutes, since their number depends on when the test
        // runs.
        assertFalse(((android.widget.TextView) card.findViewById(com.torritra.amcoe2023.R.id.tvEndInMins)).getText().toString().isEmpty());
    }

    /** The carousel's card (the pager's page) that shows the view. */
    private static View card(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        // The returned view is the direct child of the nearest RecyclerView above the start; with
        // no such ancestor the climb reaches a null parent and throws.
        return view;
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void showsAContestWithItsEntriesAndItsInfo() {
        // The entry is created before the screen opens, so the first load of the contest's feed
        // already includes it.
        app.post("contests/entry/create", "{\"contestId\":\"901\",\"info\":\"My standing desk by the window\",\"feedType\":\"DISCUSSION\"}");
        ContestNavigationActivity activity = open(contest(901));
        // Waiting and asserting are split so that, on failure, the message shows what the screen
        // did display.
        boolean shown = AppSession.await(() -> AppSession.shownTexts(activity).contains("My standing desk by the window"));
        assertTrue(AppSession.shownTexts(activity), shown);
        assertTrue(AppSession.await(() -> AppSession.shownTexts(activity).contains("Best home-office photo")));
        // The info icon opens the contest's sheet, whose column shows its name.
        assertNotNull("the info icon shows an image", activity.getBinding2().rightImage.getDrawable());
        // tap is used here instead of performClick; its handling is up to AppSession.
        AppSession.tap(activity.getBinding2().rightImage);
        // laidOut needs the title in a view with height, so a sheet that exists but hasn't been
        // laid out yet does not pass.
        assertTrue(AppSession.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && laidOut(
                org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Best home-office photo")));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void stillShowsTheContestsInfoAfterTheScreenIsRebuilt() {
        ContestNavigationActivity activity = open(contest(901));
        assertTrue(AppSession.await(() -> AppSession.shownTexts(activity).contains("Best home-office photo")));
        AppSession.tap(activity.getBinding2().rightImage);
        assertTrue(AppSession.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && laidOut(
                org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Best home-office photo")));
        // The first sheet is kept so the check after recreate can require a different dialog
        // object.
        android.app.Dialog before = org.robolectric.shadows.ShadowDialog.getLatestDialog();

        activity.recreate(); // the phone turns: the screen and its open sheet are built anew
        // A different dialog that lays out the title shows the sheet was rebuilt with its data,
        // not merely kept on screen.
        assertTrue("the rebuilt sheet still shows the contest", AppSession.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != before
                && laidOut(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Best home-office photo")));
    }

    /** The visible view showing exactly this text (a quiz option's row). */
    private static View shown(View view, String text) {
        // The search is depth-first and checks a view before its children, so the first visible
        // match in tree order wins; contentEquals compares characters, so styled text still
        // matches.
        if (view instanceof android.widget.TextView && view.isShown() && text.contentEquals(((android.widget.TextView) view).getText())) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = shown(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        // null when nothing visible matches; callers poll with await until a view turns up.
        return null;
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void answersAQuizContestAndSeesTheFinishScreen() {
        ContestNavigationActivity activity = open(contest(903));
        View root = activity.getWindow().getDecorView();
        // The option text of the first question shows that the questions have loaded.
        assertTrue(AppSession.await(() -> shown(root, "Monday") != null));
        // The contest screen keeps its own fragment stack; the quiz is on top right after opening.
        ContestListFragment quiz = (ContestListFragment) activity.getFragmentStack().getCurrentFragment();
        View submit = quiz.getBinding().tvEnd;

        // Choosing one option answers one of the two questions, which the count text below
        // reflects.
        shown(root, "45 minutes").performClick();
        assertTrue(AppSession.shownTexts(activity), AppSession.shownTexts(activity).contains("1 of 2 questions are unanswered"));
        // Submit stays disabled until both questions have an answer; the second choice turns it
        // on.
        assertFalse("Submit waits for every question's answer", submit.isEnabled());
        shown(root, "Tuesday").performClick();
        assertTrue(submit.isEnabled());

        // tap returns the view it tapped, so assertSame proves the Submit found by text is the
        // quiz's tvEnd.
        assertSame(submit, AppSession.tap(quiz.requireView(), "Submit"));
        assertTrue(AppSession.await(() -> activity.getFragmentStack().getCurrentFragment() instanceof app.contest.QuizFinishFragment));
        // The score is reported in a toast, read here as the latest toast text.
        assertEquals("You scored 20.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The stand-in now holds the answers: each chosen option comes back checked.
        String held = app.post("contests/quiz/list", "{\"contestId\":\"903\",\"page\":0,\"limit\":10}").toString();
        assertTrue(held, held.contains("\"title\":\"45 minutes\",\"isChecked\":\"YES\"") && held.contains("\"title\":\"Tuesday\",\"isChecked\":\"YES\""));

        // After a while the finish screen gives way to the quiz, now submitted.
        assertTrue(AppSession.await(() -> activity.getFragmentStack().getCurrentFragment() == quiz));
        // After returning to the same quiz instance, the screen reports the quiz as submitted
        // instead of counting unanswered questions.
        assertTrue(AppSession.shownTexts(activity), AppSession.shownTexts(activity).contains("Answer all questions submitted"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void postsAResponseThatTheContestThenLists() {
        // The contest's own feed is addressed as the id prefixed with contest-, so this response
        // belongs to contest 902 before its screen opens.
        app.post("contests/feed-comment/create", "{\"feedId\":\"contest-902\",\"feedComment\":\"Listen first\"}");
        ContestNavigationActivity activity = open(contest(902));
        ContestListFragment list = (ContestListFragment) activity.getFragmentStack().getCurrentFragment();
        RecyclerView rows = list.getBinding().smrLeaderboard;
        // Height is required, not just presence, so the response row must really be laid out in
        // the list.
        assertTrue("the list shows the response it holds", AppSession.await(() -> laidOut(rows, "Listen first")));
        app.contest.PostContestFragment post = takePart(activity);
        android.widget.EditText text = post.binding.commentInput;
        // Sending is done through the activity's toolbar action button, not a button inside the
        // post fragment.
        View send = activity.getBinding2().actionButton;

        // The contest asks for 5 to 140 characters.
        text.setText("Ask");
        // Three characters fall below the five-character minimum, so the hint shows and sending
        // stays disabled.
        assertTrue(post.binding.titleText.isShown());
        assertEquals("Enter between 5 and 140 characters", post.binding.titleText.getText().toString());
        assertFalse(send.isEnabled());
        // Eighteen characters lie within 5 to 140, so the hint hides and sending is enabled.
        text.setText("Ask what they need");
        assertFalse(post.binding.titleText.isShown());
        assertTrue(send.isEnabled());

        // The tapped Submit must be the same toolbar button whose enabled state was just checked.
        assertSame(send, AppSession.tap(activity.getWindow().getDecorView(), "Submit"));
        // The list fragment shown again must be the instance from before, not a new one.
        assertTrue("the post screen closes on the list", AppSession.await(() -> activity.getFragmentStack().getCurrentFragment() == list));
        // the list takes the new response once, with the one it held
        assertTrue(AppSession.shownTexts(activity), AppSession.await(() -> AppSession.shownTexts(activity).contains("Ask what they need")
                && AppSession.shownTexts(activity).contains("Listen first")));
        // Exactly two rows: the new response plus the one already held, with no duplicate from
        // adding and reloading.
        assertEquals(2, rows.getChildCount());
        String held = app.post("contests/response/list", "{\"contestId\":\"902\",\"page\":0,\"limit\":10}").toString();
        // The server-side list confirms the response was stored, separately from what the screen
        // shows.
        assertTrue(held, held.contains("\"comment\":\"Ask what they need\""));
    }

    /** Whether the list shows the text in a row that has height. */
    private static boolean laidOut(View rows, String text) {
        // withText finds the view showing the text; a height above zero rules out a view that is
        // attached but not yet laid out.
        View shown = AppSession.withText(rows, text);
        return shown != null && shown.getHeight() > 0;
    }

    /** All texts a view shows, one a line. */
    private static String texts(View view) {
        // Visible TextViews are collected in depth-first order, a view before its children, each
        // followed by a newline; invisible ones are skipped.
        StringBuilder out = new StringBuilder();
        if (view instanceof android.widget.TextView && view.isShown()) out.append(((android.widget.TextView) view).getText()).append('\n');
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) out.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        // An empty string means no visible text, which the callers' contains checks treat as not
        // found.
        return out.toString();
    }

    @Test
    public void showsWhoLikedAResponse() {
        // The created comment's id is read from success.data.comment.id so it can be liked next.
        String id = app.post("contests/feed-comment/create", "{\"feedId\":\"contest-902\",\"feedComment\":\"Listen first\"}")
                .getAsJsonObject("success").getAsJsonObject("data").getAsJsonObject("comment").get("id").getAsString();
        // The like is recorded before the screen opens, so the count loads as one.
        app.post("contests/feed-comment/like", "{\"commentId\":\"" + id + "\",\"like\":\"YES\"}");
        ContestNavigationActivity activity = open(contest(902));
        View root = activity.getWindow().getDecorView();
        // The singular form appears for a count of one.
        assertTrue(AppSession.await(() -> shown(root, "1 like") != null));

        shown(root, "1 like").performClick();
        // The await's result is ignored; if the sheet never shows, the cast and getDialog on the
        // next lines fail instead.
        AppSession.await(() -> activity.getSupportFragmentManager().findFragmentByTag(LikesBottomSheet.Companion.getTAG()) != null, 3000);
        LikesBottomSheet sheet = (LikesBottomSheet) activity.getSupportFragmentManager().findFragmentByTag(LikesBottomSheet.Companion.getTAG());
        // The likers are read from the sheet's dialog window, not the activity's view tree.
        View likes = sheet.getDialog().getWindow().getDecorView();
        assertTrue(texts(likes), AppSession.await(() -> texts(likes).contains("Anna Berg")));
        // The sheet repeats the count alongside who liked it.
        assertTrue(texts(likes), texts(likes).contains("1 like"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void stillShowsWhoLikedAResponseAfterTheScreenIsRebuilt() {
        String id = app.post("contests/feed-comment/create", "{\"feedId\":\"contest-902\",\"feedComment\":\"Listen first\"}")
                .getAsJsonObject("success").getAsJsonObject("data").getAsJsonObject("comment").get("id").getAsString();
        app.post("contests/feed-comment/like", "{\"commentId\":\"" + id + "\",\"like\":\"YES\"}");
        ContestNavigationActivity activity = open(contest(902));
        View root = activity.getWindow().getDecorView();
        assertTrue(AppSession.await(() -> shown(root, "1 like") != null));
        // The count is tapped by its text instead of clicking the found view as in
        // showsWhoLikedAResponse.
        AppSession.tap(root, "1 like");
        AppSession.await(() -> activity.getSupportFragmentManager().findFragmentByTag(LikesBottomSheet.Companion.getTAG()) != null, 3000);
        // The first dialog is kept so the check after recreate can require a new one.
        android.app.Dialog before = ((LikesBottomSheet) activity.getSupportFragmentManager().findFragmentByTag(LikesBottomSheet.Companion.getTAG())).getDialog();
        assertTrue(AppSession.await(() -> texts(before.getWindow().getDecorView()).contains("Anna Berg")));

        activity.recreate(); // the phone turns: the screen and its open sheet are built anew
        // The rebuilt sheet must be a new dialog that shows the liker again.
        assertTrue("the rebuilt sheet still shows who liked it", AppSession.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != before
                && texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Anna Berg")));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void deletesMyResponseFromItsMoreMenu() {
        app.post("contests/feed-comment/create", "{\"feedId\":\"contest-902\",\"feedComment\":\"Listen first\"}");
        ContestNavigationActivity activity = open(contest(902));
        RecyclerView rows = ((ContestListFragment) activity.getFragmentStack().getCurrentFragment()).getBinding().smrLeaderboard;
        assertTrue(AppSession.await(() -> laidOut(rows, "Listen first")));
        AppSession.tap(((app.click.ResponseAdapter.ResponseViewHolder) rows.findViewHolderForAdapterPosition(0)).getBinding().header.imageThemed);
        // The more icon opens a popup window, found through the application's shadow as the latest
        // one.
        View menu = Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        AppSession.tap(menu, "Delete");
        // Delete asks for confirmation in a dialog; the wait lasts until its Confirm text is
        // present.
        assertTrue(AppSession.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && AppSession.withText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Confirm") != null));
        AppSession.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Confirm");
        // The endpoint is polled until the response disappears, since the delete completes after
        // the tap.
        assertTrue("the stand-in no longer holds the response", AppSession.await(() -> !app.post("contests/response/list",
                "{\"contestId\":\"902\",\"page\":0,\"limit\":10}").toString().contains("Listen first")));
    }

    @Test
    public void showsAQuizContestsQuestions() {
        ContestNavigationActivity activity = open(contest(903));
        // Both of the quiz's two questions count as unanswered when it first opens.
        assertTrue(AppSession.shownTexts(activity),
                AppSession.await(() -> AppSession.shownTexts(activity).contains("2 of 2 questions are unanswered")));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void opensAnEntryOnItsOwnScreenAndCommentsOnIt() {
        // The entry's id comes from success.data.id, and the comment below is posted to that id as
        // its feed.
        String entry = app.post("contests/entry/create", "{\"contestId\":\"901\",\"info\":\"My standing desk by the window\",\"feedType\":\"DISCUSSION\"}")
                .getAsJsonObject("success").getAsJsonObject("data").get("id").getAsString();
        app.post("contests/feed-comment/create", "{\"feedId\":\"" + entry + "\",\"feedComment\":\"Nice light there\"}");
        ContestNavigationActivity activity = open(contest(901));
        ContestListFragment list = (ContestListFragment) activity.getFragmentStack().getCurrentFragment();
        RecyclerView rows = list.getBinding().smrLeaderboard;
        // The first row must be bound as a text post before its header can be clicked.
        assertTrue(AppSession.await(() -> rows.findViewHolderForAdapterPosition(0) instanceof app.click.ContestFeedAdapter.TextPostViewHolder));

        ((app.click.ContestFeedAdapter.TextPostViewHolder) rows.findViewHolderForAdapterPosition(0)).getBinding().toolbarLayout.performClick();
        // The click pushes the detail fragment onto the contest screen's stack.
        assertTrue(AppSession.await(() -> activity.getFragmentStack().getCurrentFragment() instanceof app.contest.ContestDetailFragment));
        assertTrue(AppSession.shownTexts(activity), AppSession.await(() -> AppSession.shownTexts(activity).contains("Nice light there")));
        // The entry's own text is checked once its comment has shown, as the detail screen shows
        // both.
        assertTrue(AppSession.shownTexts(activity), AppSession.shownTexts(activity).contains("My standing desk by the window"));

        // On a phone the comment field and its Submit lie under the entry's scrolling column.
        app.contest.ContestDetailFragment detail = (app.contest.ContestDetailFragment) activity.getFragmentStack().getCurrentFragment();
        // The comment field wraps its EditText, which is reached through getEditTextView.
        android.widget.EditText field = detail.binding.commentInput.getEditTextView();
        // The field is tapped before typing, as a user would focus it.
        AppSession.tap(field);
        field.setText("Which lamp is that?");
        AppSession.tap(detail.requireView(), "Submit");
        // The new comment appears on the detail screen once the post succeeds.
        assertTrue(AppSession.shownTexts(activity), AppSession.await(() -> AppSession.shownTexts(activity).contains("Which lamp is that?")));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void deletesMyEntryFromTheMoreMenuOfItsOwnScreen() {
        String entry = app.post("contests/entry/create", "{\"contestId\":\"901\",\"info\":\"My standing desk by the window\",\"feedType\":\"DISCUSSION\"}")
                .getAsJsonObject("success").getAsJsonObject("data").get("id").getAsString();
        ContestNavigationActivity activity = open(contest(901));
        RecyclerView rows = ((ContestListFragment) activity.getFragmentStack().getCurrentFragment()).getBinding().smrLeaderboard;
        assertTrue(AppSession.await(() -> rows.findViewHolderForAdapterPosition(0) instanceof app.click.ContestFeedAdapter.TextPostViewHolder));
        ((app.click.ContestFeedAdapter.TextPostViewHolder) rows.findViewHolderForAdapterPosition(0)).getBinding().toolbarLayout.performClick();
        // The same toolbar image that is the info icon on the contest's screen serves the entry's
        // detail screen, here as its more button.
        View more = activity.getBinding2().rightImage;
        // The wait also requires the button to be shown, since it appears only once the detail
        // screen is up.
        assertTrue(AppSession.await(() -> activity.getFragmentStack().getCurrentFragment() instanceof app.contest.ContestDetailFragment && more.isShown()));

        AppSession.tap(more);
        // The sheet is recognised by its Close text before Delete is tapped.
        assertTrue(AppSession.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && AppSession.withText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Close") != null));
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        AppSession.tap(sheet.getWindow().getDecorView(), "Delete");
        // The sheet closes once the delete is answered, so waiting on it orders the list check
        // after the delete.
        assertTrue("the sheet closes on the reply", AppSession.await(() -> !sheet.isShowing()));
        String held = app.post("contests/entry/list", "{\"contestId\":\"901\",\"page\":0,\"limit\":10}").toString();
        // The entry's id no longer appears anywhere in the contest's entry list.
        assertFalse("the stand-in no longer holds the entry", held.contains(entry));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void opensAVideoEntryByItsPreview() {
        // A VIDEO entry with a file name makes the feed bind a video row instead of a text row.
        app.post("contests/entry/create", "{\"contestId\":\"901\",\"info\":\"A tour of my desk\",\"feedType\":\"VIDEO\",\"video\":\"desk-tour.mp4\"}");
        ContestNavigationActivity activity = open(contest(901));
        RecyclerView rows = ((ContestListFragment) activity.getFragmentStack().getCurrentFragment()).getBinding().smrLeaderboard;
        assertTrue(AppSession.await(() -> rows.findViewHolderForAdapterPosition(0) instanceof app.click.ContestFeedAdapter.VideoPostViewHolder));
        // the row the adapter listens on (rootLayout) holds the entry's words and its preview
        AppSession.tap(((app.click.ContestFeedAdapter.VideoPostViewHolder) rows.findViewHolderForAdapterPosition(0)).getBinding().rootLayout);
        // Tapping the video row opens the same detail fragment as a text entry.
        assertTrue(AppSession.await(() -> activity.getFragmentStack().getCurrentFragment() instanceof app.contest.ContestDetailFragment));
        assertTrue(AppSession.shownTexts(activity), AppSession.await(() -> AppSession.shownTexts(activity).contains("A tour of my desk")));
    }

    /** Play Now of the contest's screen: the post screen. */
    private static app.contest.PostContestFragment takePart(ContestNavigationActivity activity) {
        View root = activity.getWindow().getDecorView();
        // Play now must be present and laid out with height before it can be tapped.
        assertTrue("Play now shows", AppSession.await(() -> AppSession.withText(root, "Play now") != null && AppSession.withText(root, "Play now").getHeight() > 0));
        AppSession.tap(root, "Play now");
        // The await's result is not checked; the cast on the next line fails if the post fragment
        // never arrived.
        AppSession.await(() -> activity.getFragmentStack().getCurrentFragment() instanceof app.contest.PostContestFragment, 3000);
        // The caller receives the post fragment so it can reach its binding and upload state.
        return (app.contest.PostContestFragment) activity.getFragmentStack().getCurrentFragment();
    }

    @Test
    public void postsAnEntryWithAPickedPhoto() throws Exception {
        // A second account posts this entry, so the list shows an entry that is not the default
        // user's.
        app.signIn("david.lindqvist@example.org", "Network#2024"); // the contest holds David's entry
        app.post("contests/entry/create", "{\"contestId\":\"901\",\"info\":\"My standing desk by the window\",\"feedType\":\"DISCUSSION\"}");
        // Signing in again with no arguments restores the default account for the rest of the
        // test.
        app.signIn();
        ContestNavigationActivity activity = open(contest(901));
        ContestListFragment list = (ContestListFragment) activity.getFragmentStack().getCurrentFragment();
        RecyclerView rows = list.getBinding().smrLeaderboard;
        assertTrue("the list shows David's entry", AppSession.await(() -> laidOut(rows, "My standing desk by the window")));
        app.contest.PostContestFragment post = takePart(activity);
        // The post fragment's own action button is the gallery button; it is shown because this
        // contest takes a photo.
        assertTrue("the contest asks for a photo", post.binding.actionButton.isShown());
        byte[] jpeg = pickPhoto(activity, post);

        // The toolbar's action button, not the fragment's, is the one that sends the entry.
        View send = activity.getBinding2().actionButton;
        // get-signed-url, then the upload to the signed address. (Off Android, Retrofit answers the upload on OkHttp's
        // thread, where the screen's own view updates fail; the caption typed next enables Post on the main thread.)
        assertTrue("the photo is uploaded", AppSession.await(() -> post.uploadedFileName != null));
        // The uploaded file is fetched from the server at its returned name with the JDK's
        // HttpClient, and must match the picked bytes exactly.
        org.junit.Assert.assertArrayEquals(jpeg, java.net.http.HttpClient.newHttpClient().send(java.net.http.HttpRequest.newBuilder(
                java.net.URI.create(app.server.url() + post.uploadedFileName)).build(), java.net.http.HttpResponse.BodyHandlers.ofByteArray()).body());
        // A condition that never holds makes await run for its full limit, a fixed pause before
        // the caption is typed.
        AppSession.await(() -> false, 1000); // the answer goes on to set Post for the caption it finds: let it end first
        post.binding.commentInput.setText("My desk at home");
        // With a photo uploaded and a caption typed, sending is enabled.
        assertTrue(send.isEnabled());
        send.performClick();
        // The stored entry names the uploaded file, which ties the photo to the new entry.
        assertTrue(AppSession.await(() -> app.post("contests/entry/list", "{\"contestId\":\"901\",\"page\":0,\"limit\":10}").toString()
                .contains("\"imageFileName\":\"" + post.uploadedFileName + "\"")));
        // The post screen closes on the contest's list, which holds the entry at once, as it holds a new response. (The
        // upload's answer, on OkHttp's thread off Android, left the window's layout request pending: lay the list out.)
        assertTrue(AppSession.await(() -> activity.getFragmentStack().getCurrentFragment() == list));
        // The list is measured and laid out by hand at a fixed 1080 by 1920 so its rows exist
        // before their texts are read.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        // The new entry and the one held before are both in the list.
        assertTrue(texts(rows), texts(rows).contains("My desk at home") && texts(rows).contains("My standing desk by the window"));
        // Two rows exactly: the new entry is not added twice.
        assertEquals(2, rows.getChildCount());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void removesThePickedPhoto() throws Exception {
        ContestNavigationActivity activity = open(contest(901));
        app.contest.PostContestFragment post = takePart(activity);
        // The picked bytes are not needed here; only the upload and its removal are checked.
        pickPhoto(activity, post);
        assertTrue("the photo is uploaded", AppSession.await(() -> post.uploadedFileName != null));
        AppSession.tap(post.requireView(), "Remove");
        // Remove clears the uploaded name at once, with no wait.
        assertNull(post.uploadedFileName);
        // Both the thumbnail and its Remove button, here the submitButton, must be hidden.
        assertFalse("the photo and its Remove are gone", post.binding.thumbnailImage.isShown() || post.binding.submitButton.isShown());
    }

    /** The gallery button, then the photo that the system's picker hands back; returns the photo's bytes. */
    @SuppressWarnings("unchecked")
    private static byte[] pickPhoto(ContestNavigationActivity activity, app.contest.PostContestFragment post) throws Exception {
        // With storage access already granted, the gallery button opens the media row instead of
        // asking for permission.
        Shadows.shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        // The gallery button must show an icon before it is tapped.
        assertNotNull("the gallery shows an image", post.binding.actionButton.getIcon());
        AppSession.tap(post.binding.actionButton);
        RecyclerView media = post.binding.recyclerView;
        // The row of media tiles is set up but Robolectric lays none of it out: its last tile, built by its own adapter,
        // opens the system's picker, which hands back a photo.
        RecyclerView.Adapter<RecyclerView.ViewHolder> tiles = (RecyclerView.Adapter<RecyclerView.ViewHolder>) media.getAdapter();
        // Tiles are created and bound directly through the adapter, since nothing lays out the
        // row; the view type passed is 0.
        RecyclerView.ViewHolder last = tiles.createViewHolder(media, 0);
        // Binding to the last position gives the tile that opens the system's picker.
        tiles.bindViewHolder(last, tiles.getItemCount() - 1);
        ((app.ui.adapters.GalleryAdapter.GalleryViewHolder) last).getBinding().bodyLayout.performClick();
        // The picker is recorded as an activity started for a result; the intent is kept to answer
        // the same request.
        Intent pick = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        // The picker must be a document picker.
        assertEquals("android.intent.action.OPEN_DOCUMENT", pick.getAction());
        // The photo is written to the activity's cache so a file Uri can point at it.
        java.io.File photo = new java.io.File(activity.getCacheDir(), "desk.jpg");
        // These bytes are what the upload must later reproduce byte for byte.
        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 0, 0, (byte) 0xFF, (byte) 0xD9};
        java.nio.file.Files.write(photo.toPath(), jpeg);
        // The picker's answer is delivered as RESULT_OK with the file's Uri for the same request
        // intent.
        Shadows.shadowOf(activity).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        // The bytes are returned so the caller can compare them with the uploaded file.
        return jpeg;
    }

    @Test
    public void saysWhyWhenStorageAccessForThePhotoIsRefused() {
        ContestNavigationActivity activity = open(contest(901));
        app.contest.PostContestFragment post = takePart(activity);
        // Without a granted permission, the gallery button asks for storage access instead of
        // opening the media row.
        post.binding.actionButton.performClick();
        // Robolectric records the permission request instead of showing a system prompt.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(activity).getLastRequestedPermission();
        assertNotNull("storage access is asked for", asked);
        // The refusal is delivered straight to the activity with the recorded request code and
        // permissions.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The latest dialog must explain why storage access is needed.
        assertTrue(texts(dialog), texts(dialog).contains("Allow storage access to choose a photo"));
    }

    @Test
    public void likesAResponse() {
        app.post("contests/feed-comment/create", "{\"feedId\":\"contest-902\",\"feedComment\":\"Listen first\"}");
        ContestNavigationActivity activity = open(contest(902));
        View root = activity.getWindow().getDecorView();
        // A response with no likes shows the plural form for zero.
        assertTrue(AppSession.await(() -> shown(root, "0 likes") != null));
        ContestListFragment list = (ContestListFragment) activity.getFragmentStack().getCurrentFragment();
        RecyclerView rows = list.getBinding().smrLeaderboard;
        // The footer's start image is the like button of the first response row.
        android.widget.ImageView like = ((app.click.ResponseAdapter.ResponseViewHolder) rows.findViewHolderForAdapterPosition(0)).getBinding().footer.imageStart;
        assertTrue("the like shows an image", like.getDrawable() != null);
        AppSession.tap(like);
        // After the tap the count turns to the singular form for one.
        assertTrue(AppSession.shownTexts(activity), AppSession.await(() -> shown(root, "1 like") != null));
        // The server-side list confirms the like is stored as a count of one.
        assertTrue("the stand-in holds the like", AppSession.await(() -> app.post("contests/response/list", "{\"contestId\":\"902\",\"page\":0,\"limit\":10}").toString().contains("\"likes\":1")));
    }
}
