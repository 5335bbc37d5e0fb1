/*
 * Runs one live group chat whose target is chosen by `source`, read from the "camefrom" argument:
 * booth, ROOMS, LOUNGE, SESSION or MAIN_STAGE_CHAT. That choice sets the module id, the request
 * type, the REST event code and the socket channel name. History pages come in through
 * loadMessages and the view model. Socket events come in over EventBus to onSocketRecieveEvent and
 * are applied to the shared `messages` list, newest at index 0, before the adapter is notified.
 * Sends try the socket first and fall back to REST. View-model observers are added once per view,
 * behind is*Observed flags that onDestroyView clears.
 */
package app.ui2

import app.ui.adapters.GroupChatMessageAdapter
import app.ui.adapters.TagSuggestionsAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.callbacks.ActionCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.ui.base.EventBaseActivity
import app.ui.base.ApiResponseHandler
import app.belvavia.ExhibitorProfileFragment
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.GPHSettings
import com.giphy.sdk.ui.themes.GPHTheme
import com.giphy.sdk.ui.themes.GridType
import com.google.gson.Gson
import com.torritra.amcoe2023.R
import com.torritra.analytics.AnalyticsEnum
import com.torritra.di.Store
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.tagging.DataX
import com.torritra.models.tagging.HoverRequest
import com.torritra.models.tagging.TagSuggestionRequest
import com.torritra.models.dorteRex.LiveChatReactionRequest
import com.torritra.models.dorteRex.LiveChatRequest
import com.torritra.models.dorteRex.MessagesItem
import com.torritra.models.dorteRex.MetaBlocks
import com.torritra.models.dorteRex.PinnedChatItem
import com.torritra.models.login.ProfilePictures
import com.torritra.models.dorteRex.ReactionsItem
import com.torritra.socket.SocketViewModel
import com.torritra.theme.views.CustomThemeMultiAutoCompleteTextView
import com.torritra.theme.views.MentionTextView
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.session.SessionDetailActivity
import com.torritra.ui.activity.videocall.VideoCallActivity
import com.torritra.utils.GlideHelper
import com.torritra.viewmodels.exhibitor.GroupChatViewModel
import app.ui.ChatOptionsBottomSheet
import app.ui.DelegateProfileBottomSheet
import app.ui.FocusChangeListener
import app.config.AppConfig
import app.groupchat.callbacks.GroupChatActionConsumer
import app.groupchat.callbacks.GroupChatUpdateConsumer
import app.databinding.ViewPagerSheetBinding
import extensions.isNetworkAvailable
import extensions.hide
import extensions.invisible
import extensions.show
import app.util.AppUtils
import app.util.EntityHoverNavigator
import app.util.KeyboardPaddingHelper
import app.util.PreferenceStore
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.socket.client.Socket
import callbacks.KeyboardCallback
import app.dispatch.ActionDispatcher2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import app.feed.data.GroupChatState
import app.ui.tasks.SwitchRunnable
import androidx.constraintlayout.motion.widget.CallbackRunnable
import app.rx.addTo
import socket.ChatEnvelope
import socket.ChatPayload
import socket.ChatSocketData
import socket.ChatSocketMessage
import app.socket.ImageUrls
import app.socket.SocketEmitter
import app.socket.SocketEvent
import socket.SocketSendMessage
import app.ui2.RunnableTask
import app.analytics.AnalyticsTracker
import java.util.Date
import java.util.Locale

/**
 * The fragment receives tag detection from the input field, mention clicks from the pinned banner
 * text and keyboard visibility changes, and routes each one back into its own chat methods.
 */
