/*
 * Opens the event feed the way the app does, by starting ViewAllNavigationActivity with
 * LOAD_FRAGMENT set to EVENT_FEED. It checks posts, likes, poll votes, the filter sheet and the
 * screens each row opens. Helpers find the feed fragment, the discussion row's data binding and
 * labelled views in the view tree, and server state is read back through feed and poll calls. The
 * count checks assume the seed holds one like on the discussion post feed-801 and one vote on the
 * poll feed-802.
 */
package feed;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.MentionBinding;
import app.feed3.EventFeedFragment;
import com.google.gson.JsonArray;
import com.torritra.ui.activity.ViewAllNavigationActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import support.AppSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The event feed as the app opens it: EventFeedFragment inside ViewAllNavigationActivity (LOAD_FRAGMENT EVENT_FEED). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h3000dp")
public class EventFeedTest {
    @Rule
    public AppSession app = new AppSession();

    private ViewAllNavigationActivity activity;

    /**
     * Signs in before starting the activity so the feed loads for a user. The wait for a known
     * post's text lets the list fill, but its result is not asserted, so each test checks what it
     * needs.
     */
    private void openFeed() {
        app.signIn();
        Intent intent = new Intent(app.app(), ViewAllNavigationActivity.class).putExtra("LOAD_FRAGMENT", "EVENT_FEED");
        activity = Robolectric.buildActivity(ViewAllNavigationActivity.class, intent).setup().get();
        AppSession.await(() -> AppSession.shownTexts(activity).contains("Who else is joining the panel"));
    }

