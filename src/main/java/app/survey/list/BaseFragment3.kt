package app.survey.list

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.torritra.amcoe2023.R
import com.torritra.models.survey.SurveyQuestionsListItem

/**
 * Validates the answer of a LINK question on every change: an empty required answer or text that
 * is not a web address shows the adapter's error text and flags the question; a valid address
 * clears the error and is written into the shared save request.
 */
class BaseFragment3(
    private val adapter: SurveyQuestionAdapter,
    private val question: SurveyQuestionsListItem,
    private val inputLayout: TextInputLayout
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val text = s?.toString()?.trim() ?: ""
        if (text.isEmpty()) {
            // Any isRequired other than "NO" (ignoring case) counts as required.
            if (!question.isRequired.equals("NO", true)) {
                adapter.errorText.text = adapter.activity.getString(R.string.SURVEY_FIELD_CAN_NOT_BLANK)
                adapter.errorText.visibility = View.VISIBLE
                question.isError = true
            } else {
                adapter.errorText.visibility = View.GONE
                question.isError = false
            }
        } else if (!Patterns.WEB_URL.matcher(text).matches()) {
            adapter.errorText.text = adapter.activity.getString(R.string.INVALID_WEBSITE_URL)
            adapter.errorText.visibility = View.VISIBLE
            question.isError = true
        } else {
            adapter.errorText.visibility = View.GONE
            question.isError = false
        }
        inputLayout.error = null
        // Text equal to the saved answer needs no save.
        if (question.answerDetails?.answer != null && question.answerDetails?.answer == text) {
            question.isSaveSurvey = false
        } else {
            question.isSaveSurvey = true
            adapter.surveySaveRequest?.answer = text
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
