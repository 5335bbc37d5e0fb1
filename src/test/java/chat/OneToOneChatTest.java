/*
 * Drives the chat screens in Robolectric through the AppSession rule, checking both what the views
 * show and what the server returns through app.post. Each test signs in, builds activities, and
 * polls with AppSession.await because the screens load asynchronously. Most tests first seed a
 * conversation: they sign in as the second user, send a message to the default user, and sign back
 * in. Views are found by walking view trees for visible text, then climbing to the RecyclerView
 * row or the nearest clickable ancestor before clicking. The conversation fragment is looked up in
 * the activity's fragment manager once it has a view.
 */
package chat;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.fragments.ChatConversationFragment;
import app.ui.DelegateProfileBottomSheet;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torritra.ui.activity.chat.MessageListActivity;
import com.torritra.ui.activity.chat.NewChatActivity;
import com.torritra.ui.activity.main.MainActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import support.AppSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** One-to-one chat: the inbox, a new chat with a first message, and deleting a conversation. */
@RunWith(RobolectricTestRunner.class)
public class OneToOneChatTest {
    /**
     * Server-side user ids: the first is the addressee of seeded messages, and the second is the
     * peer whose conversation is fetched, reacted to and blocked.
     */
    static final String ANNA_ID = "64f0a1c2e4b0a1b2c3d4e501";
    static final String DAVID_ID = "64f0a1c2e4b0a1b2c3d4e504";

    /**
     * The session decides who is signed in, so it also decides whose chats and messages each
     * app.post call returns.
     */
    @Rule
    public AppSession app = new AppSession();
    /** David writes to Anna, then Anna signs in (the app's own sign-in). */
    private void davidWritesToAnna(String text) {
        // Sends as the other user first, because the server attributes a message to whoever is
        // signed in. The no-argument signIn afterwards returns to the default account, which the
        // rest of each test acts as.
        app.signIn("david.lindqvist@example.org", "Network#2024");
        // The JSON is built by concatenation, so the text must not contain quotes or backslashes.
        // Asserting status true makes a failed seed stop the test here rather than surface later
        // as a missing row.
        assertTrue(app.post("chat/send-message", "{\"sendTo\":\"" + ANNA_ID + "\",\"message\":\"" + text + "\"}").get("status").getAsBoolean());
        app.signIn();
    }

    private JsonArray annasChats() {
        // The signed-in user's first page of up to ten conversations. If the success, data or list
        // level is absent, Gson yields null and the chain throws.
        return app.post("chat/getChatUsers", "{\"pageNumber\":0,\"pageSize\":10}").getAsJsonObject("success").getAsJsonObject("data").getAsJsonArray("list");
    }

