package app.survey.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.quiz.GeneralQuizListItem

/**
 * Opens a quiz of the list: hands the row's quiz and position to the adapter's quiz click. kind
 * is the row's state (0 STARTED, 1 PARTIAL, 2 any other); every state opens the quiz.
 */
class QuizClickListener(
    private val adapter: SurveyQuizAdapter,
    private val quiz: GeneralQuizListItem,
    private val holder: RecyclerView.ViewHolder,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.onQuizClick?.invoke(quiz, holder.adapterPosition)
    }
}

/**
 * Click of a completed quiz: a completed quiz is not taken again.
 */
object QuizCompletedClick : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
