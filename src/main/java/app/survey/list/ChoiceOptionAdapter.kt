/*
 * Shows the choices of one survey or quiz question as a RecyclerView list, each row an icon plus
 * the option text, with radio or checkbox icons chosen by isRadio. The adapter holds one of two
 * option lists. For each row, bind applies the stored answer (answerDetails or quizAnswerDetails)
 * to the option's isSelected flag, then draws the selected or unselected icon from that flag.
 * Selection lives on the option objects themselves, so it survives rebinding and is seen by
 * whoever passed in the lists. Taps go through a ClickDispatcher built from this adapter, the
 * option and its position.
 */
package app.survey.list

import app.feed2.ClickDispatcher
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTextItemBinding
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.quiz.QuizQuestion
import com.torritra.models.quiz.QuizSaveRequest
import com.torritra.models.survey.AnswerDetails
import com.torritra.models.survey.Option
import com.torritra.models.survey.SurveyQuestionsListItem
import com.torritra.models.survey.SurveySaveRequest

class ChoiceOptionAdapter(
    var context: Context,
    surveyOptions: ArrayList<Option>? = null,
    quizOptions: ArrayList<com.torritra.models.quiz.Option>? = null,
    var answerDetails: AnswerDetails? = null,
    var quizAnswerDetails: com.torritra.models.quiz.AnswerDetails? = null,
    var isRadio: Boolean = true,
    val surveyQuestion: SurveyQuestionsListItem? = null,
    val quizQuestion: QuizQuestion? = null,
    val surveySaveRequest: SurveySaveRequest? = null,
    val quizSaveRequest: QuizSaveRequest? = null,
    val textError: TextView,
    val onSelectedOption: (Boolean) -> Unit = {}
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Starts empty so that getItemCount and onBindViewHolder work whichever list was passed; init
    // replaces one of them.
    var surveyOptions = ArrayList<Option>()
    var quizOptions = ArrayList<com.torritra.models.quiz.Option>()
    // When true, bind skips applying the stored answers, so each option keeps the isSelected flag
    // it already carries.
    var readOnly = false
    var selectedIds = ArrayList<Int>()

    init {
        // The let block ends in an assignment, so it returns Unit and never null. The quiz list is
        // therefore taken only when no survey list was passed; when both are given, quizOptions
        // stays empty. The caller's list objects are kept as they are, not copied.
        surveyOptions?.let { this.surveyOptions = it } ?: quizOptions?.let { this.quizOptions = it }
    }

    // Which list is reset depends on which question is set, not on which list is filled; with
    // neither question set, nothing changes. It only flips flags, so the rows show the change only
    // after the adapter is notified.
    fun clearSelection() {
        if (surveyQuestion != null) {
            val optionCount = surveyOptions.size
            if (optionCount > 0) {
                for (i in 0 until optionCount) {
                    surveyOptions[i].isSelected = false
                }
            }
        } else if (quizQuestion != null) {
            val optionCount = quizOptions.size
            if (optionCount > 0) {
                for (i in 0 until optionCount) {
                    quizOptions[i].isSelected = false
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // Uses the same surveyQuestion test as clearSelection. Without a survey question it
        // reports the quiz list's size, even when only survey options were given.
        return if (surveyQuestion != null) this.surveyOptions.size else this.quizOptions.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ChoiceViewHolder
        // Picks the list by its content instead, quiz first. When both lists are empty nothing is
        // bound, and getItemCount returns 0 in that case anyway.
        if (quizOptions.isNotEmpty()) viewHolder.bind(position, null, quizOptions[position])
        else if (surveyOptions.isNotEmpty()) viewHolder.bind(position, surveyOptions[position], null)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ImageTextItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ChoiceViewHolder(binding)
    }

    // Binds one row. From onBindViewHolder, bind receives exactly one of the two option kinds and
    // null for the other.
    inner class ChoiceViewHolder(val binding: ImageTextItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int, options: Option? = null, quizOption: com.torritra.models.quiz.Option? = null) {

            //region for survey options
            if (!readOnly) {
                // Marks the option selected when the stored answer names it. This step only ever
                // sets the flag to true, so earlier selections persist across rebinds.
                options?.let { option ->

                    when (val answerValue = answerDetails?.answer) {
                        is ArrayList<*> -> {
                            // Ids in the list may arrive as Double, so they are truncated before
                            // comparing: an answer of [2.0, 5] selects options 2 and 5. Any
                            // element that is neither a Double nor an Int makes the cast throw.
                            val selectedId = answerValue.find { id ->
                                if (id is Double) option.id == id.toInt() else option.id == id as Int
                            }
                            if (selectedId != null) {
                                option.isSelected = true
                            }

                            // A free-text other answer that matches the option's value, ignoring
                            // case, also selects it. A null answerOther matches only an option
                            // whose value is also null.
                            if (answerDetails?.answerOther.equals(option.value, true)) {
                                option.isSelected = true
                            }
                        }
                        is String -> {
                            val answer = answerDetails?.answer as String
                            if (answer.isNotEmpty()) {

                                // A string equal to the OTHER label selects the option whose value
                                // is that same label. Any other non-empty string must be a
                                // whole-number id: "7" selects option 7, while non-numeric text
                                // makes toInt throw.
                                if (answer.equals(context.getString(R.string.OTHER), true)
                                ) {
                                    if (option.value != null && option.value.equals(answer, true)) {
                                        option.isSelected = true
                                    }
                                } else {
                                    if (option.id == answer.toInt()) {
                                        option.isSelected = true
                                    }
                                }
                            }
                        }
                    }

                    binding.titleText.text = option.value
                }
            }
            //endregion

            //region for quiz options
            if (!readOnly && quizOption != null) {
                quizOption.apply {
                    // Applies the same answer matching as the survey branch. Inside apply, id,
                    // value and isSelected refer to the quiz option's own fields.
                    when (val answerValue = quizAnswerDetails?.answer) {
                        is ArrayList<*> -> {
                            val selectedId = answerValue.find { id ->
                                if (id is Double) this.id == id.toInt() else this.id == id as Int
                            }
                            if (selectedId != null) {
                                this.isSelected = true
                            }

                            if (quizAnswerDetails?.answerOther.equals(value, true)) {
                                isSelected = true
                            }
                        }
                        is String -> {
                            val answer = quizAnswerDetails?.answer as String
                            if (answer.isNotEmpty()) {
                                if (answer.equals(context.getString(R.string.OTHER), true)) {
                                    if (value != null && this.value.equals(quizAnswerDetails?.answer as String, true)) {
                                        isSelected = true
                                    }
                                } else {
                                    if (this.id == (quizAnswerDetails?.answer as String).toInt()) {
                                        isSelected = true
                                    }
                                }
                            }
                        }
                    }
                    // Without a stored quiz answer the flag is cleared on every bind, so a quiz
                    // option shows as selected only when quizAnswerDetails exists.
                    if (quizAnswerDetails == null) isSelected = false
                    binding.titleText.text = this.value
                }
            } else quizOption?.run { binding.titleText.text = value }
            //endregion

            //region user option selection
            options?.let { option ->
                if (option.isSelected) {
                    // Both survey icons get the accent tint, so only the drawable shape tells
                    // checked from unchecked. isRadio picks radio drawables over checkbox
                    // drawables.
                    binding.imageView.setImageResource(if (!isRadio) R.drawable.ic_checkbox_selected else R.drawable.ic_check_radio)
                    binding.imageView.imageTintList = ColorStateList.valueOf(HDSThemeColorHelper.getColorForKey(context, context.getString(R.string.ACCENT_COLOR)))
                } else {
                    binding.imageView.setImageResource(if (!isRadio) R.drawable.ic_checkbox_deselected else R.drawable.ic_uncheck_radio)
                    binding.imageView.imageTintList = ColorStateList.valueOf(HDSThemeColorHelper.getColorForKey(context, context.getString(R.string.ACCENT_COLOR)))
                }
            }
            //endregion

            //region user quiz option selection
            quizOption?.run {
                if (isSelected) {
                    binding.imageView.setImageResource(if (!isRadio) R.drawable.ic_checkbox_selected else R.drawable.ic_check_radio)
                    binding.imageView.imageTintList = ColorStateList.valueOf(HDSThemeColorHelper.getColorForKey(context, context.getString(R.string.ACCENT_COLOR)))
                } else {
                    binding.imageView.setImageResource(if (!isRadio) R.drawable.ic_checkbox_deselected else R.drawable.ic_uncheck_radio)
                    // Unlike the survey row, an unselected quiz icon is tinted through a wrapped
                    // drawable with the theme's primary font color.
                    DrawableCompat.wrap(binding.imageView.drawable).setTint(HDSThemeColorHelper.getThemeColor(context, context.getString(R.string.PRIMARY_FONT_COLOR), 70))
                }
            }
            //endregion

            binding.container.setOnClickListener {
                options?.let { option ->
                    if (isRadio || option.value == context.getString(R.string.OTHER)) clearSelection()
                    when (option.isSelected) {
                        true -> option.isSelected = false
                        false -> {
                            if (isRadio || option.value == context.getString(R.string.OTHER)) clearSelection()
                            option.isSelected = true
                            surveySaveRequest?.isRadio = isRadio
                        }
                    }
                }
                quizOption?.run {
                    if (isRadio || this.value == context.getString(R.string.OTHER)) clearSelection()
                    when (this.isSelected) {
                        true -> this.isSelected = false
                        false -> {
                            if (isRadio || this.value == context.getString(R.string.OTHER)) clearSelection()
                            this.isSelected = true
                            quizSaveRequest?.isRadio = isRadio
                        }
                    }
                }
                notifyDataSetChanged()

                onSelectedOption.invoke(true)
            }
            // The tap as ClickDispatcher (kind 16) takes it: besides the selection it writes the
            // answer (the option id, ids or OTHER) into the save request and marks the question to save.
            binding.container.setOnClickListener(ClickDispatcher(this@ChoiceOptionAdapter, options, position, quizOption))
        }
    }

}
