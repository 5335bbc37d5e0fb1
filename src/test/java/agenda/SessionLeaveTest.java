/*
 * Robolectric tests that open SessionDetailActivity for agenda item "501" after signing in, and
 * check two things: the server's session list, and what Back does. One test drives the page
 * through its whole lifecycle and expects the signed-in user's id to enter the server's "watching"
 * lists and then leave them. Two tests press Back once the page has loaded its survey and quiz.
 * The leave helper does this and returns the quiz/survey sheet, whose buttons start
 * SurveyQuestionActivity and finish the page. When the quiz's answers were saved beforehand, Back
 * skips the sheet and closes the page. The watching helper re-reads the lists on each poll.
 */
package agenda;

import android.content.Intent;
import app.belvavia.QuizSurveyBottomSheet;
import com.torritra.ui.activity.session.SessionDetailActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import support.AppSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Leaving a session: the session page (SessionDetailActivity), opened as the agenda opens it, has the user
 * watching the session on the server; leaving the page tells the server (sessions/leave), which no longer counts her.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionLeaveTest {
    /**
     * Looked for as a plain substring of the concatenated watching arrays, so a match anywhere in
     * any session's array counts.
     */
    static final String ANNA_ID = "64f0a1c2e4b0a1b2c3d4e501";

    @Rule
    public AppSession app = new AppSession();

    @Test
    public void leavingTheSessionPageLeavesTheSession() {
        // The test expects the page to register this signed-in user as watching; the id checked
        // below is the one this sign-in is expected to produce.
        app.signIn();
        // These extras match the in-person path the agenda takes; the other two tests pass only
        // AgendaId.
        Intent intent = new Intent(app.app(), SessionDetailActivity.class).putExtra("AgendaId", "501")
                .putExtra("SESSION_TYPE", "INPERSON").putExtra("SessionTagStatus", true);
        // setup() runs create, start and resume; the controller is kept rather than get(), so the
        // lifecycle can be driven to destroy below.
        ActivityController<SessionDetailActivity> page = Robolectric.buildActivity(SessionDetailActivity.class, intent).setup();
        // Polled, because joining happens asynchronously; each poll posts sessions/get-sessions
        // afresh.
        assertTrue("Anna watches the session", AppSession.await(() -> watching().contains(ANNA_ID)));
        // The full pause, stop, destroy sequence runs; the test does not pin down which step sends
        // the leave.
        page.pause().stop().destroy();
        assertTrue("the server has her out of the session", AppSession.await(() -> !watching().contains(ANNA_ID)));
    }

    /** The session page of the live keynote, left with Back once its survey and quiz are known: the choice sheet. */
    private QuizSurveyBottomSheet leave(SessionDetailActivity page) {
        // Pressing Back before both fields are loaded would let the page decide with nulls;
        // waiting makes Back see the fetched quiz and survey.
        assertTrue("the page knows the session's survey and quiz", AppSession.await(() ->
                page.obMSurvey != null && page.sessionQuiz != null));
        page.onBackPressed();
        // One-element array because the lambda below can only capture effectively final locals; it
        // carries the found sheet out of the poll.
        QuizSurveyBottomSheet[] sheet = new QuizSurveyBottomSheet[1];
        // The sheet counts only once it is registered under its TAG and its dialog is actually
        // showing; the fragment can exist before its dialog does.
        assertTrue("leaving offers the quiz and the survey", AppSession.await(() ->
                (sheet[0] = (QuizSurveyBottomSheet) page.getSupportFragmentManager().findFragmentByTag(QuizSurveyBottomSheet.Companion.getTAG())) != null
                        && sheet[0].getDialog() != null && sheet[0].getDialog().isShowing()));
        return sheet[0];
    }

    @Test
    public void leavingTheSessionOffersItsQuizOrItsSurvey() {
        app.signIn();
        Intent intent = new Intent(app.app(), SessionDetailActivity.class).putExtra("AgendaId", "501");
        // Only the activity is kept, since this test never advances the lifecycle further.
        SessionDetailActivity page = Robolectric.buildActivity(SessionDetailActivity.class, intent).setup().get();
        android.app.Dialog sheet = leave(page).getDialog();
        android.widget.TextView quiz = sheet.findViewById(com.torritra.amcoe2023.R.id.tvStartQuiz);
        android.widget.TextView survey = sheet.findViewById(com.torritra.amcoe2023.R.id.startSurvey);
        assertEquals("Start quiz", quiz.getText().toString());
        assertEquals("Start survey", survey.getText().toString());
        // Robolectric records the launch instead of running it; getNextStartedActivity pops that
        // recorded intent.
        quiz.performClick();
        Intent started = org.robolectric.Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(com.torritra.ui.activity.survey.SurveyQuestionActivity.class.getName(), started.getComponent().getClassName());
        // The quiz branch passes quiz_id, the survey branch survey_id, and both pass the agenda id
        // as module_id.
        assertEquals("1101", started.getStringExtra("quiz_id"));
        assertEquals("501", started.getStringExtra("module_id"));
        assertTrue("the quiz takes the page's place", page.isFinishing());

        // A second page with the same intent, because the first one is already finishing after the
        // quiz choice.
        SessionDetailActivity again = Robolectric.buildActivity(SessionDetailActivity.class, intent).setup().get();
        leave(again).getDialog().findViewById(com.torritra.amcoe2023.R.id.startSurvey).performClick();
        started = org.robolectric.Shadows.shadowOf(again).getNextStartedActivity();
        assertEquals(com.torritra.ui.activity.survey.SurveyQuestionActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("1001", started.getStringExtra("survey_id"));
        assertEquals("501", started.getStringExtra("module_id"));
        assertTrue(again.isFinishing());
    }

    @Test
    public void leavingASessionWhoseQuizIsDoneJustCloses() {
        app.signIn();
        // Answers both questions k1 and k2 of quiz 1101 in context 501 before the page loads; the
        // test expects the server to then report the quiz as COMPLETED.
        for (String question : new String[]{"k1", "k2"}) {
            app.post("engagement/quiz/responses/save", "{\"quizId\":\"1101\",\"questionId\":\"" + question + "\",\"contextId\":\"501\",\"answer\":1}");
        }
        Intent intent = new Intent(app.app(), SessionDetailActivity.class).putExtra("AgendaId", "501");
        SessionDetailActivity page = Robolectric.buildActivity(SessionDetailActivity.class, intent).setup().get();
        assertTrue("the page knows the quiz is done", AppSession.await(() ->
                page.obMSurvey != null && page.sessionQuiz != null && "COMPLETED".equals(page.sessionQuiz.getResponseType())));
        page.onBackPressed();
        // Checked without waiting: with a completed quiz, onBackPressed must not add the sheet at
        // all.
        assertTrue("no choice is offered", page.getSupportFragmentManager().findFragmentByTag(QuizSurveyBottomSheet.Companion.getTAG()) == null);
        assertTrue("the page closes", page.isFinishing());
    }

    /** Who the stand-in has watching each session (the agenda's session list). */
    private String watching() {
        // Each match is one flat "watching":[...] array; [^\]]* stops at the first ']', which fits
        // arrays of plain id strings. Matches are concatenated, e.g. two sessions give
        // "watching":["a"]"watching":[], and no match gives "", so contains is then false.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"watching\":\\[[^\\]]*\\]")
                .matcher(app.post("sessions/get-sessions", "{}").toString());
        StringBuilder out = new StringBuilder();
        while (m.find()) out.append(m.group());
        return out.toString();
    }
}
