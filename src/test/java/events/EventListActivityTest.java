/*
 * Robolectric tests of the multi-event list. Each test opens EventListActivity and waits until its
 * isFetching flag clears, then reads the chip labels and adapter items or switches chips. pick
 * waits for the first event card, taps it and returns the Intent it started. The event.type
 * property set before the class selects the multi-event start. The signed-in test logs in through
 * the screen a pick opened, so a later pick of the same event goes straight to the main screen.
 */
package events;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.config.AppConfig;
import app.util.PreferenceStore;
import com.torritra.models.event_list.EventListItem;
import com.torritra.ui.activity.event_list.EventListActivity;
import com.torritra.ui.activity.login.LoginActivity;
import com.torritra.ui.activity.main.MainActivity;
import com.torritra.ui.adapters.event_list.AllEventsAdapter;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import support.AppSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Browse the organiser's events, filter them by the chips, pick one. */
@RunWith(RobolectricTestRunner.class)
public class EventListActivityTest {
    @Rule
    public AppSession app = new AppSession();

    /**
     * The seeded event's title, expected on the list card.
     */
    private static final String EVENT = "Northwind Future of Work Summit";

    @BeforeClass
    public static void multiEventBuild() {
        // The event list is the start of a multi-event build (this class runs in its own JVM).
        System.setProperty("event.type", "MULTI");
    }

    private EventListActivity openList() {
        EventListActivity list = Robolectric.buildActivity(EventListActivity.class).setup().get();
        // The list fetches asynchronously; counts and items are only read once isFetching is
        // false.
        assertTrue("the list loads", AppSession.await(() -> !list.isFetching));
        return list;
    }

    @Test
    public void listsTheEventsWithTheirCountsPerChip() {
        EventListActivity list = openList();
        String shown = AppSession.shownTexts(list);
        assertTrue(shown, shown.contains(EVENT));
        assertTrue(shown, shown.contains("Messe Nord, Hall 4, Hamburg"));
        // The seed holds one event, so the adapter holds exactly one item.
        assertEquals(1, list.adapter.items.size());
        // the seeded event runs now: one ongoing, none upcoming or past
        assertTrue(list.binding.chipTrending.getText().toString(), list.binding.chipTrending.getText().toString().endsWith("(1)"));
        assertTrue(list.binding.chipFavorites.getText().toString().endsWith("(0)"));
        assertTrue(list.binding.chipRecent.getText().toString().endsWith("(0)"));
        assertEquals(View.VISIBLE, list.binding.listShimmer.getVisibility());
    }

    @Test
    public void aChipWithoutEventsSaysSo() {
        EventListActivity list = openList();
        // setChecked fires the chip's listener, which fetches that chip's events again.
        list.binding.chipFavorites.setChecked(true); // the "Upcoming" chip
        assertTrue(AppSession.await(() -> !list.isFetching));
        assertEquals(0, list.adapter.items.size());
        assertEquals(View.VISIBLE, list.binding.tvMessage.getVisibility());
        String message = list.binding.tvMessage.getText().toString();
        // The message names the empty category, here the upcoming one.
        assertEquals("No upcoming events here", message);

        list.binding.chipTrending.setChecked(true); // back to "Ongoing"
        // Waits for the item to be back, not only for fetching to stop, so a read taken before the
        // refetch cannot pass.
        assertTrue(AppSession.await(() -> !list.isFetching && list.adapter.items.size() == 1));
        assertEquals(View.GONE, list.binding.tvMessage.getVisibility());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void pickingAnEventWithoutSavedLoginOpensTheLogin() {
        EventListActivity list = openList();
        // on a phone, the "Ongoing" chip and the card are tapped where they show
        AppSession.tap(list.binding.chipTrending);
        assertTrue(AppSession.await(() -> !list.isFetching && list.adapter.items.size() == 1));
        Intent next = pick(list);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The picked event travels in the Intent and is also stored in AppConfig; both must carry
        // id 16934.
        assertEquals(16934, ((EventListItem) next.getSerializableExtra("event")).getId());
        assertEquals(16934, AppConfig.INSTANCE.getEventId());
        // The list finishes once the login opens, so back does not return to it.
        assertTrue(list.isFinishing());
    }

    @Test
    public void pickingAnEventTheUserIsSignedInToOpensItsMainScreen() {
        // signed in by typing on the login that the pick opened: the login keeps the picked event for the account
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, pick(openList())).setup().get();
        login.binding.emailField.setText(AppSession.ANNA);
        login.binding.submitButton.performClick();
        // Submitting the email reveals the password row; the second submit signs in.
        assertTrue("the password row shows", AppSession.await(() -> login.binding.bottomLayout.getVisibility() == View.VISIBLE));
        login.binding.nameField.setText(AppSession.ANNA_PASSWORD);
        login.binding.submitButton.performClick();
        assertTrue("the main screen opens", AppSession.await(() -> Shadows.shadowOf(login).getNextStartedActivity() != null));
        // The token saved by this login is read before the next pick, to compare after it.
        String token = PreferenceStore.getInstance(app.app()).getString("AccessToken", "");
        EventListActivity list = openList();
        Intent next = pick(list);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // the event's saved token replaces the guest token of the state call
        assertEquals(token, PreferenceStore.getInstance(app.app()).getString("AccessToken", ""));
        assertTrue(PreferenceStore.getInstance(app.app()).getBoolean("IsLoggedIn", false));
    }

    /** Taps the first event card that the list shows. */
    private static Intent pick(EventListActivity list) {
        RecyclerView rows = list.binding.shimmerRecyclerView;
        // Waits until the first position has a bound EventViewHolder, since rows are bound after
        // the fetch.
        assertTrue("the card shows", AppSession.await(() -> rows.findViewHolderForAdapterPosition(0) instanceof AllEventsAdapter.EventViewHolder));
        // The card's constraintLayout carries the click that picks the event.
        AppSession.tap(((AllEventsAdapter.EventViewHolder) rows.findViewHolderForAdapterPosition(0)).getBinding().constraintLayout);
        Intent[] next = new Intent[1];
        // next holds the started Intent once it appears, so the caller gets it without reading the
        // queue again.
        assertTrue("a screen follows the pick", AppSession.await(() -> (next[0] = Shadows.shadowOf(list).getNextStartedActivity()) != null));
        return next[0];
    }
}
