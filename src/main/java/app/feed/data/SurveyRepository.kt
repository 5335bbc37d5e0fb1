package app.feed.data

import survey.GeneralSurveyApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.survey.GeneralSurveyResponse

/**
 * Survey repository with the result states of a general survey request.
 */
class SurveyRepository(val api: GeneralSurveyApi) {

    /**
     * Failure keeps the throwable as data; Success wraps the response in CommonResponse.
     */
    sealed class SurveyResult {
        object Loading : SurveyResult()
        data class Success(@JvmField val response: CommonResponse<GeneralSurveyResponse>) : SurveyResult()
        data class Failure(@JvmField val throwable: Throwable) : SurveyResult()
    }
}
