/*
 * Shows the chat options bottom sheet for a conversation item. When the user then picks a
 * reaction, it sends that reaction for the item's message id through the reaction view model's use
 * case service, on the IO scheduler with results on the main thread. The method returns true each
 * time, straight after showing the sheet. The item is captured by the listener, so the reaction
 * always applies to the item that opened the sheet.
 */
package app.fragments

import androidx.fragment.app.FragmentActivity
import app.callbacks.ActionCallback
import com.torritra.models.chat.ConversationItem
import com.torritra.models.chat.SetReactionRequest
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import app.chat.conversation.ConversationAdapter
import app.feed.data.SetReactionRepository
import app.util.ViewModelObserver
import app.ui.ChatOptionsBottomSheet
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

internal class EmojiPickerAction(
    private val chatFragment: ChatConversationFragment
) : (ConversationItem) -> Boolean {
    override fun invoke(item: ConversationItem): Boolean {
        val chatOptionsBottomSheet = ChatOptionsBottomSheet.newInstance(ConversationAdapter::class.java.simpleName, "Name")
        chatOptionsBottomSheet.show(
            (chatFragment.activity as FragmentActivity).supportFragmentManager,
            ChatOptionsBottomSheet.TAG
        )
        // The listener is assigned after show(), which commits a fragment transaction rather than
        // building the sheet at once, so the listener is in place before a tap can arrive.
        chatOptionsBottomSheet.emojiClickListener = object : ActionCallback {
            override fun onReactionSelected(index: Int, type: Int) {
                // Reactions on the user's own messages are dropped; a null selfSender counts as
                // not own.
                if (item.selfSender == true) return
                val setReactionRequest = SetReactionRequest()
                // The action is fixed at 1, and the picked emoji index becomes the reaction; the
                // type argument is not used.
                setReactionRequest.action = 1
                setReactionRequest.messageId = item.id
                setReactionRequest.reaction = index
                // The view model is read through .value when the reaction is picked, not when the
                // sheet opens.
                val setReactionViewModel = chatFragment.reactionViewModel.value
                val setReactionRequestData = Request(Payload(setReactionRequest))
                val setReactionRepository = setReactionViewModel.setChatReactionUseCase
                // Responses and failures become SetReactionResult states, starting from the Loading
                // state, and reach the view model through ViewModelObserver. The chain is passed
                // along with the view model's disposables.
                setReactionRepository.service.setReaction(setReactionRequestData).toObservable()
                        .map<SetReactionRepository.SetReactionResult> { SetReactionRepository.SetReactionResult.SetReactionSuccess(it) }
                        .onErrorReturn { SetReactionRepository.SetReactionResult.SetReactionFailure(it) }
                        .startWith(SetReactionRepository.SetReactionResult.SetReactionLoading)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ViewModelObserver(setReactionViewModel)).addTo(
                    setReactionViewModel.disposables
                )
            }

            // Pin actions from the sheet are ignored here.
            override fun onPinAction(action: String?, position: Int, pinAction: String) {}
        }
        return true
    }
}
