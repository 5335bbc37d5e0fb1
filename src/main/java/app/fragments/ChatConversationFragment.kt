/*
 * Runs the screen of one chat between the logged-in user and one other person. After the view is
 * created, it reads the chat id, target and name from the arguments, wires a reversed list and the
 * view model observers, opens the socket and looks up whether the other person is blocked. Pages
 * of messages are requested through refresh and reported back through onMessagesUpdated, with
 * visibleItemIndex, lastItemId and the refresh flags as shared state. Text and GIFs go out through
 * sendMessage; picked or captured files are copied to the cache, uploaded and then sent as a media
 * message. Socket events reach onSocketRecieveEvent only between onStart and onStop, while the
 * fragment is registered on the EventBus.
 */
package app.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.UploadCallback
import app.chat.conversation.ConversationAdapter
import app.databinding.FeedFragmentBinding
import app.databinding.PopupMenuBinding
import app.socket.NotificationBody
import app.socket.SocketEvent
import app.socket.SocketMessage
import app.ui.FocusChangeListener
import app.ui.base.EventBaseActivity
import app.util.AppUtils
import app.util.PreferenceStore
import app.config.AppConfig
import com.giphy.sdk.ui.GPHSettings
import com.giphy.sdk.ui.views.GiphyDialogFragment
import com.google.gson.Gson
import com.torritra.amcoe2023.R
import com.torritra.models.chat.ChatMessagesRequest
import com.torritra.models.chat.ConversationItem
import com.torritra.models.chat.SendMessageRequest
import com.torritra.models.chat.UserChat
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.image.UrlListsItem
import com.torritra.viewmodels.chat.ChatMessagesViewModel
import com.torritra.viewmodels.chat.DeleteChatViewModel
import com.torritra.viewmodels.chat.SendMessagesViewModel
import com.torritra.viewmodels.chat.SetReactionViewModel
import com.torritra.viewmodels.speaker.SpeakerViewModel
import com.torritra.viewmodels.user.BlockedUsersViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.io.FileOutputStream

/**
 * One conversation (NewChatActivity): its messages a page at a time, newest first; sending text,
 * a GIF, a photo, a video or a document; reactions; and the mute / block / delete menu. The other
 * person's new messages arrive on the socket.
 */
class ChatConversationFragment : InjectedFragment(), View.OnClickListener {

    /**
     * Set in onCreateView. Reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FeedFragmentBinding

    @JvmField
    var chatId: String? = null
    @JvmField
    var targetId: String? = null
    @JvmField
    var chatName: String? = null
    /**
     * The page count is nullable; itemCount turns null into 0.
     */
    @JvmField
    var totalPages: Int? = 0
    @JvmField
    val conversationItems = ArrayList<ConversationItem>()
    /**
     * isRefreshing marks a load that replaces the list. refreshPending asks the next refresh to
     * restart from the newest page. scrollToTopPending is set once such a load finishes.
     */
    @JvmField
    var isRefreshing = false
    @JvmField
    var refreshPending = false
    @JvmField
    var scrollToTopPending = false

    /**
     * The page loaded last (0 is the newest) and the id of the oldest message bound, which
     * ItemVisibleAction uses to ask for the next page once.
     */
    var visibleItemIndex = 0
    var lastItemId = ""
    /**
     * True from a refresh request until onMessagesUpdated clears it.
     */
    var isLoading = false
    val itemCount: Int
        get() = totalPages ?: 0

    val cameraPermissionRequestCode = 102

    /**
     * The person the messages go to.
     */
    val sendTo: String?
        get() = targetId

    /**
     * viewModels() is kept as the Lazy itself rather than used as a delegate, so reactionViewModel
     * is read through .value. The view model is created on the first read.
     */
    @JvmField
    val speakerViewModelLazy = viewModels<SpeakerViewModel>()
    val reactionViewModel = viewModels<SetReactionViewModel>()
    private val chatViewModel: ChatMessagesViewModel by viewModels()
    @get:JvmName("deleteChatViewModelLazy")
    private val deleteChatViewModel: DeleteChatViewModel by viewModels()
    private val sendMessagesViewModel: SendMessagesViewModel by viewModels()
    private val blockedUsersViewModel: BlockedUsersViewModel by viewModels()

