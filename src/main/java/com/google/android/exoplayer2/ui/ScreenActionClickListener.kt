/*
 * Provides one View.OnClickListener class that runs a different screen action depending on the
 * object it was built for. Each public constructor pairs its argument with a fixed numeric kind,
 * and onClick switches on that kind, casts target back to the matching type and acts on it. The
 * actions include paging a ViewPager, closing screens, opening document pickers and bottom sheets,
 * opening a contest attachment in a browser tab, and sending a meeting invite through an Rx chain
 * whose results reach the sheet through LiveData observers. The private extensions at the end map
 * the names the branches use onto members of the target classes.
 */
package com.google.android.exoplayer2.ui

import app.ui.adapters.GalleryAdapter
import app.ui.adapters.MemberListAdapter
import adapters.UserListAdapter
import app.analytics.AnalyticsTracker
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.ui.base.EventBaseActivity
import app.dorterex.DorteRexFragment as BoothListFragment
import app.belvavia.ExhibitorProfileFragment
import app.fragments.ChatConversationFragment
import com.torritra.amcoe2023.R
import com.torritra.analytics.AnalyticsEnum
import com.torritra.di.Store
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.meeting.SetMeetingResponse
import com.torritra.survey.SurveyTypeEnum.SurveyQuizFeature
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.activity.FullVideoActivity
import com.torritra.ui.activity.blocked.users.BlockedUsersActivity
import com.torritra.ui.activity.WelcomeVideoActivity
import com.torritra.ui.activity.feed.FeedCreateActivity
import com.torritra.ui.activity.login.LoginWithCodeActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.survey.GeneralSurveyActivity
import com.torritra.ui.activity.survey.SurveyQuestionActivity
import app.config.ImageConfig
import app.config.AppConfig as SessionConfig
import app.contest.ContestDetailFragment
import app.contest.ContestListFragment
import app.contest.PostContestFragment
import app.exhibitor.engage.UiActionRunnable
import app.dorterex.ExhibitorTeamMemberFragment
import exhibitor.MeetingInviteConsumer
import app.ui2.DateTimeSelectionFragment
import app.ui2.ReceptionFragment
import app.network.NetworkUtils
import app.feed.data.ApiErrorMapper
import app.feed.data.ApiStateResponseMapper
import app.feed.data.MeetingInteractionRepository
import app.rx.DisposableUtils
import app.ui.CancelReasonBottomSheet
import app.ui.ContestInfoBottomSheet
import app.ui.DatePickerDialogs
import app.ui.EditCoverImageSheet
import app.ui.ErrorHandlingFragment
import app.ui.FeedMoreDialog
import app.listeners.ResultCallback
import app.listener.ContestActionListener
import app.ui.LikesBottomSheet
import app.ui.OptionsBottomSheet
import app.ui.PeopleProfileBottomSheet
import app.ui.ScheduleMeetingSheet
import app.blockedusers.ResponseObserver
import app.util.AppUtils
import app.util.DateFormatter
import app.exhibitor.video.VideoSelectionBottomSheet
import java.io.File
import org.json.JSONObject
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import androidx.core.content.ContextCompat
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Shared click listener: [kind] selects which screen action runs on the [target].
 */
class ScreenActionClickListener private constructor(@JvmField val kind: Int, @JvmField val target: Any) : View.OnClickListener {

    /**
     * Each constructor pins kind to the onClick case for its target's type, which is what makes the
     * unchecked casts of target in onClick hold.
     */
    constructor(target: TextView) : this(14, target)

    constructor(target: ViewPager) : this(3, target)

    constructor(target: HDSSuffixTextField) : this(11, target)

    constructor(target: ContestNavigationActivity) : this(5, target)

    constructor(target: FullVideoActivity) : this(6, target)

    constructor(target: BlockedUsersActivity) : this(7, target)

    constructor(target: WelcomeVideoActivity) : this(8, target)

    constructor(target: LoginWithCodeActivity) : this(9, target)

    constructor(target: SurveyQuestionActivity) : this(12, target)

