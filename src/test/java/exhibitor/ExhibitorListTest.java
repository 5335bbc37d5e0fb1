package exhibitor;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.belvavia.AppConfig;
import app.belvavia.BaseFragment3;
import app.belvavia.DorteRexUpVoteSheet;
import app.belvavia.ExhibitorBoothSheet;
import app.belvavia.ExhibitorProfileFragment;
import app.databinding.CommentItemBinding;
import app.databinding.PopupMenuBinding;
import app.databinding.SpeakerProfileBinding;
import app.dorterex.ExhibitorFilterFragment;
import app.fragments.YesNoBottomSheetFragment;
import app.ui2.ChatFragment;
import app.ui.AttendeeSortDialog;
import app.ui.FilterBottomSheet;
import app.weldetec.CaptionEditFragment;
import app.weldetec.MeetingClickListener;
import app.util.AppUtils;
import app.util.PreferenceStore;
import app.weldetec.WeldeTecHomeFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonObject;
import com.torritra.ui.activity.ViewAllNavigationActivity;
import com.torritra.ui.activity.WelcomeVideoActivity;
import com.torritra.ui.activity.weldetec.WeldeTecActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.annotation.Config;
import support.AppSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The virtual booths as the app opens them: ExhibitorFilterFragment (DorteRexFragment pages) inside ViewAllNavigationActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h3000dp")
public class ExhibitorListTest {
    @Rule
    public AppSession app = new AppSession();

    private ViewAllNavigationActivity openBooths() {
        app.signIn();
        return booths();
    }

    private ViewAllNavigationActivity booths() {
        return boothsScreen().get();
    }

    private ActivityController<ViewAllNavigationActivity> boothsScreen() {
        Intent intent = new Intent(app.app(), ViewAllNavigationActivity.class)
                .putExtra("LOAD_FRAGMENT", "VIRTUAL_BOOTH").putStringArrayListExtra("CategoryList", new java.util.ArrayList<>());
        return Robolectric.buildActivity(ViewAllNavigationActivity.class, intent).setup();
    }

    /** Opens Deskly's profile by its card in the list, once the card shows, and waits until the profile shows the text. */
    private static ExhibitorProfileFragment openDeskly(ViewAllNavigationActivity activity, String shows) {
        assertTrue(AppSession.await(() -> card(activity, "Deskly", SpeakerProfileBinding.class) != null));
        card(activity, "Deskly", SpeakerProfileBinding.class).contentLayout.performClick();
        assertTrue(sheetShows(activity, ExhibitorProfileFragment.TAG, shows));
        return (ExhibitorProfileFragment) fragment(activity, ExhibitorProfileFragment.TAG);
    }

    @Test
    public void showsTheBoothsOfTheEvent() {
        ViewAllNavigationActivity activity = openBooths();
        assertTrue(AppSession.shownTexts(activity), AppSession.await(() -> AppSession.shownTexts(activity).contains("Deskly")));
        String shown = AppSession.shownTexts(activity);
        assertTrue(shown, shown.contains("Hive Offices"));
    }

