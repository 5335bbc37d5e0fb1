/*
 * Validates a survey free-text answer as it is typed and stages it for saving. On each change it
 * updates the characters-left suffix, then sets or clears the adapter's shared errorText along
 * with question.isError. It sets question.isSaveSurvey only when the text differs from the stored
 * answer. The before and after callbacks do nothing.
 */
package app.survey.list

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.databinding.TextAreaBinding
import app.util.AppUtils
import com.torritra.amcoe2023.R
import com.torritra.models.survey.SurveyQuestionsListItem

class SurveyTextWatcher(
    private val binding: TextAreaBinding,
    private val question: SurveyQuestionsListItem,
    private val adapter: SurveyQuestionAdapter
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(
        s: CharSequence, start: Int, before: Int, count: Int
    ) {

        val textLength = binding.textArea.length()
        if (question.properties?.length?.max != null) {
            // Counts down from the maximum: with a max of 200 and 35 characters typed, the suffix
            // shows 165. Once the text is longer than the max, the value goes negative.
            val charactersLeft = question.properties!!.length!!.max!! - textLength
            binding.textArea.setSuffix(
                AppUtils.formatIntegerNumber(
                    charactersLeft
                ), 10.0f
            )
        }
        if (s.isEmpty()) {
            // Any isRequired other than "NO" (ignoring case), including null, counts as required.
            // An optional field left empty clears any error state.
            if (!question.isRequired.equals("NO", true)) {
                adapter.errorText.text = adapter.activity.getString(R.string.SURVEY_FIELD_CAN_NOT_BLANK)
                adapter.errorText.visibility = View.VISIBLE
                question.isError = true
            } else {
                adapter.errorText.visibility = View.GONE
                question.isError = false
            }
        } else {
            val minLength = question.properties?.length?.min
            if (minLength != null) {
                // isErrorOcurred is true when the text passes. With a min of 5, "abcd" fails and
                // the error shows 5, while "abcde" passes. A min of 1 or less lets any non-empty
                // text pass.
                val isErrorOcurred = if (minLength > 1) {
                    !(s.length < minLength)
                } else {
                    true
                }

                if (isErrorOcurred) {
                    question.isError = false
                    adapter.errorText.visibility = View.GONE
                } else {
                    adapter.errorText.text = adapter.activity.getString(R.string.SURVEY_MIN_CHARACTERS_TEXT_ERROR, minLength.toString())
                    adapter.errorText.visibility = View.VISIBLE
                    question.isError = true
                }
            } else {
                adapter.errorText.visibility = View.GONE
                question.isError = false
            }
        }

        // Typing back the stored answer clears isSaveSurvey. Any other text marks the question for
        // saving and copies the text into the save request, which may be null.
        if (question.answerDetails?.answer != null && question.answerDetails?.answer == s.toString()) {
            question.isSaveSurvey = false
        } else {
            question.isSaveSurvey = true
            adapter.surveySaveRequest?.answer = s.toString()
        }
    }

    override fun afterTextChanged(s: Editable) {
    }

}