    constructor(target: GalleryAdapter) : this(13, target)

    constructor(target: EventBaseActivity<*>) : this(4, target)


    constructor(target: EditCoverImageSheet) : this(17, target)

    constructor(target: ErrorHandlingFragment) : this(22, target)

    constructor(target: ScheduleMeetingSheet) : this(21, target)

    constructor(target: CancelReasonBottomSheet) : this(15, target)

    constructor(target: PeopleProfileBottomSheet) : this(19, target)

    constructor(target: OptionsBottomSheet) : this(20, target)

    constructor(target: ContestInfoBottomSheet) : this(16, target)

    constructor(target: VideoSelectionBottomSheet) : this(23, target)

    constructor(target: DateTimeSelectionFragment) : this(25, target)

    constructor(target: ChatConversationFragment) : this(26, target)

    constructor(target: ContestDetailFragment) : this(27, target)

    constructor(target: PostContestFragment) : this(29, target)

    /**
     * Code 29 has no case of its own and reaches the else branch, which casts target to
     * PostContestFragment.
     */
    override fun onClick(view: View) {
        // Because the primary constructor is private and kind is a val, every instance always runs
        // the same branch. Kinds 10, 18, 24 and 28 have no constructor, so no instance reaches
        // them.
        when (kind) {
            // This advances one page with smooth scrolling, for example from page 2 to page 3. If
            // the pager has no adapter, the click does nothing. On the last page, ViewPager clamps
            // the index, so the pager stays where it is.
            3 -> {
                val pager = target as ViewPager
                if (pager.adapter != null) {
                    pager.setCurrentItem(pager.currentItem + 1, true)
                }
            }
            4 -> {
                val baseActivity = target as EventBaseActivity<*>
                // The activity's surveyFeature is set to QUIZ before the intent is built. The
                // extra is keyed by SURVEY's string but carries the QUIZ value just stored.
                baseActivity.surveyFeature = SurveyQuizFeature.QUIZ
                baseActivity.startActivity(
                    Intent(baseActivity, GeneralSurveyActivity::class.java)
                        .putExtra(SurveyQuizFeature.SURVEY.toString(), baseActivity.surveyFeature)
                )
            }
            5 -> {
                val a = target as ContestNavigationActivity
                // The fragment stack is read again in each check. If the current fragment is
                // neither ContestListFragment nor ContestDetailFragment, or the stack is null, the
                // click does nothing.
                val stack = a.fragmentStack
                if (stack?.getCurrentFragment() is ContestListFragment) {
                    val stack2 = a.fragmentStack
                    val f = stack2?.getCurrentFragment() as ContestListFragment
                    val sheet = ContestInfoBottomSheet(f)
                    sheet.contestItem = f.contestItem
                    sheet.contestDetail = f.contestDetail
                    sheet.arguments = Bundle()
                    // If the fragment is detached and has no fragmentManager, the sheet is built
                    // but never shown.
                    f.fragmentManager?.let { sheet.show(it, "ContestInfoBottomSheetFragment") }
                } else {
                    val stack3 = a.fragmentStack
                    if (stack3?.getCurrentFragment() is ContestDetailFragment) {
                        val stack4 = a.fragmentStack
                        val f2 = stack4?.getCurrentFragment() as ContestDetailFragment
                        val contestId = f2.contestItem?.contestId
                        val postId = f2.contestItem?.id
                        val isOwnContest = f2.isOwnContest
                        val position = f2.contestItem?.position
                        val dialog = FeedMoreDialog()
                        dialog.isFromContest = true
                        dialog.contestId = contestId.toString()
                        dialog.postId = postId.toString()
                        dialog.isOwnContest = isOwnContest
                        // position must be non-null here, because the !! throws when the contest
                        // item or its position is missing.
                        dialog.position = position!!
                        // The detail fragment itself becomes the dialog's ContestActionListener,
                        // through the deleteFeedHandler alias defined below.
                        dialog.listener = f2
                        f2.fragmentManager?.let { dialog.show(it, FeedMoreDialog.TAG) }
                    }
                }
            }
            6 -> {
                (target as FullVideoActivity).onBackPressed()
            }
            7 -> {
                (target as BlockedUsersActivity).onBackPressed()
            }
            8 -> {
                (target as WelcomeVideoActivity).loadVideoUrl()
            }
            9 -> {
                val activity = target as LoginWithCodeActivity
                // The debug flag on ImageConfig is cleared before the login screen closes.
                ImageConfig.debugMode = false
                activity.finish()
            }
            11 -> {
                (target as HDSSuffixTextField).performClick()
            }
            12 -> {
                (target as SurveyQuestionActivity).finish()
            }
            13 -> {
                val adapter = target as GalleryAdapter
                // The adapter's context decides who launches the picker. With any context other
                // than the two handled here, the click does nothing.
                val context = adapter.context
                if (context is FeedCreateActivity) {
                    val isEditMode = adapter.isEditMode
                    // fromCamera is reset so that the activity treats the coming result as a
                    // gallery pick.
                    context.fromCamera = false
                    val intent = Intent("android.intent.action.OPEN_DOCUMENT")
                    intent.addCategory("android.intent.category.OPENABLE")
                    // Edit mode restricts the picker to images. Otherwise only videos are offered,
                    // both through the type and the MIME_TYPES extra.
                    if (isEditMode) {
                        intent.type = "image/*"
                        intent.putExtra("android.intent.extra.MIME_TYPES", arrayOf("image/*"))
                    } else {
                        intent.type = "video/*"
                        intent.putExtra("android.intent.extra.MIME_TYPES", arrayOf("video/*"))
                    }
                    context.startActivityForResult(intent, context.pickMediaRequestCode)
                } else if (context is ContestNavigationActivity) {
                    val isEditMode = adapter.isEditMode
                    // Inside ContestNavigationActivity, the current fragment is assumed to be a
                    // PostContestFragment. The picker is started from that fragment, so the result
                    // returns to the fragment with its galleryRequestCode.
                    val f3 = context.fragmentStack?.getCurrentFragment() as PostContestFragment
                    val intent = Intent("android.intent.action.OPEN_DOCUMENT")
                    intent.addCategory("android.intent.category.OPENABLE")
                    if (isEditMode) {
                        intent.type = "image/*"
                        intent.putExtra("android.intent.extra.MIME_TYPES", arrayOf("image/*"))
                    } else {
                        intent.type = "video/*"
                        intent.putExtra("android.intent.extra.MIME_TYPES", arrayOf("video/*"))
                    }
                    f3.startActivityForResult(intent, f3.pickMediaRequestCode)
                }
            }
            14 -> {
                (target as TextView).performClick()
            }
            15 -> {
                val b = target as CancelReasonBottomSheet
                // The remark is read before the sheet closes. If viewModel is null, the remark is
                // dropped, but the sheet is still dismissed.
                val remark = b.layoutBottomSheetBinding.textArea.text.toString()
                b.viewModel?.getCancelReasonId(remark)
                b.bottomSheet.dismiss()
            }
            16 -> {
                val sheet = target as ContestInfoBottomSheet
                val files = sheet.contestDetail?.multipleFile
                // Only the first attached file is used. With no files, or a null file name, the
                // click does nothing.
                if (!(files == null || files.isEmpty())) {
                    val fileName = sheet.contestDetail?.multipleFile?.get(0)?.fileName
                    if (fileName != null) {
                        // The URL is built as baseUrl, then "contest/", then the event id, then
                        // the path separator, then the file name. Store.baseUrl is assumed to end
                        // with a slash.
                        val fileUrl = "${Store.baseUrl}contest/${SessionConfig.eventId()}${File.separator}" +
                            "${sheet.contestDetail?.multipleFile?.get(0)?.fileName}"
                        // Opens the attachment in a Chrome custom tab, falling back to any browser
                        val intent = Intent("android.intent.action.VIEW")
                        // OR-ing with -0x1000000 sets the alpha byte to FF, so the toolbar colour
                        // is always opaque. For example, 0x00336699 becomes 0xFF336699.
                        val toolbarColor = HDSThemeColorHelper.getThemeColor(
                            sheet.requireContext(),
                            sheet.getString(R.string.PRIMARY_COLOR)
                        ) or -0x1000000
                        val activity = sheet.requireActivity()
                        // Custom Tabs recognises its intents by the presence of the SESSION extra,
                        // so a null binder is added when the key is missing.
                        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                            val sessionExtras = Bundle()
                            sessionExtras.putBinder("android.support.customtabs.extra.SESSION", null)
                            intent.putExtras(sessionExtras)
                        }
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
                        val colorExtras = Bundle()
                        colorExtras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor)
                        intent.putExtras(colorExtras)
                        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
                        val uri = Uri.parse(fileUrl)
                        try {
                            // The intent is first pinned to Chrome. If starting it throws, for
                            // example because Chrome is not installed, the catch block retries
                            // with an unpinned VIEW intent.
                            intent.setPackage("com.android.chrome")
                            intent.data = uri
                            ContextCompat.startActivity(activity, intent, null)
                        } catch (e: Exception) {
                            val applicationContext = activity.applicationContext
                            val link = uri.toString()
                            if (link.isNotEmpty()) {
                                val url = if (!link.startsWith("http://") && !link.startsWith("https://")) {
                                    "http://$link"
                                } else {
                                    link
                                }
                                try {
                                    applicationContext.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                                } catch (ignored: Exception) {
                                }
                            }
                        }
                    }
                }
            }
            17 -> {
                val sheet = target as EditCoverImageSheet
                // The sheet closes only when the retry button's alpha is at least 1.0. When the
                // button is faded, the click is ignored.
                if (sheet.layoutBottomSheetBinding.retryButton.alpha >= 1.0f) sheet.dismiss()
            }
            19 -> {
                (target as PeopleProfileBottomSheet).dismiss()
            }
            20 -> {
                val options = target as OptionsBottomSheet
                // Each selected name is passed to the callback in iteration order, and the sheet
                // is dismissed afterwards. If no listener is set, the names are skipped, but the
                // sheet still closes.
                val iterator = options.selectedNames.iterator()
                while (iterator.hasNext()) {
                    val selected = iterator.next()
                    options.optionsItemClickListener?.onItemClick(selected)
                }
                options.dismiss()
            }
            21 -> {
                val meeting = target as ScheduleMeetingSheet
                // A message that is empty or only whitespace sends nothing. The else branch shows
                // a prompt to describe the meeting instead.
                if (meeting.layoutBottomSheetBinding.messageInput.text.toString().trim().isNotEmpty()) {
                    val features = Bundle()
                    val analytics = JSONObject()
                    analytics.put("recipient attendee id", meeting.targetUserId)
                    analytics.put("attendee name", meeting.targetUserName)
                    // cameFrom is compared with simple class names. All three booth screens report
                    // "booth", and any unmatched source, including null, reports "people".
                    val source = meeting.cameFrom
                    when (source) {
                        UserListAdapter::class.java.simpleName -> analytics.put("source", "people")
                        ReceptionFragment::class.java.simpleName -> analytics.put("source", "reception")
                        MemberListAdapter::class.java.simpleName -> analytics.put("source", "room")
                        ExhibitorProfileFragment::class.java.simpleName -> analytics.put("source", "booth")
                        ExhibitorTeamMemberFragment::class.java.simpleName -> analytics.put("source", "booth")
                        BoothListFragment::class.java.simpleName -> analytics.put("source", "booth")
                        else -> analytics.put("source", "people")
                    }
                    AnalyticsTracker(16).logEvent(
                        meeting.requireActivity(),
                        AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                        "send meet invite",
                        ScheduleMeetingSheet::class.java.simpleName,
                        features,
                        analytics
                    )
                    val time = meeting.dateLabel + " " + meeting.timeLabel
                    val endTime = meeting.dateLabel + " " + meeting.endTimeLabel
                    val formatter = DateFormatter
                    // The start and end strings are each "date time". Both are parsed with the
                    // same pattern, "yyyy-MM-dd " followed by the device's time format.
                    val unixTimestamp1 = formatter.toMillis(
                        time.trim(),
                        "yyyy-MM-dd " + formatter.getTimeFormat(meeting.requireContext()),
                        meeting.requireContext()
                    )
                    var unixTimestamp = formatter.toMillis(
                        endTime.trim(),
                        "yyyy-MM-dd " + formatter.getTimeFormat(meeting.requireContext()),
                        meeting.requireContext()
                    )
                    // The day's last slot ends at midnight (23:45-00:00), which is on the next day.
                    if (unixTimestamp <= unixTimestamp1) unixTimestamp = java.util.Calendar.getInstance(formatter.getTimeZone(meeting.requireContext()))
                        .apply { timeInMillis = unixTimestamp; add(java.util.Calendar.DAY_OF_MONTH, 1) }.timeInMillis
                    // locationLabel must hold epoch milliseconds as digits, or parseLong throws
                    // NumberFormatException. That instant is formatted as the time-of-day part of
                    // meetingDate.
                    val parseLong = java.lang.Long.parseLong(meeting.locationLabel)
                    val format = formatter.formatTime(java.util.Date(parseLong), meeting.requireContext(), false)
                    println("Start time milli " + meeting.startMillis + "  time = " + format)
                    // meetingDate is assembled as the trimmed dateLabel, "T", the formatted time,
                    // ":00", and then timeZoneHours.
                    val meetingDate = meeting.dateLabel.trim() + "T" + format + ":00" + meeting.timeZoneHours
                    println("meeting date - $meetingDate")
                    val message = meeting.layoutBottomSheetBinding.messageInput.text.toString()
                    // When offline, only a toast is shown. The sheet's timestamps are left
                    // unchanged and no request is made.
                    if (NetworkUtils.isNetworkAvailable(meeting.requireContext())) {
                        // The timestamps are stored on the sheet first, and the invite reads them
                        // back from the sheet's startMillis and endMillis.
                        meeting.startTimestamp = unixTimestamp1
                        meeting.endTimestamp = unixTimestamp
                        val invite = SetMeetingResponse()
                        invite.meetingDate = meetingDate
                        invite.meetingEndTime = meeting.endTimestamp
                        invite.meetingStartTime = meeting.startTimestamp
                        invite.message = message
                        // An invite always asks for a single slot, whose length is the sheet's
                        // defaultLength.
                        invite.numberOfSlots = 1
                        invite.slotDuration = meeting.defaultLength
                        val request = Request(Payload(invite))
                        val viewModel = meeting.viewModel
                        val targetUserId = meeting.targetUserId
                        val repository = viewModel.repository
                        // Sends the invite; mapped responses and errors land in the view model
                        val response = repository.api.sendMeetingInvite(targetUserId, request).toObservable()
                        // ObservableMap turns each API response into a success result.
                        // ObservableOnErrorReturn replaces any error with one failure result, and
                        // the chain then completes.
                        val mapped = ObservableMap(response, ApiStateResponseMapper.interactionSuccess)
                        DisposableUtils.addTo(
                            ObservableOnErrorReturn(mapped, ApiErrorMapper.interactionFailure)
                                .startWith(MeetingInteractionRepository.MeetingInteractionResult.MeetingInteractionLoading)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(MeetingInviteConsumer(viewModel)),
                            viewModel.disposables
                        )
                        // Observers are added only when none exist yet. Without these checks, each
                        // click would add another observer, and every response would be handled
                        // once per click.
                        if (!meeting.viewModel.loading.hasObservers()) meeting.viewModel.loading.observe(meeting, ResponseObserver(meeting))
                        // The server's answer: its message is shown; a sent invite closes the sheet (ActionRunnable kind 6).
                        if (!meeting.viewModel.setResponse.hasObservers()) meeting.viewModel.setResponse.observe(meeting) { sent ->
                            AppUtils.showCustomToast(meeting.requireActivity(), (if (sent.error == null) sent.success?.message else sent.error?.message) ?: "",
                                meeting.requireActivity().window.decorView as ViewGroup, 3000)
                            // After a successful send, the runnable is posted with a 1000 ms
                            // delay. After an error, the sheet stays open.
                            if (sent.error == null) Handler(Looper.getMainLooper()).postDelayed(app.exhibitor.engage.ActionRunnable(meeting), 1000)
                        }
                    } else {
                        AppUtils.showCustomToast(
                            meeting.requireActivity(),
                            meeting.requireActivity().getString(R.string.NO_INTERNET_CONNECTION),
                            meeting.requireActivity().window.decorView as ViewGroup,
                            3000
                        )
                    }
                } else {
                    AppUtils.showCustomToast(
                        meeting.requireActivity(),
                        meeting.requireActivity().getString(R.string.PLEASE_DESCRIBE_THE_PURPOSE_OF_MEETING),
                        meeting.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                }
            }
            22 -> {
                val f = target as ErrorHandlingFragment
                // The trimmed note text is saved against the fragment's stored target id and
                // target type.
                f.saveNote(f.noteTargetId, f.noteTargetType, f.layoutBottomSheetBinding.noteInput.text.toString().trim())
            }
            23 -> {
                (target as VideoSelectionBottomSheet).dismiss()
            }
            25 -> {
                val sheet = target as DateTimeSelectionFragment
                var startDate = ""
                var startMonth = ""
                var startYear = ""
                var startTime = ""
                // For field text of the form "A B:C D", the date, month, year and time become A,
                // B, C and D. An empty field passes four empty strings to the picker.
                if (sheet.binding.dateTimeField.text.toString().isNotEmpty()) {
                    startDate = sheet.binding.dateTimeField.text.toString().split(" ")[0]
                    startMonth = sheet.binding.dateTimeField.text.toString().split(" ")[1].split(":")[0]
                    startYear = sheet.binding.dateTimeField.text.toString().split(" ")[1].split(":")[1]
                    startTime = sheet.binding.dateTimeField.text.toString().split(" ")[2]
                }
                // The sheet's startTime and endTime must parse as Long values. They bound the
                // picker, and a non-numeric value throws NumberFormatException.
                DatePickerDialogs.newInstance(
                    DateTimeSelectionFragment::class.simpleName.toString(),
                    "start date",
                    startDate,
                    startMonth,
                    startYear,
                    startTime,
                    java.lang.Long.parseLong(sheet.startTime),
                    java.lang.Long.parseLong(sheet.endTime)
                ).show(sheet.childFragmentManager, DatePickerDialogs.TAG)
                // The field is disabled right after the picker is shown. UiActionRunnable then
                // receives the sheet 200 ms later.
                sheet.binding.dateTimeField.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed(UiActionRunnable(sheet), 200)
            }
            26 -> {
                val fragment = target as ChatConversationFragment
                // Clearing the GIF media and hiding its preview card removes the pending GIF from
                // the message bar.
                fragment.fragmentBinding.gifView.setMedia(null)
                val viewBinding = fragment.fragmentBinding
                viewBinding.gifPreviewLayout.visibility = View.GONE
                val isWithUrl = fragment.fragmentBinding.messageBar.messageInput.text != null &&
                    fragment.fragmentBinding.messageBar.messageInput.text.toString().trim().isNotEmpty()
                val viewBinding2 = fragment.fragmentBinding
                // After the GIF is removed, the send button stays visible only if the input still
                // holds non-blank text.
                viewBinding2.messageBar.sendButton.visibility = if (isWithUrl) View.VISIBLE else View.GONE
            }
            27 -> {
                val f = target as ContestDetailFragment
                // likes must be non-null. With zero likes, nothing is logged and no sheet opens.
                val likes = f.contestItem?.likes!!
                if (likes > 0) {
                    val features = Bundle()
                    val analytics = JSONObject()
                    analytics.put("action", "like")
                    analytics.put("post id", f.contestItem?.id)
                    AnalyticsTracker(16).logEvent(
                        f.requireActivity(),
                        AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                        "enagage with post",
                        ContestDetailFragment::class.java.simpleName,
                        features,
                        analytics
                    )
                    val postId = f.contestItem?.id!!
                    val navigationResponse = f.navigationResponse
                    // The likes sheet is opened for the post id, with the fragment's
                    // navigateResponse passed along.
                    val likesSheet = LikesBottomSheet.newInstance(postId, true, navigationResponse)
                    f.fragmentManager?.let { likesSheet.show(it, LikesBottomSheet.TAG) }
                }
            }
            else -> {
                val fragment = target as PostContestFragment
                // isPickingMedia is set before either path runs, so the fragment knows a pick is
                // in progress.
                fragment.isPickingMedia = true
                // From API 23 onward, storage permission is checked at runtime first, always with
                // true for photos. Older versions grant it at install, so the gallery opens
                // directly.
                if (Build.VERSION.SDK_INT >= 23) {
                    fragment.requestMediaPermission(true)
                } else {
                    fragment.openMediaPicker()
                }
            }
        }
    }
}

