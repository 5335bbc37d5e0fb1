/*
 * Binds one card per quiz question in quizList: each card shows the question text and its 1-based
 * number, a nested list of options driven by a new QuizOptionAdapter, and a correct/incorrect
 * result banner. For each row the bind first works out whether the question counts as answered,
 * then passes that flag to the option adapter as its anyChecked. It then checks the options again
 * for a checked correct answer to style the banner. quizType and selectedContestType are fixed at
 * construction; together they decide whether a question counts as answered and whether the banner
 * is visible.
 */
package app.click

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.BackgroundDrawableBuilder
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.contest.ContestListFragment
import app.databinding.RecyclerBinding
import app.listeners.ProgressListener
import app.util.AppUtils
import app.session3.ThemeColorResolver
import com.torritra.amcoe2023.R
import com.torritra.enumeration.ContestStatus
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.contest.OptionsItem
import com.torritra.models.contest.QuizContestItem

/**
 * fragment and listener are not used here except to be passed on to each QuizOptionAdapter this
 * class creates.
 */
class QuizAdapter(
    var context: Context,
    val quizType: Int?,
    val selectedContestType: String,
    val fragment: ContestListFragment,
    val listener: ProgressListener
) : RecyclerView.Adapter<QuizAdapter.QuizViewHolder>() {

    /**
     * Replaced on every bind, so it always points at the option adapter of the most recently bound
     * row, not at any given question; reading it before the first bind throws because it is
     * lateinit.
     */
    lateinit var optionAdapter: QuizOptionAdapter
    /**
     * A single field shared by all rows; it only carries the result of the checks below into the
     * current row's QuizOptionAdapter.
     */
    var answered: Boolean = false
    /**
     * No method here notifies the adapter, so code that changes this list must call a notify
     * method before the change appears.
     */
    var quizList: ArrayList<QuizContestItem> = arrayListOf()

    override fun getItemCount(): Int {
        return quizList.size
    }

    override fun onBindViewHolder(holder: QuizViewHolder, position: Int) {
        if (quizList.isNotEmpty()) {
            val response = quizList[position]
            holder.binding.apply {
                footerView.text = response.pollQuestion
                // position is zero-based, so the first row passes 1 to formatIntegerNumber and the
                // QUESTION string shows that number.
                bodyView.text =
                    context.getString(R.string.QUESTION, AppUtils.formatIntegerNumber(position + 1))
                // Reset for each row; otherwise a true left by the previously bound row would
                // carry over.
                answered = false

                // The cast needs options to be a non-null ArrayList, and a null or different list
                // type throws here; the loop stops at the first option whose isChecked is YES in
                // any letter case.
                for (options in response.options as ArrayList<OptionsItem>) {
                    if (options.isChecked.equals("YES", ignoreCase = true)) {
                        answered = true
                        break
                    }
                }

                // Even with nothing checked, the question counts as answered when quizType is 1 or
                // the contest type equals ENDED ignoring case; for example, an untouched question
                // in an ended contest still passes answered = true.
                if (quizType == 1 || selectedContestType.equals(
                        ContestStatus.ENDED.toString(),
                        ignoreCase = true
                    )
                ) {
                    answered = true
                }
                // The card background is rebuilt on every bind from the resolved primary and
                // STATE_STROKE_80 colors and the _15sdp and _1sdp dimensions.
                linearLayout.background = BackgroundDrawableBuilder.build(
                    ThemeColorResolver.resolveColor(
                        context, R.string.PRIMARY_COLOR,
                        "context.getString(R.string.PRIMARY_COLOR)",
                        HDSThemeColorHelper,
                        context
                    ),
                    context.resources.getDimension(R.dimen._15sdp),
                    context.resources.getDimension(R.dimen._1sdp).toInt(),
                    ThemeColorResolver.resolveColor(
                        context, R.string.STATE_STROKE_80,
                        "context.getString(R.string.STATE_STROKE_80)",
                        HDSThemeColorHelper,
                        context
                    ),
                    0
                )
            }

            // The option adapter receives the row's own options list object, not a copy, together
            // with the answered flag.
            optionAdapter = QuizOptionAdapter(
                context,
                response.options as ArrayList<OptionsItem>,
                answered,
                listener,
                fragment,
                quizType,
                holder.binding
            )

            // The layout manager and adapter are reassigned on every bind, so a recycled holder
            // always lists the current question's options.
            holder.binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = optionAdapter
            }

            // Recycled holders keep their decorations, so the spacing is added only once
            if (holder.binding.recyclerView.itemDecorationCount == 0) {
                holder.binding.recyclerView.addItemDecoration(
                    DividerItemDecoration(
                        context,
                        LinearLayoutManager.VERTICAL
                    ).apply {
                        setDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.recyclerview_medium_drawable_space
                            )!!
                        )
                    })
            }

            // This becomes true only when a single option is both correct and checked, each tested
            // as YES ignoring case; a null option fails both tests. Example: A is correct but
            // unchecked and B is checked but wrong, so it stays false and the banner says
            // INCORRECT.
            var correctAnswer = false

            for (option in response.options) {
                val isCorrect = option?.isCorrectAnswer.equals("YES", ignoreCase = true)
                val isChecked = option?.isChecked.equals("YES", ignoreCase = true)
                if (isCorrect && isChecked) {
                    correctAnswer = true
                }
            }

            // The text, fill color, icon and icon tint all follow correctAnswer: positive green
            // variants when it is true, error red variants otherwise.
            var responseText: String = if (correctAnswer) {
                context.getString(R.string.CORRECT)
            } else {
                context.getString(R.string.INCORRECT)
            }
            var responseColor: Int = if (correctAnswer) {
                ThemeColorResolver.resolveColor(
                    context, R.string.SEMANTIC_POSITIVE_GREEN_5,
                    "context.getString(R.string.SEMANTIC_POSITIVE_GREEN_5)",
                    HDSThemeColorHelper,
                    context
                )
            } else {
                ThemeColorResolver.resolveColor(
                    context, R.string.SEMANTIC_ERROR_RED_5,
                    "context.getString(R.string.SEMANTIC_ERROR_RED_5)",
                    HDSThemeColorHelper,
                    context
                )
            }

            val iconDrawable: Drawable? = if (correctAnswer) {
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_check_green
                )
            } else {
                ContextCompat.getDrawable(context, R.drawable.ic_cancel)
            }

            val iconColor: Int = if (correctAnswer) {
                ThemeColorResolver.resolveColor(
                    context, R.string.SEMANTIC_POSITIVE_GREEN,
                    "context.getString(R.string.SEMANTIC_POSITIVE_GREEN)",
                    HDSThemeColorHelper,
                    context
                )
            } else {
                ThemeColorResolver.resolveColor(
                    context, R.string.SEMANTIC_ERROR_RED,
                    "context.getString(R.string.SEMANTIC_ERROR_RED)",
                    HDSThemeColorHelper,
                    context
                )
            }

            // The banner background uses responseColor in both color positions, with the _6sdp and
            // _1sdp dimensions.
            holder.binding.contentLayout.background = BackgroundDrawableBuilder.build(
                responseColor,
                context.resources.getDimension(R.dimen._6sdp),
                context.resources.getDimension(R.dimen._1sdp).toInt(),
                responseColor,
                0
            )

            holder.binding.captionView.text = responseText
            holder.binding.captionView.setTextColor(iconColor)
            holder.binding.imageView.setImageDrawable(iconDrawable)
            holder.binding.imageView.setColorFilter(iconColor)
            // The banner is filled in for every row but shown only when quizType is 1; otherwise
            // GONE removes it from the layout entirely.
            holder.binding.contentLayout.visibility =
                if (quizType == 1) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }

    /**
     * Inflates quiz_contest_layout without attaching it to the parent, because RecyclerView adds
     * the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuizViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val binding: RecyclerBinding =
            DataBindingUtil.inflate(inflater, R.layout.quiz_contest_layout, parent, false)
        return QuizViewHolder(binding)
    }

    /**
     * Keeps the binding so that every later bind writes into the same inflated views.
     */
    inner class QuizViewHolder(
        val binding: RecyclerBinding
    ) : RecyclerView.ViewHolder(binding.root)

}
