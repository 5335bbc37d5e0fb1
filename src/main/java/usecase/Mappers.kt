package usecase

import app.feed.data.GetQnAQuestionsRepository.GetCommentsResult
import app.feed.data.GetQnAQuestionsRepository.GetQnAQuestionsResult
import app.feed.data.SubmitQnAAnswerUseCase
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.GetQnAQuestionsResponse
import com.torritra.models.dorteRex.SubmitQnAAnswerResponse
import com.torritra.models.feeds.CommentResponse
import io.reactivex.functions.Function

/** Saved data into the states of its load. */
object DataMappers {
    @JvmField
    val savedQuestions = Function<GetQnAQuestionsResponse, GetQnAQuestionsResult> {
        GetQnAQuestionsResult.GetQnAQuestionsSuccessFromDb(it)
    }
}

/** A failed read of saved data into the failure state of its load. */
object FallbackMappers {
    @JvmField
    val savedQuestions = Function<Throwable, GetQnAQuestionsResult> { GetQnAQuestionsResult.GetQnAQuestionsFailure(it) }
}

/** A server reply into the success state of its load. */
object SuccessMappers {
    @JvmField
    val questions = Function<CommonResponse<GetQnAQuestionsResponse>, GetQnAQuestionsResult> {
        GetQnAQuestionsResult.GetQnAQuestionsSuccess(it)
    }
}

/** A failed request into the failure state of its load. */
object FailureMappers {
    @JvmField
    val questions = Function<Throwable, GetQnAQuestionsResult> { GetQnAQuestionsResult.GetQnAQuestionsFailure(it) }
}

/** A server reply into the success state of its call. */
object ResultMappers {
    @JvmField
    val answeredQuestions = Function<CommonResponse<CommentResponse>, GetCommentsResult> {
        GetCommentsResult.GetCommentsSuccess(it)
    }

    @JvmField
    val submittedAnswer = Function<CommonResponse<SubmitQnAAnswerResponse>, SubmitQnAAnswerUseCase.Result> {
        SubmitQnAAnswerUseCase.Result.Success(it)
    }
}

/** A failed request into the failure state of its call. */
object ErrorMappers {
    @JvmField
    val answeredQuestions = Function<Throwable, GetCommentsResult> { GetCommentsResult.GetCommentsFailure(it) }

    @JvmField
    val teamMembers = Function<Throwable, ExhibitorTeamMemberUseCase.Result> { ExhibitorTeamMemberUseCase.Result.Failure(it) }
}

/** A failed answer submission into its failure state. */
object AnswerErrorMappers {
    @JvmField
    val submittedAnswer = Function<Throwable, SubmitQnAAnswerUseCase.Result> { SubmitQnAAnswerUseCase.Result.Failure(it) }
}
