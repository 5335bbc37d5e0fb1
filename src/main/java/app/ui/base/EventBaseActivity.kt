/*
 * Base activity for event screens: it binds a data-binding layout, applies the stored app language
 * to its base context, and wraps server calls that many screens share. Those calls cover the event
 * state call, time zones, file upload through a signed URL, room, lounge and meeting interactions,
 * and logout. Most calls send a request through a view model and observe a LiveData that is
 * registered only once per activity, guarded by a boolean flag. For the state call, time zones and
 * upload, a handler field is replaced on every call so answers reach the latest caller. User and
 * session data live in PreferenceStore: logout clears it except for a few kept keys,
 * saveLoggedInUser refills it from a saved per-event map, and applyStateCall pushes state call
 * data into whichever concrete screen is passed in.
 */
package app.ui.base

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapters.ConsentAdapter
import app.analytics.AnalyticsTracker
import app.callbacks.LanguageCallback
import app.callbacks.MeetingCallback
import app.callbacks.ProgressCallback
import app.callbacks.ResponseCallback
import app.callbacks.SignUpResponseCallback
import app.callbacks.TimezoneCallback
import app.callbacks.UploadCallback
import app.config.AppConfig
import app.config.AppFlags
import app.activity.BaseActivity
import app.ui.LanguageTimeZoneDialog
import app.feed.data.UserMeetingResult
import extensions.hide
import extensions.isNetworkAvailable
import extensions.show
import app.dao.GsonUtils
import app.lounge.LoungeLeaveConsumer
import app.viewmodel.ViewModelEventObserver
import app.onboarding3.OnBoardingObserver
import app.rx.addTo
import app.socket.SessionStore
import app.socket.SocketEmitter
import app.text2.ThemePreferences
import app.timezone.TimezoneResultConsumer
import app.usecase.TimezoneUseCase
import app.util.AppUtils
import app.util.AppUtils.LoggedInUsersMapType
import app.util.LanguagePrefs
import app.util.PreferenceStore
import app.util.ThemedContextWrapper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.torritra.amcoe2023.R
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.di.Store
import com.torritra.hdscomponents.textview.HDSCustomThemeTextView
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.SupportedLanguage
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.image.SignedUrlRequest
import com.torritra.models.login.LoginResponse
import com.torritra.models.login.ProfilePictures
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.navigate.Profile
import com.torritra.models.onboarding.Language
import com.torritra.models.onboarding.Timezones
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.models.onboarding.UserSettingRequest
import com.torritra.models.qualaRio.QualaRioSelect
import com.torritra.models.statecall.EventSubsectionsItem
import com.torritra.models.statecall.StateCallRequest
import com.torritra.models.statecall.StateCallResponse
import com.torritra.models.statecall.VisibleToItem
import com.torritra.models.statecall.WebTabItem
import com.torritra.models.user.LoggedInUserDetails
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.models.usermeeting.UserMeetingResponse
import com.torritra.socket.SocketViewModel
import com.torritra.survey.SurveyTypeEnum.SurveyQuizFeature
import com.torritra.theme.views.CustomThemeImageView
import com.torritra.theme.views.CustomThemeLinearLayout
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.event_list.EventListActivity
import com.torritra.ui.activity.login.LoginActivity
import com.torritra.ui.activity.login.LoginWithCodeActivity
import com.torritra.ui.activity.login.SetPasswordActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import com.torritra.ui.activity.profile.ProfileActivity
import com.torritra.ui.activity.profile.ProfileSectionsActivity
import com.torritra.ui.activity.signup.SignUpActivity
import com.torritra.viewmodels.analytics.AnalyticsViewModel
import com.torritra.viewmodels.image.SignedUrlViewModel
import com.torritra.viewmodels.lounge.LoungeViewModel
import com.torritra.viewmodels.qualaRio.QualaRioAnalyticsViewModel
import com.torritra.viewmodels.statecall.StateCallViewModel
import com.torritra.viewmodels.user.UserLanguageViewModel
import com.torritra.viewmodels.user.UserTimeZoneViewModel
import com.torritra.viewmodels.user.UserViewModel
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel
import com.torritra.viewmodels.usermeeting.UserMeetingViewModel
import com.torritra.viewmodels.welcomevideo.WelcomeVideoViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Locale
import java.util.UUID
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * T is the generated binding class of the layout given to bindLayout; className is passed to
 * BaseActivity unchanged.
 */
@SuppressLint("Registered")
open class EventBaseActivity<T : ViewDataBinding>(className: String) : BaseActivity(className) {

    @JvmField
    var skipLoading: Boolean = false

    /**
     * Assigned only in bindLayout, so reading it before bindLayout throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: T
    /**
     * Event id captured when bindLayout ran; it stays 0 until then, and onStart treats 0 as
     * nothing to compare.
     */
    private var eventId = 0

    /**
     * Filled lazily by getSessionUuid; the separate uuidGenerated flag, not an empty check, marks
     * it as created.
     */
    private var sessionUuid = ""
    private var uuidGenerated = false

    /**
     * Replaced by each showProgressDialog; dismissProgress, onStop and showProgressDialog check
     * isInitialized first because the dialog may never have been created.
     */
    lateinit var progressDialog: Dialog
    private val stateCallViewModel: StateCallViewModel by viewModels()
    private var stateCallObserved = false
    private var stateCallObserver: StateCallObserver? = null
    /**
     * Latest state call answer read by getTabLabel, getSubsectionLabel, loadSupportedLanguages and
     * isAnyFeatureActive; nothing in this class assigns it, so until it is set those return empty
     * text, an empty list or false.
     */
    @JvmField
    var stateCallResponse: StateCallResponse? = null
    private val userLanguageViewModel: UserLanguageViewModel by viewModels()
    private val userTimeZoneViewModel: UserTimeZoneViewModel by viewModels()
    @get:JvmName("userInteractionViewModelLazy")
    private val userInteractionViewModel: UserInteractionViewModel by viewModels()
    private val loungeViewModel: LoungeViewModel by viewModels()
    private val welcomeVideoViewModel: WelcomeVideoViewModel by viewModels()
    private val signedUrlViewModel: SignedUrlViewModel by viewModels()
    @get:JvmName("userMeetingViewModelLazy")
    private val userMeetingViewModel: UserMeetingViewModel by viewModels()
    private val analyticsViewModel: AnalyticsViewModel by viewModels()


