package survey

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.survey.SurveyQuestionResponse
import com.torritra.models.survey.SurveyQuestionsRequest
import com.torritra.models.survey.SurveySaveRequest
import com.torritra.models.survey.SurveySaveResponse
import io.reactivex.Single
/**
 * Both calls wrap their payload in Request and return a Single of CommonResponse.
 */
interface SurveyApi {

    fun getSurveyQuestions(request: Request<SurveyQuestionsRequest>): Single<CommonResponse<SurveyQuestionResponse>>

    fun saveSurvey(request: Request<SurveySaveRequest>): Single<CommonResponse<SurveySaveResponse>>
}
