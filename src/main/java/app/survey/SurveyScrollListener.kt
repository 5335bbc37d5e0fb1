/*
 * Drives paging for the general survey list: on each downward scroll it copies the layout
 * manager's counts into the activity, and when the last item is visible and another page exists it
 * shows the progress bar, marks loading, advances both page counters and asks the activity to load
 * surveys or quizzes by its feature.
 */
package app.survey

import androidx.recyclerview.widget.RecyclerView
import android.view.View
import app.databinding.ShimmerListBinding6
import com.torritra.survey.SurveyTypeEnum.SurveyQuizFeature
import com.torritra.ui.activity.survey.GeneralSurveyActivity

class SurveyScrollListener(private val activity: GeneralSurveyActivity) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

        if (dy > 0) {
            activity.visibleItemCount = activity.layoutManager!!.childCount
            activity.totalItemCount = activity.layoutManager!!.itemCount
            activity.pastVisibleItems = activity.layoutManager!!.findFirstVisibleItemPosition()

            // Load the next page once the end of the list is reached
            if (!activity.isLoading && (activity.visibleItemCount + activity.pastVisibleItems) >= activity.totalItemCount) {
                // E.g. 5 visible children from position 15 of 20 items gives 20 >= 20, so the next
                // page is requested.
                if (activity.hasNextPage && !activity.isLoading) {
                    (activity.binding as ShimmerListBinding6).progressBar.visibility = View.VISIBLE
                    activity.isLoading = true
                    activity.currentPage += 1
                    activity.quizPage += 1
                    when (activity.surveyQuizFeature) {
                        SurveyQuizFeature.SURVEY -> {
                            activity.loadSurveys()
                        }
                        SurveyQuizFeature.QUIZ -> {
                            activity.loadQuizzes()
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
