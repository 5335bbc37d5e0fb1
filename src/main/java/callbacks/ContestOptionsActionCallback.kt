/*
 * Turns each state of an entry action into one write to the contest options view model's LiveData:
 * a loading flag, the delete reply, or an Error built from the failure. The failure branch maps an
 * HTTP error to its status code and message, and any other exception to an empty code and its own
 * message.
 */
package callbacks

import app.feed.data.ContestOptionsRepository
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.viewmodels.contest.ContestOptionsViewModel
import io.reactivex.functions.Consumer

/**
 * Hands the states of an action on an entry to the contest options view model; kind 2 is a
 * delete, whose reply goes to deleteResponse.
 */
class ContestOptionsActionCallback(private val viewModel: ContestOptionsViewModel, private val kind: Int) :
    Consumer<ContestOptionsRepository.ActionResult> {

    override fun accept(result: ContestOptionsRepository.ActionResult) {
        when (result) {
            is ContestOptionsRepository.ActionResult.Loading -> viewModel.loadingState.value = true
            is ContestOptionsRepository.ActionResult.Success -> {
                // The cast is unchecked because the generic type is erased, so a reply of another
                // body type is not caught at this point.
                @Suppress("UNCHECKED_CAST")
                viewModel.deleteResponse.value = result.response as CommonResponse<Any>
            }
            is ContestOptionsRepository.ActionResult.Failure -> {
                val error = Error()
                // Example: an HTTP 404 gives the code "404". A Throwable that is not an Exception
                // matches neither branch, so the Error keeps its defaults but is still posted.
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