// The names the branches above read, for the members of the classes that build them: branch 5
// (FeedMoreDialog), 8 (WelcomeVideoActivity), 13 and the else branch (PostContestFragment), 16
// (AppConfig), 20 (OptionsBottomSheet) and 27 (ContestDetailFragment).
private var FeedMoreDialog.isFromContest: Boolean
    get() = isContestFeed
    set(value) { isContestFeed = value }
/**
 * postId writes the dialog's feedId, the post the dialog acts on.
 */
private var FeedMoreDialog.postId: String
    get() = feedId
    set(value) { feedId = value }
private var FeedMoreDialog.listener: ContestActionListener?
    get() = deleteFeedHandler
    set(value) { deleteFeedHandler = value }

/**
 * The activity reloads the video using its own videoId.
 */
private fun WelcomeVideoActivity.loadVideoUrl() = loadVideoUrl(videoId)

/**
 * This is the request code branch 13 uses when a PostContestFragment starts the picker.
 */
private val PostContestFragment.pickMediaRequestCode get() = galleryRequestCode
private fun PostContestFragment.requestMediaPermission(isPhoto: Boolean) = checkStoragePermission(isPhoto)
private fun PostContestFragment.openMediaPicker() = showPhotoGallery()

/**
 * The event id is used as a path segment of the contest attachment URL in branch 16.
 */
