/*
 * Drives the post-creation screen at a phone-sized display and checks each result against the
 * server's feed list, not only the screen. Each test signs in, builds the activity, then waits
 * until its navigate call response is set before touching any view. serverHolds and heldEnd read
 * the feed list back from the server. pickEnd drives the poll's date dialog and then its time
 * dialog, in that order. The tests cover text posts, introductions, poll end times and option
 * rules, the image row's camera entry, and mentions picked from suggestions.
 */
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

    /**
     * Fetches the whole feed list with an empty filter and searches its compact JSON text, so a
     * match in any field of any post counts, not only in the post body.
     */
    private boolean serverHolds(String text) {
        JsonArray feeds = app.post("feed/feeds", "{}").getAsJsonObject("success").getAsJsonObject("data").getAsJsonArray("feeds");
        return feeds.toString().contains(text);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void postsADiscussion() {
        app.signIn();
        FeedCreateActivity activity = Robolectric.buildActivity(FeedCreateActivity.class).setup().get();
        // Views are touched only after the screen's navigate call has answered.
        AppSession.await(() -> activity.getNavigateCallResponse() != null);
        AppSession.tap(activity.binding.edtSearch);
        activity.binding.edtSearch.setText("Anyone up for lunch after the keynote?");
        AppSession.tap(activity.getWindow().getDecorView(), "Post");
        // The await returns true once the server's feed list contains the typed text.
        assertTrue(AppSession.await(() -> serverHolds("Anyone up for lunch after the keynote?")));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void postsAnIntroduction() {
        app.signIn();
        FeedCreateActivity activity = Robolectric.buildActivity(FeedCreateActivity.class).setup().get();
        AppSession.await(() -> activity.getNavigateCallResponse() != null);
        // Choosing Introductions before typing makes the post an introduction.
        AppSession.tap(activity.getWindow().getDecorView(), "Introductions");
        activity.binding.edtSearch.setText("Hi all, I am Anna from Nordlys; ask me about event apps.");
        AppSession.tap(activity.getWindow().getDecorView(), "Post");
        // Unlike serverHolds, this request filters on feature INTRO, so the text is found only if
        // the server files the post as an introduction.
        assertTrue(AppSession.await(() -> app.post("feed/feeds", "{\"feature\":[\"INTRO\"]}").getAsJsonObject("success").getAsJsonObject("data")
                .getAsJsonArray("feeds").toString().contains("Hi all, I am Anna from Nordlys; ask me about event apps.")));
    }

    /** Picks the poll's end date, then its end time, by tapping their rows (each shows its word or what was picked) and the pickers' OK. */
    private static void pickEnd(FeedCreateActivity activity, int year, int month, int day, int hour, int minute) {
        // Tapping the date row opens a DatePickerDialog, taken as the latest dialog Robolectric
        // recorded; the month passed in is zero-based, as in Calendar.
        AppSession.tap(activity.binding.includedProfile.bodyTextOne);
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The row must show dd/MM/yyyy with the month made one-based: year Y, month 11, day 17
        // gives "17/12/Y".
        assertTrue(AppSession.await(() -> String.format("%02d/%02d/%d", day, month + 1, year).equals(activity.binding.includedProfile.bodyTextOne.getText().toString())));
        AppSession.tap(activity.binding.includedProfile.bodyTextTwo);
        android.app.TimePickerDialog time = (android.app.TimePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The cast needs the latest dialog to be a time picker, and the assertion needs it on
        // screen.
        assertTrue("the end time's picker shows", time.isShowing());
        time.updateTime(hour, minute);
        time.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Scans every post whose JSON text contains the question and keeps the pollEndMilli of the
     * last match; returns 0 when nothing matches.
     */
    private long heldEnd(String question) {
        long held = 0;
        for (com.google.gson.JsonElement feed : app.post("feed/feeds", "{}").getAsJsonObject("success").getAsJsonObject("data").getAsJsonArray("feeds")) {
            if (feed.toString().contains(question)) held = feed.getAsJsonObject().get("pollEndMilli").getAsLong();
        }
        return held;
    }

    /** Two polls, each ending at its own picked date and time; a time before now on today's date is refused. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void postsPollsEndingAtThePickedDateAndTime() {
        app.signIn();
        // Next year's date keeps every picked end in the future, whatever today is.
        int year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 1;
        String[] questions = {"Which track should run twice?", "Which room suits the workshop?"};
        // Each row is month (zero-based), day, hour, minute: {11, 17, 14, 30} is 17 December at
        // 14:30 and {2, 5, 9, 5} is 5 March at 09:05.
        int[][] ends = {{11, 17, 14, 30}, {2, 5, 9, 5}};
        for (int q = 0; q < questions.length; q++) {
            // A fresh activity for each question, so each poll starts from an empty form.
            FeedCreateActivity activity = Robolectric.buildActivity(FeedCreateActivity.class).setup().get();
            AppSession.await(() -> activity.getNavigateCallResponse() != null);
            android.view.View root = activity.getWindow().getDecorView();
            AppSession.tap(root, "Create poll");
            AppSession.tap(activity.binding.edtSearch);
            activity.binding.edtSearch.setText(questions[q]);
            androidx.recyclerview.widget.RecyclerView options = activity.binding.includedProfile.recyclerView;
            // Option holders are reached by adapter position, which gives null until rows are laid
            // out, so both rows must exist first.
            assertTrue(AppSession.await(() -> options.getChildCount() == 2));
            String[] answers = {"Design", "Data"};
            for (int i = 0; i < answers.length; i++) {
                // an option's text is kept while its field has focus, which a tap gives
                android.widget.EditText option = ((app.ui.adapters.PollOptionsAdapter.PollOptionViewHolder) options.findViewHolderForAdapterPosition(i)).getBinding().suffixField;
                AppSession.tap(option);
                assertTrue("the tapped option has focus", option.hasFocus());
                option.setText(answers[i]);
            }
            // the first option's Clear empties it
            AppSession.tap(options.getChildAt(0), "Clear");
            // Looked up again by position, so the check reads the field bound at position 0 after
            // Clear.
            android.widget.EditText first = ((app.ui.adapters.PollOptionsAdapter.PollOptionViewHolder) options.findViewHolderForAdapterPosition(0)).getBinding().suffixField;
            assertTrue("the option is cleared", first.getText().length() == 0);
            // The first option is refilled, since the post below needs both options.
            AppSession.tap(first);
            first.setText(answers[0]);
            // Only the second poll also tries today at 00:00, a time already passed in the day.
            if (q == 1) {
                java.util.Calendar today = java.util.Calendar.getInstance();
                pickEnd(activity, today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH), today.get(java.util.Calendar.DAY_OF_MONTH), 0, 0);
                // A refused time leaves the row showing its "End time" word instead of a time.
                org.junit.Assert.assertEquals("a time before now today is refused", "End time", activity.binding.includedProfile.bodyTextTwo.getText().toString());
                assertTrue("Post is not enabled", !activity.binding.btnSubmit.isEnabled());
            }
            int[] end = ends[q];
            // The valid pick comes after the refused one, so a refusal must not block a later good
            // pick.
            pickEnd(activity, year, end[0], end[1], end[2], end[3]);
            // The time row shows HH:mm: hour 9, minute 5 reads "09:05".
            org.junit.Assert.assertEquals("the End time row shows the time", String.format("%02d:%02d", end[2], end[3]), activity.binding.includedProfile.bodyTextTwo.getText().toString());
            assertTrue("Post is enabled", activity.binding.btnSubmit.isEnabled());
            AppSession.tap(root, "Post");
            String question = questions[q];
            assertTrue(AppSession.await(() -> serverHolds(question)));
            // set fills only year to minute, so expected keeps the current seconds and
            // milliseconds; both sides are divided by 60_000 and compared as whole minutes.
            java.util.Calendar expected = java.util.Calendar.getInstance();
            expected.set(year, end[0], end[1], end[2], end[3]);
            org.junit.Assert.assertEquals("the poll ends at the picked date and time", expected.getTimeInMillis() / 60_000, heldEnd(question) / 60_000);
        }
    }

    /** A question typed, then Create poll: Post, with no options filled, is refused, and Post is enabled again to post the poll once filled. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void postIsEnabledAgainAfterAPollWithoutTwoOptionsIsRefused() {
        app.signIn();
        FeedCreateActivity activity = Robolectric.buildActivity(FeedCreateActivity.class).setup().get();
        AppSession.await(() -> activity.getNavigateCallResponse() != null);
        android.view.View root = activity.getWindow().getDecorView();
        AppSession.tap(activity.binding.edtSearch);
        activity.binding.edtSearch.setText("Which snack for the break?");
        AppSession.tap(root, "Create poll");
        // Post is tapped with the question typed but no option filled.
        AppSession.tap(activity.binding.btnSubmit);
        assertTrue(AppSession.await(() -> AppSession.shownTexts(activity).contains("Fill at least two options")));
        // After the refusal the button must be usable again, or the filled poll could not be sent.
        assertTrue("Post is enabled again", activity.binding.btnSubmit.isEnabled());
        androidx.recyclerview.widget.RecyclerView options = activity.binding.includedProfile.recyclerView;
        String[] answers = {"Fruit", "Cake"};
        for (int i = 0; i < answers.length; i++) {
            android.widget.EditText option = ((app.ui.adapters.PollOptionsAdapter.PollOptionViewHolder) options.findViewHolderForAdapterPosition(i)).getBinding().suffixField;
            AppSession.tap(option);
            option.setText(answers[i]);
        }
        // A day next year at 12:00 keeps the end in the future.
        pickEnd(activity, java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 1, 5, 10, 12, 0);
        AppSession.tap(activity.binding.btnSubmit);
        assertTrue(AppSession.await(() -> serverHolds("Which snack for the break?")));
    }

    /** On a phone: Image opens the row of recent photos, whose camera entry shows an image and takes a photo. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void takesAPhotoByTheImageRowsCamera() {
        app.signIn();
        // Permissions are granted on the application before the activity is built, so Image can
        // open the photo row.
        org.robolectric.Shadows.shadowOf(app.app()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.CAMERA);
        FeedCreateActivity activity = Robolectric.buildActivity(FeedCreateActivity.class).setup().get();
        AppSession.await(() -> activity.getNavigateCallResponse() != null);
        AppSession.tap(activity.getWindow().getDecorView(), "Image");
        androidx.recyclerview.widget.RecyclerView row = activity.binding.recyclerList;
        // The row must hold exactly one child, whose binding is the camera entry read at index 0.
        assertTrue(AppSession.await(() -> row.getChildCount() == 1));
        app.databinding.ProfileCoverBinding camera = androidx.databinding.DataBindingUtil.getBinding(row.getChildAt(0));
        // The camera's icon is the first child of its header layout; a null drawable means no
        // image was set.
        assertTrue("the camera shows an image", ((android.widget.ImageView) camera.headerLayout.getChildAt(0)).getDrawable() != null);
        AppSession.tap(camera.headerLayout);
        // Tapping the camera must start an activity with the image-capture action, read from the
        // activity's shadow.
        org.junit.Assert.assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity().getAction());
    }

    /**
     * Runs at the class's tall screen size, with no qualifiers of its own.
     */
    @Test
    public void postsWithAMentionOfAPersonPickedFromTheSuggestions() throws Exception {
        app.signIn();
        FeedCreateActivity activity = Robolectric.buildActivity(FeedCreateActivity.class).setup().get();
        AppSession.await(() -> activity.getNavigateCallResponse() != null);
        android.widget.MultiAutoCompleteTextView input = activity.binding.edtSearch;
        input.setText("Lunch with @Dav");
        // The cursor goes to the end, so the token before it, "@Dav", is what the suggestions
        // filter on.
        input.setSelection(input.getText().length());
        assertTrue("people are suggested", AppSession.await(() -> input.isPopupShowing() && input.getAdapter() != null && input.getAdapter().getCount() > 0));
        // The suggestion list is the private mPopup field of AutoCompleteTextView, read by
        // reflection so its first item can be clicked.
        java.lang.reflect.Field popup = android.widget.AutoCompleteTextView.class.getDeclaredField("mPopup");
        popup.setAccessible(true);
        ((android.widget.ListPopupWindow) popup.get(input)).performItemClick(0);
        // The pick replaces "@Dav" with the full name and adds a trailing space.
        org.junit.Assert.assertEquals("Lunch with @David Lindqvist ", input.getText().toString());
        activity.binding.btnSubmit.performClick();
        // The post carries the tagged user as a MENTION block.
        assertTrue(AppSession.await(() -> serverHolds("\"type\":\"MENTION\"") && serverHolds("64f0a1c2e4b0a1b2c3d4e504")));
    }
}
