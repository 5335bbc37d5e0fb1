/*
 * Feeds a RecyclerView with one row per survey or per quiz, choosing the list once through
 * featureType, which is fixed at construction. Each row is a title and a button, and bind picks
 * the button's label, look and click handler from the item's responseType. New data comes in
 * through updateLists. It can clear both lists first, then appends a batch to the active list and
 * sends matching range notifications, so the RecyclerView stays in step with getItemCount.
 */
package app.survey.list

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ButtonTextBinding2
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.quiz.GeneralQuizListItem
import com.torritra.models.survey.GeneralSurveyListItem
import com.torritra.survey.SurveyTypeEnum.SurveyQuizFeature

/**
 * The listeners built in bind receive this adapter, so they can reach activity and the two
 * nullable click callbacks through its public properties.
 */
class SurveyQuizAdapter(
    val activity: Activity,
    val onSurveyClick: ((GeneralSurveyListItem, Position: Int) -> Unit)?,
    val onQuizClick: ((GeneralQuizListItem, Position: Int) -> Unit)?,
    val featureType: SurveyQuizFeature
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Items shown for the survey and quiz features
    var surveys: ArrayList<GeneralSurveyListItem> = ArrayList()
    /**
     * Only the list chosen by featureType is counted, bound and appended to, but a refresh in
     * updateLists clears both.
     */
    var quizzes: ArrayList<GeneralQuizListItem> = ArrayList()



    /**
     * Index where the latest batch of surveys begins, set in updateLists just before appending.
     * For example, 5 existing rows plus 3 new gives 5, so rows 5 to 7 are reported as inserted.
     */
    private var surveyStartIndex = 0
    private var quizStartIndex = 0

    // Override to return the appropriate item count
    override fun getItemCount(): Int {
        // This must read the same list that onBindViewHolder indexes, so both switch on
        // featureType the same way.
        return when (featureType) {
            SurveyQuizFeature.SURVEY -> surveys.size
            SurveyQuizFeature.QUIZ -> quizzes.size
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SurveyViewHolder).apply {
            when (featureType) {
                // The named arguments leave the other parameter of bind null, so only one of its
                // two blocks runs.
                SurveyQuizFeature.SURVEY -> bind(survey = surveys[holder.adapterPosition])
                SurveyQuizFeature.QUIZ -> bind(quiz = quizzes[holder.adapterPosition])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {


            // Every row, survey or quiz, uses the same layout, and attachToParent is false because
            // RecyclerView adds the view itself.
            return SurveyViewHolder(

                ButtonTextBinding2.inflate(LayoutInflater.from(parent.context), parent, false)

            )


    }

    inner class SurveyViewHolder(private val binding: ButtonTextBinding2) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Matching on responseType ignores case, so "completed" and "COMPLETED" pick the same
         * branch, and any value other than the three known ones falls to else.
         */
        fun bind(survey: GeneralSurveyListItem? = null, quiz: GeneralQuizListItem? = null) {
            if (survey != null) {
                binding.titleText.text = survey.surveyName
                when {
                    survey.responseType.equals("STARTED", true) -> {
                        binding.submitButton.text = activity.getString(R.string.START_SURVEY)
                        binding.submitButton.setButtonBgAndBorder(0, null, null)

                        // The last argument tells the listener which branch built it: 0 for
                        // STARTED, 1 for PARTIAL and 2 for the fallback, which shows the same
                        // label as STARTED.
                        binding.submitButton.setOnClickListener(
                            SurveyClickListener(
                                this@SurveyQuizAdapter,
                                survey,
                                this,
                                0
                            )
                        )
                    }

                    survey.responseType.equals("PARTIAL", true) -> {
                        binding.submitButton.text = activity.getString(R.string.CONTINUE_SURVEY)
                        binding.submitButton.setButtonBgAndBorder(0, null, null)


                        binding.submitButton.setOnClickListener(
                            SurveyClickListener(
                                this@SurveyQuizAdapter,
                                survey,
                                this,
                                1
                            )
                        )
                    }

                    // Completed surveys use a different style code, take the accent colour for
                    // their text and share the single SurveyCompletedClick handler instead of a
                    // per-item listener.
                    survey.responseType.equals("COMPLETED", true) -> {
                        binding.submitButton.text = activity.getString(R.string.COMPLETED)
                        binding.submitButton.setButtonBgAndBorder(2, null, null)
                        binding.submitButton.setTextColor(
                            HDSThemeColorHelper.getColorForKey(
                                activity,
                                activity.resources.getString(R.string.ACCENT_COLOR)
                            )
                        )


                        binding.submitButton.setOnClickListener(SurveyCompletedClick)
                    }

                    else -> {
                        binding.submitButton.text = activity.getString(R.string.START_SURVEY)
                        binding.submitButton.setButtonBgAndBorder(0, null, null)


                        binding.submitButton.setOnClickListener(
                            SurveyClickListener(
                                this@SurveyQuizAdapter,
                                survey,
                                this,
                                2
                            )
                        )
                    }
                }
            }

            if (quiz != null) {
                binding.titleText.text = quiz.name
                binding.submitButton.text = activity.getString(R.string.START)

                when {
                    quiz.responseType.equals("STARTED", true) -> {
                        binding.submitButton.text = activity.getString(R.string.START_QUIZ)
                        // The ?. call skips the tint when the button has no background drawable.
                        binding.submitButton.background?.setTint(
                            HDSThemeColorHelper.getColorForKey(
                                activity,
                                activity.getString(R.string.ACCENT_COLOR)
                            )
                        )
                        // Quiz listeners use the same 0, 1 and 2 branch codes as the survey ones.
                        binding.submitButton.setOnClickListener(
                            QuizClickListener(
                                this@SurveyQuizAdapter,
                                quiz,
                                this,
                                0
                            )
                        )
                    }

                    quiz.responseType.equals("PARTIAL", true) -> {
                        binding.submitButton.text = activity.getString(R.string.CONTINUE)
                        binding.submitButton.background?.setTint(
                            HDSThemeColorHelper.getColorForKey(
                                activity,
                                activity.getString(R.string.ACCENT_COLOR)
                            )
                        )
                        binding.submitButton.setOnClickListener(
                            QuizClickListener(
                                this@SurveyQuizAdapter,
                                quiz,
                                this,
                                1
                            )
                        )
                    }

                    quiz.responseType.equals("COMPLETED", true) -> {
                        binding.submitButton.text = activity.getString(R.string.COMPLETED)

                        // This removes the background entirely, so the completed label shows as
                        // accent-coloured text, and QuizCompletedClick is one handler shared by
                        // all completed quizzes.
                        binding.submitButton.background = null
                        binding.submitButton.setTextColor(
                            HDSThemeColorHelper.getColorForKey(
                                activity,
                                activity.getString(R.string.ACCENT_COLOR)
                            )
                        )


                        binding.submitButton.setOnClickListener(QuizCompletedClick)
                    }

                    else -> {
                        binding.submitButton.text = activity.getString(R.string.START)
                        binding.submitButton.background?.setTint(
                            HDSThemeColorHelper.getColorForKey(
                                activity,
                                activity.getString(R.string.ACCENT_COLOR)
                            )
                        )
                        binding.submitButton.setOnClickListener(
                            QuizClickListener(
                                this@SurveyQuizAdapter,
                                quiz,
                                this,
                                2
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Pass isResultRefreshed as true to replace the shown rows, or false to append a page after
     * them. A null list for the active feature adds nothing, and the list for the other feature is
     * ignored.
     */
    fun updateLists(
        newSurveys: ArrayList<GeneralSurveyListItem>?,
        newQuizzes: ArrayList<GeneralQuizListItem>?,
        isResultRefreshed: Boolean
    ) {
        if (isResultRefreshed) {
            // The count is read before clearing because itemCount would be 0 afterwards and the
            // removal notice would cover no rows. With 5 surveys shown, it removes rows 0 to 4.
            val shownCount = itemCount
            surveys.clear()
            quizzes.clear()
            notifyItemRangeRemoved(0, shownCount)
        }

        // As an example, refreshing 5 shown surveys with 3 new ones removes 5, sets the start
        // index to 0 and inserts rows 0 to 2. Without a refresh, the same 3 go in at rows 5 to 7.
        // addAll keeps duplicates.
        when (featureType) {
            SurveyQuizFeature.SURVEY -> {
                surveyStartIndex = surveys.size
                newSurveys?.let {
                    surveys.addAll(it)
                    notifyItemRangeInserted(
                        surveyStartIndex,
                        it.size
                    )
                }
            }

            SurveyQuizFeature.QUIZ -> {

                quizStartIndex = quizzes.size
                newQuizzes?.let {
                    quizzes.addAll(it)
                    notifyItemRangeInserted(
                        quizStartIndex,
                        it.size
                    )
                }
            }
        }
    }
}
