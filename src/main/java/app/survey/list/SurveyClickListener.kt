package app.survey.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.survey.GeneralSurveyListItem

/**
 * Opens a survey of the list: hands the row's survey and position to the adapter's survey click.
 * kind is the row's state (0 STARTED, 1 PARTIAL, 2 any other); every state opens the survey.
 */
class SurveyClickListener(
    private val adapter: SurveyQuizAdapter,
    private val survey: GeneralSurveyListItem,
    private val holder: RecyclerView.ViewHolder,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.onSurveyClick?.invoke(survey, holder.adapterPosition)
    }
}

/**
 * Click of a completed survey: a completed survey is not opened again.
 */
object SurveyCompletedClick : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
