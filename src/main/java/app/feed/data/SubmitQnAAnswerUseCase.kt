package app.feed.data

import api.EventApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.QnARequest
import com.torritra.models.dorteRex.SubmitQnAAnswerResponse
import io.reactivex.Single

/**
 * Answers to Q&A questions (SubmitQnAAnswersViewModel) and the states a submission goes through.
 */
class SubmitQnAAnswerUseCase(val service: EventApiService) {

    @JvmField
    val repository = DataSource(service)

    class DataSource(private val service: EventApiService) {

        /** Sends the answer for [questionId]; a request without a question id gets it. */
        fun submitAnswer(request: Request<QnARequest>, questionId: Int): Single<CommonResponse<SubmitQnAAnswerResponse>> {
            val data = request.payload?.data
            if (data != null && data.questionId == null) data.questionId = questionId.toString()
            return service.answerQna(request)
        }
    }

    sealed class Result {
        object Loading : Result()
        class Success(@JvmField val response: CommonResponse<SubmitQnAAnswerResponse>) : Result()
        class Failure(@JvmField val throwable: Throwable) : Result()
    }
}
