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

import static org.junit.Assert.assertTrue;

/** The event feed as the app opens it: EventFeedFragment inside ViewAllNavigationActivity (LOAD_FRAGMENT EVENT_FEED). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h3000dp")
public class EventFeedTest {
    @Rule
    public AppSession app = new AppSession();

    private ViewAllNavigationActivity activity;

    private void openFeed() {
        app.signIn();
        Intent intent = new Intent(app.app(), ViewAllNavigationActivity.class).putExtra("LOAD_FRAGMENT", "EVENT_FEED");
        activity = Robolectric.buildActivity(ViewAllNavigationActivity.class, intent).setup().get();
        AppSession.await(() -> AppSession.shownTexts(activity).contains("Who else is joining the panel"));
    }

    /** The row of the discussion post feed-801 (the text-post layout). */
    private MentionBinding discussionRow() {
        EventFeedFragment fragment = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof EventFeedFragment) fragment = (EventFeedFragment) f;
        }
        RecyclerView list = fragment.fragmentLayoutBinding.shimmerList;
        for (int i = 0; i < list.getChildCount(); i++) {
            Object binding = DataBindingUtil.getBinding(list.getChildAt(i));
            if (binding instanceof MentionBinding) return (MentionBinding) binding;
        }
        throw new AssertionError("no discussion row shown");
    }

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
        discussionRow().headerBinding.rightIcon.performClick();
        assertTrue("the server holds the like", AppSession.await(() -> likers().size() == 2));
    }

    @Test
    public void showsWhoLikedAPost() {
        openFeed();
        discussionRow().headerBinding.subtitleView.performClick();
        assertTrue(AppSession.await(() -> AppSession.shownTexts(activity).contains("David Lindqvist")
                || dialogTexts().contains("David Lindqvist")));
    }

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
        if (view instanceof android.widget.TextView && view.isShown()) out.append(((android.widget.TextView) view).getText()).append('\n');
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collect(((android.view.ViewGroup) view).getChildAt(i), out);
        }
    }
}
