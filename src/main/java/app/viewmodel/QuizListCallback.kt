/*
 * Maps each QuizContestResult onto the contest view model's live data with setValue, so accept
 * must run on the main thread. A success goes to quizContestResponse2 only when kind is 3, and to
 * quizContestResponse for every other kind, not just 1. Loading sets loadingState and a failure
 * posts an Error model to errorResponse.
 */
package app.viewmodel

import app.feed.data.ContestRepository
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.error.Error
import com.torritra.viewmodels.contest.ContestViewModel
import io.reactivex.functions.Consumer

/**
 * Hands the states of a quiz contest load to the contest view model. kind 1: the quiz questions,
 * posted to quizContestResponse; kind 3: the quiz winners, posted to quizContestResponse2.
 */
class QuizListCallback(private val viewModel: ContestViewModel, private val kind: Int) :
    Consumer<ContestRepository.QuizContestResult> {

    override fun accept(result: ContestRepository.QuizContestResult) {
        when (result) {
            is ContestRepository.QuizContestResult.Loading -> viewModel.loadingState.value = true
            is ContestRepository.QuizContestResult.Success ->
                if (kind == 3) viewModel.quizContestResponse2.value = result.contestResponse
                else viewModel.quizContestResponse.value = result.contestResponse
            is ContestRepository.QuizContestResult.Failure -> {
                val error = Error()
                // An HTTP failure carries its status code as text, such as "404", plus the status
                // message, and another Exception gets an empty code. A throwable that is not an
                // Exception leaves both unset, yet the error is still posted.
                if (result.throwable is HttpException) {
                    error.code = (result.throwable as HttpException).code().toString()
                    error.message = (result.throwable as HttpException).message()
                } else if (result.throwable is Exception) {
                    error.code = ""
                    error.message = result.throwable.message
                }
                viewModel.errorResponse.value = error
            }
        }
    }
}
