/*
 * Casts each item by kind: kind 0 expects a ContestDetailResult and every other kind a
 * ResponseContestResult, so a mismatched item throws ClassCastException. Kind 0 maps loading,
 * success and failure here with setValue, which needs the main thread. All other kinds pass the
 * item to handleRespnse with true as the second argument.
 */
package app.viewmodel

import app.feed.data.ContestRepository
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.error.Error
import com.torritra.viewmodels.contest.ContestViewModel
import io.reactivex.functions.Consumer

/**
 * Hands a contest's states to the contest view model. kind 0: the contest's details
 * (ContestDetailResult, posted to contestDetailResponse); kind 1: its winners' responses
 * (ResponseContestResult, handled by handleRespnse as the winners' list).
 */
class ResponseListCallback(private val viewModel: ContestViewModel, private val kind: Int) : Consumer<Any> {

    override fun accept(item: Any) {
        when (kind) {
            0 -> when (val result = item as ContestRepository.ContestDetailResult) {
                is ContestRepository.ContestDetailResult.Loading -> viewModel.loadingState.value = true
                is ContestRepository.ContestDetailResult.Success -> viewModel.contestDetailResponse.value = result.contestDetailResponse
                is ContestRepository.ContestDetailResult.Failure -> {
                    val error = Error()
                    // An HTTP failure yields its status code as text and its status message, and
                    // any other Exception an empty code and its message. Other throwables leave
                    // both unset and are still posted.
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
            else -> viewModel.handleRespnse(item as ContestRepository.ResponseContestResult, true)
        }
    }
}
