package app.survey

import app.callbacks.ProgressCallback
import com.torritra.ui.activity.survey.SurveyQuestionActivity

class SurveyProgressCallback(private val activity: SurveyQuestionActivity) : ProgressCallback {
    override fun onProgressChanged(progress: Int) {
        // The survey shows the activity's indeterminate progress dialog while a file uploads, so
        // there is no view here that takes the percentage.
    }
}
