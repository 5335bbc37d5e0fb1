/*
 * Implements the general quiz call by casting the tracker's service to EventApiService and passing
 * the map unchanged to its quiz detail request.
 */
package quiz.network

import api.EventApiService
import app.analytics.AnalyticsTracker
import com.torritra.models.common.CommonResponse
import com.torritra.models.quiz.GeneralQuizResponse
import io.reactivex.Single

class GeneralQuizApiDelegate(val client: AnalyticsTracker) :
    GeneralQuizApi {

    override fun getGeneralQuiz(requestBody: Map<String, String>): Single<CommonResponse<GeneralQuizResponse>>{
        // Any service of another type makes this cast throw ClassCastException.
        return (client.service as EventApiService).getQuizDetail(requestBody)
    }

}
