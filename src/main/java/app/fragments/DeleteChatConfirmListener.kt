package app.fragments

import analytics.AnalyticsTracker
import android.os.Bundle
import callbacks.PermissionCallback
import com.torritra.analytics.AnalyticsEnum
import com.torritra.models.chat.DeleteChatDataRequest
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import app.feed.data.DeleteChatDataRepository
import mappers.DeleteChatFailureMapper
import mappers.DeleteChatResponseMapper
import org.json.JSONObject
import dorterex.DeleteChatConsumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

internal class DeleteChatConfirmListener(
    private val chatFragment: ChatConversationFragment
) : PermissionCallback {
    /**
     * Cancelling deletes nothing; the sheet only closes.
     */
    override fun onCancel() {}

    override fun onConfirm() {
        // The event is tracked before the request is made, so it is logged even when the delete
        // fails.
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
        deleteChatDataRequest.chatId = chatFragment.chatId
        val deleteChatViewModel = chatFragment.getDeleteChatViewModel()
        val deleteChatRequest = Request(Payload(deleteChatDataRequest))
        val deleteChatRepository = deleteChatViewModel.deleteChatRepository
        // Responses and failures go through DeleteChatResponseMapper and DeleteChatFailureMapper,
        // starting from Loading, and reach the view model via DeleteChatConsumer. The chain is
        // passed with deleteChatViewModel.compositeDisposable.
        deleteChatRepository.apiService.deleteChat(deleteChatRequest).toObservable()
                .map(DeleteChatResponseMapper).onErrorReturn(DeleteChatFailureMapper)
                .startWith(DeleteChatDataRepository.State.Loading)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(DeleteChatConsumer(deleteChatViewModel)).addTo(
            deleteChatViewModel.compositeDisposable
        )
    }
}
