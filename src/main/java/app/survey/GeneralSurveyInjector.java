/*
 * Declares how the component injects a GeneralSurveyActivity.
 */
package app.survey;

import com.torritra.ui.activity.survey.GeneralSurveyActivity;

public interface GeneralSurveyInjector {
    void injectActivity(GeneralSurveyActivity activity);
}
