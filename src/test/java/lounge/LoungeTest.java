package lounge;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.LoungeJoinSheet;
import app.ui.PeopleProfileBottomSheet;
import app.ui2.GroupChatFragment;
import app.ui2.LoungeFragment;
import app.ui2.ParticipantsFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.torritra.models.TabsModel;
import com.torritra.ui.activity.main.MainActivity;
import com.torritra.ui.activity.videocall.VideoCallActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import support.AppSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Lounge: the LOUNGE section of the main screen (LoungeFragment) lists the lounge's tables; a table's sheet
 * (LoungeJoinSheet) grabs a seat at it, which opens the table's video room (VideoCallActivity), and, once seated, leaves it.
 */
@RunWith(RobolectricTestRunner.class)
public class LoungeTest {
    static final String ANNA_ID = "64f0a1c2e4b0a1b2c3d4e501";

    @Rule
    public AppSession app = new AppSession();

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void grabsASeatAtATableAndLeavesIt() {
        app.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(AppSession.await(() -> main.tabsShown));

        LoungeJoinSheet sheet = openTable(main, 0);
        assertTrue(AppSession.shownTexts(main).contains("Table 2"));
        AppSession.withText(sheet.layoutBottomSheetBinding.getRoot(), "Grab a seat").performClick();
        assertTrue("Anna is seated at table 1", AppSession.await(() -> seated("lt-701")));

        // the lounge's switch to the live tables (those with people seated) shows table 1 alone; its sheet now
        // offers to leave it
        assertTrue(AppSession.await(() -> main.getSupportFragmentManager().findFragmentByTag(LoungeJoinSheet.Companion.getTAG()) == null));
        LoungeFragment lounge = lounge(main);
        assertEquals("Live", lounge.binding.participateSwitch.getText().toString());
        AppSession.tap(lounge.binding.participateSwitch);
        assertTrue(AppSession.await(() -> !AppSession.shownTexts(main).contains("Table 2")));
        lounge.binding.rvParticipate.getChildAt(0).performClick();
        assertTrue(AppSession.await(() -> main.getSupportFragmentManager().findFragmentByTag(LoungeJoinSheet.Companion.getTAG()) != null));
        LoungeJoinSheet again = (LoungeJoinSheet) main.getSupportFragmentManager().findFragmentByTag(LoungeJoinSheet.Companion.getTAG());
        assertEquals("Leave table", again.layoutBottomSheetBinding.actionButton.getText().toString());
        again.layoutBottomSheetBinding.actionButton.performClick();
        assertTrue("Anna left the table", AppSession.await(() -> !seated("lt-701")));
        // the lounge's search icon (of the lounge shown now) shows an image and opens the search
        assertTrue(lounge(main).binding.imageView.getDrawable() != null);
        assertTrue(lounge(main).binding.imageView.getWidth() > 0 && lounge(main).binding.imageView.getHeight() > 0);
        lounge(main).binding.imageView.performClick();
        boolean searched = false;
        for (Intent next; (next = Shadows.shadowOf(main.getApplication()).getNextStartedActivity()) != null; ) {
            searched |= next.getComponent().getClassName().endsWith("SearchActivity");
        }
        assertTrue("the search opens", searched);
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void grabbingASeatOpensTheTablesVideoRoom() {
        String ben = app.signIn("ben.okafor@example.org", "Speaker#2024").getAccessToken();
        String david = app.signIn("david.lindqvist@example.org", "Network#2024").getAccessToken();
        app.post("lounge/join", "{\"loungeTableId\":\"lt-701\"}", ben);
        app.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(AppSession.await(() -> main.tabsShown));
        openTable(main, 0).layoutBottomSheetBinding.actionButton.performClick();

        // the seat's credentials open the table's video room on the Agora stand-in
        Intent[] started = new Intent[1];
        assertTrue("the video room is started", AppSession.await(() -> (started[0] = Shadows.shadowOf(main.getApplication()).getNextStartedActivity()) != null
                && started[0].getComponent().getClassName().equals(VideoCallActivity.class.getName())));
        assertEquals("LOUNGE", started[0].getStringExtra("camefrom"));
        VideoCallActivity call = Robolectric.buildActivity(VideoCallActivity.class, started[0]).setup().get();
        assertEquals("lounge-701", call.agoraChannelName3);
        assertTrue(AppSession.shownTexts(call).contains("Table 1"));
        // the call's sections: the table's live chat, the people seated and its info (LoungeTableInfoFragment), which
        // tells the table's topic
        com.google.android.material.tabs.TabLayout tabs = call.getBinding().includedLayout.tabs;
        assertEquals(3, tabs.getTabCount());
        assertEquals("Live chat", tabs.getTabAt(0).getText().toString());
        assertEquals("People", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(2).select();
        assertTrue(AppSession.shownTexts(call), AppSession.await(() -> AppSession.shownTexts(call).contains("Remote onboarding")));
        assertTrue("Anna is seated at table 1", seated("lt-701"));
        // People lists those seated at the table, on a phone's screen: Ben, and Anna, who has just taken her seat, each
        // row within the page
        tabs.getTabAt(1).select();
        assertTrue(AppSession.await(() -> people(call) != null && people(call).binding.shimmerGrid.getAdapter() != null));
        assertTrue("Anna's row is seen", AppSession.await(() -> rooms.RoomsTest.seen(people(call).requireView(), "Anna Berg")));
        assertTrue("Ben's row is seen", AppSession.await(() -> rooms.RoomsTest.seen(people(call).requireView(), "Ben Okafor")));
        // a row's View profile opens that person's profile
        View row = AppSession.withText(people(call).requireView(), "Ben Okafor");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        AppSession.tap(row, "View profile");
        assertTrue("his profile opens", AppSession.await(() -> call.getSupportFragmentManager().findFragmentByTag(PeopleProfileBottomSheet.TAG) != null));
        ((androidx.fragment.app.DialogFragment) call.getSupportFragmentManager().findFragmentByTag(PeopleProfileBottomSheet.TAG)).dismiss();
        // Live chat, then People: David sits down and is listed; Ben writes in the table's chat, the Live chat
        // tab is marked, and his line is there on going back to it
        View window = call.getWindow().getDecorView();
        AppSession.tap(window, "Live chat");
        assertTrue(AppSession.await(() -> page(call, GroupChatFragment.class) != null && page(call, GroupChatFragment.class).isResumed()));
        AppSession.tap(window, "People");
        assertTrue(AppSession.await(() -> people(call).isResumed() && !page(call, GroupChatFragment.class).isResumed()));
        app.post("lounge/join", "{\"loungeTableId\":\"lt-701\"}", david);
        assertTrue("David's row is seen", AppSession.await(() -> rooms.RoomsTest.seen(people(call).requireView(), "David Lindqvist")));
        app.post("group/chat/send", "{\"channelId\":\"lounge-701\",\"message\":\"Coffee after this?\"}", ben); // as the table's chat sends it
        assertTrue("Live chat is marked", AppSession.await(() -> tabs.getTabAt(0).getBadge() != null && tabs.getTabAt(0).getBadge().isVisible()));
        AppSession.tap(window, "Live chat");
        View chat = page(call, GroupChatFragment.class).requireView(), pager = (View) chat.getParent();
        assertTrue("Ben's line is there", AppSession.await(() -> { pager.computeScroll(); return pager.getScrollX() == chat.getLeft()
                && AppSession.withinWindow(AppSession.withText(chat, "Coffee after this?"), window); }));
        // leaving the call gives the seat up
        call.getBinding().includedLayout.primaryAction.performClick();
        assertTrue("Anna left the table", AppSession.await(() -> !seated("lt-701")));
    }

    /** Opens the LOUNGE section from the main screen's menu and taps the card of the table at position. */
    private LoungeJoinSheet openTable(MainActivity main, int position) {
        assertTrue(AppSession.await(() -> main.getSupportFragmentManager().findFragmentByTag(LoungeJoinSheet.Companion.getTAG()) == null));
        for (TabsModel tab : main.allTabs) {
            if ("LOUNGE".equals(tab.getTabOrignalName())) main.onTabClicked(tab.getTabId());
        }
        assertTrue(AppSession.await(() -> lounge(main) != null && lounge(main).binding.rvParticipate.getChildCount() > position
                && AppSession.shownTexts(main).contains("Table 1")));
        RecyclerView tables = lounge(main).binding.rvParticipate;
        tables.getChildAt(position).performClick();
        assertTrue(AppSession.await(() -> main.getSupportFragmentManager().findFragmentByTag(LoungeJoinSheet.Companion.getTAG()) != null));
        return (LoungeJoinSheet) main.getSupportFragmentManager().findFragmentByTag(LoungeJoinSheet.Companion.getTAG());
    }

    private static LoungeFragment lounge(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof LoungeFragment && f.getView() != null) return (LoungeFragment) f;
        }
        return null;
    }

    private static ParticipantsFragment people(VideoCallActivity call) {
        return page(call, ParticipantsFragment.class);
    }

    /** The call's page of that kind that has its view, or null. */
    private static <T extends Fragment> T page(VideoCallActivity call, Class<T> kind) {
        for (Fragment f : call.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f) && f.getView() != null) return kind.cast(f);
        }
        return null;
    }

    /** Whether the stand-in has Anna in a seat of the table. */
    private boolean seated(String tableId) {
        JsonArray tables = app.post("lounge/lounges", "{\"limit\":20,\"currentPage\":1}").getAsJsonObject("success")
                .getAsJsonObject("data").getAsJsonArray("loungeTables");
        for (JsonElement t : tables) {
            if (!t.getAsJsonObject().get("id").getAsString().equals(tableId)) continue;
            for (JsonElement u : t.getAsJsonObject().getAsJsonArray("channelUsers")) {
                if (u.getAsJsonObject().get("userId").getAsString().equals(ANNA_ID)) return true;
            }
        }
        return false;
    }
}
