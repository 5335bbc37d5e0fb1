package app.feed.data

import app.survey.api.SurveyApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.survey.GeneralSurveyResponse

/**
 * Survey repository with the result states of a general survey request.
 */
class SurveyRepository(val api: SurveyApi) {

    /**
     * Failure keeps the throwable as data; Success wraps the response in CommonResponse.
     */
    sealed class SurveyResult {
        object Loading : SurveyResult()
        data class Success(val generalSurveyResponse: CommonResponse<GeneralSurveyResponse>) : SurveyResult()
        data class Failure(val throwable: Throwable) : SurveyResult()
    }
}
