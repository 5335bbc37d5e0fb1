package qh

import app.feed.data.MeetingInteractionRepository
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel
import io.reactivex.functions.Consumer

/**
 * Hands each state of a meeting answer (accept, reject or cancel) to the view model, with the
 * meeting and the status to store once the answer succeeds. path tells which of the view model's
 * three request paths made the stream.
 */
class MeetingInteractionObserver(
    private val viewModel: MeetingInteractionViewModel,
    private val meetingId: String,
    private val updateStatusOnSuccess: String,
    private val path: Int
) : Consumer<MeetingInteractionRepository.Result> {

    override fun accept(result: MeetingInteractionRepository.Result) {
        viewModel.handleResult(meetingId, updateStatusOnSuccess, result)
    }
}
