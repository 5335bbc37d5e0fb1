package com.google.android.exoplayer2.ui

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.n0_2
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.torritra.amcoe2023.R
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.di.Store
import com.torritra.enumeration.ContestStatus
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.GalleryPicture
import com.torritra.models.chat.Attendees
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestListItem
import com.torritra.models.contest.QuizContestItem
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.feeds.Tags
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.models.session.AgendaInfo
import com.torritra.models.qualaRio.QualaRioSelect
import com.torritra.models.statecall.SponsorAdsMain
import com.torritra.models.survey.Answer
import com.torritra.models.survey.SurveyQuestionsListItem
import com.torritra.models.dorteRex.LiveChatRequest
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.activity.chat.NewChatActivity
import com.torritra.ui.activity.feed.FeedCreateActivity
import com.torritra.ui.activity.feed.FeedDetailActivity
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import com.torritra.ui.activity.session.SessionDetailActivity
import com.torritra.ui.activity.survey.SurveyQuestionActivity

import dc.ActivityHelper

import app.ui.adapters.AgendaListAdapter
import app.ui.adapters.AttendeeListAdapter
import app.ui.adapters.ChatMessageAdapter
import app.ui.adapters.ChatOptionClickListener
import app.ui.adapters.ChatOptionRefClickListener
import app.ui.adapters.CommentProfileListener
import app.ui.adapters.CommentsAdapter
import app.ui.adapters.ExhibitorListAdapter
import app.ui.adapters.FeedAdapter
import app.ui.adapters.FeedImageAdapter
import app.ui.adapters.GalleryAdapter
import app.ui.adapters.HolderRunnable
import app.ui.adapters.MeetingDateAdapter
import app.ui.adapters.MeetingRequestAdapter
import app.ui.adapters.OptionFilterAdapter
import app.ui.adapters.OptionsAdapter
import app.ui.adapters.PeopleAdapter
import app.ui.adapters.RoomListAdapter
import app.ui.adapters.SessionSpeakerAdapter
import app.ui.adapters.NoOpCheckedListener
import app.ui.adapters.SpeakerListAdapter
import app.ui.adapters.SpeakerListDialogListener
import app.ui.adapters.SpeakerViewAdapter
import app.ui.adapters.QualaRioAdapter
import app.ui.adapters.TabsAdapter
import app.ui.adapters.TagsAdapter
import app.ui.adapters.UpcomingSessionAdapter

import app.databinding.ActivitySurveyQuestionBinding
import app.databinding.PopupChatOptionsBinding

import app.chat.conversation.SectionTabAdapter

import functions.OptionSelectionListener

import app.click.ContestListAdapter
import app.click.QuizContestAdapter
import app.click.QuizProfileListener
import app.click.ResponseContestAdapter
import app.click.ResponseProfileListener
import app.click.UserContestAdapter

import app.util.AppUtils
import app.util.FileUtils
import app.util.PreferenceHelper

import app.ui.base.BaseActivity

import java.util.Locale

import kotlin.jvm.internal.Ref

import lb.AnalyticsLogger

import app.ui.AttendeeFilterDialog
import app.ui.AttendeeProfileDialog
import app.ui.RoomDetailsDialog
import app.ui.SessionDetailsDialog
import app.ui.PeopleProfileBottomSheet

import org.json.JSONObject

import q9.QualaRioTracker

import app.belvavia.BoothDetailsDialog
import app.belvavia.CepEligibilityDialog

import app.ui2.MessagesFragment
import app.ui2.ReceptionFragment
import app.ui2.WhatsHappeningFragment

import app.contest.ContestListFragment
import app.contest.PostContestFragment

import app.tasks.TaskRunnable

import app.onboarding3.PinActionClickListener

import app.session3.SessionDetailEventObserver
import app.session3.SessionDetailObserver

/**
 * One click listener for many lists and screens. selector picks the branch of onClick that runs,
 * and receiver and payload hold the two objects that branch casts back. The primary constructor is
 * private, so a selector can only be set by a secondary constructor together with the argument
 * types its branch expects.
 */
