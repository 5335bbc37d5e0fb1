/*
 * Implements both quiz calls by casting the tracker's service to EventApiService and forwarding
 * each request unchanged. Questions go through its start-quiz request, and saves go through its
 * save-responses request.
 */
package quiz.network

import api.EventApiService
import app.analytics.AnalyticsTracker
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.quiz.QuizQuestionResponse
import com.torritra.models.quiz.QuizQuestionsRequest
import com.torritra.models.quiz.QuizSaveRequest
import com.torritra.models.quiz.QuizSaveResponse
import io.reactivex.Single

class QuizApiDelegate(val client: AnalyticsTracker) :
    QuizApi {

    /**
     * Loading questions maps to starting the quiz on the service, so the method names differ.
     */
    override fun getQuizQuestions(requestBody: Request<QuizQuestionsRequest>): Single<CommonResponse<QuizQuestionResponse>>{
        return (client.service as EventApiService).startQuiz(requestBody)}

    /**
     * Each call casts the service again, so a service of another type fails on the first call
     * made.
     */
    override fun saveQuiz(requestBody: Request<QuizSaveRequest>): Single<CommonResponse<QuizSaveResponse>> {
        return (client.service as EventApiService).saveQuizResponses(requestBody)
    }


}
