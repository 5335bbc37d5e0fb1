package app.survey.list

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.databinding.SuffixFieldsBinding
import com.torritra.models.survey.SurveyQuestionsListItem

/**
 * Watches the "Other" text box of a dropdown question (editText2 of its row). Empty text shows the
 * adapter's error text and flags the question; any text clears them, makes the answer valid and
 * is written into the shared save request as answerOther.
 */
class CurrencyTextWatcher(
    private val adapter: SurveyQuestionAdapter,
    private val binding: SuffixFieldsBinding,
    private val question: SurveyQuestionsListItem
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s.isNullOrEmpty()) {
            adapter.errorText.visibility = View.VISIBLE
            adapter.answerValid = false
            question.isError = true
        } else {
            adapter.errorText.visibility = View.GONE
            binding.editTextLayout2.error = ""
            adapter.answerValid = true
            question.isError = false
        }
        adapter.surveySaveRequest?.answerOther = s?.toString() ?: ""
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