    /** The large booth's card: its View more opens the booth sheet, which bookmarks the booth, then opens the exhibitor's profile, whose Bookmark takes it back. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void boothSheetBookmarksTheBoothAndOpensItsProfile() {
        ViewAllNavigationActivity activity = openBooths();
        assertTrue(AppSession.await(() -> card(activity, "Deskly", SpeakerProfileBinding.class) != null));
        AppSession.tap(card(activity, "Deskly", SpeakerProfileBinding.class).getRoot(), "View more");
        assertTrue(AppSession.await(() -> fragment(activity, ExhibitorBoothSheet.TAG) != null
                && texts(((ExhibitorBoothSheet) fragment(activity, ExhibitorBoothSheet.TAG)).getDialog().getWindow().getDecorView()).contains("Deskly")));
        ExhibitorBoothSheet sheet = (ExhibitorBoothSheet) fragment(activity, ExhibitorBoothSheet.TAG);

        sheet.fragmentDorteRexViewMoreBinding.infoLayout.performClick();
        assertTrue(AppSession.await(() -> app.post("bookmark/list", "{}").toString().contains("\"exhibitorId\":401")));

        AppSession.tap(sheet.getDialog().getWindow().getDecorView(), "View profile");
        assertTrue(sheetShows(activity, ExhibitorProfileFragment.TAG, "Desk and room booking for hybrid offices."));
        AppSession.tap(((ExhibitorProfileFragment) fragment(activity, ExhibitorProfileFragment.TAG)).getDialog().getWindow().getDecorView(), "Bookmark");
        assertTrue(AppSession.await(() -> !app.post("bookmark/list", "{}").toString().contains("\"exhibitorId\":401")));
    }

    /**
     * The exhibitor's profile (card body), on a phone's screen: the user's stars, tapped on the rating bar, reach the server;
     * "I am interested" shares the user's details once proceeded; the e-mail row opens a mail app; the team tab lists the
     * booth's team.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void profileRatesTheBoothAndShowsItsTeam() {
        ViewAllNavigationActivity activity = openBooths();
        ExhibitorProfileFragment profile = openDeskly(activity, "Rate us");

        View decor = profile.getDialog().getWindow().getDecorView();
        // One star, then three, tapped on the bar's stars (Deskly has live polls): the server holds each.
        for (int stars : new int[] {1, 3}) {
            tapStar(profile.binding.ratingBar, stars);
            assertTrue(AppSession.await(() -> String.valueOf(stars).equals(detail(401).get("rating").getAsString())));
        }
        // Each right key adds half a star; a whole star more is sent as the new rating.
        for (int i = 0; i < 2; i++) {
            profile.binding.ratingBar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        }
        assertTrue(AppSession.await(() -> "4".equals(detail(401).get("rating").getAsString())));

        AppSession.tap(decor, "I am interested");
        YesNoBottomSheetFragment[] share = new YesNoBottomSheetFragment[1];
        assertTrue(AppSession.await(() -> (share[0] = (YesNoBottomSheetFragment) fragment(activity, YesNoBottomSheetFragment.Companion.getTAG())) != null
                && dialogTexts(share[0]).contains("Proceed")));
        AppSession.tap(share[0].getDialog().getWindow().getDecorView(), "Proceed");
        assertTrue(dialogTexts(profile), AppSession.await(() -> dialogTexts(profile).contains("Your details are shared")));

        AppSession.tap(decor, "booth@deskly.example");
        Intent mail = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, mail.getAction());

        profile.binding.includeHeader.viewPager.setCurrentItem(1);
        assertTrue(dialogTexts(profile), AppSession.await(() -> dialogTexts(profile).contains("Chloé Martin")));
    }

    /** The booth sheet's Messages opens the booth's team, which the sheet still lists once the screen turns (the activity is recreated). */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void teamSheetStillListsTheTeamOnceTheScreenTurns() {
        app.signIn();
        PreferenceStore.getInstance(app.app()).putBoolean("IS_CHAT_ENABLED", true); // as the main screen keeps the event's chat setting
        ActivityController<ViewAllNavigationActivity> screen = boothsScreen();
        ViewAllNavigationActivity activity = screen.get();
        assertTrue(AppSession.await(() -> card(activity, "Deskly", SpeakerProfileBinding.class) != null));
        AppSession.tap(card(activity, "Deskly", SpeakerProfileBinding.class).getRoot(), "View more");
        assertTrue(AppSession.await(() -> fragment(activity, ExhibitorBoothSheet.TAG) != null
                && !((ExhibitorBoothSheet) fragment(activity, ExhibitorBoothSheet.TAG)).getMembers().isEmpty()));
        AppSession.tap(((ExhibitorBoothSheet) fragment(activity, ExhibitorBoothSheet.TAG)).getDialog().getWindow().getDecorView(), "Messages");
        assertTrue(sheetShows(activity, BaseFragment3.TAG, "Chloé Martin"));
        assertTrue(sheetShows(screen.recreate().get(), BaseFragment3.TAG, "Chloé Martin"));
    }

