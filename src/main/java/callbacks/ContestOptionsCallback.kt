/*
 * Sends an entry's results to the contest options view model, and kind decides how item is read.
 * Kind 1 treats item as a LikeResult and writes loadingState, likeResponse or errorResponse
 * itself. Every other kind casts item to ContestOptionsResult and leaves it to the view model's
 * handleResult.
 */
package callbacks

import app.feed.data.ContestOptionsRepository
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.error.Error
import com.torritra.viewmodels.contest.ContestOptionsViewModel
import io.reactivex.functions.Consumer

/**
 * Hands an entry's states to the contest options view model. kind 1: liking the entry
 * (LikeResult, posted to likeResponse); kind 2: the entry's likes (ContestOptionsResult, handled
 * by handleResult).
 */
class ContestOptionsCallback(private val viewModel: ContestOptionsViewModel, private val kind: Int) : Consumer<Any> {

    override fun accept(item: Any) {
        when (kind) {
            // The cast throws ClassCastException if a kind-1 callback is given anything other than
            // a LikeResult.
            1 -> when (val result = item as ContestOptionsRepository.LikeResult) {
                is ContestOptionsRepository.LikeResult.Loading -> viewModel.loadingState.value = true
                is ContestOptionsRepository.LikeResult.Success -> viewModel.likeResponse.value = result.response
                is ContestOptionsRepository.LikeResult.Failure -> {
                    val error = Error()
                    // An HTTP failure keeps its status as text, for example 500 becomes "500",
                    // plus the HTTP message. Other exceptions get an empty code. Any other
                    // Throwable leaves both fields at their defaults.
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
            else -> viewModel.handleResult(item as ContestOptionsRepository.ContestOptionsResult)
        }
    }
}
