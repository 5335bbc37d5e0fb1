/*
 * Turns clicks from many list adapters and screens into actions through one View.OnClickListener
 * class that branches on an integer selector. Each public constructor fixes the selector and
 * stores its two arguments as receiver and payload. onClick casts them back to the types that
 * selector expects, then opens screens through Intents, shows bottom sheets, edits adapter
 * selection, sends a chat unpin request or logs an analytics event. Several branches disable the
 * tapped row and post a delayed runnable on the main looper. The private extensions at the end map
 * the names the branches use onto adapter and view model members, and a weak map tracks which
 * session screens already carry observers.
 */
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
import androidx.appcompat.widget.ViewUpdateRunnable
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

import extensions.isNetworkAvailable

import app.ui.adapters.AgendaListAdapter
import app.ui.adapters.AttendeeListAdapter
import app.ui.adapters.CommentsAdapter
import app.ui.adapters.ExhibitorsAdapter
import app.ui.adapters.FeedAdapter
import app.ui.adapters.MultiSelectAdapter
import app.ui.adapters.GalleryAdapter
import app.ui.adapters.QnaAdapter
import app.ui.adapters.GenderAdapter
import app.ui.adapters.RoomsAdapter
import app.ui.adapters.SpeakersAdapter2
import app.ui.adapters.NoOpCheckedListener
import app.ui.adapters.SpeakersAdapter
import app.ui.adapters.SpeakerBookmarkListener
import app.ui.adapters.UpcomingSessionAdapter

import app.databinding.ConfettiScreenBinding as ActivitySurveyQuestionBinding


import functions.OptionSelectionListener

import app.click.ContestAdapter
import app.click.QuizWinnerAdapter
import app.click.ContestJoinAdapter

import app.util.AppUtils
import app.util.FilePathResolver

import app.activity.BaseActivity

import java.util.Locale
import java.util.WeakHashMap

import kotlin.jvm.internal.Ref

import app.analytics.AnalyticsTracker

import app.ui.DelegateProfileBottomSheet
import app.ui.FlagChangeListener
import app.ui.RoomJoinSheet
import app.ui.SessionDetailBottomSheet
import app.ui.PeopleProfileBottomSheet

import org.json.JSONObject

import q9.QualaRioTracker

import app.belvavia.ExhibitorProfileFragment

import app.ui2.ReceptionFragment
import app.ui2.HappeningNowFragment

import app.contest.ContestListFragment
import app.contest.PostContestFragment

import app.tasks.TaskRunnable


import app.session3.SessionDetailObserver2 as SessionDetailEventObserver
import app.session3.SessionDetailObserver

/**
 * The primary constructor is private, so only the typed constructors below can pair a selector
 * with its receiver and payload. That pairing is what keeps the unchecked casts in onClick from
 * throwing ClassCastException.
 */
