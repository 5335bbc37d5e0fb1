/*
 * Robolectric tests that drive the app's people screens from the UI: the AppSession rule signs in,
 * an activity is built and set up, and then taps and waits on real views check that sheets, lists,
 * stored data and started intents reach the expected state. Most tests reach an attendee's profile
 * sheet through davidsProfile, and profileMenu, filterSheetView and pickFilterValue wrap other
 * repeated steps. Views are found by exact text with find or findShown and walked up to their
 * RecyclerView item, while fragment searches a nested fragment tree. Most steps wrap a condition
 * in AppSession.await and assert on its result, so a later step runs only once the earlier one has
 * visibly taken effect.
 */
package people;

import android.content.Intent;
import com.torritra.ui.activity.ViewAllNavigationActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import support.AppSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.ui.PeopleProfileBottomSheet;
import app.ui.NoteBottomSheet;
import app.ui.adapters.SpeakersAdapter;
import com.torritra.models.TabsModel;
import com.torritra.ui.activity.videocall.VideoCallActivity;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import androidx.fragment.app.Fragment;
import app.ui.FilterBottomSheet;
import app.ui2.AttendeeFilterFragment;
import app.ui2.PeopleFragment;
import app.ui2.PeopleFragment2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.AttendeeReportOptionsSheet;
import app.ui.DelegateProfileBottomSheet;
import app.ui.ScheduleMeetingSheet;
import app.fragments.YesNoBottomSheetFragment;
import app.base2.AppComponent;
import app.base2.BaseApplication;
import com.torritra.viewmodels.user.BlockedUsersViewModel;
import com.torritra.models.block.user.BlockedUsers;
import com.torritra.ui.activity.blocked.users.BlockedUsersActivity;
import app.ui.AttendeeSortDialog;
import app.fragments.ChatConversationFragment;
import com.torritra.ui.activity.chat.NewChatActivity;
import com.torritra.ui.activity.main.MainActivity;

/**
 * People: the PEOPLE section (PeopleFragment) with its Attendees and Speakers pages.
 */
@RunWith(RobolectricTestRunner.class)
public class PeopleTest {
    /**
     * The JUnit rule gives every test its session; signIn, app(), post and the static helpers used
     * below all go through it.
     */
    @Rule
    public AppSession app = new AppSession();

    @Test
    public void listsTheEventsPeople() {
        // The default sign-in runs before the activity is built, so the screen loads as a
        // signed-in user.
        app.signIn();
        // The LOAD_FRAGMENT extra with the value PEOPLE makes ViewAllNavigationActivity host the
        // people section on its own, outside the main screen.
        Intent intent = new Intent(app.app(), ViewAllNavigationActivity.class).putExtra("LOAD_FRAGMENT", "PEOPLE");
        ViewAllNavigationActivity activity = Robolectric.buildActivity(ViewAllNavigationActivity.class, intent).setup().get();
        // The await result is asserted on the next line, so a name that never appears fails with
        // that message rather than hanging.
        boolean shown = AppSession.await(() -> AppSession.shownTexts(activity).contains("Ben Okafor"));
        assertTrue("the people section lists the speaker", shown);
    }

