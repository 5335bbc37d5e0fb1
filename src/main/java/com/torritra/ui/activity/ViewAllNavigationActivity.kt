/*
 * Hosts a full-screen section such as people, agenda, feed, rooms, meetings, leaderboard or
 * virtual booth, chosen from launch extras or from a push notification's payload. onCreate themes
 * the status bar and binds the layout. In multi-event mode, a notification launch first loads that
 * notification's event; every other launch goes straight to launchInitialScreen. updateStateCall
 * does the real set-up: it records the PEOPLE subsections, rebinds the socket in multi-event mode,
 * and decodes the extras into either a hand-off to another activity or a fragment key. It then
 * opens that fragment through WeldeTecNavigator in content_frame. Back presses pop that
 * navigator's stack, and EventBus toasts are shown while the activity is registered.
 */
package com.torritra.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import app.ui.base.EventObserver2
import app.ui.base.LayoutListener
import app.ui.base.ViewAllNavigationBaseActivity
import com.torritra.amcoe2023.R
import com.torritra.common.AppFragmentState
import com.torritra.di.Store
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.statecall.StateCallResponse
import com.torritra.models.user.LoggedInUserDetails
import com.torritra.ui.activity.chat.NewChatActivity
import com.torritra.ui.activity.feed.FeedDetailActivity
import com.torritra.ui.activity.survey.SurveyQuestionActivity
import com.torritra.viewmodels.event_list.EventListViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import app.config.AppConfig
import app.databinding.ToolbarBinding
import app.ui.SwitchEventAlertDialog
import events.ToastEvent
import app.dao.GsonUtils
import navigation.WeldeTecNavigator
import notification.NotificationListFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import app.socket.SessionStore
import app.util.AppUtils
import app.util.ViewModelObserver
import app.util.PreferenceStore
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import androidx.core.graphics.ColorUtils
import org.greenrobot.eventbus.EventBus
import io.reactivex.rxkotlin.addTo

