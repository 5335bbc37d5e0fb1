package app.survey

import app.callbacks.UploadCallback
import app.config.AppConfig
import app.util.AppUtils
import com.torritra.di.Store
import com.torritra.models.image.UrlListsItem
import com.torritra.models.survey.Answer
import com.torritra.ui.activity.survey.SurveyQuestionActivity

class SurveyUploadCallback(private val activity: SurveyQuestionActivity) : UploadCallback {
    override fun onUploadFailure(message: String) {
        AppUtils.handleApiError(activity, null, message)
    }

    override fun onUploadSuccess(urlData: UrlListsItem) {
        val currentItem = activity.surveyQuestionsList[activity.currentItem - 1]
        val answer = currentItem.answerDetails?.answer
        // An existing Answer only gets its location updated; otherwise a new name and location map
        // becomes the answer.
        if (answer is Answer) {
            answer.location = Store.cdnUrl + "user_profile/" + AppConfig.appId + "/" + urlData.fileName
        } else {
            // currentItem is one-based here: item 1 marks index 0.
            activity.surveyQuestionsList[activity.currentItem - 1].setSaveSurvey(true)
            val answerMap = HashMap<String,Any>()
            answerMap.put("name", urlData.fileName ?: "")
            answerMap.put("location", Store.cdnUrl + "user_profile/" + AppConfig.appId + "/" + urlData.fileName)
            activity.surveyQuestionRequest.answer = answerMap
        }
        // runOnUiThread runs this at once on the main thread, otherwise posts it. The upload's
        // progress dialog closes and the question is shown again with its answer.
        activity.runOnUiThread {
            activity.dismissProgress()
            activity.refreshAdapter()
        }
    }
}