    /**
     * Shared by endRoom, leaveRoom and leaveLounge: whichever of them runs first registers its
     * observer, and the other two then register none. For example, endRoom followed by leaveRoom
     * leaves the mode 0 RoomResponseObserver handling both answers, and a later leaveLounge never
     * observes userInteractionSubmitResponse.
     */
    var roomEndObserved = false
    /**
     * Guards the single observation of signedUrlViewModel.response made by uploadFile.
     */
    var signedUrlObserved = false
    /**
     * Rebuilt by every uploadFile; the one registered observer forwards to whichever handler is
     * current when the answer arrives.
     */
    private var uploadResponseHandler: UploadResponseHandler? = null
    /**
     * timezonesObserved and timezonesHandler work for loadTimezones the way the upload pair works
     * for uploadFile.
     */
    private var timezonesObserved = false
    private var timezonesHandler: ApiResponseHandler2? = null
    /**
     * Guards the single observation of userMeetingResponse made by joinMeeting.
     */
    private var meetingObserved = false
    private val userViewModel: UserViewModel by viewModels()
    private val qualaRioAnalyticsViewModel: QualaRioAnalyticsViewModel by viewModels()
    val socketViewModel: SocketViewModel by viewModels()

    /**
     * Opens the logged-in user's socket for a screen shown outside the main screen (which opens it
     * itself) and subscribes to the event's global channel as the main screen does. restart drops
     * a connection already open and opens it again. Nothing is done before an event is chosen.
     */
    fun initSocket(context: Context, restart: Boolean, eventId: Int) {
        if (eventId <= 0) return
        val repository = socketViewModel.socketManager
        if (restart) repository.disconnect()
        repository.bindSocket()
        SocketEmitter(repository.getSocket(), "globalConfig", "").emit()
    }

    companion object {
        const val INITIAL_STATE = 0
    }

    var showSurvey = false

    var surveyFeature: SurveyQuizFeature? = null

    @JvmField
    var viewedSponsorAds: ArrayList<QualaRioSelect> = ArrayList()

    @JvmField
    var pendingTag = ""

    /**
     * Filled by applyStateCall when the screen is a ProfileSectionsActivity: labels are appended
     * on every call, while subsections is replaced.
     */
    var subsectionLabels = ArrayList<String>()
    var subsections: List<EventSubsectionsItem> = ArrayList()

    /**
     * Meeting
     */
    private var meetingId = ""
    /**
     * Holds the callback passed to the most recent joinMeeting call.
     */
    @JvmField
    var meetingCallback: MeetingCallback? = null


    /**
     * Sends a state call for eventId and hands the answer to StateCallObserver together with
     * callback, screenName, eventId, progressVisible and context; this method itself neither
     * stores the answer nor shows progress.
     */
    fun fetchStateCall(
        context: Context,
        progressVisible: Boolean = false,
        eventId: Int,
        isChooseEvent: Boolean = false,
        screenName: String = "",
        callback: ResponseCallback? = null
    ) {
        val request = StateCallRequest()
        skipLoading = isChooseEvent

        request.source = "COMMUNITY"
        request.event_id = eventId
        // Source, app version and device type are fixed for every request.
        request.app_version = "1.0.1"
        request.device_type = "ANDROID"
        // The language is AppConfig.deviceInfo read as an integer, with 34 used when the text is
        // not numeric: "12" gives 12, while "" or "abc" gives 34.
        request.language = AppConfig.deviceInfo.toIntOrNull() ?: 34

        val payload = Payload(request)
        val requestModel = Request(payload)
        // The constructor already received payload, so this assignment sets the same object again.
        requestModel.payload = payload

        stateCallViewModel.loadStateCall(
            true,
            eventId,
            requestModel
        )

        // Observed once; each answer goes to the latest call's callback and arguments.
        stateCallObserver = StateCallObserver(this, callback, screenName, eventId, progressVisible, context)
        if (!stateCallObserved) {
            stateCallObserved = true

            stateCallViewModel.stateCallResponse.observe(this) { stateCallObserver?.onChanged(it) }

        }
    }

    /**
     * Applies the theme preview for uid to the current event. When context is a MainActivity, it
     * also restarts that screen with its own intent, first tearing down what would outlive it:
     * picture-in-picture video (through a broadcast, only on API 26 and above), the main view
     * model's socket, the stored session and any open dialogs. For any other context, only the
     * preview is applied.
     */
    fun adjustUIComponentWithPreviewData(uid: String, context: Context) {
        HDSThemeColorHelper.applyThemePreviewData(uid, context, AppConfig.eventId.toString())
        if (context is MainActivity) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val intent = Intent()
                intent.action = "pip_video_control"
                intent.putExtra("control_type", "FINISH_PIP")
                context.sendBroadcast(intent)
            }

            context.getMainViewModel().socketManager.disconnect()

            SessionStore.session = null
            val unusedFragment = context.unusedFragment
            if (unusedFragment != null) {
                unusedFragment.dismiss()
            }
            context.dismissProgress()