    /** The profile's product opens the product's sheet, which still shows the product once the screen turns. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void productSheetStillShowsTheProductOnceTheScreenTurns() {
        app.signIn();
        ActivityController<ViewAllNavigationActivity> screen = boothsScreen();
        ExhibitorProfileFragment profile = openDeskly(screen.get(), "Floor plan view");
        AppSession.tap(profile.getDialog().getWindow().getDecorView(), "Floor plan view");
        assertTrue(sheetShows(screen.get(), AppConfig.TAG, "See who sits where."));
        assertTrue(sheetShows(screen.recreate().get(), AppConfig.TAG, "See who sits where."));
    }

    /** The profile shows the booth's tags ("Hybrid work,SaaS") as one chip each, not one blank chip. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void profileShowsTheBoothsTagsAsChips() {
        ViewAllNavigationActivity activity = openBooths();
        ExhibitorProfileFragment profile = openDeskly(activity, "Rate us");
        ViewGroup chips = profile.binding.flowLayout;
        assertTrue(texts(chips), AppSession.await(() -> chips.getChildCount() > 0));
        assertEquals("Hybrid work\nSaaS\n", texts(chips));
        assertTrue(shownWithHeight(chips, "Hybrid work") && shownWithHeight(chips, "SaaS"));
    }

    /** Team members, then Q&A, then Team members again: the booth's team shows again. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void teamShowsAgainAfterTheQnaTab() {
        ViewAllNavigationActivity activity = openBooths();
        ExhibitorProfileFragment profile = openDeskly(activity, "Q&A");
        View decor = profile.getDialog().getWindow().getDecorView();
        openTab(profile, decor, "Team members");
        assertTrue(dialogTexts(profile), AppSession.await(() -> dialogTexts(profile).contains("Chloé Martin")));
        openTab(profile, decor, "Q&A");
        openTab(profile, decor, "Team members");
        assertTrue(dialogTexts(profile), AppSession.await(() -> dialogTexts(profile).contains("Chloé Martin")));
    }

    /** A brochure that its booth's team saved with a name without an extension (and no format) is listed on the profile. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void profileListsABrochureWithoutAnExtension() {
        ExhibitorCentralTest.signInAsBoothTeam(app);
        app.post("exhibitors/save-exhibitor-info", "{\"multipleFile\":[{\"filename\":\"price-list\",\"real_filename\":\"Price list\",\"format\":\"\"}]}");
        ViewAllNavigationActivity activity = openBooths();
        ExhibitorProfileFragment profile = openDeskly(activity, "Rate us");
        assertTrue(dialogTexts(profile), AppSession.await(() -> dialogTexts(profile).contains("Price list")));
    }

    /** The booth's live poll (Polls tab of its profile), on a phone: a tapped option is the user's vote, marked on the card, which reads its count; the question heads the card. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void votesInTheBoothsLivePoll() {
        ViewAllNavigationActivity activity = openBooths();
        ExhibitorProfileFragment profile = openDeskly(activity, "Polls");
        profile.binding.includeHeader.viewPager.setCurrentItem(2);
        assertTrue(dialogTexts(profile), AppSession.await(() -> dialogTexts(profile).contains("How many desks does your office have?")));

        View decor = profile.getDialog().getWindow().getDecorView();
        AppSession.tap(decor, "Fewer than 50");
        assertTrue(AppSession.await(() -> app.post("common/list/poll", "{\"moduleId\":\"401\",\"moduleType\":\"BOOTH\"}").getAsJsonObject("success")
                .getAsJsonObject("data").getAsJsonArray("pollList").get(0).getAsJsonObject().getAsJsonObject("selectedOptions").get("1").getAsString().equals("YES")));
        assertTrue(dialogTexts(profile), AppSession.await(() -> dialogTexts(profile).contains("\u2713 Fewer than 50\n50 or more\n1 vote\nLIVE\n")
                && AppSession.withText(decor, "1 vote").getHeight() > 0));
        View question = AppSession.withText(decor, "How many desks does your office have?");
        assertTrue("the question lies in the window", AppSession.await(() -> {
            profile.binding.includeHeader.viewPager.computeScroll();
            return AppSession.withinWindow(question, decor);
        }));
        int[] questionAt = new int[2], choiceAt = new int[2];
        question.getLocationOnScreen(questionAt);
        AppSession.withText(decor, "\u2713 Fewer than 50").getLocationOnScreen(choiceAt);
        assertTrue("the question heads its row, on the screen above the options", questionAt[1] < choiceAt[1]);
    }

    /**
     * The booth's Q&A tab lists the questions asked at the booth, with who asked and the booth's answer; the user asks one
     * (an empty one is refused), the booth holds it and the list shows it. An up-vote on a question, then a tap on its count,
     * opens the sheet of who up-voted it.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void showsTheQuestionsAskedAtTheBoothAndAsksOne() {
        ViewAllNavigationActivity activity = openBooths();
        ExhibitorProfileFragment profile = openDeskly(activity, "Q&A");
        profile.binding.includeHeader.viewPager.setCurrentItem(3);
        assertTrue(dialogTexts(profile), AppSession.await(() -> dialogTexts(profile).contains("Does Deskly work with Outlook calendars?")));
        String shown = dialogTexts(profile);
        assertTrue(shown, shown.contains("Yes, in both directions.") && shown.contains("Ben"));
        // the user up-votes it; a tap on its count opens who up-voted it: the user, on a row with height
        View decor = profile.getDialog().getWindow().getDecorView();
        assertTrue("the up-vote icon shows an image", card(decor, "Does Deskly work with Outlook calendars?", CommentItemBinding.class).imgUpvote.getDrawable() != null);
        AppSession.tap(card(decor, "Does Deskly work with Outlook calendars?", CommentItemBinding.class).imgUpvote);
        assertTrue(AppSession.await(() -> texts(decor).contains("1 Upvote\n")));
        assertTrue(AppSession.await(() -> app.post("qna/votes/get", "{\"questionId\":\"q-401-1\"}").toString().contains("Berg")));
        AppSession.tap(card(decor, "Does Deskly work with Outlook calendars?", CommentItemBinding.class).txtUpvoteCount);
        DorteRexUpVoteSheet[] sheet = new DorteRexUpVoteSheet[1];
        assertTrue(AppSession.await(() -> (sheet[0] = (DorteRexUpVoteSheet) fragment(activity, DorteRexUpVoteSheet.TAG)) != null
                && dialogTexts(sheet[0]).contains("Anna Berg")));
        assertTrue(AppSession.await(() -> AppSession.withText(sheet[0].getDialog().getWindow().getDecorView(), "Anna Berg").getHeight() > 0));

        ChatFragment qna = ExhibitorCentralTest.find(activity, ChatFragment.class);
        AppSession.tap(qna.requireView(), "Ask a question");
        assertTrue(AppSession.await(() -> qna.binding.messageInput.getHeight() > 0));
        AppSession.tap(qna.requireView(), "Submit");
        assertTrue(AppSession.await(() -> AppSession.shownTexts(activity).contains("Please type your question.")));
        qna.binding.messageInput.setText("Can Deskly book parking spaces too?");
        AppSession.tap(qna.requireView(), "Submit");
        assertTrue(AppSession.await(() -> app.post("common/list/question", "{\"moduleId\":\"401\"}").toString()
                .contains("Can Deskly book parking spaces too?")));
        assertTrue(dialogTexts(profile), AppSession.await(() -> dialogTexts(profile).contains("Can Deskly book parking spaces too?")));
        assertEquals(2, app.post("common/list/question", "{\"moduleId\":\"401\"}").getAsJsonObject("success")
                .getAsJsonObject("data").getAsJsonArray("list").size());
        // the user's own question offers its options by its icon
        assertTrue(AppSession.await(() -> card(decor, "Can Deskly book parking spaces too?", CommentItemBinding.class) != null));
        CommentItemBinding mine = card(decor, "Can Deskly book parking spaces too?", CommentItemBinding.class);
        assertTrue("the question's menu icon shows an image", mine.imgEdit.getDrawable() != null);
        AppSession.tap(mine.imgEdit);
        android.widget.PopupWindow menu = Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue("its options open, with delete", menu != null && menu.isShowing()
                && ((PopupMenuBinding) DataBindingUtil.getBinding(menu.getContentView())).imgDeleteOption.getDrawable() != null);
        // the sort, by its word, offers Most upvoted, which the Q&A then names
        AppSession.tap(qna.requireView(), "Recent");
        assertTrue(AppSession.await(() -> qna.getChildFragmentManager().findFragmentByTag(AttendeeSortDialog.TAG) != null));
        AttendeeSortDialog sort = (AttendeeSortDialog) qna.getChildFragmentManager().findFragmentByTag(AttendeeSortDialog.TAG);
        AppSession.tap(sort.getDialog().getWindow().getDecorView(), "Most upvoted");
        assertTrue(AppSession.await(() -> "Sort by: Most upvoted".equals(qna.binding.tvSort.getText().toString())));
    }

    /**
     * The booth's Q&A as the booth's host (its team member, whose booth the main screen keeps as PartnerId): a question asked
     * by an attendee offers Reply, which opens the answer with Submit and Cancel; Cancel closes it, and a typed answer is sent
     * by Submit, which the booth then holds. The answered question offers no Reply. The Q&A is reached by its tab's word; back
     * on it, the answered question's Remove from main stage is taken by the booth.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void theBoothsHostAnswersAQuestion() {
        app.signIn();
        app.post("common/create/question", "{\"moduleId\":\"401\",\"moduleType\":\"BOOTH\",\"question\":\"Is there a free trial?\"}");
        ExhibitorCentralTest.signInAsBoothTeam(app);
        PreferenceStore.getInstance(app.app()).putInt("PartnerId", 401);
        ViewAllNavigationActivity activity = booths();
        ExhibitorProfileFragment profile = openDeskly(activity, "Q&A");
        View decor = profile.getDialog().getWindow().getDecorView();
        openTab(profile, decor, "Q&A");
        assertTrue(dialogTexts(profile), AppSession.await(() -> card(decor, "Is there a free trial?", CommentItemBinding.class) != null));
        CommentItemBinding row = card(decor, "Is there a free trial?", CommentItemBinding.class);
        assertNull(AppSession.withText(card(decor, "Does Deskly work with Outlook calendars?", CommentItemBinding.class).getRoot(), "Reply"));
        // its main-stage button (btnOpen) says what it does
        assertTrue(shownWithHeight(card(decor, "Does Deskly work with Outlook calendars?", CommentItemBinding.class).getRoot(), "Remove from main stage"));
        // and reads its question (author, words) before its answer
        CommentItemBinding answered = card(decor, "Does Deskly work with Outlook calendars?", CommentItemBinding.class);
        int[] question = new int[2], answer = new int[2];
        answered.txtComment.getLocationOnScreen(question);
        answered.inputField.getLocationOnScreen(answer);
        assertTrue(answered.inputField.isShown() && answered.txtAskedBy.getTop() < answered.txtComment.getTop() && question[1] + answered.txtComment.getHeight() <= answer[1]);
        AppSession.tap(row.getRoot(), "Reply");
        assertTrue(AppSession.await(() -> shownWithHeight(row.getRoot(), "Submit")));
        AppSession.tap(row.getRoot(), "Cancel");
        assertTrue(AppSession.await(() -> AppSession.withText(row.getRoot(), "Submit") == null && shownWithHeight(row.getRoot(), "Reply") && !row.inputField.isShown()));
        AppSession.tap(row.getRoot(), "Reply");
        assertTrue(AppSession.await(() -> shownWithHeight(row.getRoot(), "Submit")));
        row.inputField.setText("Yes, for 30 days.");
        AppSession.tap(row.getRoot(), "Submit");
        assertTrue(AppSession.await(() -> app.post("common/list/question", "{\"moduleId\":\"401\"}").toString().contains("Yes, for 30 days.")));
        assertNull(AppSession.withText(row.getRoot(), "Submit"));
        // back on the Q&A (its page loads anew), the answer shows, and Remove from main stage is taken
        openTab(profile, decor, "Team members");
        openTab(profile, decor, "Q&A");
        assertTrue(AppSession.await(() -> card(decor, "Yes, for 30 days.", CommentItemBinding.class) != null));
        View remove = AppSession.withText(card(decor, "Is there a free trial?", CommentItemBinding.class).getRoot(), "Remove from main stage");
        // the profile's sheet dragged up, as a person does to see the rest of the page
        BottomSheetBehavior<View> sheet = BottomSheetBehavior.from((View) profile.binding.getRoot().getParent());
        sheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        assertTrue(AppSession.await(() -> sheet.getState() == BottomSheetBehavior.STATE_EXPANDED));
        assertTrue(AppSession.withinWindow(remove, decor));
        AppSession.tap(card(decor, "Is there a free trial?", CommentItemBinding.class).getRoot(), "Remove from main stage");
        assertTrue(AppSession.await(() -> "The question was removed from the main stage.".equals(ShadowToast.getTextOfLatestToast())));
        // the answered question's options: the delete option shows its image, and a tap deletes the question
        AppSession.tap(card(decor, "Does Deskly work with Outlook calendars?", CommentItemBinding.class).imgEdit);
        android.widget.PopupWindow menu = Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow();
        PopupMenuBinding options = DataBindingUtil.getBinding(menu.getContentView());
        assertTrue(AppSession.await(() -> options.layoutDeleteOption.getHeight() > 0));
        assertTrue(options.imgDeleteOption.getParent() == options.layoutDeleteOption && options.imgDeleteOption.getDrawable() != null);
        AppSession.tap(options.layoutDeleteOption);
        assertTrue(AppSession.await(() -> !menu.isShowing() && !app.post("common/list/question", "{\"moduleId\":\"401\"}").toString().contains("q-401-1")));
    }

    /**
     * Taps the profile's tab by its word and waits until its pager has settled on the tab's page; the pager's scroll, which the
     * screen runs as it draws its frames (Robolectric doesn't), is run on.
     */
    private static void openTab(ExhibitorProfileFragment profile, View decor, String word) {
        ViewPager pager = profile.binding.includeHeader.viewPager;
        int[] state = {-1};
        ViewPager.SimpleOnPageChangeListener settles = new ViewPager.SimpleOnPageChangeListener() {
            @Override public void onPageScrollStateChanged(int now) { state[0] = now; }
        };
        pager.addOnPageChangeListener(settles);
        AppSession.tap(decor, word);
        assertEquals(word, pager.getAdapter().getPageTitle(pager.getCurrentItem()));
        assertTrue(word, AppSession.await(() -> { pager.computeScroll(); return state[0] == ViewPager.SCROLL_STATE_IDLE; }));
        assertEquals(pager.getCurrentItem() * pager.getWidth(), pager.getScrollX());
        pager.removeOnPageChangeListener(settles);
    }