    /**
     * The fixed phone-sized screen gives the list a measurable height and lets the new-chat icon
     * lay out.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void inboxListsConversationsOrSaysThereAreNone() {
        app.signIn();
        // Before any message exists, the inbox must show its no-chats string. The assertion
        // message is the window's text, so a failure shows what was on screen.
        MessageListActivity empty = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        assertTrue(shown(empty), AppSession.await(() -> shown(empty).contains(empty.getString(com.torritra.amcoe2023.R.string.NO_CHATS_AVAILABLE_RIGHTNOW))));

        // Seeding comes after the empty check, so the same account is seen first with no chats and
        // then with one.
        davidWritesToAnna("See you at the panel?");
        // the main screen's chat icon opens the inbox
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.torritra.amcoe2023.R.id.imgChat).performClick();
        // The click only records an intent in the shadow. The inbox is built from that intent
        // below, so any extras it carries reach the new activity.
        Intent open = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(MessageListActivity.class.getName(), open.getComponent().getClassName());
        MessageListActivity inbox = Robolectric.buildActivity(MessageListActivity.class, open).setup().get();
        // Polls until the seeded text has loaded rather than checking once.
        assertTrue(shown(inbox), AppSession.await(() -> shown(inbox).contains("See you at the panel?")));
        assertTrue(shown(inbox).contains("David Lindqvist"));
        // on a phone the inbox's list has height, and its new-chat icon shows an image and opens a new chat
        assertTrue("the list has height", inbox.findViewById(com.torritra.amcoe2023.R.id.rvMessagesList).getHeight() > 0);
        android.widget.ImageView newChat = inbox.findViewById(com.torritra.amcoe2023.R.id.imgNewChat);
        assertNotNull("the new-chat icon shows an image", newChat.getDrawable());
        // The frame around the icon is tapped, not the ImageView, and must start NewChatActivity.
        AppSession.tap(inbox.findViewById(com.torritra.amcoe2023.R.id.frmNewChat));
        assertEquals(NewChatActivity.class.getName(), Shadows.shadowOf(inbox).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void newChatPicksAPersonAndSendsAText() {
        app.signIn();
        NewChatActivity screen = Robolectric.buildActivity(NewChatActivity.class).setup().get();
        // The lookup runs inside await until the row appears and then once more to keep the view.
        // Null is kept on timeout, so the assertNotNull below reports the screen's text.
        View david = AppSession.await(() -> viewWithText(screen.getWindow().getDecorView(), "David Lindqvist") != null)
                ? viewWithText(screen.getWindow().getDecorView(), "David Lindqvist") : null;
        assertNotNull(shown(screen), david);
        // The match is the name's TextView, so its RecyclerView row is clicked. The conversation
        // then opens as a fragment inside this same activity.
        rowOf(david).performClick();
        ChatConversationFragment chat = conversation(screen);
        assertNotNull("the conversation opens", chat);
        // Typing is simulated by setting the composer field's text directly.
        chat.binding.includeEmpty.inputEdit.setText("Hello David, coffee after the keynote?");
        // the attachment and GIF buttons show an image, Send its word, which a person taps
        assertNotNull(chat.binding.includeEmpty.startIcon.getDrawable());
        assertNotNull(chat.binding.includeEmpty.clearImage.getDrawable());
        // The button is tapped by its label inside the fragment, so the test relies on it reading
        // Send.
        AppSession.tap(chat.binding.getRoot(), "Send");
        // Checked on the server rather than the screen: the conversation with the peer must hold
        // exactly one message, and it must be this text.
        assertTrue(AppSession.await(() -> davidsMessages().size() == 1));
        assertEquals("Hello David, coffee after the keynote?", davidsMessages().get(0).getAsJsonObject().get("message").getAsString());
        assertTrue("the composer is emptied", AppSession.await(() -> chat.binding.includeEmpty.inputEdit.getText().length() == 0));
    }

    /** Turning the phone keeps a conversation opened from the picker on screen. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void aConversationOpenedFromThePickerStaysWhenThePhoneTurns() {
        app.signIn();
        // The controller is kept, not only the activity, because its recreate() is what destroys
        // and rebuilds the activity for the rotation.
        org.robolectric.android.controller.ActivityController<NewChatActivity> turning = Robolectric.buildActivity(NewChatActivity.class).setup();
        NewChatActivity screen = turning.get();
        assertTrue(AppSession.await(() -> viewWithText(screen.getWindow().getDecorView(), "David Lindqvist") != null));
        rowOf(viewWithText(screen.getWindow().getDecorView(), "David Lindqvist")).performClick();
        assertNotNull("the conversation opens", conversation(screen));
        // The land qualifier is added before recreate so the rebuilt activity gets a landscape
        // configuration. The check then queries turning.get(), the new instance, since the old one
        // is destroyed.
        org.robolectric.RuntimeEnvironment.setQualifiers("+land");
        turning.recreate();
        assertNotNull("the conversation is still shown", conversation(turning.get()));
    }

    @Test
    public void deletingAConversationFromItsMenuRemovesItFromTheInbox() {
        // The seeding helper leaves the default user signed in, so no further signIn is needed.
        // This test has no screen-size Config.
        davidWritesToAnna("Slides attached later");
        MessageListActivity inbox = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        assertTrue(AppSession.await(() -> viewWithText(inbox.getWindow().getDecorView(), "David Lindqvist") != null));
        rowOf(viewWithText(inbox.getWindow().getDecorView(), "David Lindqvist")).performClick();
        // A row in the inbox opens NewChatActivity, the same screen the picker uses, rather than a
        // separate conversation activity.
        Intent open = Shadows.shadowOf(inbox).getNextStartedActivity();
        assertEquals(NewChatActivity.class.getName(), open.getComponent().getClassName());

        NewChatActivity screen = Robolectric.buildActivity(NewChatActivity.class, open).setup().get();
        ChatConversationFragment chat = conversation(screen);
        assertTrue(shown(screen), AppSession.await(() -> shown(screen).contains("Slides attached later")));
        // The three-dot icon shows a PopupWindow. It is fetched from the application shadow as the
        // latest popup, not from the fragment.
        chat.getImgThreeDots().performClick();
        PopupWindow menu = Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // the third option row (PopupMenuBinding.optionLayoutThree), which shows DELETE
        assertTrue(AppSession.shownTexts(screen), viewWithText(menu.getContentView(), screen.getString(com.torritra.amcoe2023.R.string.DELETE)) != null);
        // Clicking this item is what starts deletion. A confirmation dialog fragment is expected
        // afterwards.
        menu.getContentView().findViewById(com.torritra.amcoe2023.R.id.menuItemLayout2).performClick();
        // The wait's result is ignored; the loop below and its assertNotNull decide whether a
        // confirmation appeared.
        AppSession.await(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof androidx.fragment.app.DialogFragment));
        View confirm = null;
        // Only dialog fragments with a live dialog are searched. If several hold a visible DELETE
        // label, the last one wins.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null) {
                View v = viewWithText(((androidx.fragment.app.DialogFragment) f).getDialog().getWindow().getDecorView(), screen.getString(com.torritra.amcoe2023.R.string.DELETE));
                if (v != null) confirm = v;
            }
        }
        assertNotNull("a confirmation is asked", confirm);
        // The label itself may not handle clicks, so the click goes to its nearest ancestor that
        // has a listener.
        clickable(confirm).performClick();
        // Both the conversation list and the peer's message history must come back empty from the
        // server.
        assertTrue(AppSession.await(() -> annasChats().size() == 0));
        assertEquals(0, davidsMessages().size());
    }

    @Test
    public void aLongPressOnAMessageOffersReactionsThatOnlyOthersMessagesTake() {
        davidWritesToAnna("Slides attached later");
        NewChatActivity screen = davidsChat();
        ChatConversationFragment chat = conversation(screen);
        assertTrue(shown(screen), AppSession.await(() -> shown(screen).contains("Slides attached later")));

        // The message comes from the other user, so a heart must reach the server. It is matched
        // as exact JSON text (type 2, count 1), so a change in field order or an extra field fails
        // the check.
        reactWithAHeart(screen, chat, "Slides attached later");
        assertTrue("the server holds the reaction", AppSession.await(() -> reactionsOf("Slides attached later").toString().contains("{\"reactionType\":2,\"count\":1}")));

        // one's own message: the options open, but a reaction sends nothing
        chat.binding.includeEmpty.inputEdit.setText("Thanks, looking forward");
        // This sends with performClick on the submit button directly, rather than tapping by
        // label.
        chat.binding.includeEmpty.submitButton.performClick();
        // Waits until both the screen and the server show the second message before reacting to
        // it.
        assertTrue(AppSession.await(() -> shown(screen).contains("Thanks, looking forward") && davidsMessages().size() == 2));
        reactWithAHeart(screen, chat, "Thanks, looking forward");
        // The condition is never true, so this only waits out the 2000 timeout. That gives any
        // reaction request time to arrive before asserting that none did.
        AppSession.await(() -> false, 2000);
        assertEquals(0, reactionsOf("Thanks, looking forward").size());
    }

    private com.torritra.viewmodels.user.BlockedUsersViewModel blockedUsers() {
        // Takes the view-model entry from the application's generated component and invokes it to
        // get an instance. Only its repository is used: it reads and writes the stored
        // blocked-user list.
        return (com.torritra.viewmodels.user.BlockedUsersViewModel) ((app.base2.AppComponent) ((app.base2.BaseApplication) app.app()).generatedComponent())
                .getViewModels().get(com.torritra.viewmodels.user.BlockedUsersViewModel.class).invoke();
    }

    /** David, whom Anna has blocked, writes to her; his chat shows the blocked panel instead, its button saying Unblock. */
    private NewChatActivity davidsBlockedChat() {
        davidWritesToAnna("Slides attached later");
        // The block is written straight into the repository after seeding, so the message exists
        // on the server while the peer is blocked locally. blockingGet waits for the insert before
        // the chat opens.
        blockedUsers().repository.insertBlockedUser(new com.torritra.models.block.user.BlockedUsers(DAVID_ID, "", "David", "Lindqvist", "", ""))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet();
        NewChatActivity screen = davidsChat();
        ChatConversationFragment chat = conversation(screen);
        // The blocked state is recognized by the loading panel being shown with an Unblock label
        // inside the fragment.
        assertTrue(shown(screen), AppSession.await(() -> chat.binding.includeLoading.rootLayout.isShown() && viewWithText(chat.binding.getRoot(), "Unblock") != null));
        return screen;
    }