class ViewAllNavigationActivity :
    ViewAllNavigationBaseActivity<ToolbarBinding>("ViewAllNavigationActivity"), View.OnClickListener {

    /**
     * Holds this activity itself, set in onCreate right after the layout is bound.
     */
    var activity: Activity? = null
    /**
     * Created only inside updateStateCall, so it stays null until a state call response has been
     * handled.
     */
    private var fragmentNavigator: WeldeTecNavigator? = null

    private var title = ""
    private var showLive = false
    private var categoryList = ArrayList<String>()
    /**
     * Fragment key that the when block at the end of updateStateCall switches on. It is set from
     * the notification context and then from the LOAD_FRAGMENT extra; an unmatched or empty key
     * opens no fragment.
     */
    private var loadFragment = ""
    /**
     * Both section ids are read from the extras with getInt and passed on only to the
     * VIRTUAL_BOOTH fragment; they stay 0 when the keys are absent.
     */
    private var eventSectionId = 0
    private var eventSubSectionId = 0
    /**
     * Dismissed at the end of the multi-event socket rebind in updateStateCall.
     */
    var loadingDialog: SwitchEventAlertDialog? = null
    private var tabName = ""
    /**
     * Id that the notification refers to: a feed id, chat id, room id or session id, depending on
     * the context value. It stays empty when the payload carries none.
     */
    private var contextId = ""
    /**
     * Read from ID or id in the notification extras; only the lower-case chat branch passes it on.
     */
    private var targetId = ""
    private val viewModel: EventListViewModel by viewModels<EventListViewModel>()
    private val navigationCallViewModel: NavigationCallViewModel by viewModels()
    /**
     * Last non-null state call response, kept so getWebTabs can be asked again while the lists are
     * built.
     */
    private var stateCallResponse2: StateCallResponse? = null
    /**
     * These three lists are filled in parallel, one entry per PEOPLE subsection, so the same index
     * in each describes the same subsection.
     */
    val subsectionMetaNames = ArrayList<String>()
    val peopleLableList = ArrayList<String>()
    val defaultSortOrders = ArrayList<String>()

    //Default init function
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar takes the theme's accent colour, so its icon colour has to be chosen from
        // that colour's brightness. For example, black has luminance 0 and gets light icons, while
        // white has luminance 1 and gets dark ones.
        window.statusBarColor = HDSThemeColorHelper.getAccentThemeColor(this)
        // Dark status bar colours get light icons, light colours get dark icons
        val isDarkStatusBar = ColorUtils.calculateLuminance(window.statusBarColor) < 0.5
        val decorView = window.decorView
        val systemUiVisibility = decorView.systemUiVisibility
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23 (M); older devices keep their
        // flags unchanged. `and inv()` clears just that one bit and `or` sets it, so every other
        // visibility flag survives.
        decorView.systemUiVisibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isDarkStatusBar) {
                systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            } else {
                systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        } else {
            systemUiVisibility
        }

        bindLayout(R.layout.activity_view_all_navigation)
        activity = this
        // A null intent or bundle makes the multi-event test false, and such a launch goes to
        // launchInitialScreen.
        val extras = intent?.extras

        //If it is a notification under multi app then load the event of the notification first
        if (Store.defaultEventType == Store.EventType.MULTI.name &&
            ((extras != null && extras.getString("camefrom", "") == "TorritraFirebaseMessagingService")
                    || (extras != null && extras.containsKey("notification_time")))
        ) {
            // PreferenceStore is a lazily created singleton. The file name must be built the same
            // way everywhere ("TORRITRA_APP_", then the app name, "_" and the default event type)
            // so that this code reads the same private preferences as the rest of the app.
            if (PreferenceStore.instance == null) {
                PreferenceStore.instance = PreferenceStore()
                PreferenceStore.instance?.preferences =
                    getSharedPreferences(
                        "TORRITRA_APP_" + getString(R.string.app_name) + "_" + Store.defaultEventType,
                        Context.MODE_PRIVATE
                    )
            }
            val preferenceStore: PreferenceStore? = PreferenceStore.instance

            // The stored JSON of logged-in users is parsed into a map keyed by Int and given to
            // EventObserver2 together with the notification's event id.
            val loggedInMap = GsonUtils.fromJson(
                preferenceStore?.getString("MultiEventLoggedInUsersData", ""),
                AppUtils.LoggedInUsersMapType().type
            ) as HashMap<Int, LoggedInUserDetails>?
            try {
                // A missing event_id gives null and falls back to 0. A non-numeric one such as
                // "abc" throws NumberFormatException, which the catch below turns into an error
                // toast and finish().
                val id: Int? = extras?.getString("event_id")?.toInt()
                // The selectedEvent observer is bound to this activity's lifecycle and is attached
                // before the details request is started.
                viewModel.selectedEvent.observe(this, EventObserver2(loggedInMap, id ?: 0, this))
                val eventListViewModel = viewModel
                // The event details are fetched on the io scheduler and delivered on the main
                // thread to ViewModelObserver. The subscription is added to the view model's
                // disposables, so its lifetime follows that view model and not this method.
                eventListViewModel.eventListUseCase.getEventDetails(id ?: 0)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ViewModelObserver(eventListViewModel)).addTo(
                    eventListViewModel.disposables
                )
            } catch (e: NumberFormatException) {

                AppUtils.showCustomToast(
                    this,
                    getString(R.string.ERROR_CODE) + e.localizedMessage + " : " + getString(R.string.SOMETHING_WENT_WRONG),
                    window.decorView as ViewGroup,
                    3000,
                    true,
                    false
                )
                // The activity closes after the toast, because no event could be chosen.
                finish()
            }
        } else {
            launchInitialScreen()
        }
    }

    fun launchInitialScreen() {
        // Uses the configured AppConfig.eventId and this screen's name, not an event taken from
        // the extras.
        fetchStateCall(
            this,
            eventId = AppConfig.eventId,
            screenName = "ViewAllNavigationActivity"
        )
    }

    override fun onBackPressed() {
        // When one fragment is left, the default back behaviour runs. With more than one, only the
        // top fragment is popped. fragmentNavigator is null until updateStateCall has run, and in
        // that state neither branch acts.
        if (fragmentNavigator?.backStack?.size == 1) {
            super.onBackPressed()
            return
        }
        fragmentNavigator?.popFragment(true)

    }

    //Fetched state call response and loop through the response for preview data and subsection data
    fun updateStateCall(stateCallResponse: StateCallResponse?) {
        // A null response skips only the rebuild of the lists. The socket, extras and navigation
        // steps below still run.
        if (stateCallResponse != null) {
            // The lists are cleared first, so calling this method again replaces the subsections
            // instead of appending duplicates.
            subsectionMetaNames.clear()
            peopleLableList.clear()
            defaultSortOrders.clear()
            stateCallResponse2 = stateCallResponse

            // Only multi-event builds apply the preview data; a null previewData is passed on as
            // an empty string.
            if (Store.defaultEventType == Store.EventType.MULTI.name) {
                val previewData = stateCallResponse.previewData ?: ""
                adjustUIComponentWithPreviewData(previewData, this)
            }

            val webTabs = getWebTabs(stateCallResponse2)
            if (webTabs != null) {
                // Only the tab whose eventSectionMetaName is "PEOPLE" and that has subsections
                // contributes. Kotlin's toString on a null value stores the text "null", so every
                // list keeps one entry per subsection.
                for (i in 0 until webTabs.size) {
                    val webTab = getWebTabs(stateCallResponse2)?.get(i)
                    if (webTab?.eventSectionMetaName == "PEOPLE" && webTab.eventSubsections != null) {
                        for (j in 0 until webTab.eventSubsections.size) {
                            subsectionMetaNames.add(
                                webTab.eventSubsections[j].eventSubectionMetaName.toString()
                            )
                            peopleLableList.add(
                                webTab.eventSubsections[j].label.toString()
                            )
                            defaultSortOrders.add(
                                webTab.eventSubsections[j].defaultSortOrder.toString()
                            )
                        }
                    }
                }
            }
        }

        //If it is multi app then reset the socket and bind it again for a logged in user
        if (Store.defaultEventType == Store.EventType.MULTI.name) {
            // The old socket reference is dropped before binding. A new bind happens only when a
            // non-empty AccessToken is stored, so a logged-out user is left with no socket.
            SessionStore.socket = null
            if (PreferenceStore.instance == null) {
                PreferenceStore.instance = PreferenceStore()
                PreferenceStore.instance?.preferences =
                    getSharedPreferences(
                        "TORRITRA_APP_" + getString(R.string.app_name) + "_" + Store.defaultEventType,
                        Context.MODE_PRIVATE
                    )
            }
            val preferenceStore: PreferenceStore? = PreferenceStore.instance

            if (preferenceStore?.getString("AccessToken", "")?.isNotEmpty() == true) {
                socketViewModel.socketManager.bindSocket()
            }
            loadingDialog?.dismiss()
        }

        //We fetch values from intent and load fragment accordingly
        if (intent?.extras != null) {
            // TAB is forwarded only to the PEOPLE fragment, and only when it is non-empty.
            tabName = if (intent?.extras!!.containsKey("TAB")) {
                intent?.extras!!.getString("TAB").toString()
            } else {
                ""
            }
            println("Notification bundle " + intent?.extras!!)
            // When camefrom is absent, the lower-case key branch below handles the payload.
            if (intent?.extras!!.containsKey("camefrom")) {

                // Two notification shapes are handled. Pushes marked
                // TorritraFirebaseMessagingService use upper-case keys (CONTEXT_ID, ID, CONTEXT).
                // All others use lower-case keys, with contextId nested in the "custom" JSON
                // string.
                if (intent?.extras!!.getString("camefrom").toString() == "TorritraFirebaseMessagingService"
                ) {
                    // Each key is read only if present. A present key whose value is null becomes
                    // the text "null" through toString.
                    if (intent?.extras!!.containsKey("CONTEXT_ID"))
                        this.contextId = intent?.extras!!.getString("CONTEXT_ID").toString()
                    if (intent?.extras!!.containsKey("ID")) {
                        targetId = intent!!.extras!!.getString("ID").toString()
                    }
                    if (intent?.extras!!.containsKey("CONTEXT")) {
                        // The hand-off branches start another activity and call finish(). finish()
                        // does not return from this method, so the title, fragment and toolbar
                        // steps below still run for those cases. Unlisted context values leave
                        // loadFragment unchanged.
                        when (intent?.extras!!.getString("CONTEXT").toString()) {
                            "POST_COMMENT", "FEED_TAG" -> {
                                // This local val hides the activity's intent only inside this
                                // branch.
                                val intent = Intent(applicationContext, FeedDetailActivity::class.java)
                                intent.putExtra("camefrom",
                                    "ViewAllNavigationActivity")
                                intent.putExtra(
                                    "FEED_ID",
                                    contextId
                                )
                                startActivity(intent)
                                finish()
                            }
                            "POST_CREATED" -> {
                                this.loadFragment = "EVENT_FEED"
                            }
                            "ONE_ONE_CHAT" -> {
                                // On this upper-case path the chat screen gets an empty TARGET_ID,
                                // even when ID was read into targetId above.
                                val intent = Intent(applicationContext, NewChatActivity::class.java)
                                intent.putExtra("IsFromChatMessages", true)
                                intent.putExtra(
                                    "CHAT_ID",
                                    this.contextId
                                )
                                intent.putExtra(
                                    "TARGET_ID",
                                    ""
                                )
                                intent.putExtra("CHAT_NAME", "")
                                startActivity(intent)
                                finish()
                            }
                            "AGENDA_TAG" -> {
                                this.loadFragment = "AGENDA"
                            }
                            "PROFILE_VIEW" -> {
                                loadFragment = "PEOPLE"
                            }
                            "SESSION_LIVE" -> {
                                // A live-session notification just closes this screen without
                                // opening anything.
                                finish()
                            }
                            "ROOM_STARTED_MODERATOR" -> {
                                this.loadFragment = "ROOMS"
                            }
                            "POLL_CREATED" -> {
                                this.loadFragment = "EVENT_FEED"
                            }
                            "ORGANISER_NOTIF" -> {
                                // Here intent still means the activity's intent, because the local
                                // val is declared further down. The link comes from a top-level
                                // "link" extra first, then from a "link" field in the "custom"
                                // JSON. Invalid JSON or a missing field gives "".
                                val notifLink =
                                    if (intent.extras?.containsKey("link") == true) {
                                        intent.extras?.getString("link").toString()
                                    } else if (intent.extras?.containsKey("custom") == true) {
                                        try {
                                            JSONObject(intent.extras?.getString("custom").toString()).let {
                                                if (it.has("link")) {
                                                    it.getString("link")
                                                } else {
                                                    ""
                                                }
                                            }
                                        } catch (e: JSONException) {
                                            ""
                                        }
                                    } else {
                                        ""
                                    }
                                // Any link containing "survey" is treated as a survey link, and
                                // its last path segment is taken as the id. For example,
                                // "a/survey/42" splits into ["a", "survey", "42"], giving surveyId
                                // "42". A link that ends in "/" gives an empty id.
                                if (notifLink.isNotEmpty() && notifLink.contains("survey")) {
                                    val urlParts = notifLink.split("/")
                                    val surveyId = urlParts[urlParts.size - 1]
                                    val intent = Intent(this, SurveyQuestionActivity::class.java)
                                    intent.putExtra("survey_id", surveyId)
                                    intent.putExtra("session", "GENERAL")
                                    intent.putExtra("camefrom", "NOTIFICATION")
                                    startActivity(intent)
                                    finish()

                                } else {
                                    // Links that are not surveys open the notification list as a
                                    // dialog over this activity, tagged with
                                    // NotificationListFragment.TAG.
                                    NotificationListFragment.newInstance(ViewAllNavigationActivity::class.simpleName ?: "")
                                        .show(supportFragmentManager, NotificationListFragment.TAG)
                                }
                            }

                            "MEETING_REMINDER",
                            "MEETING_REJECTED",
                            "MEETING_SEND",
                            "MEETING_APPROVED",
                            "MEETING_JOIN",
                            "MEETING_LEAVE",
                            "MEETING_CANCELLED" -> this.loadFragment = "MEETINGS"
                        }
                    }
                }
            } else {

                // Lower-case payloads carry the chat target in "id" and nest contextId inside the
                // "custom" JSON string. Malformed JSON is ignored, and contextId keeps its
                // previous value.
                if (intent?.extras!!.containsKey("id")) {
                    targetId = intent!!.extras!!.getString("id").toString()
                }

                if (intent?.extras!!.containsKey("custom")) {
                    val map = intent.extras!!.getString("custom").toString()

                    try {
                        val jsonObject = JSONObject(map)

                        if (jsonObject.has("contextId")) {
                            this.contextId = jsonObject.getString("contextId")
                        }
                    } catch (e: JSONException) {

                    }
                }

                if (intent?.extras!!.containsKey("context")) {
                    // These cases mirror the upper-case branch. The one difference is that
                    // ONE_ONE_CHAT passes the targetId read above instead of an empty string.
                    when (intent?.extras!!.getString("context").toString()) {
                        "POST_COMMENT", "FEED_TAG" -> {
                            val intent = Intent(applicationContext, FeedDetailActivity::class.java)
                            intent.putExtra("camefrom",
                                "ViewAllNavigationActivity")
                            intent.putExtra(
                                "FEED_ID",
                                contextId
                            )
                            startActivity(intent)
                            finish()
                        }
                        "POST_CREATED" -> {
                            this.loadFragment = "EVENT_FEED"
                        }
                        "ONE_ONE_CHAT" -> {
                            val intent = Intent(applicationContext, NewChatActivity::class.java)
                            intent.putExtra("IsFromChatMessages", true)
                            intent.putExtra(
                                "CHAT_ID",
                                this.contextId
                            )
                            intent.putExtra(
                                "TARGET_ID",
                                targetId
                            )
                            intent.putExtra("CHAT_NAME", "")
                            startActivity(intent)
                            finish()
                        }
                        "AGENDA_TAG" -> {
                            this.loadFragment = "AGENDA"
                        }
                        "SESSION_LIVE" -> {

                            finish()
                        }
                        "PROFILE_VIEW" -> {
                            loadFragment = "PEOPLE"
                        }
                        "ROOM_STARTED_MODERATOR" -> {
                            this.loadFragment = "ROOMS"
                        }
                        "POLL_CREATED" -> {
                            this.loadFragment = "EVENT_FEED"
                        }
                        "ORGANISER_NOTIF" -> {
                            val notifLink =
                                if (intent.extras?.containsKey("link") == true) {
                                    intent.extras?.getString("link").toString()
                                } else if (intent.extras?.containsKey("custom") == true) {
                                    try {
                                        JSONObject(intent.extras?.getString("custom").toString()).let {
                                            if (it.has("link")) {
                                                it.getString("link")
                                            } else {
                                                ""
                                            }
                                        }
                                    } catch (e: JSONException) {
                                        ""
                                    }
                                } else {
                                    ""
                                }
                            if (notifLink.isNotEmpty() && notifLink.contains("survey")) {
                                val urlParts = notifLink.split("/")
                                val surveyId = urlParts[urlParts.size - 1]
                                val intent = Intent(this, SurveyQuestionActivity::class.java)
                                intent.putExtra("survey_id", surveyId)
                                intent.putExtra("session", "GENERAL")
                                intent.putExtra("camefrom", "NOTIFICATION")
                                startActivity(intent)
                                finish()

                            } else {
                                NotificationListFragment.newInstance(ViewAllNavigationActivity::class.simpleName ?: "")
                                    .show(supportFragmentManager, NotificationListFragment.TAG)
                            }
                        }
                        "MEETING_REMINDER",
                        "MEETING_REJECTED",
                        "MEETING_SEND",
                        "MEETING_APPROVED",
                        "MEETING_JOIN",
                        "MEETING_LEAVE",
                        "MEETING_CANCELLED" -> this.loadFragment = "MEETINGS"
                    }
                }
            }

            // The explicit extras are read after the notification context, so LOAD_FRAGMENT wins.
            // For example, CONTEXT=AGENDA_TAG with LOAD_FRAGMENT=PEOPLE opens PEOPLE.
            if (intent?.extras!!.containsKey("TITLE")) {
                title = intent?.extras!!.getString("TITLE").toString()
            }
            if (intent?.extras!!.containsKey("LOAD_FRAGMENT")) {
                loadFragment = intent?.extras!!.getString("LOAD_FRAGMENT").toString()
            }
            // A meetings screen opened without a TITLE takes its toolbar text from the MEETINGS
            // tab label.
            if (title.isEmpty() && loadFragment == "MEETINGS") {
                title = getTabLabel("MEETINGS")
            }
            if (intent?.extras!!.containsKey("CategoryList")) {
                categoryList = intent?.extras!!.getStringArrayList("CategoryList")!!
            }
            if (intent?.extras!!.containsKey("EVENT_SECTION_ID")) {
                // getInt is read only when the key exists, so an absent id keeps its previous
                // value, 0 on first use.
                eventSectionId = intent?.extras!!.getInt("EVENT_SECTION_ID")
            }
            if (intent?.extras!!.containsKey("EVENT_SUB_SECTION_ID")) {
                eventSubSectionId = intent?.extras!!.getInt("EVENT_SUB_SECTION_ID")
            }

            if (intent?.extras!!.containsKey("SHOW_LIVE")) {
                showLive = intent?.extras!!.getBoolean("SHOW_LIVE", false)
            }
        }

        // Clicks land in onClick, where only R.id.ivBack is acted on.
        mBinding.imageView.setOnClickListener(this)
        // A new navigator is created on each call, bound to the content_frame container. Every
        // branch below marks its bundle with camefrom so the fragment can tell it was hosted here.
        fragmentNavigator = WeldeTecNavigator(this, R.id.content_frame)
        val bundle = Bundle()
        when (loadFragment) {
            "PEOPLE" -> {
                bundle.putString("camefrom", "ViewAllNavigationActivity")
                if (tabName.isNotEmpty()) {
                    bundle.putString("TAB", tabName)
                }
                if (contextId.isNotEmpty()) {
                    bundle.putString("CONTEXT_ID", contextId)
                }
                fragmentNavigator?.navigate(AppFragmentState.PEOPLE_FRAGMENT, bundle, false)
            }

            "MEETINGS" -> {
                bundle.putString("camefrom", "ViewAllNavigationActivity")
                fragmentNavigator?.navigate(AppFragmentState.MY_MEETING_FRAGMENT, bundle, false)
            }

            "ROOMS" -> {
                bundle.putString("camefrom", "ViewAllNavigationActivity")
                // ROOMS always receives ROOM_ID, even when contextId is still empty.
                bundle.putString("ROOM_ID", contextId)
                fragmentNavigator?.navigate(AppFragmentState.ROOM_FRAGMENT, bundle, false)
            }
            "LEADERBOARD" -> {
                bundle.putString("camefrom", "ViewAllNavigationActivity")
                fragmentNavigator?.navigate(AppFragmentState.LEADERBOARD_FRAGMENT, bundle, false)
            }

            "VIRTUAL_BOOTH" -> {
                bundle.putString("camefrom", "ViewAllNavigationActivity")
                // Only VIRTUAL_BOOTH receives the category list and both section ids from the
                // extras.
                bundle.putStringArrayList("CategoryList", categoryList)
                bundle.putInt("EVENT_SUB_SECTION_ID", eventSubSectionId)
                bundle.putInt("EVENT_SECTION_ID", eventSectionId)
                fragmentNavigator?.navigate(AppFragmentState.VIRTUAL_BOOTH_FRAGMENT, bundle, false)
            }
            "EVENT_FEED" -> {
                bundle.putString("camefrom", "ViewAllNavigationActivity")
                fragmentNavigator?.navigate(AppFragmentState.FEED_FRAGMENT, bundle, false)
            }

            "AGENDA" -> {
                bundle.putString("camefrom", "ViewAllNavigationActivity")
                // AGENDA gets the SHOW_LIVE flag, which defaults to false, and the notification's
                // context id as CONTEXT_ID.
                bundle.putBoolean("SHOW_LIVE", showLive)
                bundle.putString("CONTEXT_ID", contextId)
                fragmentNavigator?.navigate(AppFragmentState.SESSION_FRAGMENT, bundle, false)
            }
        }

        mBinding.toolbar.viewTreeObserver?.addOnGlobalLayoutListener(
            LayoutListener(
                this
            )
        )
        // The title is applied last, after any TITLE extra and the MEETINGS fallback have been
        // resolved; it is empty when neither applied.
        mBinding.titleText.text = title
    }

    /**
     * Loads the navigate call again (after the user's groups changed), as MainActivity does.
     */
    fun refreshNavigation() {
        navigationCallViewModel.loadNavigation()
    }

    /**
     * A section's list has loaded: the progress dialog goes.
     */
    fun onDataLoaded() {
        dismissProgress()
    }

    override fun onClick(v: View?) {

        v?.let {
            // The back view follows the same rule as the system back button: pop one fragment, or
            // leave when one is left.
            when (it.id) {
                R.id.ivBack -> {
                    onBackPressed()
                }
            }

        }

    }


    override fun onDestroy() {
        super.onDestroy()
        // Registration lasts from onStart to onDestroy, so ToastEvents still arrive while the
        // activity is stopped but not destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Runs on the main thread because it touches the window's decor view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onMessageEvent(event: ToastEvent) {
        AppUtils.showCustomToast(
            this,
            event.message,
            window.decorView as ViewGroup,
            3000
        )
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check is needed because onStart runs again after each stop, and
        // EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
