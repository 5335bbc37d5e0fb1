package survey

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.survey.GeneralSurveyRequest
import com.torritra.models.survey.GeneralSurveyResponse
import reactive.core.k_2

/**
 * Kept separate from SurveyApi and served by the same EventApiService.
 */
interface GeneralSurveyApi {

    fun getGeneralSurvey(request: Request<GeneralSurveyRequest>):
            k_2<CommonResponse<GeneralSurveyResponse>>
}
