/*
 * Robolectric tests of a session's live chat, GroupChatFragment, inside SessionDetailActivity for
 * agenda item "501". Before each test, the process-wide socket in SessionStore is closed and
 * cleared. openKeynoteChat then waits for the Chat fragment's view and a connected socket.
 * keynoteMessages reads the server's copy of the chat. shown reads the screen's texts after giving
 * zero-height lists a layout. The tests cover sending, @mention suggestion, sending and lookup,
 * and removing a mention by backspace. They also cover reacting and deleting through a message's
 * options sheet, and layout on a phone-sized screen. firstRow forces a fixed 1080x1920 layout,
 * while firstRowShown uses the real one.
 */
package chat;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.giphy.sdk.ui.views.GiphyDialogFragment;
import app.ui.ChatOptionsBottomSheet;
import app.socket.SessionStore;
import app.ui.adapters.GroupChatMessageAdapter;
import app.ui2.GroupChatFragment;
import app.util.PreferenceStore;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torritra.ui.activity.session.SessionDetailActivity;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import support.AppSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The live chat of a session (its detail screen's Chat tab): messages over socket.io, @mentions. */
@RunWith(RobolectricTestRunner.class)
public class GroupChatTest {
    @Rule
    public AppSession app = new AppSession();

    /** The app keeps one socket for the process (SessionStore): a socket of an earlier test talks to a stopped stand-in. */
    @Before
    public void dropTheSocketOfAnEarlierTest() {
        // off() drops every listener before close(), so handlers bound in the earlier test do not
        // fire while that socket shuts down.
        if (SessionStore.socket != null) { SessionStore.socket.off(); SessionStore.socket.close(); }
        // Cleared, so the app builds a new socket against the server of the current test.
        SessionStore.socket = null;
    }

    /** The keynote's detail screen, opened as the agenda opens an in-person session, and its Chat tab. */
    private GroupChatFragment openKeynoteChat(SessionDetailActivity[] screen) {
        // The same in-person extras the agenda passes; the Chat tab is looked up among the
        // activity's fragments below.
        Intent intent = new Intent(app.app(), SessionDetailActivity.class).putExtra("AgendaId", "501")
                .putExtra("SESSION_TYPE", "INPERSON").putExtra("SessionTagStatus", true);
        screen[0] = Robolectric.buildActivity(SessionDetailActivity.class, intent).setup().get();
        GroupChatFragment[] chat = new GroupChatFragment[1];
        AppSession.await(() -> {
            for (Fragment f : screen[0].getSupportFragmentManager().getFragments()) {
                // A fragment counts only once its view exists; if several match, the last one in
                // the list wins.
                if (f instanceof GroupChatFragment && f.getView() != null) chat[0] = (GroupChatFragment) f;
            }
            return chat[0] != null;
        });
        assertNotNull("the Chat tab opens", chat[0]);
        // Waiting for a connected socket means sends below do not race the connection.
        assertTrue("the live chat connects", AppSession.await(() -> chat[0].getSocketViewModel().getSocket().connected()));
        return chat[0];
    }

    private JsonArray keynoteMessages() {
        // One page of 20 is enough here, since the tests expect at most two messages; index 0 is
        // the newest, as the send test below shows.
        return app.post("session/chat/list", "{\"moduleId\":\"501\",\"currentPage\":0,\"limit\":20}")
                .getAsJsonObject("success").getAsJsonObject("data").getAsJsonArray("messages");
    }

    @Test
    public void sessionChatShowsTheMessagesAndSendsOneOverTheSocket() {
        // The first message comes from a second account; signing in again switches back to the
        // default user, so the screen shows someone else's message.
        app.signIn("david.lindqvist@example.org", "Network#2024");
        app.post("session/chat/create", "{\"moduleId\":501,\"type\":\"SESSION\",\"message\":\"Great keynote so far\"}");
        app.signIn();
        SessionDetailActivity[] screen = new SessionDetailActivity[1];
        GroupChatFragment chat = openKeynoteChat(screen);
        assertTrue(shown(screen[0]), AppSession.await(() -> shown(screen[0]).contains("Great keynote so far")));

        // blank text: no send button
        chat.binding.multiAutoCompleteInput.setText("   ");
        assertEquals(View.GONE, chat.binding.secondaryButton.getVisibility());

        chat.binding.multiAutoCompleteInput.setText("Hello from row three");
        assertEquals(View.VISIBLE, chat.binding.secondaryButton.getVisibility());
        chat.binding.secondaryButton.performClick();
        // Two means the message created above plus the one just sent.
        assertTrue("the server holds it", AppSession.await(() -> keynoteMessages().size() == 2));
        JsonObject sent = keynoteMessages().get(0).getAsJsonObject();
        assertEquals("Hello from row three", sent.get("message").getAsString());
        assertEquals("Anna", sent.get("firstName").getAsString());
        assertTrue("the composer is emptied", AppSession.await(() -> chat.binding.multiAutoCompleteInput.getText().length() == 0));
        assertTrue(shown(screen[0]), AppSession.await(() -> shown(screen[0]).contains("Hello from row three")));
    }

    @Test
    public void aMentionIsSuggestedPickedAndSentAsATag() {
        app.signIn();
        // as the main screen leaves it after settings/tagging-chat (the event has chat tagging on)
        PreferenceStore.getInstance(app.app()).putBoolean("TAGGING_ENABLED", true);
        SessionDetailActivity[] screen = new SessionDetailActivity[1];
        GroupChatFragment chat = openKeynoteChat(screen);
        com.torritra.theme.views.CustomThemeMultiAutoCompleteTextView input = chat.binding.multiAutoCompleteInput;
        input.setText("Thanks @Lindq");
        // The cursor sits at the end, so the text being completed is "@Lindq" just before it.
        input.setSelection(input.length());
        assertTrue("people are suggested", AppSession.await(() -> input.isPopupShowing() && input.getAdapter().getCount() > 0));
        com.torritra.models.tagging.DataX david = (com.torritra.models.tagging.DataX) input.getAdapter().getItem(0);
        assertEquals("David Lindqvist", david.getName());
        input.setListSelection(0);
        // Completion replaces "@Lindq" with the full name and adds a trailing space.
        input.performCompletion();
        assertEquals("Thanks @David Lindqvist ", input.getText().toString());
        chat.binding.secondaryButton.performClick();

        assertTrue(AppSession.await(() -> keynoteMessages().size() == 1));
        JsonArray blocks = keynoteMessages().get(0).getAsJsonObject().getAsJsonArray("mBlocks");
        // Two blocks: the plain text first, then the mention, whose meta carries category PEOPLE
        // and the picked person's id.
        assertEquals(2, blocks.size());
        JsonObject mention = blocks.get(1).getAsJsonObject();
        assertEquals("MENTION", mention.get("type").getAsString());
        assertEquals("PEOPLE", mention.getAsJsonObject("meta").get("c").getAsString());
        assertEquals(david.getId(), mention.getAsJsonObject("meta").get("cId").getAsString());
        assertTrue(AppSession.await(() -> input.getText().length() == 0));
        assertTrue(shown(screen[0]), AppSession.await(() -> shown(screen[0]).contains("@David Lindqvist")));

        // tapping the mention asks the server what it names (tagged_chat/get-entity): an attendee, David
        com.torritra.theme.views.MentionTextView shownMessage = firstRow(chat).getBinding().mentionText;
        android.text.Spanned text = (android.text.Spanned) shownMessage.getText();
        android.text.style.ClickableSpan[] spans = text.getSpans(0, text.length(), android.text.style.ClickableSpan.class);
        // Exactly one clickable span is expected, the mention; clicking it triggers the entity
        // lookup.
        assertEquals(1, spans.length);
        spans[0].onClick(shownMessage);
        // entityHover is set only when the lookup's response arrives, hence the poll.
        assertTrue(AppSession.await(() -> chat.getChatViewModel().entityHover.getValue() != null));
        String entity = new com.google.gson.Gson().toJson(chat.getChatViewModel().entityHover.getValue().getResponse().getSuccess().getData());
        // The lookup result must name that user id with subContext ATTENDEE.
        assertTrue(entity, entity.contains("\"userId\":\"64f0a1c2e4b0a1b2c3d4e504\"") && entity.contains("\"subContext\":\"ATTENDEE\""));
    }

    @Test
    public void aBackspaceInsideAPickedMentionRemovesTheWholeMention() {
        app.signIn();
        PreferenceStore.getInstance(app.app()).putBoolean("TAGGING_ENABLED", true);
        SessionDetailActivity[] screen = new SessionDetailActivity[1];
        GroupChatFragment chat = openKeynoteChat(screen);
        com.torritra.theme.views.CustomThemeMultiAutoCompleteTextView input = chat.binding.multiAutoCompleteInput;
        input.setText("Thanks @Lindq");
        input.setSelection(input.length());
        assertTrue("people are suggested", AppSession.await(() -> input.isPopupShowing() && input.getAdapter().getCount() > 0));
        input.setListSelection(0);
        input.performCompletion();
        assertEquals("Thanks @David Lindqvist ", input.getText().toString());
        // Places the cursor inside the mention, after "Thanks @Dav", offset 11.
        input.setSelection("Thanks @Dav".length());
        input.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DEL));
        input.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_DEL));
        // The whole "@David Lindqvist" goes, not one letter: the space before "@" and the trailing
        // space remain, giving "Thanks " followed by " ".
        assertEquals("Thanks  ", input.getText().toString());
    }

    @Test
    public void aMessagesOptionsReactToItAndDeleteIt() {
        app.signIn();
        app.post("session/chat/create", "{\"moduleId\":501,\"type\":\"SESSION\",\"message\":\"Which room is the panel in?\"}");
        SessionDetailActivity[] screen = new SessionDetailActivity[1];
        GroupChatFragment chat = openKeynoteChat(screen);
        assertTrue(AppSession.await(() -> shown(screen[0]).contains("Which room is the panel in?")));

        ChatOptionsBottomSheet sheet = openOptions(screen[0], chat);
        java.util.List<View> emojis = new java.util.ArrayList<>();
        // The emojis live in the sheet's dialog window, so its decor view is walked rather than
        // the activity's.
        collectById(sheet.getDialog().getWindow().getDecorView(), com.torritra.amcoe2023.R.id.imgEmoji, emojis);
        assertEquals(4, emojis.size());
        emojis.get(1).performClick(); // the heart
        // The test expects the server to record reactionType 2 with count 1 for the heart.
        assertTrue("the server holds the reaction", AppSession.await(() -> keynoteMessages().size() == 1
                && keynoteMessages().get(0).getAsJsonObject().getAsJsonArray("reactions").toString().contains("{\"reactionType\":2,\"count\":1}")));

        // openOptions clicks the row again and waits for a showing sheet before Delete is looked
        // up.
        sheet = openOptions(screen[0], chat);
        View delete = sheet.getDialog().findViewById(com.torritra.amcoe2023.R.id.linDelete);
        // Delete shows because the signed-in user posted this message above.
        assertEquals("my own message may be deleted", View.VISIBLE, delete.getVisibility());
        delete.performClick();
        assertTrue("the server no longer holds it", AppSession.await(() -> keynoteMessages().size() == 0));
        assertTrue(shown(screen[0]), AppSession.await(() -> !shown(screen[0]).contains("Which room is the panel in?")));
    }

    /**
     * On a phone the chat's composer, its Send and a message's options icon (an image) lie on the screen, and the
     * GIF picker's tiles have size; a person writes, taps Send by its word and opens a message's options by its icon.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void onAPhoneTheComposerSendAndAMessagesOptionsLieOnTheScreen() {
        app.signIn();
        app.post("session/chat/create", "{\"moduleId\":501,\"type\":\"SESSION\",\"message\":\"Which room is the panel in?\"}");
        SessionDetailActivity[] screen = new SessionDetailActivity[1];
        GroupChatFragment chat = openKeynoteChat(screen);
        // The decor view is the root in which tap looks up the "Send" text.
        View window = screen[0].getWindow().getDecorView();
        assertTrue(AppSession.await(() -> AppSession.shownTexts(screen[0]).contains("Which room is the panel in?")));
        // Opens the GIF picker, which the screen adds under the tag "gifs_dialog".
        AppSession.tap(chat.binding.themedImageSmall);
        GiphyDialogFragment picker = (GiphyDialogFragment) screen[0].getSupportFragmentManager().findFragmentByTag("gifs_dialog");
        RecyclerView grid = (RecyclerView) picker.getView();
        // The tiles must be laid out with real height, not just added.
        assertTrue("the picker's tiles have size", AppSession.await(() -> grid.getChildCount() == 3 && grid.getChildAt(0).getHeight() > 0));
        // Dismissed so the picker no longer sits over the composer.
        picker.dismiss();
        chat.binding.multiAutoCompleteInput.setText("Room B, I think");
        assertTrue("the composer lies in the chat's page", onScreen(chat.binding.multiAutoCompleteInput, chat.getView()));
        assertTrue("Send lies in the chat's page", AppSession.await(() -> onScreen(chat.binding.secondaryButton, chat.getView())));
        // Taps whichever view shows the word "Send", as a person would, rather than the button
        // field.
        AppSession.tap(window, "Send");
        assertTrue("the server holds it", AppSession.await(() -> keynoteMessages().size() == 2));
        // The real layout is used here, unlike firstRow, so the on-screen check reflects the
        // phone-sized screen.
        android.widget.ImageView options = firstRowShown(chat).getBinding().thumbImage;
        assertTrue("a message's options icon shows an image in the chat's page", options.getDrawable() != null && onScreen(options, chat.getView()));
        AppSession.tap(options);
        // null: the row was tapped already, so openOptions only waits for the sheet.
        assertNotNull(openOptions(screen[0], null));
    }

    /** The view is shown with size, all of it within the area (the chat's page). */
    private static boolean onScreen(View view, View area) {
        // Both positions are in window coordinates, so the rectangles compare directly. Example:
        // view at (10,600) size 100x50, area at (0,100) size 400x800: 110 <= 400 and 650 <= 900,
        // so the view is inside.
        int[] at = new int[2], from = new int[2];
        view.getLocationInWindow(at);
        area.getLocationInWindow(from);
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && at[0] >= from[0] && at[1] >= from[1]
                && at[0] + view.getWidth() <= from[0] + area.getWidth() && at[1] + view.getHeight() <= from[1] + area.getHeight();
    }

    /** The row of the newest message as the screen lays it out. */
    private static GroupChatMessageAdapter.ChatMessageViewHolder firstRowShown(GroupChatFragment chat) {
        RecyclerView list = chat.binding.shimmerList;
        // No layout is forced; the holder appears only once the screen itself has laid the list
        // out.
        assertTrue(AppSession.await(() -> list.findViewHolderForAdapterPosition(0) != null));
        return (GroupChatMessageAdapter.ChatMessageViewHolder) list.findViewHolderForAdapterPosition(0);
    }

    /** The options of the first message (its row's options button; none: tapped already), once the sheet shows. */
    private static ChatOptionsBottomSheet openOptions(SessionDetailActivity screen, GroupChatFragment chat) {
        // Clicks the options image of the newest row.
        if (chat != null) firstRow(chat).getBinding().thumbImage.performClick();
        ChatOptionsBottomSheet[] sheet = new ChatOptionsBottomSheet[1];
        assertTrue("the options open", AppSession.await(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                // A sheet counts only while its dialog is showing; a sheet that was dismissed
                // earlier is skipped.
                if (f instanceof ChatOptionsBottomSheet && ((ChatOptionsBottomSheet) f).getDialog() != null
                        && ((ChatOptionsBottomSheet) f).getDialog().isShowing()) sheet[0] = (ChatOptionsBottomSheet) f;
            }
            return sheet[0] != null;
        }));
        return sheet[0];
    }

    /** The row of the newest message, the list laid out anew. */
    private static GroupChatMessageAdapter.ChatMessageViewHolder firstRow(GroupChatFragment chat) {
        androidx.recyclerview.widget.RecyclerView list = chat.binding.shimmerList;
        assertTrue(AppSession.await(() -> {
            // Measuring and laying out exactly 1080x1920 on each poll binds rows even when the
            // screen gives the list no height.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(0) != null;
        }));
        return (GroupChatMessageAdapter.ChatMessageViewHolder) list.findViewHolderForAdapterPosition(0);
    }

    private static void collectById(View view, int id, java.util.List<View> out) {
        // Depth-first; the root view itself is tested too.
        if (view.getId() == id) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectById(((ViewGroup) view).getChildAt(i), id, out);
        }
    }

    static String shown(android.app.Activity activity) {
        // Lists are laid out first, so their rows exist when the texts are read.
        layOutLists(activity.getWindow().getDecorView());
        return AppSession.shownTexts(activity);
    }

    /** The reconstructed layouts give the lists no height on the screen: each list is laid out on its own. */
    static void layOutLists(View view) {
        // Only shown lists with zero height are laid out; a list that already has a size is left
        // alone.
        if (view instanceof androidx.recyclerview.widget.RecyclerView && view.isShown() && view.getHeight() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 1920);
        }
        if (view instanceof ViewGroup) {
            // Recursion also enters a list's own children, so nested lists get laid out too.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) layOutLists(((ViewGroup) view).getChildAt(i));
        }
    }
}
