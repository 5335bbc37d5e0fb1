/*
 * Binds the option rows of one quiz question and styles each row from its flags. A chosen or
 * checked option gets the accent look and any other option gets the primary look. When quizType is
 * 1, a result pass through OptionViewHolder.applyResultStyle then marks the correct option green
 * and a checked wrong option red. QuizAdapter builds a new instance on every question bind,
 * passing the question's options list and its answered flag as anyChecked. Binding a checked
 * option also sets anyChecked to true, and every row gets a click listener built from this adapter
 * and the row's position.
 */
package app.click

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.BackgroundDrawableBuilder
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.contest.ContestListFragment
import app.databinding.BodyTextBinding2
import app.databinding.RecyclerBinding
import app.ui.adapters.TextColorUtil
import app.listeners.ProgressListener
import com.google.android.exoplayer2.ui.AdapterPositionClickListener
import app.session3.ThemeColorResolver
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.contest.OptionsItem

class QuizOptionAdapter(
    var context: Context,
    var options: ArrayList<OptionsItem>,
    var anyChecked: Boolean,
    val listener: ProgressListener,
    val fragment: ContestListFragment,
    val quizType: Int?,
    contestBinding: RecyclerBinding
) : RecyclerView.Adapter<QuizOptionAdapter.OptionViewHolder>() {

    override fun getItemCount(): Int {
        return options.size
    }

    /**
     * Each branch below sets both the text color and the background, so a recycled holder never
     * keeps the highlighted or result style of the row it showed before.
     */
    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        if (options.isNotEmpty()) {
            val response = options[position]
            holder.binding.bodyText.text = response.title

            // A row is highlighted when isChecked is YES in any case or when isSelected is true,
            // so an option marked only through isSelected looks the same as a checked one.
            if (response.isChecked.equals("YES", ignoreCase = true) || response.isSelected) {
                TextColorUtil.applyTextColor(
                    context, R.string.TERTIARY_FONT_COLOR,
                    "context.getString(R.string.TERTIARY_FONT_COLOR)",
                    HDSThemeColorHelper,
                    context,
                    holder.binding.bodyText
                )
                // The accent color fills both color positions, with the _12sdp and _1sdp
                // dimensions; the text is set to the tertiary font color just above.
                holder.binding.bodyText.background = BackgroundDrawableBuilder.build(
                    ThemeColorResolver.resolveColor(
                        context, R.string.ACCENT_COLOR,
                        "context.getString( R.string.ACCENT_COLOR)",
                        HDSThemeColorHelper,
                        context
                    ),
                    context.resources.getDimension(R.dimen._12sdp),
                    context.resources.getDimension(R.dimen._1sdp).toInt(),
                    ThemeColorResolver.resolveColor(
                        context, R.string.ACCENT_COLOR,
                        "context.getString(R.string.ACCENT_COLOR)",
                        HDSThemeColorHelper,
                        context
                    ),
                    0
                )
                // Only isChecked raises anyChecked, not isSelected, and nothing in this adapter
                // sets it back to false.
                if (response.isChecked.equals("YES", ignoreCase = true)) {
                    anyChecked = true
                }
            } else {
                TextColorUtil.applyTextColor(
                    context, R.string.PRIMARY_FONT_COLOR,
                    "context.getString(R.string.PRIMARY_FONT_COLOR)",
                    HDSThemeColorHelper,
                    context,
                    holder.binding.bodyText
                )
                // The third argument here is the literal 2, not the converted _1sdp dimension used
                // by the other backgrounds, and the fourth color is the primary font color.
                holder.binding.bodyText.background = BackgroundDrawableBuilder.build(
                    ThemeColorResolver.resolveColor(
                        context, R.string.PRIMARY_COLOR,
                        "context.getString(R.string.PRIMARY_COLOR)",
                        HDSThemeColorHelper,
                        context
                    ),
                    context.resources.getDimension(R.dimen._12sdp),
                    2,
                    ThemeColorResolver.resolveColor(
                        context, R.string.PRIMARY_FONT_COLOR,
                        "context.getString(R.string.PRIMARY_FONT_COLOR)",
                        HDSThemeColorHelper,
                        context
                    ),
                    0
                )
            }

            // The result pass runs after the state styling, so its colors win. A correct option
            // turns green whether or not it is checked, a checked wrong option turns red, and an
            // unchecked wrong option keeps the style set above. Example: the answer is B and C was
            // chosen, so A stays plain, B is green and C is red.
            if (quizType == 1) {
                val isCorrect = response.isCorrectAnswer.equals("YES", ignoreCase = true)
                val isChecked = response.isChecked.equals("YES", ignoreCase = true)
                if (isCorrect) {
                    holder.applyResultStyle(true)
                } else if (isChecked) {
                    holder.applyResultStyle(false)
                }
            }

            // A new listener replaces the old one on every bind, holding this adapter and the
            // position captured at bind time.
            holder.binding.bodyText.setOnClickListener(AdapterPositionClickListener(this, position))
        }
    }

    /**
     * Inflates quiz_option_row_item without attaching it, because RecyclerView adds the row view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val binding: BodyTextBinding2 =
            DataBindingUtil.inflate(inflater, R.layout.quiz_option_row_item, parent, false)
        return OptionViewHolder(binding)
    }

    inner class OptionViewHolder(val binding: BodyTextBinding2) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Uses green for true and red for false in both color positions. The text color comes from
         * the raw TERTIARY_FONT_COLOR string passed to setFontColor, not from ThemeColorResolver.
         */
        fun applyResultStyle(isCorrect: Boolean) {
            val color = if (isCorrect) {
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
            val textColor = context.getString(R.string.TERTIARY_FONT_COLOR)
            binding.bodyText.setFontColor(textColor)
            binding.bodyText.background = BackgroundDrawableBuilder.build(
                color,
                context.resources.getDimension(R.dimen._12sdp),
                context.resources.getDimension(R.dimen._1sdp).toInt(),
                color,
                0
            )
        }
    }
}
