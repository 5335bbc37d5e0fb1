/*
 * Declares the two quiz calls, loading questions and saving results. Each takes a wrapped request
 * and returns an RxJava Single of the common response.
 */
package quiz.network

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.quiz.QuizQuestionResponse
import com.torritra.models.quiz.QuizQuestionsRequest
import com.torritra.models.quiz.QuizSaveRequest
import com.torritra.models.quiz.QuizSaveResponse
import io.reactivex.Single

interface QuizApi {

   /**
    * Question loading takes a request wrapping the questions payload.
    */
   fun getQuizQuestions(requestBody : Request<QuizQuestionsRequest>) : Single<CommonResponse<QuizQuestionResponse>>

   /**
    * Saving takes a request wrapping the save payload.
    */
   fun saveQuiz(requestBody : Request<QuizSaveRequest>) : Single<CommonResponse<QuizSaveResponse>>


}
