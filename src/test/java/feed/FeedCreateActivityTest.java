package feed;

import com.google.gson.JsonArray;
import com.torritra.ui.activity.feed.FeedCreateActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import support.AppSession;

import static org.junit.Assert.assertTrue;

/** Creating a text post, as the feed's "create post" bar opens FeedCreateActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h3000dp")
public class FeedCreateActivityTest {
    @Rule
    public AppSession app = new AppSession();

    private boolean serverHolds(String text) {
        JsonArray feeds = app.post("feed/feeds", "{}").getAsJsonObject("success").getAsJsonObject("data").getAsJsonArray("feeds");
        return feeds.toString().contains(text);
    }

    @Test
    public void postsADiscussion() {
        app.signIn();
        FeedCreateActivity activity = Robolectric.buildActivity(FeedCreateActivity.class).setup().get();
        AppSession.await(() -> activity.getNavigateCallResponse() != null);
        activity.binding.edtSearch.setText("Anyone up for lunch after the keynote?");
        activity.binding.btnSubmit.performClick();
        assertTrue(AppSession.await(() -> serverHolds("Anyone up for lunch after the keynote?")));
    }

    @Test
    public void postsAnIntroduction() {
        app.signIn();
        FeedCreateActivity activity = Robolectric.buildActivity(FeedCreateActivity.class).setup().get();
        AppSession.await(() -> activity.getNavigateCallResponse() != null);
        activity.binding.btnJoin.performClick();
        activity.binding.edtSearch.setText("Hi all, I am Anna from Nordlys; ask me about event apps.");
        activity.binding.btnSubmit.performClick();
        assertTrue(AppSession.await(() -> app.post("feed/feeds", "{\"feature\":[\"INTRO\"]}").getAsJsonObject("success").getAsJsonObject("data")
                .getAsJsonArray("feeds").toString().contains("Hi all, I am Anna from Nordlys; ask me about event apps.")));
    }

    @Test
    public void postsWithAMentionOfAPersonPickedFromTheSuggestions() throws Exception {
        app.signIn();
        FeedCreateActivity activity = Robolectric.buildActivity(FeedCreateActivity.class).setup().get();
        AppSession.await(() -> activity.getNavigateCallResponse() != null);
        android.widget.MultiAutoCompleteTextView input = activity.binding.edtSearch;
        input.setText("Lunch with @Dav");
        input.setSelection(input.getText().length());
        assertTrue("people are suggested", AppSession.await(() -> input.isPopupShowing() && input.getAdapter() != null && input.getAdapter().getCount() > 0));
        java.lang.reflect.Field popup = android.widget.AutoCompleteTextView.class.getDeclaredField("mPopup");
        popup.setAccessible(true);
        ((android.widget.ListPopupWindow) popup.get(input)).performItemClick(0);
        org.junit.Assert.assertEquals("Lunch with @David Lindqvist ", input.getText().toString());
        activity.binding.btnSubmit.performClick();
        // The post carries the tagged user as a MENTION block.
        assertTrue(AppSession.await(() -> serverHolds("\"type\":\"MENTION\"") && serverHolds("64f0a1c2e4b0a1b2c3d4e504")));
    }
}
