/*
 * Sends a contest's list states to the contest view model according to kind. Kind 2 reads item as
 * an EntryContestResult and writes loadingState, entryContestResponse or errorResponse directly.
 * Any other kind, not only 0, casts item to ResponseContestResult and passes it to handleRespnse
 * with false.
 */
package callbacks

import app.feed.data.ContestRepository
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.error.Error
import com.torritra.viewmodels.contest.ContestViewModel
import io.reactivex.functions.Consumer

/**
 * Hands a contest's list states to the contest view model. kind 2: the entries of a contest
 * (EntryContestResult, posted to entryContestResponse); kind 0: its responses
 * (ResponseContestResult, handled by handleRespnse as not a quiz).
 */
class ContestResponseCallback(private val viewModel: ContestViewModel, private val kind: Int) : Consumer<Any> {

    override fun accept(item: Any) {
        when (kind) {
            // A kind-2 callback given any other result type fails this cast with a
            // ClassCastException.
            2 -> when (val result = item as ContestRepository.EntryContestResult) {
                is ContestRepository.EntryContestResult.Loading -> viewModel.loadingState.value = true
                is ContestRepository.EntryContestResult.Success -> viewModel.entryContestResponse.value = result.contestResponse
                is ContestRepository.EntryContestResult.Failure -> {
                    val error = Error()
                    // Failure mapping: an HttpException gives its code as a string and its
                    // message. Other exceptions give an empty code and their message. Errors that
                    // are not Exceptions leave the fields unset, but the Error is posted anyway.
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
            else -> viewModel.handleRespnse(item as ContestRepository.ResponseContestResult, false)
        }
    }
}
