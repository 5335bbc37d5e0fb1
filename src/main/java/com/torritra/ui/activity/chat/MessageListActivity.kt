/*
 * Shows the signed-in user's chat conversations as a paged, searchable list and keeps it up to
 * date. onCreate styles the status bar, binds the shimmer list layout, wires the click, search and
 * swipe-refresh listeners, requests the first page and registers on the EventBus. fetchChatUsers
 * builds a request from the shared paging and search fields and pushes loading, success or failure
 * results into ChatUsersViewModel, whose LiveData is watched by ResponseObserver. EventBus
 * handlers run on the main thread: socket messages move the matching chat to the top of chatList,
 * String events delete a chat, and UserChat events reset paging and fetch page zero again.
 */
package com.torritra.ui.activity.chat

import app.chat.conversation.ChatUsersAdapter
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.MessageListBaseActivity
import app.base.NoOpDialogListener
import app.base.SearchTextWatcher
import app.base.SwipeRefreshHandler
import app.ui.base.ApiResponseObserver
import app.blockedusers.ResponseObserver
import com.google.gson.Gson
import com.torritra.amcoe2023.R
import com.torritra.analytics.AnalyticsEnum
import com.torritra.di.Store
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.HelperFunctionality
import com.torritra.models.chat.ChatUserRequest
import com.torritra.models.chat.DeleteChatRequest
import com.torritra.models.chat.Target
import com.torritra.models.chat.UserChat
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.viewmodels.ChatUsersViewModel
import com.torritra.viewmodels.chat.DeleteChatViewModel
import app.databinding.AbstractShimmerListBinding
import app.config.AppConfig
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.socket.client.Socket
import app.dorterex.ViewModelObserver
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.PreferenceStore
import app.ui.DelegateProfileBottomSheet
import app.feed.data.ChatUsersRepository
import app.socket.MessageBody
import app.socket.SocketEvent
import app.socket.SocketMessage
import org.json.JSONObject
import app.analytics.AnalyticsTracker

class MessageListActivity : MessageListBaseActivity<AbstractShimmerListBinding>("MessageListActivity"), View.OnClickListener
{
  lateinit var chatStore: ChatUsersAdapter

  // Taken from socketViewModel in onCreate and stays null until then; onResume connects it only
  // when it is non-null.
  var socketClient: Socket? = null

  // Both counters start at DEFAULT_INDEX (0) and resetPaging puts them back there; pageNumber is
  // sent with every fetch.
  var pageNumber = DEFAULT_INDEX
  var loadedCount = DEFAULT_INDEX
  val chatUsersViewModel by viewModels<ChatUsersViewModel>()

  val deleteChatViewModel by viewModels<DeleteChatViewModel>()
  // Recomputed for each socket message and stored in the rebuilt row; it is nullable because
  // unRead?.plus(1) gives null when the previous count is null.
  var unreadCount: Int? = 0
  // Cleared on every resume; a socket message whose row user equals this value gets an unread
  // count of 0.
  var openChatUser = ""
  // Rows the socket handler searches and reorders; the chat with the newest message is placed at
  // index 0.
  var chatList = ArrayList<UserChat>()
  // Number of entries asked for per request.
  var pageSize = 10
  // Sent as searchInput on every fetch.
  var searchText = ""