    /** A blocked person's chat: a tap on Unblock unblocks and shows the chat. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void aBlockedPersonsChatOffersUnblock() {
        NewChatActivity screen = davidsBlockedChat();
        AppSession.tap(screen.getWindow().getDecorView(), "Unblock");
        // Unblocking is checked in the repository. The stored list must become empty, since only
        // this one user was inserted.
        assertTrue("David is unblocked", AppSession.await(() -> blockedUsers().repository.getBlockedUsers().subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet().isEmpty()));
        assertTrue(shown(screen), AppSession.await(() -> shown(screen).contains("Slides attached later")));
    }

    /** A blocked person's chat: Go back leaves it, as the chat's close does. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void aBlockedPersonsChatGoesBack() {
        NewChatActivity screen = davidsBlockedChat();
        AppSession.tap(screen.getWindow().getDecorView(), "Go back");
        // isFinishing turns true as soon as finish() is called, so no teardown has to run before
        // the check.
        assertTrue(screen.isFinishing());
    }

    /** On a phone, a GIF picked from the composer's GIF icon shows its preview with Send on the screen; two are sent. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void twoGifsAreEachPreviewedWithSendAndSent() {
        davidWritesToAnna("Slides attached later");
        NewChatActivity screen = davidsChat();
        ChatConversationFragment chat = conversation(screen);
        View window = screen.getWindow().getDecorView();
        assertTrue(shown(screen), AppSession.await(() -> shown(screen).contains("Slides attached later")));
        // The seeded message comes first, so after the i-th GIF the conversation holds i + 2
        // messages: 2, then 3.
        for (int i = 0; i < 2; i++) {
            int sent = i + 2;
            pickAGif(screen, chat, i);
            // The preview and the Send button must both lie inside the window at the same time, so
            // a preview that pushes Send off screen fails.
            assertTrue("the preview and Send show together", AppSession.await(() -> chat.binding.gifView.getMedia() != null
                    && AppSession.withinWindow(chat.binding.gifView, window) && AppSession.withinWindow(chat.binding.includeEmpty.submitButton, window)));
            AppSession.tap(chat.binding.getRoot(), "Send");
            assertTrue("the server holds it", AppSession.await(() -> davidsMessages().size() == sent));
        }
        // The whole message list is matched as text for the media names carried by the grid's
        // first two tiles.
        assertTrue(davidsMessages().toString(), davidsMessages().toString().contains("gif-applause") && davidsMessages().toString().contains("gif-coffee"));
    }

    /**
     * On a phone, a chat opened from David's profile reads as a chat, his name's header above the
     * messages and the composer below them; the newest message is in the window after each Send (two texts, a GIF,
     * David's reply, a second GIF) and when the chat opens again from the inbox. Before the first message
     * the empty chat says so above the composer at the foot; each row, scrolled back to, shows its own words, a GIF
     * row none and its spinner under the GIF.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void aChatFromAProfileShowsTheNewestMessageBetweenHeaderAndComposer() {
        // The peer's access token is kept so a reply can later be posted as them without switching
        // the app's session.
        String davidsToken = app.signIn("david.lindqvist@example.org", "Network#2024").getAccessToken();
        app.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(AppSession.await(() -> main.tabsShown));
        // Selecting item 2 brings up a list in which the peer's row appears. Tapping that row
        // opens a profile bottom sheet.
        main.getBinding().staticBottomNavigationView.bottomNav.setSelectedItemId(2);
        assertTrue(AppSession.await(() -> viewWithText(main.getWindow().getDecorView(), "David Lindqvist") != null));
        AppSession.tap(rowOf(viewWithText(main.getWindow().getDecorView(), "David Lindqvist")));
        DelegateProfileBottomSheet[] profile = new DelegateProfileBottomSheet[1];
        // The one-element array lets the lambda keep the sheet it found. The wait also requires
        // the loaded profile response before Chat is tapped.
        assertTrue(AppSession.await(() -> (profile[0] = (DelegateProfileBottomSheet) main.getSupportFragmentManager().findFragmentByTag(DelegateProfileBottomSheet.TAG)) != null
                && profile[0].peopleDetailResponse != null));
        AppSession.tap(profile[0].layoutBottomSheetBinding.getRoot(), "Chat");
        NewChatActivity screen = Robolectric.buildActivity(NewChatActivity.class, Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        ChatConversationFragment chat = conversation(screen);
        View window = screen.getWindow().getDecorView();
        // In a fresh composer, none of the reply-preview views (document, image, video, text,
        // cancel) may be visible.
        for (int id : new int[] {com.torritra.amcoe2023.R.id.imgDocument, com.torritra.amcoe2023.R.id.tvDocumentName, com.torritra.amcoe2023.R.id.imgMessage,
                com.torritra.amcoe2023.R.id.imgVideoThumbnail, com.torritra.amcoe2023.R.id.tvTextMessage, com.torritra.amcoe2023.R.id.imgReplyCancel}) {
            assertTrue("the composer shows no empty reply preview", !chat.binding.includeEmpty.getRoot().findViewById(id).isShown());
        }
        View composer = chat.binding.includeEmpty.getRoot(), column = chat.getView();
        // The empty state counts as shown when the includeGiphy panel has its icon, the
        // no-conversations string is on screen, and the panel is inside the window.
        assertTrue("the empty chat says so", AppSession.await(() -> chat.binding.includeGiphy.iconImage.getDrawable() != null
                && AppSession.withText(window, screen.getString(com.torritra.amcoe2023.R.string.NO_CONVERSATIONS_YET)) != null
                && AppSession.withinWindow(chat.binding.includeGiphy.rootLayout, window)));
        // The bottom edges of the fragment's view and the composer must coincide, which puts the
        // composer flush at the foot.
        assertEquals("the composer lies at the foot", AppSession.top(column) + column.getHeight(), AppSession.top(composer) + composer.getHeight());
        for (String text : new String[] {"Are you at the expo hall?", "I'm by the coffee stand"}) {
            chat.binding.includeEmpty.inputEdit.setText(text);
            AppSession.tap(chat.binding.getRoot(), "Send");
            // After each Send, the newest row must be wholly visible and hold the text, and the
            // empty-state panel must be gone.
            assertTrue(text + " is in the window", AppSession.await(() -> newestInWindow(chat, window) && viewWithText(newest(chat), text) != null
                    && !chat.binding.includeGiphy.rootLayout.isShown()));
        }
        for (int tile = 0; tile < 2; tile++) {
            // Expected counts: the two texts make 2, the first GIF makes 3, the peer's reply makes
            // 4, and the second GIF makes 5, hence 3 + 2 * tile.
            int count = 3 + 2 * tile;
            pickAGif(screen, chat, tile);
            assertTrue(AppSession.await(() -> chat.binding.gifView.getMedia() != null));
            AppSession.tap(chat.binding.getRoot(), "Send");
            // The server count and the adapter's item count must be equal. The newest GIF must
            // also be laid out at height and lie inside the window.
            assertTrue("the GIF is in the window", AppSession.await(() -> davidsMessages().size() == count && chat.binding.shimmerList.getAdapter().getItemCount() == count
                    && gifShown(chat) && newestInWindow(chat, window)));
            if (tile == 0) {
                // Posted with the saved token, so it arrives from the peer while the default user
                // stays signed in. The open screen must show it without any user action.
                app.post("chat/send-message", "{\"sendTo\":\"" + ANNA_ID + "\",\"message\":\"Happy to show ours at 10:15.\"}", davidsToken);
                assertTrue("David's reply shows", AppSession.await(() -> newestInWindow(chat, window) && viewWithText(newest(chat), "Happy to show ours at 10:15.") != null));
            }
        }
        androidx.recyclerview.widget.RecyclerView list = chat.binding.shimmerList;
        // Walks the five rows from index 4 down to 0. Position 0 is the newest message, so the
        // list's positions run from newest to oldest.
        for (int i = 4; i >= 0; i--) {
            int at = i;
            list.scrollToPosition(at);
            // Waits until the row exists and no layout is pending, so its visibility and position
            // are final before they are checked.
            assertTrue(AppSession.await(() -> list.getLayoutManager().findViewByPosition(at) != null && !list.isLayoutRequested()));
            // The row's binding is recovered from its view. The adapter's message list gives that
            // row's data at the same position.
            app.databinding.GiphyItemBinding row = androidx.databinding.DataBindingUtil.getBinding(list.getLayoutManager().findViewByPosition(at));
            com.torritra.models.chat.ConversationItem message = ((app.chat.conversation.ConversationAdapter) list.getAdapter()).getMessages().get(at);
            // A non-empty media id marks a GIF message. Any other row must show exactly its info
            // text.
            if (!message.getMediaId().isEmpty()) {
                assertTrue("a GIF row shows no words", !row.tvReadMoreBioBottom.isShown());
                // The spinner is either hidden, or its top and bottom both lie within the GIF's
                // bounds.
                assertTrue("its spinner lies under the GIF", !row.progressBar.isShown() || AppSession.top(row.progressBar) >= AppSession.top(row.gifView)
                        && AppSession.top(row.progressBar) + row.progressBar.getHeight() <= AppSession.top(row.gifView) + row.gifView.getHeight());
            } else {
                assertTrue(message.getInfo(), row.tvReadMoreBioBottom.isShown() && message.getInfo().equals(row.tvReadMoreBioBottom.getText().toString()));
            }
        }
        assertTrue("the header is above the list, the composer below it", AppSession.top(chat.binding.bodyText) + chat.binding.bodyText.getHeight() <= AppSession.top(chat.binding.shimmerList)
                && AppSession.top(chat.binding.shimmerList) + chat.binding.shimmerList.getHeight() <= AppSession.top(chat.binding.includeEmpty.inputEdit)
                && AppSession.withinWindow(chat.binding.bodyText, window) && AppSession.withinWindow(chat.binding.includeEmpty.submitButton, window));

        // Reopening through the inbox builds a new activity. All five messages must load, and the
        // newest GIF must be in view without scrolling.
        NewChatActivity again = davidsChat();
        ChatConversationFragment reopened = conversation(again);
        assertTrue("the GIF is in the window on opening", AppSession.await(() -> reopened.binding.shimmerList.getAdapter().getItemCount() == 5
                && gifShown(reopened) && newestInWindow(reopened, again.getWindow().getDecorView())));
    }

    /** The composer's GIF icon opens the GIF grid; the GIF at this place is picked. */
    private static void pickAGif(NewChatActivity screen, ChatConversationFragment chat, int tile) {
        // clearImage is the composer's GIF icon. Tapping it adds a fragment tagged gifs_dialog,
        // whose root view is the grid.
        AppSession.tap(chat.binding.includeEmpty.clearImage);
        androidx.recyclerview.widget.RecyclerView grid = (androidx.recyclerview.widget.RecyclerView) screen.getSupportFragmentManager().findFragmentByTag("gifs_dialog").getView();
        // The grid must hold exactly three tiles and the chosen one must have height, so tile may
        // only be 0, 1 or 2.
        assertTrue(AppSession.await(() -> grid.getChildCount() == 3 && grid.getChildAt(tile).getHeight() > 0));
        grid.getChildAt(tile).performClick();
    }