class GroupChatFragment : HiltFragmentD(), CustomThemeMultiAutoCompleteTextView.OnTagDetectListener,
    MentionTextView.OnMentionClickListener, KeyboardCallback {

    /**
     * These two flags let sendReaction register its observers only once per view. onDestroyView
     * sets them back to false, so a recreated view registers again.
     */
    var isReactionObserved = false
    var isActionObserved = false
    /**
     * visibleItemCount and totalItemCount are overwritten on each checkPagination call and only
     * matter inside that check.
     */
    var visibleItemCount = 0
    var totalItemCount = 0
    /**
     * A reverse vertical layout, created in onCreateView, so that index 0 of `messages` is drawn
     * at the bottom of the list.
     */
    var layoutManager: LinearLayoutManager? = null
    var messagesAdapter: GroupChatMessageAdapter? = null
    /**
     * loadPreviousPage only steps back when this exceeds 1.
     */
    var pageCount = 0
    /**
     * Assigned only when a serializable MessagesItem arrives under the "MessageItem" argument.
     * Reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var messageItem: MessagesItem
    /**
     * Holds the messageIndex from the last reaction click. sendSocketMessage sends it as the
     * payload's `action`, and the REST fallback sendReaction sends it as `action` too.
     */
    var chatIndex = 0
    /**
     * Replaced by every sendSocketMessage call and by onResume. onPause releases whichever emitter
     * was stored last.
     */
    var socketEmitter: SocketEmitter? = null
    var isHost = false
    var isSessionTagEnabled = false
    var isScrollSuppressed = false
    /**
     * When true and the host is SessionDetailActivity, loadMessages requests currentPageIndex
     * instead of pageNumber. loadPreviousPage sets it to true and checkPagination sets it to
     * false.
     */
    var needsReload = false
    var isListScrolling = false
    /**
     * Counts incoming messages from other users while a tall session list is showing. The count
     * appears in the "new message" banner, e.g. "(3)".
     */
    var newMessageCount = 0
    /**
     * The list height in pixels, captured before each insertion. onNewMessage shows the session
     * banner only when this exceeds 700.
     */
    var listHeight = 0
    var tagSuggestionAdapter: TagSuggestionsAdapter? = null
    var socketClient: Socket? = null
    lateinit var binding: ViewPagerSheetBinding
    /**
     * Blocks overlapping page loads. checkPagination and loadPreviousPage set it to true before
     * calling loadMessages.
     */
    var isLoadingMore = false
    var boothId = 0
    /**
     * The forward page counter. checkPagination raises it by one for each extra page of older
     * messages.
     */
    var pageNumber = 0
    /**
     * Each is*Observed flag guards a one-time LiveData registration. All except isLoadObserved are
     * reset in onDestroyView, because the loadMessages observer is tied to the activity and not to
     * the view.
     */
    var isMessagesObserved = false
    var isPinnedObserved = false
    var isLoadObserved = false
    var isHeaderObserved = false
    var isFooterObserved = false
    var isTypingObserved = false
    private val groupChatViewModel: GroupChatViewModel by viewModels()
    var boothName = ""
    var roomName = ""
    var sessionName = ""
    /**
     * Starts at -1, so loadPreviousPage does nothing until loadMessages sets it to 0 on the
     * highlighted-message path.
     */
    var currentPageIndex: Int = -1
    /**
     * The page size sent as `limit` on every loadMessages request.
     */
    var pageLimit = 20
    /**
     * The single list that the fragment mutates and the adapter is notified about. New socket
     * messages are inserted at index 0.
     */
    var messages = ArrayList<MessagesItem>()
    /**
     * onPinEvent prepends to this list, so index 0 is the message most recently shown in the
     * pinned banner. The visibility helpers and onDeleteEvent compare against that first entry.
     */
    var pinnedMessages = ArrayList<PinnedChatItem>()
    /**
     * While this stays true, checkPagination keeps asking for the next page. loadMessages sets it
     * back to true when it resets for a highlighted message.
     */
    var hasMoreMessages = true
    var source = ""
    var roomId = ""
    var channelId = ""
    /**
     * The message id from the last reaction click. The options-sheet callbacks read it later,
     * because the sheet reports only a reaction type and a position.
     */
    var reactionMessageId: String = ""
    private val socketConnectionViewModel: SocketViewModel by viewModels()
    var agendaId = ""
    var isModerateQna: Boolean? = false
    /**
     * onPinEvent records here the author of the message shown in the pinned banner.
     */
    var pinnedUserId: String? = ""
    /**
     * When non-empty, session socket MESSAGE and DELETE events call showNewMessageIndicator on
     * SessionDetailActivity with this tab name.
     */
    var tabName = ""
    /**
     * Giphy picker options: a waterfall grid, an automatic theme and two sticker columns.
     */
    var gifSettings = GPHSettings(
        gridType = GridType.waterfall,
        theme = GPHTheme.Automatic,
        stickerColumnCount = 2
    )
    var gifContentType = GPHContentType.gif

    /**
     * Only room and lounge chats carry a channel id. Every other source returns null, and
     * sendSocketMessage then leaves channelId unset on the payload.
     */
    fun getChannelIdOrNull(): String? {
        return if (source == "ROOMS" || source == "LOUNGE") channelId else null
    }

    /**
     * For sessions and main stage, agendaId goes through toInt() and back, so "042" becomes "42".
     * An empty id gives "0", and a non-numeric id throws NumberFormatException. Every source not
     * listed uses boothId.
     */
    fun getModuleIdForSource(): String {
        return when (source) {
            "ROOMS" -> roomId
            "LOUNGE" -> roomId
            "SESSION" -> if (agendaId.isNotEmpty()) agendaId.toInt().toString() else "0"
            "MAIN_STAGE_CHAT" -> if (agendaId.isNotEmpty()) agendaId.toInt().toString() else "0"
            else -> boothId.toString()
        }
    }

    /**
     * MAIN_STAGE_CHAT shares the SESSION type, and any unlisted source is treated as BOOTH.
     * sendSocketMessage lowercases this value as the channel prefix: SESSION with module "42" and
     * event 7 gives "session_7_42".
     */
    fun getSourceTypeName(): String {
        return when (source) {
            "ROOMS" -> "ROOM"
            "LOUNGE" -> "LOUNGE"
            "SESSION" -> "SESSION"
            "MAIN_STAGE_CHAT" -> "SESSION"
            else -> "BOOTH"
        }
    }

    /**
     * Swaps in a listener that passes no channel id and hands ReactionListenerWithoutMeta to the
     * options sheet, then refreshes the list. A count of ZERO_INDEX triggers a full
     * notifyDataSetChanged. Any other count refreshes only `count` rows starting at `position`.
     */
    fun bindAdapterListener(position: Int, count: Int) {
        messagesAdapter?.let { adapter ->
            adapter.listener = object : GroupChatMessageAdapter.MessageActionListener {
                override fun onMentionClicked(data: MentionTextView.MentionData) {
                    this@GroupChatFragment.onMentionClicked(data)
                }

                // messageIndex == ZERO_INDEX, or a non-zero reactionId, sends the reaction
                // straight away. Otherwise the options sheet opens, and its choice comes back
                // through the callback.
                override fun onReactionClicked(
                    messageId: String,
                    messageIndex: Int,
                    index: Int,
                    reactionName: String,
                    reactionId: Int,
                    hideThumbFirst: Boolean,
                    hideHeart: Boolean
                ) {
                    // Stored on the fragment so the bottom-sheet callback can send later for the
                    // same message and index.
                    reactionMessageId = messageId
                    chatIndex = messageIndex
                    if (messageIndex == ZERO_INDEX) {
                        sendSocketMessage(
                            binding.multiAutoCompleteInput.text.toString(),
                            getSourceTypeName(),
                            getModuleIdForSource(),
                            "chat",
                            "reaction",
                            chatIndex,
                            reactionId,
                            reactionMessageId,
                            ArrayList()
                        )
                    } else {
                        // A reactionId of 0 means no particular reaction was tapped, so the full
                        // options sheet is shown instead.
                        if (reactionId == 0) {
                            // `index` must be a valid position in `messages`, or this lookup
                            // throws. isModerateQna is nullable, so null counts as not a
                            // moderator.
                            val chatOptionsBottomSheetModal = ChatOptionsBottomSheet.newInstance(
                                camefrom = GroupChatMessageAdapter::class.java.simpleName,
                                name = "Name",
                                isHost = isHost,
                                isModerator = isModerateQna ?: false,
                                messageUserId = messages[index].userId ?: "",
                                isPinned = messages[index].isPinned ?: "",
                                isMainStage = hideThumbFirst,
                                isGiphyMessage = hideHeart
                            )

                            chatOptionsBottomSheetModal.show(
                                requireActivity().supportFragmentManager,
                                DelegateProfileBottomSheet.TAG
                            )

                            // The callback is attached after show(). The sheet's reaction and pin
                            // choices then come back to this fragment through
                            // ReactionListenerWithoutMeta.
                            chatOptionsBottomSheetModal.callback = ReactionListenerWithoutMeta(this@GroupChatFragment)
                        } else {
                            sendSocketMessage(
                                binding.multiAutoCompleteInput.text.toString(),
                                getSourceTypeName(),
                                getModuleIdForSource(),
                                "chat",
                                "reaction",
                                chatIndex,
                                reactionId,
                                reactionMessageId,
                                ArrayList()
                            )
                        }
                    }
                }
            }

            // Update the adapter based on data changes
            if (count != ZERO_INDEX) {
                adapter.notifyItemRangeChanged(position, count)
            } else {
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Called for a PIN event. In SessionDetailActivity the banner is hidden when the pinned id
     * equals the activity's highlighted messageItem, and shown otherwise. Any other host always
     * shows the banner.
     */
    fun updatePinnedVisibility(messageId: String?) {
        val activity = requireActivity()
        if (activity is SessionDetailActivity) {
            if (activity.messageItem?.id != messageId) {
                binding.themeRelativeAlt.visibility = View.VISIBLE
            } else {
                binding.themeRelativeAlt.visibility = View.GONE
            }
        } else {
            binding.themeRelativeAlt.visibility = View.VISIBLE
        }
    }

    /**
     * Changes the banner only in SessionDetailActivity, and only when messageId matches the first
     * pinned entry. Every other case leaves the current visibility untouched.
     */
    fun setPinnedVisibilityForId(messageId: String?, isVisible: Boolean) {
        val activity = requireActivity()
        if (activity is SessionDetailActivity) {
            if (!pinnedMessages.isNullOrEmpty() && pinnedMessages[0].id == messageId) {
                if (isVisible) {
                    binding.themeRelativeAlt.visibility = View.VISIBLE
                } else {
                    binding.themeRelativeAlt.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Example: with pageCount 3 and currentPageIndex 2, the index drops to 1 and page 1 is
     * requested. From index 0 it drops to -1 and nothing is loaded. needsReload only affects the
     * requested page when the host is SessionDetailActivity.
     */
    fun loadPreviousPage() {
        if (pageCount > 1 && currentPageIndex >= 0 && !isLoadingMore) {
            currentPageIndex--
            if (currentPageIndex >= 0) {
                isLoadingMore = true
                needsReload = true
                loadMessages()
            }
        }
    }

    /**
     * An empty list shows the empty-chat icon and text and hides the list. A non-empty list hides
     * the placeholder, and it calls notifyDataSetChanged only when the list was not already
     * visible.
     */
    fun setEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            binding.linearExtra.visibility = View.VISIBLE
            binding.bodyText.visibility = View.VISIBLE
            binding.shimmerList.visibility = View.GONE
            binding.iconImage.setImageDrawable(
                ResourcesCompat.getDrawable(resources, R.drawable.ic_empty_chat, requireActivity().theme))
            binding.bodyText.text = requireContext().resources.getString(R.string.NO_CONVERSATIONS_YET)
        } else {
            binding.linearExtra.visibility = View.GONE
            binding.bodyText.visibility = View.GONE
            if (binding.shimmerList.visibility != View.VISIBLE) {
                binding.shimmerList.visibility = View.VISIBLE
                messagesAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Differs from getModuleIdForSource: SESSION returns agendaId unparsed, and MAIN_STAGE_CHAT
     * falls through to boothId.
     */
    fun getModuleId(): String {
        return when (source) {
            "ROOMS" -> roomId
            "LOUNGE" -> roomId
            "SESSION" -> agendaId
            else -> boothId.toString()
        }
    }

    /**
     * These accessors expose the fragment-scoped view models to the callback and helper classes
     * that receive this fragment.
     */
    fun getChatViewModel(): GroupChatViewModel {
        return this.groupChatViewModel
    }

    fun getSocketViewModel(): SocketViewModel {
        return this.socketConnectionViewModel
    }

    /**
     * The REST path for posting a message, used when the socket path cannot deliver. Event codes
     * are ROOMS 2, SESSION 3, LOUNGE 1, and 1 for any other source, which is sent with type BOOTH.
     */
    fun sendLiveChatMessage(meta: List<MetaBlocks>) {
        val request = LiveChatRequest()
        val chatPostEvent: Int
        when (source) {
            "ROOMS" -> {
                chatPostEvent = 2
                request.moduleId = roomId
                request.channelId = channelId
                request.type = "ROOM"
            }

            "SESSION" -> {
                chatPostEvent = 3
                request.moduleId = if (agendaId.isNotEmpty()) agendaId.toInt() else 0
                request.type = "SESSION"
            }

            "LOUNGE" -> {
                chatPostEvent = 1
                request.moduleId = roomId
                request.channelId = channelId
                request.type = "LOUNGE"
            }

            else -> {
                chatPostEvent = 1
                request.moduleId = boothId.toString()
                request.type = "BOOTH"
            }
        }

        // The text is trimmed, so surrounding spaces never reach the server.
        request.message =
            binding.multiAutoCompleteInput.text.toString().trim().toString()
        request.metaBlocks.addAll(meta)
        // A GIF selected in gifMediaView goes with the text as a mediaId, with the GIPHY string
        // resource as the provider.
        if (!TextUtils.isEmpty(binding.gifMediaView.media?.id)) {
            request.mediaId = binding.gifMediaView.media?.id ?: ""
            request.mediaProvider = getString(R.string.GIPHY)
        }

        val liveChatRequest = Request(Payload(request))
        val model = getChatViewModel()
        requireContext().isNetworkAvailable()
        // The stream first emits Loading, then Success or Failure. onErrorReturn turns a network
        // error into Failure instead of ending with an error. The call runs on the IO scheduler
        // and is delivered on the main thread. Adding it to compositeDisposable lets onDestroyView
        // cancel it.
        model.repository.apiService.sendLiveChat(liveChatRequest, chatPostEvent).toObservable()
            .map<GroupChatState.ChatEditResult> { GroupChatState.ChatEditResult.Success(it) }
            .onErrorReturn { GroupChatState.ChatEditResult.Failure(it) }
            .startWith(GroupChatState.ChatEditResult.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GroupChatUpdateConsumer(model, 1))
            .addTo(model.compositeDisposable)

        // isAdded is checked before viewLifecycleOwner is used, and each flag keeps the observer
        // from being added again on later sends.
        if (!isMessagesObserved && isAdded) {
            isMessagesObserved = true
            getChatViewModel().dataResponse.observe(viewLifecycleOwner, ResponseObserver3(this, 0))
        }

        if (!isPinnedObserved && isAdded) {
            isPinnedObserved = true
            getChatViewModel().error.observe(viewLifecycleOwner, ResponseObserver3(this, 2))
        }
    }

    /**
     * Runs when the options sheet reports "DELETE". It asks the server for the message by id with
     * the same source mapping as sendLiveChatMessage, and the result arrives through
     * deleteResponse.
     */
    fun fetchMessageById(mId: String) {
        val request = LiveChatRequest()
        val chatPostEvent: Int
        when (source) {
            "ROOMS" -> {
                chatPostEvent = 2
                request.moduleId = roomId
                request.channelId = channelId
                request.type = "ROOM"
            }

            "SESSION" -> {
                chatPostEvent = 3
                request.moduleId = if (agendaId.isNotEmpty()) agendaId.toInt() else 0
                request.type = "SESSION"
            }

            "LOUNGE" -> {
                chatPostEvent = 1
                request.moduleId = roomId
                request.channelId = channelId
                request.type = "LOUNGE"
            }

            else -> {
                chatPostEvent = 1
                request.moduleId = boothId.toString()
                request.type = "BOOTH"
            }
        }

        // Only the message id is added, so no text, paging or media fields are set on this
        // request.
        request.messageId = mId

        val liveChatRequest = Request(Payload(request))
        val model = getChatViewModel()
        requireContext().isNetworkAvailable()
        // Failures become ChatSendResult.Failure instead of ending the stream, and the
        // subscription is held in the view model's compositeDisposable.
        model.repository.apiService.getChatMessage(liveChatRequest, chatPostEvent).toObservable()
            .map<GroupChatState.ChatSendResult> { GroupChatState.ChatSendResult.Success(it) }
            .onErrorReturn { GroupChatState.ChatSendResult.Failure(it) }
            .startWith(GroupChatState.ChatSendResult.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GroupChatActionConsumer(model, 0))
            .addTo(model.compositeDisposable)

        // isFooterObserved guards deleteResponse, and isTypingObserved guards a further error
        // observer, each once per view.
        if (!isFooterObserved && isAdded) {
            isFooterObserved = true
            getChatViewModel().deleteResponse.observe(viewLifecycleOwner, ResponseObserver3(this, 3))
        }
        if (!isTypingObserved && isAdded) {
            isTypingObserved = true
            getChatViewModel().error.observe(viewLifecycleOwner, ResponseObserver3(this, 2))
        }
    }

    /**
     * Picks which page to request, then fetches it. In SessionDetailActivity with a highlighted
     * message, it scrolls to that message if it is already loaded and returns without a request.
     * Otherwise it resets paging and asks for page 0 anchored on that id. Without a highlight,
     * needsReload selects currentPageIndex over pageNumber. Every other host uses pageNumber.
     */
    @SuppressLint("SetTextI18n")
    fun loadMessages() {
        val request = LiveChatRequest()
        if (isAdded && requireActivity() is SessionDetailActivity) {
            if ((requireActivity() as SessionDetailActivity).messageItem != null && (requireActivity() as SessionDetailActivity).highlightChat) {
                // singleOrNull returns null both when the id is absent and when it appears twice.
                // Either case falls through to a fresh page-0 load.
                val highlightedMessage = messages.singleOrNull {
                    it.id == (requireActivity() as SessionDetailActivity).messageItem?.id
                }
                if (highlightedMessage != null) {
                    scrollToPositionDelayed(
                        messages.indexOf(highlightedMessage),
                        requireActivity() as SessionDetailActivity
                    )
                    return
                }
                // Resetting the list and counters here makes the anchored response replace the
                // current history instead of being appended to it.
                request.id = (requireActivity() as SessionDetailActivity).messageItem?.id ?: ""
                needsReload = true
                currentPageIndex = 0
                request.currentPage = 0
                messages.clear()
                hasMoreMessages = true
                pageNumber = 0
                isLoadingMore = false
            } else if (needsReload) {
                request.currentPage = currentPageIndex
            } else {
                request.currentPage = pageNumber
            }
        } else {
            request.currentPage = pageNumber
        }

        request.limit = pageLimit

        val chatGetEvent: Int
        when (source) {
            "LOUNGE" -> {
                chatGetEvent = 1
                request.moduleId = roomId
                request.channelId = channelId
                request.type = "LOUNGE"
            }

            "SESSION" -> {
                chatGetEvent = 3
                request.moduleId = if (agendaId.isNotEmpty()) agendaId.toInt() else 0
                request.type = "SESSION"
                // Session requests carry the current time as lastMessageTime.
                request.lastMessageTime = Date().time
            }

            "ROOMS" -> {
                chatGetEvent = 2
                request.moduleId = roomId
                request.channelId = channelId
                request.type = "ROOM"
            }

            "MAIN_STAGE_CHAT" -> {
                chatGetEvent = 3
                // toIntOrNull turns a non-numeric agendaId into 0 here, whereas the SESSION branch
                // uses toInt(), which throws.
                request.moduleId = agendaId.toIntOrNull() ?: 0
                request.type = "SESSION"
                request.lastMessageTime = Date().time
            }

            else -> {
                chatGetEvent = 1
                request.moduleId = boothId.toString()
                request.type = "BOOTH"
            }
        }

        val liveChatRequest = Request(Payload(request))
        val model = getChatViewModel()
        requireContext().isNetworkAvailable()
        model.repository.apiService.getLiveChat(liveChatRequest, chatGetEvent).toObservable()
            .map<GroupChatState.ChatLoadMoreResult> { GroupChatState.ChatLoadMoreResult.Success(it) }
            .onErrorReturn { GroupChatState.ChatLoadMoreResult.Failure(it) }
            .startWith(GroupChatState.ChatLoadMoreResult.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GroupChatUpdateConsumer(model, 0))
            .addTo(model.compositeDisposable)

        // This observer is tied to the activity, so it outlives the view. For that reason
        // onDestroyView leaves isLoadObserved set.
        if (!isLoadObserved && isAdded) {
            isLoadObserved = true
            getChatViewModel().response.observe(requireActivity(), ChatStateObserver(this, 3))
        }

        if (!isHeaderObserved && isAdded) {
            isHeaderObserved = true
            getChatViewModel().error.observe(viewLifecycleOwner, ResponseObserver3(this, 2))
        }
    }

    /**
     * Sends a moderation action such as "PIN" or "UNPIN" for one message through the view model.
     * The same source mapping applies, except that MAIN_STAGE_CHAT falls into the booth branch.
     */
    @SuppressLint("SetTextI18n")
    fun sendModerationAction(action: String, messageId: String) {
        var chatGetEvent = 0
        val request = LiveChatRequest()
        when (source) {
            "ROOMS" -> {
                chatGetEvent = 2
                request.moduleId = roomId
                request.channelId = channelId
                request.type = "ROOM"
            }

            "SESSION" -> {
                chatGetEvent = 3
                request.moduleId = if (agendaId.isNotEmpty()) agendaId.toInt() else 0
                request.type = "SESSION"
            }

            "LOUNGE" -> {
                chatGetEvent = 1
                request.moduleId = roomId
                request.channelId = channelId
                request.type = "LOUNGE"
            }

            else -> {
                chatGetEvent = 1
                request.moduleId = boothId.toString()
                request.type = "BOOTH"
            }
        }
        // The action string is passed through unchanged to the server and to ApiResponseHandler.
        request.messageId = messageId
        request.action = action

        val liveChatRequest = Request(Payload(request))
        val model = getChatViewModel()
        requireContext().isNetworkAvailable()
        model.updateGroupChatMessage(liveChatRequest, chatGetEvent)
        // Old observers are removed first so that each call leaves a single ApiResponseHandler
        // holding the newest action. Without this, earlier handlers would also react with a stale
        // action.
        getChatViewModel().pinUnpinResponse.removeObservers(viewLifecycleOwner)
        getChatViewModel().pinUnpinResponse.observe(viewLifecycleOwner, ApiResponseHandler(action, this))
        // Every error observer owned by the view lifecycle is dropped here and replaced with one
        // fresh observer.
        getChatViewModel().error.removeObservers(viewLifecycleOwner)
        getChatViewModel().error.observe(viewLifecycleOwner, ResponseObserver3(this, 2))
    }

    /**
     * The REST path for reactions. `action` is the chat index carried over from the socket path.
     * MAIN_STAGE_CHAT is mapped to a SESSION request with event code 3.
     */
    fun sendReaction(action: Int, messageId: String, reactionType: Int) {
        var chatGetEvent = 0
        val request = LiveChatReactionRequest()
        when (source) {
            "ROOMS" -> {
                chatGetEvent = 2
                request.moduleId = roomId
                request.channelId = channelId
                request.type = "ROOM"
            }

            "SESSION" -> {
                chatGetEvent = 3
                request.moduleId = if (agendaId.isNotEmpty()) agendaId.toInt() else 0
                request.type = "SESSION"
            }

            "MAIN_STAGE_CHAT" -> {
                chatGetEvent = 3
                request.moduleId = if (agendaId.isNotEmpty()) agendaId.toInt() else 0
                request.type = "SESSION"
            }

            "LOUNGE" -> {
                chatGetEvent = 1
                request.moduleId = roomId
                request.channelId = channelId
                request.type = "LOUNGE"
            }

            else -> {
                chatGetEvent = 1
                request.moduleId = boothId.toString()
                request.type = "BOOTH"
            }
        }
        // Only these three fields differ between reactions: which message, which reaction type,
        // and the add or remove action.
        request.messageId = messageId
        request.reactionType = reactionType
        request.action = action

        val liveChatRequest = Request(Payload(request))
        val model = getChatViewModel()
        requireContext().isNetworkAvailable()
        // This uses the same Loading, then Success or Failure, pattern as the other REST calls,
        // wrapped in the ChatDeleteResult types.
        model.repository.apiService.sendChatReaction(liveChatRequest, chatGetEvent).toObservable()
            .map<GroupChatState.ChatDeleteResult> { GroupChatState.ChatDeleteResult.Success(it) }
            .onErrorReturn { GroupChatState.ChatDeleteResult.Failure(it) }
            .startWith(GroupChatState.ChatDeleteResult.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GroupChatActionConsumer(model, 1))
            .addTo(model.compositeDisposable)

        if (!isReactionObserved && isAdded) {
            isReactionObserved = true
            // The empty observer keeps actionResponse observed, but the result is not applied to
            // the list here.
            getChatViewModel().actionResponse.observe(viewLifecycleOwner) { }
        }
        if (!isActionObserved && isAdded) {
            isActionObserved = true
            getChatViewModel().error.observe(viewLifecycleOwner, ResponseObserver3(this, 2))
        }
    }

    /**
     * Mentions without a cId are ignored. Enabled mentions ask the view model for hover details,
     * which arrive through the entityHover observer added in onCreateView. Disabled mentions open
     * the not-accessible dialog for the mention's type.
     */
    fun onMentionClicked(data: MentionTextView.MentionData) {
        val cId: String? = data.response?.meta?.cId
        if (cId.isNullOrEmpty()) {
            return
        }

        if (!data.disabled) {
            val cId1: String? = data.response?.meta?.cId
            val hoverRequest = HoverRequest(data.response?.meta?.c, cId1)
            getChatViewModel().fetchEntityHover(Request(Payload(hoverRequest)), data)
        } else {
            EntityHoverNavigator.showNotAccessibleDialog(requireActivity(), data.response?.meta?.c ?: "", null)
        }
    }

    /**
     * Clears the activity's highlight and redraws the row marked as highlighted. It then shows the
     * pinned banner when that row is the first pinned entry. No row or several highlighted rows
     * leaves only the banner check, which runs with a null id.
     */
    fun scrollToHighlightedMessage() {
        if (requireActivity() is SessionDetailActivity) {
            (requireActivity() as SessionDetailActivity).messageItem = null
        }
        val tempItem = messages.singleOrNull { it.isChatHighlighted }

        tempItem?.let {
            messagesAdapter?.notifyItemChanged(messages.indexOf(it))
        }

        setPinnedVisibilityForId(tempItem?.id, true)
    }

    /**
     * Posting on nestedScroll runs SwitchRunnable on the main thread 800 ms later, with the
     * position and activity it needs.
     */
    fun scrollToPositionDelayed(position: Int, activity: SessionDetailActivity) {
        binding.nestedScroll.postDelayed(SwitchRunnable(position, this, activity), 800L)
    }

    /**
     * Builds one outgoing socket frame for a message or a reaction. A message carries text, author
     * details from preferences, meta blocks and an optional GIF. A reaction carries reactionType,
     * the chat index as `action`, and the message id. An optional channelId is added when not
     * null.
     */
    fun sendSocketMessage(
        textMessage: String = "",
        senderType: String,
        senderId: String,
        stage: String,
        senderAction: String,
        chatIndex: Int,
        reactionId: Int,
        mMessageId: String,
        meta: List<MetaBlocks> = ArrayList(),
        channelId: String? = null
    ) {
        val context = requireContext()
        // PreferenceStore is created on demand with a private SharedPreferences file named from
        // the app name and Store.eventId. The same block appears in onNewMessage and
        // onReactionEvent, so whichever runs first creates the store.
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
            val store = PreferenceStore.instance
            if (store != null) {
                store.preferences = context.getSharedPreferences(
                    "TORRITRA_APP_" + context.getString(io.agora.rtc.R.string.app_name) + '_' + Store.eventId, Context.MODE_PRIVATE)
            }
        }
        val prefs = PreferenceStore.instance
        val locale = Locale.getDefault()
        // Example: senderType "ROOM", event id 7 and roomId "r1" give the channel "room_7_r1".
        val channelName = senderType.lowercase(locale) + "_" + AppConfig.eventId + "_" + senderId

        val chatPayload = ChatPayload()
        // The chatIndex parameter travels as `action`. onReactionEvent treats an incoming action
        // of "0" as removing a reaction.
        if (senderAction == "reaction") {
            chatPayload.reactionType = reactionId
            chatPayload.action = chatIndex
            chatPayload.messageId = mMessageId
            if (channelId != null) {
                chatPayload.channelId = channelId
            }
        } else {
            chatPayload.message = textMessage
            chatPayload.userRole = prefs?.getString("USER_ROLE", "")
            chatPayload.userId = prefs?.getString("LoggedInUSerMongoId", "")
            // The local send time becomes createdAt, while the author fields come from the
            // logged-in user's stored preferences.
            chatPayload.createdAt = System.currentTimeMillis()
            chatPayload.moduleId = senderId
            chatPayload.firstName = prefs?.getString("LoggedInUserFirstName", "")
            chatPayload.lastName = prefs?.getString("LoggedInUserLastName", "")
            chatPayload.profilePictures = ImageUrls(
                prefs?.getString("LoggedInUserProfileThumb", ""),
                prefs?.getString("LoggedInUserProfileOriginal", ""))
            chatPayload.metaBlocks = meta
            if (channelId != null) {
                chatPayload.channelId = channelId
            }
        }

        // This check runs for both kinds of payload, so a GIF left selected in gifMediaView is
        // attached to a reaction as well.
        if (!TextUtils.isEmpty(binding.gifMediaView.media?.id)) {
            chatPayload.mediaId = binding.gifMediaView.media?.id ?: ""
            chatPayload.mediaProvider = getString(R.string.GIPHY)
        }

        val currentTimeMillis = System.currentTimeMillis()
        // toInt() throws NumberFormatException when appId is not numeric.
        val organiserId = AppConfig.appId.toInt()
        val eventId = AppConfig.eventId
        val senderTypeName = senderType.lowercase(Locale.getDefault())
        // The frame nests from the inside out: payload, then an envelope with the sender id and
        // action, then stage, then the outer message with timestamp, event, organiser, sender and
        // channel, sent as "broadcast".
        val notificationData = ChatEnvelope(
            prefs?.getString("LoggedInUSerMongoId", ""),
            chatPayload,
            senderAction)
        val messageBody = ChatPayload(notificationData, stage)
        val socketMessage = SocketSendMessage(
            currentTimeMillis,
            eventId,
            organiserId,
            messageBody,
            senderTypeName,
            senderId,
            channelName,
            "broadcast")

        val sendMessage = Gson().toJson(socketMessage)
        val socket = getSocketViewModel().getSocket()
        // Replacing the emitter here means onPause releases the emitter of the most recent send,
        // not the one from onResume.
        socketEmitter = SocketEmitter(socket, senderType, senderId)
        println("Socket emit chat group - $sendMessage")

        // With a connected socket the message goes out over the socket and the acknowledgement
        // decides what follows. An ack carrying "success" is handled on the UI thread by
        // CallbackRunnable, because the ack callback is not guaranteed to run on the main thread.
        // A null ack, or one without "success", falls back to the REST call. A disconnected socket
        // goes straight to the REST fallback.
        if (socket.connected()) {
            socketEmitter?.let {
                // The ack arrives as a JSONObject or null. Only the presence of the "success" key
                // is checked, not its value.
                it.emit(SOCKET_EVENT, JSONObject(sendMessage)) { result: JSONObject? ->
                    if (result != null && result.has("success")) {
                        println("Socket emit ack - $result")
                        requireActivity().runOnUiThread(CallbackRunnable(result, this))
                    } else {
                        // activity?. drops the fallback quietly when the fragment has been
                        // detached by the time the ack arrives.
                        activity?.runOnUiThread {
                            if (senderAction == "message") {
                                sendLiveChatMessage(meta)
                            } else {
                                // The fallback uses the chatIndex field, not the chatIndex
                                // parameter sent over the socket.
                                sendReaction(this.chatIndex, mMessageId, reactionId)
                            }
                        }
                    }
                }
            }
        } else if (senderAction == "message") {
            sendLiveChatMessage(meta)
        } else {
            sendReaction(this.chatIndex, mMessageId, reactionId)
        }
    }

    /**
     * SOCKET_EVENT is the event name for every outgoing chat frame. ZERO_INDEX is the index that
     * means a direct reaction and a full adapter refresh.
     */
    companion object {
        const val SOCKET_EVENT = "h-messageToChannelByUser"
        const val ZERO_INDEX = 0

        @JvmStatic
        fun newInstance(
            cameFrom: String,
            roomId: String,
            channelId: String,
            isModerateQna: Boolean,
            roomName: String?
        ): GroupChatFragment {
            val args = Bundle()
            args.putString("ROOM_ID", roomId)
            args.putString("ROOM_CHANNEL_ID", channelId)
            args.putString("camefrom", cameFrom)
            args.putBoolean("IS_MODERATE_QNA", isModerateQna)
            args.putString("ROOM_NAME", roomName)
            val fragment = GroupChatFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Creates the adapter over `messages` with a listener that passes getChannelIdOrNull(), so
     * room and lounge reactions carry their channel. It also uses the positional options-sheet
     * factory, which gets the row index and reaction name, and attaches ReactionListenerWithMeta.
     */
    fun setupAdapter() {
        val actionListener = object : GroupChatMessageAdapter.MessageActionListener {
            override fun onMentionClicked(data: MentionTextView.MentionData) {
                this@GroupChatFragment.onMentionClicked(data)
            }

            override fun onReactionClicked(
                messageId: String,
                messageIndex: Int,
                index: Int,
                reactionName: String,
                reactionId: Int,
                hideThumbFirst: Boolean,
                hideHeart: Boolean
            ) {
                reactionMessageId = messageId
                chatIndex = messageIndex
                // ZERO_INDEX sends at once, and that index then travels as action 0.
                if (messageIndex == ZERO_INDEX) {
                    sendSocketMessage(
                        binding.multiAutoCompleteInput.text.toString(),
                        getSourceTypeName(),
                        getModuleIdForSource(),
                        "chat",
                        "reaction",
                        chatIndex,
                        reactionId,
                        reactionMessageId,
                        ArrayList(),
                        getChannelIdOrNull())
                } else {
                    if (reactionId == 0) {
                        // Unlike the listener in bindAdapterListener, this factory call passes the
                        // adapter row index and reaction name positionally.
                        val chatOptionsBottomSheet =
                            ChatOptionsBottomSheet.newInstance(
                                GroupChatMessageAdapter::class.java.simpleName,
                                "Name",
                                index,
                                reactionName,
                                isHost,
                                isModerateQna ?: false,
                                messages[index].userId ?: "",
                                messages[index].isPinned ?: "",
                                hideThumbFirst,
                                hideHeart
                            )

                        chatOptionsBottomSheet.show(requireActivity().supportFragmentManager,
                            DelegateProfileBottomSheet.TAG)

                        chatOptionsBottomSheet.callback = ReactionListenerWithMeta(this@GroupChatFragment)
                    } else {
                        sendSocketMessage(
                            binding.multiAutoCompleteInput.text.toString(),
                            getSourceTypeName(),
                            getModuleIdForSource(),
                            "chat",
                            "reaction",
                            chatIndex,
                            reactionId,
                            reactionMessageId,
                            ArrayList(),
                            getChannelIdOrNull()
                        )
                    }
                }
            }
        }
        messagesAdapter = GroupChatMessageAdapter(
            messages,
            source,
            requireActivity(),
            requireContext(),
            this,
            actionListener
        )

        binding.shimmerList.adapter = messagesAdapter
    }

    /**
     * forcePost treats messageData itself as the message, while socket events carry it under
     * details.body. The id prefers chatMessageId and falls back to messageId. A new message is
     * inserted at index 0, the bottom of the reversed list. The empty state is recomputed at the
     * end in every case.
     */
    fun onNewMessage(messageData: ChatSocketData, forcePost: Boolean) {
        val messageDataChat: ChatSocketData? = if (forcePost) {
            messageData
        } else {
            messageData.details?.body
        }

        if (messageDataChat != null) {
            val id = if (!messageDataChat.chatMessageId.isNullOrEmpty()) {
                messageDataChat.chatMessageId ?: ""
            } else {
                messageDataChat.messageId ?: ""
            }

            // singleOrNull yields null on zero matches and on duplicate ids. The find below
            // returns early on any match, so the insert only runs when the id is not present at
            // all.
            val messageExists: MessagesItem? =
                if (!messages.isNullOrEmpty()) {
                    try {
                        messages.singleOrNull { it.id != null && it.id == id }
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    null
                }

            // Nothing to do when the message is already in the list
            val posts = messages.find { it.id == id }
            if (posts != null) {
                return
            }

            if (messageExists == null) {
                val profilePictures = ProfilePictures(
                    messageDataChat.profilePictures?.thumb,
                    messageDataChat.profilePictures?.original
                )

                // A socket message has no reaction data yet, so both reaction lists start empty.
                // isPinned and userId come from toString(), which turns a null into "null".
                val newMessage = MessagesItem(
                    messageDataChat.createdAt,
                    profilePictures,
                    messageDataChat.message,
                    messageDataChat.firstName,
                    messageDataChat.userId.toString(),
                    messageDataChat.lastName,
                    ArrayList(),
                    AppConfig.eventId,
                    messageDataChat.timestamp,
                    ArrayList(),
                    id,
                    messageDataChat.userRole,
                    messageDataChat.isPinned.toString(),
                    context?.resources?.getString(R.string.PIN),
                    messageDataChat.mediaId,
                    messageDataChat.mediaProvider,
                    messageDataChat.metaBlocks
                )

                // The height is read before insertion. The banner check below then uses the list
                // size as it was before this message.
                listHeight = binding.shimmerList.height

                messages.add(0, newMessage)
                messagesAdapter?.notifyItemInserted(0)
                // An empty input means the user is not typing, so the soft keyboard is hidden as
                // the message arrives.
                if (binding.multiAutoCompleteInput.text.toString().isEmpty()) {
                    val inputView: View = binding.multiAutoCompleteInput
                    val inputMethodManager =
                        inputView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(inputView.windowToken, 0)
                }

                val userMongoId = messageDataChat.userId
                val context = requireContext()
                if (PreferenceStore.instance == null) {
                    PreferenceStore.instance = PreferenceStore()
                    val store = PreferenceStore.instance
                    if (store != null) {
                        store.preferences = context.getSharedPreferences(
                            "TORRITRA_APP_" + context.getString(io.agora.rtc.R.string.app_name) + '_' + Store.eventId, Context.MODE_PRIVATE)
                    }
                }
                val prefs = PreferenceStore.instance
                // The current user's own message clears the input, hides the keyboard, and posts
                // RunnableTask on nestedScroll.
                if (userMongoId == prefs?.getString("LoggedInUSerMongoId", "")) {
                    binding.nestedScroll.post(RunnableTask(this, 0))
                    binding.multiAutoCompleteInput.text?.clear()
                    val inputView: View = binding.multiAutoCompleteInput
                    val inputMethodManager =
                        inputView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(inputView.windowToken, 0)
                } else if (source == "SESSION" && listHeight > 700) {
                    newMessageCount++
                    binding.frameExtra.visibility = View.VISIBLE
                    binding.bodyDescription.text =
                        getString(R.string.NEW_MESSAGE) + " (" + newMessageCount + ")"

                    // The listener is set again on every counted message. Each call replaces the
                    // previous one.
                    binding.frameExtra.setOnClickListener(ChatActionListener(this, 0))
                }
            }
        }

        if (messages.isNotEmpty()) {
            setEmptyState(false)
        } else {
            setEmptyState(true)
        }
    }

    /**
     * Main-stage chat ignores pin events. The banner is hidden first, so an UNPIN, or a PIN for a
     * message not in the loaded list, leaves it hidden. A PIN for a loaded message fills the
     * banner with the author's name, the event's text and an avatar, and prepends the entry to
     * pinnedMessages.
     */
    @SuppressLint("SetTextI18n")
    fun onPinEvent(socketData: ChatSocketData) {
        if (source == "MAIN_STAGE_CHAT") return
        binding.themeRelativeAlt.visibility = View.GONE

        // Without a body there is nothing to apply, so the method returns with the banner hidden.
        val body = socketData.details?.body ?: return
        if (body.action.equals("UNPIN", true)) {
            binding.themeRelativeAlt.visibility = View.GONE
        } else {
            val id = body.messageId
            val tempPinnedMessages = PinnedChatItem()
            val pinnedMessageExists: MessagesItem? =
                if (!messages.isNullOrEmpty()) {
                    try {
                        messages.singleOrNull { it.id != null && it.id == id }
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    null
                }

            if (pinnedMessageExists != null) {
                for (i in messages.indices) {
                    if (messages[i].id == id) {
                        // Whether the filled banner is actually shown is left to
                        // updatePinnedVisibility.
                        updatePinnedVisibility(id)

                        pinnedUserId = messages[i].userId
                        tempPinnedMessages.userId = messages[i].userId
                        tempPinnedMessages.firstName = messages[i].firstName
                        tempPinnedMessages.lastName = messages[i].lastName
                        tempPinnedMessages.id = messages[i].id

                        binding.captionFooter.text =
                            "${messages[i].firstName?.trim()?.toString()} " +
                                    "${messages[i].lastName?.trim()?.toString()}"

                        // The banner shows the text from the socket event, combined with the
                        // stored message's mention blocks.
                        binding.mentionText.setMentionText(
                            messages[i].mBlocks,
                            body.message ?: ""
                        )

                        // The initials avatar is the fallback image when there is no uploaded
                        // picture. An empty first name leaves both URLs empty.
                        var initAvatar = ""
                        val firstName = messages[i].firstName
                        if (firstName != null && firstName.isNotEmpty()) {
                            initAvatar = AppUtils.getInitialAvatarUrl(messages[i].firstName!!)
                        }

                        var avatarUrl = ""
                        // profilePictures!! throws when the stored message has no picture object.
                        // An empty original name leaves avatarUrl empty.
                        if (messages[i].profilePictures!!.orignal != null) {
                            if (messages[i].profilePictures!!.orignal!!.isNotEmpty()) {
                                // Example: original "a.jpg" becomes Store.cdnUrl +
                                // "profile/a.jpg".
                                avatarUrl =
                                    Store.cdnUrl + "profile/" + messages[i].profilePictures!!.orignal
                            }
                        }

                        GlideHelper.loadProfileImage(
                            binding.avatarCircular,
                            binding.avatarCircular.context,
                            avatarUrl,
                            initAvatar
                        )
                        // Prepending keeps the newest pin at index 0, which the visibility helpers
                        // and onDeleteEvent compare against.
                        pinnedMessages.add(0, tempPinnedMessages)
                    }
                }
            }
        }
    }

    /**
     * Applies one reaction change to the loaded copy of the message, then redraws that row and
     * logs an analytics event. With forcePost the actor is the logged-in user. Otherwise the actor
     * is the userId in the event. Messages not in the list, or appearing twice, are ignored.
     */
    @Throws(JSONException::class)
    fun onReactionEvent(socketData: ChatSocketData, forcePost: Boolean) {
        val messageData = socketData.details?.body

        if (messageData != null) {
            val msgId = messageData.messageId
            val reactionType = messageData.reactionType
            val action = messageData.action

            val userId: Any? = if (forcePost) {
                val context = requireContext()
                if (PreferenceStore.instance == null) {
                    PreferenceStore.instance = PreferenceStore()
                    val store = PreferenceStore.instance
                    if (store != null) {
                        store.preferences = context.getSharedPreferences(
                            "TORRITRA_APP_" + context.getString(io.agora.rtc.R.string.app_name) + '_' + Store.eventId, Context.MODE_PRIVATE)
                    }
                }
                PreferenceStore.instance?.getString("LoggedInUSerMongoId", "")
            } else {
                messageData.userId ?: ""
            }

            if (!messages.isNullOrEmpty()) {
                var tempItem: MessagesItem? = null
                try {
                    tempItem = messages.singleOrNull { it.id != null && it.id == msgId }
                } catch (e: Exception) {
                }

                if (tempItem != null) {
                    var isReactionFound = false

                    // Only the first entry of the matching type is changed, because the loop
                    // breaks after it.
                    if (tempItem.reactions != null && tempItem.reactions?.isNotEmpty()!!) {
                        for (i in 0 until tempItem.reactions?.size!!) {
                            if (tempItem.reactions?.get(i)?.reactionType == reactionType) {
                                // Action "0" removes a reaction. Example: {type 2, count 3}
                                // becomes count 2, and {type 2, count 1} is removed. Any other
                                // action adds one to the count.
                                if (action == "0") {
                                    if (tempItem.reactions?.get(i)?.count!! <= 1) {
                                        tempItem.reactions?.removeAt(i)
                                    } else {
                                        val count = tempItem.reactions?.get(i)?.count!! - 1
                                        tempItem.reactions?.get(i)?.count = count
                                    }

                                    // When userReaction was null it becomes an empty list. The
                                    // actor's own entry is removed only when the actor is the
                                    // logged-in user.
                                    if (tempItem.userReaction == null) {
                                        tempItem.userReaction = ArrayList()
                                    } else {
                                        val context = requireContext()
                                        if (PreferenceStore.instance == null) {
                                            PreferenceStore.instance = PreferenceStore()
                                            val store = PreferenceStore.instance
                                            if (store != null) {
                                                store.preferences = context.getSharedPreferences(
                                                    "TORRITRA_APP_" + context.getString(io.agora.rtc.R.string.app_name) + '_' + Store.eventId, Context.MODE_PRIVATE)
                                            }
                                        }
                                        val prefs = PreferenceStore.instance!!
                                        if (userId == prefs.getString("LoggedInUSerMongoId", "")) {
                                            tempItem.userReaction?.remove(reactionType)
                                        }
                                    }
                                } else {
                                    tempItem.reactions?.get(i)?.reactionType = reactionType
                                    val count = tempItem.reactions?.get(i)?.count!! + 1
                                    tempItem.reactions?.get(i)?.count = count

                                    if (tempItem.userReaction == null) {
                                        tempItem.userReaction = ArrayList()
                                    }

                                    // The current user's list gains the type only once, and only
                                    // when the actor is that user, so reactions from others change
                                    // the counts but not this list.
                                    if (tempItem.userReaction?.contains(reactionType) != true) {
                                        val context = requireContext()
                                        if (PreferenceStore.instance == null) {
                                            PreferenceStore.instance = PreferenceStore()
                                            val store = PreferenceStore.instance
                                            if (store != null) {
                                                store.preferences = context.getSharedPreferences(
                                                    "TORRITRA_APP_" + context.getString(io.agora.rtc.R.string.app_name) + '_' + Store.eventId, Context.MODE_PRIVATE)
                                            }
                                        }
                                        val prefs = PreferenceStore.instance!!
                                        if (userId == prefs.getString("LoggedInUSerMongoId", "")) {
                                            tempItem.userReaction?.add(reactionType)
                                        }
                                    }
                                }
                                isReactionFound = true
                                break
                            }
                        }
                    }

                    // No entry of this type exists yet, so a new one is appended with count 1.
                    if (!isReactionFound) {
                        val tempReactions = ReactionsItem()
                        tempReactions.reactionType = reactionType
                        tempReactions.count = 1

                        if (tempItem.reactions == null) {
                            tempItem.reactions = ArrayList()
                        }
                        tempItem.reactions?.add(tempReactions)

                        if (tempItem.userReaction == null) {
                            tempItem.userReaction = ArrayList()
                        }
                        if (tempItem.userReaction?.contains(reactionType) != true) {
                            val context = requireContext()
                            if (PreferenceStore.instance == null) {
                                PreferenceStore.instance = PreferenceStore()
                                val store = PreferenceStore.instance
                                if (store != null) {
                                    store.preferences = context.getSharedPreferences(
                                        "TORRITRA_APP_" + context.getString(io.agora.rtc.R.string.app_name) + '_' + Store.eventId, Context.MODE_PRIVATE)
                                }
                            }
                            val prefs = PreferenceStore.instance!!
                            if (userId == prefs.getString("LoggedInUSerMongoId", "")) {
                                tempItem.userReaction?.add(reactionType)
                            }
                        }
                    }

                    // The bundle stays empty. Only the JSON properties describe where the reaction
                    // happened.
                    val bundle = Bundle()
                    val properties = JSONObject()

                    when (source) {
                        "ROOMS" -> {
                            properties.put("source", "room")
                            properties.put("room id", roomId)
                            properties.put("room name", roomName)
                        }
                        "SESSION" -> {
                            properties.put("source", "session")
                            properties.put("session id", agendaId)
                            properties.put("session name", sessionName)
                        }
                        "LOUNGE" -> {
                            properties.put("source", "lounge")
                            properties.put("table id", roomId)
                            properties.put("table name", roomName)
                        }
                        else -> {
                            properties.put("source", "booth")
                            properties.put("booth id", boothId)
                            properties.put("booth name", boothName)
                        }
                    }

                    AnalyticsTracker(16).trackEvent(
                        requireActivity(),
                        AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                        "add chat reaction",
                        source,
                        bundle,
                        properties
                    )

                    // indexOf on the same object gives its current row, and only that row is
                    // redrawn.
                    messagesAdapter?.notifyItemChanged(messages.indexOf(tempItem))
                }
            }
        }
    }

    override fun onMentionClick(item: MentionTextView.MentionData) {
        onMentionClicked(item)
    }

    /**
     * Removes the message named in the event from the list. It also hides the pinned banner when
     * that message is the first pinned entry. The empty state is refreshed whenever details is
     * present, even if no message matched.
     */
    fun onDeleteEvent(messageData: ChatSocketData) {
        val details = messageData.details
        if (details != null) {
            val body = details.body
            if (body != null) {
                val messageId = body.messageId
                var tempItem: MessagesItem? = null

                if (!messages.isNullOrEmpty()) {
                    try {
                        tempItem = messages.singleOrNull { it.id != null && it.id == messageId }
                    } catch (e: Exception) {
                    }
                }

                if (tempItem != null) {
                    if (!pinnedMessages.isNullOrEmpty() && !messageId.isNullOrEmpty()) {
                        if (pinnedMessages[0].id == messageId) {
                            binding.themeRelativeAlt.visibility = View.GONE
                        }
                    }

                    if (!messages.isNullOrEmpty() && !messageId.isNullOrEmpty()) {
                        for (i in messages.indices) {
                            if (messages[i].id == messageId) {
                                // The loop stops after the first removal, because removing while
                                // iterating by index would shift the later rows.
                                messages.removeAt(i)
                                messagesAdapter?.notifyDataSetChanged()
                                break
                            }
                        }
                    }
                }
            }

            if (messages.isNotEmpty()) {
                setEmptyState(false)
            } else {
                setEmptyState(true)
            }
        }
    }

    override fun onTagDetected(tag: String) {
        // Every detected tag sends a new suggestion request. The results arrive through
        // tagSuggestionsResponse, observed in onCreateView.
        val request = TagSuggestionRequest(tag, "", 0, 10)
        getChatViewModel().fetchTagSuggestions(Request(Payload(request)))
    }

    /**
     * The layout is reversed, so reaching the end of the adapter means the oldest messages are in
     * view. Example: 20 items, 8 visible and the first visible at 12 gives 8 + 12 >= 20, so
     * pageNumber goes up and the next page is loaded.
     */
    fun checkPagination() {
        if (layoutManager != null) {
            visibleItemCount = layoutManager!!.childCount
            totalItemCount = layoutManager!!.itemCount
            val pastVisibleItems = layoutManager!!.findFirstVisibleItemPosition()
            if (!isLoadingMore && visibleItemCount + pastVisibleItems >= totalItemCount) {
                if (!isLoadingMore) {
                    if (hasMoreMessages) {
                        // needsReload is set to false so loadMessages requests the new pageNumber
                        // and not currentPageIndex.
                        needsReload = false
                        isLoadingMore = true
                        pageNumber++
                        loadMessages()
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (isAdded) {
            println("This function is called")
        }
    }

    /**
     * Inflates the chat layout without a parent and takes the socket client for onResume. It
     * prepares the input: a send-button toggle, a 250-character limit with a countdown, and the
     * tag adapter. It sets a reversed list with change animations off and adds the tag and hover
     * observers. Hosts other than MainActivity are cast to EventBaseActivity and asked to start
     * their socket.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_lounge_chat_participate,
            null,
            false
        )

        socketClient = getSocketViewModel().getSocket()

        KeyboardPaddingHelper(
            requireActivity(),
            binding.root,
            this
        )
        binding.themeLinearEnd.visibility = View.VISIBLE
        binding.multiAutoCompleteInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // The send button stays visible while there is text or a selected GIF
                if (charSequence != null && charSequence.length > 0) {
                    if (binding.multiAutoCompleteInput.text.toString().trim().toString().length > 0) {
                        binding.secondaryButton.visibility = View.VISIBLE
                    } else if (binding.gifMediaView.media == null) {
                        binding.secondaryButton.visibility = View.GONE
                    }
                } else if (binding.gifMediaView.media == null) {
                    binding.secondaryButton.visibility = View.GONE
                }
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })

        // Any host that is not MainActivity must be an EventBaseActivity, or this cast throws
        // ClassCastException.
        if (activity !is MainActivity) {
            (activity as EventBaseActivity<*>).initSocket(
                requireContext(), false, AppConfig.eventId
            )
        }

        binding.multiAutoCompleteInput.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.multiAutoCompleteInput.setRawInputType(InputType.TYPE_CLASS_TEXT)
        binding.multiAutoCompleteInput.setOnTagDetectListener(this)
        binding.mentionText.setOnMentionClickListener(this)
        // reverseLayout = true puts index 0 at the bottom, matching the add(0, …) insertions in
        // onNewMessage.
        layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, true)

        binding.shimmerList.layoutManager = layoutManager
        val animator = binding.shimmerList.itemAnimator
        // With change animations off, notifyItemChanged after a reaction or highlight redraws the
        // row in place without a cross-fade.
        if (animator != null && animator is SimpleItemAnimator) {
            animator.supportsChangeAnimations = false
        }
        val itemAnimator = binding.shimmerList.itemAnimator
        itemAnimator?.changeDuration = 0L
        // The counter starts at the limit, and the second watcher keeps it as 250 minus the
        // current length. Typing 30 characters shows "220". The LengthFilter rejects input past
        // 250.
        binding.captionTitle.text = "250"
        binding.multiAutoCompleteInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(250))
        binding.multiAutoCompleteInput
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    binding.captionTitle.text =
                        (250 - binding.multiAutoCompleteInput.length()).toString()
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        // The suggestions adapter starts empty. Results from onTagDetected's requests are applied
        // through the tagSuggestionsResponse observer.
        tagSuggestionAdapter = TagSuggestionsAdapter(requireContext(), ArrayList<DataX>())

        binding.multiAutoCompleteInput.setAdapter(tagSuggestionAdapter)
        binding.mentionText.maxLength = 20

        // The input is cleared and made editable on every new view, so no text or disabled state
        // carries over.
        binding.multiAutoCompleteInput.setText("")
        binding.multiAutoCompleteInput.isFocusable = true
        binding.multiAutoCompleteInput.isFocusableInTouchMode = true
        binding.multiAutoCompleteInput.isEnabled = true
        binding.multiAutoCompleteInput.isClickable = true

        // Both observers are bound to this fragment's view lifecycle.
        getChatViewModel().tagSuggestionsResponse.observe(viewLifecycleOwner, ChatStateObserver(this, 0))
        getChatViewModel().entityHover.observe(viewLifecycleOwner, ResponseObserver3(this, 1))

        binding.multiAutoCompleteInput.onFocusChangeListener =
            FocusChangeListener(this)
        return binding.root
    }

    /**
     * Clearing compositeDisposable cancels REST calls still running. The flags are reset so the
     * next view registers its observers again. isLoadObserved stays set because its observer is
     * tied to the activity.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        getChatViewModel().compositeDisposable.clear()
        isMessagesObserved = false
        isPinnedObserved = false
        isFooterObserved = false
        isTypingObserved = false
        isHeaderObserved = false
        isReactionObserved = false
        isActionObserved = false
    }

    /**
     * Releasing the emitter when the fragment pauses stops this chat's socket use until onResume
     * creates a new one.
     */
    override fun onPause() {
        super.onPause()
        socketEmitter?.release()
    }

    override fun onResume() {
        // The socket is connected before the channel emitter is created.
        socketClient?.connect()
        // The chat's channel (e.g. session_<eventId>_<agendaId>) is subscribed; onPause releases it.
        socketEmitter = SocketEmitter(getSocketViewModel().getSocket(), getSourceTypeName(), getModuleIdForSource()).also { it.emit() }
        super.onResume()
    }

    /**
     * EventBus delivers this on the main thread. Each frame is parsed into ChatSocketMessage and
     * applied only when its channel matches this chat: "booth_", "room_", "lounge_" or "session_"
     * + event id + "_" + module id. A source that is none of the exhibitor profile name, ROOMS,
     * LOUNGE, SESSION or MAIN_STAGE_CHAT ignores every event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(JSONException::class)
    fun onSocketRecieveEvent(event: SocketEvent?) {
        if (event?.data != null) {
            println("Socket response in chat screen = " + event.data)
            val result = Gson().fromJson(event.data.toString(), ChatSocketMessage::class.java)

            // Booth chat is recognised by comparing source with ExhibitorProfileFragment's simple
            // class name, and it accepts only the "CHAT" type.
            if (source == ExhibitorProfileFragment::class.java.simpleName) {
                val channel = "booth_" + AppConfig.eventId + "_" + boothId
                val resultChannel = result.channel
                if (resultChannel != null && resultChannel == channel) {
                    val data = result.data
                    if (data != null) {
                        val eventType: String? = if (!data.type.isNullOrEmpty()) data.type else ""
                        var eventAction: String? = ""
                        val details = data.details
                        if (details != null && !details.action.isNullOrEmpty()) {
                            eventAction = details.action
                        }

                        if (!eventType.isNullOrEmpty() && eventType.equals("CHAT", true)) {
                            // All comparisons ignore case. PIN and UNPIN both go to onPinEvent,
                            // which reads the body's action to tell them apart.
                            if (eventAction.equals("MESSAGE", true)) {
                                onNewMessage(data, false)
                            } else if (eventAction.equals("DELETE", true)) {
                                onDeleteEvent(data)
                            } else if (eventAction.equals("REACTION", true)) {
                                onReactionEvent(data, false)
                            } else if (eventAction.equals("PIN", true)) {
                                onPinEvent(data)
                            } else if (eventAction.equals("UNPIN", true)) {
                                onPinEvent(data)
                            }
                        }
                    }
                }
            } else if (source != "SESSION" && source != "MAIN_STAGE_CHAT") {
                if (source == "ROOMS") {
                    val channel = "room_" + AppConfig.eventId + "_" + roomId
                    val resultChannel = result.channel
                    if (resultChannel != null && resultChannel == channel) {
                        val data = result.data
                        if (data != null) {
                            val eventType: String? = if (!data.type.isNullOrEmpty()) data.type else ""
                            val details = data.details
                            val eventAction: String? = if (details != null && !details.action.isNullOrEmpty()) {
                                details.action
                            } else {
                                ""
                            }

                            // Room and lounge chats accept either the "chat" or the "roomChat"
                            // event type.
                            if (!eventType.isNullOrEmpty() &&
                                (eventType.equals("chat", true) || eventType.equals("roomChat", true))) {
                                if (eventAction.equals("MESSAGE", true)) {
                                    // Inside a video call, MESSAGE and DELETE events also flag the
                                    // live-chat tab with a new-message indicator.
                                    if (requireActivity() is VideoCallActivity) {
                                        (requireActivity() as VideoCallActivity).showNewMessageIndicator(
                                            resources.getString(R.string.LIVE_CHAT))
                                    }
                                    onNewMessage(data, false)
                                } else if (eventAction.equals("DELETE", true)) {
                                    if (requireActivity() is VideoCallActivity) {
                                        (requireActivity() as VideoCallActivity).showNewMessageIndicator(
                                            resources.getString(R.string.LIVE_CHAT))
                                    }

                                    // Delete, pin and unpin in room chat are logged as "moderator
                                    // chat action" with the room id and name.
                                    val bundle = Bundle()
                                    val properties = JSONObject()
                                    properties.put("action", "delete")
                                    properties.put("room id", roomId)
                                    properties.put("room name", roomName)

                                    AnalyticsTracker(16).trackEvent(requireActivity(),
                                        AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                                        "moderator chat action",
                                        GroupChatFragment::class.java.simpleName, bundle, properties)

                                    onDeleteEvent(data)
                                } else if (eventAction.equals("REACTION", true)) {
                                    onReactionEvent(data, false)
                                } else if (eventAction.equals("PIN", true)) {
                                    val bundle = Bundle()
                                    val properties = JSONObject()
                                    properties.put("action", "pin")
                                    properties.put("room id", roomId)
                                    properties.put("room name", roomName)

                                    AnalyticsTracker(16).trackEvent(requireActivity(),
                                        AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                                        "moderator chat action",
                                        GroupChatFragment::class.java.simpleName, bundle, properties)

                                    onPinEvent(data)
                                } else if (eventAction.equals("UNPIN", true)) {
                                    val bundle = Bundle()
                                    val properties = JSONObject()
                                    properties.put("action", "unpin")
                                    properties.put("room id", roomId)
                                    properties.put("room name", roomName)

                                    AnalyticsTracker(16).trackEvent(requireActivity(),
                                        AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                                        "moderator chat action",
                                        GroupChatFragment::class.java.simpleName, bundle, properties)

                                    onPinEvent(data)
                                }
                            }
                        }
                    }
                } else if (source == "LOUNGE") {
                    val channel = "lounge_" + AppConfig.eventId + "_" + roomId
                    val resultChannel = result.channel
                    if (resultChannel != null && resultChannel == channel) {
                        val data = result.data
                        if (data != null) {
                            val eventType: String? = if (!data.type.isNullOrEmpty()) data.type else ""
                            val details = data.details
                            val eventAction: String? = if (details != null && !details.action.isNullOrEmpty()) {
                                details.action
                            } else {
                                ""
                            }

                            if (!eventType.isNullOrEmpty() &&
                                (eventType.equals("chat", true) || eventType.equals("roomChat", true))) {
                                if (eventAction.equals("MESSAGE", true)) {
                                    if (requireActivity() is VideoCallActivity) {
                                        (requireActivity() as VideoCallActivity).showNewMessageIndicator(
                                            resources.getString(R.string.LIVE_CHAT))
                                    }
                                    onNewMessage(data, false)
                                } else if (eventAction.equals("DELETE", true)) {
                                    if (requireActivity() is VideoCallActivity) {
                                        (requireActivity() as VideoCallActivity).showNewMessageIndicator(
                                            resources.getString(R.string.LIVE_CHAT))
                                    }
                                    onDeleteEvent(data)
                                } else if (eventAction.equals("REACTION", true)) {
                                    onReactionEvent(data, false)
                                } else if (eventAction.equals("PIN", true)) {
                                    // Lounge pin and unpin are logged as "lounge action", with the
                                    // table id and name taken from roomId and roomName.
                                    val bundle = Bundle()
                                    val properties = JSONObject()
                                    properties.put("action", "pin")
                                    properties.put("table id", roomId)
                                    properties.put("table name", roomName)

                                    AnalyticsTracker(16).trackEvent(requireActivity(),
                                        AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                                        "lounge action", source, bundle, properties)

                                    onPinEvent(data)
                                } else if (eventAction.equals("UNPIN", true)) {
                                    val bundle = Bundle()
                                    val properties = JSONObject()
                                    properties.put("action", "unpin")
                                    properties.put("table id", roomId)
                                    properties.put("table name", roomName)

                                    AnalyticsTracker(16).trackEvent(requireActivity(),
                                        AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                                        "lounge action", source, bundle, properties)

                                    onPinEvent(data)
                                }
                            }
                        }
                    }
                }
            } else {
                // SESSION and MAIN_STAGE_CHAT share the "session_" channel keyed by agendaId, and
                // they also handle the stage event types below.
                val channel = "session_" + AppConfig.eventId + "_" + agendaId
                val resultChannel = result.channel
                if (resultChannel != null && resultChannel == channel) {
                    val data = result.data
                    if (data != null) {
                        val eventType: String? = if (!data.type.isNullOrEmpty()) data.type else ""
                        val details = data.details
                        val eventAction: String? = if (details != null && !details.action.isNullOrEmpty()) {
                            details.action
                        } else {
                            ""
                        }

                        if (!eventType.isNullOrEmpty() && eventType.equals("CHAT", true)) {
                            if (eventAction.equals("MESSAGE", true)) {
                                // Main-stage chat does not add incoming messages from the socket,
                                // while DELETE, REACTION and the pin events still apply.
                                if (source != "MAIN_STAGE_CHAT") {
                                    if (requireActivity() is SessionDetailActivity && tabName.isNotEmpty()) {
                                        (requireActivity() as SessionDetailActivity).showNewMessageIndicator(tabName)
                                    }
                                    onNewMessage(data, false)
                                }
                            } else if (eventAction.equals("DELETE", true)) {
                                if (requireActivity() is SessionDetailActivity && tabName.isNotEmpty()) {
                                    (requireActivity() as SessionDetailActivity).showNewMessageIndicator(tabName)
                                }
                                onDeleteEvent(data)
                            } else if (eventAction.equals("REACTION", true)) {
                                onReactionEvent(data, false)
                            } else if (eventAction.equals("PIN", true)) {
                                onPinEvent(data)
                            } else if (eventAction.equals("UNPIN", true)) {
                                onPinEvent(data)
                            }
                        } else if (eventType.equals("chat-stage", true)) {
                            // chat-stage ADD redraws the previously highlighted row, and shows the
                            // banner if that row is the first pinned entry. It then redraws the
                            // message just put on stage and hides the banner when that message is
                            // the first pinned entry.
                            if (eventAction.equals("ADD", true)) {
                                val item = messages.singleOrNull { it.isChatHighlighted }
                                setPinnedVisibilityForId(item?.id, true)
                                if (item != null) {
                                    messagesAdapter?.notifyItemChanged(messages.indexOf(item))
                                }

                                // The message that was just put on stage
                                val stagedItem = messages.singleOrNull { message ->
                                    val stageMessageId = data.details?.body?.meta?.id
                                    stageMessageId != null && stageMessageId == message.id
                                }
                                if (stagedItem != null) {
                                    messagesAdapter?.notifyItemChanged(messages.indexOf(stagedItem))
                                }
                                setPinnedVisibilityForId(stagedItem?.id, false)
                                return
                            }
                            // Removing a chat from stage, and adding a poll or a Q&A, each go
                            // through scrollToHighlightedMessage to clear the activity's
                            // highlight.
                            if (eventAction.equals("REMOVE", true)) {
                                scrollToHighlightedMessage()
                            }
                        } else if (eventType.equals("poll-stage", true)) {
                            if (eventAction.equals("ADD", true)) {
                                scrollToHighlightedMessage()
                            }
                        } else if (eventType.equals("qna-stage", true) && eventAction.equals("ADD", true)) {
                            scrollToHighlightedMessage()
                        }
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration lasts from onStart to onStop, so socket events arrive only while the
        // fragment is started. The isRegistered check avoids the exception EventBus throws on a
        // second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Reads the arguments into fields. Each key is read only when present and non-null, so missing
     * keys keep their defaults. It then decides tagging, host and admin controls, styles the input
     * bar, attaches the scroll and click listeners, and requests the first page.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (arguments != null) {
            if (requireArguments().containsKey("EXHIBITOR_ID") && requireArguments()["EXHIBITOR_ID"] != null) {
                boothId = requireArguments().getInt("EXHIBITOR_ID")
            }
            if (requireArguments().containsKey("ExhibitorName") && requireArguments()["ExhibitorName"] != null) {
                boothName = requireArguments().getString("ExhibitorName") ?: ""
            }

            if (requireArguments().containsKey("ROOM_NAME") && requireArguments()["ROOM_NAME"] != null) {
                roomName = requireArguments().getString("ROOM_NAME") ?: ""
            }

            if (requireArguments().containsKey("SessionName") && requireArguments()["SessionName"] != null) {
                sessionName = requireArguments().getString("SessionName") ?: ""
            }
            if (requireArguments().containsKey("IS_HOST") && requireArguments()["IS_HOST"] != null) {
                isHost = requireArguments().getBoolean("IS_HOST")
            }

            if (requireArguments().containsKey("ROOM_ID") && requireArguments()["ROOM_ID"] != null) {
                roomId = requireArguments().getString("ROOM_ID", "")
            }
            if (requireArguments().containsKey("ROOM_CHANNEL_ID") && requireArguments()["ROOM_CHANNEL_ID"] != null) {
                channelId = requireArguments().getString("ROOM_CHANNEL_ID", "")
            }

            if (requireArguments().containsKey("camefrom") && requireArguments()["camefrom"] != null) {
                source = requireArguments().getString("camefrom", "")
                // Main-stage chat shows only one child in the list placeholder.
                if (source == "MAIN_STAGE_CHAT") {
                    binding.shimmerList.setDemoChildCount(1)
                }
            }

            if (requireArguments().containsKey("AgendaId") && requireArguments()["AgendaId"] != null) {
                agendaId = requireArguments().getString("AgendaId", "")
            }
            if (requireArguments().containsKey("TABNAME") && requireArguments()["TABNAME"] != null) {
                tabName = requireArguments().getString("TABNAME", "")
            }
            if (requireArguments().containsKey("IS_MODERATE_QNA") && requireArguments()["IS_MODERATE_QNA"] != null) {
                isModerateQna = requireArguments().getBoolean("IS_MODERATE_QNA", false)
            }
            // A MessageItem argument builds the adapter and seeds the list with that one message
            // before any page arrives, and bindAdapterListener then swaps in its own listener.
            if (requireArguments().containsKey("MessageItem") && requireArguments()["MessageItem"] != null && requireArguments().getSerializable("MessageItem") is MessagesItem) {
                messageItem = requireArguments().getSerializable("MessageItem") as MessagesItem
                // Context.getColor exists from API 23, so older devices keep the default
                // background.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    binding.themeRelative.setBackgroundColor(requireActivity().getColor(android.R.color.transparent))
                }

                setupAdapter()
                messages.add(messageItem)
                bindAdapterListener(ZERO_INDEX, ZERO_INDEX)
            }
            if (requireArguments().containsKey("SessionTagStatus") && requireArguments()["SessionTagStatus"] != null) {
                isSessionTagEnabled = requireArguments().getBoolean("SessionTagStatus", false)
            }
        }

        val preferenceStore = PreferenceStore.getInstance(requireActivity())
        // Tagging is enabled only when the stored TAGGING_ENABLED flag and the SessionTagStatus
        // argument are both true and the source is SESSION.
        if (preferenceStore != null && preferenceStore.getBoolean("TAGGING_ENABLED", false) &&
            isSessionTagEnabled && source == "SESSION") {
            binding.multiAutoCompleteInput.setTagDisable(true)
            binding.captionSubtitle.show()
        } else {
            binding.multiAutoCompleteInput.setTagDisable(false)

            // When the system reports a navigation bar, the caption is hidden and takes no space.
            // Otherwise it stays invisible but keeps its space.
            val resourceId =
                resources.getIdentifier("config_showNavigationBar", "bool", "android")
            if (resourceId > 0 && resources.getBoolean(resourceId)) {
                binding.captionSubtitle.hide()
            } else {
                binding.captionSubtitle.invisible()
            }
        }

        if ((source == "SESSION" || source == "MAIN_STAGE_CHAT") && !isHost) {
            val context = requireContext()
            val mHostId = PreferenceStore.getInstance(context)?.getInt("HOST_ID", 0)
            val mWebinarHostId = PreferenceStore.getInstance(context)?.getInt("WEBINAR_HOST_ID", 0)
            // Example: HOST_ID 5 and WEBINAR_HOST_ID 5 make this user a host. If either value is
            // 0, or the two differ, the user is not a host.
            isHost = mHostId != 0 && mWebinarHostId != 0 && mHostId == mWebinarHostId
        }

        // themedImage is visible for hosts and for users whose stored USER_ROLE is "ADMIN", and
        // hidden for everyone else.
        if (!isHost) {
            if (PreferenceStore.getInstance(requireContext())?.getString("USER_ROLE", "") != "ADMIN") {
                binding.themedImage.visibility = View.GONE
            } else {
                binding.themedImage.visibility = View.VISIBLE
            }
        } else {
            binding.themedImage.visibility = View.VISIBLE
        }

        binding.shimmerGrid.visibility = View.GONE
        binding.shimmerList.visibility = View.VISIBLE
        if (source == "MAIN_STAGE_CHAT") {
            binding.dividerLine.visibility = View.GONE
            binding.themeLinearUpper.visibility = View.GONE
        } else {
            binding.dividerLine.visibility = View.VISIBLE
            binding.themeLinearUpper.visibility = View.VISIBLE
        }

        val primaryColor = HDSThemeColorHelper.getThemeColor(requireContext(), getString(R.string.PRIMARY_COLOR))
        val strokeColor = HDSThemeColorHelper.getThemeColor(requireContext(), getString(R.string.STATE_STROKE_80))
        // The input bar gets a rounded rectangle in the theme's primary colour with a 1 px stroke.
        binding.themeLinearEnd.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(primaryColor)
            cornerRadius = resources.getDimension(R.dimen._12sdp)
            setStroke(1, strokeColor)
        }

        binding.nestedScroll.viewTreeObserver.addOnGlobalLayoutListener(LayoutScrollListener(this))
        binding.nestedScroll.setOnScrollChangeListener(ActionDispatcher2(this))

        binding.secondaryButton.setOnClickListener(ChatActionClickListener(this, 0))
        binding.avatarCircular.setOnClickListener(ChatActionListener(this, 1))
        binding.themedImage.setOnClickListener(ChatActionClickListener(this, 1))

        binding.roundedView.bottomRightCornerRadius = 36f
        binding.roundedView.bottomLeftCornerRadius = 36f
        binding.roundedView.topLeftCornerRadius = 36f
        binding.roundedView.topRightCornerRadius = 36f

        binding.themedImageSmall.setOnClickListener(ChatActionListener(this, 2))
        binding.containerFrame.setOnClickListener(ChatActionClickListener(this, 2))
        // the first page of messages (later pages come with checkPagination / loadPreviousPage)
        loadMessages()
    }

    /**
     * Each show or hide of the keyboard calls setReadLessText on the pinned mention text.
     */
    override fun onKeyboardVisibilityChanged(isExpanded: Boolean) {
        binding.mentionText.setReadLessText()
    }

    /**
     * Each time the fragment becomes visible, RunnableTask(this, 0) is posted on the main looper
     * after 500 ms.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        if (menuVisible) {
            Handler(Looper.getMainLooper()).postDelayed(RunnableTask(this, 0), 500L)
        }
        super.setMenuVisibility(menuVisible)
    }

    /**
     * Each of these four classes wraps a value as a Function0, for places that expect a () ->
     * Fragment or () -> ViewModelStore producer.
     */
    class ParentFragmentProvider(
        private val fragment: Fragment
    ) : Function0<Fragment> {
        override fun invoke(): Fragment {
            return fragment
        }
    }
    class FragmentProvider(
        private val fragment: Fragment
    ) : Function0<Fragment> {
        override fun invoke(): Fragment {
            return fragment
        }
    }
    /**
     * The owner producer is called on each invoke, so the store is looked up when it is needed and
     * not when the wrapper is built.
     */
    class ViewModelStoreProvider(
        private val ownerProducer: () -> ViewModelStoreOwner
    ) : Function0<ViewModelStore> {
        override fun invoke(): ViewModelStore {
            return ownerProducer().viewModelStore
        }
    }
    class OwnerViewModelStoreProvider(
        private val ownerProducer: () -> ViewModelStoreOwner
    ) : Function0<ViewModelStore> {
        override fun invoke(): ViewModelStore {
            return ownerProducer().viewModelStore
        }
    }
    /**
     * Handles the options sheet's result for rows set up by bindAdapterListener, and sends no
     * channel id. `position` must index `messages`.
     */
    class ReactionListenerWithoutMeta(
        private val chatFragment: GroupChatFragment
    ) : ActionCallback {
        override fun onReactionSelected(viewType: Int, position: Int) {
            // A reaction only counts as matched when exactly one entry has this type
            val userReactionMatch = chatFragment.messages[position].reactions?.singleOrNull {
                it.reactionType == viewType
            }
            with(chatFragment.messages) {
                // If the user's list already holds the matching reaction type, with a single entry
                // and a count that is not 0, the reaction is sent with chatIndex 0, which
                // onReactionEvent reads as removal. Example: {type 3, count 2} with userReaction
                // [3] sends 0. Otherwise the stored chatIndex is sent.
                if (get(position).userReaction != null && (userReactionMatch == null || userReactionMatch.count != 0) && get(
                        position
                    ).userReaction!!.contains(userReactionMatch?.reactionType)
                ) {
                    // The last parameter is left at its default value
                    chatFragment.sendSocketMessage(
                        chatFragment.binding.multiAutoCompleteInput.text.toString(),
                        chatFragment.getSourceTypeName(),
                        chatFragment.getModuleIdForSource(),
                        "chat",
                        "reaction",
                        chatIndex = 0,
                        viewType,
                        chatFragment.reactionMessageId,
                        meta = arrayListOf<MetaBlocks>()
                    )
                } else {
                    chatFragment.sendSocketMessage(
                        chatFragment.binding.multiAutoCompleteInput.text.toString(),
                        chatFragment.getSourceTypeName(),
                        chatFragment.getModuleIdForSource(),
                        "chat",
                        "reaction",
                        chatFragment.chatIndex,
                        viewType,
                        chatFragment.reactionMessageId,
                        meta = arrayListOf<MetaBlocks>()
                    )
                }
            }
        }

        /**
         * "DELETE" fetches the message by id. Any other choice sends the pin action and sets the
         * local isPinned flag to "YES" or "NO" right away, without waiting for the server's reply.
         */
        override fun onPinAction(viewData: String?, position: Int, pinAction: String) {
            if (viewData == "DELETE") {
                chatFragment.fetchMessageById(chatFragment.messages[position].id ?: "")
            } else {
                chatFragment.sendModerationAction(pinAction, chatFragment.messages[position].id ?: "")
                if (pinAction == "PIN") {
                    chatFragment.messages[position].isPinned = "YES"
                } else {
                    chatFragment.messages[position].isPinned = "NO"
                }
            }

        }

    }
    /**
     * Same toggle and pin logic as ReactionListenerWithoutMeta, used for rows built by
     * setupAdapter. Each send also passes getChannelIdOrNull(), so room and lounge reactions reach
     * their channel.
     */
    class ReactionListenerWithMeta(
        private val chatFragment: GroupChatFragment
    ) : ActionCallback {
        override fun onReactionSelected(viewType: Int, position: Int) {
            // A reaction only counts as matched when exactly one entry has this type
            val userReactionMatch = chatFragment.messages[position].reactions?.singleOrNull {
                it.reactionType == viewType
            }
            with(chatFragment.messages) {
                if (get(position).userReaction != null && (userReactionMatch == null || userReactionMatch.count != 0) && get(
                        position
                    ).userReaction!!.contains(userReactionMatch?.reactionType)
                ) {
                    chatFragment.sendSocketMessage(
                        chatFragment.binding.multiAutoCompleteInput.text.toString(),
                        chatFragment.getSourceTypeName(),
                        chatFragment.getModuleIdForSource(),
                        "chat",
                        "reaction",
                        chatIndex = 0,
                        viewType,
                        chatFragment.reactionMessageId,
                        meta = arrayListOf<MetaBlocks>(),
                        chatFragment.getChannelIdOrNull()
                    )
                } else {
                    chatFragment.sendSocketMessage(
                        chatFragment.binding.multiAutoCompleteInput.text.toString(),
                        chatFragment.getSourceTypeName(),
                        chatFragment.getModuleIdForSource(),
                        "chat",
                        "reaction",
                        chatFragment.chatIndex,
                        viewType,
                        chatFragment.reactionMessageId,
                        meta = arrayListOf<MetaBlocks>(),
                        chatFragment.getChannelIdOrNull()
                    )
                }
            }

        }
        /**
         * The local isPinned flag changes as soon as the request is sent, whatever the server
         * later answers.
         */
        override fun onPinAction(viewData: String?, position: Int, pinAction: String) {
            if (viewData == "DELETE") {
                chatFragment.fetchMessageById(chatFragment.messages[position].id ?: "")
            } else {
                chatFragment.sendModerationAction(pinAction, chatFragment.messages[position].id ?: "")
                if (pinAction == "PIN") {
                    chatFragment.messages[position].isPinned = "YES"
                } else {
                    chatFragment.messages[position].isPinned = "NO"
                }
            }
        }
    }
}
