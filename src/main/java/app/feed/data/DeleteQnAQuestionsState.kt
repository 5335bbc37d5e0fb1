package app.feed.data

import api.EventApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.DeleteQnAQuestionResponse

/**
 * Delete-question use case (common/delete/question, qna/delete-question): the service and the states
 * one request goes through.
 */
class DeleteQnAQuestionsState(
    val service: EventApiService
) {

    sealed class DeleteQnAQuestionsResult {
        object DeleteQnAQuestionsLoading : DeleteQnAQuestionsResult()
        class DeleteQnAQuestionsSuccess(@JvmField val response: CommonResponse<DeleteQnAQuestionResponse>) : DeleteQnAQuestionsResult()
        class DeleteQnAQuestionsFailure(@JvmField val throwable: Throwable) : DeleteQnAQuestionsResult()
    }
}
