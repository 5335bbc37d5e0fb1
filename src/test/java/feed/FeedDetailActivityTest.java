package feed;

import android.content.Intent;
import com.google.gson.JsonArray;
import com.torritra.ui.activity.feed.FeedDetailActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import support.AppSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The post detail screen, opened as a comment notification opens it (FEED_ID extra). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h3000dp")
public class FeedDetailActivityTest {
    @Rule
    public AppSession app = new AppSession();

    private FeedDetailActivity open(String feedId) {
        app.signIn();
        Intent intent = new Intent(app.app(), FeedDetailActivity.class).putExtra("FEED_ID", feedId).putExtra("camefrom", "ViewAllNavigationActivity");
        FeedDetailActivity activity = Robolectric.buildActivity(FeedDetailActivity.class, intent).setup().get();
        AppSession.await(() -> activity.feedItem != null && !activity.isLoading);
        return activity;
    }

    private JsonArray comments(String feedId) {
        return app.post("feed/comment", "{\"feedId\":\"" + feedId + "\"}").getAsJsonObject("success").getAsJsonObject("data").getAsJsonArray("comments");
    }

    @Test
    public void showsThePostAndAddsAComment() {
        FeedDetailActivity activity = open("feed-801");
        assertTrue(AppSession.shownTexts(activity), AppSession.shownTexts(activity).contains("Who else is joining the panel on meetings later today?"));

        activity.binding.commentInput.getEditTextView().setText("Count me in!");
        activity.binding.actionButton.performClick();

        assertTrue("the new comment shows", AppSession.await(() -> AppSession.shownTexts(activity).contains("Count me in!")));
        JsonArray held = comments("feed-801");
        assertEquals(1, held.size());
        assertEquals("Count me in!", held.get(0).getAsJsonObject().get("comment").getAsString());
    }

    @Test
    public void aBlankCommentIsNotSent() {
        FeedDetailActivity activity = open("feed-801");
        activity.binding.commentInput.getEditTextView().setText("   ");
        activity.binding.actionButton.performClick();
        for (int i = 0; i < 30; i++) org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(0, comments("feed-801").size());
    }
}