    /** The newest message's row (the list's position 0, laid out last). */
    private static View newest(ChatConversationFragment chat) {
        // Returns null when position 0 is not laid out, for example after scrolling away from it.
        return chat.binding.shimmerList.getLayoutManager().findViewByPosition(0);
    }

    /** Whether the newest row holds its GIF, laid out at the GIF's height. */
    private static boolean gifShown(ChatConversationFragment chat) {
        // newest(chat) can be null, in which case this line throws.
        View gif = newest(chat).findViewById(com.torritra.amcoe2023.R.id.gifView);
        return ((com.giphy.sdk.ui.views.GPHMediaView) gif).getMedia() != null && gif.getHeight() > 0 && !gif.isLayoutRequested();
    }

    /** Whether the newest row lies wholly in the window and in the list, which clips its rows. */
    private static boolean newestInWindow(ChatConversationFragment chat, View window) {
        View row = newest(chat), list = chat.binding.shimmerList;
        // The row must lie inside the window and also between the list's top and bottom edges,
        // because the list clips rows laid out partly beyond it.
        return row != null && AppSession.withinWindow(row, window) && AppSession.top(row) >= AppSession.top(list) && AppSession.top(row) + row.getHeight() <= AppSession.top(list) + list.getHeight();
    }

    /** From the inbox, David's row opens his chat. */
    private static NewChatActivity davidsChat() {
        // Relies on a seeded message so that the peer's row appears in the inbox.
        MessageListActivity inbox = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        assertTrue(AppSession.await(() -> viewWithText(inbox.getWindow().getDecorView(), "David Lindqvist") != null));
        rowOf(viewWithText(inbox.getWindow().getDecorView(), "David Lindqvist")).performClick();
        return Robolectric.buildActivity(NewChatActivity.class, Shadows.shadowOf(inbox).getNextStartedActivity()).setup().get();
    }

