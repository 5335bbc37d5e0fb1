/*
 * Robolectric tests that drive the survey and quiz screens with a signed-in session. Most tests
 * open GeneralSurveyActivity for one feature, wait for its rows, click the first row's themed
 * button, and rebuild the captured Intent as a SurveyQuestionActivity. Three recursive helpers
 * walk the view tree depth-first and return the first match, so widgets are addressed by their
 * visible text: button, shown and findEditText. Answers are checked on screen and by reading them
 * back through AppSession's post calls. Tests that seed saved answers with app.post do so before
 * building the question screen, so the screen loads them when it opens.
 */
package engagement;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.survey.SurveyTypeEnum.SurveyQuizFeature;
import com.torritra.ui.activity.main.MainActivity;
import com.torritra.ui.activity.survey.GeneralSurveyActivity;
import com.torritra.ui.activity.survey.SurveyQuestionActivity;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import support.AppSession;

import static org.junit.Assert.*;

/** Surveys and quizzes: the general lists and opening one to answer. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h2400dp")
public class SurveysTest {
    /**
     * As a JUnit rule, AppSession wraps every test and supplies the application, sign-in, post
     * calls and the await, tap and text helpers used below.
     */
    @Rule
    public AppSession app = new AppSession();

    @Before
    public void signIn() {
        // Every test builds its screens directly rather than going through login, so the session
        // has to exist before any activity is built.
        app.signIn();
    }

    /**
     * setup() takes the activity through create, start and resume, so the list has begun loading
     * by the time it is returned.
     */
    private GeneralSurveyActivity openList(SurveyQuizFeature feature) {
        Intent intent = new Intent(app.app(), GeneralSurveyActivity.class);
        // The key is always SURVEY's string form, even when feature is QUIZ; only the extra's
        // value picks surveys or quizzes.
        intent.putExtra(SurveyQuizFeature.SURVEY.toString(), feature);
        return Robolectric.buildActivity(GeneralSurveyActivity.class, intent).setup().get();
    }

    /**
     * Returns the view itself if it is the themed button, otherwise the first such button found
     * depth-first in child index order, or null if there is none.
     */
    private static HDSCustomThemeButton button(View view) {
        if (view instanceof HDSCustomThemeButton) return (HDSCustomThemeButton) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                HDSCustomThemeButton found = button(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Returns the Intent the list tried to start from its first row, or null if nothing was
     * started. It throws if that row holds no themed button.
     */
    private Intent startFirstRow(GeneralSurveyActivity activity) {
        RecyclerView rows = activity.getBinding().shimmerList;
        // Rows arrive asynchronously, so clicking straight after setup would find an empty
        // RecyclerView; the wait's result is asserted so a list that never fills fails here.
        assertTrue(AppSession.await(() -> rows.getChildCount() > 0));
        button(rows.getChildAt(0)).performClick();
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listsTheSurveysAndOpensOneToAnswer() {
        GeneralSurveyActivity activity = openList(SurveyQuizFeature.SURVEY);
        // Waiting on the seeded survey title confirms the list data has been bound, not only that
        // rows exist.
        assertTrue(AppSession.await(() -> AppSession.shownTexts(activity).contains("Event feedback")));
        assertTrue(AppSession.shownTexts(activity).contains("Start survey"));

        Intent next = startFirstRow(activity);
        assertEquals(SurveyQuestionActivity.class.getName(), next.getComponent().getClassName());
        // String.valueOf makes the check hold whether the id was put as a String or as a number.
        assertEquals("1001", String.valueOf(next.getExtras().get("survey_id")));
        // the back arrow closes the list
        AppSession.tap(activity.getBinding().contentLayout);
        // isFinishing only shows that finish() was called; Robolectric does not take the activity
        // through destroy on its own.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theMainScreensSurveyTabOpensTheSurveysAndTheQuizzes() {
        // No Intent is passed; the main screen relies on the session created in signIn.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        // shown is called twice, so the condition needs both a visible "Start survey" view and a
        // click listener on it; a label shown before its listener is attached keeps the wait
        // going.
        assertTrue("the navigate answer wires the tab", AppSession.await(() -> shown(root, "Start survey") != null && shown(root, "Start survey").hasOnClickListeners()));
        shown(root, "Start survey").performClick();
        // The main screen's started Intent is fed straight into a new list activity, so the extra
        // the tab chose decides whether surveys appear.
        GeneralSurveyActivity surveys = Robolectric.buildActivity(GeneralSurveyActivity.class, Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        assertTrue(AppSession.await(() -> AppSession.shownTexts(surveys).contains("Event feedback")));
        // The main screen stays built after the first start, so "Start quiz" is found in the same
        // root. The next getNextStartedActivity returns the Intent queued by this click.
        shown(root, "Start quiz").performClick();
        GeneralSurveyActivity quizzes = Robolectric.buildActivity(GeneralSurveyActivity.class, Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        assertTrue(AppSession.await(() -> AppSession.shownTexts(quizzes).contains("Hybrid work basics")));
    }

    @Test
    public void listsTheQuizzesAndOpensOne() {
        GeneralSurveyActivity activity = openList(SurveyQuizFeature.QUIZ);
        assertTrue(AppSession.await(() -> AppSession.shownTexts(activity).contains("Hybrid work basics")));

        Intent next = startFirstRow(activity);
        assertEquals(SurveyQuestionActivity.class.getName(), next.getComponent().getClassName());
        // Quizzes pass their id under "quiz_id", surveys under "survey_id", so the question screen
        // reads a different key per feature.
        assertEquals("1101", String.valueOf(next.getExtras().get("quiz_id")));
    }

    /** The visible view showing exactly this text. */
    private static View shown(View view, String text) {
        // Matches TextViews and their subclasses, such as buttons, only while isShown() holds and
        // the text equals the argument exactly. contentEquals compares characters, so a different
        // case or extra spaces do not match.
        if (view instanceof android.widget.TextView && view.isShown() && text.contentEquals(((android.widget.TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the row that shows this text (the nearest view with a click listener). */
    private static void tap(View root, String text) {
        // Throws if no shown view has the text. The loop then climbs from the label to the nearest
        // ancestor with a click listener, so tapping an option's text reaches its row.
        View view = shown(root, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    @Test
    public void takesAQuizOneQuestionAPageAndSeesTheScore() {
        // Chains the quiz list, its first row and the question screen, so the quiz id in the
        // Intent comes from the list, as in listsTheQuizzesAndOpensOne.
        SurveyQuestionActivity quiz = Robolectric.buildActivity(SurveyQuestionActivity.class, startFirstRow(openList(SurveyQuizFeature.QUIZ))).setup().get();
        View root = quiz.getWindow().getDecorView();
        // The first question is on screen once one of its option labels is shown.
        assertTrue(AppSession.await(() -> shown(root, "Write things down before meeting") != null));

        // A mandatory question left blank: Next saves nothing and stays on it.
        AppSession.tap(root, "Next");
        // A condition that is never true turns await into a fixed one-second pause, giving any
        // save started by Next time to land before the read below; the result is ignored.
        AppSession.await(() -> false, 1000);
        assertNotNull(shown(root, "Write things down before meeting"));
        // The start call returns the responses held for the quiz; no "answerDetails" in it shows
        // that the blank mandatory question saved nothing.
        assertFalse(app.post("engagement/quiz/responses/start", "{\"quizId\":\"1101\"}").toString().contains("answerDetails"));

        tap(root, "Write things down before meeting");
        AppSession.tap(root, "Next");
        // shownTexts is passed as the message, so a failure prints what the screen showed.
        assertTrue(AppSession.shownTexts(quiz), AppSession.await(() -> shown(root, "Everyone on their own laptop") != null));
        tap(root, "Everyone on their own laptop");
        AppSession.tap(root, "Submit");

        // The score dialog is the sign that Submit succeeded; the latest dialog must exist and be
        // showing.
        assertTrue(AppSession.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()));
        View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Both answers together give the full score, so the score and the maximum both read 20,
        // the maximum with a leading slash.
        assertEquals("20", ((android.widget.TextView) dialog.findViewById(com.torritra.amcoe2023.R.id.tscore)).getText().toString());
        assertEquals("/20", ((android.widget.TextView) dialog.findViewById(com.torritra.amcoe2023.R.id.maxScore)).getText().toString());
        // The stand-in holds both answers.
        String held = app.post("engagement/quiz/responses/start", "{\"quizId\":\"1101\"}").toString();
        // split gives one more piece than the number of inner matches, so 3 pieces means
        // "answerDetails" occurs twice, one per answered question; "_id":"k1" ties the first
        // answer to question k1.
        assertTrue(held, held.contains("\"_id\":\"k1\"") && held.split("answerDetails").length == 3);
    }

    /** A quiz question answered and the quiz left: opened again, the question shows its saved option selected. */
    @Test
    public void aQuizOpenedAgainShowsTheSavedAnswerSelected() {
        // Opened through the same quiz list as above, so the same quiz and its saved answers are
        // used.
        SurveyQuestionActivity quiz = Robolectric.buildActivity(SurveyQuestionActivity.class, startFirstRow(openList(SurveyQuizFeature.QUIZ))).setup().get();
        View root = quiz.getWindow().getDecorView();
        assertTrue(AppSession.await(() -> shown(root, "Never meet") != null));
        tap(root, "Never meet");
        AppSession.tap(root, "Next");
        assertTrue(AppSession.await(() -> shown(root, "Everyone on their own laptop") != null));
        // Back leaves without Submit; the first answer was already saved when Next moved to the
        // second question.
        AppSession.tap(quiz.getBinding().ivBack);
        assertTrue(quiz.isFinishing());

        // A fresh list and question screen are built, so the reopened state can only come from
        // saved answers, not from the finished activity.
        SurveyQuestionActivity again = Robolectric.buildActivity(SurveyQuestionActivity.class, startFirstRow(openList(SurveyQuizFeature.QUIZ))).setup().get();
        View reopened = again.getWindow().getDecorView();
        // it opens on the question left unanswered; Previous goes back to the answered one
        assertTrue(AppSession.await(() -> shown(reopened, "Everyone on their own laptop") != null));
        // Previous goes back to the first question, whose saved option is then checked.
        AppSession.tap(reopened, "Previous");
        assertTrue(AppSession.shownTexts(again), AppSession.await(() -> shown(reopened, "Never meet") != null));
        // The row's radio image is compared by drawable resource id: the saved option shows the
        // checked radio and an unsaved one the unchecked radio.
        assertEquals("the saved answer shows selected", com.torritra.amcoe2023.R.drawable.ic_check_radio, radioOf(shown(reopened, "Never meet")));
        assertEquals(com.torritra.amcoe2023.R.drawable.ic_uncheck_radio, radioOf(shown(reopened, "Meet every morning")));
    }

    /** A quiz question answered with Other and the user's own words: opened again, the field shows those words. */
    @Test
    public void aQuizAnsweredWithOtherShowsItsOwnWordsAgain() {
        // The answer is saved before the screen is built, so the screen reads "Other" and its text
        // when it loads. With k1 answered, the screen opens on the next question, which is why
        // Previous is tapped.
        app.post("engagement/quiz/responses/save", "{\"quizId\":\"1101\",\"questionId\":\"k1\",\"answer\":\"Other\",\"answerOther\":\"Shared notes first\"}");
        SurveyQuestionActivity quiz = Robolectric.buildActivity(SurveyQuestionActivity.class, startFirstRow(openList(SurveyQuizFeature.QUIZ))).setup().get();
        View root = quiz.getWindow().getDecorView();
        assertTrue(AppSession.await(() -> shown(root, "Everyone on their own laptop") != null));
        AppSession.tap(root, "Previous");
        assertTrue(AppSession.shownTexts(quiz), AppSession.await(() -> shown(root, "Never meet") != null));
        // findEditText returns the first shown EditText, so the check relies on the "Other" field
        // being the only visible one, or the first in tree order, on this question.
        assertEquals("Shared notes first", findEditText(root).getText().toString());
    }

    /** The radio image that an option's row shows. */
    private static int radioOf(View option) {
        // findBinding returns the binding of the data-bound layout that holds option, looking
        // upward from it; row is null, and the next line throws, if option is not inside an
        // ImageTextItemBinding layout.
        app.databinding.ImageTextItemBinding row = androidx.databinding.DataBindingUtil.findBinding(option);
        // ShadowDrawable records the resource id the drawable was created from, so the two radio
        // images are told apart by id rather than by pixels.
        return Shadows.shadowOf(row.imageView.getDrawable()).getCreatedFromResId();
    }

    /**
     * The method's Config overrides the class qualifiers, so this test runs on an 891dp-high
     * screen instead of 2400dp.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void answersASurveyWithARatingAChoiceAndText() {
        SurveyQuestionActivity survey = Robolectric.buildActivity(SurveyQuestionActivity.class, startFirstRow(openList(SurveyQuizFeature.SURVEY))).setup().get();
        View root = survey.getWindow().getDecorView();
        // The rating question shows its values as text, so "4" is one rating option.
        assertTrue(AppSession.await(() -> shown(root, "4") != null));
        tap(root, "4");
        AppSession.tap(root, "Next");
        assertTrue(AppSession.shownTexts(survey), AppSession.await(() -> shown(root, "Networking") != null));
        // Going back from the choice question must show the rating again and hide the choice
        // options.
        AppSession.tap(root, "Previous");
        assertTrue(AppSession.shownTexts(survey), AppSession.await(() -> shown(root, "4") != null && shown(root, "Networking") == null));
        // The rating is tapped again before Next, so the step forward does not depend on the
        // earlier selection still being kept.
        tap(root, "4");
        AppSession.tap(root, "Next");
        assertTrue(AppSession.await(() -> shown(root, "Networking") != null));
        tap(root, "Networking");
        AppSession.tap(root, "Next");
        assertTrue(AppSession.shownTexts(survey), AppSession.await(() -> AppSession.shownTexts(survey).contains("Anything we should change?")));
        android.widget.EditText text = findEditText(root);
        // setText fills the field directly; the screen is expected to read the text when Submit is
        // tapped.
        text.setText("Longer coffee breaks");
        AppSession.tap(root, "Submit");

        assertTrue(AppSession.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()));
        // Three answered questions give three "answerDetails" and so four pieces after the split;
        // the text answer must appear verbatim.
        String held = app.post("survey/details", "{\"surveyId\":\"1001\"}").toString();
        assertTrue(held, held.contains("\"answer\":\"Longer coffee breaks\"") && held.split("answerDetails").length == 4);
        // The done dialog says so; its close icon ends the survey.
        View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(AppSession.withText(dialog, "Completed"));
        assertNotNull(AppSession.withText(dialog, "Answer all questions submitted"));
        // Closing the done dialog is what ends the survey, shown by the activity finishing.
        AppSession.tap(dialog.findViewById(com.torritra.amcoe2023.R.id.imgClose));
        assertTrue(survey.isFinishing());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void answersADateQuestionThroughItsPicker() {
        // The screen is built directly with survey 1002 and the same two extras the list would
        // set, skipping the list.
        Intent intent = new Intent(app.app(), SurveyQuestionActivity.class);
        intent.putExtra("survey_id", "1002");
        intent.putExtra(SurveyQuizFeature.SURVEY.toString(), SurveyQuizFeature.SURVEY);
        SurveyQuestionActivity survey = Robolectric.buildActivity(SurveyQuestionActivity.class, intent).setup().get();
        View root = survey.getWindow().getDecorView();
        assertTrue(AppSession.shownTexts(survey), AppSession.await(() -> AppSession.shownTexts(survey).contains("Which day suits you for the next meetup?")));
        // the date row the adapter listens on (dateLayout) holds its Date button and opens the picker
        AppSession.tap(survey.getDateLayout().leftLayout);
        // Tapping the date row must open a DatePickerDialog, and it must be the latest dialog
        // shown.
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof android.app.DatePickerDialog);
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 2 is March; the field below shows the month
        // plus one without padding, "2027-3-14".
        picker.updateDate(2027, 2, 14);
        // The positive button delivers the chosen date to the dialog's date-set listener, which
        // fills the input field.
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppSession.await(() -> "2027-3-14".equals(survey.getDateLayout().inputField.getText().toString())));
        AppSession.tap(root, "Submit");
        // The read-back sits inside await because Submit saves asynchronously; the survey is done
        // once the details hold the date.
        assertTrue(AppSession.await(() -> app.post("survey/details", "{\"surveyId\":\"1002\"}").toString().contains("\"answer\":\"2027-3-14\"")));
    }

    /** A survey left with its last, optional answer saved: finished later, Submit on that answer, unchanged, completes it. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void submitsASurveyWhoseLastAnswerIsAlreadySaved() {
        // Saves the rating and the last, optional text answer for survey 1001 and leaves the
        // choice question unanswered, so the screen is expected to open on it.
        app.post("survey/save", "{\"surveyId\":\"1001\",\"questionId\":\"q1\",\"answer\":\"4\"}");
        app.post("survey/save", "{\"surveyId\":\"1001\",\"questionId\":\"q3\",\"answer\":\"Longer coffee breaks\"}");
        Intent intent = new Intent(app.app(), SurveyQuestionActivity.class);
        intent.putExtra("survey_id", "1001");
        intent.putExtra(SurveyQuizFeature.SURVEY.toString(), SurveyQuizFeature.SURVEY);
        SurveyQuestionActivity survey = Robolectric.buildActivity(SurveyQuestionActivity.class, intent).setup().get();
        View root = survey.getWindow().getDecorView();
        assertTrue(AppSession.shownTexts(survey), AppSession.await(() -> shown(root, "Networking") != null));
        tap(root, "Networking");
        AppSession.tap(root, "Next");
        assertTrue(AppSession.shownTexts(survey), AppSession.await(() -> AppSession.shownTexts(survey).contains("Anything we should change?")));
        // Submit is tapped with the saved text unchanged, so completion must not depend on the
        // field being edited.
        AppSession.tap(root, "Submit");
        // Waits for a showing dialog whose view tree contains "Completed", so a dialog of another
        // kind does not pass.
        assertTrue("the done dialog shows", AppSession.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()
                && AppSession.withText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Completed") != null));
    }

    /**
     * Returns the first EditText that is shown, searched depth-first, or null if none is.
     */
    private static android.widget.EditText findEditText(View view) {
        if (view instanceof android.widget.EditText && view.isShown()) return (android.widget.EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
