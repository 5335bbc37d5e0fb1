/*
 * Runs when the user confirms deleting a chat. It logs a delete event to analytics, then sends a
 * delete request for the fragment's current chat id through the delete view model's use case
 * service. Dismissing the dialog does nothing. The network call runs on the IO scheduler, and its
 * result states are delivered on the main thread.
 */
package app.fragments

import app.analytics.AnalyticsTracker
import android.os.Bundle
import callbacks.PermissionCallback
import com.torritra.analytics.AnalyticsEnum
import com.torritra.models.chat.DeleteChatDataRequest
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import app.feed.data.DeleteChatDataRepository
import org.json.JSONObject
import app.dorterex.ViewModelObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

internal class DeleteChatConfirmListener(
    private val chatFragment: ChatConversationFragment
) : PermissionCallback {
    override fun onDismiss() {}

    override fun onConfirm() {
        // The analytics event is logged before the request is built, so it is recorded even when
        // the request later fails.
        AnalyticsTracker(16).trackEvent(
            chatFragment.requireActivity(),
            AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
            "delete chat",
            ChatConversationFragment::class.java.simpleName,
            Bundle(),
            JSONObject()
        )
        val deleteChatDataRequest = DeleteChatDataRequest()
        ArrayList<Any>()
        // The chat id is read when confirm runs, so the request targets whichever chat the
        // fragment holds at that moment.
        deleteChatDataRequest.chatId = chatFragment.chatId
        val deleteChatViewModel = chatFragment.getDeleteChatViewModel()
        // The request is wrapped as Request(Payload(...)), the envelope the service call takes.
        val deleteChatRequest = Request(Payload(deleteChatDataRequest))
        val deleteChatRepository = deleteChatViewModel.deleteChatDataUseCase
        // Responses and failures become DeleteChatDataResult states, starting from Loading, and
        // reach the view model via ViewModelObserver. The chain is passed with
        // deleteChatViewModel.disposables.
        deleteChatRepository.service.deleteChatData(deleteChatRequest).toObservable()
                .map<DeleteChatDataRepository.DeleteChatDataResult> { DeleteChatDataRepository.DeleteChatDataResult.DeleteChatDataSuccess(it) }
                .onErrorReturn { DeleteChatDataRepository.DeleteChatDataResult.DeleteChatDataFailure(it) }
                .startWith(DeleteChatDataRepository.DeleteChatDataResult.DeleteChatDataLoading)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelObserver(deleteChatViewModel)).addTo(
            deleteChatViewModel.disposables
        )
    }
}
