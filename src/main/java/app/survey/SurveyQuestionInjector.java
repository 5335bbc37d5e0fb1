/*
 * Declares how the component injects a SurveyQuestionActivity.
 */
package app.survey;

import com.torritra.ui.activity.survey.SurveyQuestionActivity;

public interface SurveyQuestionInjector {
    void injectActivity(SurveyQuestionActivity activity);
}
