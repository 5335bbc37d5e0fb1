/*
 * Contract for fetching a general survey: takes a wrapped GeneralSurveyRequest and returns an
 * RxJava Single of the wrapped response.
 */
package survey

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.survey.GeneralSurveyRequest
import com.torritra.models.survey.GeneralSurveyResponse
import io.reactivex.Single
interface GeneralSurveyApi {

    fun getGeneralSurvey(request: Request<GeneralSurveyRequest>):
            Single<CommonResponse<GeneralSurveyResponse>>
}
