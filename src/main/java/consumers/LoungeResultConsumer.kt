package consumers

import app.feed.data.LoungeRepository
import com.torritra.models.error.Error
import com.torritra.viewmodels.lounge.LoungeViewModel
import io.reactivex.functions.Consumer
import retrofit2.HttpException

/**
 * Hands the states of a lounge request to the view model's LiveData. Kind 1 is the seat (join)
 * request of the lounge table sheet: loading, then joinResponse or joinError.
 */
class LoungeResultConsumer(
    private val viewModel: LoungeViewModel,
    private val kind: Int
) : Consumer<LoungeRepository.LoungeResult> {

    override fun accept(result: LoungeRepository.LoungeResult) {
        when (kind) {
            1 -> when (result) {
                is LoungeRepository.LoungeResult.LoungeLoading -> viewModel.loading.value = true
                is LoungeRepository.LoungeResult.LoungeJoinSuccess -> {
                    viewModel.loading.value = false
                    viewModel.joinResponse.value = result.response
                }
                is LoungeRepository.LoungeResult.LoungeFailure -> {
                    viewModel.loading.value = false
                    val error = Error()
                    val throwable = result.throwable
                    // Same error model as the lounge list: HTTP code and message, or the
                    // exception's message with an empty code.
                    if (throwable is HttpException) {
                        error.code = throwable.code().toString()
                        error.message = throwable.message()
                    } else {
                        error.code = ""
                        error.message = throwable.message
                    }
                    viewModel.joinError.value = error
                }
                else -> {}
            }
        }
    }
}
