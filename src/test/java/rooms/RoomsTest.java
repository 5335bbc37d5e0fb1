package rooms;

import android.app.Activity;
import android.content.Intent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.RoomJoinSheet;
import app.ui.RoomLeaveSheet;
import app.ui2.ParticipantFragment;
import app.ui.PeopleProfileBottomSheet;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.torritra.amcoe2023.R;
import com.torritra.ui.activity.ViewAllNavigationActivity;
import com.torritra.ui.activity.videocall.VideoCallActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import support.AppSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Rooms: the ROOMS section (RoomsFragment) in its host lists the event's rooms from the server stand-in;
 * a room is joined from its sheet (RoomJoinSheet, with the room's code where it has one) into the video room
 * (VideoCallActivity), and left from there.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomsTest {
    static final String ANNA_ID = "64f0a1c2e4b0a1b2c3d4e501";
    static final String BEN_ID = "64f0a1c2e4b0a1b2c3d4e502";

    @Rule
    public AppSession app = new AppSession();

    @Test
    public void listsTheRooms() {
        app.signIn();
        Intent intent = new Intent(app.app(), ViewAllNavigationActivity.class).putExtra("LOAD_FRAGMENT", "ROOMS");
        ViewAllNavigationActivity activity = Robolectric.buildActivity(ViewAllNavigationActivity.class, intent).setup().get();
        assertTrue(AppSession.await(() -> AppSession.shownTexts(activity).contains("Founders' corner")));
        assertTrue(AppSession.shownTexts(activity).contains("Speakers' green room"));
    }

    /** The call's microphone, camera and leave buttons say what they do, and a person taps them by their words. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void joinsAnOpenRoomAndLeavesIt() {
        VideoCallActivity call = joinFoundersCorner();
        assertTrue("Anna is in the room", AppSession.await(() -> liveUsers("601").contains(ANNA_ID)));
        assertTrue(AppSession.shownTexts(call).contains("Founders' corner"));
        // once the join is in (its tabs show), her own video is on screen, in the call's main tile; everyone may share
        // audio and video in this room: the microphone button shows and mutes her stream in the call
        assertTrue(AppSession.await(() -> call.getBinding().includedLayout.tabs.getTabCount() > 0));
        assertTrue(call.localVideoLayout.getChildAt(0) instanceof SurfaceView && call.localVideoLayout.getChildAt(0).isShown());
        assertEquals(View.VISIBLE, call.getBinding().includedLayout.actionTwo.getVisibility());
        View screen = call.getWindow().getDecorView();
        AppSession.tap(screen, "Mute");
        assertTrue(call.getRtcEngine().localAudioMuted);
        AppSession.tap(screen, "Video");
        // leaving: out of the room on the server, the screen closes
        AppSession.tap(screen, "Leave");
        assertTrue(AppSession.await(() -> !liveUsers("601").contains(ANNA_ID)));
        assertTrue(call.isFinishing());
    }

    /**
     * The room's sections that the join names (isChat, isPolls, isQandA, isParticipant, isRoomInfo) as tabs of the call's
     * bottom sheet: People lists who is in the room, Info (LoungeRoomInfoFragment) tells the room.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void theCallsTabsShowTheRoom() {
        app.post("rooms/join", "{\"roomId\":\"601\"}", app.signIn("ben.okafor@example.org", "Speaker#2024").getAccessToken());
        VideoCallActivity call = joinFoundersCorner();
        TabLayout tabs = call.getBinding().includedLayout.tabs;
        assertTrue(AppSession.await(() -> tabs.getTabCount() == 5));
        String[] names = {"Live chat", "Polls", "Q&A", "People", "Info"};
        for (int i = 0; i < names.length; i++) assertEquals(names[i], tabs.getTabAt(i).getText().toString());
        tabs.getTabAt(4).select();
        assertTrue(AppSession.shownTexts(call), AppSession.await(() -> AppSession.shownTexts(call).contains("Open room for people starting companies.")));
        tabs.getTabAt(3).select();
        // on a phone's screen, the People page shows who is in the room: Ben and Anna, each row within the page
        assertTrue(AppSession.await(() -> people(call) != null && people(call).binding.noListView2.getAdapter() != null));
        assertTrue("Anna's row is seen", AppSession.await(() -> seen(people(call).requireView(), "Anna Berg")));
        assertTrue("Ben's row is seen", AppSession.await(() -> seen(people(call).requireView(), "Ben Okafor")));
    }

    /**
     * A person swipes the page to the name's row: all of the row then shows within the page. The call's pager scrolls to
     * a selected tab's page as the screen draws its frames, which Robolectric doesn't: its scroll is run on here.
     */
    public static boolean seen(View page, String name) {
        View row = AppSession.withText(page, name);
        if (row == null || row.getHeight() == 0) return false;
        for (View v = row; v.getParent() instanceof View; v = (View) v.getParent()) ((View) v.getParent()).computeScroll();
        row.requestRectangleOnScreen(new android.graphics.Rect(0, 0, row.getWidth(), row.getHeight()), true);
        android.graphics.Rect shown = new android.graphics.Rect();
        return row.getGlobalVisibleRect(shown) && shown.height() == row.getHeight() && shown.width() == row.getWidth();
    }

    /**
     * A person's tile in the call (VideoCallAdapter's rows of layout_video_call_item): Ben, the moderator, shares his
     * audio and video when Anna joins, so he has a tile; its more icon (imgMore), which the adapter listens on, shows an
     * image on a phone. The stand-in's engine carries no one's video, so a tap takes the listener's other branch: the
     * tiles are bound again (a tile with its video would hide or show it), and Ben's tile stays.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void aTilesMoreIconShowsAndTaps() {
        String ben = app.signIn("ben.okafor@example.org", "Speaker#2024").getAccessToken();
        app.post("rooms/join", "{\"roomId\":\"601\"}", ben);
        app.post("rooms/acceptAudioVideoRequest", "{\"roomId\":\"601\",\"requestUserId\":\"" + BEN_ID + "\"}", ben);
        VideoCallActivity call = joinFoundersCorner();
        RecyclerView tiles = call.getBinding().includedBinding.recyclerList;
        assertTrue(AppSession.await(() -> tiles.getChildCount() == 1));
        AppSession.await(() -> false, 500);
        ImageView more = tiles.getChildAt(0).findViewById(R.id.imgMore);
        assertNotNull("the more icon shows an image", more.getDrawable());
        assertTrue("the icon lies within its tile", more.getGlobalVisibleRect(new android.graphics.Rect()));
        AppSession.tap(more);
        assertTrue(AppSession.await(() -> tiles.getChildCount() == 1 && tiles.getChildAt(0).findViewById(R.id.imgMore).getWidth() > 0));
    }

    /** A room's moderator (Ben, a speaker) leaving is offered to end the room: it ends for everyone and the call closes. */
    @Test
    public void aModeratorEndsTheRoom() {
        RoomLeaveSheet leave = moderatorsLeaveSheet();
        VideoCallActivity call = (VideoCallActivity) leave.requireActivity();
        AppSession.tap(leave.getDialog().getWindow().getDecorView(), "Room end");
        assertTrue(AppSession.await(() -> roomIsLive("601").equals("NO")));
        assertTrue(call.isFinishing());
    }

    /** The moderator may also just leave: out of the room, which stays live, and the call closes. */
    @Test
    public void aModeratorLeavesTheRoomWithoutEndingIt() {
        RoomLeaveSheet leave = moderatorsLeaveSheet();
        VideoCallActivity call = (VideoCallActivity) leave.requireActivity();
        AppSession.tap(leave.getDialog().getWindow().getDecorView(), "Leave room");
        assertTrue(AppSession.await(() -> !liveUsers("601").contains(BEN_ID)));
        assertEquals("YES", roomIsLive("601"));
        assertTrue(call.isFinishing());
    }

    /** Ben joins Founders' corner, which he moderates, and taps leave: the leave sheet shows, laid out. */
    private RoomLeaveSheet moderatorsLeaveSheet() {
        app.signIn("ben.okafor@example.org", "Speaker#2024");
        Intent intent = new Intent(app.app(), ViewAllNavigationActivity.class).putExtra("LOAD_FRAGMENT", "ROOMS");
        RoomJoinSheet sheet = openRoomSheet("Founders' corner", Robolectric.buildActivity(ViewAllNavigationActivity.class, intent).setup().get());
        sheet.layoutBottomSheetBinding.secondaryButton.performClick();
        VideoCallActivity call = startedVideoCall(sheet.requireActivity());
        assertTrue(AppSession.await(() -> liveUsers("601").contains(BEN_ID)));
        return leaveSheet(call);
    }

    /** The moderator taps leave in his call: the leave sheet shows, laid out. */
    private static RoomLeaveSheet leaveSheet(VideoCallActivity call) {
        call.getBinding().includedLayout.primaryAction.performClick();
        assertTrue(AppSession.await(() -> call.getSupportFragmentManager().findFragmentByTag(RoomLeaveSheet.Companion.getTAG()) != null));
        RoomLeaveSheet leave = (RoomLeaveSheet) call.getSupportFragmentManager().findFragmentByTag(RoomLeaveSheet.Companion.getTAG());
        assertTrue(AppSession.await(() -> leave.layoutRoomLeaveBottomSheetBinding.getRoot().getHeight() > 0));
        return leave;
    }

    private String roomIsLive(String roomId) {
        return app.post("rooms", "{\"roomId\":\"" + roomId + "\"}").getAsJsonObject("success").getAsJsonObject("data")
                .getAsJsonObject("room").get("isLive").getAsString();
    }

    @Test
    public void aCodedRoomIsJoinedWithItsCodeOnly() {
        String ben = app.signIn("ben.okafor@example.org", "Speaker#2024").getAccessToken();
        RoomJoinSheet sheet = openRoomSheet("Speakers' green room");
        Activity host = sheet.requireActivity();
        // the first tap asks for the code
        sheet.layoutBottomSheetBinding.secondaryButton.performClick();
        assertEquals(View.VISIBLE, sheet.layoutBottomSheetBinding.headerLayout.getVisibility());
        sheet.layoutBottomSheetBinding.phoneField.setText("WRONG1");
        sheet.layoutBottomSheetBinding.primaryButton.performClick();
        // a wrong code: the sheet closes and no call starts
        assertTrue(AppSession.await(() -> !sheet.isAdded()));
        assertEquals(null, Shadows.shadowOf(host.getApplication()).getNextStartedActivity());
        assertTrue(!liveUsers("602").contains(ANNA_ID));

        RoomJoinSheet again = openRoomSheet("Speakers' green room", (ViewAllNavigationActivity) host);
        again.layoutBottomSheetBinding.secondaryButton.performClick();
        again.layoutBottomSheetBinding.phoneField.setText("GREEN42");
        // the code's screen, laid out
        assertTrue(AppSession.await(() -> again.layoutBottomSheetBinding.headerLayout.getHeight() > 0));
        AppSession.tap(again.getDialog().getWindow().getDecorView(), "Join room");
        VideoCallActivity call = startedVideoCall(host);
        assertTrue("Anna is in the room", AppSession.await(() -> liveUsers("602").contains(ANNA_ID)));
        assertTrue(AppSession.shownTexts(call).contains("Speakers' green room"));
        // its audio and video are moderated: once the join is in, she may raise her hand, not share
        assertTrue(AppSession.await(() -> call.getBinding().includedLayout.tabs.getTabCount() > 0));
        assertEquals(View.GONE, call.getBinding().includedLayout.actionTwo.getVisibility());
        assertEquals(View.VISIBLE, call.getBinding().includedLayout.actionFour.getVisibility());
        // she raises her hand; once the moderator (Ben) lets her share, her microphone and camera show in the call
        AppSession.tap(call.getWindow().getDecorView(), "Raise hand");
        assertTrue(AppSession.await(() -> liveUsers("602").contains("REQUESTED")));
        app.post("rooms/acceptAudioVideoRequest", "{\"roomId\":\"602\",\"requestUserId\":\"" + ANNA_ID + "\"}", ben);
        assertTrue(AppSession.await(() -> call.getBinding().includedLayout.actionTwo.isShown() && call.getBinding().includedLayout.actionTwo.getHeight() > 0));
        assertTrue(call.getBinding().includedLayout.actionThree.isShown() && call.getBinding().includedLayout.actionThree.getWidth() > 0);
        // leaving takes her out of the room on the server
        call.getBinding().includedLayout.primaryAction.performClick();
        assertTrue(AppSession.await(() -> !liveUsers("602").contains(ANNA_ID)));
    }

    /** Anna opens the Rooms section and taps the room's card. */
    private RoomJoinSheet openRoomSheet(String room) {
        app.signIn();
        Intent intent = new Intent(app.app(), ViewAllNavigationActivity.class).putExtra("LOAD_FRAGMENT", "ROOMS");
        return openRoomSheet(room, Robolectric.buildActivity(ViewAllNavigationActivity.class, intent).setup().get());
    }

    private RoomJoinSheet openRoomSheet(String room, ViewAllNavigationActivity activity) {
        // (a sheet closed before is gone first, and its card can be tapped again)
        assertTrue(AppSession.await(() -> activity.getSupportFragmentManager().findFragmentByTag(RoomJoinSheet.Companion.getTAG()) == null));
        AppSession.await(() -> false, 500);
        assertTrue(AppSession.await(() -> AppSession.shownTexts(activity).contains(room)));
        // the room's card in the section's list (RoomsAdapter rows of RoomsFragment)
        app.ui2.RoomsFragment rooms = null;
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof app.ui2.RoomsFragment) rooms = (app.ui2.RoomsFragment) f;
        }
        assertNotNull(rooms);
        RecyclerView list = rooms.binding.shimmerList;
        View card = clickableWith(list, room);
        assertNotNull("the room's card", card);
        card.performClick();
        AppSession.await(() -> false, 300);
        assertTrue(AppSession.await(() -> activity.getSupportFragmentManager().findFragmentByTag(RoomJoinSheet.Companion.getTAG()) != null));
        return (RoomJoinSheet) activity.getSupportFragmentManager().findFragmentByTag(RoomJoinSheet.Companion.getTAG());
    }

    /** Founders' corner (open to all) joined from its card's sheet: the started call. */
    private VideoCallActivity joinFoundersCorner() {
        RoomJoinSheet sheet = openRoomSheet("Founders' corner");
        sheet.layoutBottomSheetBinding.secondaryButton.performClick();
        return startedVideoCall(sheet.requireActivity());
    }

    private VideoCallActivity startedVideoCall(Activity from) {
        Intent[] started = new Intent[1];
        assertTrue("the video room is started", AppSession.await(() -> (started[0] = Shadows.shadowOf(from.getApplication()).getNextStartedActivity()) != null
                && started[0].getComponent().getClassName().equals(VideoCallActivity.class.getName())));
        return Robolectric.buildActivity(VideoCallActivity.class, started[0]).setup().get();
    }

    private static ParticipantFragment people(VideoCallActivity call) {
        for (androidx.fragment.app.Fragment f : call.getSupportFragmentManager().getFragments()) {
            if (f instanceof ParticipantFragment && f.getView() != null) return (ParticipantFragment) f;
        }
        return null;
    }

    /**
     * A raised hand on the People page of the room's moderator (ParticipantFragment's rows): Ben, the green room's
     * moderator, is in its call when Anna joins and raises her hand; the People tab opens on both their rows, the hand on
     * hers; he opens her profile from it and declines, and the row drops the hand; she raises it again, it shows, he
     * accepts and it goes.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void aModeratorAnswersARaisedHandOnItsRow() {
        // after his two answers he leaves the room: the server no longer lists him
        RoomLeaveSheet leave = leaveSheet(bensTwoAnswers());
        AppSession.tap(leave.getDialog().getWindow().getDecorView(), "Leave room");
        assertTrue(AppSession.await(() -> !liveUsers("602").contains(BEN_ID)));
    }

    /** After his two answers he ends the room by its words: the server holds it ended. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void aModeratorEndsTheRoomAfterAnsweringHands() {
        RoomLeaveSheet leave = leaveSheet(bensTwoAnswers());
        AppSession.tap(leave.getDialog().getWindow().getDecorView(), "Room end");
        assertTrue(AppSession.await(() -> roomIsLive("602").equals("NO")));
    }

    /** Ben's call in the green room once he has declined, then accepted, Anna's raised hand on its People row. */
    private VideoCallActivity bensTwoAnswers() {
        String annaToken = app.signIn().getAccessToken();
        app.signIn("ben.okafor@example.org", "Speaker#2024");
        RoomJoinSheet bens = openRoomSheet("Speakers' green room", rooms());
        bens.layoutBottomSheetBinding.secondaryButton.performClick();
        VideoCallActivity ben = startedVideoCall(bens.requireActivity());
        assertTrue(AppSession.await(() -> ben.getBinding().includedLayout.tabs.getTabCount() == 5));
        // he opens Q&A (its page joins the room's channel), then People: the Polls page leaves the pager
        AppSession.tap(ben.getWindow().getDecorView(), "Q&A");
        assertTrue(AppSession.await(() -> shownPage(ben, app.ui2.ChatFragment.class) != null && shownPage(ben, app.ui2.ChatFragment.class).getSocketEmitter() != null));
        AppSession.tap(ben.getWindow().getDecorView(), "People");
        assertTrue(AppSession.await(() -> people(ben) != null));
        View page = people(ben).requireView();
        View pager = (View) page.getParent();
        assertTrue(AppSession.await(() -> { pager.computeScroll(); return pager.getScrollX() == page.getLeft() && shownPage(ben, app.ui2.PollsFragment.class) == null; }));
        // Anna joins only now and raises her hand: his People page hears it, both rows show whole within the window,
        // the hand and its answers on Anna's
        app.post("rooms/join", "{\"roomId\":\"602\",\"code\":\"GREEN42\"}", annaToken);
        app.post("rooms/sendRaiseHandRequest", "{\"roomId\":\"602\"}", annaToken);
        assertTrue(AppSession.await(() -> AppSession.withText(page, "Hand raised") != null));
        for (String word : new String[] {"Ben Okafor", "Anna Berg", "Hand raised", "Decline", "Accept"}) {
            assertTrue(word, AppSession.withinWindow(AppSession.withText(page, word), ben.getWindow().getDecorView()));
        }
        View row = (View) AppSession.withText(page, "Hand raised").getParent();
        assertNotNull("the hand is on Anna's row", AppSession.withText(row, "Anna Berg"));
        AppSession.tap(row, "View profile");
        assertTrue("her profile opens", AppSession.await(() -> ben.getSupportFragmentManager().findFragmentByTag(PeopleProfileBottomSheet.TAG) != null));
        ((androidx.fragment.app.DialogFragment) ben.getSupportFragmentManager().findFragmentByTag(PeopleProfileBottomSheet.TAG)).dismiss();
        AppSession.tap(page, "Decline");
        assertTrue(AppSession.await(() -> liveUsers("602").contains("DECLINED") && seen(page, "Anna Berg")
                && AppSession.withText(page, "Hand raised") == null && AppSession.withText(page, "Accept") == null));

        app.post("rooms/sendRaiseHandRequest", "{\"roomId\":\"602\"}", annaToken);
        assertTrue(AppSession.await(() -> seen(page, "Hand raised") && seen(page, "Accept")));
        AppSession.tap(page, "Accept");
        assertTrue(AppSession.await(() -> liveUsers("602").contains("ACTIVE") && seen(page, "Anna Berg")
                && AppSession.withText(page, "Hand raised") == null && AppSession.withText(page, "Decline") == null));
        return ben;
    }

    private ViewAllNavigationActivity rooms() {
        Intent intent = new Intent(app.app(), ViewAllNavigationActivity.class).putExtra("LOAD_FRAGMENT", "ROOMS");
        return Robolectric.buildActivity(ViewAllNavigationActivity.class, intent).setup().get();
    }

    private String liveUsers(String roomId) {
        return app.post("rooms/liveUsers", "{\"roomId\":\"" + roomId + "\"}").toString();
    }

    /** The view with a click listener that holds a shown text (the room's card). */
    static View clickableWith(View v, String text) {
        if (v.hasOnClickListeners() && AppSession.withText(v, text) != null && !(v instanceof TextView)) {
            View inner = null;
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount() && inner == null; i++) {
                inner = clickableWith(((ViewGroup) v).getChildAt(i), text);
            }
            return inner != null ? inner : v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = clickableWith(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /**
     * The room's Q&A tab, on a phone's screen: "Ask a question" opens the question field in its place; an empty one is refused,
     * two typed ones reach the room and its list shows both.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void asksAQuestionInTheRoomsQnA() {
        VideoCallActivity call = joinFoundersCorner();
        TabLayout tabs = call.getBinding().includedLayout.tabs;
        assertTrue(AppSession.await(() -> tabs.getTabCount() == 5));
        tabs.getTabAt(2).select();
        app.ui2.ChatFragment[] qna = new app.ui2.ChatFragment[1];
        assertTrue(AppSession.await(() -> (qna[0] = shownPage(call, app.ui2.ChatFragment.class)) != null && AppSession.withText(qna[0].requireView(), "Ask a question") != null
                && AppSession.withText(qna[0].requireView(), "Ask a question").getHeight() > 0));
        AppSession.tap(qna[0].requireView(), "Ask a question");
        assertTrue(AppSession.await(() -> qna[0].binding.messageInput.getHeight() > 0));
        assertNull(AppSession.withText(qna[0].requireView(), "Ask a question"));
        AppSession.tap(qna[0].requireView(), "Submit");
        assertTrue(AppSession.await(() -> AppSession.shownTexts(call).contains("Please type your question.")));
        String[] asked = {"Is there a recording of this room?", "Will the slides be shared?"};
        for (String question : asked) {
            AppSession.tap(qna[0].binding.messageInput);
            qna[0].binding.messageInput.setText(question);
            AppSession.tap(qna[0].requireView(), "Submit");
            assertTrue(AppSession.await(() -> app.post("common/list/question", "{\"moduleId\":\"601\",\"moduleType\":\"ROOMS\"}").toString().contains(question)));
        }
        // Both questions stand in the room's list, each shown in it once the list is scrolled to it, and the send's spinner is gone.
        assertTrue(AppSession.await(() -> AppSession.withText(qna[0].binding.recyclerView, asked[0]) != null && AppSession.withText(qna[0].binding.recyclerView, asked[1]) != null));
        for (String question : asked) {
            View row = AppSession.withText(qna[0].binding.recyclerView, question);
            assertTrue(question, shownIn(row, qna[0].binding.scrollView));
            // its row shows no blank field, image or line and no bare number
            while (row.getParent() != qna[0].binding.recyclerView) row = (View) row.getParent();
            assertEquals(question, "[]", blanks(row).toString());
        }
        // the list has the page but for the ask row and the sort (an attendee has no moderators' tabs)
        assertTrue(qna[0].binding.scrollView.getHeight() > qna[0].requireView().getHeight() / 2);
        assertTrue(!qna[0].binding.sendProgress.isShown() && qna[0].binding.sendButton.getWidth() > 0);
    }

    /** Whether the view, with size, lies within the shown part of the list once the list is scrolled to it. */
    private static boolean shownIn(View view, ViewGroup list) {
        int[] at = new int[2], listAt = new int[2];
        view.getLocationOnScreen(at);
        list.getLocationOnScreen(listAt);
        list.scrollBy(0, at[1] - listAt[1]);
        view.getLocationOnScreen(at);
        return list.getHeight() > 0 && view.getWidth() > 0 && view.getHeight() > 0 && at[1] >= listAt[1] && at[1] + view.getHeight() <= listAt[1] + list.getHeight();
    }

    /** The shown views under v that a person reads nothing in: a text that is empty or only a number, an image with no picture. */
    private static java.util.List<String> blanks(View v) {
        java.util.List<String> out = new java.util.ArrayList<>();
        if (v.isShown() && (v instanceof TextView && !((TextView) v).getText().toString().matches("(?s).*[^\\d\\s].*")
                || v instanceof ImageView && ((ImageView) v).getDrawable() == null)) {
            out.add(v.getId() == View.NO_ID ? v.toString() : v.getResources().getResourceEntryName(v.getId()));
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) out.addAll(blanks(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    /** The call's page of the given kind that shows, or null. */
    private static <T extends androidx.fragment.app.Fragment> T shownPage(VideoCallActivity call, Class<T> kind) {
        for (androidx.fragment.app.Fragment f : call.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f) && f.getView() != null && f.getView().isShown()) return kind.cast(f);
        }
        return null;
    }

    /**
     * The room's live chat on a phone: a GIF picked from the composer's GIF icon shows as a preview that Remove, by its word,
     * takes away; with one picked again, Send lies on the screen and sends it to the room.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void sendsAGifInTheRoomsLiveChat() {
        VideoCallActivity call = joinFoundersCorner();
        assertTrue(AppSession.await(() -> call.getBinding().includedLayout.tabs.getTabCount() == 5)); // Live chat is the first
        app.ui2.GroupChatFragment[] chat = new app.ui2.GroupChatFragment[1];
        assertTrue(AppSession.await(() -> (chat[0] = shownPage(call, app.ui2.GroupChatFragment.class)) != null));
        pickGif(call, chat[0], 0);
        AppSession.tap(chat[0].requireView(), "Remove");
        assertFalse(chat[0].binding.cardView.isShown());
        pickGif(call, chat[0], 1);
        assertTrue("Send lies on the screen", AppSession.withinWindow(chat[0].binding.secondaryButton, call.getWindow().getDecorView()));
        String gif = chat[0].binding.gifMediaView.getMedia().getId();
        AppSession.tap(chat[0].requireView(), "Send");
        // the room holds it, in the list that the room's chat asks for (by the call's channel)
        assertTrue("the room holds it", AppSession.await(() -> app.post("roomchat/list", "{\"moduleId\":\"601\",\"channelId\":\"room-601\",\"currentPage\":0,\"limit\":20}")
                .toString().contains("\"mediaId\":\"" + gif + "\"")));
    }

    /** The composer's GIF icon, then the picker's tile at index: the composer previews it with size. */
    private static void pickGif(VideoCallActivity call, app.ui2.GroupChatFragment chat, int index) {
        AppSession.tap(chat.binding.themedImageSmall);
        RecyclerView grid = (RecyclerView) call.getSupportFragmentManager().findFragmentByTag("gifs_dialog").getView();
        assertTrue(AppSession.await(() -> grid.getChildCount() == 3 && grid.getChildAt(index).getHeight() > 0));
        grid.getChildAt(index).performClick();
        assertTrue("the preview shows", AppSession.await(() -> chat.binding.gifMediaView.getHeight() > 0 && chat.binding.cardView.isShown()));
    }
}
