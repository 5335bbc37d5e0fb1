package events;

import android.content.Intent;
import android.view.Menu;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ui2.RoomsFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import app.util.AppUtils;
import app.util.PreferenceStore;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torritra.models.login.LoginResponse;
import com.torritra.ui.activity.onboarding.OnBoardingActivity;
import org.robolectric.Shadows;
import androidx.fragment.app.Fragment;
import app.ui2.ReceptionFragment;
import com.torritra.amcoe2023.R;
import com.torritra.ui.activity.main.MainActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import support.AppSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Issue 10: the main screen loads the event's state and builds its navigation from the event's sections. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public AppSession app = new AppSession();

    @Test
    public void theEventsSectionsBecomeTheBottomTabsAndTheMoreMenu() {
        app.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue("the state call answers", AppSession.await(() -> main.tabsShown));
        assertEquals("Northwind Future of Work Summit", main.getBinding().tvPagerTitle.getText().toString());
        // nine web tabs: the first four in the bottom bar, then "More" for the other five
        Menu menu = main.getBinding().staticBottomNavigationView.bottomNav.getMenu();
        assertEquals(5, menu.size());
        assertEquals("Reception", menu.getItem(0).getTitle().toString());
        assertEquals("Expo", menu.getItem(3).getTitle().toString());
        assertEquals(5, main.bottomNavMenuAdapter.getItemCount());
        assertEquals("Rooms", main.allTabs.get(4).getTabName());
        // Anna has been through the onboarding: the wizard does not open
        assertTrue(AppSession.await(() -> main.navigateCallResponse != null));
        AppSession.await(() -> false, 500);
        for (Intent started; (started = Shadows.shadowOf(main).getNextStartedActivity()) != null; ) {
            assertTrue(!OnBoardingActivity.class.getName().equals(started.getComponent().getClassName()));
        }
    }

    @Test
    public void aFirstLoginGoesThroughTheOnboardingWizard() {
        // Chloé (no password, onboarding not done) signs in with a login code, as LoginWithCodeActivity does
        String email = "chloe.martin@example.org";
        app.post("users/email/send-code", "{\"email\":\"" + email + "\"}");
        JsonObject answer = app.post("users/otp/validate", "{\"email\":\"" + email + "\",\"otp\":\"" + app.server.lastCode(email) + "\"}");
        LoginResponse login = new Gson().fromJson(answer.getAsJsonObject("success").get("data"), LoginResponse.class);
        AppUtils.INSTANCE.saveLoggedInUser(app.app(), login, null);
        PreferenceStore.getInstance(app.app()).putBoolean("IsLoggedIn", true);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent[] next = new Intent[1];
        assertTrue("the wizard opens", AppSession.await(() -> (next[0] = Shadows.shadowOf(main).peekNextStartedActivity()) != null
                && OnBoardingActivity.class.getName().equals(next[0].getComponent().getClassName())));
        OnBoardingActivity wizard = Robolectric.buildActivity(OnBoardingActivity.class, next[0]).setup().get();
        assertTrue("the wizard shows her profile", AppSession.await(() -> AppSession.shownTexts(wizard).contains("Chloé\n")));
    }

    @Test
    public void theReceptionPageShowsBannersSessionsSponsorsAndTheTopOfTheLeaderboard() {
        app.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment[] page = new Fragment[1];
        assertTrue("the reception page opens", AppSession.await(() -> (page[0] =
                main.getSupportFragmentManager().findFragmentById(R.id.content_frame_reception)) instanceof ReceptionFragment));
        ReceptionFragment reception = (ReceptionFragment) page[0];
        assertTrue("its sections load", AppSession.await(() -> reception.binding.pager.getAdapter() != null
                && !reception.getFeaturedSessions().isEmpty() && !reception.getLeaderBoardUsers().isEmpty()
                && reception.binding.loadingState.viewPager.getAdapter() != null));
        // the event's banner (event-banner) and the event's sponsor ad (state call)
        assertEquals(1, reception.binding.pager.getAdapter().getItemCount());
        assertEquals(1, reception.binding.loadingState.viewPager.getAdapter().getItemCount());
        AppSession.await(() -> false, 500);
        String shown = AppSession.shownTexts(main);
        assertTrue(shown, shown.contains("Opening keynote: the week after the office"));
        assertEquals(3, reception.getLeaderBoardUsers().size());
        // the three leaders (then the user's own row, unless she is one of them)
        assertTrue(reception.binding.speakerRecycler.getAdapter().getItemCount() >= 3);
        assertEquals("Northwind Future of Work Summit", reception.binding.toolbar.tvHeading.getText().toString());
    }

    @Test
    public void theMoreMenuOpensTheOtherSections() {
        app.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue("the state call answers", AppSession.await(() -> main.tabsShown));
        // from the agenda (the reception's sheet closes), the bottom bar's last item, "More", opens the sheet
        // that lists the other five sections
        main.getBinding().staticBottomNavigationView.bottomNav.findViewById(1).performClick();
        assertTrue(AppSession.await(() -> main.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN));
        main.getBinding().staticBottomNavigationView.bottomNav.findViewById(4).performClick();
        assertTrue("the sheet opens", AppSession.await(() -> main.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED));
        RecyclerView menu = main.getBinding().recyclerView;
        assertTrue("the menu shows", AppSession.await(() -> menu.getChildCount() == 5));
        assertEquals("Rooms", ((TextView) menu.getChildAt(0).findViewById(R.id.txtMenuName)).getText().toString());
        menu.getChildAt(0).performClick();
        assertTrue("the rooms open", AppSession.await(() -> main.getNavigator().getCurrentFragment() instanceof RoomsFragment));
        assertTrue("the sheet closes", AppSession.await(() -> main.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN));
    }
}
