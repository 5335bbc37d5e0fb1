package exhibitor

import app.feed.data.MeetingInteractionRepository
import com.torritra.models.error.Error
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel
import io.reactivex.functions.Consumer
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

/**
 * Hands the states of a meeting invite to the view model: loading while it is sent, setResponse
 * with the server's answer, error when it failed (an HTTP failure keeps its status code and
 * message, any other exception only its message).
 */
class MeetingInviteConsumer(private val viewModel: MeetingInteractionViewModel) :
    Consumer<Any> {

    override fun accept(result: Any) {
        when (result) {
            is MeetingInteractionRepository.MeetingInteractionResult.MeetingInteractionLoading ->
                viewModel.loading.value = true
            is MeetingInteractionRepository.MeetingInteractionResult.MeetingInteractionSuccess -> {
                viewModel.loading.value = false
                viewModel.setResponse.value = result.response
            }
            is MeetingInteractionRepository.MeetingInteractionResult.MeetingInteractionFailure -> {
                viewModel.loading.value = false
                val error = Error()
                val throwable = result.throwable
                if (throwable is HttpException) {
                    error.code = throwable.code().toString()
                    error.message = throwable.message()
                } else if (throwable is Exception) {
                    error.code = ""
                    error.message = throwable.message
                }
                viewModel.error.value = error
            }
        }
    }
}