  override fun onCreate(savedInstanceState: Bundle?)
  {
    super.onCreate(savedInstanceState)
    window.statusBarColor = HDSThemeColorHelper.getAccentThemeColor(this@MessageListActivity)
    @Suppress("DEPRECATION")
    val isLightStatusBar = ColorUtils.calculateLuminance(window.statusBarColor) < 0.5
    window.decorView.systemUiVisibility =
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
      {
        if (isLightStatusBar) window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() else window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
      }
      else
      {
        window.decorView.systemUiVisibility
      }
    // Must run before mBinding is used below.
    bindLayout(R.layout.activity_message_list)

    socketClient = socketViewModel.getSocket()


    (mBinding as AbstractShimmerListBinding).apply {

      filterFrame.setOnClickListener(this@MessageListActivity)
      bottomFrame.setOnClickListener(this@MessageListActivity)
      leftLinear.setOnClickListener(this@MessageListActivity)
      statusText.text = getString(R.string.MESSAGES)

      val timelineBinding = this

      // Shimmer placeholder rows while the chat list loads
      timelineBinding.shimmerList.setDemoLayoutReference(R.layout.item_chat_messages_list_shimmer)
      // Shows placeholder rows from the layout set above until real data replaces them.
      timelineBinding.shimmerList.showShimmerAdapter()


      // The empty-state view gets its icon and title now, with no description, and the list layout
      // starts hidden.
      val emptyScreen = timelineBinding.searchInclude
      val title=getString(R.string.NO_CHATS_AVAILABLE_RIGHTNOW)
      val iconResId=R.drawable.ic_empty_chat
      emptyScreen.iconImage.setImageResource(iconResId)
      emptyScreen.titleText.text = title
      emptyScreen.descriptionText.text = ""
      timelineBinding.listLayout.visibility= View.GONE

      // VERTICAL matches the vertical layout manager set below.
      val  divider = DividerItemDecoration(this@MessageListActivity, DividerItemDecoration.VERTICAL)
      divider.setDrawable(ColorDrawable(HDSThemeColorHelper
        .getColorForKey(this@MessageListActivity, getString(R.string.STATE_STROKE_80))))
      timelineBinding.shimmerList.addItemDecoration(divider)

      timelineBinding.run {
        shimmerList.layoutManager =
          LinearLayoutManager(this@MessageListActivity,
            RecyclerView.VERTICAL, false)
      }
      timelineBinding.titleText.visibility = View.GONE
    }

    // Makes the first request ask for page 0 with no rows counted.
    resetPaging()
    fetchChatUsers()
    // usersResponse is nullable, so the safe call skips registering the observer when it is null.
    chatUsersViewModel.usersResponse?.observe(
      this@MessageListActivity,
      ResponseObserver(this@MessageListActivity)
    )
    deleteChatViewModel.deleteResponse.observe(
        this@MessageListActivity,
    ApiResponseObserver(this@MessageListActivity)
    )

    (mBinding as AbstractShimmerListBinding).run {

      with(this.leftLinear) {

        messageText.setTextColor(
          ContextCompat.getColor(
            this@MessageListActivity,
            R.color.appColor
          )
        )
        HelperFunctionality.setTextViewDrawables(
          this@MessageListActivity,
          messageText,
          R.drawable.ic_new_chat,
          0,
          false,
          ContextCompat.getColor(this@MessageListActivity, R.color.appColor)
        )
        background = HelperFunctionality.createGradientDrawable(
          ContextCompat.getColor(this@MessageListActivity, R.color.white),
          ContextCompat.getColor(this@MessageListActivity, R.color.color_f0f0f0),
          2,
          this@MessageListActivity.resources.getDimension(R.dimen._500sdp),
          0
        )
      }
      emptyInclude.actionButton.visibility = View.GONE
      emptyInclude.searchView.setOnClickListener(this@MessageListActivity)

      emptyInclude.searchView.getSearchViewEditText()?.addTextChangedListener(
        SearchTextWatcher(
          this@MessageListActivity
        )
      )

      swipeRefresh.setOnRefreshListener(
        SwipeRefreshHandler(
          this@MessageListActivity
        )
      )
    }
    // The check keeps the activity from registering twice, which EventBus rejects with an
    // exception.
    if (!EventBus.getDefault().isRegistered(this))
    {
      EventBus.getDefault().register(this)
    }
  }

  // Callers follow this with fetchChatUsers so the list is reloaded from the first page.
  fun resetPaging()
  {
    this.pageNumber = DEFAULT_INDEX
    this.loadedCount = DEFAULT_INDEX
  }

