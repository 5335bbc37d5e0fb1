package events;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.contest.ContestCarouselFragment;
import app.ui2.RoomsFragment;
import app.ui.RoomJoinSheet;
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
import org.robolectric.android.controller.ActivityController;
import support.AppSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The main screen loads the event's state and builds its navigation from the event's sections. */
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
        // each section shows its title (the live and featured sessions' own, the others their tab's name) and its
        // "view all" button its word; Anna has no meetings, so that section is hidden with its title
        for (String title : new String[]{"Live sessions", "Featured sessions", "Rooms", "Speakers", "Leaderboard"}) {
            assertNotNull(title, AppSession.withText(reception.binding.getRoot(), title));
        }
        assertNull(AppSession.withText(reception.binding.getRoot(), "Meetings"));
        for (TextView viewAll : new TextView[]{reception.binding.closeButton, reception.binding.quinaryButton, reception.binding.tertiaryButton,
                reception.binding.quaternaryButton, reception.binding.primaryButton}) {
            assertEquals(main.getString(R.string.VIEW_MORE), viewAll.getText().toString());
        }
        // the rooms' "view all" opens the rooms section
        reception.binding.tertiaryButton.performClick();
        assertTrue(AppSession.await(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof app.ui2.RoomsFragment)));
        // the featured row holds the featured sessions only: the keynote, not the panel or the workshop
        assertEquals(1, reception.getFeaturedSessions().size());
        assertEquals("Opening keynote: the week after the office", reception.getFeaturedSessions().get(0).getTitle());
    }

    @Test
    public void theBannerTimerStopsWithTheView() throws Exception {
        java.util.Set<Thread> before = timerThreads();
        app.signIn();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        Fragment[] page = new Fragment[1];
        assertTrue("the reception page opens", AppSession.await(() -> (page[0] =
                screen.get().getSupportFragmentManager().findFragmentById(R.id.content_frame_reception)) instanceof ReceptionFragment));
        ReceptionFragment reception = (ReceptionFragment) page[0];
        assertTrue("the banner turns", AppSession.await(() -> reception.binding.pager.getAdapter() != null));
        // two pulls to refresh in a row (the refresh layout's own listener, as its pull gesture calls it): each banner
        // answer starts the banner's timer
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        SwipeRefreshLayout.OnRefreshListener pull = (SwipeRefreshLayout.OnRefreshListener) listener.get(reception.binding.refreshLayout);
        pull.onRefresh();
        pull.onRefresh();
        AppSession.await(() -> false, 2000);
        screen.pause().stop().destroy();
        assertTrue("no timer of the screen runs on", AppSession.await(() -> {
            java.util.Set<Thread> running = timerThreads();
            running.removeAll(before);
            return running.isEmpty();
        }));
    }

    private static java.util.Set<Thread> timerThreads() {
        java.util.Set<Thread> timers = new java.util.HashSet<>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("Timer-") && thread.isAlive()) timers.add(thread);
        }
        return timers;
    }

    /**
     * The contests carousel shows its cards in the sheet, with the reception page, and takes no section's
     * room (nor, with no contest, its own): the feed (from the sheet's menu) shows its posts. The toolbar's chat,
     * notification and meetings icons show an image. On a phone-sized screen.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void theCarouselShowsItsCardsAndTheSectionsKeepTheirHeight() {
        app.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View[] shown = new View[1];
        assertTrue("the carousel's card shows", AppSession.await(() -> (shown[0] =
                AppSession.withText(main.getWindow().getDecorView(), "Best home-office photo")) != null && shown[0].getHeight() > 0));
        for (ImageView icon : new ImageView[]{main.getBinding().headerBackButton, main.getBinding().headerProfileImage, main.getBinding().headerFavourite}) {
            assertTrue(icon.getDrawable() != null && icon.getWidth() > 0 && icon.getHeight() > 0);
        }
        // its label and cards lie in the group that the contests' answer hides when no contest runs
        View card = shown[0];
        ((ContestCarouselFragment) main.getSupportFragmentManager().findFragmentById(R.id.layout_inflate)).binding.contentLayout.setVisibility(View.GONE);
        assertTrue(!card.isShown() && !main.findViewById(R.id.tvParticipateLable).isShown());
        RecyclerView menu = main.getBinding().recyclerView;
        assertTrue(AppSession.await(() -> menu.getChildCount() == 5));
        ((View) AppSession.withText(menu, "Feed").getParent()).performClick();
        View feed = main.findViewById(R.id.frameHome);
        assertTrue("the feed shows its posts", AppSession.await(() -> (shown[0] =
                AppSession.withText(feed, "Who else is joining the panel on meetings later today?")) != null && shown[0].getHeight() > 0));
        assertTrue(feed.getHeight() > 0);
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
        // each row has the list's width, and its word the width of its text
        for (int i = 0; i < menu.getChildCount(); i++) {
            TextView word = menu.getChildAt(i).findViewById(R.id.txtMenuName);
            assertEquals(menu.getWidth(), menu.getChildAt(i).getWidth());
            assertTrue(word.getWidth() >= word.getPaint().measureText(word.getText().toString()));
        }
        menu.getChildAt(0).performClick();
        assertTrue("the rooms open", AppSession.await(() -> main.getNavigator().getCurrentFragment() instanceof RoomsFragment));
        assertTrue("the sheet closes", AppSession.await(() -> main.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN));
    }

    /**
     * After login the reception sheet lies between the toolbar and the bottom bar; its close icon, the
     * toolbar's profile picture and scan icon show an image and each bottom item its word; the Rooms section shows its
     * rooms and the header its link; the close icon and the bottom bar's Agenda, tapped where they show on screen, close the sheet. On a phone.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void theReceptionSheetLeavesTheBarsInSightAndCloses() {
        app.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue("the reception sheet opens", AppSession.await(() -> main.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED));
        View bar = main.getBinding().staticBottomNavigationView.bottomNav;
        for (String word : new String[]{"Reception", "Agenda", "People", "Expo", "More"}) {
            View shown = AppSession.withText(bar, word);
            assertTrue(word, shown != null && shown.getHeight() > 0);
        }
        for (ImageView icon : new ImageView[]{main.getBinding().ivZindex, main.getBinding().ivEventBanner, main.getBinding().headerTextImage}) {
            assertNotNull(icon.getDrawable());
        }
        assertTrue(main.getBinding().ivEventBanner.getHeight() > 0);
        assertTrue("the sheet leaves the toolbar", AppSession.top(main.getBinding().contentContainer) >= AppSession.top(main.getBinding().ivEventBanner) + main.getBinding().ivEventBanner.getHeight());
        assertTrue("and the bottom bar", AppSession.top(main.getBinding().contentContainer) + main.getBinding().contentContainer.getHeight() <= AppSession.top(bar));
        RecyclerView rooms = ((ReceptionFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_frame_reception)).binding.sessionRecycler;
        assertTrue("the rooms show", AppSession.await(() -> rooms.getAdapter() != null && rooms.getAdapter().getItemCount() == 2
                && rooms.getChildCount() > 0 && rooms.getChildAt(0).getHeight() > 0));
        // the header's link to about the event shows its word
        Shadows.shadowOf(main).clearNextStartedActivities();
        AppSession.tap(main.getBinding().contentContainer, "View detail");
        assertEquals(com.torritra.ui.activity.AboutEventActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tapOnScreen(main, main.getBinding().ivZindex);
        assertTrue("the close icon closes it", AppSession.await(() -> main.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN));
        tapOnScreen(main, AppSession.withText(bar, "Reception"));
        assertTrue(AppSession.await(() -> main.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED));
        tapOnScreen(main, AppSession.withText(bar, "Agenda"));
        assertTrue("Agenda closes it", AppSession.await(() -> main.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN));
        assertTrue(AppSession.await(() -> main.getNavigator().getCurrentFragment() instanceof app.ui2.AgendaFragment2));
    }

    /** On a phone, the reception's Rooms rows take their layout's width: each room, reached by a swipe, shows its whole name and start time, and a tap on it opens the room. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void theReceptionsRoomsShowTheirNamesAndOpen() {
        app.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView[] rooms = new RecyclerView[1];
        assertTrue("the reception shows its rooms", AppSession.await(() -> main.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED
                && (rooms[0] = ((ReceptionFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_frame_reception)).binding.sessionRecycler)
                .getAdapter() != null && rooms[0].getAdapter().getItemCount() == 2));
        String[] names = {"Founders' corner", "Speakers' green room"};
        for (int i = 0; i < names.length; i++) {
            String name = names[i];
            int index = i;
            // a finger's swipe along the rooms scrolls the list by a row (scrollBy, as a drag does: the list keeps its height)
            if (i > 0) rooms[0].scrollBy(rooms[0].getChildAt(0).getWidth(), 0);
            TextView[] title = new TextView[1];
            android.graphics.Rect shown = new android.graphics.Rect();
            assertTrue(name + " shows", AppSession.await(() -> {
                if ((title[0] = (TextView) AppSession.withText(rooms[0], name)) == null) return false;
                rooms[0].requestRectangleOnScreen(new android.graphics.Rect(0, 0, rooms[0].getWidth(), rooms[0].getHeight()), true); // the page scrolled to the rooms
                return AppSession.withinWindow(title[0], main.getWindow().getDecorView()) && title[0].getLayout() != null
                        && title[0].getGlobalVisibleRect(shown) && shown.height() == title[0].getHeight() && shown.width() == title[0].getWidth();
            }));
            assertTrue(name + " reads whole on a line", title[0].getLayout().getLineEnd(0) == name.length() && title[0].getLayout().getEllipsisCount(0) == 0
                    && title[0].getHeight() >= title[0].getLayout().getHeight() + title[0].getCompoundPaddingTop() + title[0].getCompoundPaddingBottom());
            assertTrue("its start time has height", ((View) title[0].getParent()).findViewById(R.id.txtRoomDate).getHeight() > 0);
            com.google.android.material.button.MaterialButton lock = ((View) title[0].getParent()).findViewById(R.id.frmIsCoded);
            if (i == 1) assertTrue("the coded room's marker shows an image", lock.isShown() && lock.getWidth() > 0 && lock.getIcon() != null);
            tapOnScreen(main, title[0]);
            androidx.fragment.app.DialogFragment[] room = new androidx.fragment.app.DialogFragment[1];
            assertTrue("a tap on it opens the room", AppSession.await(() -> (room[0] = (androidx.fragment.app.DialogFragment) main.getSupportFragmentManager()
                    .findFragmentByTag(RoomJoinSheet.Companion.getTAG())) != null && room[0].getDialog() != null
                    && String.valueOf(601 + index).equals(room[0].getArguments().getString("ROOM_ID"))));
            room[0].dismiss();
            assertTrue(AppSession.await(() -> main.getSupportFragmentManager().findFragmentByTag(RoomJoinSheet.Companion.getTAG()) == null));
        }
    }

    /** A finger's tap on the window where the view shows: it lands on whatever lies on top there. */
    private static void tapOnScreen(MainActivity main, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            main.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action, x, y, 0));
        }
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }
}
