/*
 * Implements GeneralSurveyApi by casting the tracker's apiService to EventApiService and
 * delegating to listSurveys. The unchecked as-cast fails at call time unless apiService is an
 * EventApiService.
 */
package survey

import api.EventApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.survey.GeneralSurveyRequest
import com.torritra.models.survey.GeneralSurveyResponse
import app.analytics.AnalyticsTracker
import io.reactivex.Single
class GeneralSurveyApiImpl(private val serviceHolder: AnalyticsTracker) : GeneralSurveyApi {

    override fun getGeneralSurvey(request: Request<GeneralSurveyRequest>):
            Single<CommonResponse<GeneralSurveyResponse>> {
        return (serviceHolder.apiService as EventApiService).listSurveys(request)
    }
}
