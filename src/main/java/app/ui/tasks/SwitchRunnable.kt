/*
 * Carries one of eight deferred UI actions in a single Runnable, chosen by which secondary
 * constructor built it. The actions are: scrolling a RecyclerView to a ticker position, reacting
 * to audio volume reports in a video call, registering the local user or applying a remote user's
 * info in a video call, and scrolling a chat, group chat, question or poll container to one child
 * in a session screen. Every constructor stores an integer kind, an untyped payload, an integer
 * index and a host object. run() switches on kind and casts payload and host back to the types
 * that constructor accepted. Nothing happens until run() is invoked, and the video call branches
 * read and change VideoCallActivity state such as activeTableIndex.
 */
package app.ui.tasks

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui2.ChatFragment
import app.ui2.GroupChatFragment
import app.ui2.PollsFragment
import app.ui2.QuestionFragment
import app.util.PreferenceStore
import com.torritra.di.Store
import com.torritra.hdscomponents.timepicker.core.ui.Ticker
import com.torritra.ui.activity.session.SessionDetailActivity
import com.torritra.ui.activity.videocall.VideoCallActivity
import io.agora.rtc.IRtcEngineEventHandler
import com.torritra.amcoe2023.R
import io.agora.rtc.models.UserInfo
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The primary constructor is private, so kind is only ever 1 to 8 and always paired with the
 * payload and host types that run() casts to. The meaning of index depends on kind: a list
 * position, a volume, a user uid or a child position.
 */