    private static boolean shownWithHeight(View root, String word) {
        View shown = AppSession.withText(root, word);
        return shown != null && shown.getHeight() > 0;
    }

    /** The booth's product video, added by its team in exhibitor central (Videos, add): a tap opens the player on that YouTube video. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void playsTheBoothsProductVideo() {
        ExhibitorCentralTest.signInAsBoothTeam(app);
        WeldeTecActivity central = Robolectric.buildActivity(WeldeTecActivity.class).setup().get();
        assertTrue(AppSession.await(() -> ExhibitorCentralTest.find(central, WeldeTecHomeFragment.class) != null));
        ExhibitorCentralTest.find(central, WeldeTecHomeFragment.class).binding.viewPager.setCurrentItem(4);
        assertTrue(AppSession.await(() -> ExhibitorCentralTest.find(central, MeetingClickListener.class) != null));
        ExhibitorCentralTest.find(central, MeetingClickListener.class).binding.frameContainer.performClick();
        assertTrue(AppSession.await(() -> ExhibitorCentralTest.find(central, CaptionEditFragment.class) != null));
        CaptionEditFragment add = ExhibitorCentralTest.find(central, CaptionEditFragment.class);
        add.binding.prefixField.setText("https://www.youtube.com/watch?v=dQw4w9WgXcQ");
        add.binding.suffixField.setText("Deskly in 90 seconds");
        add.binding.themeFrameLayout.performClick();
        assertTrue(AppSession.await(() -> app.post("exhibitors/get-exhibitor-data", "{}").toString().contains("Deskly in 90 seconds")));
        ViewAllNavigationActivity activity = openBooths();
        ExhibitorProfileFragment profile = openDeskly(activity, "Deskly in 90 seconds");
        assertTrue(dialogTexts(profile).contains("Videos (1)"));

        AppSession.tap(profile.binding.recyclerOne.getChildAt(0));
        Intent video;
        while ((video = Shadows.shadowOf(activity).getNextStartedActivity()) != null
                && !WelcomeVideoActivity.class.getName().equals(video.getComponent().getClassName())) {
            // other screens the list may have opened
        }
        assertTrue("the player opens", video != null);
        assertEquals("https://www.youtube.com/watch?v=dQw4w9WgXcQ", video.getStringExtra("SESSION_VIDEO_ID"));
        WelcomeVideoActivity player = Robolectric.buildActivity(WelcomeVideoActivity.class, video).setup().get();
        String page = Shadows.shadowOf(player.binding.webPipVideo).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("https://www.youtube.com/embed/dQw4w9WgXcQ?"));
        assertEquals(View.VISIBLE, player.binding.relativeProgress.getVisibility());

        // a link that names no YouTube video plays nothing
        WelcomeVideoActivity none = Robolectric.buildActivity(WelcomeVideoActivity.class,
                new Intent(video).putExtra("SESSION_VIDEO_ID", "https://deskly.example/tour")).setup().get();
        assertNull(Shadows.shadowOf(none.binding.webPipVideo).getLastLoadDataWithBaseURL());
    }

    /** The filter sheet of the booth list: a chosen tag leaves the booths that have it; a category on top, those that have both. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void filtersTheBoothsByTagAndCategory() {
        ViewAllNavigationActivity activity = openBooths();
        ExhibitorFilterFragment host = filterOf(activity);

        chooseInFilter(activity, host, 1, "Coworking");
        assertTrue(AppSession.shownTexts(activity), AppSession.await(() -> !AppSession.shownTexts(activity).contains("Deskly")));
        assertTrue(AppSession.shownTexts(activity).contains("Hive Offices"));

        chooseInFilter(activity, host, 0, "Software");
        assertTrue(AppSession.shownTexts(activity), AppSession.await(() -> !AppSession.shownTexts(activity).contains("Hive Offices")));
        assertTrue(AppSession.shownTexts(activity), !AppSession.shownTexts(activity).contains("Deskly"));
    }

    /**
     * A filter applied while the server can't be reached fails and says so; one applied offline afterwards shows the
     * stored booths, and the earlier failure is not told again.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aLaterLoadDoesNotTellAnEarlierFailureAgain() {
        ViewAllNavigationActivity activity = openBooths();
        ExhibitorFilterFragment host = filterOf(activity);
        app.server.stop();
        chooseInFilter(activity, host, 1, "Coworking");
        assertTrue("the failure shows", AppSession.await(() -> failureShown(activity)));
        assertTrue(AppSession.await(() -> !AppUtils.INSTANCE.getToast().shown));
        android.net.ConnectivityManager network = (android.net.ConnectivityManager) app.app().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(network).setActiveNetworkInfo(null);
        chooseInFilter(activity, host, 1, "Coworking");
        assertTrue(AppSession.shownTexts(activity), AppSession.await(() -> AppSession.shownTexts(activity).contains("Deskly")));
        assertFalse("no failure shows", AppSession.await(() -> failureShown(activity), 2000));
    }

    private static boolean failureShown(ViewAllNavigationActivity activity) {
        app.util.Toast2 toast = AppUtils.INSTANCE.getToast();
        return toast != null && toast.shown && toast.parent == activity.getWindow().getDecorView()
                && ((TextView) toast.view.findViewById(com.torritra.amcoe2023.R.id.txtMessage)).getText().toString().endsWith("Something went wrong");
    }

    /** A tag applied in the booth list's filter, tapped again when the sheet reopens, is unpicked: every booth shows again. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aFilterTagAppliedBeforeIsUnpickedOnReopening() {
        ViewAllNavigationActivity activity = openBooths();
        ExhibitorFilterFragment host = filterOf(activity);
        chooseInFilter(activity, host, 1, "Coworking");
        assertTrue(AppSession.shownTexts(activity), AppSession.await(() -> !AppSession.shownTexts(activity).contains("Deskly")));
        chooseInFilter(activity, host, 1, "Coworking");
        assertTrue(AppSession.shownTexts(activity), AppSession.await(() -> AppSession.shownTexts(activity).contains("Deskly")));
    }

    /** The booth list's filter, once the booths show. */
    private static ExhibitorFilterFragment filterOf(ViewAllNavigationActivity activity) {
        assertTrue(AppSession.await(() -> AppSession.shownTexts(activity).contains("Hive Offices")));
        return (ExhibitorFilterFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ExhibitorFilterFragment).findFirst().get();
    }

