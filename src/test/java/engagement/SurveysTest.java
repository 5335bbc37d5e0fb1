package engagement;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.survey.SurveyTypeEnum.SurveyQuizFeature;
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

/** Surveys and quizzes (issue 17): the general lists and opening one to answer. */
@RunWith(RobolectricTestRunner.class)
public class SurveysTest {
    @Rule
    public AppSession app = new AppSession();

    @Before
    public void signIn() {
        // Firebase's session client fails on its own thread under Robolectric; that must not end the run.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> System.err.println("uncaught in " + t + ": " + e));
        app.signIn();
    }

    private GeneralSurveyActivity openList(SurveyQuizFeature feature) {
        Intent intent = new Intent(app.app(), GeneralSurveyActivity.class);
        intent.putExtra(SurveyQuizFeature.SURVEY.toString(), feature);
        return Robolectric.buildActivity(GeneralSurveyActivity.class, intent).setup().get();
    }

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

    private Intent startFirstRow(GeneralSurveyActivity activity) {
        RecyclerView rows = activity.getBinding().shimmerList;
        assertTrue(AppSession.await(() -> rows.getChildCount() > 0));
        button(rows.getChildAt(0)).performClick();
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listsTheSurveysAndOpensOneToAnswer() {
        GeneralSurveyActivity activity = openList(SurveyQuizFeature.SURVEY);
        assertTrue(AppSession.await(() -> AppSession.shownTexts(activity).contains("Event feedback")));
        assertTrue(AppSession.shownTexts(activity).contains("Start survey"));

        Intent next = startFirstRow(activity);
        assertEquals(SurveyQuestionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1001", String.valueOf(next.getExtras().get("survey_id")));
    }

    @Test
    public void listsTheQuizzesAndOpensOne() {
        GeneralSurveyActivity activity = openList(SurveyQuizFeature.QUIZ);
        assertTrue(AppSession.await(() -> AppSession.shownTexts(activity).contains("Hybrid work basics")));

        Intent next = startFirstRow(activity);
        assertEquals(SurveyQuestionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1101", String.valueOf(next.getExtras().get("quiz_id")));
    }
}