    /** The row of the discussion post feed-801 (the text-post layout). */
    private MentionBinding discussionRow() {
        // The loop keeps the last EventFeedFragment it finds among the fragments.
        EventFeedFragment fragment = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof EventFeedFragment) fragment = (EventFeedFragment) f;
        }
        RecyclerView list = fragment.fragmentLayoutBinding.shimmerList;
        // Only rows attached to the RecyclerView are its children, so the discussion row must be
        // laid out; the first row bound with MentionBinding is returned.
        for (int i = 0; i < list.getChildCount(); i++) {
            Object binding = DataBindingUtil.getBinding(list.getChildAt(i));
            if (binding instanceof MentionBinding) return (MentionBinding) binding;
        }
        throw new AssertionError("no discussion row shown");
    }

    /**
     * Reads the likers of feed-801 from the server rather than from the row.
     */
    private JsonArray likers() {
        return app.post("feed/likes", "{\"feedId\":\"feed-801\"}").getAsJsonObject("success").getAsJsonObject("data").getAsJsonArray("likesList");
    }

    @Test
    public void showsThePostsOfTheEvent() {
        openFeed();
        String shown = AppSession.shownTexts(activity);
        assertTrue(shown, shown.contains("Who else is joining the panel on meetings later today?"));
        assertTrue(shown, shown.contains("How many days a week are you in the office?"));
    }

    @Test
    public void likesAPost() {
        openFeed();
        assertTrue("the like shows an image", discussionRow().headerBinding.rightIcon.getDrawable() != null);
        AppSession.tap(discussionRow().headerBinding.rightIcon);
        // The seeded like plus the user's own makes two likers.
        assertTrue("the server holds the like", AppSession.await(() -> likers().size() == 2));
    }

    @Test
    public void unlikesAPostLikedBefore() {
        openFeed();
        // The row is fetched again before each use because the list can rebind its rows after an
        // update.
        discussionRow().headerBinding.rightIcon.performClick();
        // The test waits for the count text before the second click, so that click acts on the
        // liked state.
        assertTrue("the row counts the like", AppSession.await(() -> "2 likes".contentEquals(discussionRow().headerBinding.subtitleView.getText())));
        discussionRow().headerBinding.rightIcon.performClick();
        assertTrue("the server drops the like", AppSession.await(() -> likers().size() == 1));
        assertTrue("the row counts one like", AppSession.await(() -> "1 like".contentEquals(discussionRow().headerBinding.subtitleView.getText())));
    }

    /**
     * The same depth-first search as a label finder but without a shown check, so hidden views can
     * match too. Returns the first TextView with exactly the given text, or null.
     */
    private static android.widget.TextView textView(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) return (android.widget.TextView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.TextView found = textView(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void votesInAPoll() {
        openFeed();
        // The click goes to the label's parent, the option row, not to the label itself.
        android.widget.TextView option = textView(activity.getWindow().getDecorView(), "0-1");
        ((android.view.View) option.getParent()).performClick();

        // Two votes in all, one of them on the tapped option, give that option 1 of 2 = 50%.
        assertTrue("the server counts the vote", AppSession.await(() -> app.post("feed/feed-detail", "{\"feedId\":\"feed-802\"}")
                .getAsJsonObject("success").getAsJsonObject("data").get("totalVotes").getAsInt() == 2));
        assertTrue("the poll shows the new shares", AppSession.await(() -> textView(activity.getWindow().getDecorView(), "50%") != null));
    }

    @Test
    public void anEndedPollTakesNoVote() {
        app.signIn();
        // The poll runs from two hours before now (7,200,000 ms) to one hour before (3,600,000
        // ms), so it has ended by the time the feed loads. It is created before openFeed so the
        // feed includes it.
        long now = System.currentTimeMillis();
        String pollId = app.post("poll/create", "{\"pollQuestion\":\"Was the opening keynote too long?\",\"pollType\":\"RADIO\",\"options\":[\"Yes, by far\",\"It was fine\"],"
                + "\"pollStartMilli\":" + (now - 7_200_000) + ",\"pollEndMilli\":" + (now - 3_600_000) + "}").getAsJsonObject("success").getAsJsonObject("data").get("id").getAsString();
        openFeed();
        assertTrue(AppSession.await(() -> textView(activity.getWindow().getDecorView(), "Yes, by far") != null));
        ((android.view.View) textView(activity.getWindow().getDecorView(), "Yes, by far").getParent()).performClick();
        // The condition is never true, so this waits out the whole period and lets any vote
        // request reach the server before the count is read.
        AppSession.await(() -> false, 2000);
        assertEquals(0, app.post("feed/feed-detail", "{\"feedId\":\"" + pollId + "\"}").getAsJsonObject("success").getAsJsonObject("data").get("totalVotes").getAsInt());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void filtersTheFeedByATagPickedInTheFilterSheet() {
        openFeed();
        EventFeedFragment fragment = (EventFeedFragment) discussionFragment();
        assertTrue("the filter shows an image", fragment.fragmentLayoutBinding.placeholderBottom.leftButton.getIcon() != null);
        AppSession.tap(fragment.fragmentLayoutBinding.placeholderBottom.leftButton);
        // Running the main looper's pending work adds the filter sheet, so the lookup by tag can
        // find it.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("FilterBottomSheet");
        android.view.View sheetView = sheet.getDialog().getWindow().getDecorView();
        ((android.view.View) textView(sheetView, "Polls").getParent()).performClick();
        // After Apply, the discussion text must disappear and the poll question must remain.
        sheetView.findViewById(com.torritra.amcoe2023.R.id.tvApply).performClick();

        assertTrue("only the poll is left", AppSession.await(() -> !AppSession.shownTexts(activity).contains("Who else is joining the panel")
                && AppSession.shownTexts(activity).contains("How many days a week are you in the office?")));
    }

    /** On a phone: the create row opens the composer, a post's "Add a comment" row its page, its more icon its menu. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void opensTheComposerAPostAndItsMenuByWhatTheyShow() {
        openFeed();
        android.view.View root = activity.getWindow().getDecorView();
        AppSession.tap(root, "Create post");
        // Started intents are popped in order, so each assertion reads the activity started by its
        // own tap.
        assertEquals(com.torritra.ui.activity.feed.FeedCreateActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        AppSession.tap(discussionRow().commentLayout.getRoot(), "Add a comment");
        Intent post = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(com.torritra.ui.activity.feed.FeedDetailActivity.class.getName(), post.getComponent().getClassName());
        // The post's page receives the whole FeedsItem as a serializable extra, which is checked
        // here by its id.
        assertEquals("feed-801", ((com.torritra.models.feeds.FeedsItem) post.getSerializableExtra("FeedsItem")).getId());
        assertTrue("the more icon shows an image", discussionRow().footerBinding.image.getDrawable() != null);
        AppSession.tap(discussionRow().footerBinding.image);
        // The more icon opens a PopupWindow, taken as the latest one the application shadow
        // recorded.
        android.widget.PopupWindow menu = org.robolectric.Shadows.shadowOf(app.app()).getLatestPopupWindow();
        assertEquals("Delete", ((android.widget.TextView) menu.getContentView().findViewById(com.torritra.amcoe2023.R.id.tvDelete)).getText().toString());
    }

    /**
     * Unlike discussionRow, returns the first EventFeedFragment it finds and throws an
     * AssertionError when none is shown.
     */
    private Fragment discussionFragment() {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof EventFeedFragment) return f;
        }
        throw new AssertionError("no feed shown");
    }

    @Test
    public void showsWhoLikedAPost() {
        openFeed();
        discussionRow().headerBinding.subtitleView.performClick();
        // The likers list may open inside the activity or in a dialog, so both are searched for
        // the seeded liker's name.
        assertTrue(AppSession.await(() -> AppSession.shownTexts(activity).contains("David Lindqvist")
                || dialogTexts().contains("David Lindqvist")));
    }

    /**
     * Dialog windows have their own decor views outside the activity's, so each dialog fragment
     * with a live dialog is walked here.
     */
    private String dialogTexts() {
        StringBuilder out = new StringBuilder();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null) {
                collect(((androidx.fragment.app.DialogFragment) f).getDialog().getWindow().getDecorView(), out);
            }
        }
        return out.toString();
    }

    private static void collect(android.view.View view, StringBuilder out) {
        // Appends the text of each shown TextView on its own line and recurses into every child of
        // a ViewGroup.
        if (view instanceof android.widget.TextView && view.isShown()) out.append(((android.widget.TextView) view).getText()).append('\n');
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collect(((android.view.ViewGroup) view).getChildAt(i), out);
        }
    }
}
