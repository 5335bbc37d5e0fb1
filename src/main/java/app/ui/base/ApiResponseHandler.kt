/*
 * Turns LiveData results from many screens into UI updates, and each instance serves exactly one
 * screen action. A secondary constructor picks a numeric code and stores two objects as target and
 * extra. onChanged switches on that code, casts target, extra and the delivered value to the types
 * that constructor took, and then updates those objects. Most branches expect a CommonResponse and
 * split on whether its error is null, while code 7 expects a bare error object and code 17
 * forwards values to another observer. Codes 15 and 16 end by posting a TaskRunnable on the main
 * looper, so follow-up work runs after the current frame.
 */
package app.ui.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import app.callbacks.LanguageCallback
import app.callbacks.MuxErrorCallback
import app.callbacks.UploadCallback
import app.contest.ContestDetailFragment
import app.exhibitor.engage.UiActionRunnable
import app.weldetec.BrochureUploadCallback
import app.weldetec.WeldeTecFragment
import app.onboarding.InterestsFragment
import app.onboarding.LookingForFragment
import app.schedule.MyScheduleAdapter
import app.synccalendar.MyScheduleMeetingSheet
import app.ui.LoungeJoinSheet
import app.ui.RoomJoinSheet
import app.ui.SessionDetailBottomSheet
import app.ui.SingleDeviceAlertSheet
import app.ui.adapters.NotificationAdapter
import app.ui2.GroupChatFragment
import app.util.AppUtils
import app.util.ExhibitorLiveData
import app.util.PreferenceStore
import api.UploadFileApi
import app.fragments.ChatConversationFragment
import app.fragments.TaskRunnable
import com.torritra.di.Store
import com.torritra.enumeration.MediaContentType
import com.torritra.hdscomponents.button.HDSCustomThemeButton
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.feeds.FeedLikeResponse
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.image.SignedUrlResponse
import com.torritra.models.lounge.ChannelUsersItem
import com.torritra.models.lounge.LoungeJoinResponse
import com.torritra.models.lounge.LoungeTablesItem
import com.torritra.models.meeting.MeetingJoinResponse
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.onboarding.Gender
import com.torritra.models.onboarding.IndustryListResponse
import com.torritra.models.onboarding.Languages
import com.torritra.models.people.PeopleDetailResponse
import com.torritra.models.quiz.AnswerDetails as QuizAnswerDetails
import com.torritra.models.quiz.QuizSaveRequest
import com.torritra.models.quiz.QuizSaveResponse
import com.torritra.models.survey.AnswerDetails
import com.torritra.models.survey.SurveySaveRequest
import com.torritra.models.survey.SurveySaveResponse
import com.torritra.ui.activity.feed.FeedDetailActivity
import com.torritra.ui.activity.survey.SurveyQuestionActivity
import com.torritra.ui.activity.videocall.VideoCallActivity
import io.agora.rtc.R
import java.io.File
import java.io.Serializable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Observer shared by several screens. [type] selects which response is handled,
 * [target] and [extra] hold the objects the handler works on.
 */
