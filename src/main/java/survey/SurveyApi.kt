package survey

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.survey.SurveyQuestionResponse
import com.torritra.models.survey.SurveyQuestionsRequest
import com.torritra.models.survey.SurveySaveRequest
import com.torritra.models.survey.SurveySaveResponse
import reactive.core.k_2

/**
 * Both calls wrap their payload in Request and return a k_2 of CommonResponse.
 */
interface SurveyApi {

    fun getSurveyQuestions(request: Request<SurveyQuestionsRequest>): k_2<CommonResponse<SurveyQuestionResponse>>

    fun saveSurvey(request: Request<SurveySaveRequest>): k_2<CommonResponse<SurveySaveResponse>>
}
