/*
 * Robolectric tests of the leaderboard section that ViewAllNavigationActivity loads when started
 * with the LEADERBOARD extra. After the AppSession rule signs in before each test, each test opens
 * the board through openBoard, waits for the ranked names, then checks shown text, the first
 * place's profile sheet, the Rewards intent, or the points table activity built from the started
 * intent.
 */
package engagement;

import android.content.Intent;
import app.ui.DelegateProfileBottomSheet;
import app.ui2.LeaderBoardFragment;
import com.torritra.ui.activity.ViewAllNavigationActivity;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import support.AppSession;

import static org.junit.Assert.*;

/** The leaderboard, as the app opens it: its section in ViewAllNavigationActivity. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h2400dp")
public class LeaderboardTest {
    @Rule
    public AppSession app = new AppSession();

    @Before
    public void signIn() {
        // Every test runs as the default account, which the board marks as the current user.
        app.signIn();
    }

    /** The leaderboard's section, as the app opens it. */
    private ViewAllNavigationActivity openBoard() {
        Intent intent = new Intent(app.app(), ViewAllNavigationActivity.class);
        // LOAD_FRAGMENT chooses which section the activity shows; TITLE gives its heading.
        intent.putExtra("LOAD_FRAGMENT", "LEADERBOARD");
        intent.putExtra("TITLE", "Leaderboard");
        return Robolectric.buildActivity(ViewAllNavigationActivity.class, intent).setup().get();
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void showsTheRankedAttendees() {
        ViewAllNavigationActivity activity = openBoard();
        // A ranked name appearing marks the list as loaded.
        assertTrue(AppSession.await(() -> AppSession.shownTexts(activity).contains("Ben Okafor")));
        String shown = AppSession.shownTexts(activity);
        // The expected text assumes one shown text per line in layout order: name, job line, then
        // points, with the signed-in user marked (Me).
        assertTrue(shown, shown.contains("Anna Berg (Me)\nHead of People At Nordlicht GmbH\n0 pts"));
        assertTrue(shown, shown.contains("Chloé Martin\nSales Manager At Deskly\n0 pts")
                && shown.contains("David Lindqvist\nEngineering Manager At Fjord Systems"));
        // On a phone the ranked list lies in the page's scrolling column, with height.
        assertTrue(AppSession.withText(activity.getWindow().getDecorView(), "David Lindqvist").getHeight() > 0);
    }

    /** The first place's card opens that person's profile; Rewards opens the rewards' table. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void theFirstPlaceOpensItsProfileAndRewardsItsTable() {
        ViewAllNavigationActivity activity = openBoard();
        // The board fragment is found among the activity's fragments by type, since no tag is used
        // here.
        LeaderBoardFragment board = (LeaderBoardFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LeaderBoardFragment).findFirst().get();
        // The first place's name is polled until it holds more than one character, meaning data
        // has arrived.
        assertTrue(AppSession.await(() -> board.fragmentLayoutBinding.txtFirstUserName.length() > 1));
        // The tap is limited to the first place's card, on its name text.
        AppSession.tap(board.fragmentLayoutBinding.timeCard, board.fragmentLayoutBinding.txtFirstUserName.getText().toString());
        assertTrue("the first place's profile opens", AppSession.await(() -> activity.getSupportFragmentManager()
                .findFragmentByTag(DelegateProfileBottomSheet.TAG) != null));
        // The profile sheet is removed synchronously with commitNow so it doesn't cover Rewards on
        // the next tap.
        activity.getSupportFragmentManager().beginTransaction().remove(activity.getSupportFragmentManager()
                .findFragmentByTag(DelegateProfileBottomSheet.TAG)).commitNow();
        AppSession.tap(activity.getWindow().getDecorView(), "Rewards");
        Intent next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        // Rewards starts an activity marked as coming from rewards.
        assertEquals("rewards", next.getStringExtra("camefrom"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void opensThePointsTable() {
        ViewAllNavigationActivity activity = openBoard();
        assertTrue(AppSession.await(() -> AppSession.shownTexts(activity).contains("Ben Okafor")));
        // tap returns the view it tapped, whose position is checked next.
        android.view.View points = AppSession.tap(activity.getWindow().getDecorView(), "Leader points");
        // on the phone's screen
        int[] at = new int[2];
        points.getLocationOnScreen(at);
        // The bottom edge of Leader points must lie within the window's height, so the button is
        // reachable on a phone.
        assertTrue(at[1] + points.getHeight() <= activity.getWindow().getDecorView().getHeight());
        Intent next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(com.torritra.ui.activity.leaderboard.LeadearboardPointsRewardActivity.class.getName(), next.getComponent().getClassName());
        // The table activity is built from the started intent, with the extras the board put in
        // it.
        android.app.Activity table = Robolectric.buildActivity(com.torritra.ui.activity.leaderboard.LeadearboardPointsRewardActivity.class, next).setup().get();
        assertTrue(AppSession.await(() -> AppSession.shownTexts(table).contains("Create a post")));
        // The event's rules, each with its points.
        assertTrue(AppSession.shownTexts(table), AppSession.shownTexts(table).contains("10\nCreate a post\n5\nComment on a post\n1\nLike a post"));
        // The last rule's row must have height, so the table is laid out and not just populated.
        assertTrue("the table's rows have height", AppSession.withText(table.getWindow().getDecorView(), "Like a post").getHeight() > 0);
    }
}
