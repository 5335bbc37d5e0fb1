package app.feed.data

import com.torritra.models.common.CommonResponse
import com.torritra.models.quiz.GeneralQuizResponse
import quiz.network.GeneralQuizApi

/**
 * General quiz list use case: the API that lists the event's general quizzes
 * (engagement/quiz/detail) and the states one load goes through.
 */
class GeneralQuizUseCase(val repository: GeneralQuizApi) {

    sealed class Result {
        object Loading : Result()
        class Success(@JvmField val response: CommonResponse<GeneralQuizResponse>) : Result()
        class Failure(@JvmField val throwable: Throwable) : Result()
    }
}
