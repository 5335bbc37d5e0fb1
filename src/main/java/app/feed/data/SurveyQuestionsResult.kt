package app.feed.data

import com.torritra.models.common.CommonResponse
import com.torritra.models.survey.SurveyQuestionResponse
import com.torritra.models.survey.SurveySaveResponse
import survey.SurveyApi

/**
 * Survey questions use case: the API that loads a survey's questions (survey/details) and saves an
 * answer (survey/save), and the states each request goes through (Loading, then Success or
 * Failure).
 */
class SurveyQuestionsResult(val repository: SurveyApi) {

    /**
     * States of loading the questions.
     */
    sealed class Result {
        object Loading : Result()
        class Success(@JvmField val response: CommonResponse<SurveyQuestionResponse>) : Result()
        class Failure(@JvmField val throwable: Throwable) : Result()
    }

    /**
     * States of saving one answer.
     */
    sealed class State {
        object Loading : State()
        class Success(@JvmField val data: CommonResponse<SurveySaveResponse>) : State()
        class Failure(@JvmField val throwable: Throwable) : State()
    }
}
