package app.survey

import androidx.appcompat.widget.n0_2
import app.callback.UploadCallback
import app.collection.ParamMap
import app.config.AppConfig
import app.util.AppUtils
import com.torritra.di.Store
import com.torritra.models.image.UrlListsItem
import com.torritra.models.survey.Answer
import com.torritra.ui.activity.survey.SurveyQuestionActivity

class SurveyUploadCallback(private val activity: SurveyQuestionActivity) : UploadCallback {
    override fun onErrorMessage(message: String) {
        AppUtils.handleApiError(activity, null, message)
    }

    override fun onUploadComplete(urlData: UrlListsItem) {
        val currentItem = activity.currentItem
        val answer = currentItem?.answerDetails?.answer
        // An existing Answer only gets its location updated; otherwise a new name and location map
        // becomes the answer.
        if (answer is Answer) {
            answer.location = Store.cdnUrl + "user_profile/" + AppConfig.appId + "/" + urlData.fileName
        } else {
            // currentPosition is one-based here: position 1 marks index 0.
            activity.surveyQuestions[activity.currentPosition - 1].setSaveSurvey(true)
            val answerMap = ParamMap<String,Any>()
            answerMap.put("name", urlData.fileName)
            answerMap.put("location", Store.cdnUrl + "user_profile/" + AppConfig.appId + "/" + urlData.uploadURL)
            activity.surveySaveRequest.setAnswer(answerMap)
        }
        // runOnUiThread runs this at once on the main thread, otherwise posts it.
        activity.runOnUiThread(n0_2(activity))
    }
}