    /** Opens the filter sheet, taps the chip with the text on the tab (0 categories, 1 tags) and applies. */
    private void chooseInFilter(ViewAllNavigationActivity activity, ExhibitorFilterFragment host, int tab, String chip) {
        assertTrue("the filter shows an image", host.binding.includeSearchView.rightButton.getIcon() != null);
        assertTrue(AppSession.await(() -> host.binding.includeSearchView.rightButton.isEnabled()));
        AppSession.tap(host.binding.includeSearchView.rightButton);
        assertTrue(AppSession.await(() -> fragment(activity, FilterBottomSheet.TAG) != null
                && ((FilterBottomSheet) fragment(activity, FilterBottomSheet.TAG)).getDialog() != null));
        FilterBottomSheet sheet = (FilterBottomSheet) fragment(activity, FilterBottomSheet.TAG);
        sheet.layoutBottomSheetDorteRexBinding.pagerSheet.setCurrentItem(tab);
        View decor = sheet.getDialog().getWindow().getDecorView();
        assertTrue(texts(decor), AppSession.await(() -> AppSession.withText(decor, chip) != null));
        View row = AppSession.withText(decor, chip);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        AppSession.clickableIn(row).performClick();
        withId(decor, com.torritra.amcoe2023.R.id.llApply).performClick();
        AppSession.await(() -> false, 500);
    }

