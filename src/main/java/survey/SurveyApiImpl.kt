/*
 * Implements SurveyApi by casting the tracker's apiService to EventApiService on every call and
 * forwarding the request unchanged. Question requests go to getSurveyDetails, and saves go to
 * saveSurvey.
 */
package survey

import api.EventApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.survey.SurveyQuestionResponse
import com.torritra.models.survey.SurveyQuestionsRequest
import com.torritra.models.survey.SurveySaveRequest
import com.torritra.models.survey.SurveySaveResponse
import app.analytics.AnalyticsTracker
import io.reactivex.Single
/**
 * serviceHolder is read only for apiService, and each cast fails unless that value is an
 * EventApiService.
 */
class SurveyApiImpl(private val serviceHolder: AnalyticsTracker) : SurveyApi {

    override fun getSurveyQuestions(request: Request<SurveyQuestionsRequest>):
            Single<CommonResponse<SurveyQuestionResponse>> {
        return (serviceHolder.apiService as EventApiService).getSurveyDetails(request)
    }

    override fun saveSurvey(request: Request<SurveySaveRequest>): Single<CommonResponse<SurveySaveResponse>> {
        return (serviceHolder.apiService as EventApiService).saveSurvey(request)
    }
}