class PairClickListener private constructor(
    val selector: Int,
    val receiver: Any?,
    val payload: Any?
) : View.OnClickListener {

    /**
     * Selector 9 puts the picture first and the adapter second, and branch 9 casts them in that
     * same order.
     */
    constructor(galleryPicture: GalleryPicture, galleryAdapter: GalleryAdapter) : this(9, galleryPicture, galleryAdapter)

    /**
     * Selector 28 and selector 27 (below) both carry a ContestListItem, and the adapter type alone
     * decides which branch runs. For 28 the item is the receiver; for 27 it is the payload.
     */
    constructor(contestItem: ContestListItem, userContestAdapter: ContestJoinAdapter) : this(28, contestItem, userContestAdapter)

    /**
     * No branch matches selector 29, so these clicks fall through to the final else branch, which
     * expects exactly this item and adapter pair.
     */
    constructor(quizContestItem: QuizContestItem, quizContestAdapter: QuizWinnerAdapter) : this(29, quizContestItem, quizContestAdapter)

    /**
     * The profile field item may be null, and branch 1 reads it only through safe calls.
     */
    constructor(userProfileFieldsItem: UserProfileFieldsItem?, activity: OnBoardingActivity) : this(1, userProfileFieldsItem, activity)

    constructor(surveyQuestionsListItem: SurveyQuestionsListItem, activity: SurveyQuestionActivity) : this(4, surveyQuestionsListItem, activity)

    /**
     * For selectors 2 and 3 the activity comes first, which reverses the item-then-host order used
     * by selectors 1 and 4.
     */
    constructor(activity: SessionDetailActivity, popupWindow: PopupWindow) : this(2, activity, popupWindow)

    constructor(activity: SurveyQuestionActivity, alertDialog: AlertDialog) : this(3, activity, alertDialog)

    constructor(exhibitorListAdapter: ExhibitorsAdapter, holder: ExhibitorsAdapter.ExhibitorViewHolder) : this(22, exhibitorListAdapter, holder)

    constructor(holder: MultiSelectAdapter.MultiSelectHolder, feedImageAdapter: MultiSelectAdapter) : this(12, holder, feedImageAdapter)

    constructor(holder: QnaAdapter.QuestionViewHolder, meetingRequestAdapter: QnaAdapter) : this(17, holder, meetingRequestAdapter)

    constructor(commentsAdapter: CommentsAdapter, comment: CommentsItem) : this(6, commentsAdapter, comment)

    constructor(speakerListAdapter: SpeakersAdapter, holder: SpeakersAdapter.SpeakerViewHolder) : this(13, speakerListAdapter, holder)

    constructor(optionFilterAdapter: GenderAdapter, holder: GenderAdapter.GenderViewHolder) : this(15, optionFilterAdapter, holder)

    constructor(holder: RoomsAdapter.RoomViewHolder, roomListAdapter: RoomsAdapter) : this(16, holder, roomListAdapter)

    constructor(feedAdapter: FeedAdapter, holder: RecyclerView.ViewHolder) : this(8, feedAdapter, holder)

    constructor(sessionSpeakerAdapter: SpeakersAdapter2, holder: SpeakersAdapter2.SpeakerViewHolder) : this(21, sessionSpeakerAdapter, holder)

    /**
     * The contest item is the payload here, the reverse of selector 28.
     */
    constructor(contestListAdapter: ContestAdapter, contestItem: ContestListItem) : this(27, contestListAdapter, contestItem)
    constructor(attendee: Attendees, attendeeListAdapter: AttendeeListAdapter) : this(18, attendee, attendeeListAdapter)

    /**
     * The clicked view is never read; every branch works only from the selector, receiver and
     * payload fixed at construction.
     */
    override fun onClick(view: View) {
        when (selector) {
            // Opens the profile field document in the Google Docs viewer
            1 -> {
                val model = receiver as UserProfileFieldsItem?
                val activity = payload as OnBoardingActivity
                // A null item or a null field value counts as empty here, so both cases fall into
                // the toast path.
                if (!model?.fieldValue.isNullOrEmpty()) {
                    // The field value is appended after the viewer's url query parameter exactly
                    // as stored, then opened through AppUtils.
                    val googleDocs = "https://drive.google.com/viewerng/viewer?embedded=true&url=" + model?.fieldValue
                    AppUtils.openUrlInBrowser(activity, googleDocs)
                } else {
                    val message = activity.getString(R.string.INVALID_WEBSITE_URL)
                    // If the string resource resolves to an empty text, no toast is shown at all.
                    if (message.isNotEmpty()) {
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            // Unpins the pinned session chat message
            2 -> {
                val activity = receiver as SessionDetailActivity
                val windowDropdown = payload as PopupWindow
                // With no pinned message, no request is built, but the popup is still dismissed
                // below.
                val pinnedMessage = activity.pinnedMessage
                if (pinnedMessage != null) {
                    // A message with no id is unpinned with an empty id.
                    val messageId = pinnedMessage.id ?: ""
                    val unpinRequest = LiveChatRequest().apply {
                        // A null or empty session id sends module id 0. Otherwise the id is parsed
                        // with toInt, which throws NumberFormatException on a non-numeric value.
                        moduleId = if (!activity.sessionId.isNullOrEmpty()) activity.sessionId?.toInt() else 0
                        type = "SESSION"
                        setMessageId(messageId)
                        action = "UNPIN"
                    }
                    // The chat request is wrapped in a Payload and then in a Request before it
                    // reaches the view model.
                    val requestPayload = Payload(unpinRequest)

                    val emit = Request(requestPayload)
                    val viewModel = activity.getGroupChatViewModel()
                    // This runs the network availability check on the activity. Its Boolean result
                    // is not used by this branch, so the request below is sent either way.
                    ActivityHelper.prepare(activity)
                    // The value 3 is the chat event code passed on to updateGroupChatMessage.
                    viewModel.sendRequest(emit, 3)

                    // WeakHashMap.put returns null only the first time a given activity is added.
                    // Observers are therefore registered once per activity instance, and repeated
                    // unpins do not stack them. The weak key lets a destroyed activity be
                    // collected. Both observers follow the activity's lifecycle and get the codes
                    // 7 and 5.
                    if (observedActivities.put(activity, Unit) == null) {
                        activity.getGroupChatViewModel().unpinResult.observe(activity, SessionDetailObserver(activity, 7))
                        activity.getGroupChatViewModel().messageEvents.observe(activity, SessionDetailEventObserver(activity, 5))
                    }
                }
                // The dropdown closes whether or not a message was pinned.
                windowDropdown.dismiss()
            }
            // Resets the step states and closes the survey
            3 -> {
                val activity = receiver as SurveyQuestionActivity
                val alertDialog = payload as AlertDialog
                // The view binding is cast to the aliased binding type. Every step in the step
                // view is marked inactive before the screen closes.
                val iterator = (activity.getViewBinding() as ActivitySurveyQuestionBinding).stepView.steps.iterator()
                while (iterator.hasNext()) {
                    iterator.next().getState().isActive = false
                }
                // The dialog is dismissed before finish so it does not outlive its activity.
                alertDialog.dismiss()
                activity.finish()
            }
            // Opens the uploaded answer file in the Google Docs viewer
            4 -> {
                val surveyQuestionsListItem = receiver as SurveyQuestionsListItem
                val activity = payload as SurveyQuestionActivity
                // The type check also covers a null answerDetails or a null answer. Any other
                // answer type does nothing and shows no toast.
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
            // Shows the profile of the comment's author
            6 -> {
                val commentsAdapter = receiver as CommentsAdapter
                val model = payload as CommentsItem
                // A null user or id opens no profile.
                val attendeeId = model.user?.id?.toString() ?: return

                Bundle().putString("AttendeeId", attendeeId)
                // The profile sheet gets 0, this adapter's simple class name, an empty string and
                // the author's attendee id.
                val dialog =
                    DelegateProfileBottomSheet.newInstance(
                        0,
                        AttendeeListAdapter::class.java.simpleName,
                        "",
                        attendeeId
                    )
                dialog.listener = FlagChangeListener()

                // The adapter's context must be a FragmentActivity, because its fragment manager
                // hosts the sheet.
                dialog.show(
                    (commentsAdapter.context as FragmentActivity).supportFragmentManager,
                    DelegateProfileBottomSheet.TAG
                )
            }
            // Opens the feed detail screen
            8 -> {
                val feedAdapter = receiver as FeedAdapter
                val holder = payload as RecyclerView.ViewHolder
                // The guard skips rows that are no longer bound to an adapter position, such as a
                // row being removed, so the list index below stays valid.
                if (holder.absoluteAdapterPosition == RecyclerView.NO_POSITION) return
                feedAdapter.context.startActivity(Intent(feedAdapter.context, FeedDetailActivity::class.java).apply {
                    // The item is read by the holder's current position at click time, not by the
                    // position it was bound with, and the screen is started with type 4.
                    putExtra("FeedsItem", feedAdapter.items[holder.absoluteAdapterPosition])
                    putExtra("type", 4)
                })
            }
            // Hands the picked gallery file to the hosting screen
            9 -> {
                val picture = receiver as GalleryPicture
                val galleryAdapter = payload as GalleryAdapter
                var path = picture.path
                // Only content scheme paths are resolved through FilePathResolver against the
                // adapter's context; other paths are passed on unchanged.
                if (path.startsWith("content:")) {
                    val mainUri = Uri.parse(picture.path)
                    path = FilePathResolver.getPath(galleryAdapter.context, mainUri).toString()
                }
                // Only these two host activities receive the path; in any other context the click
                // has no effect.
                when (val context: Context = galleryAdapter.context) {
                    is FeedCreateActivity -> {
                        context.onMediaSelected(path)
                    }
                    is ContestNavigationActivity -> {
                        // The contest screen's current fragment is cast to PostContestFragment, so
                        // the picker must be opened while that fragment is on top.
                        val fragment = context.fragmentStack?.getCurrentFragment()
                        (fragment as PostContestFragment).handleSelectedFile(path)
                    }
                    else -> {}
                }
            }
            // Removes an image
            12 -> {
                val holder = receiver as MultiSelectAdapter.MultiSelectHolder
                val feedImageAdapter = payload as MultiSelectAdapter
                // Both bounds are checked because the holder may be unbound (-1) or point past a
                // shrunken list. For example, with 3 items a tap at position 2 removes the last
                // one; after that, a stale tap at position 2 does nothing. The removal, the notify
                // and the count callback then run in that order.
                if (holder.absoluteAdapterPosition != -1 && feedImageAdapter.items.size > holder.absoluteAdapterPosition) {
                    feedImageAdapter.items.removeAt(holder.absoluteAdapterPosition)
                    feedImageAdapter.notifyItemRemoved(holder.absoluteAdapterPosition)
                    feedImageAdapter.updateSelectedCount.invoke()
                }
            }
            // Logs the profile view and opens the speaker profile or the session
            13 -> {
                val speakerListAdapter = receiver as SpeakersAdapter
                val holder = payload as SpeakersAdapter.SpeakerViewHolder

                // The id list is chosen by the adapter's screen name: the agenda screen uses
                // session speakers, the upcoming screen uses upcomingSpeakers, and every other
                // screen uses speakersList. toString turns a missing id into the text null.
                val attendeeId = (when {
                    speakerListAdapter.screenName == AgendaListAdapter::class.java.simpleName -> {
                        speakerListAdapter.sessionSpeakersList[holder.absoluteAdapterPosition]?.id
                    }
                    speakerListAdapter.screenName == UpcomingSessionAdapter::class.java.simpleName -> {
                        speakerListAdapter.upcomingSpeakers?.get(holder.absoluteAdapterPosition)?.id
                    }
                    speakerListAdapter.screenName == "SearchActivity" -> {
                        speakerListAdapter.speakersList[holder.absoluteAdapterPosition]?.speakerId
                    }
                    else -> {
                        speakerListAdapter.speakersList[holder.absoluteAdapterPosition]?.speakerId
                    }
                }).toString()

                // The name is picked by the same screen rules as the id, and a missing name
                // likewise becomes the text null.
                val attendeeName = (when {
                    speakerListAdapter.screenName == AgendaListAdapter::class.java.simpleName -> {
                        speakerListAdapter.sessionSpeakersList[holder.absoluteAdapterPosition]?.name
                    }
                    speakerListAdapter.screenName == UpcomingSessionAdapter::class.java.simpleName -> {
                        speakerListAdapter.upcomingSpeakers?.get(holder.absoluteAdapterPosition)?.name
                    }
                    speakerListAdapter.screenName == "SearchActivity" -> {
                        speakerListAdapter.speakersList[holder.absoluteAdapterPosition]?.name
                    }
                    else -> {
                        speakerListAdapter.speakersList[holder.absoluteAdapterPosition]?.name
                    }
                }).toString()

                // The Bundle is passed as the receiver and the JSONObject as it, so the event
                // carries both the extra fields and the attendee details.
                Bundle().apply {
                    JSONObject().apply {
                        put("recipient attendee id", attendeeId)
                        put("attendee name", attendeeName)
                        put("source", "people")
                    }.also {
                        AnalyticsTracker(16).logEvent(
                            speakerListAdapter.context,
                            AnalyticsModeEnum.AMPLITUDE.toString(),
                            "view people profile", SpeakersAdapter::class.java.simpleName, this, it
                        )
                    }
                }
                when {
                    // Only the agenda screen opens the session sheet. For the upcoming-session
                    // screen this branch shows nothing and the row stays enabled.
                    speakerListAdapter.screenName == AgendaListAdapter::class.java.simpleName || speakerListAdapter.screenName == UpcomingSessionAdapter::class.java.simpleName -> {
                        if (speakerListAdapter.screenName != UpcomingSessionAdapter::class.java.simpleName) {
                            // The !! operators throw if the adapter has no agendaItem or the
                            // agendaItem has no agendaId.
                            SessionDetailBottomSheet.newInstance(
                                    speakerListAdapter.agendaItem?.agendaId!!,
                                    speakerListAdapter.agendaItem, speakerListAdapter.screenName
                                )
                                .show(
                                    (speakerListAdapter.context as FragmentActivity).supportFragmentManager,
                                    SessionDetailBottomSheet.TAG
                                )
                            // The row is disabled so quick repeated taps cannot open a second
                            // sheet. The runnable built on the holder runs 200 ms later on the
                            // main thread.
                            holder.itemView.isEnabled = false
                            Handler(Looper.getMainLooper()).postDelayed(
                                TaskRunnable(holder),
                                200
                            )
                        }
                    }
                    else -> {
                        // The people sheet gets the attendee id text, the screen name and the row
                        // position, so a null id arrives as the text null.
                        val attendeeDialog = PeopleProfileBottomSheet.newInstance(
                            attendeeId,
                            speakerListAdapter.screenName,
                            holder.absoluteAdapterPosition
                        )
                        // The bookmark listener wraps this adapter, which lets the sheet report
                        // back to the list it was opened from.
                        attendeeDialog.listener = SpeakerBookmarkListener(speakerListAdapter)
                        // This sheet uses the adapter's activity, while the session sheet above
                        // uses its context.
                        attendeeDialog.show(
                            (speakerListAdapter.activity as FragmentActivity).supportFragmentManager,
                            PeopleProfileBottomSheet.TAG
                        )
                        holder.itemView.isEnabled = false
                        // This path waits 500 ms, longer than the 200 ms of the session sheet
                        // path.
                        Handler(Looper.getMainLooper()).postDelayed(
                            ViewUpdateRunnable(holder),
                            500
                        )
                    }
                }
            }
            // Toggles a filter option, or selects a single one
            15 -> {
                val optionFilterAdapter = receiver as GenderAdapter
                val holder = payload as GenderAdapter.GenderViewHolder
                // The id of the option that was selected before the tap is handed to the selection
                // listener below.
                var previousOptionId: String? = null
                // isMultiSelect reads the adapter's singleSelect flag (see the extension at the
                // end).
                if (optionFilterAdapter.isMultiSelect) {
                    // The count changes before the flag flips, so it is based on the old state.
                    // For example, with a count of 2, tapping a selected option drops the count to
                    // 1 and then deselects it.
                    if (optionFilterAdapter.options[holder.absoluteAdapterPosition].isSelected) optionFilterAdapter.selectedCount--
                    else optionFilterAdapter.selectedCount++

                    optionFilterAdapter.options[holder.absoluteAdapterPosition].isSelected =
                        !optionFilterAdapter.options[holder.absoluteAdapterPosition].isSelected
                    // The count callback runs before the name callback, and each gets the value as
                    // it stands after the toggle.
                    optionFilterAdapter.onCountChanged.invoke(optionFilterAdapter.selectedCount)
                    optionFilterAdapter.onOptionSelected.invoke(optionFilterAdapter.options[holder.absoluteAdapterPosition].name)
                    // Only the tapped row changes in this mode, so only that row is redrawn.
                    optionFilterAdapter.notifyItemChanged(holder.absoluteAdapterPosition)
                } else {
                    // Every option is cleared. If several were selected, the last one seen in list
                    // order becomes previousOptionId.
                    optionFilterAdapter.options.forEach { gender ->
                        if (gender.isSelected) previousOptionId = gender.optionId
                        gender.isSelected = false
                    }

                    optionFilterAdapter.options[holder.absoluteAdapterPosition].isSelected = true
                    // useSelectionListener reads the adapter's multiSelect flag. The listener it
                    // casts is built fresh on each read and forwards the option and the previous
                    // id to onGenderSelected.
                    if (optionFilterAdapter.useSelectionListener) {
                        (optionFilterAdapter.listener as OptionSelectionListener).onOptionChanged(
                            optionFilterAdapter
                                .options[holder.absoluteAdapterPosition],
                            previousOptionId
                        )
                    } else {
                        optionFilterAdapter.onOptionSelected.invoke(optionFilterAdapter.options[holder.absoluteAdapterPosition].name)
                    }
                    // The whole list is refreshed because the row that lost its selection may be
                    // anywhere in the list.
                    optionFilterAdapter.notifyDataSetChanged()
                }
            }
            // Opens the room details
            16 -> {
                val holder = receiver as RoomsAdapter.RoomViewHolder
                val roomListAdapter = payload as RoomsAdapter

                // The card is disabled before the sheet opens. binding!! throws if the holder has
                // no binding.
                holder.binding!!.themeCard.isEnabled = false

                // Inside an exhibitor profile a room is identified by roomId, elsewhere by id. A
                // missing value becomes an empty string.
                val id =
                    when (roomListAdapter.hostName) {
                        ExhibitorProfileFragment::class.java.simpleName -> {
                            roomListAdapter.rooms[holder.absoluteAdapterPosition]?.roomId.orEmpty()
                        }
                        else -> {
                            roomListAdapter.rooms[holder.absoluteAdapterPosition]?.id.orEmpty()
                        }
                    }

                // The sheet gets the room item at the tapped position together with the chosen id.
                RoomJoinSheet.newInstance(
                        roomListAdapter.rooms[holder.absoluteAdapterPosition],
                        id
                    )
                    .show(
                        (roomListAdapter.activity as FragmentActivity).supportFragmentManager,
                        RoomJoinSheet.TAG
                    )
                // Unlike the other branches, this one disables the card inside the binding, not
                // holder.itemView.
                Handler(Looper.getMainLooper()).postDelayed(
                    ViewUpdateRunnable(
                        holder
                    ), 200
                )
            }
            // Shows the message input of a meeting request
            17 -> {
                val holder = receiver as QnaAdapter.QuestionViewHolder
                val meetingRequestAdapter = payload as QnaAdapter
                // Each change uses safe calls, so a holder without a binding is left as it is. The
                // answer area and the menu are shown, and the reply row is hidden.
                holder.binding?.linAnswer?.visibility = View.VISIBLE
                holder.binding?.replyRow?.visibility = View.GONE
                holder.binding?.menuLayout?.visibility = View.VISIBLE
                // The action button is relabelled with the SUBMIT string while the input is open.
                holder.binding?.reportButton?.text = meetingRequestAdapter.context.resources.getString(R.string.SUBMIT)
                // The input field is made focusable, including by touch, and its old text is
                // cleared so each reply starts empty.
                holder.binding?.inputField?.isFocusable = true
                holder.binding?.inputField?.isFocusableInTouchMode = true
                holder.binding?.inputField?.text?.clear()
            }
            // Logs the view and opens the speaker profile
            21 -> {
                val speakerAdapter = receiver as SpeakersAdapter2
                val holder = payload as SpeakersAdapter2.SpeakerViewHolder
                // A speaker without an id leaves this null on the session sheet path. The other
                // path's toString gives the text null instead.
                val attendeeId: String?

                if (speakerAdapter.cameFrom == SessionDetailBottomSheet::class.java.simpleName) {
                    // Only clicks from the session sheet read the speakers list and log an
                    // analytics event; the else path reads speakerDetails and logs nothing.
                    attendeeId = speakerAdapter.speakers[holder.absoluteAdapterPosition]?.id?.toString()

                    Bundle().apply {
                        JSONObject().apply {
                            when {
                                // The adapter's page name picks the source label, and any unlisted
                                // page is logged as session.
                                speakerAdapter.source == ReceptionFragment::class.java.simpleName -> put("source", "reception")
                                speakerAdapter.source == HappeningNowFragment::class.java.simpleName -> put("source", "whats happening")
                                speakerAdapter.source == AgendaListAdapter::class.java.simpleName -> put("source", "speaker view")
                                else -> put("source", "session")
                            }
                            // The session id and session name keys carry the speaker's id and
                            // name.
                            put("session id", attendeeId)
                            put("session name", speakerAdapter.speakers[holder.absoluteAdapterPosition]?.name)
                        }.also {
                            AnalyticsTracker(16).logEvent(
                                speakerAdapter.context, AnalyticsModeEnum.AMPLITUDE.toString(), "view speaker profile",
                                SpeakersAdapter2::class.java.simpleName, this, it
                            )
                        }
                    }
                } else {
                    attendeeId = speakerAdapter.speakerDetails[holder.absoluteAdapterPosition]?.id.toString()
                }

                // The sheet always gets this adapter's class name as its screen name and a
                // listener that ignores check changes.
                PeopleProfileBottomSheet.newInstance(attendeeId, SpeakersAdapter2::class.java.simpleName, holder.absoluteAdapterPosition)
                    .also { it.setListener(NoOpCheckedListener()) }
                    .apply { show((speakerAdapter.context as FragmentActivity).supportFragmentManager, PeopleProfileBottomSheet.TAG) }
                // The row is disabled while the sheet opens, and TaskRunnable runs with the holder
                // 200 ms later.
                holder.itemView.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed(TaskRunnable(holder), 200)
            }
            // Logs the view and opens the booth of the exhibitor
            22 -> {
                val exhibitorsAdapter = receiver as ExhibitorsAdapter
                val holder = payload as ExhibitorsAdapter.ExhibitorViewHolder
                // The sponsor id and name are read from the adapter's sessionId and sessionName
                // through the extensions at the end.
                Bundle().apply {
                    JSONObject().apply {
                        when {
                            exhibitorsAdapter.source == ReceptionFragment::class.java.simpleName -> put("source", "reception")
                            exhibitorsAdapter.source == HappeningNowFragment::class.java.simpleName -> put("source", "whats happening")
                            exhibitorsAdapter.source == AgendaListAdapter::class.java.simpleName -> put("source", "speaker view")
                            else -> put("source", "session")
                        }
                        put("sponsor id", exhibitorsAdapter.sponsorId)
                        put("sponsor name", exhibitorsAdapter.sponsorName)
                    }.also {
                        AnalyticsTracker(16).logEvent(
                            exhibitorsAdapter.context, AnalyticsModeEnum.AMPLITUDE.toString(), "view sponsor",
                            ExhibitorsAdapter::class.java.simpleName, this, it
                        )
                    }
                }
                // Clicks from the session sheet read the exhibitors list and all others read
                // exhibitorDetails. Each !! and the toInt call throw if the list or the id is
                // missing or the id is not numeric.
                run {
                    if (exhibitorsAdapter.cameFrom == SessionDetailBottomSheet::class.java.simpleName) {
                        ExhibitorProfileFragment.newInstance(
                            exhibitorsAdapter.exhibitors!![holder.absoluteAdapterPosition].exhibitorId!!.toInt()
                        )
                    } else {
                        ExhibitorProfileFragment.newInstance(
                            exhibitorsAdapter.exhibitorDetails!![holder.absoluteAdapterPosition].exhibitorId!!.toInt()
                        )
                    }
                }.show(
                    (exhibitorsAdapter.context as FragmentActivity).supportFragmentManager,
                    ExhibitorProfileFragment.TAG
                )

                // As in the speaker branches, the row is disabled while the profile opens, and the
                // runnable is posted 200 ms later.
                holder.itemView.isEnabled = false

                Handler(Looper.getMainLooper()).postDelayed(
                    ViewUpdateRunnable(holder),
                    200
                )
            }
            // Logs the view and opens the contest
            27 -> {
                val contestListAdapter = receiver as ContestAdapter
                val contest = payload as ContestListItem

                Bundle().apply {
                    JSONObject().apply {
                        // The listener's status string is compared with each enum's toString. Any
                        // other status adds no status key.
                        when (contestListAdapter.listener.status) {
                            ContestStatus.UPCOMING.toString() -> put("status", "upcoming")
                            ContestStatus.ONGOING.toString() -> put("status", "live")
                            ContestStatus.ENDED.toString() -> put("status", "ended")
                        }
                        put("contest id", contest.id)
                        put("contest name", contest.contestName)

                        // RESPONSE contests are logged as topic. Any other type, or a null one,
                        // adds no type key.
                        contest.contestType?.run {
                            when (this) {
                                "ENTRY" -> put("contest type", "entry")
                                "QUIZ" -> put("contest type", "quiz")
                                "RESPONSE" -> put("contest type", "topic")
                            }
                        }
                    }.also {
                        AnalyticsTracker(16).logEvent(
                            contestListAdapter.context, AnalyticsModeEnum.AMPLITUDE.toString(), "view contest",
                            ContestListFragment::class.java.simpleName, this, it
                        )
                    }
                }

                // The screen starts from the adapter's activity and gets the listener's status
                // unchanged, along with the contest item.
                contestListAdapter.activity.startActivity(
                    Intent(
                        contestListAdapter.activity,
                        ContestNavigationActivity::class.java
                    ).apply {
                        putExtra("SelectedContestType", contestListAdapter.listener.status)
                        putExtra("ContestDataItem", contest)
                    }
                )
            }
            // Opens the contest as ongoing or ended
            28 -> {
                val contestItem = receiver as ContestListItem
                val userContestAdapter = payload as ContestJoinAdapter

                userContestAdapter.context.startActivity(
                    Intent(
                        userContestAdapter.context,
                        ContestNavigationActivity::class.java
                    ).apply {
                        // The end time alone decides the status: an end in the future opens as
                        // ONGOING, otherwise as ENDED, and UPCOMING is never sent. For example, an
                        // endMili 60000 ms ahead gives ONGOING. endMili!! throws if it is null.
                        putExtra(
                            "SelectedContestType", (
                                if (contestItem.endMili!!.toLong() > System.currentTimeMillis()) ContestStatus.ONGOING.toString()
                                else ContestStatus.ENDED.toString())
                        )
                        putExtra("ContestDataItem", contestItem)
                    }
                )
            }
            // Opens a chat with the attendee
            18 -> {
                val attendee = receiver as Attendees
                val adapter = payload as AttendeeListAdapter
                // A string template prints a null first or last name as the text null.
                val name = "${attendee.firstName} ${attendee.lastName}"
                // From the messages screen the chat targets userId, and elsewhere the attendee id.
                // CHAT_ID is always sent empty; only the messages screen's row id names a conversation
                // (elsewhere it is the person's, and the conversation is found by TARGET_ID).
                val chatId = if (adapter.cameFrom == "MessagesFragment") attendee.userId else attendee.id
                // IsFromChatMessages is always true, whichever screen opened the chat.
                val intent = Intent(adapter.context, NewChatActivity::class.java)
                intent.putExtra("IsFromChatMessages", true)
                intent.putExtra("CHAT_ID", "")
                intent.putExtra("CONVERSATION_CHAT_ID", if (adapter.cameFrom == "MessagesFragment") attendee.id else "")
                intent.putExtra("TARGET_ID", chatId)
                intent.putExtra("CHAT_NAME", name)
                adapter.context.startActivity(intent)
            }
            // Shows the profile of the quiz participant
            else -> {
                // This branch handles selector 29 and any selector without its own branch, so
                // other pairs would fail on these casts.
                val quizContestItem = receiver as QuizContestItem
                val quizContestAdapter = payload as QuizWinnerAdapter
                val id = quizContestItem.user.id
                // A participant with no user id opens nothing.
                if (id != null) {
                    Bundle().apply {
                        putString("AttendeeId", id)
                    }
                    // The arguments match branch 6 except for the screen name, which here is the
                    // quiz winner adapter's name.
                    val dialog = DelegateProfileBottomSheet.newInstance(
                        0,
                        QuizWinnerAdapter::class.java.simpleName,
                        "",
                        id
                    )
                    // The listener is set through setListener, while branch 6 assigns the listener
                    // property.
                    dialog.setListener(FlagChangeListener())
                    // The sheet is hosted by the fragment manager of the adapter's fragment field,
                    // not of a context cast.
                    dialog.show(
                        quizContestAdapter.fragment.supportFragmentManager,
                        DelegateProfileBottomSheet.TAG
                    )
                }
            }
        }
    }

}

// The names the branches above read, for the members of the adapters that build them: branch 15
// (GenderAdapter), 21 (SpeakersAdapter2) and 22 (ExhibitorsAdapter).
private val GenderAdapter.isMultiSelect: Boolean get() = singleSelect
private val GenderAdapter.useSelectionListener: Boolean get() = multiSelect
private val GenderAdapter.options get() = filteredOptions
/**
 * Reading and writing this count goes to the adapter's selectedPosition, so the counting in branch
 * 15 changes that field.
 */
private var GenderAdapter.selectedCount: Int
    get() = selectedPosition
    set(value) { selectedPosition = value }
private val GenderAdapter.onCountChanged get() = onPositionSelected
private val GenderAdapter.onOptionSelected get() = onTextChanged
/**
 * Each read builds a new listener object, so branch 15 gets a fresh one on every click.
 */
private val GenderAdapter.listener: Any
    get() = OptionSelectionListener { option, previousOptionId -> onGenderSelected(option, previousOptionId) }

private val SpeakersAdapter2.speakers get() = speakersItemList
private val SpeakersAdapter2.speakerDetails get() = speakersItemListDetail
/**
 * For SpeakersAdapter2 the source comes from pageName, and for ExhibitorsAdapter below it comes
 * from pageType.
 */
private val SpeakersAdapter2.source get() = pageName

private val ExhibitorsAdapter.source get() = pageType
private val ExhibitorsAdapter.cameFrom get() = sender
/**
 * The sponsor fields logged by branch 22 are the adapter's session id and session name.
 */
private val ExhibitorsAdapter.sponsorId get() = sessionId
private val ExhibitorsAdapter.sponsorName get() = sessionName

// Branch 2 (SessionDetailActivity unpins its pinned chat message), as GroupChatFragment pins: the
// request's message id, the network check before sending, and the session chat's view model
// (updateGroupChatMessage with the chat event code, its pin/unpin answer and its error).
private val observedActivities = WeakHashMap<SessionDetailActivity, Unit>()
/**
 * The message id is set through this helper inside the apply block that builds the unpin request.
 */
private fun LiveChatRequest.setMessageId(id: String) {
    messageId = id
}
/**
 * prepare only returns the network check result and changes nothing else.
 */
private object ActivityHelper {
    fun prepare(context: Context) = context.isNetworkAvailable()
}
/**
 * sendRequest passes the request and the chat event code straight to updateGroupChatMessage.
 */
private fun com.torritra.viewmodels.exhibitor.GroupChatViewModel.sendRequest(
    request: com.torritra.models.common.Request<LiveChatRequest>, chatEvent: Int
) = updateGroupChatMessage(request, chatEvent)
/**
 * The pin and unpin answer observed after an unpin is the view model's pinUnpinResponse.
 */
private val com.torritra.viewmodels.exhibitor.GroupChatViewModel.unpinResult get() = pinUnpinResponse
/**
 * messageEvents is the view model's error stream, which branch 2 observes with code 5.
 */
private val com.torritra.viewmodels.exhibitor.GroupChatViewModel.messageEvents get() = error
