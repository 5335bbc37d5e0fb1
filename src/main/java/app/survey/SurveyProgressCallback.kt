package app.survey

import app.callback.ProgressCallback
import app.progress.ViewHeightRunnable
import com.torritra.ui.activity.survey.SurveyQuestionActivity

class SurveyProgressCallback(private val activity: SurveyQuestionActivity) : ProgressCallback {
    override fun onProgress(progress: Int) {
        // Forwarded to the UI thread together with the progress value.
        activity.runOnUiThread(ViewHeightRunnable(activity,progress))
    }
}