  companion object
  {
    // Logs a profile-view analytics event with the target id, name and a "chat" source, then opens
    // the profile bottom sheet for that target. A null target id is passed to the sheet as an
    // empty string.
    @JvmStatic
    fun showAttendeeProfile(mContext: MessageListActivity, sTargetId: String?, sTargetName: String?)
    {
      val parms = Bundle()
      val jsonObject = JSONObject().put("recipient attendee id", sTargetId).put("attendee name", sTargetName)
      jsonObject.put("source", "chat")
      AnalyticsTracker(16)
        .trackEvent(
          mContext,
          AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
          "view people profile",
          "MessageListActivity",
          parms,
          jsonObject
        )

      Bundle().putString("AttendeeId", sTargetId)
      val mFragment = DelegateProfileBottomSheet.newInstance(
        0,
        "MessageListActivity",
        "",
        sTargetId.orEmpty()
      )

      mFragment.listener = NoOpDialogListener()

      val fragmentManager = mContext.supportFragmentManager

      mFragment.show(fragmentManager, DelegateProfileBottomSheet.TAG)

    }

    // Starting value for both pageNumber and loadedCount.
    const val DEFAULT_INDEX = 0
  }

  // The stream first emits Loading (from startWith), then one Success or Failure; onErrorReturn
  // turns any error into Failure, so the observer never receives onError. The network call runs on
  // the io scheduler and results arrive on the main thread. The subscription joins
  // viewModel.disposables, so it is disposed together with that container. Sort is always 1.
  fun fetchChatUsers()
  {
    val params = ChatUserRequest().apply {
      this.pageSize = this@MessageListActivity.pageSize
      this.pageNumber = this@MessageListActivity.pageNumber
      this.searchInput = this@MessageListActivity.searchText
      this.sort = 1
    }
    val viewModel = chatUsersViewModel
    val request = Request(Payload(params))
    viewModel.chatUsersRepository.apiService.getChatUser(request).toObservable()
      .map<ChatUsersRepository.ChatUsersResult> { ChatUsersRepository.ChatUsersResult.ChatUsersSuccess(it) }
      .onErrorReturn { ChatUsersRepository.ChatUsersResult.ChatUsersFailure(it) }
      .startWith(ChatUsersRepository.ChatUsersResult.ChatUsersLoading)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(ViewModelObserver(viewModel))
      .addTo(viewModel.disposables)
  }

  // A null view or id does nothing. frmCancel closes the screen, and both linNewChat and
  // frmNewChat open NewChatActivity.
  override fun onClick(view: View?)
  {
    val id = view?.id
    if (id != null)
    {
      when (id)
      {

        R.id.frmCancel ->
        {
          finish()
        }

        R.id.linNewChat ->
        {
          val intent = Intent(this@MessageListActivity, NewChatActivity::class.java)
          startActivity(intent)
        }

        R.id.frmNewChat ->
        {
          val intent = Intent(this@MessageListActivity, NewChatActivity::class.java)
          startActivity(intent)
        }
      }
    }
  }

  // EventBus dispatches by type, so any String posted to the bus is handled here as a chat id. The
  // id is wrapped in a one-element list, and the result reaches the ApiResponseObserver registered
  // in onCreate.
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onDeleteConversation(chatId: String)
  {
    deleteChatViewModel.deleteChat(
      Request(
        com.torritra.models.common.Payload(
          DeleteChatRequest().apply {
            chatIds = ArrayList<String>().also { it.add(chatId) }
          }
        )
      )
    )
  }

  // Unregistering stops the bus from delivering events to the destroyed activity.
  override fun onDestroy()
  {
    super.onDestroy()
    if (EventBus.getDefault()
        .isRegistered(this@MessageListActivity)
    )
    {
      EventBus.getDefault()
        .unregister(this@MessageListActivity)
    }

  }

