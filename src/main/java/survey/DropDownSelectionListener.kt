package survey

import android.view.View
import app.databinding.SuffixFieldsBinding
import app.survey.list.SurveyQuestionAdapter
import com.torritra.models.survey.Option
import com.torritra.models.survey.SurveyQuestionsListItem
import sheets.DropDownSheet

/**
 * The option picked for a dropdown question: it becomes the question's only selected option and
 * the row's answer. The synthetic "Other" option (id -1) opens the free-text box, whose text is
 * then required (CurrencyTextWatcher); any other option hides it.
 */
class DropDownSelectionListener(
    private val adapter: SurveyQuestionAdapter,
    private val binding: SuffixFieldsBinding,
    private val question: SurveyQuestionsListItem
) : DropDownSheet.OnOptionSelectedListener {

    override fun onOptionSelected(option: Option) {
        question.options?.forEach { it.isSelected = it.id == option.id }
        binding.editText.setText(option.value)
        adapter.surveySaveRequest?.answer = option.value
        if (option.id == -1) {
            binding.editTextLayout2.visibility = View.VISIBLE
            adapter.answerValid = false
        } else {
            binding.editTextLayout2.visibility = View.GONE
            adapter.errorText.visibility = View.GONE
            adapter.answerValid = true
            question.isError = false
        }
    }
}
