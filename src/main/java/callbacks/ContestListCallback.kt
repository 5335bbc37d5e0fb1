package callbacks

import app.feed.data.ContestRepository
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.error.Error
import com.torritra.viewmodels.contest.ContestViewModel
import io.reactivex.functions.Consumer

/**
 * Hands the states of a contest list load (kind 3) to the contest view model: Loading sets
 * loadingState, Success posts the response to contestResponse and Failure posts an Error.
 */
class ContestListCallback(private val viewModel: ContestViewModel, private val kind: Int) :
    Consumer<ContestRepository.ContestResult> {

    override fun accept(result: ContestRepository.ContestResult) {
        when (result) {
            is ContestRepository.ContestResult.Loading -> viewModel.loadingState.value = true
            is ContestRepository.ContestResult.Success -> viewModel.contestResponse.value = result.contestResponse
            is ContestRepository.ContestResult.Failure -> {
                val error = Error()
                // An HTTP failure keeps its status as text together with the HTTP message.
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