    val imgThreeDots: View
        get() = binding.root.findViewById(R.id.imgThreeDots)

    /**
     * Public getters for the delete and send view models, which are private delegated properties.
     */
    fun getDeleteChatViewModel(): DeleteChatViewModel = deleteChatViewModel

    fun getSendMessageViewModel(): SendMessagesViewModel = sendMessagesViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_coversation, container, false)
        return binding.root
    }

    /**
     * Order matters: the arguments are read before the title, the adapter and the blocked-user
     * lookup use chatName and targetId. The lookup's error path also sets blockedUser (to null),
     * so its observer runs either way.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // An empty or missing CONVERSATION_CHAT_ID falls back to CHAT_ID. For example,
            // CONVERSATION_CHAT_ID "" with CHAT_ID "c7" gives chatId "c7". With no arguments at
            // all, all three fields stay null.
            chatId = it.getString("CONVERSATION_CHAT_ID").takeUnless { id -> id.isNullOrEmpty() } ?: it.getString("CHAT_ID")
            targetId = it.getString("TARGET_ID")
            chatName = it.getString("CHAT_NAME")
        }
        binding.bodyText.text = chatName
        // reverseLayout is true, so the first item of conversationItems is drawn at the bottom and
        // later items stack above it.
        binding.shimmerList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, true)
        binding.shimmerList.adapter = ConversationAdapter(requireContext(), conversationItems, EmojiPickerAction(this),
            ItemVisibleAction(this), ProfileOpenAction(this))

        // The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are not doubled when it is recreated. The number passed to each observer selects its
        // kind; both error streams share BlockedUserObserver kind 1.
        chatViewModel.messagesResponse.observe(viewLifecycleOwner, ChatResponseObserver(this, 2))
        chatViewModel.errorResponse.observe(viewLifecycleOwner, BlockedUserObserver(this, 1))
        sendMessagesViewModel.sendResponse.observe(viewLifecycleOwner, ChatResponseObserver(this, 3))
        sendMessagesViewModel.errorResponse.observe(viewLifecycleOwner, BlockedUserObserver(this, 1))
        deleteChatViewModel.dataResponse.observe(viewLifecycleOwner, ChatResponseObserver(this, 4))
        deleteChatViewModel.deleteResponse.observe(viewLifecycleOwner, BlockedUserObserver(this, 2))
        // reactionViewModel is a Lazy, so .value creates the view model here if nothing has read
        // it before.
        reactionViewModel.value.reactionResponse.observe(viewLifecycleOwner, ChatResponseObserver(this, 5))
        blockedUsersViewModel.blockedUser.observe(viewLifecycleOwner, BlockedUserObserver(this, 0))
        blockedUsersViewModel.blockedUsersPage.observe(viewLifecycleOwner, ChatResponseObserver(this, 0))

        // The fragment is the one click listener for all these views, and onClick tells them apart
        // by identity.
        binding.frameContainer.setOnClickListener(this)
        imgThreeDots.setOnClickListener(this)
        binding.includeEmpty.submitButton.setOnClickListener(this)
        binding.includeEmpty.clearImage.setOnClickListener(this)
        binding.includeEmpty.startIcon.setOnClickListener(this)
        binding.loadingFrame.setOnClickListener(this)
        binding.includeEmpty.inputEdit.onFocusChangeListener = FocusChangeListener(this)
        // The other person's messages come on the socket of this user's chat room.
        (requireActivity() as EventBaseActivity<*>).initSocket(requireContext(), false, AppConfig.eventId)

        // The chat is loaded once it is known whether its person is blocked (BlockedUserObserver).
        blockedUsersViewModel.repository.getBlockedUser(targetId.orEmpty())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ blockedUsersViewModel.blockedUser.value = it }, { blockedUsersViewModel.blockedUser.value = null })
            .addTo(blockedUsersViewModel.disposables)
    }

    /**
     * Any view that has this listener but matches no branch above falls to else and unblocks
     * targetId, using an empty id if targetId is null.
     */
    override fun onClick(view: View) {
        when (view) {
            binding.frameContainer, binding.includeLoading.firstButton -> requireActivity().onBackPressed()
            imgThreeDots -> showChatMenu()
            binding.includeEmpty.submitButton -> sendMessage()
            binding.includeEmpty.clearImage -> {
                val giphyDialog = GiphyDialogFragment.newInstance(GPHSettings())
                giphyDialog.gifSelectionListener = GifSelectionListener(this)
                giphyDialog.show(requireActivity().supportFragmentManager, "gifs_dialog")
            }
            binding.includeEmpty.startIcon -> {
                val sheet = FilePickerSheet()
                sheet.listener = AttachmentSourceListener(this)
                sheet.show(requireActivity().supportFragmentManager, FilePickerSheet.TAG)
            }
            // Tapping the frame over an attached GIF removes the GIF.
            binding.loadingFrame -> clearGif()
            // The unblock button of the blocked layout.
            else -> blockedUsersViewModel.unblockUser(targetId.orEmpty())
        }
    }

    /**
     * The popup is focusable. Its three rows pass 0, 1 and 2 to ChatPopupClickListener together
     * with the window, and the fourth row is hidden.
     */
    private fun showChatMenu() {
        val menu = PopupMenuBinding.inflate(layoutInflater)
        val window = PopupWindow(menu.root, -2, -2, true)
        menu.textOne.text = getString(R.string.MUTE)
        menu.textTwo.text = getString(R.string.BLOCK_UPPERCASE)
        menu.textThree.text = getString(R.string.DELETE)
        menu.optionLayoutFour.visibility = View.GONE
        menu.optionLayoutOne.setOnClickListener(ChatPopupClickListener(this, window, 0))
        menu.optionLayoutTwo.setOnClickListener(ChatPopupClickListener(this, window, 1))
        menu.optionLayoutThree.setOnClickListener(ChatPopupClickListener(this, window, 2))
        window.showAsDropDown(imgThreeDots)
    }

    /**
     * One-to-one messages go out through chat/send-message; the socket only brings the other
     * person's messages.
     */
    private fun sendMessage() {
        // The text is trimmed, so a message of only spaces counts as empty and is sent only when a
        // GIF is attached. The type passed is TEXT in both cases.
        val message = binding.includeEmpty.inputEdit.text?.toString()?.trim().orEmpty()
        if (message.isEmpty() && binding.gifView.media == null) return
        // The button is disabled at once, and ViewActionRunnable kind 1 is posted to run one
        // second later, so rapid taps cannot send the same message again within that second.
        binding.includeEmpty.submitButton.isEnabled = false
        binding.includeEmpty.submitButton.postDelayed(ViewActionRunnable(this, 1), 1000L)
        // SendMessageAction is built with the trimmed text and a body for chatId, then invoked
        // with null.
        SendMessageAction(this, message, NotificationBody(chatId, "TEXT")).invoke(null)
    }

    private fun clearGif() {
        binding.gifView.setMedia(null)
        binding.cardView.visibility = View.GONE
        binding.loadingFrame.visibility = View.GONE
    }

    /**
     * Loads the newest page again, dropping what is shown.
     */
    fun refreshChat() {
        visibleItemIndex = 0
        lastItemId = ""
        isRefreshing = true
        refresh()
    }

    /**
     * Loads the page visibleItemIndex; with refreshPending set, the newest page instead.
     */
    fun refresh() {
        // refreshPending overrides whatever page was asked for, so a pending refresh always
        // reloads the newest page.
        if (refreshPending) {
            visibleItemIndex = 0
            lastItemId = ""
            isRefreshing = true
        }
        isLoading = true
        val request = ChatMessagesRequest()
        request.chatId = chatId
        request.targetId = targetId
        // Request pages count from 1, while visibleItemIndex counts from 0. Index 2 asks for page
        // 3, which with PAGE_SIZE 20 is the page after the first 40 messages.
        request.currentPage = visibleItemIndex + 1
        request.limit = PAGE_SIZE
        // The logged-in user's id comes from preferences. If the store or the key is missing, an
        // empty string is sent.
        chatViewModel.getChatMessages(Request(Payload(request)),
            PreferenceStore.getInstance(requireContext())?.getString("LoggedInUSerMongoId", "").orEmpty())
    }

    /**
     * Ends any load: both flags clear and the shimmer hides. Only when a refresh was pending does
     * it clear that flag, set scrollToTopPending and post ViewActionRunnable kind 0 to the list,
     * so it runs after the current main-thread work.
     */
    fun onMessagesUpdated() {
        isRefreshing = false
        isLoading = false
        binding.shimmerList.hideShimmerAdapter()
        if (refreshPending) {
            refreshPending = false
            scrollToTopPending = true
            binding.shimmerList.post(ViewActionRunnable(this, 0))
        }
    }

    fun showEmptyState(isEmpty: Boolean) {
        // The empty view is bound on each call before its visibility changes. The list and the
        // empty view are always shown opposite to each other.
        AppUtils.bindListItem(binding.includeGiphy, R.drawable.ic_empty_chat, getString(R.string.NO_CONVERSATIONS_YET), "")
        binding.includeGiphy.rootLayout.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.shimmerList.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }

    /**
     * A message went out: the composer is emptied, the inbox is told and the newest page shown.
     */
    fun onMessageSent(messageType: String) {
        binding.includeEmpty.inputEdit.setText("")
        clearGif()
        // The posted UserChat carries only the chat id, with target null.
        EventBus.getDefault().post(UserChat(chat = chatId, target = null))
        // ScrollToTopRunnable is posted to the list rather than run, so it runs after the current
        // main-thread work.
        binding.shimmerList.post(ScrollToTopRunnable(this, 0))
    }

    fun processNotification(dataId: String?) {
        binding.shimmerList.post(ScrollToTopRunnable(this, 0))
    }

    /**
     * A message of the other person, pushed to this user's chat room, shows the newest page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocketRecieveEvent(event: SocketEvent?) {
        // The event's data is turned into text and parsed as a SocketMessage. A null event or null
        // data ends here.
        val message = event?.data?.let { Gson().fromJson(it.toString(), SocketMessage::class.java) } ?: return
        val loggedInUserId = PreferenceStore.getInstance(requireContext())?.getString("LoggedInUSerMongoId", "")
        // Only messages in this user's room for this event, from the person in this chat, count.
        // With user id u1 and event id e9, the room must be chat_u1_e9 and the message body id
        // must equal targetId.
        if (message.room == "chat_${loggedInUserId}_${AppConfig.eventId}" && message.body?.messageBody?.id == targetId) {
            binding.shimmerList.post(ScrollToTopRunnable(this, 0))
        }
    }

    override fun onStart() {
        super.onStart()
        // EventBus.register throws if this subscriber is already registered, hence the check.
        // Registering in onStart and unregistering in onStop means socket events reach the
        // fragment only while it is started.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    /**
     * The pickers need no storage permission (they hand back a content uri), so they open at once.
     */
    fun checkStoragePermission(isGallery: Boolean) {
        if (isGallery) openGallery() else openDocumentPicker()
    }

    fun openGallery() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("*/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
        startActivityForResult(intent, GALLERY_REQUEST)
    }

    fun openCamera() {
        // Without EXTRA_OUTPUT, the camera app returns only a small Bitmap in the data extra,
        // which onActivityResult saves itself.
        startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA_REQUEST)
    }

    fun openDocumentPicker() {
        startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), DOCUMENT_REQUEST)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without an Intent end here, camera results included.
        if (resultCode != Activity.RESULT_OK || data == null) return
        val file: File
        val contentType: String
        // Only the camera code is checked. The gallery, the document picker and any other request
        // code all take the uri path.
        if (requestCode == CAMERA_REQUEST) {
            val photo = data.extras?.get("data") as? Bitmap ?: return
            file = File(requireContext().cacheDir, "chat_${System.currentTimeMillis()}.jpg")
            // The bitmap is written to the cache as a JPEG at quality 90 on the main thread, then
            // uploaded at the end of the method.
            FileOutputStream(file).use { photo.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            contentType = "image/jpeg"
        } else {
            val uri: Uri = data.data ?: return
            // A uri the resolver cannot type is sent as application/octet-stream, and so as a
            // DOCUMENT.
            contentType = requireContext().contentResolver.getType(uri) ?: "application/octet-stream"
            // The last path segment becomes the file name only if it contains a dot. Otherwise the
            // name is built from the time and the subtype: image/png gives chat_<millis>.png, and
            // application/octet-stream gives chat_<millis>.octet-stream.
            val name = uri.lastPathSegment?.substringAfterLast('/')?.takeIf { it.contains('.') }
                ?: "chat_${System.currentTimeMillis()}." + (contentType.substringAfter('/').takeIf { it.isNotEmpty() } ?: "bin")
            file = File(requireContext().cacheDir, name)
            val resolver = requireContext().contentResolver
            // The copy runs on the io scheduler, and a null input stream yields false, so nothing
            // is uploaded. isAdded is checked before the upload or the message because
            // requireActivity throws once the fragment is detached.
            Single.fromCallable {
                resolver.openInputStream(uri)?.use { input ->
                    FileOutputStream(file).use { input.copyTo(it) }
                    true
                } ?: false
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ copied -> if (copied && isAdded) uploadChatFile(file, contentType) },
                    { if (isAdded) (requireActivity() as EventBaseActivity<*>).showMessage(it.message.orEmpty(), 0, true) })
                .addTo(blockedUsersViewModel.disposables)
            // The uri path uploads from the subscription, so it must return here rather than fall
            // through to the upload below.
            return
        }
        uploadChatFile(file, contentType)
    }

    private fun uploadChatFile(file: File, contentType: String) {
        // The MIME type prefix picks the media kind. video/mp4 gives VIDEO and image/jpeg gives
        // IMAGE; anything else, such as application/pdf, gives DOCUMENT.
        val mediaType = when {
            contentType.startsWith("image") -> "IMAGE"
            contentType.startsWith("video") -> "VIDEO"
            else -> "DOCUMENT"
        }
        (requireActivity() as EventBaseActivity<*>).uploadFile(file, contentType, "CHAT", object : UploadCallback {
            // The message text is the local file name, and mediaId is the name the upload
            // returned. The send goes through the same view model whose sendResponse and
            // errorResponse are observed in onViewCreated.
            override fun onUploadSuccess(urlData: UrlListsItem) {
                val request = SendMessageRequest()
                request.chatId = chatId
                request.sendTo = sendTo
                request.message = file.name
                request.mediaId = urlData.fileName
                request.mediaProvider = mediaType
                sendMessagesViewModel.sendMessage(Request(Payload(request)))
            }

            override fun onUploadFailure(message: String) {
                (requireActivity() as EventBaseActivity<*>).showMessage(message, 0, true)
            }
        }, null, false)
    }

    companion object {
        /**
         * PAGE_SIZE is the message limit of each page request. The three request codes tell
         * onActivityResult which picker answered.
         */
        const val PAGE_SIZE = 20
        private const val GALLERY_REQUEST = 201
        private const val CAMERA_REQUEST = 202
        private const val DOCUMENT_REQUEST = 203
    }
}