    /** Long-presses the message and picks the heart (the second reaction) in its options sheet. */
    private static void reactWithAHeart(NewChatActivity screen, ChatConversationFragment chat, String message) {
        assertTrue(AppSession.await(() -> viewWithText(chat.binding.shimmerList, message) != null));
        // The long press goes to the row rather than the text, because the row is what opens the
        // options sheet.
        rowOf(viewWithText(chat.binding.shimmerList, message)).performLongClick();
        app.ui.ChatOptionsBottomSheet[] sheet = new app.ui.ChatOptionsBottomSheet[1];
        assertTrue("the options open", AppSession.await(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                // If several options sheets have a live dialog, the last one wins.
                if (f instanceof app.ui.ChatOptionsBottomSheet && ((app.ui.ChatOptionsBottomSheet) f).getDialog() != null) sheet[0] = (app.ui.ChatOptionsBottomSheet) f;
            }
            return sheet[0] != null;
        }));
        java.util.List<View> emojis = new java.util.ArrayList<>();
        collectById(sheet[0].getDialog().getWindow().getDecorView(), com.torritra.amcoe2023.R.id.imgEmoji, emojis);
        // The sheet must offer exactly four emoji views; index 1, the second, is clicked.
        assertEquals(4, emojis.size());
        emojis.get(1).performClick();
        // The wait's result is ignored; it only gives the sheet time to close before the caller
        // continues.
        AppSession.await(() -> sheet[0].getDialog() == null || !sheet[0].getDialog().isShowing());
    }

    private static void collectById(View view, int id, java.util.List<View> out) {
        // Depth-first, so matches are collected in tree order.
        if (view.getId() == id) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectById(((ViewGroup) view).getChildAt(i), id, out);
        }
    }

    private JsonArray reactionsOf(String message) {
        for (com.google.gson.JsonElement m : davidsMessages()) {
            // The first message with exactly this text wins. Its reactions array is null if the
            // field is absent.
            if (message.equals(m.getAsJsonObject().get("message").getAsString())) return m.getAsJsonObject().getAsJsonArray("reactions");
        }
        throw new AssertionError("no message " + message);
    }

    private JsonArray davidsMessages() {
        // The first page of up to 20 messages in the conversation with the peer, as the signed-in
        // user sees it. The tests stay under that count.
        JsonObject answer = app.post("chat/getChatMessages", "{\"targetId\":\"" + DAVID_ID + "\",\"currentPage\":1,\"limit\":20}");
        return answer.getAsJsonObject("success").getAsJsonObject("data").getAsJsonArray("list");
    }

    private static ChatConversationFragment conversation(NewChatActivity screen) {
        ChatConversationFragment[] found = new ChatConversationFragment[1];
        // The wait's result is ignored, so null is returned if no conversation fragment with a
        // view appears. Callers assert on that.
        AppSession.await(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof ChatConversationFragment && f.getView() != null) found[0] = (ChatConversationFragment) f;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The view, or the nearest view around it, that handles clicks. */
    static View clickable(View view) {
        View v = view;
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        return v;
    }

    /** The list row (the RecyclerView's child) that holds this view. */
    static View rowOf(View view) {
        View row = view;
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        return row;
    }

    /** What the activity's window shows. */
    static String shown(android.app.Activity activity) {
        return AppSession.shownTexts(activity);
    }

    static View viewWithText(View view, String text) {
        return find(view, text);
    }

    private static View find(View view, String text) {
        // Only shown TextViews match, compared after trimming, so hidden labels and padding spaces
        // are ignored. Buttons match too, since they extend TextView.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString().trim())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // The first match in depth-first order is returned.
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
