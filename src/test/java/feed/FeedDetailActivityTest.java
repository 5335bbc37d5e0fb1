/*
 * Opens the post detail screen as a comment notification does, with a FEED_ID extra, and exercises
 * comments, the more sheet, video playback, mentions and interest in introductions. Every test
 * calls open, some after posting setup data to the server under a chosen account. Results are
 * checked on screen and against the server, through comments, serverHoldsPost or direct requests.
 * commentRows and sheet reach into the comment list and into sheets shown by tag.
 */
package feed;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.AvatarItemBinding5;
import app.databinding.FeedItemBinding4;
import app.ui.ChatFragment;
import app.ui.NoteBottomSheet;
import app.databinding.RadioButtonBinding;
import app.ui.ReportOptionsSheet;
import app.util.AppUtils;
import app.util.PreferenceStore;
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

    /**
     * Always signs in as the default user, so setup done under another account ends before the
     * screen opens; the camefrom extra is sent as ViewAllNavigationActivity.
     */
    private FeedDetailActivity open(String feedId) {
        app.signIn();
        Intent intent = new Intent(app.app(), FeedDetailActivity.class).putExtra("FEED_ID", feedId).putExtra("camefrom", "ViewAllNavigationActivity");
        FeedDetailActivity activity = Robolectric.buildActivity(FeedDetailActivity.class, intent).setup().get();
        // Waits until the post item is set and loading has ended.
        AppSession.await(() -> activity.feedItem != null && !activity.isLoading);
        return activity;
    }

    /**
     * Asks the server for one post's comments; the id goes into the JSON body as written, by
     * string concatenation.
     */
    private JsonArray comments(String feedId) {
        return app.post("feed/comment", "{\"feedId\":\"" + feedId + "\"}").getAsJsonObject("success").getAsJsonObject("data").getAsJsonArray("comments");
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void showsThePostAndAddsAComment() {
        FeedDetailActivity activity = open("feed-801");
        // The shown texts are also the failure message, so a miss prints what the screen had.
        assertTrue(AppSession.shownTexts(activity), AppSession.shownTexts(activity).contains("Who else is joining the panel on meetings later today?"));

        activity.binding.commentInput.getEditTextView().setText("Count me in!");
        AppSession.tap(activity.getWindow().getDecorView(), "Send");

        assertTrue("the new comment shows", AppSession.await(() -> AppSession.shownTexts(activity).contains("Count me in!")));
        // Height above zero means the row reading the user's name and then "you" is laid out, not
        // merely present.
        assertTrue("my comment reads my name, then you", AppSession.await(() -> AppSession.withText(activity.binding.recyclerList, "Anna Berg you").getHeight() > 0));
        // the row may show before the server's answer has come back
        assertTrue("the server keeps it", AppSession.await(() -> comments("feed-801").size() == 1));
        // The single comment held on the server carries the typed text in its comment field.
        JsonArray held = comments("feed-801");
        assertEquals("Count me in!", held.get(0).getAsJsonObject().get("comment").getAsString());
    }

    /** The rows of the comment list now shown. */
    private static java.util.List<FeedItemBinding4> commentRows(FeedDetailActivity activity) {
        // Only rows attached to the list now are seen, and bindings of other row kinds are
        // skipped, so index 0 is the first comment row on screen.
        java.util.List<FeedItemBinding4> rows = new java.util.ArrayList<>();
        androidx.recyclerview.widget.RecyclerView list = activity.binding.recyclerList;
        for (int i = 0; i < list.getChildCount(); i++) {
            Object row = androidx.databinding.DataBindingUtil.getBinding(list.getChildAt(i));
            if (row instanceof FeedItemBinding4) rows.add((FeedItemBinding4) row);
        }
        return rows;
    }

    @Test
    public void deletesMyComment() {
        app.signIn();
        // The comment is added on the server before the screen opens, so it arrives with the first
        // load.
        app.post("feed/comment/add", "{\"feedId\":\"feed-801\",\"feedComment\":\"Wrong room, sorry\"}");
        FeedDetailActivity activity = open("feed-801");
        assertTrue(AppSession.await(() -> AppSession.shownTexts(activity).contains("Wrong room, sorry")));

        // The menu icon is visible on the user's own comment; the next test checks the reverse.
        assertEquals("my comment offers its menu", android.view.View.VISIBLE, commentRows(activity).get(0).imageView.getVisibility());
        commentRows(activity).get(0).imageView.performClick();
        // The comment menu is a PopupWindow, taken as the latest one recorded by the application's
        // shadow.
        android.widget.PopupWindow menu = org.robolectric.Shadows.shadowOf(app.app()).getLatestPopupWindow();
        menu.getContentView().findViewById(com.torritra.amcoe2023.R.id.clDeleteCommentParent).performClick();
        // Running the main looper lets the confirmation sheet's fragment transaction finish so the
        // sheet can be found by tag.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        androidx.fragment.app.DialogFragment confirm = (androidx.fragment.app.DialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("YesNoBottomSheetFragment");
        confirm.getDialog().findViewById(com.torritra.amcoe2023.R.id.tvPositiveButton).performClick();

        // The server must drop the comment first; then the row must leave the list too.
        assertTrue("the server drops the comment", AppSession.await(() -> comments("feed-801").size() == 0));
        assertTrue("the row leaves the list", AppSession.await(() -> commentRows(activity).isEmpty()));
    }

    @Test
    public void othersCommentsOfferNoDelete() {
        // The comment is written by another account; open then signs back in as the default user,
        // who views someone else's comment.
        app.signIn("david.lindqvist@example.org", "Network#2024");
        app.post("feed/comment/add", "{\"feedId\":\"feed-801\",\"feedComment\":\"I will be there\"}");
        FeedDetailActivity activity = open("feed-801");
        assertTrue(AppSession.await(() -> AppSession.shownTexts(activity).contains("I will be there")));
        // For that comment the menu icon is GONE, so no delete is offered.
        assertEquals(android.view.View.GONE, commentRows(activity).get(0).imageView.getVisibility());
    }

    /** The views of the sheet (a DialogFragment) shown under this tag. */
    private static android.view.View sheet(FeedDetailActivity activity, String tag) {
        // Pending fragment transactions run first; a DialogFragment must already be shown under
        // the tag, or the lookup gives null.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        return sheet.getDialog().getWindow().getDecorView();
    }

    private boolean serverHoldsPost(String feedId) {
        // Matches the id anywhere in the feed list's JSON text.
        return app.post("feed/feeds", "{}").getAsJsonObject("success").getAsJsonObject("data").getAsJsonArray("feeds").toString().contains(feedId);
    }

    @Test
    public void deletesMyPostFromItsMoreSheet() {
        // feed-801 is treated as the signed-in user's own post: its sheet hides Report and offers
        // Delete.
        FeedDetailActivity activity = open("feed-801");
        assertTrue("the more button shows an image", activity.binding.coverImage.getDrawable() != null);
        AppSession.tap(activity.binding.coverImage);
        android.view.View more = sheet(activity, "FeedMoreDialog");
        assertEquals(android.view.View.GONE, more.findViewById(com.torritra.amcoe2023.R.id.tvReport).getVisibility());
        more.findViewById(com.torritra.amcoe2023.R.id.tvDelete).performClick();

        // After delete the post must leave the server and the screen must finish.
        assertTrue("the server drops the post", AppSession.await(() -> !serverHoldsPost("feed-801")));
        assertTrue("the page closes", AppSession.await(activity::isFinishing));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void reportsAnothersPostFromItsMoreSheet() {
        // feed-802 is someone else's post, so the sheet hides Delete and offers Report.
        FeedDetailActivity activity = open("feed-802");
        activity.binding.coverImage.performClick();
        android.view.View more = sheet(activity, "FeedMoreDialog");
        assertEquals(android.view.View.GONE, more.findViewById(com.torritra.amcoe2023.R.id.tvDelete).getVisibility());
        more.findViewById(com.torritra.amcoe2023.R.id.tvReport).performClick();

        // Lets the report sheet's transaction finish before its lookup by tag.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        ReportOptionsSheet report = (ReportOptionsSheet) activity.getSupportFragmentManager().findFragmentByTag("ReportOptionsSheet");
        // Waits for the reason input and all four reason rows in shimmerList before the second
        // reason is picked.
        AppSession.await(() -> report.getReasonInput() != null && report.layoutBottomSheetBinding.shimmerList.getChildCount() == 4);
        androidx.recyclerview.widget.RecyclerView reasons = report.layoutBottomSheetBinding.shimmerList;
        ((RadioButtonBinding) androidx.databinding.DataBindingUtil.getBinding(reasons.getChildAt(1))).radioButton.performClick();
        // Submit is found by text under the report dialog's window, not the activity's.
        AppSession.tap(report.getDialog().getWindow().getDecorView(), "Submit");

        // The server's answer is read from the txtMessage view of AppUtils' toast.
        assertTrue("the server's answer shows", AppSession.await(() -> AppUtils.INSTANCE.getToast() != null
                && ((android.widget.TextView) AppUtils.INSTANCE.getToast().view.findViewById(com.torritra.amcoe2023.R.id.txtMessage))
                        .getText().toString().equals("Thank you. The organiser will look at your report.")));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void playsAVideoPostByItsPlayIcon() {
        app.signIn();
        // A video post is created first so its new id can be opened; only the bare file name is
        // sent.
        String id = app.post("feed/create", "{\"feedType\":\"VIDEO\",\"info\":\"Our booth in 30 seconds\",\"video\":\"booth-tour.mp4\",\"imageUrl\":\"booth-tour.jpg\"}")
                .getAsJsonObject("success").getAsJsonObject("data").get("id").getAsString();
        FeedDetailActivity activity = open(id);
        assertTrue("the play icon shows an image", activity.binding.playIcon.getDrawable() != null);
        AppSession.tap(activity.binding.playIcon);
        // The player's item URI must end in videos/booth-tour.mp4, so the posted name is resolved
        // under a videos path.
        assertTrue("the player holds the video", activity.player != null && activity.player.getCurrentMediaItem().playbackProperties.uri.toString().endsWith("videos/booth-tour.mp4"));
    }

    @Test
    public void mentionsAPersonPickedFromTheSuggestions() throws Exception {
        FeedDetailActivity activity = open("feed-801");
        android.widget.MultiAutoCompleteTextView input = activity.binding.commentInput.getEditTextView();
        // Same flow as on the create screen: cursor at the end, then the first suggestion clicked
        // through the private mPopup.
        input.setText("Great, @Dav");
        input.setSelection(input.getText().length());
        assertTrue("people are suggested", AppSession.await(() -> input.isPopupShowing() && input.getAdapter() != null && input.getAdapter().getCount() > 0));
        java.lang.reflect.Field popup = android.widget.AutoCompleteTextView.class.getDeclaredField("mPopup");
        popup.setAccessible(true);
        ((android.widget.ListPopupWindow) popup.get(input)).performItemClick(0);
        assertEquals("Great, @David Lindqvist ", input.getText().toString());
        // actionButton sends the comment.
        activity.binding.actionButton.performClick();

        // The mention is found on the server by the tagged user's id in the comments' JSON text.
        assertTrue("the server holds the mention", AppSession.await(() -> comments("feed-801").toString().contains("64f0a1c2e4b0a1b2c3d4e504")));
    }

    @Test
    public void saysInterestedInAnotherPersonsIntroduction() {
        // Another account posts the introduction; open then signs in as the default user, who is
        // offered the interest button on someone else's post.
        app.signIn("david.lindqvist@example.org", "Network#2024");
        String feedId = app.post("feed/introduction", "{\"info\":\"Hi, I am David; happy to talk about supply chains.\",\"introType\":\"LOOK\"}")
                .getAsJsonObject("success").getAsJsonObject("data").get("id").getAsString();
        FeedDetailActivity activity = open(feedId);
        android.widget.TextView interested = activity.binding.includedHeader.actionButton;
        assertEquals("I am interested", interested.getText().toString());
        interested.performClick();

        // The server reports the interest through its isIntrested field, as the string "true".
        assertTrue("the server holds the interest", AppSession.await(() -> app.post("feed/feed-detail", "{\"feedId\":\"" + feedId + "\"}")
                .getAsJsonObject("success").getAsJsonObject("data").get("isIntrested").getAsString().equals("true")));
        // The button's text must turn to Interested.
        assertTrue("the button says so", AppSession.await(() -> "Interested".contentEquals(interested.getText())));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void listsWhoIsInterestedInMyIntroductionWithTheirActions() {
        // The default user posts the introduction with its own token, then another account
        // registers interest with its token; open signs back in as the owner.
        String feedId = app.post("feed/introduction", "{\"info\":\"Hi, I am Anna; looking for suppliers.\",\"introType\":\"LOOK\"}", app.signIn().getAccessToken())
                .getAsJsonObject("success").getAsJsonObject("data").get("id").getAsString();
        app.post("feed/introduction/interest", "{\"feedId\":\"" + feedId + "\",\"interested\":true}",
                app.signIn("david.lindqvist@example.org", "Network#2024").getAccessToken());
        FeedDetailActivity activity = open(feedId);
        // The list of interested people opens as a DialogFragment under ChatFragment's tag.
        AppSession.tap(activity.getWindow().getDecorView(), "Check to see who all are interested");
        AppSession.await(() -> activity.getSupportFragmentManager().findFragmentByTag(ChatFragment.TAG) != null);
        // The people list is the rvComments view inside that dialog.
        RecyclerView people = ((androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(ChatFragment.TAG))
                .getDialog().findViewById(com.torritra.amcoe2023.R.id.rvComments);
        assertTrue(AppSession.await(() -> people.getChildCount() > 0 && AppSession.withText(people, "David Lindqvist") != null));
        AvatarItemBinding5 row = androidx.databinding.DataBindingUtil.getBinding(people.getChildAt(0));
        // The first row must offer a meeting icon and a note icon, each with a drawable.
        assertTrue("the meeting and note icons show images", row.secondImage.getDrawable() != null && row.thirdImage.getDrawable() != null);
        AppSession.tap(row.thirdImage);
        assertTrue("the note sheet opens", AppSession.await(() -> activity.getSupportFragmentManager().findFragmentByTag(NoteBottomSheet.TAG) != null));
    }

    @Test
    public void aBlankCommentIsNotSent() {
        FeedDetailActivity activity = open("feed-801");
        // Whitespace only, which must not be sent.
        activity.binding.commentInput.getEditTextView().setText("   ");
        activity.binding.actionButton.performClick();
        // Thirty runs of 100 ms give the main looper three seconds for any send to happen before
        // the server is asked.
        for (int i = 0; i < 30; i++) org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(0, comments("feed-801").size());
    }
}
