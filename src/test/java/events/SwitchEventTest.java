package events;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.config.AppConfig;
import app.events.ui.LoggedInEventAdapter;
import app.ui.SwitchEventAlertDialog;
import app.util.AppUtils;
import app.util.PreferenceStore;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonObject;
import com.torritra.models.event_list.EventListItem;
import com.torritra.models.login.LoginResponse;
import com.torritra.ui.activity.event_list.EventListActivity;
import com.torritra.ui.activity.main.MainActivity;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import support.AppSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * In a multi-event build the main screen lists the other events the user is signed in to; picking one asks
 * to switch, and switching makes that event's saved login the current one and opens its main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SwitchEventTest {
    @Rule
    public AppSession app = new AppSession();

    private static final int CURRENT = 16934, OTHER = 16950;

    @BeforeClass
    public static void multiEventBuild() {
        // Store reads the build's event type once, like the server's address (this class runs in its own JVM).
        System.setProperty("event.type", "MULTI");
    }

    /**
     * Signs in to one event as a multi-event build does: the event's state call gives the guest token, the login
     * (LoginActivity) then keeps the user under that event's id. Returns the event's access token.
     */
    private String signInTo(int eventId) {
        JsonObject state = app.post("platformNew/web-state-new", "{\"event_id\":" + eventId + "}");
        PreferenceStore.getInstance(app.app()).putString("AccessToken",
                state.getAsJsonObject("success").getAsJsonObject("data").get("accessToken").getAsString());
        LoginResponse login = app.signIn();
        EventListItem event = new EventListItem();
        event.setId(eventId);
        AppUtils.INSTANCE.saveLoggedInUser(app.app(), login, event);
        return login.getAccessToken();
    }

    /** Opens the main screen of the current event and taps the other event in its list of signed-in events. */
    private SwitchEventAlertDialog askToSwitch(MainActivity main) {
        assertTrue("the state call answers", AppSession.await(() -> main.tabsShown));
        assertTrue("the signed-in events load", AppSession.await(() ->
                main.loggedInUsersAdapter != null && main.loggedInUsersAdapter.items.size() == 1));
        LoggedInEventAdapter adapter = main.loggedInUsersAdapter;
        assertEquals(OTHER, adapter.items.get(0).getId());
        RecyclerView rows = main.getBinding().navigationBar;
        LoggedInEventAdapter.LoggedInEventViewHolder card =
                (LoggedInEventAdapter.LoggedInEventViewHolder) adapter.onCreateViewHolder(rows, 0);
        adapter.onBindViewHolder(card, 0);
        card.getBinding().rootLayout.performClick();
        assertTrue("the switch is asked", AppSession.await(() -> main.getUnusedFragment() != null
                && main.getUnusedFragment().getDialog() != null && main.getUnusedFragment().getDialog().isShowing()));
        SwitchEventAlertDialog dialog = main.getUnusedFragment();
        assertEquals("Northwind Leadership Forum", dialog.layoutBottomSheetBinding.titleText.getText().toString());
        return dialog;
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void switchingOpensTheOtherEventWithItsOwnLogin() {
        AppConfig.appId = "10"; // the organiser of the other event (the DEV build's)
        String otherToken = signInTo(OTHER);
        signInTo(CURRENT);
        assertEquals(CURRENT, AppConfig.INSTANCE.getEventId());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        askToSwitch(main).layoutBottomSheetBinding.secondaryButton.performClick();

        Intent[] next = new Intent[1];
        assertTrue("the main screen starts again", AppSession.await(() -> (next[0] = Shadows.shadowOf(main).getNextStartedActivity()) != null));
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertEquals(OTHER, AppConfig.INSTANCE.getEventId());
        assertEquals(otherToken, PreferenceStore.getInstance(app.app()).getString("AccessToken", ""));
        MainActivity other = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        assertTrue(AppSession.await(() -> other.tabsShown));
        assertEquals("Northwind Leadership Forum", other.getBinding().tvPagerTitle.getText().toString());
        // its bottom bar's Feed closes the reception's sheet; the screen opens again (its navigate answer now saved)
        AppSession.tap(other.getBinding().staticBottomNavigationView.bottomNav.findViewById(1));
        assertTrue(AppSession.await(() -> other.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN));
        MainActivity again = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        assertTrue(AppSession.await(() -> again.tabsShown && again.navigateCallResponse != null));
    }

    /** The main screen's way back to the event list shows its word at the foot of the sheet, on the screen. */
    @Test
    public void theExitButtonOpensTheEventList() {
        signInTo(CURRENT);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue("the sheet opens with the reception", AppSession.await(() -> main.tabsShown
                && main.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED));
        View exit = AppSession.withText(main.getBinding().contentContainer, main.getString(com.torritra.amcoe2023.R.string.EXIT_TO_EVENT_LIST));
        int[] at = new int[2];
        assertTrue("the button lies on the screen", AppSession.await(() -> {
            exit.getLocationOnScreen(at);
            return exit.getHeight() > 0 && at[1] >= 0 && at[1] + exit.getHeight() <= main.getWindow().getDecorView().getHeight();
        }));
        exit.performClick();
        assertEquals(EventListActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void cancellingKeepsTheCurrentEvent() {
        AppConfig.appId = "10";
        signInTo(OTHER);
        String token = signInTo(CURRENT);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SwitchEventAlertDialog dialog = askToSwitch(main);
        dialog.layoutBottomSheetBinding.primaryButton.performClick();
        assertTrue("the question closes", AppSession.await(() -> dialog.getDialog() == null || !dialog.getDialog().isShowing()));
        assertNull(Shadows.shadowOf(main).getNextStartedActivity());
        assertEquals(CURRENT, AppConfig.INSTANCE.getEventId());
        assertEquals(token, PreferenceStore.getInstance(app.app()).getString("AccessToken", ""));
    }
}
