package app.survey.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickActionHandler
import app.databinding.BaseButtonBinding
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.survey.SurveyQuestionsListItem
import com.torritra.models.survey.SurveySaveRequest
import com.torritra.ui.activity.survey.SurveyQuestionActivity

/**
 * The five steps of a RATING question (layout item_survey_question_ratingbar). Tapping step n
 * saves n as the answer; steps 1..n are shown in the accent colour, with [selectedRatingIcon] as
 * their label when the question has one, the others with their number.
 */
class RatingAdapter(
    private val activity: SurveyQuestionActivity,
    /** The question; a chosen step marks it to be saved. */
    @JvmField val surveyListener: SurveyQuestionsListItem,
    /** The question's answer; a chosen step n is saved as n. */
    @JvmField val answerListener: SurveySaveRequest,
    savedAnswer: Any?,
    private val selectedRatingIcon: String?
) : RecyclerView.Adapter<RatingAdapter.RatingViewHolder>() {

    /**
     * Position of the chosen step (step n sits at n - 1), -1 until one is chosen; a saved answer
     * arrives from Gson as a Double, or as text.
     */
    @JvmField
    var selectedPosition: Int = when (savedAnswer) {
        is Number -> savedAnswer.toInt()
        is String -> savedAnswer.toDoubleOrNull()?.toInt() ?: 0
        else -> 0
    } - 1

    inner class RatingViewHolder(val binding: BaseButtonBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = STEPS

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RatingViewHolder =
        RatingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_survey_question_ratingbar, parent, false))

    override fun onBindViewHolder(holder: RatingViewHolder, position: Int) {
        val step = position + 1
        val chosen = position <= selectedPosition
        holder.binding.actionButton.text =
            if (chosen && !selectedRatingIcon.isNullOrEmpty()) selectedRatingIcon else step.toString()
        holder.binding.actionButton.isSelected = chosen
        holder.binding.actionButton.setTextColor(
            HDSThemeColorHelper.getColorForKey(
                activity, activity.getString(if (chosen) R.string.ACCENT_COLOR else R.string.PRIMARY_FONT_COLOR)
            )
        )
        // The shared handler saves the step and redraws the steps; the question's error is cleared
        // with it.
        val saveStep = ClickActionHandler(this, holder)
        holder.binding.actionButton.setOnClickListener { view ->
            saveStep.onClick(view)
            surveyListener.isError = false
            activity.textError.visibility = android.view.View.GONE
        }
    }

    companion object {
        const val STEPS = 5
    }
}
