/*
 * Declares the call that fetches general quiz data from a string map, returned as an RxJava Single
 * of the common response.
 */
package quiz.network

import com.torritra.models.common.CommonResponse
import com.torritra.models.quiz.GeneralQuizResponse
import io.reactivex.Single

interface GeneralQuizApi {

    fun getGeneralQuiz(requestBody : Map<String, String>) : Single<CommonResponse<GeneralQuizResponse>>

}