    private static View withId(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) throw new AssertionError("no view " + id);
        return view;
    }

    /** A finger's tap (down, up) on the bar's given star, a little short of its right edge. */
    private static void tapStar(android.widget.RatingBar bar, int star) {
        assertTrue("the bar has size", bar.getWidth() > 0 && bar.getHeight() > 0);
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * (star - 0.1f) / bar.getNumStars();
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            bar.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action, x, bar.getHeight() / 2f, 0));
        }
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    private JsonObject detail(int exhibitorId) {
        return app.post("exhibitors/exhibitor-details", "{\"exhibitorId\":" + exhibitorId + "}").getAsJsonObject("success").getAsJsonObject("data");
    }

    static androidx.fragment.app.Fragment fragment(FragmentActivity activity, String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Waits until the dialog fragment under the tag is there and shows the text. */
    static boolean sheetShows(FragmentActivity activity, String tag, String text) {
        return AppSession.await(() -> fragment(activity, tag) != null && dialogTexts(fragment(activity, tag)).contains(text));
    }

    static String dialogTexts(androidx.fragment.app.Fragment dialogFragment) {
        android.app.Dialog dialog = ((androidx.fragment.app.DialogFragment) dialogFragment).getDialog();
        return dialog == null ? "" : texts(dialog.getWindow().getDecorView());
    }

    /** The binding of the list card (a RecyclerView row) that shows the text. */
    static <T extends ViewDataBinding> T card(android.app.Activity activity, String text, Class<T> kind) {
        return card(activity.getWindow().getDecorView(), text, kind);
    }

    private static <T extends ViewDataBinding> T card(View root, String text, Class<T> kind) {
        if (root instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) root;
            for (int i = 0; i < list.getChildCount(); i++) {
                ViewDataBinding binding = DataBindingUtil.getBinding(list.getChildAt(i));
                if (kind.isInstance(binding) && texts(list.getChildAt(i)).contains(text)) return kind.cast(binding);
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = card(((ViewGroup) root).getChildAt(i), text, kind);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts of the shown TextViews under a view, one a line. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.isShown()) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}
