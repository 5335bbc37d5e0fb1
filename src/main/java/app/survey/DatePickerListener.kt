/*
 * Takes a picked date and writes it into the survey activity's date field, answer and calendar,
 * marking the question for saving.
 */
package app.survey

import app.util.DatePickerController
import com.torritra.models.survey.SurveyQuestionsListItem
import com.torritra.ui.activity.survey.SurveyQuestionActivity
import java.util.Calendar

class DatePickerListener(private val activity: SurveyQuestionActivity, private val item : SurveyQuestionsListItem) : DatePickerController.DateSetCallback {
    override fun onDateSet(day: Int, month: Int, year: Int) {
        activity.cal = Calendar.getInstance()
        // Month arrives zero-based, so month 0 with day 5 is shown as year-1-5, without zero
        // padding.
        activity.dateLayout.inputField.setText(year.toString() + "-" + (month + 1) + "-" + day)
        item.setSaveSurvey(true)
        activity.surveyQuestionRequest.answer =
            activity.dateLayout.inputField.text?.toString() ?: ""
        activity.cal.set(year, month, day)
    }

}
