package app.feed.data

import com.torritra.models.common.CommonResponse
import com.torritra.models.quiz.QuizQuestionResponse
import com.torritra.models.quiz.QuizSaveResponse
import quiz.network.QuizApi

/**
 * Quiz questions use case: the API that starts a quiz and returns its questions
 * (engagement/quiz/responses/start) and saves an answer (engagement/quiz/responses/save), and the
 * states each request goes through.
 */
class QuizQuestionsResult(val repository: QuizApi) {

    /**
     * States of loading the questions.
     */
    sealed class Result {
        object Loading : Result()
        class Success(@JvmField val response: CommonResponse<QuizQuestionResponse>) : Result()
        class Failure(@JvmField val throwable: Throwable) : Result()
    }

    /**
     * States of saving one answer.
     */
    sealed class QuizAnswerResult {
        object Loading : QuizAnswerResult()
        class Success(@JvmField val response: CommonResponse<QuizSaveResponse>) : QuizAnswerResult()
        class Failure(@JvmField val throwable: Throwable) : QuizAnswerResult()
    }
}