    /** David's profile sheet, opened from his row on the main screen's People tab. */
    private static DelegateProfileBottomSheet davidsProfile(MainActivity main) {
        // The bottom navigation is driven only after tabsShown turns true; selecting an item
        // earlier could act on a menu that is not yet filled.
        assertTrue(AppSession.await(() -> main.tabsShown));
        // Selects the bottom-navigation item whose id is 2; the wait that follows requires the
        // attendee's name to appear as shown text.
        main.getBinding().staticBottomNavigationView.bottomNav.setSelectedItemId(2);
        assertTrue(AppSession.await(() -> AppSession.shownTexts(main).contains("David Lindqvist")));
        // find matches text even on views that are not shown, which is enough here because the
        // previous wait already required the name to be visible.
        View row = find(main.getWindow().getDecorView(), "David Lindqvist");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // The tap goes to the RecyclerView item, the view that holds the adapter's click handler,
        // not to the inner TextView.
        AppSession.tap(row);
        // The sheet is looked up in the activity's fragment manager by its TAG; the same lookup is
        // repeated on the next line to get the instance once it exists.
        assertTrue(AppSession.await(() -> main.getSupportFragmentManager().findFragmentByTag(DelegateProfileBottomSheet.TAG) != null));
        DelegateProfileBottomSheet profile = (DelegateProfileBottomSheet) main.getSupportFragmentManager().findFragmentByTag(DelegateProfileBottomSheet.TAG);
        // Callers use the sheet's bindings right away, so the helper returns only after the
        // profile details have loaded.
        assertTrue(AppSession.await(() -> profile.peopleDetailResponse != null));
        return profile;
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void reportsAnAttendeeFromTheirProfile() {
        // Each test signs in again, because the rule's session is fresh for every test method.
        app.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DelegateProfileBottomSheet profile = davidsProfile(main);
        // the profile's menu: its Report row, by its word
        AppSession.tap(profileMenu(profile), "Report");
        // The report sheet is tagged with its simple class name, unlike the profile sheet, which
        // has its own TAG constant.
        assertTrue(AppSession.await(() -> main.getSupportFragmentManager().findFragmentByTag(AttendeeReportOptionsSheet.class.getSimpleName()) != null));
        AttendeeReportOptionsSheet report = (AttendeeReportOptionsSheet) main.getSupportFragmentManager().findFragmentByTag(AttendeeReportOptionsSheet.class.getSimpleName());
        // shimmerList here holds the report reasons and not a loading placeholder; the checks
        // below count its child views.
        RecyclerView reasons = report.layoutBottomSheetBinding.shimmerList;
        // Exactly four reasons are required, and the fourth one, at index 3, is taken to be the
        // free-text reason.
        assertTrue(AppSession.await(() -> reasons.getChildCount() == 4));
        assertTrue("each reason reads as one", find(reasons, "Spam") != null && find(reasons, "Harassment") != null && find(reasons, "Fake profile") != null);
        // the last reason is the user's own words
        View other = reasons.getChildAt(3);
        // Picking the free-text reason comes before typing, so the text is entered into the
        // searchField with that reason selected.
        find(other, "Other").performClick();
        report.layoutBottomSheetBinding.searchField.setText("Sends the same sales pitch to everyone");
        // Submit is found by its text anywhere under the sheet's root binding, so a layout change
        // that moves the button does not affect the lookup.
        AppSession.tap(report.layoutBottomSheetBinding.getRoot(), "Submit");
        // the report is taken: the sheet closes
        assertTrue(AppSession.await(() -> !report.isAdded()));
    }

    /** The profile's menu (its popup, opened by its icon), once laid out; its rows show their icons. */
    private static View profileMenu(DelegateProfileBottomSheet profile) {
        // The icon and visibility are checked together, because a tap on a button that is not
        // shown would not open the popup.
        assertTrue("the menu button shows an image", AppSession.await(() -> profile.layoutBottomSheetBinding.editButton.getIcon() != null
                && profile.layoutBottomSheetBinding.editButton.isShown()));
        AppSession.tap(profile.layoutBottomSheetBinding.editButton);
        // The popup is not a fragment, so it is taken from the application shadow as the most
        // recently shown PopupWindow.
        PopupWindow menu = org.robolectric.Shadows.shadowOf(profile.requireActivity().getApplication()).getLatestPopupWindow();
        // A height above zero means the popup content has been laid out, which the later text taps
        // on its rows depend on.
        assertTrue(AppSession.await(() -> menu.getContentView().getHeight() > 0));
        // Both the report and delete icons must carry a drawable; if either id is missing from the
        // popup, the cast result is null and the call throws.
        for (int icon : new int[] {com.torritra.amcoe2023.R.id.ivReport, com.torritra.amcoe2023.R.id.ivDelete}) {
            assertTrue("the menu's rows show their icons", ((android.widget.ImageView) menu.getContentView().findViewById(icon)).getDrawable() != null);
        }
        // The content view is returned so that callers can tap a row by its text, as with Report
        // and BLOCK.
        return menu.getContentView();
    }

    /**
     * The profile's menu blocks David, once confirmed: the app keeps him among the blocked users; his profile, reopened, says so.
     * There, View blocked users opens the blocked users' list (Ben was blocked before), Go back closes the profile, and the list's
     * Unblock unblocks one of the two.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void blocksAnAttendeeFromTheirProfile() {
        app.signIn();
        // The view model comes from the application's generated component, so the test reads and
        // seeds the same repository that the app's screens use.
        AppComponent component = (AppComponent) ((BaseApplication) app.app()).generatedComponent();
        // The map entry for BlockedUsersViewModel is a provider; invoke() creates the instance
        // whose repository is used below.
        BlockedUsersViewModel blocked = (BlockedUsersViewModel) component.getViewModels().get(BlockedUsersViewModel.class).invoke();
        // One user is stored as blocked before any screen opens; blockingGet on the io scheduler
        // makes the insert finish before MainActivity is built.
        blocked.repository.insertBlockedUser(new BlockedUsers("64f0a1c2e4b0a1b2c3d4e502", "", "Ben", "Okafor", "Researcher", "Futurework Lab"))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DelegateProfileBottomSheet profile = davidsProfile(main);
        // BLOCK is the menu row's text; the confirmation sheet it opens shows a button with the
        // same word.
        AppSession.tap(profileMenu(profile), "BLOCK");
        assertTrue(AppSession.await(() -> main.getSupportFragmentManager().findFragmentByTag("YesNoBottomSheetFragment") != null));
        YesNoBottomSheetFragment confirm = (YesNoBottomSheetFragment) main.getSupportFragmentManager().findFragmentByTag("YesNoBottomSheetFragment");
        View sheet = confirm.layoutBottomSheetBinding.getRoot();
        // The sheet must have height as well as the BLOCK text before the tap, so the tap reaches
        // a laid-out button.
        assertTrue(AppSession.await(() -> AppSession.withText(sheet, "BLOCK") != null && sheet.getHeight() > 0));
        AppSession.tap(sheet, "BLOCK");
        // Success is read from storage, not from the UI: the await repeats the repository query
        // until a row with the attendee's user ID appears.
        assertTrue("David is blocked", AppSession.await(() -> blocked.repository.getBlockedUsers().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .blockingGet().stream().anyMatch(user -> "64f0a1c2e4b0a1b2c3d4e504".equals(user.getUserID()))));
        // Confirming the block also closes the profile sheet, so the list row is tapped again from
        // the attendees' list.
        assertTrue(AppSession.await(() -> main.getSupportFragmentManager().findFragmentByTag(DelegateProfileBottomSheet.TAG) == null));
        // fragment searches nested child managers, which is how the attendee list is reached from
        // the activity's top-level fragments.
        View list = ((AttendeeFilterFragment) fragment(main.getSupportFragmentManager().getFragments(), AttendeeFilterFragment.class)).fragmentLayoutBinding.shimmerList;
        assertTrue(AppSession.await(() -> findShown(list, "David Lindqvist") != null));
        View row = findShown(list, "David Lindqvist");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        AppSession.tap(row);
        assertTrue("his profile reopens", AppSession.await(() -> main.getSupportFragmentManager().findFragmentByTag(DelegateProfileBottomSheet.TAG) != null));
        DelegateProfileBottomSheet again = (DelegateProfileBottomSheet) main.getSupportFragmentManager().findFragmentByTag(DelegateProfileBottomSheet.TAG);
        assertTrue(AppSession.await(() -> again.peopleDetailResponse != null));
        // The condition never holds, so this call only lets the given amount of waiting pass, and
        // its result is ignored before the panel is read.
        AppSession.await(() -> false, 1000);
        // The blocked state is read from the included header's root layout, where the User blocked
        // text and its two actions are expected.
        View panel = again.layoutBottomSheetBinding.includedHeader.rootLayout;
        assertTrue("the reopened profile says he is blocked", AppSession.withText(panel, "User blocked") != null);
        AppSession.tap(panel, "View blocked users");
        // getNextStartedActivity takes the intent fired by View blocked users; that intent is
        // reused below to build the list activity.
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(BlockedUsersActivity.class.getName(), next.getComponent().getClassName());
        // Go back is tapped after the intent is captured, and it must close the profile sheet.
        AppSession.tap(panel, "Go back");
        assertTrue(AppSession.await(() -> main.getSupportFragmentManager().findFragmentByTag(DelegateProfileBottomSheet.TAG) == null));
        // The blocked list is built from the captured intent, so it opens with whatever extras the
        // profile passed.
        BlockedUsersActivity blockedList = Robolectric.buildActivity(BlockedUsersActivity.class, next).setup().get();
        // Both users are listed: the one seeded before the UI started and the one just blocked.
        assertTrue("both show", AppSession.await(() -> AppSession.shownTexts(blockedList).contains("Ben Okafor")
                && AppSession.shownTexts(blockedList).contains("David Lindqvist")));
        // The first Unblock text found in the list is tapped, so which of the two users is removed
        // is not checked.
        AppSession.tap(blockedList.binding.itemList, "Unblock");
        // The adapter count drops from 2 to 1, and the next line checks that storage agrees: two
        // rows minus one unblocked leaves one.
        assertTrue("one is unblocked", AppSession.await(() -> blockedList.getAdapter().getItemCount() == 1));
        assertEquals(1, blocked.repository.getBlockedUsers().subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet().size());
    }

    /** A similar profile's card on David's profile, bookmarked and then unbookmarked: the sheet's listener hears each new state. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aSimilarProfilesBookmarkTellsTheListenerItsState() {
        app.signIn();
        DelegateProfileBottomSheet profile = davidsProfile(Robolectric.buildActivity(MainActivity.class).setup().get());
        java.util.List<Boolean> heard = new java.util.ArrayList<>();
        // The listener records only the bookmark flag, in the order the callbacks arrive, and
        // ignores the position.
        profile.setListener((position, isBookmark) -> heard.add(isBookmark));
        RecyclerView cards = profile.layoutBottomSheetBinding.eventsList;
        assertTrue(AppSession.await(() -> cards.getChildCount() > 0));
        // The view holder at adapter position 0 exists only because the wait above required at
        // least one laid-out card.
        View bookmark = ((app.ui.adapters.MemberListAdapter.MemberViewHolder) cards.findViewHolderForAdapterPosition(0)).getBinding().primaryButton;
        AppSession.tap(bookmark);
        assertTrue(AppSession.await(() -> heard.size() == 1));
        AppSession.tap(bookmark);
        assertTrue(AppSession.await(() -> heard.size() == 2));
        // Two taps on the same button must report true and then false, which requires the first
        // card to start unbookmarked.
        assertEquals(java.util.Arrays.asList(true, false), heard);
    }

    /** David's profile offers Tap to schedule by its word; a tap on it opens the meeting sheet. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void tapToScheduleOnAProfileOpensTheMeetingSheet() {
        app.signIn();
        DelegateProfileBottomSheet profile = davidsProfile(Robolectric.buildActivity(MainActivity.class).setup().get());
        // postsList holds the free slots; the Tap to schedule text is looked for only after at
        // least one slot is laid out.
        assertTrue("David's free slots show", AppSession.await(() -> profile.layoutBottomSheetBinding.postsList.getChildCount() > 0));
        AppSession.tap(profile.layoutBottomSheetBinding.getRoot(), "Tap to schedule");
        // The meeting sheet is added to the profile's child fragment manager under the TAG from
        // the Kotlin companion, not to the activity's manager.
        assertTrue(AppSession.await(() -> profile.getChildFragmentManager().findFragmentByTag(ScheduleMeetingSheet.Companion.getTAG()) != null));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void theChatButtonOnAProfileOpensTheConversationWithThatPerson() {
        app.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View sheet = davidsProfile(main).layoutBottomSheetBinding.getRoot();
        // Bookmark is tapped before Chat; only the chat outcome is asserted afterwards.
        AppSession.tap(sheet, "Bookmark");
        AppSession.tap(sheet, "Chat");
        // The chat activity is built from the intent that the Chat tap started on the main
        // activity.
        NewChatActivity chat = Robolectric.buildActivity(NewChatActivity.class, Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        // The conversation fragment must be present and the person's name shown, which separates
        // the direct conversation from a screen for picking people.
        assertTrue("the conversation with David opens, not the people picker", AppSession.await(() -> fragment(chat.getSupportFragmentManager().getFragments(), ChatConversationFragment.class) != null
                && AppSession.shownTexts(chat).contains("David Lindqvist")));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void sortsTheSpeakersByCategory() {
        app.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(AppSession.await(() -> main.tabsShown));
        main.getBinding().staticBottomNavigationView.bottomNav.setSelectedItemId(2);
        // A one-element array lets the lambda store the fragment it finds, because a lambda cannot
        // assign a local variable.
        PeopleFragment2[] page = new PeopleFragment2[1];
        // The page is found anywhere in the fragment tree, and each poll of the wait overwrites
        // the stored value.
        assertTrue(AppSession.await(() -> (page[0] = (PeopleFragment2) fragment(main.getSupportFragmentManager().getFragments(), PeopleFragment2.class)) != null));
        PeopleFragment people = (PeopleFragment) fragment(main.getSupportFragmentManager().getFragments(), PeopleFragment.class);
        // The sort button belongs to the parent PeopleFragment's view and not to the speakers page
        // itself.
        View sort = people.getView().findViewById(com.torritra.amcoe2023.R.id.imgSort);
        assertTrue("the speakers page shows its sort button", AppSession.await(sort::isShown));
        // The cast assumes that the sort view is a MaterialButton; an icon check on a plain view
        // would throw.
        assertTrue("with an image", ((com.google.android.material.button.MaterialButton) sort).getIcon() != null);
        AppSession.tap(sort);
        // The sort dialog is added to PeopleFragment's child fragment manager, so the lookup uses
        // that manager.
        assertTrue(AppSession.await(() -> people.getChildFragmentManager().findFragmentByTag(AttendeeSortDialog.TAG) != null));
        AttendeeSortDialog sheet = (AttendeeSortDialog) people.getChildFragmentManager().findFragmentByTag(AttendeeSortDialog.TAG);
        // The Category option is clicked directly on the dialog window's views, not through
        // AppSession.tap.
        AppSession.withText(sheet.getDialog().getWindow().getDecorView(), "Category").performClick();
        // Sorting by category is confirmed by the speakers page showing its filterScroll strip.
        assertTrue("the speakers' category strip shows", AppSession.await(() -> page[0].getBinding().filterScroll.isShown()));
    }

    /** On a phone's screen: the speakers' cards and the attendees' rows have height, and a tap on a card or row opens the profile. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void opensASpeakersProfileFromTheSpeakersPage() {
        app.signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(AppSession.await(() -> activity.tabsShown));
        activity.getBinding().staticBottomNavigationView.bottomNav.setSelectedItemId(2);
        // the speakers page (PeopleFragment2)'s first card: Ben Okafor (speaker 301)
        PeopleFragment2[] page = new PeopleFragment2[1];
        // Three conditions must hold together: the page exists, its list uses SpeakersAdapter
        // rather than another adapter, and it has laid-out children to tap.
        assertTrue(AppSession.await(() -> (page[0] = (PeopleFragment2) fragment(activity.getSupportFragmentManager().getFragments(), PeopleFragment2.class)) != null
                && page[0].getBinding().shimmerList.getAdapter() instanceof SpeakersAdapter && page[0].getBinding().shimmerList.getChildCount() > 0));
        AppSession.tap(page[0].getBinding().shimmerList.getChildAt(0));
        assertTrue(AppSession.await(() -> activity.getSupportFragmentManager().findFragmentByTag(PeopleProfileBottomSheet.TAG) != null));
        PeopleProfileBottomSheet profile = (PeopleProfileBottomSheet) activity.getSupportFragmentManager().findFragmentByTag(PeopleProfileBottomSheet.TAG);
        // The heading must equal the speaker's name exactly, and the details response must have
        // loaded.
        assertTrue("the sheet shows the speaker (event/speakers/301/view)", AppSession.await(() -> profile.peopleDetailResponse != null
                && "Ben Okafor".contentEquals(profile.layoutBottomSheetBinding.headingThird.getText())));
        assertEquals("Research Lead At Workwise Lab", profile.layoutBottomSheetBinding.captionFirst.getText().toString());
        AppSession.tap(profile.layoutBottomSheetBinding.getRoot(), "Notes");
        assertTrue("the note sheet opens", AppSession.await(() -> profile.getChildFragmentManager().findFragmentByTag(NoteBottomSheet.TAG) != null));
        ((androidx.fragment.app.DialogFragment) profile.getChildFragmentManager().findFragmentByTag(NoteBottomSheet.TAG)).dismiss();
        assertTrue("the close icon shows an image", ((android.widget.ImageView) profile.layoutBottomSheetBinding.frameLayout.findViewById(com.torritra.amcoe2023.R.id.cancelBtn)).getDrawable() != null);
        // The frameLayout tap must dismiss the sheet, as the close icon checked just before it
        // suggests.
        AppSession.tap(profile.layoutBottomSheetBinding.frameLayout);
        assertTrue("the sheet closes", AppSession.await(() -> !profile.isAdded()));
        // the attendees' page, by its tab; David's row
        View decor = activity.getWindow().getDecorView();
        // The Attendees tab is found by its text anywhere in the window.
        AppSession.tap(decor, "Attendees");
        // The row must be both shown and non-zero in height, because a zero-height row would take
        // the tap without opening anything.
        assertTrue(AppSession.await(() -> findShown(decor, "David Lindqvist") != null && findShown(decor, "David Lindqvist").getHeight() > 0));
        View row = findShown(decor, "David Lindqvist");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        AppSession.tap(row);
        assertTrue("David's profile opens", AppSession.await(() -> activity.getSupportFragmentManager().findFragmentByTag(DelegateProfileBottomSheet.TAG) != null));
    }

    /** Outside the main screen (the "view all" host of the PEOPLE section) the sheets load the navigation settings themselves. */
    @Test
    public void profilesOpenedOutsideTheMainScreenStayOpen() {
        // This test has no screen qualifier, so it runs with Robolectric's default device
        // configuration.
        app.signIn();
        Intent intent = new Intent(app.app(), ViewAllNavigationActivity.class).putExtra("LOAD_FRAGMENT", "PEOPLE");
        ViewAllNavigationActivity activity = Robolectric.buildActivity(ViewAllNavigationActivity.class, intent).setup().get();
        // an attendee's row: David Lindqvist
        assertTrue(AppSession.await(() -> AppSession.shownTexts(activity).contains("David Lindqvist")));
        View row = find(activity.getWindow().getDecorView(), "David Lindqvist");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // performClick is called directly on the item view instead of going through
        // AppSession.tap.
        row.performClick();
        DelegateProfileBottomSheet[] attendee = new DelegateProfileBottomSheet[1];
        // The sheet is found by type in the fragment tree, because this host may not add it under
        // the TAG used elsewhere.
        assertTrue(AppSession.await(() -> (attendee[0] = (DelegateProfileBottomSheet) fragment(activity.getSupportFragmentManager().getFragments(), DelegateProfileBottomSheet.class)) != null));
        assertTrue("the attendee's sheet shows David", AppSession.await(() -> attendee[0].peopleDetailResponse != null
                && "David Lindqvist".contentEquals(attendee[0].layoutBottomSheetBinding.headingThree.getText())));
        // idleMainLooper advances the main looper's clock by 500 ms and runs the tasks due in that
        // time, so any delayed dismissal would happen before the check.
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        // navigateCallResponse must be set, showing that the sheet loaded its navigation settings
        // itself in this host.
        assertTrue("and stays open", attendee[0].isAdded() && attendee[0].navigateCallResponse != null);
        // The attendee sheet is dismissed so that it does not cover the speakers list in the
        // second half.
        attendee[0].dismiss();
        // a speaker's card on the Speakers page: Ben Okafor
        PeopleFragment2[] page = new PeopleFragment2[1];
        // The wait counts adapter items and not child views, because without a sized window the
        // list may have created no children.
        assertTrue(AppSession.await(() -> (page[0] = (PeopleFragment2) fragment(activity.getSupportFragmentManager().getFragments(), PeopleFragment2.class)) != null
                && page[0].getBinding().shimmerList.getAdapter() instanceof SpeakersAdapter && page[0].getBinding().shimmerList.getAdapter().getItemCount() > 0));
        RecyclerView speakers = page[0].getBinding().shimmerList;
        // The list is measured and laid out at exactly 1080 by 1920 pixels by hand; RecyclerView
        // creates item views only on layout, so getChildAt(0) then returns a card.
        speakers.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        speakers.layout(0, 0, 1080, 1920);
        speakers.getChildAt(0).performClick();
        PeopleProfileBottomSheet[] speaker = new PeopleProfileBottomSheet[1];
        assertTrue(AppSession.await(() -> (speaker[0] = (PeopleProfileBottomSheet) fragment(activity.getSupportFragmentManager().getFragments(), PeopleProfileBottomSheet.class)) != null));
        assertTrue("the speaker's sheet shows Ben", AppSession.await(() -> speaker[0].peopleDetailResponse != null
                && "Ben Okafor".contentEquals(speaker[0].layoutBottomSheetBinding.headingThird.getText())));
        // A second 500 ms advance of the looper checks that the speaker sheet also survives
        // delayed work.
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue("and stays open", speaker[0].isAdded());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aFilterNarrowsTheAttendeeList() {
        app.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(AppSession.await(() -> main.tabsShown));
        main.getBinding().staticBottomNavigationView.bottomNav.setSelectedItemId(2);
        assertTrue(AppSession.await(() -> fragment(main.getSupportFragmentManager().getFragments(), AttendeeFilterFragment.class) != null));
        PeopleFragment people = (PeopleFragment) fragment(main.getSupportFragmentManager().getFragments(), PeopleFragment.class);
        AttendeeFilterFragment attendees = (AttendeeFilterFragment) fragment(people.getChildFragmentManager().getFragments(), AttendeeFilterFragment.class);
        // The full list holds three attendees; the later checks compare against this count.
        assertTrue(AppSession.await(() -> attendees.attendeeList.size() == 3));
        // The pager is moved to index 1, and the looper is drained before the filter button is
        // read from the parent view.
        people.binding.viewPager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        View filter = people.getView().findViewById(com.torritra.amcoe2023.R.id.imgFilter);
        assertTrue("the filter button shows an image", ((com.google.android.material.button.MaterialButton) filter).getIcon() != null);
        AppSession.tap(filter);
        assertTrue(AppSession.await(() -> people.getChildFragmentManager().findFragmentByTag(FilterBottomSheet.TAG) != null));
        FilterBottomSheet sheet = (FilterBottomSheet) people.getChildFragmentManager().findFragmentByTag(FilterBottomSheet.TAG);
        // The filter sheet's content is searched through its dialog window's decor view, because
        // the dialog is separate from the fragment's view.
        View sheetView = sheet.getDialog().getWindow().getDecorView();
        // the first tab: industries; pick Research
        assertTrue("the sheet lists the industries", AppSession.await(() -> findShown(sheetView, "Research") != null));
        View tag = findShown(sheetView, "Research");
        while (!(tag.getParent() instanceof RecyclerView)) tag = (View) tag.getParent();
        // The click goes to the item's linShaped view, the chip's clickable part; a click on the
        // item root might not select it.
        tag.findViewById(com.torritra.amcoe2023.R.id.linShaped).performClick();
        // llApply applies the selection; the list should shrink from three attendees to one.
        sheetView.findViewById(com.torritra.amcoe2023.R.id.llApply).performClick();
        assertTrue("only the attendee in research is listed", AppSession.await(() -> attendees.attendeeList.size() == 1
                && "Ben".equals(attendees.attendeeList.get(0).getFirstName())));
        // "reset all" (it crashed on the people screen: the interest listener was handed an empty pair) lists everyone again
        assertTrue(AppSession.await(() -> people.getView().findViewById(com.torritra.amcoe2023.R.id.imgFilter).isEnabled()));
        // The sheet is opened again only if the first one has closed; if it is still added, it is
        // reused as it is.
        if (!sheet.isAdded()) people.getView().findViewById(com.torritra.amcoe2023.R.id.imgFilter).performClick();
        assertTrue(AppSession.await(() -> people.getChildFragmentManager().findFragmentByTag(FilterBottomSheet.TAG) != null));
        FilterBottomSheet again = (FilterBottomSheet) people.getChildFragmentManager().findFragmentByTag(FilterBottomSheet.TAG);
        // Reset all is tapped only once the dialog exists and contains llResetAll.
        assertTrue(AppSession.await(() -> again.getDialog() != null && again.getDialog().findViewById(com.torritra.amcoe2023.R.id.llResetAll) != null));
        AppSession.tap(again.getDialog().getWindow().getDecorView(), "Reset all");
        // After a reset the list returns to its full count of three.
        assertTrue("everyone is listed again", AppSession.await(() -> attendees.attendeeList.size() == 3));
    }

    /**
     * Research applied; in the reopened sheet the industry tab's Clear, then Leadership picked on the interests tab and
     * applied there: the list is the one of Leadership alone (David), Research no longer counts.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aClearedFilterTabStaysClearedWhenAnotherTabIsApplied() {
        app.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(AppSession.await(() -> main.tabsShown));
        main.getBinding().staticBottomNavigationView.bottomNav.setSelectedItemId(2);
        assertTrue(AppSession.await(() -> fragment(main.getSupportFragmentManager().getFragments(), AttendeeFilterFragment.class) != null));
        PeopleFragment people = (PeopleFragment) fragment(main.getSupportFragmentManager().getFragments(), PeopleFragment.class);
        AttendeeFilterFragment attendees = (AttendeeFilterFragment) fragment(people.getChildFragmentManager().getFragments(), AttendeeFilterFragment.class);
        assertTrue(AppSession.await(() -> attendees.attendeeList.size() == 3));
        people.binding.viewPager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        View filter = people.getView().findViewById(com.torritra.amcoe2023.R.id.imgFilter);
        AppSession.tap(filter);
        // filterSheetView waits for the sheet's dialog before returning its window, so
        // pickFilterValue can search it at once.
        View sheetView = filterSheetView(people);
        pickFilterValue(sheetView, "Research");
        AppSession.tap(sheetView.findViewById(com.torritra.amcoe2023.R.id.llApply));
        assertTrue("only the attendee in research is listed", AppSession.await(() -> attendees.attendeeList.size() == 1));
        // reopened: the industry tab (Research shown picked) is cleared, and Leadership is picked and applied on the interests tab
        assertTrue(AppSession.await(() -> people.getChildFragmentManager().findFragmentByTag(FilterBottomSheet.TAG) == null && filter.isEnabled()));
        AppSession.tap(filter);
        View again = filterSheetView(people);
        // Research must be visible on the reopened sheet, showing that the industry tab opened
        // before its clear action is tapped.
        assertTrue(AppSession.await(() -> findShown(again, "Research") != null));
        FilterBottomSheet sheet = (FilterBottomSheet) people.getChildFragmentManager().findFragmentByTag(FilterBottomSheet.TAG);
        // The first tab's fragment is the industry tab; a tap on its contentLayout is the Clear
        // action described in the doc comment.
        AppSession.tap(((app.ui2.SessionFilterFragment) sheet.fragments.get(0).getFragment()).binding.contentLayout);
        AppSession.tap(again, "Interests");
        pickFilterValue(again, "Leadership");
        // Applying from the interests tab must use only Leadership, so the one remaining attendee
        // is the other person and not the one in research.
        AppSession.tap(again.findViewById(com.torritra.amcoe2023.R.id.llApply));
        assertTrue("only the attendee with that interest is listed", AppSession.await(() -> attendees.attendeeList.size() == 1
                && "David".equals(attendees.attendeeList.get(0).getFirstName())));
    }

    /** The people filter sheet's window, once it shows. */
    private static View filterSheetView(PeopleFragment people) {
        FilterBottomSheet[] sheet = new FilterBottomSheet[1];
        // Both the fragment and its dialog must exist, because getDialog() returns null until the
        // dialog is created.
        assertTrue(AppSession.await(() -> (sheet[0] = (FilterBottomSheet) people.getChildFragmentManager().findFragmentByTag(FilterBottomSheet.TAG)) != null
                && sheet[0].getDialog() != null));
        return sheet[0].getDialog().getWindow().getDecorView();
    }

    /** Taps a value's chip on the filter sheet's shown tab, once listed. */
    private static void pickFilterValue(View sheetView, String value) {
        // The value must be shown, not merely present, so the chip on a hidden tab is skipped.
        assertTrue(value + " is listed", AppSession.await(() -> findShown(sheetView, value) != null));
        View chip = findShown(sheetView, value);
        while (!(chip.getParent() instanceof RecyclerView)) chip = (View) chip.getParent();
        AppSession.tap(chip.findViewById(com.torritra.amcoe2023.R.id.linShaped));
    }

    /**
     * Depth-first search in list order: a fragment of the given type is returned before any of its
     * children, and null means no match anywhere.
     */
    static Fragment fragment(java.util.List<Fragment> fragments, Class<?> kind) {
        for (Fragment f : fragments) {
            if (kind.isInstance(f)) return f;
            // Only added fragments are searched further, because getChildFragmentManager throws
            // for a fragment that has no host.
            Fragment inner = f.isAdded() ? fragment(f.getChildFragmentManager().getFragments(), kind) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    @Test
    public void meetingCallIsTitledWithTheOtherPersonsName() {
        // David asks Anna for a meeting starting now; Anna accepts it and joins it from her meetings
        app.signIn("david.lindqvist@example.org", "Network#2024");
        // Rounds the clock down to a whole minute: 1,700,000,123,456 ms divided by 60,000 gives
        // 28,333,335, times 60,000 is 1,700,000,100,000; the end is 900,000 ms, or 15 minutes,
        // later.
        long start = System.currentTimeMillis() / 60_000 * 60_000;
        // The request is posted while signed in as the first account, so that account is the one
        // asking for the meeting.
        app.post("attendee/64f0a1c2e4b0a1b2c3d4e501/meet", "{\"meetingStartTime\":" + start + ",\"meetingEndTime\":" + (start + 900_000) + "}");
        // Switching back to the default account makes the next call list that account's meetings.
        app.signIn();
        // The first item of success.data.meetings.listitem is taken to be the new meeting; a
        // missing key along that path makes the chain throw.
        String meetingId = app.post("users/meetings", "{}").getAsJsonObject("success").getAsJsonObject("data")
                .getAsJsonObject("meetings").getAsJsonArray("listitem").get(0).getAsJsonObject().get("id").getAsString();
        // Accepting with status YES is what lets the meeting show Join meeting in the app.
        app.post("meetings/accept-meet", "{\"meetingId\":\"" + meetingId + "\",\"status\":\"YES\"}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(AppSession.await(() -> main.tabsShown));
        // The meetings tab is opened by matching its original name, not its position; with no
        // match nothing is clicked and the next wait fails.
        for (TabsModel tab : main.allTabs) {
            if ("MEETINGS".equals(tab.getTabOrignalName())) main.onTabClicked(tab.getTabId());
        }
        View decor = main.getWindow().getDecorView();
        assertTrue(AppSession.await(() -> findShown(decor, "Join meeting") != null));
        findShown(decor, "Join meeting").performClick();
        Intent[] started = new Intent[1];
        // The started intent is read from the application's shadow and must name
        // VideoCallActivity; an intent for another activity is consumed and polled again.
        assertTrue(AppSession.await(() -> (started[0] = Shadows.shadowOf(main.getApplication()).getNextStartedActivity()) != null
                && VideoCallActivity.class.getName().equals(started[0].getComponent().getClassName())));
        VideoCallActivity call = Robolectric.buildActivity(VideoCallActivity.class, started[0]).setup().get();
        // The call title must be the name of the other person in the meeting, not the signed-in
        // user's.
        assertEquals("David Lindqvist", call.getBinding().titleText.getText().toString());
    }

    /**
     * Returns the first TextView in depth-first order whose text equals the string exactly and
     * which isShown, meaning it and all its ancestors are visible and attached.
     */
    static View findShown(View v, String text) {
        // A matching text on a hidden view is passed over, and the search continues with later
        // siblings.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text) && v.isShown()) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = findShown(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /**
     * Like findShown but without the visibility check, so text that is present but hidden, or off
     * the shown tab, can still match.
     */
    static View find(View v, String text) {
        // The match is exact and case-sensitive, because the text is compared through toString and
        // equals.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