class ApiResponseHandler private constructor(
    @JvmField val type: Int,
    @JvmField val target: Any?,
    @JvmField val extra: Any?
) : Observer<Any?> {

    /**
     * Each of the eighteen secondary constructors sets a different code from 0 to 17, and the
     * argument order decides which object becomes target and which becomes extra. The casts in
     * onChanged depend on that order, so a changed constructor must keep its matching branch in
     * step.
     */
    constructor(fragment: InterestsFragment, request: Request<*>) : this(15, fragment, request)

    constructor(fragment: LookingForFragment, request: Request<*>) : this(16, fragment, request)

    constructor(activity: Activity, adapter: MyScheduleAdapter) : this(5, activity, adapter)

    constructor(progressButton: HDSCustomThemeButton, sheet: RoomJoinSheet) : this(7, progressButton, sheet)

    /**
     * Here the first argument, a NavigateCallResponse and not a screen, becomes target, and the
     * fragment becomes extra.
     */
    constructor(navigationResponse: NavigateCallResponse, fragment: ChatConversationFragment) :
        this(12, navigationResponse, fragment)

    constructor(activity: SurveyQuestionActivity, request: QuizSaveRequest) : this(3, activity, request)

    constructor(activity: SurveyQuestionActivity, request: SurveySaveRequest) : this(2, activity, request)

    /**
     * Code 17 makes this instance a gate in front of another observer, and that observer only
     * receives values that pass ExhibitorLiveData's pending flag.
     */
    constructor(liveData: ExhibitorLiveData<*>, observer: Observer<Any?>) : this(17, liveData, observer)

    constructor(notificationType: String, adapter: NotificationAdapter) : this(4, notificationType, adapter)

    constructor(action: String, fragment: GroupChatFragment) : this(11, action, fragment)

    /**
     * The arguments are stored in reverse order: the callback becomes target and the activity
     * becomes extra. Branch 1 casts them that way round.
     */
    constructor(activity: EventBaseActivity<*>, muxErrorCallBack: MuxErrorCallback) :
        this(1, muxErrorCallBack, activity)

    constructor(sheet: SingleDeviceAlertSheet, accessToken: String?) : this(9, sheet, accessToken)

    constructor(sheet: LoungeJoinSheet, loungeTablesItem: LoungeTablesItem) : this(6, sheet, loungeTablesItem)

    constructor(sheet: SessionDetailBottomSheet, apiType: String) : this(8, sheet, apiType)

    constructor(sheet: MyScheduleMeetingSheet, activity: Activity) : this(10, sheet, activity)

    constructor(fragment: ContestDetailFragment, feedItem: ResponseContestItem) : this(13, fragment, feedItem)

    constructor(callback: LanguageCallback, activity: EventBaseActivity<*>) : this(0, callback, activity)

    constructor(fragment: WeldeTecFragment, uploadListener: UploadCallback) :
        this(14, fragment, uploadListener)

    /**
     * Handles code 16. Both lists are rebuilt from the same lookingFor entries, so each entry adds
     * one Gender with its name to lookingForList and one to offeringList. The lists are cleared
     * before they are refilled, so repeated deliveries replace the contents and do not add to
     * them.
     */
    private fun onLookingForLoaded(value: Any?) {
        val fragment = target as LookingForFragment
        val request = extra as Request<*>
        // The nullable cast lets a null delivery through, and in that case both lists are simply
        // left empty.
        val response = value as CommonResponse<*>?
        fragment.lookingForList.clear()
        fragment.offeringList.clear()
        val data = response?.success?.data as IndustryListResponse?
        val lookingFor = data?.lookingFor
        if (lookingFor != null) {
            for (item in lookingFor) {
                fragment.lookingForList.add(Gender(item?.name))
                fragment.offeringList.add(Gender(item?.name))
            }
        }
        // The fragment's follow-up step runs 500 ms later on the main thread, with the same
        // request this handler was built with. It runs whether or not any items were added.
        Handler(Looper.getMainLooper()).postDelayed(TaskRunnable(fragment, request), 500L)
    }

    /**
     * Every branch casts target, extra and value without checking them first. A value of the wrong
     * type, or an instance built with a mismatched code, throws ClassCastException here.
     */
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                val callback = target as LanguageCallback
                val activity = extra as EventBaseActivity<*>
                val response = value as CommonResponse<*>
                if (response.error == null) {
                    val languages = response.success?.data as Languages?
                    val list = languages?.languageList
                    // Success path of code 0. The language list is copied into a new ArrayList
                    // before it reaches the callback. A null data or languageList makes the !!
                    // throw instead of reaching the callback.
                    callback.onLanguagesLoaded(ArrayList(list!!))
                } else {
                    val message = response.error?.message
                    // On failure, the error message is shown for 3000 ms as a custom toast
                    // attached to the activity's root decor view.
                    AppUtils.showCustomToast(
                        activity,
                        message!!,
                        activity.window.decorView as ViewGroup,
                        3000
                    )
                }
            }

            1 -> {
                val activity = extra as EventBaseActivity<*>
                val muxErrorCallBack = target as MuxErrorCallback
                val response = value as CommonResponse<*>?
                activity.getUserInteractionViewModel().compositeDisposable.clear()
                if (response != null) {
                    println("mux hit success")
                }
                // The callback's onError is called with an empty string on every delivery, whether
                // or not the response was null.
                muxErrorCallBack.onError("")
            }

            2 -> {
                val activity = target as SurveyQuestionActivity
                val request = extra as SurveySaveRequest
                val response = value as CommonResponse<*>
                if (response.error == null) {
                    val saveResponse = response.success?.data as SurveySaveResponse?
                    if (saveResponse != null) {
                        val intent = Intent()
                        intent.putExtra("surveyCompletedCallback", saveResponse.surveyResponseType ?: "")
                        // RESULT_OK is set before the question state changes, and the intent
                        // carries the survey response type, or an empty string when it is missing.
                        activity.setResult(Activity.RESULT_OK, intent)
                        // currentItem points one past the question just answered, so currentItem 3
                        // refers to surveyQuestionsList[2]. The null check has to happen before
                        // answerDetails is overwritten two lines below, otherwise every answer
                        // would look like a repeat.
                        val isFirstAnswer =
                            activity.surveyQuestionsList[activity.currentItem - 1].answerDetails == null
                        activity.surveyQuestionsList[activity.currentItem - 1].saveSurvey = false
                        val item = activity.surveyQuestionsList[activity.currentItem - 1]
                        item.answerDetails = AnswerDetails(request.questionId, request.answer, request.answerOther)
                        // Progress moves only the first time a question gets an answer. Re-saving
                        // an answered question advances to the next question without counting it
                        // again.
                        if (isFirstAnswer) {
                            activity.updateProgress()
                        }
                        // Nothing happens when the call succeeds with null data: the question is
                        // not marked as saved and the screen does not advance.
                        activity.moveToNextSurveyQuestion()
                    }
                } else {
                    // Survey failures go through the shared API error handler, while quiz failures
                    // in code 3 call showSurveyError instead.
                    AppUtils.handleApiError(activity, response.error!!, response.error?.message.toString())
                }
            }

            3 -> {
                val activity = target as SurveyQuestionActivity
                val request = extra as QuizSaveRequest
                val response = value as CommonResponse<*>
                if (response.error == null) {
                    val quizResponse = response.success?.data as QuizSaveResponse?
                    if (quizResponse != null) {
                        val intent = Intent()
                        intent.putExtra("surveyCompletedCallback", quizResponse.responseType ?: "")
                        activity.setResult(Activity.RESULT_OK, intent)
                        // The score strings are replaced only when both the score and the maximum
                        // are present. If either is missing, the screen keeps its previous values.
                        if (quizResponse.maxScore != null && quizResponse.tscore != null) {
                            activity.scoreString = quizResponse.tscore.toString()
                            activity.maxScoreString = quizResponse.maxScore.toString()
                        }
                        // Uses the same currentItem minus one indexing and the same first-answer
                        // check as code 2, but on quizQuestionsList. The quiz answer type has no
                        // question id.
                        val isFirstAnswer =
                            activity.quizQuestionsList[activity.currentItem - 1].answerDetails == null
                        activity.quizQuestionsList[activity.currentItem - 1].saveQuiz = false
                        val question = activity.quizQuestionsList[activity.currentItem - 1]
                        question.answerDetails = QuizAnswerDetails(request.answer, request.answerOther)
                        if (isFirstAnswer) {
                            activity.updateProgress()
                        }
                        activity.moveToNextQuizQuestion()
                    }
                } else {
                    activity.showSurveyError()
                }
            }

            4 -> {
                val notificationType = target as String
                val adapter = extra as NotificationAdapter
                val response = value as CommonResponse<*>
                if (response.error == null) {
                    // Only POST_CREATED, POST_COMMENT and POLL_CREATED open FeedDetailActivity,
                    // and any other notification type ignores the feed item. Posts and comments
                    // pass type 2, while polls pass type 4.
                    if ((response.success?.data as FeedsItem?) != null) {
                        val item = response.success?.data as FeedsItem?
                        when (notificationType) {
                            "POST_CREATED" -> {
                                val intent = Intent(adapter.context, FeedDetailActivity::class.java)
                                intent.putExtra("FeedsItem", item)
                                intent.putExtra("type", 2)
                                adapter.context.startActivity(intent)
                            }
                            "POST_COMMENT" -> {
                                val intent = Intent(adapter.context, FeedDetailActivity::class.java)
                                intent.putExtra("FeedsItem", item)
                                intent.putExtra("type", 2)
                                adapter.context.startActivity(intent)
                            }
                            "POLL_CREATED" -> {
                                val intent = Intent(adapter.context, FeedDetailActivity::class.java)
                                intent.putExtra("FeedsItem", item)
                                intent.putExtra("type", 4)
                                adapter.context.startActivity(intent)
                            }
                        }
                    } else {
                        // This branch runs when there is no error but the data is null or not a
                        // FeedsItem; it shows the same toast as the error branch.
                        val activity = adapter.activity
                        val message = response.error?.message.toString()
                        if (message.isNotEmpty()) {
                            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                        }
                    }
                } else {
                    val activity = adapter.activity
                    val message = response.error?.message.toString()
                    if (message.isNotEmpty()) {
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                    }
                }
            }

            5 -> {
                // Code 5 opens a one-to-one video call from the schedule list. The meeting id,
                // schedule and title come from the adapter's current selection, so the adapter
                // must still hold the tapped row when the response arrives.
                val activity = target as Activity
                val adapter = extra as MyScheduleAdapter
                val response = value as CommonResponse<*>
                if (response.error == null) {
                    val joinResponse = response.success?.data as MeetingJoinResponse?
                    val channelUserToken = joinResponse?.channelUserToken
                    val channelUserTokenExpiryMilli = joinResponse?.channelUserTokenExpiryMilli
                    val channelUserScreenShareToken = joinResponse?.channelUserScreenShareToken
                    val timerEndTimeMilli = joinResponse?.timerEndTimeMilli
                    val slotDuration = joinResponse?.slotDuration
                    val intent = Intent(activity, VideoCallActivity::class.java)
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the stored
                    // reference is a non-Activity context.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("camefrom", "MEETING_1_1")
                    intent.putExtra("MEETING_ID", adapter.selectedAction)
                    intent.putExtra("MEETING_CHANNEL_USER_TOKEN", channelUserToken)
                    intent.putExtra("MEETING_CHANNEL_USER_TOKEN_EXPIRY_MILLI", channelUserTokenExpiryMilli)
                    intent.putExtra("MEETING_CHANNEL_USER_SCREEN_SHARE_TOKEN", channelUserScreenShareToken)
                    // Here the end time goes in as text through toString, so a null value becomes
                    // the text "null". Code 10 sends the same key as a Serializable.
                    intent.putExtra("MEETING_CHANNELTIMER_END_TIME_MILLIE", timerEndTimeMilli.toString())
                    intent.putExtra("MEETING_SLOT_DURATION", slotDuration)
                    intent.putExtra("MEETING_USER_DATA", adapter.selectedSchedule)
                    intent.putExtra("TITLE", adapter.dateFormat)
                    activity.startActivity(intent)
                } else {
                    val message = response.error?.message.toString()
                    AppUtils.showErrorMessage(activity, null, message, true)
                }
            }

            6 -> {
                val joinSheet = target as LoungeJoinSheet
                val loungeTablesItem = extra as LoungeTablesItem
                val response = value as CommonResponse<*>
                // The join sheet's pending subscriptions are cleared before the response is read,
                // on both outcomes.
                joinSheet.viewModel.disposables.clear()
                if (response.error == null && response.success != null) {
                    // The success path runs only when error is null and both success and its data
                    // are present. It returns early; every other case falls through to the error
                    // handling below.
                    val success = response.success!!
                    if (success.data != null) {
                        val loungeJoinResponse = response.success?.data as LoungeJoinResponse?
                        val joinResponse = loungeJoinResponse!!
                        val item = ChannelUsersItem()
                        // The join state is saved before the seat item is built: the user is
                        // marked as in a lounge and not in a room, and the table's id and source
                        // id are stored.
                        PreferenceStore.getInstance(joinSheet.requireContext())
                            ?.putBoolean("isUserJoinedInRoom", false)
                        PreferenceStore.getInstance(joinSheet.requireContext())
                            ?.putBoolean("isUserJoinedInLounge", true)
                        PreferenceStore.getInstance(joinSheet.requireContext())
                            ?.putString("loungeId", loungeTablesItem.id)
                        PreferenceStore.getInstance(joinSheet.requireContext())
                            ?.putInt("loungeSourceId", loungeTablesItem.sourceId)
                        // Each field is copied only when it is non-empty, so the fresh
                        // ChannelUsersItem keeps its defaults for missing values. The lounge
                        // channel id and the channel user id are also saved to preferences.
                        val userId = joinResponse.userId
                        if (!userId.isNullOrEmpty()) {
                            item.userId = joinResponse.userId
                        }
                        val loungeTableId = joinResponse.loungeTableId
                        if (!loungeTableId.isNullOrEmpty()) {
                            item.loungeTableId = joinResponse.loungeTableId
                        }
                        val loungeChannelId = joinResponse.loungeChannelId
                        if (!loungeChannelId.isNullOrEmpty()) {
                            item.loungeChannelId = joinResponse.loungeChannelId
                            PreferenceStore.getInstance(joinSheet.requireContext())
                                ?.putString("loungeChannelId", joinResponse.loungeChannelId)
                        }
                        val seatNumber = joinResponse.seatNumber
                        if (!seatNumber.isNullOrEmpty()) {
                            // The seat number arrives as a string and is parsed with toInt, so a
                            // non-numeric value throws NumberFormatException.
                            item.seatNumber = joinResponse.seatNumber!!.toInt()
                        }
                        val channelUserToken = joinResponse.channelUserToken
                        if (!channelUserToken.isNullOrEmpty()) {
                            item.channelUserToken = joinResponse.channelUserToken
                        }
                        val channelUserTokenExpiryMilli = joinResponse.channelUserTokenExpiryMilli
                        if (!channelUserTokenExpiryMilli.isNullOrEmpty()) {
                            item.channelUserTokenExpiryMilli = joinResponse.channelUserTokenExpiryMilli
                        }
                        val loungeChannelUserId = joinResponse.loungeChannelUserId
                        if (!loungeChannelUserId.isNullOrEmpty()) {
                            item.loungeChannelUserId = joinResponse.loungeChannelUserId
                            PreferenceStore.getInstance(joinSheet.requireContext())
                                ?.putString("loungeChannelUserId", joinResponse.loungeChannelUserId)
                        }
                        val agoraJoinId = joinResponse.agoraJoinId
                        if (!agoraJoinId.isNullOrEmpty()) {
                            item.agoraJoinId = joinResponse.agoraJoinId
                        }
                        val firstName = joinResponse.firstName
                        if (!firstName.isNullOrEmpty()) {
                            item.firstName = joinResponse.firstName
                        }
                        val lastName = joinResponse.lastName
                        if (!lastName.isNullOrEmpty()) {
                            item.lastName = joinResponse.lastName
                        }
                        // For these two fields only null is checked, so empty values are still
                        // copied.
                        if (joinResponse.profilePictures != null) {
                            item.profilePictures = joinResponse.profilePictures
                        }
                        if (joinResponse.organisationName != null) {
                            item.organisationName = joinResponse.organisationName
                        }
                        val screenShare = joinResponse.isScreenShare
                        if (!screenShare.isNullOrEmpty()) {
                            item.screenShare = joinResponse.isScreenShare
                        }
                        val designation = joinResponse.designation
                        if (!designation.isNullOrEmpty()) {
                            item.designation = joinResponse.designation
                        }
                        val channelStartMilli = joinResponse.channelStartMilli
                        if (!channelStartMilli.isNullOrEmpty()) {
                            item.channelStartMilli = joinResponse.channelStartMilli
                        }
                        val channelExipryMilli = joinResponse.channelExipryMilli
                        if (!channelExipryMilli.isNullOrEmpty()) {
                            item.channelExipryMilli = joinResponse.channelExipryMilli
                        }
                        val channelUserExhibitorId = joinResponse.channelUserExhibitorId
                        if (!channelUserExhibitorId.isNullOrEmpty()) {
                            item.channelUserExhibitorId = joinResponse.channelUserExhibitorId
                        }
                        // The seat goes to the sheet's listener (the lounge's TableJoinLeaveHandler), which opens the table's video room.
                        joinSheet.listener?.onUserSelected(joinSheet.getString(com.torritra.amcoe2023.R.string.GRAB_A_SEAT), item)
                        // The action button is re-enabled before the sheet is dismissed, both here
                        // and on the failure path, so the user can try again from a new sheet.
                        joinSheet.layoutBottomSheetBinding.actionButton.updateEnabledState(true)
                        joinSheet.dismiss()
                        return
                    }
                }
                val message = response.error?.message
                // Failure tail: this runs for an error response, a missing success, or missing
                // data.
                AppUtils.showErrorMessage(joinSheet.requireActivity(), null, message!!, true)
                joinSheet.layoutBottomSheetBinding.actionButton.updateEnabledState(true)
                joinSheet.dismiss()
            }

            7 -> {
                val progressButton = target as HDSCustomThemeButton
                val sheet = extra as RoomJoinSheet
                // Unlike the other branches, code 7 receives an error object directly, and a null
                // value means there was no error.
                val error = value as com.torritra.models.error.Error?
                progressButton.updateEnabledState(true)
                sheet.dismiss()
                if (error != null) {
                    AppUtils.showErrorMessage(sheet.requireActivity(), error, "", false)
                }
            }

            8 -> {
                val sheet = target as SessionDetailBottomSheet
                val apiType = extra as String
                val response = value as CommonResponse<*>
                if (response.error == null) {
                    val activity = sheet.requireActivity()
                    // A missing success message turns into an empty string, and an empty message
                    // shows no toast.
                    val message = response.success?.message ?: ""
                    if (message.isNotEmpty()) {
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                    }
                    // Only SESSION_REMOVE_MY_SCHEDULE marks the agenda item as not in the
                    // schedule, and any other apiType marks it as in. The flag is stored as the
                    // text "true" or "false".
                    if (apiType == "SESSION_REMOVE_MY_SCHEDULE") {
                        sheet.agendaInfo?.isInMySchedule = "false"
                    } else {
                        sheet.agendaInfo?.isInMySchedule = "true"
                    }
                } else {
                    val message = response.error?.message
                    AppUtils.showCustomToast(
                        sheet.requireActivity(),
                        message!!,
                        sheet.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                }
                // The primary button is made enabled, focusable and clickable again after both
                // outcomes.
                sheet.layoutBottomSheetBinding.button1.isEnabled = true
                sheet.layoutBottomSheetBinding.button1.isFocusable = true
                sheet.layoutBottomSheetBinding.button1.isClickable = true
            }

            9 -> {
                val sheet = target as SingleDeviceAlertSheet
                val accessToken = extra as String?
                val response = value as CommonResponse<*>
                if (response.success != null) {
                    val context = sheet.requireContext()
                    // Both outcomes create the PreferenceStore singleton if it is missing. It is
                    // bound to a private preferences file named from a fixed prefix, the app_name
                    // string and Store.serverDefault, so the access token below can be written
                    // even before anything else has set up the store.
                    if (PreferenceStore.instance == null) {
                        PreferenceStore.instance = PreferenceStore()
                        val store = PreferenceStore.instance
                        if (store != null) {
                            val appName = context.getString(R.string.app_name)
                            store.preferences = context.getSharedPreferences(
                                "TORRITRA_APP_" + appName + "_" + Store.serverDefault,
                                Context.MODE_PRIVATE
                            )
                        }
                    }
                    // The given access token is saved on success and on failure alike, and a null
                    // token is passed through as null.
                    PreferenceStore.instance?.putString("AccessToken", accessToken)
                    val message = response.success?.message ?: ""
                    AppUtils.showCustomToast(
                        sheet.requireActivity(),
                        message,
                        sheet.activity?.window?.decorView as ViewGroup
                    )
                    // The sheet's follow-up action is posted for 1000 ms later, and the sheet is
                    // dismissed right away. That delay lets the confirmation toast appear first.
                    Handler(Looper.getMainLooper()).postDelayed(UiActionRunnable(sheet), 1000L)
                    sheet.dismiss()
                } else {
                    val context = sheet.requireContext()
                    if (PreferenceStore.instance == null) {
                        PreferenceStore.instance = PreferenceStore()
                        val store = PreferenceStore.instance
                        if (store != null) {
                            val appName = context.getString(R.string.app_name)
                            store.preferences = context.getSharedPreferences(
                                "TORRITRA_APP_" + appName + "_" + Store.serverDefault,
                                Context.MODE_PRIVATE
                            )
                        }
                    }
                    PreferenceStore.instance?.putString("AccessToken", accessToken)
                    // On failure the sheet's settings listener receives FAILED. The toast uses the
                    // success message if one exists, or a generic string resource, and it attaches
                    // to the bottom sheet's own window instead of the activity's.
                    sheet.settings?.onResult("FAILED")
                    val message = response.success?.message
                        ?: sheet.getString(com.torritra.amcoe2023.R.string.SOMETHING_WENT_WRONG)
                    AppUtils.showCustomToast(
                        sheet.requireActivity(),
                        message,
                        sheet.bottomSheet.window?.decorView as ViewGroup
                    )
                }
            }

            10 -> {
                val sheet = target as MyScheduleMeetingSheet
                val activity = extra as Activity
                val response = value as CommonResponse<*>
                if (response.error == null) {
                    val joinResponse = response.success?.data as MeetingJoinResponse?
                    val channelUserToken = joinResponse?.channelUserToken
                    val channelUserTokenExpiryMilli = joinResponse?.channelUserTokenExpiryMilli
                    val channelUserScreenShareToken = joinResponse?.channelUserScreenShareToken
                    val timerEndTimeMilli = joinResponse?.timerEndTimeMilli
                    val slotDuration = joinResponse?.slotDuration
                    // The sheet is dismissed before the call screen starts. The meeting id,
                    // schedule and title come from the sheet, where code 5 takes them from the
                    // adapter.
                    sheet.dismiss()
                    val intent = Intent(activity, VideoCallActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("camefrom", "MEETING_1_1")
                    intent.putExtra("MEETING_ID", sheet.subtitle)
                    intent.putExtra("MEETING_CHANNEL_USER_TOKEN", channelUserToken)
                    intent.putExtra("MEETING_CHANNEL_USER_TOKEN_EXPIRY_MILLI", channelUserTokenExpiryMilli)
                    intent.putExtra("MEETING_CHANNEL_USER_SCREEN_SHARE_TOKEN", channelUserScreenShareToken)
                    intent.putExtra("MEETING_CHANNELTIMER_END_TIME_MILLIE", timerEndTimeMilli as Serializable?)
                    intent.putExtra("MEETING_SLOT_DURATION", slotDuration)
                    intent.putExtra("MEETING_USER_DATA", sheet.selectedSchedule)
                    intent.putExtra("TITLE", sheet.previousTitle)
                    activity.startActivity(intent)
                } else {
                    val message = response.error?.message.toString()
                    AppUtils.showErrorMessage(activity, null, message, true)
                }
            }

            11 -> {
                val action = target as String
                val fragment = extra as GroupChatFragment
                val response = value as CommonResponse<*>
                // Pin state is shown only after a successful response with a non-empty success
                // message. UNPIN hides the pinned bar and any other action shows it, and an error
                // changes nothing.
                if (response.error == null) {
                    if (response.success?.message != null) {
                        val message = response.success?.message
                        if (message!!.isNotEmpty()) {
                            if (action == "UNPIN") {
                                fragment.binding.themeRelativeAlt.visibility = android.view.View.GONE
                            } else {
                                fragment.binding.themeRelativeAlt.visibility = android.view.View.VISIBLE
                            }
                        }
                    }
                }
            }

            12 -> {
                val navigationResponse = target as NavigateCallResponse
                val fragment = extra as ChatConversationFragment
                val response = value as CommonResponse<*>
                if (response.error == null) {
                    val peopleDetail = response.success?.data as PeopleDetailResponse?
                    val userInfo = peopleDetail!!.userInfo
                    // The navigate button is only ever hidden here: a status of 0 hides it, and
                    // any other value leaves it as it is.
                    if (AppUtils.getMeetingEnableStatus(navigationResponse, userInfo?.groups, 1) == 0) {
                        fragment.binding.navigateButton.visibility = android.view.View.GONE
                    }
                }
            }

            13 -> {
                val fragment = target as ContestDetailFragment
                val feedItem = extra as ResponseContestItem
                val response = value as CommonResponse<*>
                if (response.error == null) {
                    val likeResponse = response.success?.data as FeedLikeResponse?
                    if (likeResponse != null) {
                        // The liked flag is copied from the response. The like count is treated as
                        // a change added to the current total, so 10 likes plus a count of 1 gives
                        // 11. A null likes or count makes the !! throw.
                        fragment.contestItem?.isLiked = likeResponse.isLike
                        val contestItem = fragment.contestItem
                        if (contestItem != null) {
                            val likes = contestItem.likes!!
                            val count = likeResponse.count!!
                            contestItem.likes = count.toInt() + likes
                        }
                        // The detail view is rebound after the counts change, and then a broadcast
                        // with the fixed action string carries the contest item so other screens
                        // can update their copy.
                        fragment.bindContestDetails()
                        val intent = Intent()
                        intent.action = "com.example.ACTION_SOMETHING"
                        intent.putExtra("LikeFeedPosition", feedItem)
                        fragment.hostActivity?.sendBroadcast(intent)
                    }
                } else {
                    val activity = fragment.requireActivity()
                    val message = response.error?.message.toString()
                    if (message.isNotEmpty()) {
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                    }
                }
            }

            14 -> {
                val fragment = target as WeldeTecFragment
                val uploadListener = extra as UploadCallback
                val response = value as CommonResponse<*>
                if (response.error == null) {
                    val signedUrlResponse = response.success?.data as SignedUrlResponse?
                    if (signedUrlResponse != null) {
                        // The file path and content type are read from preferences and not from
                        // the response, so they must be stored before this response arrives. A
                        // missing path becomes an empty string, and the File built from it cannot
                        // be read.
                        val filePath = PreferenceStore.getInstance(fragment.requireActivity())
                            ?.getString("filePath", "")
                        val file = File(filePath!!)
                        val contentType = PreferenceStore.getInstance(fragment.requireActivity())
                            ?.getString("contentType", "").toString()
                        val urlLists = signedUrlResponse.urlLists
                        // Only the first signed URL is used, and an empty urlLists throws
                        // IndexOutOfBoundsException.
                        val item = urlLists!![0]
                        val mediaType =
                            if (!contentType.equals(MediaContentType.Photo.toString(), ignoreCase = true) &&
                                !contentType.equals("image/*", ignoreCase = true)
                            ) "video/*" else "image/*"
                        val body = file.asRequestBody(mediaType.toMediaTypeOrNull())
                        // A new Retrofit client with the Gson converter is built for each upload.
                        // Its base URL comes from Store.baseurl, while the request itself goes to
                        // the full signed upload URL.
                        val uploadFileApi = Retrofit.Builder()
                            .baseUrl(Store.baseurl)
                            .addConverterFactory(GsonConverterFactory.create())
                            .build()
                            .create(UploadFileApi::class.java)
                        val uploadUrl = item?.uploadURL
                        // The upload runs asynchronously, and BrochureUploadCallback reports the
                        // result to the listener together with the signed URL item.
                        uploadFileApi.postRequest(uploadUrl!!, body)
                            .enqueue(BrochureUploadCallback(uploadListener, item))
                    }
                } else {
                    val message = response.error?.message
                    // On failure a 3000 ms custom toast is shown, with an extra true flag that the
                    // other toasts do not pass.
                    AppUtils.showCustomToast(
                        fragment.requireActivity(),
                        message!!,
                        fragment.requireActivity().window?.decorView as ViewGroup,
                        3000,
                        true
                    )
                }
            }

            15 -> {
                val fragment = target as InterestsFragment
                val request = extra as Request<*>
                val response = value as CommonResponse<*>?
                val industries = fragment.industries
                // Interests are added to the existing list and not swapped in, so repeated
                // deliveries append duplicates. When industries is null nothing is added, but the
                // adapter is still refreshed.
                if (industries != null) {
                    val data = response?.success?.data as IndustryListResponse?
                    val interests = data?.interests
                    industries.addAll(interests ?: emptyList())
                }
                fragment.binding.rvListData.adapter?.notifyDataSetChanged()
                // As with code 16, the fragment's next step is posted 500 ms later using the
                // original request.
                Handler(Looper.getMainLooper()).postDelayed(TaskRunnable(fragment, request), 500L)
            }

            // Code 16 is handled in the separate helper above.
            16 -> onLookingForLoaded(value)

            else -> {
                // Code 17 and any code without its own branch end up here. A value reaches the
                // wrapped observer only if it flips pending from true to false, so a value that
                // arrives while the flag is false is dropped.
                val liveData = target as ExhibitorLiveData<*>
                @Suppress("UNCHECKED_CAST")
                val observer = extra as Observer<Any?>
                // Deliver the value only once per pending update.
                if (liveData.pending.compareAndSet(true, false)) {
                    observer.onChanged(value)
                }
            }
        }
    }
}
