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
    @Config(qualifiers = "w411dp-h891dp")
    public void postsADiscussion() {
        app.signIn();
        FeedCreateActivity activity = Robolectric.buildActivity(FeedCreateActivity.class).setup().get();
        AppSession.await(() -> activity.getNavigateCallResponse() != null);
        AppSession.tap(activity.binding.edtSearch);
        activity.binding.edtSearch.setText("Anyone up for lunch after the keynote?");
        AppSession.tap(activity.getWindow().getDecorView(), "Post");
        assertTrue(AppSession.await(() -> serverHolds("Anyone up for lunch after the keynote?")));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void postsAnIntroduction() {
        app.signIn();
        FeedCreateActivity activity = Robolectric.buildActivity(FeedCreateActivity.class).setup().get();
        AppSession.await(() -> activity.getNavigateCallResponse() != null);
        AppSession.tap(activity.getWindow().getDecorView(), "Introductions");
        activity.binding.edtSearch.setText("Hi all, I am Anna from Nordlys; ask me about event apps.");
        AppSession.tap(activity.getWindow().getDecorView(), "Post");
        assertTrue(AppSession.await(() -> app.post("feed/feeds", "{\"feature\":[\"INTRO\"]}").getAsJsonObject("success").getAsJsonObject("data")
                .getAsJsonArray("feeds").toString().contains("Hi all, I am Anna from Nordlys; ask me about event apps.")));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void postsAPollEndingOnThePickedDay() {
        app.signIn();
        FeedCreateActivity activity = Robolectric.buildActivity(FeedCreateActivity.class).setup().get();
        AppSession.await(() -> activity.getNavigateCallResponse() != null);
        android.view.View root = activity.getWindow().getDecorView();
        AppSession.tap(root, "Create poll");
        AppSession.tap(activity.binding.edtSearch);
        activity.binding.edtSearch.setText("Which track should run twice?");
        androidx.recyclerview.widget.RecyclerView options = activity.binding.includedProfile.recyclerView;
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
        android.widget.EditText first = ((app.ui.adapters.PollOptionsAdapter.PollOptionViewHolder) options.findViewHolderForAdapterPosition(0)).getBinding().suffixField;
        assertTrue("the option is cleared", first.getText().length() == 0);
        AppSession.tap(first);
        first.setText(answers[0]);
        AppSession.tap(root, "End date");
        int year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 1;
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        picker.updateDate(year, 11, 17);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppSession.await(() -> ("17/12/" + year).equals(activity.binding.includedProfile.bodyTextOne.getText().toString())));
        AppSession.tap(root, "End time");
        android.app.Dialog time = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue("the end time's picker shows", time instanceof android.app.TimePickerDialog && time.isShowing());
        time.cancel();
        assertTrue("Post is enabled", activity.binding.btnSubmit.isEnabled());
        AppSession.tap(root, "Post");
        assertTrue(AppSession.await(() -> serverHolds("Which track should run twice?")));
        long held = 0;
        for (com.google.gson.JsonElement feed : app.post("feed/feeds", "{}").getAsJsonObject("success").getAsJsonObject("data").getAsJsonArray("feeds")) {
            if (feed.toString().contains("Which track should run twice?")) held = feed.getAsJsonObject().get("pollEndMilli").getAsLong();
        }
        java.util.Calendar end = java.util.Calendar.getInstance();
        end.set(year, 11, 17, 23, 59);
        org.junit.Assert.assertEquals("the poll ends at the end of the picked day", end.getTimeInMillis() / 60_000, held / 60_000);
    }

    /** On a phone: Image opens the row of recent photos, whose camera entry shows an image and takes a photo. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void takesAPhotoByTheImageRowsCamera() {
        app.signIn();
        org.robolectric.Shadows.shadowOf(app.app()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.CAMERA);
        FeedCreateActivity activity = Robolectric.buildActivity(FeedCreateActivity.class).setup().get();
        AppSession.await(() -> activity.getNavigateCallResponse() != null);
        AppSession.tap(activity.getWindow().getDecorView(), "Image");
        androidx.recyclerview.widget.RecyclerView row = activity.binding.recyclerList;
        assertTrue(AppSession.await(() -> row.getChildCount() == 1));
        app.databinding.ProfileCoverBinding camera = androidx.databinding.DataBindingUtil.getBinding(row.getChildAt(0));
        assertTrue("the camera shows an image", ((android.widget.ImageView) camera.headerLayout.getChildAt(0)).getDrawable() != null);
        AppSession.tap(camera.headerLayout);
        org.junit.Assert.assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity().getAction());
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