            // Restarting with the same intent, then finishing and calling
            // overridePendingTransition(0, 0), replaces the screen without a transition animation.
            context.startActivity(context.intent)
            context.finish()
            context.overridePendingTransition(0, 0)

        }

    }

    /**
     * Must run before mBinding is used. It also records the current event id, which onStart later
     * compares with AppConfig.eventId.
     */
    fun bindLayout(layoutId: Int) {
        mBinding = DataBindingUtil.setContentView(this, layoutId)
        eventId = AppConfig.eventId
    }

    /**
     * Returns true when any of the profile's group ids equals the mongodbId of exactly one item in
     * list. A null profile, or an empty group list or item list, gives false. If two items carry
     * the same id, singleOrNull yields null, so that group does not count; for example, groups
     * ["a"] against items ["a", "a"] gives false.
     */
    fun hasVisibleGroup(list: List<VisibleToItem?>?, profile: Profile?): Boolean {
        if (profile != null) {
            if (!profile.groups.isNullOrEmpty() && !list.isNullOrEmpty()) {
                for (i in profile.groups.indices) {
                    if (list.singleOrNull { it?.mongodbId ?: "" == profile.groups[i] } != null) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Shows message as a custom toast drawn over this window's decor view through
     * AppUtils.showCustomToast, passing 3000 and true to it.
     */
    fun showMessage(message: String, length: Int, error: Boolean) {

        AppUtils.showCustomToast(
            this,
            message,
            window.decorView as ViewGroup,
            3000,
            true
        )

    }

    /**
     * Logs the user out of the current event locally and then tells the server. Other events'
     * logged-in users, the device token and the event id are kept.
     */
    fun logout() {
        // ThemePreferences is a process-wide singleton; it is created here on first need, using a
        // preferences file named after the TORRITRA_THEME string, so logout can run before any
        // screen has set it up.
        if (ThemePreferences.instance == null) {
            val themePreferences =
                "TorritraTheme" + "_" + getString(R.string.TORRITRA_THEME)

            ThemePreferences.instance = ThemePreferences()
            ThemePreferences.instance?.prefs = getSharedPreferences(themePreferences, Context.MODE_PRIVATE)
        }
        val themePrefs = ThemePreferences.instance

        // Resets the per-event lead consent and lead scan checkbox values held in
        // ThemePreferences; these are written separately from the PreferenceStore clear below.
        themePrefs?.putString("${AppConfig.eventId}_${PreferenceStore.getInstance(this)?.getString("","")}_LEAD_ACCESS_GLOBAL_CONSENT", "")
        themePrefs?.putStringSet("${AppConfig.eventId}_LEAD_SCAN_CHECKBOX_OPTION", HashSet())

        // In a multi-event build, the map of logged-in users keyed by event id is read, the
        // current event's entry is removed, and the map is written back. For example, a map for
        // events 5 and 9 with current event 5 keeps only 9. A missing or unparsable string gives a
        // null map, which Gson writes as the text null.
        if (Store.defaultEventType == Store.EventType.MULTI.name) {

            val multiEventLoggedInUsersData = PreferenceStore.getInstance(this)?.getString("MultiEventLoggedInUsersData", "")

            val typeToken = LoggedInUsersMapType().type
            val map = GsonUtils.fromJson(
                multiEventLoggedInUsersData,
                typeToken
            ) as HashMap<Int, LoggedInUserDetails>?

            map?.remove(AppConfig.eventId)

            val gsonStr = Gson().toJson(map)
            PreferenceStore.getInstance(this)?.putString("MultiEventLoggedInUsersData", gsonStr)
        }

        // Clears all preferences but keeps the event id, the logged in users of other events and the device token
        PreferenceStore.getInstance(this)?.let { store ->
            synchronized(store) {
                val deviceToken = store.getString("DeviceToken", "")
                val currentEventId = AppConfig.eventId
                val loggedInUsersData = store.getString("MultiEventLoggedInUsersData", "")
                synchronized(store) {
                    val editor = store.prefs?.edit()
                    editor?.clear()
                    editor?.apply()
                }
                store.putInt("event_id", currentEventId)
                store.putString("MultiEventLoggedInUsersData", loggedInUsersData)
                store.putString("DeviceToken", deviceToken)
            }
        }
        // The server logout runs on the IO scheduler after the local clear, and both its result
        // and any error are dropped, so the local logout never waits on it.
        userViewModel.useCase.repository.logout().subscribeOn(Schedulers.io()).subscribe({}, {})
    }

    /**
     * Only marks the user as logged out and empties the access token; the profile keys stay in
     * place.
     */
    fun clearUserData() {
        PreferenceStore.getInstance(this)?.putBoolean("IsLoggedIn", false)
        PreferenceStore.getInstance(this)?.putString("AccessToken", "")
    }

    /**
     * Treats the main background as dark when its relative luminance is below 0.5: black (0.0)
     * gives true, white (1.0) gives false.
     */
    fun isDarkTheme(): Boolean {
        return ColorUtils.calculateLuminance(HDSThemeColorHelper.getMainBackgroundColor(this)) < 0.5
    }

    /**
     * Safe to call even if no dialog was ever created, because of the isInitialized check;
     * dismissing a dialog that is not showing does nothing.
     */
    fun dismissProgress() {
        if (::progressDialog.isInitialized) {
            progressDialog.dismiss()
        }
    }


    /**
     * Ends the room whose ids are stored under roomId and roomChannelId. The !! assertions throw
     * if PreferenceStore.getInstance returns null.
     */
    fun endRoom() {
        val request = UserInteractionRequest()
        request.roomId = PreferenceStore.getInstance(applicationContext)!!.getString("roomId", "")
        request.roomChannelId =
            PreferenceStore.getInstance(applicationContext)!!.getString("roomChannelId", "")

        val payload = Payload(request)
        val requestModelUserInteraction = Request(payload)

        if (!roomEndObserved) {
            roomEndObserved = true

            userInteractionViewModel.userInteractionResponse.observe(
                this,
                RoomResponseObserver(this, 0)
            )
        }

        // The network state is passed to the view model, which decides what to do when offline;
        // this method sends regardless.
        userInteractionViewModel.sendInteraction(
            applicationContext.isNetworkAvailable(),
            requestModelUserInteraction,
            "ROOM_END"
        )
    }


    /**
     * Finds the first web tab whose section meta name matches, then the first subsection in it
     * whose meta name matches, and returns that subsection's label. Any missing step gives "". For
     * example, with tab VIRTUAL_BOOTH holding subsection SPONSORS labelled "Sponsors", the call
     * ("VIRTUAL_BOOTH", "SPONSORS") returns "Sponsors".
     */
    fun getSubsectionLabel(eventSectionMetaName: String, eventSubsectionMetaName: String): String {
        var tabName = ""

        tabName =
            getWebTabs(stateCallResponse)?.firstOrNull() { it?.eventSectionMetaName ?: "" == eventSectionMetaName }?.eventSubsections?.firstOrNull { it?.eventSubectionMetaName ?: "" == eventSubsectionMetaName }?.label
                ?: ""

        println("Tab name fetched 2- $tabName")
        return tabName
    }

    /**
     * Looks up the tab's label in getWebTabs first; when that label is null or empty, it falls
     * back to the same tab in webTab. For example, if mobileWebTab has PEOPLE with label "" and
     * webTab has PEOPLE with label "People", the result is "People". If neither list has the tab,
     * the result is "".
     */
    fun getTabLabel(eventSectionMetaName: String): String {

        var tabName = ""
        if (getWebTabs(stateCallResponse)?.firstOrNull {
                (it?.eventSectionMetaName ?: "") == eventSectionMetaName
            }?.label.isNullOrEmpty()) {
            tabName =
                stateCallResponse?.webTab?.firstOrNull { it?.eventSectionMetaName ?: "" == eventSectionMetaName }?.label
                    ?: ""
        } else {
            tabName =
                getWebTabs(stateCallResponse)?.firstOrNull {
                    (it?.eventSectionMetaName ?: "") == eventSectionMetaName
                }?.label ?: ""
        }

        println("Tab name fetched 1- $tabName")

        return tabName
    }

    /**
     * Copies the languages into a new ArrayList and calls back synchronously; before any state
     * call answer is set, the callback receives an empty list.
     */
    fun loadSupportedLanguages(languageCallback: LanguageCallback) {
        val list = ArrayList<Language>()
        list.addAll(stateCallResponse?.supportedLanguages ?: ArrayList())
        languageCallback.onLanguagesLoaded(list)
    }

    /**
     * The event's languages are handed to languageCallback (the language picker).
     */
    fun setLanguageCallback(languageCallback: LanguageCallback) {
        loadSupportedLanguages(languageCallback)
    }

    /**
     * The time zones are fetched and handed to timezoneCallback (the time zone picker).
     */
    fun setTimezoneCallback(timezoneCallback: TimezoneCallback) {
        loadTimezones(timezoneCallback)
    }

    /**
     * mobileWebTab wins whenever it is non-null, even when it is empty, so an empty mobile list
     * hides webTab entirely.
     */
    fun getWebTabs(response: StateCallResponse?): List<WebTabItem?>? {

        return response?.mobileWebTab ?: response?.webTab
    }


    /**
     * Requests page 1 of time zones with a limit of 10 and routes the answer through
     * ApiResponseHandler2 to timezoneCallback.
     */
    fun loadTimezones(timezoneCallback: TimezoneCallback): Timezones? {
        // The holder itself is passed to ApiResponseHandler2. Because the request runs on the IO
        // scheduler and is delivered later on the main thread, the value returned at the end is
        // the new empty Timezones set here, not the server's answer.
        val timezones = Ref.ObjectRef<Timezones?>()
        timezones.element = Timezones()

        val request = UserSettingRequest()
        request.page = 1
        request.limit = 10

        val payload = Payload(request)
        val requestModel = Request(payload)

        val viewModel = userTimeZoneViewModel
        val useCase = viewModel.useCase
        // The stream emits Loading first, then either Success or, when an error occurs, Failure
        // instead of an error signal. TimezoneResultConsumer receives these on the main thread,
        // and the subscription is added to the view model's disposables.
        useCase.repository.getTimezones(requestModel).toObservable()
            .map<TimezoneUseCase.Result> { TimezoneUseCase.Result.Success(it) }
            .onErrorReturn { TimezoneUseCase.Result.Failure(it) }
            .startWith(TimezoneUseCase.Result.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TimezoneResultConsumer(viewModel))
            .addTo(viewModel.disposables)

        timezonesHandler = ApiResponseHandler2(timezones, timezoneCallback, this)
        if (!timezonesObserved) {
            timezonesObserved = true
            userTimeZoneViewModel.timezonesResponse.observe(this) { timezonesHandler?.onChanged(it) }
        }

        return timezones.element
    }


    /**
     * Saves the file path and content type in PreferenceStore, then asks for a signed URL for the
     * file's extension. The answer goes to an UploadResponseHandler built from retainPrefs,
     * uploadListener and progressCallback. A loading dialog is shown first.
     */
    fun uploadFile(
        file: File,
        contentTye: String,
        uploadType: String,
        uploadListener: UploadCallback,
        progressCallback: ProgressCallback?,
        retainPrefs: Boolean
    ) {
        showProgressDialog(this)

        PreferenceStore.getInstance(this)?.putString("filePath", file.absolutePath)
        PreferenceStore.getInstance(this)?.putString("contentType", contentTye)

        // The extension runs from the last dot in the path: "/a/photo.jpg" gives ".jpg", which is
        // sent as "jpg". "/a/photo." gives ".", which is still sent, with an empty extension.
        val uploadFileType = if (file.path.lastIndexOf(".") >= 0) file.path.substring(
            file.path.lastIndexOf(".")
        ) else ""

        if (uploadFileType.isNotEmpty()) {
            val request = SignedUrlRequest()
            request.extension = uploadFileType.substring(1, uploadFileType.length)
            request.contentType = contentTye
            request.pathType = ""
            request.uploadType = uploadType

            val payload = Payload(request)
            val requestModel = Request(payload)

            signedUrlViewModel.fetchSignedUrl(requestModel)

            uploadResponseHandler = UploadResponseHandler(retainPrefs, this, uploadListener, progressCallback)
            if (!signedUrlObserved) {
                signedUrlObserved = true

                signedUrlViewModel.response.observe(this) { uploadResponseHandler?.onChanged(it) }
            }
        } else {
            // A path without a dot is not uploaded, so the dialog shown above is closed again.
            dismissProgress()
        }
    }

    /**
     * Stores the five profile values in PreferenceStore under the logged-in user keys; no request
     * is sent here.
     */
    fun saveProfile(
        firstName: String,
        lastName: String,
        profileUrl: String,
        position: String,
        organization: String
    ) {

        println("Profile api call - $position")
        PreferenceStore.getInstance(this)?.putString("LoggedInUserFirstName", firstName)
        PreferenceStore.getInstance(this)?.putString("LoggedInUserLastName", lastName)
        PreferenceStore.getInstance(this)?.putString("LoggedInUserProfileThumb", profileUrl)
        PreferenceStore.getInstance(this)?.putString("LoggedInUserDesignation", position)
        PreferenceStore.getInstance(this)?.putString("LoggedInUserOrganization", organization)
    }

    /**
     * One random UUID per activity instance, created on the first call and returned unchanged
     * afterwards. A new instance, for example after recreate, gets a new one.
     */
    fun getSessionUuid(): String {
        if (!uuidGenerated) {
            uuidGenerated = true
            sessionUuid = UUID.randomUUID().toString()
        }

        return sessionUuid
    }

    fun getUserInteractionViewModel(): UserInteractionViewModel {
        return userInteractionViewModel
    }

    fun getUserMeetingViewModel(): UserMeetingViewModel {
        return userMeetingViewModel
    }

    /**
     * True as soon as one feature has isActive exactly "YES"; with no answer, no features, or
     * values such as "yes", it returns false.
     */
    fun isAnyFeatureActive(): Boolean {
        stateCallResponse?.features?.forEach {
            if (it?.isActive == "YES") {
                return true
            }
        }
        return false
    }

    /**
     * Only a stored value of exactly "0" turns multiskin off; a missing value, an empty value or
     * any other value gives true.
     */
    fun isMultiskinSupported(): Boolean {
        if (!PreferenceStore.getInstance(this)?.getString("IS_WEBAPP_MULTISKIN_SUPPORT", "").isNullOrEmpty()) {
            if (PreferenceStore.getInstance(this)?.getString("IS_WEBAPP_MULTISKIN_SUPPORT", "") == "0") {
                return false
            }
        }
        return true
    }

    /**
     * Sends the same room ids as endRoom, but as ROOM_LEAVE; if this call is the first to
     * register, its observer uses mode 1.
     */
    fun leaveRoom() {
        val request = UserInteractionRequest()
        request.roomId = PreferenceStore.getInstance(applicationContext)!!.getString("roomId", "")
        request.roomChannelId =
            PreferenceStore.getInstance(applicationContext)!!.getString("roomChannelId", "")

        val payload = Payload(request)
        val requestModelUserInteraction = Request(payload)

        // Observed before the leave is sent: an answer the view model already holds (an earlier interaction's)
        // reaches the observer at once, and its clearing of the room's requests then leaves the leave request alone.
        if (!roomEndObserved) {
            roomEndObserved = true

            userInteractionViewModel.userInteractionResponse.observe(
                this,
                RoomResponseObserver(this, 1)
            )
        }

        userInteractionViewModel.sendInteraction(
            applicationContext.isNetworkAvailable(),
            requestModelUserInteraction,
            "ROOM_LEAVE"
        )
    }


    /**
     * Sends LOUNGE_LEAVE straight through the use case instead of sendInteraction, and
     * LoungeLeaveConsumer receives the result along with restartLounge. loungeSourceId is stored
     * as an int and sent as text, so an id that was never stored is sent as "0".
     */
    fun leaveLounge(restartLounge: Boolean) {
        val request = UserInteractionRequest()
        request.loungeChannelId =
            PreferenceStore.getInstance(applicationContext)!!.getString("loungeChannelId", "")
        request.loungeChannelUserId =
            PreferenceStore.getInstance(applicationContext)!!.getString("loungeChannelUserId", "")
        request.sourceId =
            PreferenceStore.getInstance(applicationContext)!!.getInt("loungeSourceId", 0).toString()

        val payload = Payload(request)
        val requestModelUserInteraction = Request(payload)

        val viewModel = getUserInteractionViewModel()
        applicationContext.isNetworkAvailable()
        viewModel.useCase.userInteraction(requestModelUserInteraction, "LOUNGE_LEAVE")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LoungeLeaveConsumer(viewModel, this, restartLounge))
            .addTo(viewModel.disposables)

        if (!roomEndObserved) {
            roomEndObserved = true

            getUserInteractionViewModel().userInteractionSubmitResponse.observe(
                this,
                ApiResponseObserver(this)
            )
        }
    }

    /**
     * Shows a fresh non-cancellable loading dialog. It first dismisses any dialog still showing,
     * so only one is visible at a time, and it does nothing once the activity is finishing.
     */
    fun showProgressDialog(context: Context){

        if (isFinishing) return

        if (::progressDialog.isInitialized) {
            if (progressDialog.isShowing) {
                progressDialog.dismiss()
            }
        }

        progressDialog = Dialog(context)
        progressDialog.setCancelable(false)
        progressDialog.let { instance ->
            instance.setCanceledOnTouchOutside(false)
            // requestWindowFeature has to come before setContentView, because Android rejects
            // window feature requests once content has been added.
            instance.requestWindowFeature(Window.FEATURE_NO_TITLE)
            instance.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            instance.setContentView(R.layout.layout_dialog_loading)

            // The loader is tinted with the theme colour looked up under the ACCENT_COLOR string
            // key; the ?. skips tinting if the layout has no dlPbLoader.
            instance.findViewById<ProgressBar>(R.id.dlPbLoader)
                ?.apply {
                    indeterminateTintList = ColorStateList.valueOf(
                        HDSThemeColorHelper.getColorForKey(
                            this@EventBaseActivity,
                            getString(R.string.ACCENT_COLOR)
                        )
                    )
                }

            // Dims the screen behind the transparent dialog by 0.75 of the maximum.
            instance.window?.setDimAmount(0.75f)
            instance.show()
        }

    }

    /**
     * Attaches a base context whose locale is the app language stored for newBase, so every
     * resource this activity loads uses that language.
     */
    override fun attachBaseContext(newBase: Context) {
        val language = if (AppUtils.getAppLanguage(newBase) == "") {
            ""
        } else {
            AppUtils.getAppLanguage(newBase)
        }
        // A value with exactly one underscore is split into language and country: "en_US" gives
        // Locale("en", "US"). Anything else is used whole: "fr" gives Locale("fr"), and "a_b_c"
        // gives Locale("a_b_c").
        val locale =
            if (language.isNotEmpty() && language.split("_").size == 2) {
                Locale(
                    language.split("_")[0],
                    language.split("_")[1]
                )
            } else {
                Locale(language)
            }

        val resources = newBase.resources
        val configuration = resources.configuration
        var context = newBase
        val localeList: LocaleList
        // On API 24 and above, LocaleList.setDefault also changes the process-wide default locale
        // list. Earlier versions only set configuration.locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            localeList = LocaleList(locale)
            LocaleList.setDefault(localeList)
            configuration.setLocales(localeList)

        } else configuration.locale = locale
        // On API 25 and above, a separate configuration context is created. Older versions update
        // the shared resources in place with the deprecated updateConfiguration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {

            context = context.createConfigurationContext(configuration)

        } else {
            resources.updateConfiguration(configuration, resources.displayMetrics)

        }
        super.attachBaseContext(ThemedContextWrapper(context))
    }

    /**
     * Shows the language and time zone dialog with tag stored under camefrom and returns it. The
     * listener is set after show, which still happens before any selection because show only
     * schedules the fragment transaction.
     */
    fun showLanguageDialog(tag: String, onClick: (language: Language) -> Unit): LanguageTimeZoneDialog {
        val dialog = LanguageTimeZoneDialog()
        val args = Bundle()
        args.putString("camefrom", tag)
        dialog.arguments = args
        dialog.show(this.supportFragmentManager, LanguageTimeZoneDialog.TAG)

        dialog.selectionListener = LanguageSelectListener(onClick)

        return dialog
    }

    /**
     * In a multi-event build, a screen bound for one event that becomes visible after the current
     * event has changed opens MainActivity. For example, bound to event 5 while AppConfig.eventId
     * is now 9 starts MainActivity; a screen whose eventId is still 0 is skipped.
     */
    override fun onStart() {
        super.onStart()
        if (Store.defaultEventType == Store.EventType.MULTI.name){
            if (eventId != 0 && eventId != AppConfig.eventId){
                val intent =  Intent(
                    applicationContext,
                    MainActivity::class.java
                )

                startActivity(intent)
            }
        }
    }

    /**
     * Dismisses a showing loading dialog whenever the screen stops, so a dialog is never left open
     * while the screen is not visible.
     */
    override fun onStop() {
        super.onStop()
        if (::progressDialog.isInitialized) {
            if (progressDialog.isShowing) {
                progressDialog.dismiss()
            }
        }

    }

    /**
     * linearLayout is shown when full display is required or the navigate answer has
     * isGeneralSurveyVisible true; otherwise it is gone. For example, select null with
     * isFullDisplayRequired false gives GONE. Taps on the name or designation replay as image
     * clicks, so all three views drive the same SurveyToggleClickListener.
     */
    fun setupSurveyViews(
        imgAppExhibitorIV: CustomThemeImageView?,
        nameTV: HDSCustomThemeTextView?,
        designationTV: HDSCustomThemeTextView?,
        isFullDisplayRequired: Boolean,
        isAnonymousSession: Boolean,
        linearLayout: CustomThemeLinearLayout?,
        select: NavigateCallResponse?
    ) {
        if ((select == null || select.isGeneralSurveyVisible != true) && !isFullDisplayRequired) {
            linearLayout?.visibility = View.GONE
        } else {
            linearLayout?.visibility = View.VISIBLE
        }

        imgAppExhibitorIV?.setOnClickListener(
            SurveyToggleClickListener(
                select,
                nameTV,
                linearLayout,
                imgAppExhibitorIV,
                isFullDisplayRequired,
                designationTV,
                isAnonymousSession
            )
        )

        nameTV?.setOnClickListener {
            imgAppExhibitorIV?.performClick()
        }

        designationTV?.setOnClickListener {
            imgAppExhibitorIV?.performClick()
        }
    }

    // Stores the saved details of the given event's logged in user as the current user
    fun saveLoggedInUser(eventId: Int, loggedInUsers: Map<Int, LoggedInUserDetails?>?, context: Context) {
        // Each field is written only when it is non-empty, so a saved empty field leaves whatever
        // value the store already holds for that key.
        if (!loggedInUsers?.get(eventId)?.accessToken.isNullOrEmpty()) {
            PreferenceStore.getInstance(this)?.putString("AccessToken", loggedInUsers?.get(eventId)?.accessToken)
            PreferenceStore.getInstance(this)?.putBoolean("IsLoggedIn", true)
        }
        if (!loggedInUsers?.get(eventId)?.firstName.isNullOrEmpty()) {
            PreferenceStore.getInstance(this)?.putString("LoggedInUserFirstName", loggedInUsers?.get(eventId)?.firstName)
        }
        if (!loggedInUsers?.get(eventId)?.lastName.isNullOrEmpty()) {
            PreferenceStore.getInstance(this)?.putString("LoggedInUserLastName", loggedInUsers?.get(eventId)?.lastName)
        }
        if (!loggedInUsers?.get(eventId)?.designation.isNullOrEmpty()) {
            PreferenceStore.getInstance(this)?.putString("LoggedInUserDesignation", loggedInUsers?.get(eventId)?.designation)
        }
        if (!loggedInUsers?.get(eventId)?.userRole.isNullOrEmpty()) {
            PreferenceStore.getInstance(this)?.putString("LoggedInUserRole", loggedInUsers?.get(eventId)?.userRole)
        }
        if (loggedInUsers?.get(eventId)?.profileThumb != null && !loggedInUsers[eventId]?.profileThumb.isNullOrEmpty()) {
            PreferenceStore.getInstance(this)?.putString("LoggedInUserProfileThumb", loggedInUsers[eventId]?.profileThumb)
        }
        if (loggedInUsers?.get(eventId)?.profileOriginal != null && !loggedInUsers[eventId]?.profileOriginal.isNullOrEmpty()) {
            PreferenceStore.getInstance(this)?.putString("LoggedInUserProfileOriginal", loggedInUsers[eventId]?.profileOriginal)
        }
        if (loggedInUsers?.get(eventId)?.organisationName != null && !loggedInUsers[eventId]?.organisationName.isNullOrEmpty()) {
            PreferenceStore.getInstance(this)?.putString("LoggedInUserOrganization", loggedInUsers[eventId]?.organisationName)
        }
        if (loggedInUsers?.get(eventId)?.country != null && !loggedInUsers[eventId]?.country.isNullOrEmpty()) {
            PreferenceStore.getInstance(this)?.putString("COUNTRY", loggedInUsers[eventId]?.country)
        }
        if (loggedInUsers?.get(eventId)?.loggedInUserMongoId != null && loggedInUsers[eventId]?.loggedInUserMongoId?.isNotEmpty() == true) {
            PreferenceStore.getInstance(this)?.putString("LoggedInUSerMongoId", loggedInUsers[eventId]?.loggedInUserMongoId)
        }
        // The current event is switched to eventId before the stored login JSON is built and
        // before the screen refresh below.
        AppConfig.setEventId(this, eventId)

        // A LoginResponse rebuilt from the saved details is stored as JSON under LoggedInUserData;
        // a missing mongo id is stored as an empty id.
        val profilePictures = ProfilePictures(
            loggedInUsers?.get(eventId)?.profileThumb,
            loggedInUsers?.get(eventId)?.profileOriginal
        )
        val loginResponse = LoginResponse(
            lastName = loggedInUsers?.get(eventId)?.lastName,
            profilePictures = profilePictures,
            accessToken = loggedInUsers?.get(eventId)?.accessToken,
            firstName = loggedInUsers?.get(eventId)?.firstName,
            id = loggedInUsers?.get(eventId)?.loggedInUserMongoId ?: "",
            designation = loggedInUsers?.get(eventId)?.designation,
            userRole = loggedInUsers?.get(eventId)?.userRole
        )
        val loggedInUserData = Gson().toJson(loginResponse)
        PreferenceStore.getInstance(this)?.putString("LoggedInUserData", loggedInUserData)

        // MainActivity refreshes its event and ViewAllNavigationActivity relaunches its first
        // screen; any other context only gets the stored values.
        if (context is MainActivity) {
            context.refreshEvent(true)
        } else if (context is ViewAllNavigationActivity) {
            context.launchInitialScreen()
        }
    }

    /**
     * Meeting APIs
     */

    fun joinMeeting(meetingId: String, joinMeeting: MeetingCallback?) {

        val loungePayload = UserMeetingResponse()
        val payload = Payload(loungePayload)
        this.meetingId = meetingId
        meetingCallback = joinMeeting
        val viewModel = getUserMeetingViewModel()
        applicationContext.isNetworkAvailable()
        val id = this.meetingId
        val useCase = viewModel.useCase
        useCase.repository.getUserMeeting(id, payload).toObservable()
            .map<UserMeetingResult.Result> { UserMeetingResult.Result.Success(it) }
            .onErrorReturn { UserMeetingResult.Result.Failure(it) }
            .startWith(UserMeetingResult.Result.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ViewModelEventObserver(viewModel))
            .addTo(viewModel.disposables)

        // If this call is the first to register, meeting answers are observed with a
        // RoomResponseObserver in mode 2.
        if (!meetingObserved) {
            meetingObserved = true

            getUserMeetingViewModel().userMeetingResponse.observe(
                this,
                RoomResponseObserver(this, 2)
            )
        }
    }

    var pendingCallback: SignUpResponseCallback? = null

    /**
     * Stores callback and at once calls its onSuccess with null; there is no request and no delay.
     */
    fun setPendingCallback(useOtpLogin: Boolean, callback: SignUpResponseCallback) {
        pendingCallback = callback
        callback.onSuccess(null)
    }

    /**
     * Pushes a state call answer into the views of the concrete screen, chosen by type; screen
     * types that are not listed are left untouched. When isLangChange is true, the login, sign-up,
     * code login and profile sections screens are recreated.
     */
    fun applyStateCall(context: Context, select: StateCallResponse?, isLangChange: Boolean) {

        when (context) {
            is LoginActivity -> {
                if (select!=null){

                    if (!select.eventData.isNullOrEmpty()){
                        // The logo URL is built from the image base URL, the app id, the path
                        // segment 300 and the first eventData entry's file name. A null file name
                        // is inserted as the text "null".
                        val coverImgUrl = "${Store.imageBaseUrl}logo/${AppConfig.appId}/300/${select.eventData[0]?.imgFileName}"
                        Glide.with(context.binding.headerInclude.image.context).load(coverImgUrl)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(context.binding.headerInclude.image)
                    }
                    context.otpLogin = select.isOtpLogin ?: ""

                    context.binding.headerInclude.titleText.text = select.eventName
                    val params = Bundle()
                    val jsonObject = JSONObject()
                    AnalyticsTracker(16).logEvent(context,AnalyticsModeEnum.AMPLITUDE.toString(),"start event login","LoginActivity",params,jsonObject)

                    // Branding defaults to on when isPoweredBy is missing, and the navigation logo
                    // defaults to off when its setting is missing; only the value 1 turns either
                    // one on.
                    PreferenceStore.getInstance(context)?.putBoolean(
                        "IS_TORRITRA_BRANDING_ON",
                        (select.eventSettings?.isPoweredBy
                            ?: 1) == 1
                    )

                    PreferenceStore.getInstance(context)?.putBoolean(
                        "ENABLE_EVENT_LOGO_IN_NAV",
                        (select.eventSettings?.enableEventLogoInNavigation
                            ?: 0) == 1
                    )

                    // singleOrNull needs exactly one entry with position "1" and a non-empty
                    // image; none, or several such entries, store "" as the navigation logo.
                    if ((select.eventData?.size ?: 0) > 0) {
                        val imgFileName =
                            select.eventData?.singleOrNull { !it?.imgFileName.isNullOrEmpty() && (it?.position ?: "") == "1" }?.imgFileName ?: ""
                        PreferenceStore.getInstance(context)?.putString("EVENT_LOGO_IN_NAV", imgFileName)
                    } else {
                        PreferenceStore.getInstance(context)?.putString("EVENT_LOGO_IN_NAV",  "")
                    }

                    // Reads back the flag just written, defaulting to true, to show or hide the
                    // powered-by row.
                    if (PreferenceStore.getInstance(context)?.getBoolean("IS_TORRITRA_BRANDING_ON", true) == true) {
                        context.binding.poweredByInclude.containerLayout.show()
                    } else {
                        context.binding.poweredByInclude.containerLayout.hide()
                    }

                    // gdpr consent

                    if (select.gdpr != null && !select.gdpr?.userConsent.isNullOrEmpty()) {
                        context.binding.itemList.visibility = View.VISIBLE
                        context.consentAdapter = ConsentAdapter(context, select.gdpr, context.isMultiskinSupported(), context)
                        context.binding.itemList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                        context.binding.itemList.adapter = context.consentAdapter
                    }

                    // Virtual Booth, People and Lounge visibility
                    if (select.communitySetting != null) {
                        if (select.communitySetting.isNotEmpty()) {
                            context.binding.linCommunity.visibility = View.INVISIBLE
                            var dorteRex = false
                            var people = false
                            var lounge = false
                            for (i in 0 until select.communitySetting.size) {
                                if (select.communitySetting[i]?.communityFunctionalityTypeId != null && select.communitySetting[i]?.communityFunctionalityTypeId?.toInt() == 8) {
                                    context.binding.linDorteRex.visibility = View.VISIBLE
                                    dorteRex = true
                                } else if (select.communitySetting[i]?.communityFunctionalityTypeId != null && select.communitySetting[i]?.communityFunctionalityTypeId?.toInt() == 9) {
                                    context.binding.linPeople.visibility = View.VISIBLE
                                    people = true
                                } else if (select.communitySetting[i]?.communityFunctionalityTypeId != null && select.communitySetting[i]?.communityFunctionalityTypeId?.toInt() == 10) {
                                    context.binding.linLounge.visibility = View.VISIBLE
                                    lounge = true
                                }

                            }
                            if (!dorteRex && !people && !lounge) {
                                context.binding.linCommunity.visibility = View.INVISIBLE
                            } else {
                                context.binding.linCommunity.visibility = View.VISIBLE
                            }
                        } else
                            context.binding.linCommunity.visibility = View.INVISIBLE
                    } else
                        context.binding.linCommunity.visibility = View.INVISIBLE

                    // Language
                    val ids = AppConfig.eventId
                    if (LanguagePrefs.instance == null) {
                        LanguagePrefs.instance = LanguagePrefs()
                        LanguagePrefs.instance?.prefs = context.getSharedPreferences(
                            "TORRITRA_APP_LANG_" + context.getString(R.string.app_name),
                            Context.MODE_PRIVATE
                        )
                    }

                    // The caption shows the language name stored for the current event, or "" if
                    // none is stored.
                    val langName = LanguagePrefs.instance?.getString("AppLanguage_" + ids, "") ?: ""
                    println("event id Login= " + AppConfig.eventId)
                    context.binding.statusInclude.captionText.text = langName
                    if (isLangChange)
                        context.recreate()
                }
            }
            is SignUpActivity -> {
                if (select != null) {
                    if (!select.eventData.isNullOrEmpty()){
                        val coverImgUrl = "${Store.imageBaseUrl}logo/${AppConfig.appId}/300/${select.eventData[0]?.imgFileName}"
                        Glide.with(context.binding.mainPanel.image.context).load(coverImgUrl)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(context.binding.mainPanel.image)
                    }

                    context.binding.mainPanel.titleText.text = select.eventName

                    val eventId = AppConfig.eventId
                    if (LanguagePrefs.instance == null) {
                        LanguagePrefs.instance = LanguagePrefs()
                        LanguagePrefs.instance?.prefs = context.getSharedPreferences(
                            "TORRITRA_APP_LANG_" + context.getString(R.string.app_name),
                            Context.MODE_PRIVATE
                        )
                    }

                    val langName = LanguagePrefs.instance?.getString("AppLanguage_" + eventId, "") ?: ""
                    context.binding.layoutImg.captionText.text = langName
                    if (isLangChange)
                        context.recreate()
                }
            }
            is LoginWithCodeActivity -> {
                if (select != null) {
                    if (!select.eventData.isNullOrEmpty()){
                        val coverImgUrl = "${Store.imageBaseUrl}logo/${AppConfig.appId}/300/${select.eventData[0]?.imgFileName}"
                        Glide.with(context.binding.titleImageInclude.image.context).load(coverImgUrl)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(context.binding.titleImageInclude.image)
                    }

                    context.binding.titleImageInclude.titleText.text = select.eventName

                    // prepare for language
                    val eventId = AppConfig.eventId

                    if (LanguagePrefs.instance == null) {
                        LanguagePrefs.instance = LanguagePrefs()
                        LanguagePrefs.instance?.prefs = context.getSharedPreferences(
                            "TORRITRA_APP_LANG_" + context.getString(R.string.app_name),
                            Context.MODE_PRIVATE
                        )
                    }
                    val langName = LanguagePrefs.instance?.getString("AppLanguage_" + eventId, "") ?: ""
                    context.binding.constraintCaptionInclude.captionText.text = langName
                    // AppFlags.coverImage is set before the recreate so the new instance can read
                    // it.
                    if (isLangChange) {
                        AppFlags.coverImage = true
                        context.recreate()
                    }
                }

                // This part runs even when select is null: the text depends only on cameFrom,
                // isOtpLogin and emailAddress. Outside the ChangePasswordActivity case, isOtpLogin
                // false switches the field to event code entry and hides the explanatory texts.
                if (context.cameFrom == "ChangePasswordActivity") {
                    context.binding.titleImageInclude.bodyText.text =
                        context.getString(R.string.LOGIN_CODE_SENT_TO_YOUR_EMAIL)
                } else {
                    context.binding.titleImageInclude.bodyText.text =
                        context.getString(R.string.ENTER_OTP_SENT_TO, context.emailAddress)
                    if (!context.isOtpLogin) {
                        context.binding.titleImageInclude.bodyText.visibility = View.GONE
                        context.binding.firstTextInputLayout.setPlaceholderText(context.getString(R.string.ENTER_EVENT_CODE))
                        context.binding.firstTextInputLayout.setHint(context.getString(R.string.ENTER_EVENT_CODE))
                        context.binding.thirdBodyText.visibility = View.GONE
                        context.binding.firstBodyText.visibility = View.GONE
                    } else {
                        context.binding.titleImageInclude.bodyText.visibility = View.VISIBLE
                        context.binding.firstTextInputLayout.setPlaceholderText(context.getString(R.string.ENTER_OTP))
                        context.binding.firstTextInputLayout.setHint(context.getString(R.string.ENTER_OTP))
                    }
                    context.binding.firstTextInputLayout.setHintAnimationEnabled(true)
                    context.binding.firstTextInputLayout.setHintEnabled(true)
                }
            }

            is SetPasswordActivity -> {
                if (select != null) {
                    if (!select.eventData.isNullOrEmpty()){
                        val coverImgUrl = "${Store.imageBaseUrl}logo/${AppConfig.appId}/300/${select.eventData[0]?.imgFileName}"
                        Glide.with(context.binding.headerBinding.image.context).load(coverImgUrl)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(context.binding.headerBinding.image)
                    }
                    context.binding.headerBinding.titleText.text = select.eventName
                }
            }

            is OnBoardingActivity -> {
                // OnBoardingActivity sets up its own views and loads its profile fields in its fetchStateCall callback.
                val message = context.getString(R.string.NO_RESULT_FOUND)
                val description = context.getString(R.string.NO_RESULT_FOUND_DESCRIPTION)
                context.showProgressDialog(context)
                val profileFieldsItem = UserProfileFieldsItem()
                profileFieldsItem.onboarding = true
                val payload = Payload(profileFieldsItem)
                val request = Request(payload)
            }
            is ViewAllNavigationActivity -> {
                // ViewAllNavigationActivity receives the answer as is, even when it is null.
                context.updateStateCall(select)
            }

            is ProfileSectionsActivity ->{
                if (select != null) {
                    // The answer is kept on the screen, and its supported languages are posted on
                    // the default EventBus as a SupportedLanguage event.
                    context.stateResponse = select

                    val tabs = context.getWebTabs(select)

                    val language = SupportedLanguage()
                    language.supportedLanguages = context.stateResponse?.supportedLanguages
                    EventBus.getDefault().post(language)

                    // The casts require eventSubsections to be an ArrayList or null at runtime.
                    val dorteRex: ArrayList<EventSubsectionsItem>? =
                        tabs?.firstOrNull { it?.eventSectionMetaName ?: "" == "VIRTUAL_BOOTH" }?.eventSubsections as ArrayList<EventSubsectionsItem>?
                    val people: ArrayList<EventSubsectionsItem>? =
                        tabs?.firstOrNull { it?.eventSectionMetaName ?: "" == "PEOPLE" }?.eventSubsections as ArrayList<EventSubsectionsItem>?
                    if (dorteRex != null) {
                        // subsections is set to the same list on every pass, while each label is
                        // appended. For example, subsections labelled "Booths" and "Sponsors" add
                        // two labels, and a second call adds them again; a null label becomes "".
                        for (i in 0 until dorteRex.size) {
                            context.subsections = dorteRex
                            context.subsectionLabels.add(dorteRex[i].label ?: "")
                        }
                    }

                    if (people != null) {

                        for (i in 0 until people.size) {

                            // For PEOPLE, null values go through toString and are added as the
                            // text "null", unlike the "" used for booth labels.
                            context.peopleSubsectionMetaNames.add(people[i].eventSubectionMetaName.toString())
                            context.peopleSubsectionLabels.add(people[i].label.toString())
                        }

                    }
                    // The plain string "loadNotes" is posted on the default EventBus after the
                    // language event.
                    EventBus.getDefault().post("loadNotes")
                }

                if (isLangChange)
                    context.recreate()
            }

            is ProfileActivity -> {

            }

            is EventListActivity -> {
                // The answer is handed over even when it is null.
                context.storeLoginSession(select)
            }



        }


    }
}