  // Clearing openChatUser means no row is treated as the open chat until it is set again, and the
  // socket is reconnected each time the screen returns.
  override fun onResume()
  {
    openChatUser = ""
    if (socketClient != null)
    {
      socketClient?.connect()
    }
    super.onResume()
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onSocketRecieveEvent(mValue: SocketEvent?)
  {
    if (mValue?.data != null)
    {
      // The event data is parsed from its string form; null data is ignored.
      val baseModel = Gson().fromJson(
        mValue.data.toString(),
        SocketMessage::class.java
      )
      if (baseModel != null)
      {
        // The preference store is created lazily under the name
        // "TORRITRA_APP_<app_name>_<defaultEventType>".
        if (PreferenceStore.instance == null)
        {
          PreferenceStore.instance = PreferenceStore().apply {
            this.sharedPreferences = this@MessageListActivity.getSharedPreferences(
              "TORRITRA_APP_" + this@MessageListActivity.getString(io.agora.rtc.R.string.app_name) + "_" + Store.defaultEventType,
              Context.MODE_PRIVATE
            )

          }
        }
        // Falls back to an empty id when the preference is missing.
        val loggedInUserId = PreferenceStore.instance?.getString("LoggedInUSerMongoId", "")
        // Only messages for this user's room in the current event are handled; for example user
        // "u1" in event "e9" gives "chat_u1_e9".
        val roomName = "chat_${loggedInUserId}_${AppConfig.eventId}"
        if (
          baseModel.room == roomName
        )
        {
          val searchMessageParam: MessageBody? = baseModel.body?.messageBody

          // A chat is only matched when exactly one entry has this target
          val userChat = chatList.singleOrNull {
            it.target?.id == searchMessageParam?.id
          }
          // -1 means no single row matched.
          val index = userChat?.let { chatList.indexOf(it) } ?: -1

          // A new chat starts at 1 unread, the open chat stays at 0, and any other chat adds one,
          // e.g. 3 becomes 4.
          if (userChat == null)
          {
            unreadCount = 1
          }
          else
          {
            unreadCount = if (userChat.user == openChatUser)
            {
              0
            }
            else
            {
              userChat.unRead?.plus(1)
            }
          }
          val message = searchMessageParam?.notification?.text ?: ""
          val dateTime = searchMessageParam?.notification?.timestamp
          val timeStamp = searchMessageParam?.notification?.timestamp
          val lastName = searchMessageParam?.chatId
          val title = searchMessageParam?.name
          val user =
            userChat?.user ?: searchMessageParam?.id
          val firstName = searchMessageParam?.notification?.sender?.firstName
          val secondName = searchMessageParam?.notification?.sender?.lastName
          val id = searchMessageParam?.id
          val logo = searchMessageParam?.notification?.sender?.profilePictures
          val target = Target(firstName, id, secondName, logo)
          // The row is rebuilt from the message, not edited in place, with "" and "NO" as fixed
          // values.
          val newChat = com.torritra.models.chat.UserChat(
            message,
            "",
            "NO",
            dateTime,
            timeStamp,
            lastName,
            title,
            user,
            target,
            unreadCount,
            loggedInUserId
          )

            println("index found = $index")
            // Removing before inserting keeps a chat from appearing twice; e.g. a match at index 4
            // is removed, the new row goes to index 0, and rows 0 to 3 move down by one.
            if (index != -1)
            {

                chatList.removeAt(index)
                chatList.add(0, newChat)

            }
            else
              chatList.add(0, newChat)


          (mBinding as AbstractShimmerListBinding).apply {
            // Returns early when no adapter is attached; otherwise a full refresh is done because
            // row positions changed.
            val adapter = shimmerList.adapter ?: return
            adapter.notifyDataSetChanged()
          }

        }
      }
    }
  }

  // Any non-null UserChat reloads the list from the first page; null events are ignored.
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onNotifyMessageFromConversation(mValue: UserChat?)
  {
    if (mValue != null)
    {
      resetPaging()
      fetchChatUsers()
    }
  }
}
