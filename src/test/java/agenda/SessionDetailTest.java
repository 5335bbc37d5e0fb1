package agenda;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.ui.AttendeeSortDialog;
import app.ui.NoteBottomSheet;
import app.ui.SessionDetailBottomSheet;
import app.socket.SessionStore;
import app.ui2.GroupChatFragment;
import app.ui2.QuestionFragment;
import com.torritra.ui.activity.session.SessionDetailActivity;
import com.torritra.ui.activity.ViewAllNavigationActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import support.AppSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A session's detail sheet, opened as the app opens it for a notification that tags the session (also
 * once registered), and registering for the session from it, adding it to my schedule, taking a note on it and joining
 * a session hosted elsewhere (a Zoom webinar); the session page's Q&A tab.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionDetailTest {
    /** The seed, with the workshop (503) full, today, after the panel on its track, with a file (AppSession's stand-in reads stubs.server.data). */
    @org.junit.BeforeClass
    public static void fullWorkshop() throws Exception {
        java.nio.file.Path seed = java.nio.file.Files.createTempFile("event-data", ".json");
        java.nio.file.Files.writeString(seed, java.nio.file.Files.readString(java.nio.file.Paths.get("stubs/server/event-data.json"))
                .replace("\"registrationLimit\": \"20\"", "\"registrationLimit\": \"0\"")
                .replace("\"startTimeMilli\": \"now+1d\", \"endTimeMilli\": \"now+1d+90m\"", "\"startTimeMilli\": \"now+2h+10m\", \"endTimeMilli\": \"now+3h\"")
                .replace("\"trackName\": \"Spaces\", \"agendaTrackId\": \"3\"", "\"trackName\": \"Teams\", \"agendaTrackId\": \"2\"")
                .replace("\"tags\": \"Hybrid work,Design\"", "\"tags\": \"Hybrid work,Design\", \"multipleFile\": [{\"filename\": \"floor-plan.pdf\", \"realFilename\": \"Floor plan.pdf\", \"format\": \"PDF\"}]"));
        System.setProperty("stubs.server.data", seed.toString());
    }

    @org.junit.AfterClass
    public static void seedBack() {
        System.clearProperty("stubs.server.data");
    }

    @Rule
    public AppSession app = new AppSession();

    private ViewAllNavigationActivity open(Intent intent) {
        app.signIn();
        return Robolectric.buildActivity(ViewAllNavigationActivity.class, intent).setup().get();
    }

    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /** The panel's detail sheet, as a notification that tags the session opens it (the agenda with the sheet). */
    private SessionDetailBottomSheet openThePanel() {
        return openSession("502", "Panel: meetings people want to attend");
    }

    /** A session's sheet as the agenda opens it: its card tapped in the agenda's track page. */
    private SessionDetailBottomSheet openFromTheAgenda(String title) {
        ViewAllNavigationActivity activity = open(new Intent(app.app(), ViewAllNavigationActivity.class).putExtra("LOAD_FRAGMENT", "AGENDA"));
        View[] card = new View[1];
        assertTrue("the agenda shows the session", AppSession.await(() ->
                (card[0] = cardWith(activity.getWindow().getDecorView(), title)) != null));
        card[0].performClick();
        SessionDetailBottomSheet[] sheet = new SessionDetailBottomSheet[1];
        assertTrue("the detail sheet opens", AppSession.await(() ->
                (sheet[0] = find(activity, SessionDetailBottomSheet.class)) != null && sheet[0].getDialog() != null
                        && dialogTexts(sheet[0]).contains(title)));
        return sheet[0];
    }

    /** The list row that holds this view. */
    private static View rowOf(View view) {
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /** The clickable view of the list row that shows this text. */
    private static View cardWith(View view, String text) {
        if (view.getParent() instanceof androidx.recyclerview.widget.RecyclerView && texts(view).contains(text + "\n")) {
            for (View v : all(view)) if (v.hasOnClickListeners()) return v;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = cardWith(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static java.util.List<View> all(View view) {
        java.util.List<View> out = new java.util.ArrayList<>();
        out.add(view);
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) out.addAll(all(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    private SessionDetailBottomSheet openSession(String id, String title) {
        Intent intent = new Intent(app.app(), ViewAllNavigationActivity.class)
                .putExtra("context", "AGENDA_TAG").putExtra("custom", "{\"contextId\":\"" + id + "\"}");
        ViewAllNavigationActivity activity = open(intent);
        SessionDetailBottomSheet[] sheet = new SessionDetailBottomSheet[1];
        assertTrue("the detail sheet shows the session", AppSession.await(() ->
                (sheet[0] = find(activity, SessionDetailBottomSheet.class)) != null && sheet[0].getDialog() != null
                        && dialogTexts(sheet[0]).contains(title)));
        return sheet[0];
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h2400dp")
    public void joinsALiveSessionHostedAsAZoomWebinar() {
        // the keynote is live now, a Zoom webinar (player type 1, stream type 5) whose join link the server hands out to
        // those registered for it
        app.signIn();
        app.post("sessions/register", "{\"agendaId\":\"501\"}");
        SessionDetailBottomSheet sheet = openFromTheAgenda("Opening keynote: the week after the office");
        String join = app.app().getString(com.torritra.amcoe2023.R.string.JOIN_SESSION);
        assertTrue("the sheet offers to join", AppSession.await(() -> sheet.getActionButton() != null
                && join.equals(String.valueOf(sheet.getActionButton().getTag()))));
        sheet.getActionButton().performClick();
        Intent[] opened = new Intent[1];
        assertTrue("the join link opens in the browser", AppSession.await(() ->
                (opened[0] = org.robolectric.Shadows.shadowOf(sheet.requireActivity()).getNextStartedActivity()) != null));
        assertEquals(app.server.url() + "sessions/501/join", opened[0].getDataString());
    }

    @Test
    public void aSessionTagOpensItsDetailAndRegisters() {
        // a notification that tags a session: the agenda opens with the session's detail sheet
        SessionDetailBottomSheet[] sheet = {openThePanel()};
        TextView register = sheet[0].getDialog().findViewById(com.torritra.amcoe2023.R.id.txtRegister);
        assertTrue(AppSession.await(() -> "REGISTER".equals(register.getTag()) && register.getHeight() > 0));
        register.performClick();
        assertTrue("the server holds the registration", AppSession.await(this::registeredForThePanel));
        // the sheet tells the registration and shows the join button (enabled once the session starts)
        assertTrue("the sheet tells the registration", AppSession.await(() ->
                dialogTexts(sheet[0]).contains("You are registered for Panel: meetings people want to attend.\n")));
        View join = sheet[0].getActionButton();
        assertTrue("the sheet shows the join button", join.isShown() && join.getHeight() > 0
                && app.app().getString(com.torritra.amcoe2023.R.string.JOIN_SESSION).equals(((TextView) join).getText().toString()));
        // the registration confirmed, the button offers to unregister, and does
        assertTrue("the sheet offers to unregister", AppSession.await(() ->
                app.app().getString(com.torritra.amcoe2023.R.string.UN_REGISTER).equals(register.getText().toString())));
        register.performClick();
        assertTrue("the server no longer holds the registration", AppSession.await(() -> !registeredForThePanel()));
        // once the server's answer is in, the sheet offers to register again
        assertTrue("the sheet tells the cancellation", AppSession.await(() ->
                dialogTexts(sheet[0]).contains("Your registration was cancelled.\n")));
        assertEquals(app.app().getString(com.torritra.amcoe2023.R.string.REGISTER), register.getText().toString());
        assertTrue("Register can be tapped", register.isShown() && register.isEnabled() && register.getHeight() > 0);
    }

    /**
     * A session push opens the sheet of a session the user registered for, which offers to unregister; on a
     * phone, Un register, tapped where it shows (the join bar at the sheet's foot shown), unregisters, and Join goes.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void aSessionTagOpensTheSheetOfARegisteredSession() {
        app.signIn();
        app.post("sessions/register", "{\"agendaId\":\"502\"}");
        SessionDetailBottomSheet sheet = openThePanel();
        TextView register = sheet.getDialog().findViewById(com.torritra.amcoe2023.R.id.txtRegister);
        assertTrue("the sheet tells the registration and offers to unregister", AppSession.await(() ->
                dialogTexts(sheet).contains(app.app().getString(com.torritra.amcoe2023.R.string.REGISTRATION_CONFIRMED) + "\n")
                        && app.app().getString(com.torritra.amcoe2023.R.string.UN_REGISTER).equals(register.getText().toString())
                        && register.getHeight() > 0 && sheet.getActionButton().isShown()));
        tapOnScreen(sheet, AppSession.withText(sheet.getDialog().getWindow().getDecorView(), "Un register"));
        assertTrue("the server no longer holds the registration", AppSession.await(() -> !registeredForThePanel()));
        assertTrue("the sheet offers Register, and Join goes", AppSession.await(() ->
                AppSession.withText(sheet.getDialog().getWindow().getDecorView(), "Register") != null && !sheet.getActionButton().isShown()));
    }

    /** A session's sheet opened from the agenda tells the seats left and registers. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h2400dp")
    public void registersForASessionFromTheAgenda() {
        SessionDetailBottomSheet sheet = openFromTheAgenda("Panel: meetings people want to attend");
        TextView register = sheet.getDialog().findViewById(com.torritra.amcoe2023.R.id.txtRegister);
        assertTrue("the sheet tells the seats left", AppSession.await(() -> dialogTexts(sheet).contains("50 seats left\n")));
        assertTrue("Register can be tapped", register.isEnabled());
        register.performClick();
        assertTrue("the server holds the registration", AppSession.await(this::registeredForThePanel));
    }

    /** Register, Un register, Register on the panel's sheet from its card; reopened from the card, it offers Un register. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void theSheetReopenedFromItsCardKeepsARegistrationMadeAgain() {
        String panel = "Panel: meetings people want to attend";
        SessionDetailBottomSheet sheet = openFromTheAgenda(panel);
        for (String word : new String[] {"Register", "Un register", "Register"}) {
            View shown = sheet.getDialog().getWindow().getDecorView();
            assertTrue("the sheet offers " + word, AppSession.await(() -> AppSession.withText(shown, word) != null));
            // tapped where it shows: whatever lies over it (the join bar, once registered) takes the tap
            boolean[] offeredAfterTheClick = new boolean[1];
            tapOnScreen(sheet, AppSession.withText(shown, word), () -> offeredAfterTheClick[0] = AppSession.withText(shown, word) != null);
            assertTrue("until the server answers, the sheet still offers " + word, offeredAfterTheClick[0]);
            boolean registers = !word.equals("Un register");
            assertTrue("the server holds the tap on " + word, AppSession.await(() -> registeredForThePanel() == registers));
        }
        // the sheet has the server's answer to the last Register before it closes
        View last = sheet.getDialog().getWindow().getDecorView();
        assertTrue("the sheet then offers Un register", AppSession.await(() -> AppSession.withText(last, "Un register") != null));
        FragmentActivity activity = sheet.requireActivity();
        sheet.dismiss();
        AppSession.await(() -> find(activity, SessionDetailBottomSheet.class) == null);
        AppSession.tap(activity.getWindow().getDecorView(), "Teams");
        AppSession.tap(cardWith(activity.getWindow().getDecorView(), panel));
        assertTrue("the reopened sheet offers to unregister", AppSession.await(() -> {
            SessionDetailBottomSheet again = find(activity, SessionDetailBottomSheet.class);
            return again != null && again != sheet && again.getDialog() != null
                    && AppSession.withText(again.getDialog().getWindow().getDecorView(), "Un register") != null;
        }));
        assertTrue(registeredForThePanel());
    }

    /** A full session's sheet tells that no seat is left; its Register button, disabled, still shows its word. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h2400dp")
    public void aFullSessionsRegisterButtonIsDisabledAndSaysRegister() {
        SessionDetailBottomSheet sheet = openFromTheAgenda("Workshop: designing a hybrid office");
        TextView register = sheet.getDialog().findViewById(com.torritra.amcoe2023.R.id.txtRegister);
        assertTrue("the sheet tells that no seat is left", AppSession.await(() -> dialogTexts(sheet).contains("No seat left\n")));
        assertFalse(register.isEnabled());
        assertEquals("Register", register.getText().toString());
    }

    /** The session page's Q&A tab has a field to ask the session a question. */
    @Test
    public void asksTheSessionAQuestionInItsQAndATab() {
        app.signIn();
        Intent intent = new Intent(app.app(), SessionDetailActivity.class).putExtra("AgendaId", "501");
        SessionDetailActivity page = Robolectric.buildActivity(SessionDetailActivity.class, intent).setup().get();
        assertTrue("the page shows its tabs", AppSession.await(() -> page.binding.profileSection.tabLayout.getTabCount() == 3));
        page.binding.profileSection.tabLayout.getTabAt(1).view.performClick();
        QuestionFragment[] qna = new QuestionFragment[1];
        assertTrue("the Q&A tab opens", AppSession.await(() -> (qna[0] = find(page, QuestionFragment.class)) != null && qna[0].getView() != null));
        qna[0].binding.messageInput.setText("Will the slides be shared?");
        qna[0].binding.sendButton.performClick();
        assertTrue("the server holds the question", AppSession.await(() -> app.post("common/list/question", "{\"moduleId\":\"501\"}").toString()
                .contains("Will the slides be shared?")));
        // the tab lists it (its list laid out here: see README); its row has height and, unanswered, tells of no reply
        androidx.recyclerview.widget.RecyclerView list = qna[0].binding.recyclerView;
        View[] row = new View[1];
        assertTrue("the tab lists it", AppSession.await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return (row[0] = AppSession.withText(list, "Will the slides be shared?")) != null;
        }));
        row[0] = rowOf(row[0]);
        assertTrue(row[0].getHeight() > 0);
        assertFalse(texts(row[0]), texts(row[0]).contains("Replied"));
    }

    /**
     * On a phone the session page's chat composer and Send, and the Q&A field once a
     * question is asked, lie within the screen; a person sends a message and asks a question by the words they tap.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void onAPhoneTheSessionsChatComposerAndQAndAFieldLieOnTheScreen() {
        app.signIn();
        Intent intent = new Intent(app.app(), SessionDetailActivity.class).putExtra("AgendaId", "501")
                .putExtra("SESSION_TYPE", "INPERSON").putExtra("SessionTagStatus", true);
        SessionDetailActivity page = Robolectric.buildActivity(SessionDetailActivity.class, intent).setup().get();
        View window = page.getWindow().getDecorView();
        GroupChatFragment[] chat = new GroupChatFragment[1];
        assertTrue("the Chat tab opens", AppSession.await(() -> (chat[0] = find(page, GroupChatFragment.class)) != null
                && chat[0].getView() != null && chat[0].getSocketViewModel().getSocket().connected()));
        // the sheet, collapsed to its tabs, expands on a tab's tap
        AppSession.tap(window, "Chat");
        assertTrue("a tab's tap expands the tabs' sheet", AppSession.await(() -> page.bottomSheetBehavior.getState() == com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED));
        int[] sheetAt = new int[2];
        page.binding.profileSection.getRoot().getLocationOnScreen(sheetAt);
        assertTrue("the tabs' sheet leaves the video's place above it", sheetAt[1] >= window.getWidth() * 9 / 16);
        AppSession.tap(chat[0].binding.multiAutoCompleteInput);
        chat[0].binding.multiAutoCompleteInput.setText("Is the keynote recorded?");
        assertTrue("the composer and Send lie on the screen", AppSession.await(() ->
                onScreen(chat[0].binding.multiAutoCompleteInput, window, page) && onScreen(chat[0].binding.secondaryButton, window, page)));
        AppSession.tap(window, "Send");
        assertTrue("the server holds the message", AppSession.await(() -> app.post("session/chat/list",
                "{\"moduleId\":\"501\",\"currentPage\":0,\"limit\":20}").toString().contains("Is the keynote recorded?")));
        android.widget.ImageView[] options = new android.widget.ImageView[1];
        assertTrue("the message's options icon shows an image on the screen", AppSession.await(() ->
                chat[0].binding.shimmerList.findViewHolderForAdapterPosition(0) != null && (options[0] = ((app.ui.adapters.GroupChatMessageAdapter.ChatMessageViewHolder)
                        chat[0].binding.shimmerList.findViewHolderForAdapterPosition(0)).getBinding().thumbImage).getDrawable() != null && onScreen(options[0], window, page)));

        AppSession.tap(window, "Q&A");
        QuestionFragment[] qna = new QuestionFragment[1];
        assertTrue("the Q&A field lies on the screen", AppSession.await(() -> (qna[0] = find(page, QuestionFragment.class)) != null
                && qna[0].getView() != null && onScreen(qna[0].binding.messageInput, window, page)));
        // the Polls page beside it loads the keynote's poll, with no error toast on the window
        String wrong = app.app().getString(com.torritra.amcoe2023.R.string.SOMETHING_WENT_WRONG);
        assertTrue(AppSession.await(() -> AppSession.withText(window, wrong) != null || find(page, app.ui2.PollsFragment.class) != null
                && find(page, app.ui2.PollsFragment.class).getPollList().size() == 1));
        assertTrue("no error toast", AppSession.withText(window, wrong) == null);
        AppSession.tap(qna[0].binding.messageInput);
        qna[0].binding.messageInput.setText("Will the slides be shared?");
        assertEquals("Submit", qna[0].binding.sendButton.getText().toString());
        AppSession.tap(qna[0].binding.sendButton);
        assertTrue("the tab lists the question", AppSession.await(() -> AppSession.withText(qna[0].binding.recyclerView, "Will the slides be shared?") != null));
        assertTrue("after a question the field and Submit still lie on the screen", AppSession.await(() ->
                onScreen(qna[0].binding.messageInput, window, page) && onScreen(qna[0].binding.sendButton, window, page)));
        // the Q&A's sort, by its word, orders the questions by most upvoted; the tab still lists the question
        AppSession.tap(window, "Sort");
        assertTrue(AppSession.await(() -> qna[0].getChildFragmentManager().findFragmentByTag(AttendeeSortDialog.TAG) != null));
        AppSession.tap(((AttendeeSortDialog) qna[0].getChildFragmentManager().findFragmentByTag(AttendeeSortDialog.TAG)).getDialog().getWindow().getDecorView(), "Most upvoted");
        assertTrue(AppSession.await(() -> qna[0].selectedListItemPosition == 0 && AppSession.withText(qna[0].binding.recyclerView, "Will the slides be shared?") != null));
        // the Polls tab, by its word: a tap on an option's word votes on the keynote's poll, which the server holds
        AppSession.tap(window, "Polls");
        assertTrue(AppSession.await(() -> AppSession.withText(window, "Two or more") != null && onScreen(AppSession.withText(window, "Two or more"), window, page)));
        AppSession.tap(window, "Two or more");
        assertTrue("the server holds the vote", AppSession.await(() -> app.post("poll/live/list", "{\"moduleId\":\"501\",\"moduleType\":\"SESSION\"}")
                .toString().contains("\"optionVotes\":{\"1\":0,\"2\":1}")));
        assertTrue("the row marks the choice and reads the vote", AppSession.await(() -> texts(window).contains("\u2713 Two or more\n1 vote\n")
                && onScreen(AppSession.withText(window, "1 vote"), window, page)));
        View row = rowOf(AppSession.withText(window, "\u2713 Two or more"));
        assertEquals("the row shows no blank view", "", blanksOnScreen(row, window));
        View question = AppSession.withText(row, "How many days a week does your team meet in person?");
        assertTrue("the question heads its row, on the screen above the options", onScreen(question, window, page)
                && AppSession.top(question) < AppSession.top(AppSession.withText(row, "\u2713 Two or more")));
        assertFalse("no spinner in the row", row.findViewById(com.torritra.amcoe2023.R.id.progressBar).isShown());
        assertTrue("no error toast", AppSession.withText(window, wrong) == null);
    }

    /**
     * The panel's People tab (AttendeeFragment) lists who registered for it; on a phone, a person's row offers Chat (frmChat,
     * which AttendeeListAdapter shows where the event's messaging allows it and listens on) by its word, and a tap on it
     * opens the conversation with them.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aPersonInTheSessionsPeopleTabIsChattedWithByChat() {
        app.post("sessions/register", "{\"agendaId\":\"502\"}", app.signIn("ben.okafor@example.org", "Speaker#2024").getAccessToken());
        app.signIn();
        Intent intent = new Intent(app.app(), SessionDetailActivity.class).putExtra("AgendaId", "502");
        SessionDetailActivity page = Robolectric.buildActivity(SessionDetailActivity.class, intent).setup().get();
        assertTrue(AppSession.await(() -> page.binding.profileSection.tabLayout.getTabCount() == 4));
        // (measured as a screen measures text) each tab's label holds its whole word, and a speaker's row its name
        for (String tab : new String[] {"Chat", "Q&A", "Polls", "People"}) assertTrue(tab, holdsItsText(AppSession.withText(page.binding.profileSection.tabLayout, tab)));
        assertTrue("the speakers are listed", AppSession.await(() -> AppSession.withText(page.binding.footerSection.speakersRecyclerView, "Priya Raman") != null));
        assertTrue(holdsItsText(AppSession.withText(page.binding.footerSection.speakersRecyclerView, "Ben Okafor")));
        AppSession.tap(page.getWindow().getDecorView(), "People");
        app.ui2.AttendeeFragment[] people = new app.ui2.AttendeeFragment[1];
        assertTrue("the tab lists Ben", AppSession.await(() -> (people[0] = find(page, app.ui2.AttendeeFragment.class)) != null
                && people[0].getView() != null && AppSession.withText(people[0].binding.shimmerList, "Ben Okafor") != null));
        assertEquals("no blank view above the rows", "", blanksOnScreen(people[0].getView(), page.getWindow().getDecorView()));
        AppSession.tap(people[0].binding.shimmerList, "Chat");
        Intent chat = org.robolectric.Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(com.torritra.ui.activity.chat.NewChatActivity.class.getName(), chat.getComponent().getClassName());
        com.torritra.ui.activity.chat.NewChatActivity screen = Robolectric.buildActivity(com.torritra.ui.activity.chat.NewChatActivity.class, chat).setup().get();
        assertTrue(AppSession.shownTexts(screen), AppSession.await(() -> AppSession.shownTexts(screen).contains("Ben Okafor")));
        // Anna never wrote to Ben: her first message reaches him
        app.fragments.ChatConversationFragment[] talk = new app.fragments.ChatConversationFragment[1];
        assertTrue(AppSession.await(() -> (talk[0] = find(screen, app.fragments.ChatConversationFragment.class)) != null && talk[0].getView() != null));
        talk[0].binding.includeEmpty.inputEdit.setText("Will the panel's slides be shared?");
        AppSession.tap(talk[0].binding.getRoot(), "Send");
        assertTrue("the server holds it", AppSession.await(() -> app.post("chat/getChatMessages", "{\"targetId\":\"64f0a1c2e4b0a1b2c3d4e502\"}")
                .getAsJsonObject("success").getAsJsonObject("data").getAsJsonArray("list").size() == 1));
    }

    /** The text view shows with its whole text on one line within the window. */
    private static boolean holdsItsText(View view) {
        TextView text = (TextView) view;
        return AppSession.withinWindow(text, text.getRootView()) && text.getLineCount() == 1
                && text.getWidth() - text.getTotalPaddingLeft() - text.getTotalPaddingRight() >= text.getPaint().measureText(text.getText().toString());
    }

    /** A finger's tap on the sheet's window where the view shows, which must have size: it lands on whatever lies on top there. */
    private static void tapOnScreen(SessionDetailBottomSheet sheet, View view) {
        tapOnScreen(sheet, view, () -> { });
    }

    /** As tapOnScreen(sheet, view); afterTheClick runs once the tap's click has, before any server answer is handled. */
    private static void tapOnScreen(SessionDetailBottomSheet sheet, View view, Runnable afterTheClick) {
        assertTrue("the view has size", view.getWidth() > 0 && view.getHeight() > 0);
        // the sheet dragged up, its content scrolled the least that brings the view into sight, as a person scrolls until it shows
        sheet.bottomSheetBehavior.setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
        AppSession.await(() -> sheet.bottomSheetBehavior.getState() == com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            sheet.getDialog().getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action, x, y, 0));
        }
        // the click is posted on the touch's end; an answer is posted only after the click has sent the call
        new android.os.Handler(android.os.Looper.getMainLooper()).post(afterTheClick);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /**
     * On a phone, the keynote's page lists the upcoming sessions (the panel and the workshop) under Upcoming next, which
     * its refresh timer asks for; Take a look shows only with them, and a tap on it closes the page.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void theSessionPageListsTheUpcomingSessions() {
        app.signIn();
        Intent intent = new Intent(app.app(), SessionDetailActivity.class).putExtra("AgendaId", "501");
        SessionDetailActivity page = Robolectric.buildActivity(SessionDetailActivity.class, intent).setup().get();
        View list = page.binding.footerSection.recyclerView4;
        assertFalse("no blank row before they come", page.binding.footerSection.bodyText7.isShown());
        assertTrue("the page lists them", AppSession.await(() -> AppSession.withText(page.getWindow().getDecorView(), "Upcoming next (2 Sessions)") != null
                && AppSession.withText(list, "Panel: meetings people want to attend") != null
                && AppSession.withText(list, "Workshop: designing a hybrid office").getHeight() > 0));
        View card = rowOf(AppSession.withText(list, "Panel: meetings people want to attend"));
        android.widget.ImageView time = card.findViewById(com.torritra.amcoe2023.R.id.imgTime);
        assertTrue("the card's time image shows its picture", time.getDrawable() != null && AppSession.withinWindow(time, page.getWindow().getDecorView()));
        // the heading, tapped by its word, closes the list and opens it again
        AppSession.tap(page.getWindow().getDecorView(), "Upcoming next (2 Sessions)");
        assertFalse(list.isShown());
        AppSession.tap(page.getWindow().getDecorView(), "Upcoming next (2 Sessions)");
        assertTrue(list.isShown());
        AppSession.tap(page.getWindow().getDecorView(), "Take a look");
        assertTrue(page.isFinishing());
    }

    /**
     * On a phone, three sessions' sheets, each opened from its agenda card, show the session's title,
     * time, date and track on the screen, and the keynote's page, opened as its sheet opens it, its title, date and time;
     * no view shown on the screen around them is blank.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void sessionSheetsAndTheSessionPageShowNoBlankViews() {
        String[][] sessions = {{"Opening keynote: the week after the office", "Main track"},
                {"Panel: meetings people want to attend", "Teams"}, {"Workshop: designing a hybrid office", "Teams"}};
        java.io.Serializable keynote = null;
        for (String[] session : sessions) {
            SessionDetailBottomSheet sheet = openFromTheAgenda(session[0]);
            app.databinding.ScrollableDetailBinding column = sheet.getLayoutBottomSheetBinding();
            View window = sheet.getDialog().getWindow().getDecorView();
            boolean shown = AppSession.await(() -> blanksOnScreen(window, window).isEmpty() && shows(column.headingText1, session[0], window)
                    && shows(column.captionText2, " - ", window) && shows(column.captionText1, "Today", window) && shows(column.bodyText4, session[1], window));
            assertTrue(session[0] + ": " + blanksOnScreen(window, window), shown);
            if (keynote == null) keynote = sheet.getAgendaItem();
        }
        if (SessionStore.socket != null) { SessionStore.socket.off(); SessionStore.socket.close(); }
        SessionStore.socket = null;
        Intent intent = new Intent(app.app(), SessionDetailActivity.class).putExtra("AgendaId", "501").putExtra("AGENDA_ITEM_ITEM", keynote);
        SessionDetailActivity page = Robolectric.buildActivity(SessionDetailActivity.class, intent).setup().get();
        app.databinding.ScrollableDetailBinding column = page.binding.footerSection;
        View window = page.getWindow().getDecorView();
        boolean shown = AppSession.await(() -> blanksOnScreen(window, window).isEmpty() && shows(column.headingText3, sessions[0][0], window)
                && shows(column.dateTimeText, "Today", window) && shows(column.dateTimeText, " - ", window)
                && page.binding.profileSection.tabLayout.getTabCount() > 0);
        assertTrue("the page: " + blanksOnScreen(window, window), shown);
        // the tabs' sheet peeks with its tabs' labels; the title, date, speaker and, at the column's foot, tag lie above it
        assertTrue("the page lists its speaker and tag", AppSession.await(() -> AppSession.withText(column.speakersRecyclerView, "Ben Okafor") != null
                && AppSession.withText(column.tagsLayout, "Hybrid work") != null));
        int sheetTop = AppSession.top(page.binding.profileSection.getRoot());
        for (View view : new View[] {column.headingText3, column.dateTimeText, AppSession.withText(column.speakersRecyclerView, "Ben Okafor"),
                AppSession.withText(column.tagsLayout, "Hybrid work")}) {
            assertTrue(((TextView) view).getText() + " lies above the sheet", AppSession.withinWindow(view, window) && AppSession.top(view) + view.getHeight() <= sheetTop);
        }
        com.google.android.material.tabs.TabLayout tabs = page.binding.profileSection.tabLayout;
        for (int i = 0; i < tabs.getTabCount(); i++) assertTrue(tabs.getTabAt(i).getText() + " shows", AppSession.withinWindow(AppSession.withText(tabs, tabs.getTabAt(i).getText().toString()), window));
        assertEquals("the page tells its title once", 1, AppSession.shownTexts(page).split(java.util.regex.Pattern.quote(sessions[0][0]), -1).length - 1);
        assertEquals("the page tells its description once", 1, AppSession.shownTexts(page).split("Why the working week is being redesigned", -1).length - 1);
        assertTrue("no Notes on the page, where nothing listens on it", AppSession.withText(window, "Notes") == null);
    }

    private static boolean shows(TextView view, String text, View window) {
        return view.getText().toString().contains(text) && AppSession.withinWindow(view, window);
    }

    /** The shown TextViews (text fields aside) with no text and ImageViews with no image that lie on the window, list rows aside, one a line. */
    private static String blanksOnScreen(View view, View window) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        boolean blank = view instanceof TextView ? !(view instanceof android.widget.EditText) && ((TextView) view).getText().length() == 0
                : view instanceof android.widget.ImageView && ((android.widget.ImageView) view).getDrawable() == null;
        String out = blank && view.isShown() && view.getHeight() > 0 && at[1] < window.getHeight() && at[1] + view.getHeight() > 0
                ? view.getResources().getResourceEntryName(view.getId()) + "\n" : "";
        if (view instanceof android.view.ViewGroup && !(view instanceof androidx.recyclerview.widget.RecyclerView)) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) out += blanksOnScreen(((android.view.ViewGroup) view).getChildAt(i), window);
        }
        return out;
    }

    /**
     * The view is shown with size, all of it within the window. The tabs' pager scrolls to a tapped tab's page as the
     * screen draws its frames, which Robolectric doesn't: its scroll is run on here, a frame a call.
     */
    private static boolean onScreen(View view, View window, SessionDetailActivity page) {
        page.binding.profileSection.viewPager.computeScroll();
        return AppSession.withinWindow(view, window);
    }

    @Test
    public void addsTheSessionToMyScheduleAndRemovesIt() {
        SessionDetailBottomSheet sheet = openThePanel();
        assertFalse("the sheet shows no blank row", sheet.getDialog().findViewById(com.torritra.amcoe2023.R.id.txtTakeALook).isShown());
        View add = AppSession.tap(sheet.getDialog().getWindow().getDecorView(), "My schedule");
        assertTrue("the server holds the session in my schedule", AppSession.await(this::panelInMySchedule));
        assertTrue(AppSession.await(add::isEnabled));
        add.performClick();
        assertTrue("the server no longer holds it", AppSession.await(() -> !panelInMySchedule()));
    }

    /** Sync with calendar hands the calendar the panel's hour, once, not a whole day each year. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void syncsThePanelToTheCalendarAtItsHour() {
        SessionDetailBottomSheet sheet = openThePanel();
        View window = sheet.getDialog().getWindow().getDecorView();
        assertTrue(AppSession.await(() -> AppSession.withText(window, "Sync with calendar") != null));
        AppSession.tap(window, "Sync with calendar");
        Intent event = org.robolectric.Shadows.shadowOf(sheet.requireActivity()).getNextStartedActivity();
        assertEquals(60 * 60_000L, event.getLongExtra("endTime", 0) - event.getLongExtra("beginTime", 0));
        assertFalse("not a whole day", event.getBooleanExtra("allDay", false));
        String rule = event.getStringExtra("rrule");
        assertTrue("not repeated: " + rule, rule == null || rule.contains("COUNT=1"));
    }

    private boolean panelInMySchedule() {
        return app.post("sessions/my-schedules", "{\"page\":0,\"limit\":10}").toString().contains("Panel: meetings people want to attend");
    }

    /** The workshop's page lists its file; the file's menu adds it to my briefcase. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h2400dp")
    public void theSessionPageAddsItsFileToMyBriefcase() {
        app.signIn();
        Intent intent = new Intent(app.app(), SessionDetailActivity.class).putExtra("AgendaId", "503");
        SessionDetailActivity page = Robolectric.buildActivity(SessionDetailActivity.class, intent).setup().get();
        androidx.recyclerview.widget.RecyclerView files = page.binding.footerSection.filesRecyclerView;
        assertTrue("the page lists the file", AppSession.await(() -> AppSession.withText(files, "Floor plan.pdf") != null));
        AppSession.tap(((app.ui.adapters.FilesAdapter.FileViewHolder) files.findViewHolderForAdapterPosition(0)).getLayoutFilesBroucherItemBinding().badgeImage);
        View[] menu = new View[1];
        assertTrue(AppSession.await(() -> (menu[0] = org.robolectric.Shadows.shadowOf(app.app()).getLatestPopupWindow().getContentView()).getHeight() > 0));
        AppSession.tap(menu[0], "Add to briefcase");
        assertTrue("the server holds it in my briefcase", AppSession.await(() ->
                app.post("briefcase/files", "{\"showHidden\":\"NO\",\"page\":1,\"limit\":10}").toString().contains("floor-plan.pdf")));
    }

    @Test
    public void takesANoteOnTheSessionAndShowsItAgain() {
        SessionDetailBottomSheet sheet = openThePanel();
        NoteBottomSheet note = openNote(sheet);
        // an empty note can't be saved
        assertFalse(note.binding.secondaryButton.isEnabled());
        note.binding.textArea.setText("Ask about meeting-free Fridays");
        assertTrue(note.binding.secondaryButton.isEnabled());
        // the sheet's Save, by its word
        AppSession.tap(note.getDialog().getWindow().getDecorView(), "Save changes");
        assertTrue("the server holds the note", AppSession.await(() -> app.post("notes/get",
                "{\"noted_id\":\"502\",\"note_type\":\"AGENDA\"}").toString().contains("Ask about meeting-free Fridays")));
        note.dismiss();
        AppSession.await(() -> sheet.getChildFragmentManager().findFragmentByTag(NoteBottomSheet.TAG) == null);

        NoteBottomSheet again = openNote(sheet);
        assertTrue("the note shows again, to be edited", AppSession.await(() ->
                "Ask about meeting-free Fridays".equals(again.binding.textArea.getText().toString())));
    }

    private static NoteBottomSheet openNote(SessionDetailBottomSheet sheet) {
        AppSession.tap(sheet.getDialog().getWindow().getDecorView(), "Notes");
        NoteBottomSheet[] note = new NoteBottomSheet[1];
        assertTrue("the note sheet opens", AppSession.await(() ->
                (note[0] = (NoteBottomSheet) sheet.getChildFragmentManager().findFragmentByTag(NoteBottomSheet.TAG)) != null
                        && note[0].getDialog() != null && note[0].getDialog().isShowing()));
        return note[0];
    }

    private boolean registeredForThePanel() {
        return app.post("sessions/get-sessions", "{\"search\":\"Panel\"}").toString().contains("\"isRegistred\":\"YES\"");
    }

    static String dialogTexts(androidx.fragment.app.DialogFragment sheet) {
        return texts(sheet.getDialog().getWindow().getDecorView());
    }

    /** The texts the view (and what it holds) shows, one a line. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view instanceof android.widget.TextView && view.isShown()) out.append(((android.widget.TextView) view).getText()).append('\n');
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collect(((android.view.ViewGroup) view).getChildAt(i), out);
        }
    }
}
