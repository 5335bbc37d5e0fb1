package com.torritra.ui.activity.videocall

import app.util.showTabIndicator
import android.os.Bundle
import android.os.CountDownTimer
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.config.AppConfig
import app.feed.data.JoinRoomState
import app.rx.addTo
import app.socket.SocketEvent
import app.socket.SocketMessage
import app.ui.adapters.VideoCallAdapter
import app.ui.base.EventBaseActivity
import app.ui.tasks.SwitchRunnable
import app.util.PreferenceStore
import app.videocall.callbacks.AgoraEventLogger
import app.videocall.callbacks.JoinRoomObserver
import app.videocall.callbacks.RoomSurfaceBinder
import app.videocall.callbacks.VideoCallUiTask
import com.torritra.amcoe2023.R
import com.torritra.models.RoomUser
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.joinroom.JoinRoomRequest
import com.torritra.models.joinroom.LiveUserDataItem
import com.torritra.models.lounge.ChannelUsersItem
import com.torritra.models.lounge.LoungeTablesItem
import com.torritra.models.meeting.MeetingJoinRequest
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.viewmodels.meeting.MeetingJoinViewModel
import com.torritra.viewmodels.room.RoomViewModel
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel
import app.databinding.VideoScreenBinding
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.agora.rtc.models.UserInfo
import io.agora.rtc.video.VideoCanvas
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The video call of a room (camefrom ROOMS: joined here with the room's code), a lounge table
 * (LOUNGE) or a one-to-one meeting (MEETING_1_1: joined with the channel token given): the
 * people in the call as video tiles, with microphone, camera, raise hand and leave buttons.
 */
class VideoCallActivity : EventBaseActivity<VideoScreenBinding>("VideoCallActivity"), app.util2.Supplier<Any> {

    /** Hilt's component of the activity: the Hilt fragments of its tabs and its leave sheet attach to it. */
    private val componentManager by lazy { dagger.hilt.android.internal.managers.ActivityComponentManager(this) }

    override fun get2(): Any = componentManager.generatedComponent()

    val binding: VideoScreenBinding
        get() = mBinding

    val roomViewModel: RoomViewModel by viewModels()
    private val meetingJoinViewModel: MeetingJoinViewModel by viewModels()
    val interactionViewModel: UserInteractionViewModel by viewModels()
    var rtcEngine: RtcEngine? = null
    var videoCallAdapter: VideoCallAdapter? = null

    @JvmField var roomType = ""
    @JvmField var roomId = ""
    @JvmField var room: RoomsItem? = null
    @JvmField var meetingId = ""
    @JvmField var loungeId = ""
    @JvmField var loungeTable: LoungeTablesItem? = null
    @JvmField var agoraRoomName = ""
    /** The channel token. */
    @JvmField var channelName3 = ""
    /** The channel name. */
    @JvmField var agoraChannelName3 = ""
    /** The user's uid in the channel. */
    @JvmField var agoraChannelId2 = ""
    /** "YES" for a moderator. */
    @JvmField var channelName4 = ""
    /** "YES" when the room's questions are moderated. */
    @JvmField var cameraStatus = ""
    /** The room's audio-video permission ("MODERATED": only once a moderator allows it). */
    @JvmField var agoraAppToken = ""
    /** The user account joined with. */
    @JvmField var accountUserId = ""
    @JvmField var avStatus = ""
    @JvmField var cameraPermissionState = ""
    @JvmField var isDiscussionActive = false
    @JvmField var activeTableIndex = 0
    @JvmField var lastUpdateTime = 0L
    @JvmField var localVideoLayout: ViewGroup? = null
    @JvmField var liveUsers = ArrayList<LiveUserDataItem?>()
    @JvmField var liveUsers2 = ArrayList<LiveUserDataItem?>()
    @JvmField var attachedLiveUsers = ArrayList<LiveUserDataItem?>()
    @JvmField var channelUsers = ArrayList<ChannelUsersItem>()
    @JvmField var filteredChannelUsers = ArrayList<ChannelUsersItem?>()
    @JvmField var roomUsers = HashMap<String, RoomUser>()
    @JvmField var roomUsersByUid = HashMap<Int, RoomUser>()
    @JvmField var roomTabNames = ArrayList<String>()
    @JvmField var pendingIndexes = ArrayList<Int>()
    private var countDownTimer: CountDownTimer? = null
    private var audioMuted = false
    private var videoMuted = false

    private val eventHandler = object : IRtcEngineEventHandler() {
        override fun onError(err: Int) {
            runOnUiThread(AgoraEventLogger(err, 0))
        }

        override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
            runOnUiThread(AgoraEventLogger(uid, 1))
        }

        override fun onLocalUserRegistered(uid: Int, userAccount: String) {
            runOnUiThread(SwitchRunnable(uid, userAccount, this@VideoCallActivity))
        }

        override fun onUserInfoUpdated(uid: Int, userInfo: UserInfo) {
            runOnUiThread(SwitchRunnable(uid, userInfo, this@VideoCallActivity))
        }

        override fun onUserOffline(uid: Int, reason: Int) {
            runOnUiThread {
                roomUsersByUid.remove(uid)?.let { roomUsers.remove(it.userMongoId) }
                refreshAdapter()
            }
        }

        override fun onAudioVolumeIndication(speakers: Array<AudioVolumeInfo>, totalVolume: Int) {
            runOnUiThread(SwitchRunnable(speakers, totalVolume, this@VideoCallActivity))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_video_call)
        roomType = intent.getStringExtra("camefrom") ?: ""
        roomId = intent.getStringExtra("ROOM_ID") ?: ""
        room = intent.getSerializableExtra("ROOM_DATA") as RoomsItem?
        meetingId = intent.getStringExtra("MEETING_ID") ?: ""
        loungeTable = intent.getSerializableExtra("lounge_table_item") as LoungeTablesItem?
        loungeId = loungeTable?.id ?: ""
        agoraRoomName = room?.name ?: loungeTable?.tableName ?: intent.getStringExtra("TITLE") ?: ""
        binding.titleText.text = agoraRoomName
        binding.includedBinding.recyclerList.layoutManager = GridLayoutManager(this, 2)
        binding.includedLayout.primaryAction.setOnClickListener { if (channelName4 == "YES") showLeaveSheet() else leave() }
        binding.includedLayout.actionTwo.setOnClickListener {
            audioMuted = !audioMuted
            rtcEngine?.muteLocalAudioStream(audioMuted)
            updateAudioMuteIcon(activeTableIndex, !audioMuted, true, accountUserId)
        }
        binding.includedLayout.actionThree.setOnClickListener {
            videoMuted = !videoMuted
            rtcEngine?.muteLocalVideoStream(videoMuted)
            roomUsersByUid[activeTableIndex]?.isVideoMute = videoMuted
            refreshAdapter()
        }
        binding.includedLayout.actionFour.setOnClickListener { interact("ROOM_SEND_RAISE_HAND_REQ") }
        rtcEngine = RtcEngine.create(applicationContext, getString(R.string.agora_app_id), eventHandler)
        rtcEngine?.enableVideo()
        rtcEngine?.enableAudioVolumeIndication(1000, 3, true)

        // The People page hears the room (onSocketEvent) or table (ParticipantsFragment) on its channel. The chat, polls and
        // Q&A pages release the channel whole as each pauses or loses its view in the pager, so the call joins the channel
        // again after each of them.
        if (roomType != "MEETING_1_1") supportFragmentManager.registerFragmentLifecycleCallbacks(object : androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentPaused(fm: androidx.fragment.app.FragmentManager, f: androidx.fragment.app.Fragment) = joinRoomChannel()
            override fun onFragmentViewDestroyed(fm: androidx.fragment.app.FragmentManager, f: androidx.fragment.app.Fragment) = joinRoomChannel()
        }, false)
        when (roomType) {
            "MEETING_1_1" -> {
                channelName3 = intent.getStringExtra("MEETING_CHANNEL_USER_TOKEN") ?: ""
                agoraChannelName3 = meetingId
                accountUserId = PreferenceStore.getInstance(this)?.getString("LoggedInUSerMongoId", "") ?: ""
                startCountdown(intent.getStringExtra("MEETING_CHANNELTIMER_END_TIME_MILLIE") ?: "")
                joinChannel()
            }
            "LOUNGE" -> {
                channelName3 = intent.getStringExtra("LOUNGE_CHANNEL_USER_TOKEN") ?: ""
                agoraChannelName3 = intent.getStringExtra("LOUNGE_CHANNEL_ID") ?: ""
                accountUserId = intent.getStringExtra("LOUNGE_AGORA_JOIN_ID") ?: ""
                // The table's sections in the call's bottom sheet: its live chat, the people seated and its info (name, topic, image).
                roomTabNames.addAll(listOf(getString(R.string.LIVE_CHAT), getString(R.string.PEOPLE), getString(R.string.INFO)))
                setupTabs()
                setupBottomSheet()
                joinChannel()
            }
            else -> joinRoom(intent.getStringExtra("ROOM_CODE"))
        }
    }

    /**
     * Joins the room (rooms/join); the answer goes to JoinRoomObserver, which takes the channel
     * credentials and the people in the room, and then the channel is joined.
     */
    private fun joinRoom(code: String?) {
        showProgressDialog(this)
        val request = JoinRoomRequest()
        request.roomId = roomId
        if (!code.isNullOrEmpty()) request.code = code
        roomViewModel.joinRoomUseCase.repository.joinRoom(Request(Payload(request))).toObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                response.success?.data?.let { roomViewModel.joinRoom(it) }
                JoinRoomObserver(this, 2).onChanged(response)
                if (response.error == null) joinChannel()
            }, { JoinRoomObserver(this, 1).onChanged(com.torritra.models.error.Error().apply { message = it.message }) })
            .addTo(roomViewModel.disposables)
    }

    private fun joinRoomChannel() {
        if (!isFinishing) app.socket.SocketEmitter(socketViewModel.getSocket(), if (roomType == "LOUNGE") "lounge" else "room", if (roomType == "LOUNGE") loungeId else roomId).emit()
    }

    private fun joinChannel() {
        setupLocalVideo(true)
        rtcEngine?.joinChannelWithUserAccount(channelName3, agoraChannelName3, accountUserId)
    }

    /**
     * Records a user of the channel under its uid and its account (the user id before the first
     * "_").
     */
    fun addChannelUser(uid: Int, account: String, isBroadcaster: Boolean) {
        val mongoId = account.split("_")[0]
        val user = roomUsers[mongoId] ?: RoomUser()
        user.uid = uid
        user.userMongoId = mongoId
        roomUsers[mongoId] = user
        roomUsersByUid[uid] = user
        if (isBroadcaster) activeTableIndex = uid
        lastUpdateTime = 0L
        refreshAdapter()
    }

    /**
     * Adds or updates a person of the room from its live data; uid is -1 while unknown.
     */
    fun updateRoomUser(uid: Int, agoraJoinId: String, isAttached: Boolean, name: String, thumb: String,
                       orignal: String, raiseHandStatus: String) {
        val mongoId = agoraJoinId.split("_")[0]
        val user = roomUsers[mongoId] ?: RoomUser()
        user.userMongoId = mongoId
        user.name = name
        if (uid != -1) {
            user.uid = uid
            roomUsersByUid[uid] = user
        }
        roomUsers[mongoId] = user
    }

    /**
     * Shows the local video in the large tile; whenever it changes, the tag holds the user shown.
     */
    fun setupLocalVideo(refresh: Boolean) {
        val surface = RtcEngine.CreateRendererView(this)
        rtcEngine?.setupLocalVideo(VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, 0))
        attachVideo(surface, accountUserId)
        RoomSurfaceBinder(surface, true, this, accountUserId).run()
        if (refresh) refreshAdapter()
    }

    /**
     * Shows a remote user's video; toMain puts it in the large tile.
     */
    fun setupRemoteVideo(uid: Int, refresh: Boolean, toMain: Boolean) {
        val mongoId = roomUsersByUid[uid]?.userMongoId ?: return
        val surface = RtcEngine.CreateRendererView(this)
        rtcEngine?.setupRemoteVideo(VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, uid))
        if (toMain) attachVideo(surface, mongoId)
        RoomSurfaceBinder(surface, false, this, mongoId).run()
        if (refresh) refreshAdapter()
    }

    private fun attachVideo(surface: SurfaceView, mongoId: String) {
        val layout = localVideoLayout ?: binding.includedBinding.includedStatus.relativeLayoutThree.also { localVideoLayout = it }
        layout.removeAllViews()
        layout.addView(surface)
        layout.tag = mongoId
    }

    /**
     * A screen share of a user (an account ending in _share_screen) is shown in the large tile.
     */
    fun onScreenShareAdded(uid: Int, account: String) {
        setupRemoteVideo(uid, true, true)
    }

    /**
     * Shows whether a user is speaking (unmuted) on its tile.
     */
    fun updateAudioMuteIcon(uid: Int, isSpeaking: Boolean, isMainTile: Boolean, tag: String) {
        roomUsersByUid[uid]?.isAudioMute = !isSpeaking
        refreshAdapter()
    }

    /**
     * Keeps only the people sharing audio and video among the tiles.
     */
    fun clearAndRefillLiveUsersData(includeSpectators: Boolean) {
        liveUsers.clear()
        liveUsers.addAll(liveUsers2.filter { includeSpectators || it?.avStatus == "ACTIVE" })
    }

    fun refreshAdapter() {
        lastUpdateTime = 0L
        VideoCallUiTask(this, 0).run()
    }

    /**
     * Counts down to the end of the call (epoch milliseconds) and then leaves it.
     */
    fun startCountdown(endTimeMilli: String) {
        val remaining = (endTimeMilli.toLongOrNull() ?: return) - System.currentTimeMillis()
        if (remaining <= 0) return
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(remaining, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() = leave()
        }.start()
    }

    /**
     * Lists the room's sections (chat, polls, questions, people, info) as tabs, each with its page.
     */
    fun setupTabs() {
        binding.includedLayout.headerContainer.visibility = if (roomTabNames.isEmpty()) View.GONE else View.VISIBLE
        binding.includedLayout.pager.adapter = app.ui.adapters.FeedFilterPagerAdapter(supportFragmentManager,
            ArrayList(roomTabNames.map { com.torritra.models.FragmentWithTitle(it, tabPage(it)) }))
        binding.includedLayout.tabs.setupWithViewPager(binding.includedLayout.pager)
    }

    /**
     * A section's page: the room's or table's live chat, the room's polls and Q&A, the people in the call, and the
     * info of the room (LoungeRoomInfoFragment) or table (LoungeTableInfoFragment).
     */
    private fun tabPage(name: String): androidx.fragment.app.Fragment {
        val args = Bundle().apply {
            putString("camefrom", roomType)
            putString("EXHIBITOR_ID", roomId)
            putString("ROOM_CHANNEL_ID", agoraChannelName3)
            putBoolean("IS_HOST", channelName4 == "YES")
            putBoolean("IS_MODERATE_QNA", cameraStatus == "YES")
        }
        return when (name) {
            getString(R.string.LIVE_CHAT) -> app.ui2.GroupChatFragment.newInstance(roomType, if (roomType == "LOUNGE") loungeId else roomId,
                agoraChannelName3, cameraStatus == "YES", agoraRoomName)
            getString(R.string.POLLS) -> app.ui2.PollsFragment().apply { arguments = args }
            getString(R.string.QNA) -> app.ui2.ChatFragment().apply { arguments = args }
            getString(R.string.PEOPLE) -> if (roomType != "LOUNGE") app.ui2.ParticipantFragment() else app.ui2.ParticipantsFragment().apply { arguments = Bundle().apply {
                putString("camefrom", roomType)
                putString("LOUNGE_ID", this@VideoCallActivity.loungeId)
                putSerializable("channel_users", loungeTable?.channelUsers ?: ArrayList(liveUsers2.filterNotNull().map {
                    ChannelUsersItem(firstName = it.firstName, userId = it.userId, lastName = it.lastName, designation = it.designation, profilePictures = it.profilePictures)
                        .apply { organisationName = it.organisationName } }))
            } }
            else -> if (roomType == "LOUNGE") app.ui2.LoungeTableInfoFragment().apply { arguments = intent.extras }
                else app.ui2.LoungeRoomInfoFragment().apply { arguments = Bundle().apply { putSerializable("rooms_item", this@VideoCallActivity.room) } }
        }
    }

    fun setupBottomSheet() {
        binding.includedLayout.bodyContainer.visibility = View.VISIBLE
    }

    /**
     * Shows the buttons the user may use: microphone and camera unless the room's audio and video
     * are moderated (shareAV "MODERATED", as RoomJoinSheet reads it), as a moderator or once allowed
     * (avStatus "ACTIVE"); raise hand otherwise.
     */
    fun updateRoomButtons(shareAV: String, isModerator: String, avStatus: String, raiseHandStatus: String) {
        val canShare = !shareAV.equals("MODERATED", ignoreCase = true) || isModerator == "YES" || avStatus == "ACTIVE"
        binding.includedLayout.actionTwo.visibility = if (canShare) View.VISIBLE else View.GONE
        binding.includedLayout.actionThree.visibility = if (canShare) View.VISIBLE else View.GONE
        binding.includedLayout.actionFour.visibility = if (canShare) View.GONE else View.VISIBLE
        binding.includedLayout.actionFour.isEnabled = raiseHandStatus != "REQUESTED"
    }

    private fun interact(apiType: String) {
        val request = UserInteractionRequest()
        request.roomId = roomId
        request.roomChannelId = agoraChannelName3
        interactionViewModel.useCase.userInteraction(Request(Payload(request)), apiType)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, { Toast.makeText(this, it.localizedMessage ?: it.toString(), Toast.LENGTH_SHORT).show() })
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * The room channel's news of a person (their hand, audio and video, with the person) updates or adds them in
     * liveUsers2 and the People tab lists it; news of the user (a moderator allowing their audio and video: avStatus
     * ACTIVE) also shows or hides their buttons.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocketEvent(event: SocketEvent) {
        val message = com.google.gson.Gson().fromJson(event.data.toString(), SocketMessage::class.java)
        val user = message?.data?.detail?.user ?: return
        if (message.channel != "room_" + AppConfig.eventId + "_" + roomId) return
        val person = com.google.gson.Gson().fromJson(org.json.JSONObject(event.data.toString()).getJSONObject("data")
            .getJSONObject("detail").getJSONObject("user").toString(), LiveUserDataItem::class.java)
        val index = liveUsers2.indexOfFirst { it?.userId == user.userId }
        if (index == -1) liveUsers2.add(person) else liveUsers2[index] = person
        supportFragmentManager.fragments.filterIsInstance<app.ui2.ParticipantFragment>().filter { it.view != null }.forEach { it.refreshData() }
        if (user.userId != PreferenceStore.getInstance(this)?.getString("LoggedInUSerMongoId", "")) return
        avStatus = user.avStatus ?: return
        updateRoomButtons(agoraAppToken, channelName4, avStatus, cameraPermissionState)
    }

    /**
     * A room's moderator leaves through RoomLeaveSheet: ending the room for everyone (EventBaseActivity.endRoom)
     * or leaving it.
     */
    private fun showLeaveSheet() {
        val sheet = app.ui.RoomLeaveSheet()
        sheet.arguments = Bundle().apply { putString("is_moderator", channelName4) }
        sheet.listener = object : app.ui.RoomLeaveSheet.LeaveListener {
            override fun onLeaveSelected(selected: String) {
                if (selected == getString(R.string.ROOM_END)) {
                    rtcEngine?.leaveChannel()
                    endRoom()
                    finish()
                } else leave()
            }
        }
        sheet.show(supportFragmentManager, app.ui.RoomLeaveSheet.TAG)
    }

    /**
     * Leaves the call and the room, table or meeting it belongs to, then closes the screen.
     */
    fun leave() {
        rtcEngine?.leaveChannel()
        when (roomType) {
            "MEETING_1_1" -> {
                val request = MeetingJoinRequest()
                request.meetingId = meetingId
                meetingJoinViewModel.useCase.repository.leaveMeeting(Request(Payload(request)))
                    .subscribeOn(Schedulers.io()).subscribe({}, {})
            }
            "LOUNGE" -> leaveLounge(false)
            else -> leaveRoom()
        }
        finish()
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        RtcEngine.destroy()
        rtcEngine = null
        super.onDestroy()
    }

    /**
     * Meeting-call timer constants.
     */
    class MeetingTimer {
        companion object {
            @JvmField
            val zeroValue = 0
        }
    }

    /** Marks the tab titled tabName as having new messages. */
    fun showNewMessageIndicator(tabName: String) = showTabIndicator(tabName)

    companion object {
        const val DEFAULT_MODE = 0
    }
}