class SwitchRunnable private constructor(
    private val kind:Int,
    private val payload: Any?,
    private val index: Int,
    private val host: Any,
) : Runnable {

    /**
     * Kind 1: the ticker is the payload, indexInGroup becomes index and the RecyclerView is the
     * host.
     */
    constructor(ticker: Ticker,
                indexInGroup: Int,
                recyclerView: RecyclerView) : this(1, ticker, indexInGroup, recyclerView)

    /**
     * Kind 2: the volume argument is stored as index, and run() only prints it; each speaker's own
     * volume drives the logic.
     */
    constructor(
            speakers: Array<IRtcEngineEventHandler.AudioVolumeInfo>,
            volume: Int ,
            activity:VideoCallActivity,
    ):this(2, speakers, volume, activity)

    /**
     * Kind 3: the argument order is swapped when stored, so the account string becomes the payload
     * and the uid becomes index.
     */
    constructor(
            uid: Int,
            account: String?,
            activity:VideoCallActivity,
    ):this(3, account, uid, activity)

    /**
     * Kind 4: the user info is the payload and the uid is index, as in kind 3.
     */
    constructor(uid: Int,
                userInfo: UserInfo,
                activity: VideoCallActivity,
    ):this(4, userInfo, uid, activity)

    /**
     * Kinds 5 to 8 store the fragment as payload and the position of the child view to scroll to
     * as index.
     */
    constructor(position: Int, fragment: GroupChatFragment,
                activity: SessionDetailActivity):this(5, fragment, position, activity)

    constructor(chatFragment: ChatFragment, position: Int,
                activity: SessionDetailActivity):this(6, chatFragment, position, activity)

    constructor(questionFragment: QuestionFragment, position: Int,
                activity: SessionDetailActivity):this(7, questionFragment, position,activity)

    constructor(pollsFragment: PollsFragment, position: Int,
                activity: SessionDetailActivity):this(8, pollsFragment, position, activity)

    /**
     * Each branch recovers its typed values by casting payload and host, which only succeeds
     * because the matching constructor fixed kind.
     */
    override fun run() {
        when (kind) {
            1 -> {
                val ticker = payload as Ticker
                val recyclerView = host as RecyclerView
                val indexInGroup = index
                // A leading item shifts every group index by one, so indexInGroup 3 scrolls to
                // adapter position 2 when hasLeadingItem is true.
                recyclerView.smoothScrollToPosition(if (ticker.hasLeadingItem) indexInGroup - 1 else indexInGroup)
            }
            2 -> {
                val speakers = payload as Array<IRtcEngineEventHandler.AudioVolumeInfo>
                val activity = host as VideoCallActivity
                println("User id = Speakers"+speakers.size + "  === onAudioVolumeIndication333")
                if(speakers.isNotEmpty()){
                    for (volumeInfo in speakers){
                        println("User id = ${volumeInfo.uid} volume - $index"+ "  === onAudioVolumeIndication111")
                        println("User id = ${volumeInfo.uid} volume - $index"+ "  === onAudioVolumeIndication222")
                        // The speaker's id is the text before the first underscore of the stored
                        // user id, so "u1_cam" gives "u1". A uid not found in roomUsersByUid gives
                        // an empty string.
                        val usermongoid :String = if(activity.roomUsersByUid[volumeInfo.uid]?.userMongoId != null){
                            val mongoId = activity.roomUsersByUid[volumeInfo.uid]?.userMongoId
                            if (mongoId!!.contains("_")) {
                                mongoId.split("_")[0]
                            } else {
                                mongoId
                            }
                        }else{
                            ""
                        }
                        // The id attached to the main view is derived from the local video
                        // layout's tag the same way, and is empty when there is no layout or tag.
                        val attachedMongoId : String = if((activity.localVideoLayout != null) && (activity.localVideoLayout?.tag != null)) {
                            val tagText = activity.localVideoLayout?.tag?.toString()
                            if (tagText!!.contains("_")) {
                                 tagText.split("_")[0]
                            } else {
                                tagText
                            }
                        } else {
                            ""
                        }
                        // Only a speaker louder than 85 can take over the main view, and only
                        // while no discussion is active.
                        if(volumeInfo.volume > 85 ){
                            if(!activity.isDiscussionActive){
                                    // In rooms only a single matching live user with an AV status may take the main view
                                    val condition = if (activity.roomType == "ROOMS") {
                                        // singleOrNull yields null when zero or more than one live
                                        // user matches. The status then falls back to an empty
                                        // string and the view is not switched. Room types other
                                        // than ROOMS always count as ACTIVE.
                                        if (!activity.liveUsers2.isNullOrEmpty()) {
                                            activity.liveUsers2.singleOrNull {
                                                it?.userId != null && it.avStatus != null && it.userId == usermongoid
                                            }?.avStatus ?: ""
                                        } else {
                                            ""
                                        }
                                    } else {
                                        "ACTIVE"
                                    }
                                    println("User should change = usermongoid  = $usermongoid  attachedMongoId = $attachedMongoId avStatus = $condition")
                                    // The view switches only when the speaker is not already
                                    // attached. A uid equal to activeTableIndex, which kind 3 sets
                                    // for the logged-in user, gets the local video, and any other
                                    // uid gets remote video.
                                    if ((usermongoid != attachedMongoId) && condition == "ACTIVE") {
                                                if (activity.activeTableIndex == volumeInfo.uid) {
                                                    activity.setupLocalVideo(false)
                                                } else {
                                                    activity.setupRemoteVideo(volumeInfo.uid, false, true)
                                                }
                                            }
                            }
                        }
                        println("User should change12345 = usermongoid  = $usermongoid  attachedMongoId = $attachedMongoId  auddio level = ${volumeInfo.volume}")
                        // A volume above 20 from the attached user marks that user as speaking.
                        // For example, volume 50 with matching ids calls updateAudioMuteIcon with
                        // true. Otherwise the icon is updated with false only when the attached
                        // user is recorded as muted.
                        if(((volumeInfo.volume > 20 ) && (usermongoid == attachedMongoId))){
                                    activity.updateAudioMuteIcon(
                                        volumeInfo.uid,
                                        true,
                                        true,
                                        ""
                                    )

                            }else if(activity.roomUsers[attachedMongoId]?.isAudioMute == true){
                            activity.updateAudioMuteIcon(
                                volumeInfo.uid,
                                false,
                                usermongoid == attachedMongoId,
                                activity.localVideoLayout?.tag.toString()
                            )

                        }
                    }
                }
            }
            3 -> {
                val account = payload as String?
                val activity = host as VideoCallActivity
                println("Agora onLocalUserRegistered uid = $index")
                // The account is reduced to the part before its first underscore to get the user
                // id.
                val usermongoid = if (account!!.contains("_")) {
                    account.split("_")[0]
                } else {
                    account
                }
                if(usermongoid.isNotEmpty()) {
                    val applicationContext = activity.applicationContext
                    // Lazily create the shared preference store
                    if (PreferenceStore.instance == null) {
                        PreferenceStore.instance = PreferenceStore()
                        val store = PreferenceStore.instance
                        if (store != null) {
                            val appName = applicationContext.getString(R.string.app_name)
                            store.preferences = applicationContext.getSharedPreferences(
                                "TORRITRA_APP_" + appName + "_" + Store.preferenceSuffix,
                                Context.MODE_PRIVATE
                            )
                        }
                    }
                    val loggedInUserId =
                        PreferenceStore.instance!!.getString(
                            "LoggedInUSerMongoId",
                            ""
                        )
                    // The local user is recognised by a case-insensitive match against the stored
                    // logged-in id. The default of an empty string never matches the non-empty id
                    // checked above.
                    val isBroadcaster = usermongoid.equals(loggedInUserId, ignoreCase = true)
                    if (isBroadcaster) {
                        // Recording the local uid here is what lets kind 2 send that uid to
                        // setupLocalVideo instead of setupRemoteVideo.
                        activity.activeTableIndex = index
                    }
                    activity.addChannelUser(index, account, isBroadcaster)
                    // One-to-one meetings hide actionFour and show the primary, second and third
                    // actions and the secondary panel once a user registers.
                    if(activity.roomType == "MEETING_1_1"){
                        activity.binding.includedLayout.actionFour.setVisibility(View.GONE)
                        activity.binding.includedLayout.primaryAction.setVisibility(View.VISIBLE)
                        activity.binding.includedLayout.actionTwo.setVisibility(View.VISIBLE)
                        activity.binding.includedLayout.actionThree.setVisibility(View.VISIBLE)
                        activity.binding.includedLayout.secondaryPanel.setVisibility(View.VISIBLE)
                    }
                }
              }

            4 ->{
                val userInfo = payload as UserInfo
                val activity = host as VideoCallActivity
                println(" --- Agora onUserInfoUpdated uid = $index")
                var usermongoid = if(userInfo.userAccount != null) ""+userInfo.userAccount else ""
                // Screen share accounts are checked before any underscore stripping, so they keep
                // their full name. They are added as a non-broadcaster and handed to
                // onScreenShareAdded.
                if(usermongoid.contains("_share_screen")){
                    println("User screen share added 1")
                    activity.addChannelUser(index, userInfo.userAccount!!, false)
                    activity.onScreenShareAdded(index,usermongoid)
                }else{
                    if(usermongoid.contains("_")){
                        usermongoid = usermongoid.split("_")[0]
                    }
                    if(usermongoid.isNotEmpty()) {
                        val applicationContext = activity.applicationContext
                        // Lazily create the shared preference store
                        if (PreferenceStore.instance == null) {
                            PreferenceStore.instance = PreferenceStore()
                            val store = PreferenceStore.instance
                            if (store != null) {
                                val appName = applicationContext.getString(R.string.app_name)
                                store.preferences = applicationContext.getSharedPreferences(
                                    "TORRITRA_APP_" + appName + "_" + Store.preferenceSuffix,
                                    Context.MODE_PRIVATE
                                )
                            }
                        }
                        val loggedInUserId =
                            PreferenceStore.instance!!.getString(
                                "LoggedInUSerMongoId",
                                ""
                            )
                        val isBroadcaster = usermongoid.equals(loggedInUserId, ignoreCase = true)
                        activity.addChannelUser(uid = index, userInfo.userAccount!!, isBroadcaster)
                        // When the main view already carries a non-empty tag, the remote user is
                        // set up with the last flag false. Otherwise only non-local users get set
                        // up, with that flag true.
                        if ((activity.localVideoLayout != null) && (activity.localVideoLayout!!.tag != null) && (activity.localVideoLayout!!.tag != "")) {
                            activity.setupRemoteVideo(index, false, false)
                        } else {
                            if(!isBroadcaster) {
                                activity.setupRemoteVideo(index, false, true)
                            }
                        }
                    }
                }
            }
            5 -> {
                val fragment = payload as GroupChatFragment
                val activity = host as SessionDetailActivity
                // A negative position skips the scroll and leaves shouldScrollGroupChat set.
                if (index >= 0) {
                    println("Lounge Chat Fragment - This code is called scroll highlight")
                    val childView = fragment.binding.messageContainer.getChildAt(index)
                    // getChildAt returns null for a position outside the container, so no scroll
                    // happens, but the flag below is still cleared.
                    if (childView != null) {
                        childView.top
                        fragment.binding.scrollView.smoothScrollTo(0, childView.top)
                    }
                    activity.shouldScrollGroupChat = false
                }
            }
            6 -> {
                val chatFragment = payload as ChatFragment
                val activity = host as SessionDetailActivity
                // The scroll target is the top edge of the child in the message container, so the
                // scroll view scrolls until that message is at its top.
                val childView = chatFragment.binding.messageContainer.getChildAt(index)
                if (childView != null) {
                    childView.top
                    chatFragment.binding.scrollView.smoothScrollTo(0, childView.top)
                }
                activity.shouldScrollChat = false
            }
            7 -> {
                val questionFragment = payload as QuestionFragment
                val activity = host as SessionDetailActivity
                // The question at the given position in the question container is scrolled to the
                // top of the scroll view.
                val childView = questionFragment.binding.questionContainer.getChildAt(index)
                if (childView != null) {
                    childView.top
                    questionFragment.binding.scrollView.smoothScrollTo(0, childView.top)
                }
                activity.shouldScrollChat = false
            }
            8 -> {
                val pollsFragment = payload as PollsFragment
                val activity = host as SessionDetailActivity
                // The poll at the given position in the poll container is scrolled to the top, and
                // shouldScrollPolls is cleared even when no such child exists.
                val childView = pollsFragment.binding.pollContainer.getChildAt(index)
                if (childView != null) {
                    childView.top
                    pollsFragment.binding.scrollView.smoothScrollTo(0, childView.top)
                }
                activity.shouldScrollPolls = false
            }
        }
    }



}