private fun SessionConfig.eventId() = eventId

/**
 * Each selected name from branch 20 is forwarded to the callback's onResult.
 */
private fun ResultCallback.onItemClick(result: String) = onResult(result)

/**
 * This is passed to LikesBottomSheet.newInstance in branch 27.
 */
private val ContestDetailFragment.navigationResponse get() = navigateResponse

// Branch 25: the start date-time field of DateTimeSelectionFragment's layout.
private val app.databinding.DualEditTextBinding.dateTimeField get() = secondInput

// Branch 21 (ScheduleMeetingSheet): the message field, the chosen slot's end time (subjectText, as
// RadioCheckedListener fills it) and the invite's start and end instants, kept in the sheet's
// startMillis and endMillis.
private val app.databinding.SheetLayoutBinding.messageInput get() = edtDescription
private val ScheduleMeetingSheet.endTimeLabel: String get() = subjectText
/**
 * Branch 21 writes these before building the invite, and the invite reads them back as its start
 * and end times.
 */
private var ScheduleMeetingSheet.startTimestamp: Long
    get() = startMillis
    set(value) { startMillis = value }
private var ScheduleMeetingSheet.endTimestamp: Long
    get() = endMillis
    set(value) { endMillis = value }

// Branch 26 (ChatConversationFragment): its layout, the GIF preview card, and the message bar with
// its input and send button.
private val ChatConversationFragment.fragmentBinding get() = binding
private val app.databinding.FeedFragmentBinding.gifPreviewLayout get() = cardView
private val app.databinding.FeedFragmentBinding.messageBar get() = includeEmpty
private val app.databinding.InputFormBinding.messageInput get() = inputEdit
private val app.databinding.InputFormBinding.sendButton get() = submitButton