class l_2 private constructor(
    val selector: Int,
    val receiver: Any?,
    val payload: Any?
) : View.OnClickListener {

    constructor(
        trackSelectionAdapter: StyledPlayerControlView.TrackSelectionAdapter,
        trackInfo: StyledPlayerControlView.TrackInfo
    ) : this(0, trackSelectionAdapter, trackInfo)

    /**
     * The argument order differs between constructors, and onClick casts receiver and payload in
     * the same order its constructor used.
     */
    constructor(galleryPicture: GalleryPicture, galleryAdapter: GalleryAdapter) : this(9, galleryPicture, galleryAdapter)

    constructor(attendee: Attendees, attendeeListAdapter: AttendeeListAdapter) : this(18, attendee, attendeeListAdapter)

    /**
     * Branch 28 takes the item first, while branch 27 takes the adapter first.
     */
    constructor(contestItem: ContestListItem, userContestAdapter: UserContestAdapter) : this(28, contestItem, userContestAdapter)

    /**
     * Selector 29 has no branch of its own. It falls to the else branch of onClick, which casts to
     * QuizContestItem and QuizContestAdapter.
     */
    constructor(quizContestItem: QuizContestItem, quizContestAdapter: QuizContestAdapter) : this(29, quizContestItem, quizContestAdapter)

    /**
     * The model may be null, and branch 1 treats null like an empty value.
     */
    constructor(userProfileFieldsItem: UserProfileFieldsItem?, activity: OnBoardingActivity) : this(1, userProfileFieldsItem, activity)

    constructor(agendaInfo: AgendaInfo, agendaListAdapter: AgendaListAdapter) : this(19, agendaInfo, agendaListAdapter)

    constructor(surveyQuestionsListItem: SurveyQuestionsListItem, activity: SurveyQuestionActivity) : this(4, surveyQuestionsListItem, activity)

    constructor(activity: SessionDetailActivity, popupWindow: PopupWindow) : this(2, activity, popupWindow)

    constructor(activity: SurveyQuestionActivity, alertDialog: AlertDialog) : this(3, activity, alertDialog)

    constructor(exhibitorListAdapter: ExhibitorListAdapter, holder: ExhibitorListAdapter.ViewHolder) : this(22, exhibitorListAdapter, holder)

    constructor(holder: QualaRioAdapter.ViewHolder, qualaRio: SponsorAdsMain) : this(23, holder, qualaRio)

    constructor(meetingDateAdapter: MeetingDateAdapter, holder: MeetingDateAdapter.ViewHolder) : this(11, meetingDateAdapter, holder)

    constructor(holder: FeedImageAdapter.ViewHolder, feedImageAdapter: FeedImageAdapter) : this(12, holder, feedImageAdapter)

    constructor(holder: MeetingRequestAdapter.ViewHolder, meetingRequestAdapter: MeetingRequestAdapter) : this(17, holder, meetingRequestAdapter)

    constructor(tabsAdapter: TabsAdapter, holder: TabsAdapter.ViewHolder) : this(5, tabsAdapter, holder)

    constructor(commentsAdapter: CommentsAdapter, comment: CommentsItem) : this(6, commentsAdapter, comment)

    constructor(speakerListAdapter: SpeakerListAdapter, holder: SpeakerListAdapter.ViewHolder) : this(13, speakerListAdapter, holder)

    constructor(peopleAdapter: PeopleAdapter, holder: PeopleAdapter.ViewHolder) : this(24, peopleAdapter, holder)

    constructor(optionsAdapter: OptionsAdapter, holder: OptionsAdapter.ViewHolder) : this(7, optionsAdapter, holder)

    constructor(tagsAdapter: TagsAdapter, holder: TagsAdapter.ViewHolder) : this(14, tagsAdapter, holder)

    constructor(optionFilterAdapter: OptionFilterAdapter, holder: OptionFilterAdapter.ViewHolder) : this(15, optionFilterAdapter, holder)

    constructor(chatMessageAdapter: ChatMessageAdapter, holder: ChatMessageAdapter.MessageViewHolder) : this(10, chatMessageAdapter, holder)

    constructor(holder: RoomListAdapter.ViewHolder, roomListAdapter: RoomListAdapter) : this(16, holder, roomListAdapter)

    constructor(agendaListAdapter: AgendaListAdapter, holder: AgendaListAdapter.ViewHolder) : this(20, agendaListAdapter, holder)

    /**
     * The holder must be a FeedAdapter.FeedViewHolder at click time, since branch 8 casts it.
     */
    constructor(feedAdapter: FeedAdapter, holder: RecyclerView.ViewHolder) : this(8, feedAdapter, holder)

    constructor(sessionSpeakerAdapter: SessionSpeakerAdapter, holder: SessionSpeakerAdapter.ViewHolder) : this(21, sessionSpeakerAdapter, holder)

    /**
     * The holder must be a SectionTabAdapter.TabViewHolder at click time, since branch 25 casts
     * it.
     */
    constructor(sectionTabAdapter: SectionTabAdapter, holder: RecyclerView.ViewHolder) : this(25, sectionTabAdapter, holder)

    constructor(responseContestAdapter: ResponseContestAdapter, responseContest: ResponseContestItem) : this(26, responseContestAdapter, responseContest)

    constructor(contestListAdapter: ContestListAdapter, contestItem: ContestListItem) : this(27, contestListAdapter, contestItem)

    /**
     * The click is dispatched on selector, and any selector not listed, 29 among them, runs the
     * else branch.
     */
    override fun onClick(view: View) {
        when (selector) {
            // Applies the chosen track as the selection override of its renderer
            0 -> {
                val trackSelectionAdapter = receiver as StyledPlayerControlView.TrackSelectionAdapter
                val trackInfo = payload as StyledPlayerControlView.TrackInfo
                // Without mapped track info there is nothing to select, so the click is ignored.
                if (trackSelectionAdapter.mappedTrackInfo != null) {
                    val trackSelector = trackSelectionAdapter.outer.trackSelector
                    if (trackSelector != null) {
                        val builder = trackSelector.parameters.buildUpon()
                        // Every renderer the adapter handles is touched here. The chosen one gets
                        // the override and is enabled, and all others lose their overrides and are
                        // disabled. For example, with rendererIndices [1, 2] and the chosen track
                        // on renderer 2, renderer 1 ends up disabled with no override, and
                        // renderer 2 ends up enabled with SelectionOverride(groupIndex,
                        // trackIndex).
                        for (i in 0 until trackSelectionAdapter.rendererIndices.size) {
                            val rendererIndex = trackSelectionAdapter.rendererIndices[i]
                            if (rendererIndex == trackInfo.rendererIndex) {
                                val mappedTrackInfo = trackSelectionAdapter.mappedTrackInfo!!
                                val trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex)
                                builder.setSelectionOverride(
                                    rendererIndex,
                                    trackGroups,
                                    DefaultTrackSelector.SelectionOverride(trackInfo.groupIndex, trackInfo.trackIndex)
                                )
                                builder.setRendererDisabled(rendererIndex, false)
                            } else {
                                builder.clearSelectionOverrides(rendererIndex)
                                builder.setRendererDisabled(rendererIndex, true)
                            }
                        }
                        // The parameters are applied once, after the loop, so the selector gets
                        // all renderer changes in a single update. The callback and the dismissal
                        // follow only after that.
                        trackSelectionAdapter.outer.trackSelector!!.setParameters(builder)
                        trackSelectionAdapter.onTrackSelection(trackInfo.trackName)
                        trackSelectionAdapter.outer.settingsWindow.dismiss()
                    }
                }
            }
            // Opens the profile field document in the Google Docs viewer
            1 -> {
                val model = receiver as UserProfileFieldsItem?
                val activity = payload as OnBoardingActivity
                // A null model and a null or empty value both show the toast instead of opening
                // anything.
                if (!model?.fieldValue.isNullOrEmpty()) {
                    // The value is appended unchanged as the url parameter of the viewer.
                    val googleDocs = "https://drive.google.com/viewerng/viewer?embedded=true&url=" + model?.fieldValue
                    AppUtils.openUrlInBrowser(activity, googleDocs)
                } else {
                    val message = activity.getString(R.string.INVALID_WEBSITE_URL)
                    // The toast is skipped when the string resource is empty.
                    if (message.isNotEmpty()) {
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            // Unpins the pinned session chat message
            2 -> {
                val activity = receiver as SessionDetailActivity
                val windowDropdown = payload as PopupWindow
                val pinnedMessage = activity.pinnedMessage
                // Without a pinned message nothing is sent.
                if (pinnedMessage != null) {
                    // A pinned message with no id is sent with an empty id.
                    val messageId = pinnedMessage.id ?: ""
                    val unpinRequest = LiveChatRequest().apply {
                        // With no session id the module id is 0. Otherwise it is parsed, so "1234"
                        // gives 1234.
                        moduleId = if (!activity.sessionId.isNullOrEmpty()) activity.sessionId?.toInt() else 0
                        type = "SESSION"
                        setMessageId(messageId)
                        action = "UNPIN"
                    }
                    val requestPayload = Payload(unpinRequest)

                    val emit = Request(requestPayload)
                    val viewModel = activity.getGroupChatViewModel()
                    ActivityHelper.prepare(activity)
                    viewModel.sendRequest(emit, 3)

                    // The observers are bound to the activity's lifecycle and end when it is
                    // destroyed.
                    activity.getGroupChatViewModel().unpinResult.observe(activity, SessionDetailObserver(activity, 7))
                    activity.getGroupChatViewModel().messageEvents.observe(activity, SessionDetailEventObserver(activity, 5))
                }
                // The dropdown closes whether or not a message was pinned.
                windowDropdown.dismiss()
            }
            // Resets the step states and closes the survey
            3 -> {
                val activity = receiver as SurveyQuestionActivity
                val alertDialog = payload as AlertDialog
                // Every step is marked inactive before the dialog closes and the activity
                // finishes.
                val iterator = (activity.getViewBinding() as ActivitySurveyQuestionBinding).stepView.steps.iterator()
                while (iterator.hasNext()) {
                    iterator.next().getState().isActive = false
                }
                alertDialog.dismiss()
                activity.finish()
            }
            // Opens the uploaded answer file in the Google Docs viewer
            4 -> {
                val surveyQuestionsListItem = receiver as SurveyQuestionsListItem
                val activity = payload as SurveyQuestionActivity
                // Only an Answer is handled. Other answer types do nothing and show no toast.
                if (surveyQuestionsListItem.answerDetails?.answer is Answer) {
                    val answerDetails =
                        surveyQuestionsListItem.answerDetails?.answer as Answer
                    if (!answerDetails.location.isNullOrEmpty()) {
                        val googleDocs = "https://drive.google.com/viewerng/viewer?embedded=true&url=" +
                            (surveyQuestionsListItem.answerDetails?.answer as Answer).location
                        AppUtils.openUrlInBrowser(activity, googleDocs)
                    } else {
                        val message = activity.getString(R.string.INVALID_WEBSITE_URL)
                        if (message.isNotEmpty()) {
                            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
            // Highlights the selected tab and reports the click
            5 -> {
                val tabsAdapter = receiver as TabsAdapter
                val holder = payload as TabsAdapter.ViewHolder
                // A SCAN_LEADS tab is never marked selected or recolored, but its click still
                // reaches the listener below.
                if (tabsAdapter.tabs[holder.absoluteAdapterPosition].tabOrignalName != "SCAN_LEADS") {
                    // -1 means no tab is selected yet, so there is no previous tab to clear.
                    if (tabsAdapter.selectedPosition != -1) tabsAdapter.tabs[tabsAdapter.selectedPosition].isSelected = false

                    tabsAdapter.selectedPosition = holder.absoluteAdapterPosition
                    tabsAdapter.tabs[tabsAdapter.selectedPosition].isSelected = true

                    val context = tabsAdapter.context
                    val mColor = HDSThemeColorHelper.getColorForKey(context, context.getString(R.string.ACCENT_COLOR))
                    holder.binding?.ivIcon?.setColorFilter(mColor)
                    holder.binding?.tvTitle?.setTextColor(mColor)
                    holder.binding?.layoutTab?.setBackgroundColor(
                        HDSThemeColorHelper.getColorForKey(
                            tabsAdapter.context,
                            tabsAdapter.context.getString(R.string.ACCENT_COLOR_PRESSED_10)
                        )
                    )
                }
                tabsAdapter.listener.onTabClick(
                    holder.absoluteAdapterPosition,
                    tabsAdapter.tabs[holder.absoluteAdapterPosition]
                )
            }
            // Shows the profile of the comment's author
            6 -> {
                val commentsAdapter = receiver as CommentsAdapter
                val model = payload as CommentsItem
                // A null user gives the string "null" as the id.
                val attendeeId = model.user?.id.toString()

                Bundle().putString("AttendeeId", attendeeId)
                val dialog =
                    AttendeeProfileDialog.newInstance(
                        0,
                        AttendeeListAdapter::class.java.simpleName,
                        "",
                        attendeeId
                    )
                // The listener is set before the dialog is shown.
                dialog.listener = CommentProfileListener()

                dialog.show(
                    (commentsAdapter.context as FragmentActivity).supportFragmentManager,
                    AttendeeProfileDialog.TAG
                )
            }
            7 -> {
                val optionsAdapter = receiver as OptionsAdapter
                val holder = payload as OptionsAdapter.ViewHolder
                // After the callback the whole list is redrawn, so changes it made to other rows
                // appear too.
                optionsAdapter.onOptionClick.invoke(holder.binding.optionView)
                optionsAdapter.notifyDataSetChanged()
            }
            // Opens the feed detail screen
            8 -> {
                val feedAdapter = receiver as FeedAdapter
                val holder = payload as RecyclerView.ViewHolder
                feedAdapter.context.startActivity(Intent(feedAdapter.context, FeedDetailActivity::class.java).apply {
                    // The feed item is looked up by the holder's current position.
                    putExtra("FeedsItem", feedAdapter.feeds[(holder as FeedAdapter.FeedViewHolder).absoluteAdapterPosition])
                    putExtra("type", 4)
                })
            }
            // Hands the picked gallery file to the hosting screen
            9 -> {
                val picture = receiver as GalleryPicture
                val galleryAdapter = payload as GalleryAdapter
                var path = picture.path
                // content: URIs are resolved to a file path through FileUtils, and other paths
                // pass through unchanged. A null result becomes the string "null".
                if (path.startsWith("content:")) {
                    val mainUri = Uri.parse(picture.path)
                    path = FileUtils.getPath(galleryAdapter.context, mainUri).toString()
                }
                // Only these two hosts receive the path. With any other context the click does
                // nothing.
                when (val context: Context = galleryAdapter.context) {
                    is FeedCreateActivity -> {
                        context.onMediaSelected(path)
                    }
                    is ContestNavigationActivity -> {
                        // Inside ContestNavigationActivity the current page must be a
                        // PostContestFragment, or the cast throws.
                        val fragment = context.pagerAdapter?.getCurrentFragment()
                        (fragment as PostContestFragment).onFileSelected(path)
                    }
                    else -> {}
                }
            }
            // Shows the options menu of a chat message
            10 -> {
                val chatAdapter = receiver as ChatMessageAdapter
                val holder = payload as ChatMessageAdapter.MessageViewHolder
                // A null message, or a null or empty action, shows no menu.
                val message = chatAdapter.messages[holder.absoluteAdapterPosition]
                if (message != null) {
                    val action = message.action
                    if (action != null && action.isNotEmpty()) {
                        val optionsView: View = holder.binding.imgOptions
                        val inputMethodManager =
                            optionsView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        // The keyboard is hidden before any popup is shown.
                        inputMethodManager.hideSoftInputFromWindow(optionsView.windowToken, 0)
                        val imgOptions = holder.binding.imgOptions
                        // There are three menus. The first is delete only, when the fragment is
                        // deleteOnly. The second is delete only with ref-based listeners, for
                        // non-admins when the fragment cannot pin. The third offers pin and
                        // delete.
                        if (chatAdapter.fragment?.deleteOnly == true) {
                            // Delete is the only option offered
                            val view = PopupChatOptionsBinding.inflate(chatAdapter.fragment!!.layoutInflater)

                            // Passing focusable true lets the popup take the back press and close
                            // on an outside touch.
                            val popupWindowDropdown =
                                PopupWindow(
                                    view.root,
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    true
                                )
                            popupWindowDropdown.showAsDropDown(imgOptions)
                            view.tvDelete.text = chatAdapter.context.resources.getString(R.string.DELETE)
                            view.ivDelete.visibility = View.VISIBLE
                            view.ivDelete.setImageDrawable(
                                AppCompatResources.getDrawable(chatAdapter.context, R.drawable.ic_delete_product)
                            )
                            // 0 and 1 set which of the two listener actions runs, one for the
                            // container and one for the delete row.
                            view.flContainer.setOnClickListener(
                                ChatOptionClickListener(
                                    chatAdapter,
                                    holder,
                                    popupWindowDropdown,
                                    0
                                )
                            )
                            view.llDelete.setOnClickListener(
                                ChatOptionClickListener(
                                    chatAdapter,
                                    holder,
                                    popupWindowDropdown,
                                    1
                                )
                            )
                        } else {
                            val fragment = chatAdapter.fragment
                            if (!(fragment != null && fragment.canPin)) {
                                val context = chatAdapter.baseContext
                                // The helper is created lazily. Its preferences file name is built
                                // from the app name and the event id, and once created it keeps
                                // the file of the event that was current at that time.
                                if (PreferenceHelper.instance == null) {
                                    PreferenceHelper.instance = PreferenceHelper()
                                    val preferenceHelper = PreferenceHelper.instance
                                    if (preferenceHelper != null) {
                                        val appName = context.getString(io.agora.rtc.R.string.app_name)
                                        preferenceHelper.preferences = context.getSharedPreferences(
                                            "TORRITRA_APP_" + appName + "_" + Store.eventId,
                                            Context.MODE_PRIVATE
                                        )
                                    }
                                }
                                // A missing USER_ROLE reads as empty, which counts as non-admin.
                                if (PreferenceHelper.instance?.getString("USER_ROLE", "") != "ADMIN") {
                                    // Users other than admins may only delete
                                    val layoutFragment = chatAdapter.fragment
                                    val view: PopupChatOptionsBinding? =
                                        if (layoutFragment == null) null else PopupChatOptionsBinding.inflate(layoutFragment.layoutInflater)

                                    // The popup reaches its listeners through an ObjectRef, so
                                    // they read it from the shared holder rather than receiving it
                                    // directly.
                                    val popupWindowRef = Ref.ObjectRef<PopupWindow>()
                                    val popupWindowDropdown =
                                        PopupWindow(
                                            view?.root,
                                            LinearLayout.LayoutParams.WRAP_CONTENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT,
                                            true
                                        )
                                    popupWindowRef.element = popupWindowDropdown
                                    popupWindowDropdown.showAsDropDown(imgOptions)
                                    view?.tvDelete?.text = chatAdapter.context.resources.getString(R.string.DELETE)
                                    view?.ivDelete?.visibility = View.VISIBLE
                                    view?.ivDelete?.setImageDrawable(
                                        AppCompatResources.getDrawable(chatAdapter.context, R.drawable.ic_delete_product)
                                    )
                                    view?.flContainer?.setOnClickListener(
                                        ChatOptionRefClickListener(
                                            chatAdapter,
                                            holder,
                                            popupWindowRef,
                                            0
                                        )
                                    )
                                    view?.llDelete?.setOnClickListener(
                                        ChatOptionRefClickListener(
                                            chatAdapter,
                                            holder,
                                            popupWindowRef,
                                            1
                                        )
                                    )
                                    // Returning here keeps non-admins away from the pin-and-delete
                                    // menu below.
                                    return
                                }
                            }
                            // This point is reached when the fragment can pin or the user is an
                            // admin.
                            val layoutFragment = chatAdapter.fragment
                            val view: PopupChatOptionsBinding? =
                                if (layoutFragment == null) null else PopupChatOptionsBinding.inflate(layoutFragment.layoutInflater)

                            val popupWindowDropdown =
                                PopupWindow(
                                    view?.root,
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    true
                                )
                            popupWindowDropdown.showAsDropDown(imgOptions)

                            // The action is compared with the uppercased PIN and UNPIN strings in
                            // Locale.ROOT, so the match does not depend on the device locale. Any
                            // other action shows the PIN label.
                            if (action.isNotEmpty()) {
                                when (action) {
                                    chatAdapter
                                        .context
                                        .resources
                                        .getString(
                                            R.string.PIN
                                        )
                                        .uppercase(Locale.ROOT) -> {
                                        view?.tvPin?.text = chatAdapter.context.resources.getString(R.string.PIN)
                                    }
                                    chatAdapter
                                        .context
                                        .resources
                                        .getString(
                                            R.string.UNPIN
                                        )
                                        .uppercase(Locale.ROOT) -> {
                                        view?.tvPin?.text = chatAdapter.context.resources.getString(R.string.UNPIN)
                                    }
                                    else -> {
                                        view?.tvPin?.text = chatAdapter.context.resources.getString(R.string.PIN)
                                    }
                                }
                            }
                            view?.ivPin?.visibility = View.VISIBLE
                            view?.ivPin?.setImageDrawable(
                                AppCompatResources.getDrawable(
                                    chatAdapter.context,
                                    R.drawable.ic_pinned_msg_indicator
                                )
                            )
                            view?.ivDelete?.visibility = View.VISIBLE
                            view?.ivDelete?.setImageDrawable(
                                AppCompatResources.getDrawable(chatAdapter.context, R.drawable.ic_delete_product)
                            )
                            val pinLayout = view?.llPin
                            if (pinLayout != null) {
                                //Hiding Pin Option for non-admin user
                                val pinVisibility: Int
                                val pinFragment = chatAdapter.fragment
                                if (!(pinFragment != null && pinFragment.canPin)) {
                                    val context = chatAdapter.baseContext
                                    if (PreferenceHelper.instance == null) {
                                        PreferenceHelper.instance = PreferenceHelper()
                                        val preferenceHelper = PreferenceHelper.instance
                                        if (preferenceHelper != null) {
                                            val appName = context.getString(io.agora.rtc.R.string.app_name)
                                            preferenceHelper.preferences = context.getSharedPreferences(
                                                "TORRITRA_APP_" + appName + "_" + Store.eventId,
                                                Context.MODE_PRIVATE
                                            )
                                        }
                                    }
                                    pinVisibility =
                                        if (PreferenceHelper.instance?.getString("USER_ROLE", "") != "ADMIN") View.GONE else View.VISIBLE
                                } else {
                                    pinVisibility = View.VISIBLE
                                }
                                pinLayout.visibility = pinVisibility
                            }

                            // The pin listener gets the current action, so it knows whether this
                            // click pins or unpins.
                            view?.llPin?.setOnClickListener(
                                PinActionClickListener(
                                    holder,
                                    chatAdapter,
                                    action,
                                    popupWindowDropdown
                                )
                            )
                            // Delete here is created with mode 2, where the delete-only menus use
                            // 1.
                            view?.llDelete?.setOnClickListener(
                                ChatOptionClickListener(
                                    chatAdapter,
                                    holder,
                                    popupWindowDropdown,
                                    2
                                )
                            )
                        }
                    }
                }
            }
            // Selects a meeting date
            11 -> {
                val meetingDateAdapter = receiver as MeetingDateAdapter
                val holder = payload as MeetingDateAdapter.ViewHolder
                // -1 means no date was selected before.
                if (meetingDateAdapter.selectedPosition != -1) {
                    meetingDateAdapter.dates[meetingDateAdapter.selectedPosition].isSelected = false
                }
                meetingDateAdapter.selectedPosition = holder.absoluteAdapterPosition
                meetingDateAdapter.dates[meetingDateAdapter.selectedPosition].isSelected = true
                // The listener may be null. meetingOpenSlotsDate must be non-null or !! throws.
                meetingDateAdapter.listener?.onDateSelected(
                    meetingDateAdapter.dates[meetingDateAdapter.selectedPosition].meetingOpenSlotsDate!!,
                    meetingDateAdapter.dates[meetingDateAdapter.selectedPosition].shouldHaveTimeSlot
                )
                // A full redraw clears the old highlight and shows the new one.
                meetingDateAdapter.notifyDataSetChanged()
            }
            // Removes an image
            12 -> {
                val holder = receiver as FeedImageAdapter.ViewHolder
                val feedImageAdapter = payload as FeedImageAdapter
                // The position is -1 while the holder is detached or being laid out. Together with
                // the size check, this keeps removeAt from hitting an index that is gone.
                if (holder.absoluteAdapterPosition != -1 && feedImageAdapter.images.size > holder.absoluteAdapterPosition) {
                    feedImageAdapter.images.removeAt(holder.absoluteAdapterPosition)
                    feedImageAdapter.notifyItemRemoved(holder.absoluteAdapterPosition)
                    // The callback runs only after the list has changed.
                    feedImageAdapter.onImagesChanged.invoke()
                }
            }
            // Logs the profile view and opens the speaker profile or the session
            13 -> {
                val speakerListAdapter = receiver as SpeakerListAdapter
                val holder = payload as SpeakerListAdapter.ViewHolder

                // The id and name come from the list that matches the source. That is
                // sessionSpeakers for AgendaListAdapter, upcomingSpeakers for
                // UpcomingSessionAdapter, and speakers otherwise, SearchActivity included. A null
                // entry yields the string "null".
                val attendeeId = (when {
                    speakerListAdapter.source == AgendaListAdapter::class.java.simpleName -> {
                        speakerListAdapter.sessionSpeakers[holder.absoluteAdapterPosition]?.id
                    }
                    speakerListAdapter.source == UpcomingSessionAdapter::class.java.simpleName -> {
                        speakerListAdapter.upcomingSpeakers[holder.absoluteAdapterPosition]?.id
                    }
                    speakerListAdapter.source == "SearchActivity" -> {
                        speakerListAdapter.speakers[holder.absoluteAdapterPosition]?.speakerId
                    }
                    else -> {
                        speakerListAdapter.speakers[holder.absoluteAdapterPosition]?.speakerId
                    }
                }).toString()

                val attendeeName = (when {
                    speakerListAdapter.source == AgendaListAdapter::class.java.simpleName -> {
                        speakerListAdapter.sessionSpeakers[holder.absoluteAdapterPosition]?.name
                    }
                    speakerListAdapter.source == UpcomingSessionAdapter::class.java.simpleName -> {
                        speakerListAdapter.upcomingSpeakers[holder.absoluteAdapterPosition]?.name
                    }
                    speakerListAdapter.source == "SearchActivity" -> {
                        speakerListAdapter.speakers[holder.absoluteAdapterPosition]?.name
                    }
                    else -> {
                        speakerListAdapter.speakers[holder.absoluteAdapterPosition]?.name
                    }
                }).toString()

                // The Bundle goes to logEvent as this, and the JSON object carries the event
                // properties.
                Bundle().apply {
                    JSONObject().apply {
                        put("recipient attendee id", attendeeId)
                        put("attendee name", attendeeName)
                        put("source", "people")
                    }.also {
                        AnalyticsLogger(16).logEvent(
                            speakerListAdapter.context,
                            AnalyticsModeEnum.AMPLITUDE.toString(),
                            "view people profile", SpeakerListAdapter::class.java.simpleName, this, it
                        )
                    }
                }
                when {
                    // A click from UpcomingSessionAdapter is logged but opens nothing. Only the
                    // AgendaListAdapter source shows session details.
                    speakerListAdapter.source == AgendaListAdapter::class.java.simpleName || speakerListAdapter.source == UpcomingSessionAdapter::class.java.simpleName -> {
                        if (speakerListAdapter.source != UpcomingSessionAdapter::class.java.simpleName) {
                            SessionDetailsDialog.newInstance(
                                    speakerListAdapter.agendaId,
                                    speakerListAdapter.agendaItem, speakerListAdapter.source
                                )
                                .show(
                                    (speakerListAdapter.context as FragmentActivity).supportFragmentManager,
                                    SessionDetailsDialog.TAG
                                )
                            // A disabled view takes no clicks, so further taps are ignored until
                            // the item is enabled again.
                            holder.itemView.isEnabled = false
                            Handler(Looper.getMainLooper()).postDelayed(
                                TaskRunnable(holder),
                                200
                            )
                        }
                    }
                    else -> {
                        val attendeeDialog = PeopleProfileBottomSheet.newInstance(
                            attendeeId,
                            speakerListAdapter.source,
                            holder.absoluteAdapterPosition
                        )
                        attendeeDialog.listener = SpeakerListDialogListener(speakerListAdapter)
                        attendeeDialog.show(
                            (speakerListAdapter.context as FragmentActivity).supportFragmentManager,
                            PeopleProfileBottomSheet.TAG
                        )
                        holder.itemView.isEnabled = false
                        // This path waits 500 ms, where the session path waits 200.
                        Handler(Looper.getMainLooper()).postDelayed(
                            n0_2(holder),
                            500
                        )
                    }
                }
            }
            // Adds an empty tag, at most ten
            14 -> {
                val tagsAdapter = receiver as TagsAdapter
                val holder = payload as TagsAdapter.ViewHolder
                // Tags are capped at ten. With ten already present the click is ignored.
                if (tagsAdapter.tags.size < 10) {
                    // Focus leaves the current tag before the new empty one is added at the end,
                    // at index size - 1.
                    holder.binding.etTag.clearFocus()
                    tagsAdapter.tags.add(Tags("", false, null, null, null, null, false, true))
                    tagsAdapter.i(tagsAdapter.tags.size.minus(1))
                }
            }
            // Toggles a filter option, or selects a single one
            15 -> {
                val optionFilterAdapter = receiver as OptionFilterAdapter
                val holder = payload as OptionFilterAdapter.ViewHolder
                var previousOptionId: String? = null
                // In multi-select the count is adjusted before the flag is flipped. A selected
                // option with count 3 becomes count 2 and then deselected.
                if (optionFilterAdapter.isMultiSelect) {
                    if (optionFilterAdapter.options[holder.absoluteAdapterPosition].isSelected) optionFilterAdapter.selectedCount--
                    else optionFilterAdapter.selectedCount++

                    optionFilterAdapter.options[holder.absoluteAdapterPosition].isSelected =
                        !optionFilterAdapter.options[holder.absoluteAdapterPosition].isSelected
                    optionFilterAdapter.onCountChanged.invoke(optionFilterAdapter.selectedCount)
                    optionFilterAdapter.onOptionSelected.invoke(optionFilterAdapter.options[holder.absoluteAdapterPosition].name)
                    optionFilterAdapter.notifyItemChanged(holder.absoluteAdapterPosition)
                } else {
                    // In single select, previousOptionId keeps the last option that was selected
                    // before all are cleared. It is null when none was selected.
                    optionFilterAdapter.options.forEach { gender ->
                        if (gender.isSelected) previousOptionId = gender.optionId
                        gender.isSelected = false
                    }

                    optionFilterAdapter.options[holder.absoluteAdapterPosition].isSelected = true
                    // When useSelectionListener is set, the listener must implement
                    // OptionSelectionListener or the cast throws.
                    if (optionFilterAdapter.useSelectionListener) {
                        (optionFilterAdapter.listener as OptionSelectionListener).onOptionChanged(
                            optionFilterAdapter
                                .options[holder.absoluteAdapterPosition],
                            previousOptionId
                        )
                    } else {
                        optionFilterAdapter.onOptionSelected.invoke(optionFilterAdapter.options[holder.absoluteAdapterPosition].name)
                    }
                    optionFilterAdapter.notifyDataSetChanged()
                }
            }
            // Opens the room details
            16 -> {
                val holder = receiver as RoomListAdapter.ViewHolder
                val roomListAdapter = payload as RoomListAdapter

                // The card is disabled before the dialog opens, so repeated taps do not open it
                // again.
                holder.binding!!.cardRoom.isEnabled = false

                // Inside BoothDetailsDialog the room is identified by roomId, elsewhere by id. A
                // null id becomes "".
                val id =
                    when (roomListAdapter.source) {
                        BoothDetailsDialog::class.java.simpleName -> {
                            roomListAdapter.rooms[holder.absoluteAdapterPosition]?.roomId.orEmpty()
                        }
                        else -> {
                            roomListAdapter.rooms[holder.absoluteAdapterPosition]?.id.orEmpty()
                        }
                    }

                RoomDetailsDialog.newInstance(
                        roomListAdapter.rooms[holder.absoluteAdapterPosition],
                        id
                    )
                    .show(
                        (roomListAdapter.context as FragmentActivity).supportFragmentManager,
                        RoomDetailsDialog.TAG
                    )
                Handler(Looper.getMainLooper()).postDelayed(
                    n0_2(
                        holder
                    ), 200
                )
            }
            // Shows the message input of a meeting request
            17 -> {
                val holder = receiver as MeetingRequestAdapter.ViewHolder
                val meetingRequestAdapter = payload as MeetingRequestAdapter
                // The message input replaces the actions, and the text is cleared so each open
                // starts empty.
                holder.binding?.layoutMessage?.visibility = View.VISIBLE
                holder.binding?.layoutActions?.visibility = View.GONE
                holder.binding?.layoutSubmit?.visibility = View.VISIBLE
                holder.binding?.btnSubmit?.text = meetingRequestAdapter.context.resources.getString(R.string.SUBMIT)
                holder.binding?.etMessage?.isFocusable = true
                holder.binding?.etMessage?.isFocusableInTouchMode = true
                holder.binding?.etMessage?.text?.clear()
            }
            // Opens a chat with the attendee
            18 -> {
                val attendee = receiver as Attendees
                val adapter = payload as AttendeeListAdapter
                val name = "${attendee.firstName} ${attendee.lastName}"
                // From MessagesFragment the chat targets userId, and elsewhere the attendee id.
                // CHAT_ID is always sent empty.
                val chatId = if (adapter.source == MessagesFragment::class.java.simpleName) attendee.userId else attendee.id
                val intent = Intent(adapter.context, NewChatActivity::class.java)
                intent.putExtra("IsFromChatMessages", true)
                intent.putExtra("CHAT_ID", "")
                intent.putExtra("CONVERSATION_CHAT_ID", attendee.id)
                intent.putExtra("TARGET_ID", chatId)
                intent.putExtra("CHAT_NAME", name)
                adapter.context.startActivity(intent)
            }
            19 -> {
                val agendaInfo = receiver as AgendaInfo
                val agendaListAdapter = payload as AgendaListAdapter
                // Without eligibility data no dialog is built and the click does nothing.
                val dialog: DialogFragment? = agendaInfo.cepEligibilityData?.let { model ->
                    CepEligibilityDialog().also { it.cepEligibilityData = model }
                }
                val supportFragmentManager = (agendaListAdapter.context as FragmentActivity).supportFragmentManager
                dialog?.show(
                    supportFragmentManager,
                    CepEligibilityDialog.TAG
                )
            }
            20 -> {
                val agendaListAdapter = receiver as AgendaListAdapter
                val holder = payload as AgendaListAdapter.ViewHolder
                // The agenda item and its agendaId must be non-null, or !! throws.
                SessionDetailsDialog.newInstance(
                    agendaListAdapter.agendaItems[holder.absoluteAdapterPosition]!!.agendaId!!,
                    agendaListAdapter.agendaItems[holder.absoluteAdapterPosition]!!,
                    agendaListAdapter.source
                )
                    .show((agendaListAdapter.context as FragmentActivity).supportFragmentManager, SessionDetailsDialog.TAG)
            }
            // Logs the view and opens the speaker profile
            21 -> {
                val speakerAdapter = receiver as SessionSpeakerAdapter
                val holder = payload as SessionSpeakerAdapter.ViewHolder
                val attendeeId: String?

                if (speakerAdapter.cameFrom == SessionDetailsDialog::class.java.simpleName) {
                    attendeeId = speakerAdapter.speakers[holder.absoluteAdapterPosition]?.id

                    Bundle().apply {
                        JSONObject().apply {
                            when {
                                speakerAdapter.source == ReceptionFragment::class.java.simpleName -> put("source", "reception")
                                speakerAdapter.source == WhatsHappeningFragment::class.java.simpleName -> put("source", "whats happening")
                                speakerAdapter.source == SpeakerViewAdapter::class.java.simpleName -> put("source", "speaker view")
                                else -> put("source", "session")
                            }
                            put("session id", attendeeId)
                            put("session name", speakerAdapter.speakers[holder.absoluteAdapterPosition]?.name)
                        }.also {
                            AnalyticsLogger(16).logEvent(
                                speakerAdapter.context, AnalyticsModeEnum.AMPLITUDE.toString(), "view speaker profile",
                                SessionSpeakerAdapter::class.java.simpleName, this, it
                            )
                        }
                    }
                } else {
                    attendeeId = speakerAdapter.speakerDetails[holder.absoluteAdapterPosition]?.id.toString()
                }

                PeopleProfileBottomSheet.newInstance(attendeeId, SessionSpeakerAdapter::class.java.simpleName, holder.absoluteAdapterPosition)
                    .also { it.setListener(NoOpCheckedListener()) }
                    .apply { show((speakerAdapter.context as FragmentActivity).supportFragmentManager, PeopleProfileBottomSheet.TAG) }
                holder.itemView.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed(TaskRunnable(holder), 200)
            }
            // Logs the view and opens the booth of the exhibitor
            22 -> {
                val exhibitorsAdapter = receiver as ExhibitorListAdapter
                val holder = payload as ExhibitorListAdapter.ViewHolder
                Bundle().apply {
                    JSONObject().apply {
                        when {
                            exhibitorsAdapter.source == ReceptionFragment::class.java.simpleName -> put("source", "reception")
                            exhibitorsAdapter.source == WhatsHappeningFragment::class.java.simpleName -> put("source", "whats happening")
                            exhibitorsAdapter.source == SpeakerViewAdapter::class.java.simpleName -> put("source", "speaker view")
                            else -> put("source", "session")
                        }
                        put("sponsor id", exhibitorsAdapter.sponsorId)
                        put("sponsor name", exhibitorsAdapter.sponsorName)
                    }.also {
                        AnalyticsLogger(16).logEvent(
                            exhibitorsAdapter.context, AnalyticsModeEnum.AMPLITUDE.toString(), "view sponsor",
                            SessionSpeakerAdapter::class.java.simpleName, this, it
                        )
                    }
                }
                run {
                    // exhibitorId must be non-null in whichever list matches cameFrom, or !!
                    // throws.
                    if (exhibitorsAdapter.cameFrom == SessionDetailsDialog::class.java.simpleName) {
                        BoothDetailsDialog.newInstance(
                            exhibitorsAdapter.exhibitors[holder.absoluteAdapterPosition]?.exhibitorId!!
                        )
                    } else {
                        BoothDetailsDialog.newInstance(
                            exhibitorsAdapter.exhibitorDetails[holder.absoluteAdapterPosition]?.exhibitorId!!
                        )
                    }
                }.show(
                    (exhibitorsAdapter.context as FragmentActivity).supportFragmentManager,
                    BoothDetailsDialog.TAG
                )

                holder.itemView.isEnabled = false

                Handler(Looper.getMainLooper()).postDelayed(
                    n0_2(holder),
                    200
                )
            }
            // Records the first click on a sponsor ad and opens its call to action
            23 -> {
                val holder = receiver as QualaRioAdapter.ViewHolder
                val model = payload as SponsorAdsMain
                // The card is disabled first and the runnable is posted on every click, whatever
                // the call-to-action type.
                holder.binding!!.cardAd.isEnabled = false
                val activity = holder.outer.activity
                if (activity is BaseActivity) {
                    // A click is tracked only once per section and ad in this activity. An earlier
                    // entry with the same section id and ad id and isClick set suppresses
                    // tracking. For example, two clicks on ad 5 in section 2 produce one track
                    // call.
                    val adObject = activity.qualaRioClicks.firstOrNull {
                        it.sectionId == model.eventSectionId.toString() && it.id == model.id.toString() && it.isClick
                    }

                    if (adObject == null) {
                        Bundle().apply {
                            putString("event_section_id", model.eventSectionId)
                            putString("session_id", activity.getSessionId())
                            putString("sponsor_ad_id", model.id.toString())
                            putString("status", "1")
                        }.also {
                            QualaRioTracker(10).track(activity, it)
                        }
                        // The click is recorded only after it is tracked, so a later click finds
                        // the entry and skips tracking.
                        activity.qualaRioClicks.add(QualaRioSelect(model.eventSectionId.toString(), model.id.toString(), isClick = true))
                    }
                }
                when {
                    holder.outer.sponsorAds[holder.absoluteAdapterPosition]?.callToActionType == "URL" -> {
                        var sponsorUrl = Uri.parse(holder.outer.sponsorAds[holder.absoluteAdapterPosition]?.callToActionUrl)
                        if (!(holder.outer.sponsorAds[holder.absoluteAdapterPosition]?.callToActionUrl!!.startsWith(
                                "http://"
                            ) || holder.outer.sponsorAds[holder.absoluteAdapterPosition]?.callToActionUrl!!.startsWith(
                                "https://"
                            ))
                        ) {
                            sponsorUrl =
                                Uri.parse("http://" + holder.outer.sponsorAds[holder.absoluteAdapterPosition]?.callToActionUrl)
                        }
                        val intent =
                            Intent(
                                Intent.ACTION_VIEW
                            ).setData(Uri.parse(sponsorUrl.toString()))
                        holder.outer.context.startActivity(
                            intent
                        )
                    }
                    // The booth id is stored as a string and must parse as an Int.
                    holder.outer.sponsorAds[holder.absoluteAdapterPosition]?.callToActionType == "BOOTH" -> {
                        BoothDetailsDialog.newInstance(
                            holder.outer.sponsorAds[holder.absoluteAdapterPosition]?.callToActionBooth!!.toInt()
                        )
                            .show(
                                (holder.outer.activity as FragmentActivity).supportFragmentManager,
                                BoothDetailsDialog.TAG
                            )
                    }
                }

                Handler(Looper.getMainLooper()).postDelayed(
                    TaskRunnable(holder),
                    500
                )
            }
            // Shows the people filter dialog
            24 -> {
                val peopleAdapter = receiver as PeopleAdapter
                val holder = payload as PeopleAdapter.ViewHolder
                // camefrom tells the filter dialog which screen opened it.
                val cameFrom = PeopleAdapter::class.java.simpleName
                val arguments = Bundle()
                arguments.putString("camefrom", cameFrom)
                val filterDialog = AttendeeFilterDialog()
                filterDialog.arguments = arguments
                filterDialog.show(
                    (peopleAdapter.getHostContext() as FragmentActivity).supportFragmentManager,
                    AttendeeFilterDialog.TAG
                )
                // The filter button is disabled until the posted runnable runs, at least 200 ms
                // later.
                holder.binding!!.btnFilter.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed(HolderRunnable(holder, 0), 200)
            }
            25 -> {
                val sectionTabAdapter = receiver as SectionTabAdapter
                val holder = payload as RecyclerView.ViewHolder
                sectionTabAdapter.onTabSelected.invoke((holder as SectionTabAdapter.TabViewHolder).absoluteAdapterPosition)
            }
            // Shows the profile of the response's author
            26 -> {
                val responseContestAdapter = receiver as ResponseContestAdapter
                val responseContest = payload as ResponseContestItem
                // A null user gives the string "null" as the id.
                val userId = responseContest.user?.id.toString()
                Bundle().apply {
                    putString("AttendeeId", userId)
                }
                val dialog =
                    AttendeeProfileDialog.newInstance(
                        0,
                        AttendeeListAdapter::class.java.simpleName,
                        "",
                        userId
                    )
                dialog.setProfileListener(ResponseProfileListener())
                dialog.show(
                    (responseContestAdapter.context as FragmentActivity).supportFragmentManager,
                    AttendeeProfileDialog.TAG
                )
            }
            // Logs the view and opens the contest
            27 -> {
                val contestListAdapter = receiver as ContestListAdapter
                val contest = payload as ContestListItem

                Bundle().apply {
                    JSONObject().apply {
                        // A status outside the three listed, or a contest type outside ENTRY, QUIZ
                        // and RESPONSE, adds no property for that field.
                        when (contestListAdapter.contestFragment.contestStatus) {
                            ContestStatus.UPCOMING.toString() -> put("status", "upcoming")
                            ContestStatus.ONGOING.toString() -> put("status", "live")
                            ContestStatus.ENDED.toString() -> put("status", "ended")
                        }
                        put("contest id", contest.id)
                        put("contest name", contest.contestName)

                        contest.contestType?.run {
                            when (this) {
                                "ENTRY" -> put("contest type", "entry")
                                "QUIZ" -> put("contest type", "quiz")
                                "RESPONSE" -> put("contest type", "topic")
                            }
                        }
                    }.also {
                        AnalyticsLogger(16).logEvent(
                            contestListAdapter.context, AnalyticsModeEnum.AMPLITUDE.toString(), "view contest",
                            ContestListFragment::class.java.simpleName, this, it
                        )
                    }
                }

                contestListAdapter.activityContext.startActivity(
                    Intent(
                        contestListAdapter.activityContext,
                        ContestNavigationActivity::class.java
                    ).apply {
                        putExtra("SelectedContestType", contestListAdapter.contestFragment.contestStatus)
                        putExtra("ContestDataItem", contest)
                    }
                )
            }
            // Opens the contest as ongoing or ended
            28 -> {
                val contestItem = receiver as ContestListItem
                val userContestAdapter = payload as UserContestAdapter

                userContestAdapter.context.startActivity(
                    Intent(
                        userContestAdapter.context,
                        ContestNavigationActivity::class.java
                    ).apply {
                        // The contest opens as ONGOING only while its end time is later than now.
                        // An equal or earlier end time gives ENDED, so an end 1000 ms after now
                        // gives ONGOING. endMili must be non-null and numeric.
                        putExtra(
                            "SelectedContestType", (
                                if (contestItem.endMili!!.toLong() > System.currentTimeMillis()) ContestStatus.ONGOING.toString()
                                else ContestStatus.ENDED.toString())
                        )
                        putExtra("ContestDataItem", contestItem)
                    }
                )
            }
            // Shows the profile of the quiz participant
            else -> {
                val quizContestItem = receiver as QuizContestItem
                val quizContestAdapter = payload as QuizContestAdapter
                val id = quizContestItem.user.id
                // With no user id no profile opens.
                if (id != null) {
                    Bundle().apply {
                        putString("AttendeeId", id)
                    }
                    val dialog = AttendeeProfileDialog.newInstance(
                        0,
                        QuizContestAdapter::class.java.simpleName,
                        "",
                        id
                    )
                    dialog.setProfileListener(QuizProfileListener())
                    dialog.show(
                        quizContestAdapter.activity.supportFragmentManager,
                        AttendeeProfileDialog.TAG
                    )
                }
            }
        }
    }

}
