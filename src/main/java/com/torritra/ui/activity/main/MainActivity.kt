package com.torritra.ui.activity.main

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.config.AppConfig
import app.contest.ContestCarouselFragment
import app.text2.ThemePreferences
import app.dao.GsonUtils
import app.databinding.DrawerHomeBinding
import app.events.ui.LoggedInEventAdapter
import app.main.BottomSheetStateCallback
import app.main.EventSwitchHandler
import app.main.InjectableBindingActivity
import app.main.MainActivityListObserver
import app.main.MainActivityStatusObserver
import app.main.MainNavigateObserver
import app.main.TabSelectRunnable
import app.ui.SwitchEventAlertDialog
import app.ui.adapters.BottomNavMenuAdapter
import app.ui.base.EventBaseActivity
import app.ui2.ReceptionFragment
import app.util.AppUtils
import app.util.PreferenceStore
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ui.ScreenActionClickListener
import com.google.android.exoplayer2.ui.ScreenClickDispatcher
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torritra.amcoe2023.R
import com.torritra.common.AppFragmentState
import com.torritra.di.Store
import com.torritra.models.TabsModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.event_list.EventListItem
import com.torritra.models.event_list.EventListRequest
import com.torritra.models.livestatus.LiveStatusCallRequest
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.navigate.Profile
import com.torritra.models.statecall.StateCallRequest
import com.torritra.models.statecall.StateCallResponse
import com.torritra.models.user.LoggedInUserDetails
import com.torritra.socket.SocketViewModel
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.WelcomeVideoActivity
import com.torritra.ui.activity.chat.MessageListActivity
import com.torritra.ui.activity.event_list.EventListActivity
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import com.torritra.ui.activity.profile.ProfileActivity
import com.torritra.ui.activity.scan_lead.TalsaRiaActivity
import com.torritra.viewmodels.event_list.EventListViewModel
import com.torritra.viewmodels.navigation.LiveStatusViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import com.torritra.viewmodels.statecall.StateCallViewModel
import com.torritra.viewmodels.user.UserViewModel
import navigation.TabClickListener
import navigation.WeldeTecNavigator
import notification.NotificationListFragment

/**
 * The main screen of an event. The event's sections (the web tabs of the state call) become the
 * bottom tabs, the first four directly and the rest in the menu of the bottom sheet, which also
 * holds the reception page and, for multi-event apps, the other events the user is logged in to.
 * A tab opens its section through AppFragmentState in frameHome. The navigate call (profile,
 * roles, chat), the tag settings and the live status (badges) are loaded with the state call.
 */
class MainActivity : InjectableBindingActivity<DrawerHomeBinding>("MainActivity"), TabClickListener {

    companion object {
        const val DEFAULT_INT = 0
        const val MAX_BOTTOM_TABS = 4

        /**
         * The state call has answered: the state is kept, the toolbar, the people subsections and
         * the tabs are set from it. A first launch also loads the tag settings, the live status and
         * the events the user is logged in to.
         */
        @JvmStatic
        fun handleStateCallResponse(activity: MainActivity, firstLaunch: Boolean, response: CommonResponse<StateCallResponse>) {
            if (response.error != null) {
                activity.dismissProgress()
                AppUtils.showCustomToast(activity, response.error?.message ?: activity.getString(R.string.SOMETHING_WENT_WRONG),
                    activity.window.decorView as ViewGroup, 3000, true)
                return
            }
            val state = response.success?.data
            activity.stateCallResponse3 = state
            activity.stateCallResponse = state
            // The event's checkbox consent (type 2, on the login screen: share my details with all booths) is the
            // lead-scan option that the exhibitor list asks about once (DorteRexResponseObserver, trackConsentChoice).
            ThemePreferences.getInstance(activity)?.putStringSet("${AppConfig.eventId}_LEAD_SCAN_CHECKBOX_OPTION",
                state?.gdpr?.userConsent?.mapNotNullTo(HashSet()) { it?.userConsentSingleTypeId?.takeIf { id -> id == "2" } } ?: HashSet())
            activity.binding.tvNoData.text = state?.eventName ?: ""
            activity.binding.tvPagerTitle.text = state?.eventName ?: ""

            activity.subsectionMetaNames.clear()
            activity.peopleLableList.clear()
            activity.subsectionSortOrders.clear()
            val people = activity.getWebTabs(state)?.firstOrNull { it?.eventSectionMetaName == "PEOPLE" }
            people?.eventSubsections?.forEach {
                activity.subsectionMetaNames.add(it.eventSubectionMetaName ?: "")
                activity.peopleLableList.add(it.label ?: "")
                activity.subsectionSortOrders.add(it.defaultSortOrder ?: "")
            }
            activity.subsections = people?.eventSubsections ?: ArrayList()
            // The event's kind (hybrid, in person), whether it has physical meetings, its on-site member groups (type
            // ONSITE); the user is on site when one of their groups (navigate answer) is an on-site one.
            PreferenceStore.getInstance(activity)?.apply {
                putBoolean("IS_HYBRID", state?.eventType == "HYBRID")
                putBoolean("IS_IN_PERSON", state?.eventType == "IN_PERSON")
                putBoolean("IS_PHYSICAL_MEET", state?.isPhysicalMeet == "YES")
                putString("ON_SITE_GROUPS", state?.memberGroup?.filter { it?.type == "ONSITE" }?.joinToString(",") { it?.id ?: "" } ?: "")
                putBoolean("IS_ON_SITE", AppUtils.isOnSiteGroup(activity, activity.navigateCallResponse?.profile?.groups))
            }

            if (!activity.tabsShown && !AppUtils.getTimeZoneName(activity).isNullOrEmpty()
                && !activity.getWebTabs(state).isNullOrEmpty()) {
                activity.tabsShown = true
                activity.setupBottomTabs()
                activity.setBottomBarVisible(true)
            }
            activity.dismissProgress()
            // agenda (H2): the navigate answer may have come first (both calls start together); the welcome video and
            // the survey tab need both
            if (activity.navigateCallResponse != null) {
                activity.showWelcomeVideo()
                activity.showSurveyTab()
            }

            // The navigate answer may ask for the state again (firstLaunch false) before the first
            // answer came: the first answer that arrives does the first-launch work.
            if (firstLaunch || !activity.firstLaunchDone) {
                activity.firstLaunchDone = true
                activity.navigationCallViewModel.fetchTagSettings()
                activity.updateBottomBar()
                activity.loadLoggedInEvents()
            }
        }
    }

    val binding: DrawerHomeBinding
        get() = mBinding

    var navigator: WeldeTecNavigator? = null

    private val stateCallViewModel: StateCallViewModel by ViewModelLazy(
        StateCallViewModel::class, MainActivityViewModelStoreGetter(this), MainActivityViewModelFactoryGetter(this), { defaultViewModelCreationExtras })
    val navigationCallViewModel: NavigationCallViewModel by ViewModelLazy(
        NavigationCallViewModel::class, MainActivityViewModelStoreGetter2(this), MainActivityViewModelFactoryGetter2(this), { defaultViewModelCreationExtras })
    private val liveStatusViewModel: LiveStatusViewModel by ViewModelLazy(
        LiveStatusViewModel::class, MainActivityViewModelStoreGetter3(this), MainActivityViewModelFactoryGetter3(this), { defaultViewModelCreationExtras })
    @get:JvmName("userViewModelLazy")
    private val userViewModel: UserViewModel by ViewModelLazy(
        UserViewModel::class, MainActivityViewModelStoreGetter4(this), MainActivityViewModelFactoryGetter4(this), { defaultViewModelCreationExtras })
    private val eventListViewModel: EventListViewModel by ViewModelLazy(
        EventListViewModel::class, MainActivityViewModelStoreGetter6(this), MainActivityViewModelFactoryGetter6(this), { defaultViewModelCreationExtras })

    @JvmField var stateCallResponse3: StateCallResponse? = null
    @JvmField var navigateCallResponse: NavigateCallResponse? = null
    @JvmField var profile: Profile? = null
    @JvmField var tabsShown = false
    @JvmField var firstLaunchDone = false
    @JvmField var onboardingStarted = false
    @JvmField var quizReady = false
    @JvmField var loggedInUsersAdapter: LoggedInEventAdapter? = null

    /** Every tab of the event, in the order of the state call. */
    @JvmField var allTabs = ArrayList<TabsModel>()
    /** The tabs shown in the bottom navigation; the others are in the sheet's menu. */
    @JvmField var bottomTabs = ArrayList<TabsModel>()
    @JvmField var bottomNavMenuAdapter: BottomNavMenuAdapter? = null
    @JvmField var pendingTabSelection: TabsModel? = null
    @JvmField var isMoreTabSelected = false
    @JvmField var isWelcomeShown = false
    /** Set before a tab is selected from code, so the selection listener does not open it again. */
    @JvmField var suppressTabSync = false
    @JvmField var bottomSheetSlideOffset = 0f
    @JvmField var bottomBarHandler: Handler? = null
    @JvmField var bottomBarRunnable: Runnable? = null
    @JvmField var bottomBarDelay = 50L

    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    /** Skips one collapse animation of the status bar. */
    var pendingFlag = false
    var bottomBarOffset = 0
    /** The item id of the bottom tab last selected. */
    var selectedTabId = 0
    var unusedFragment: SwitchEventAlertDialog? = null

    val subsectionMetaNames = ArrayList<String>()
    val peopleLableList = ArrayList<String>()
    val subsectionSortOrders = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_main)
        navigator = WeldeTecNavigator(this, R.id.frameHome)
        bottomBarHandler = Handler(Looper.getMainLooper())

        bottomSheetBehavior = BottomSheetBehavior.from(binding.contentContainer)
        bottomSheetBehavior.addBottomSheetCallback(BottomSheetStateCallback(this))
        bottomSheetBehavior.isHideable = true
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        binding.ivZindex.setOnClickListener {
            suppressTabSync = true
            binding.staticBottomNavigationView.bottomNav.selectedItemId = selectedTabId
            suppressTabSync = false
            collapseBottomSheet()
        }
        binding.ivEventBanner.setOnClickListener { selectBottomTabUserProfile() }
        // The toolbar's scan icon (imgTalsaRia): a booth's team member scans attendees' badges as leads.
        binding.headerTextImage.setOnClickListener { startActivity(Intent(this, TalsaRiaActivity::class.java)) }
        // The toolbar's chat (imgChat), notification (imgNotification) and my-meetings (imgMyMeetings) icons.
        binding.headerBackButton.setOnClickListener { startActivity(Intent(this, MessageListActivity::class.java)) }
        binding.headerProfileImage.setOnClickListener {
            NotificationListFragment.newInstance(MainActivity::class.java.simpleName).show(supportFragmentManager, NotificationListFragment.TAG)
        }
        binding.headerFavourite.setOnClickListener {
            startActivity(Intent(this, ViewAllNavigationActivity::class.java).putExtra("LOAD_FRAGMENT", "MEETINGS"))
        }
        binding.btnActionFooter.visibility =
            if (Store.defaultEventType == Store.EventType.MULTI.name) View.VISIBLE else View.GONE
        binding.btnActionFooter.setOnClickListener {
            startActivity(Intent(this, EventListActivity::class.java))
            finish()
        }
        binding.staticBottomNavigationView.bottomNav.setOnItemSelectedListener { item ->
            if (item.itemId < bottomTabs.size) {
                if (!suppressTabSync) openSection(bottomTabs[item.itemId], null)
                selectedTabId = item.itemId
            } else if (!suppressTabSync) {
                toggleBottomSheet()
            }
            suppressTabSync = false
            true
        }
        setBottomBarVisible(false)
        refreshProfile()

        stateCallViewModel.errorData.observe(this, MainActivityListObserver(this, 1))
        navigationCallViewModel.navigateResponse.observe(this, MainNavigateObserver(this, false, 1))
        // A user whose profile has not been through the onboarding (navigate call: profile
        // onboardingDone not YES, as after a first login) fills it in the wizard first, once.
        navigationCallViewModel.navigateResponse.observe(this) { response ->
            val done = response?.success?.data?.profile?.onboardingDone ?: return@observe
            if (!onboardingStarted && !done.equals(getString(R.string.YES_CAPS), true)) {
                onboardingStarted = true
                startActivity(Intent(this, OnBoardingActivity::class.java))
            }
        }
        navigationCallViewModel.tagSettingsResponse.observe(this, MainActivityStatusObserver(this, 1))
        navigationCallViewModel.errorSignal.observe(this, MainActivityStatusObserver(this, 2))
        liveStatusViewModel.liveStatusResponse.observe(this, MainActivityStatusObserver(this, 3))
        eventListViewModel.events.observe(this, MainActivityListObserver(this, 0))
        eventListViewModel.error.observe(this, MainActivityListObserver(this, 1))

        showProgressDialog(this)
        fetchStateCall(true)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        openRequestedTab()
    }

    /**
     * Loads the event's state; the answer reaches handleStateCallResponse with firstLaunch.
     */
    fun fetchStateCall(firstLaunch: Boolean) {
        val request = StateCallRequest()
        request.source = "COMMUNITY"
        request.event_id = AppConfig.eventId
        request.app_version = "1.0.1"
        request.device_type = "ANDROID"
        stateCallViewModel.stateCallResponse.removeObservers(this)
        stateCallViewModel.stateCallResponse.observe(this, MainNavigateObserver(this, firstLaunch, 0))
        stateCallViewModel.loadStateCall(true, AppConfig.eventId, Request(Payload(request)))
    }

    /**
     * Builds the tabs from the event's web tabs: the first four go to the bottom navigation, and
     * when there are more, a last item opens the sheet whose menu lists the rest.
     */
    fun setupBottomTabs() {
        allTabs.clear()
        bottomTabs.clear()
        getWebTabs(stateCallResponse3)?.forEachIndexed { index, webTab ->
            val tab = TabsModel()
            tab.tabId = index
            tab.tabOrignalName = webTab?.eventSectionMetaName
            tab.tabName = webTab?.label
            allTabs.add(tab)
        }
        val menu: Menu = binding.staticBottomNavigationView.bottomNav.menu
        menu.clear()
        val bottomCount = if (allTabs.size > MAX_BOTTOM_TABS + 1) MAX_BOTTOM_TABS else allTabs.size
        for (i in 0 until bottomCount) {
            bottomTabs.add(allTabs[i])
            menu.add(Menu.NONE, i, i, allTabs[i].tabName ?: "").setIcon(R.drawable.ic_no_state)
        }
        val moreTabs = ArrayList(allTabs.subList(bottomCount, allTabs.size))
        if (moreTabs.isNotEmpty()) {
            menu.add(Menu.NONE, bottomCount, bottomCount, getString(R.string.MORE)).setIcon(R.drawable.ic_no_state)
        }
        bottomNavMenuAdapter = BottomNavMenuAdapter(moreTabs, this, this)
        // one span: its rows (inflated with no parent) get the list's width
        binding.recyclerView.layoutManager = GridLayoutManager(this, 1)
        binding.recyclerView.adapter = bottomNavMenuAdapter

        supportFragmentManager.beginTransaction()
            .replace(R.id.content_frame_reception, ReceptionFragment())
            .replace(R.id.layout_inflate, ContestCarouselFragment())
            .commitAllowingStateLoss()

        if (!openRequestedTab() && bottomTabs.isNotEmpty()) {
            openSection(bottomTabs[0], null)
        }
    }

    fun setBottomBarVisible(visible: Boolean) {
        binding.staticBottomNavigationView.root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Opens the tab named by the intent's NavigateTo extra (with the intent's extras as the
     * section's arguments); false when there is none.
     */
    private fun openRequestedTab(): Boolean {
        val name = intent?.getStringExtra("NavigateTo") ?: return false
        if (allTabs.isEmpty()) return false
        navigateToTab(name, intent.extras ?: Bundle())
        intent.removeExtra("NavigateTo")
        return true
    }

    /**
     * Opens the section of the tab whose original name is [name] and marks the tab selected.
     */
    fun navigateToTab(name: String, bundle: Bundle) {
        val tab = allTabs.firstOrNull { it.tabOrignalName == name } ?: return
        openSection(tab, bundle)
        if (bottomTabs.contains(tab)) {
            binding.staticBottomNavigationView.bottomNav.post(TabSelectRunnable(this, tab, 0))
        } else {
            pendingTabSelection = tab
            binding.staticBottomNavigationView.bottomNav.post(TabSelectRunnable(this, tab, 1))
        }
    }

    /**
     * Shows the section of [tab] in frameHome, through its AppFragmentState. RECEPTION is the
     * page of the bottom sheet, which is expanded instead.
     */
    fun openSection(tab: TabsModel, bundle: Bundle?) {
        val args = bundle ?: Bundle()
        args.putString("camefrom", "MainActivity")
        val state = when (tab.tabOrignalName) {
            "RECEPTION" -> {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                return
            }
            "AGENDA" -> AppFragmentState.SESSION_FRAGMENT
            "PEOPLE" -> AppFragmentState.PEOPLE_FRAGMENT
            "VIRTUAL_BOOTH" -> AppFragmentState.VIRTUAL_BOOTH_FRAGMENT
            "ROOMS" -> AppFragmentState.ROOM_FRAGMENT
            "LOUNGE" -> AppFragmentState.LOUNGE_FRAGMENT
            "EVENT_FEED", "FEED" -> AppFragmentState.FEED_FRAGMENT
            "LEADERBOARD" -> AppFragmentState.LEADERBOARD_FRAGMENT
            "MEETINGS" -> AppFragmentState.MY_MEETING_FRAGMENT
            "CONTESTS" -> AppFragmentState.CONTESTS_FRAGMENT
            else -> null
        }
        if (state == null) {
            AppUtils.showCustomToast(this, getString(R.string.SOMETHING_WENT_WRONG), window.decorView as ViewGroup, 3000, true)
            return
        }
        navigator?.resetTo(state, args, false)
        binding.tvNoData.text = tab.tabName ?: ""
        if (::bottomSheetBehavior.isInitialized && bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            collapseBottomSheet()
        }
    }

    /**
     * A tab of the sheet's menu was tapped.
     */
    override fun onTabClicked(tabId: Int?) {
        val tab = allTabs.firstOrNull { it.tabId == tabId } ?: return
        isMoreTabSelected = true
        openSection(tab, null)
    }

    fun toggleBottomSheet() {
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            collapseBottomSheet()
        } else {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    fun collapseBottomSheet() {
        pendingFlag = true
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Shows the logged-in user's picture in the toolbar.
     */
    fun refreshProfile() {
        binding.headerTextImage.visibility =
            if (PreferenceStore.getInstance(this)?.getString("BoothName", "").isNullOrEmpty()) View.GONE else View.VISIBLE
        val thumb = PreferenceStore.getInstance(this)?.getString("LoggedInUserProfileThumb", "") ?: ""
        if (thumb.isNotEmpty()) {
            Glide.with(this).load(thumb).into(binding.ivEventBanner)
        }
    }

    fun selectBottomTabUserProfile() {
        startActivity(Intent(this, ProfileActivity::class.java))
    }

    /**
     * Loads the live status: the notification and chat badges and the live flags.
     */
    fun updateBottomBar() {
        liveStatusViewModel.getLiveStatus(Request(Payload(LiveStatusCallRequest())))
    }

    /**
     * Loads the navigate call again (after the profile or the user's groups changed).
     */
    fun refreshNavigation() {
        navigationCallViewModel.loadNavigation()
    }

    /**
     * Shows the current section again from its start.
     */
    fun refreshList() {
        val tab = bottomTabs.getOrNull(selectedTabId) ?: return
        openSection(tab, null)
    }

    /**
     * The events the user is logged in to, read from the saved users of the organiser's events;
     * only multi-event apps have them.
     */
    fun loadLoggedInEvents() {
        if (Store.defaultEventType != Store.EventType.MULTI.name) return
        val loggedInUsers = loggedInUsers()
        loggedInUsersAdapter = LoggedInEventAdapter(this, AppConfig.eventId, EventSwitchHandler(this, loggedInUsers))
        binding.navigationBar.layoutManager = LinearLayoutManager(this)
        binding.navigationBar.adapter = loggedInUsersAdapter
        eventListViewModel.events.removeObservers(this)
        eventListViewModel.eventListResponse.observe(this) { response ->
            val events = response.success?.data?.eventList ?: return@observe
            eventListViewModel.loadEvents(events.filter { loggedInUsers.containsKey(it.id) })
        }
        eventListViewModel.events.observe(this, MainActivityListObserver(this, 0))
        val request = EventListRequest()
        request.currentPage = 1
        request.limit = 100
        request.organiserId = Integer.parseInt(AppConfig.appId)
        request.type = "ALL"
        request.showOngoingEvent = false
        eventListViewModel.getEventList(Request(Payload(request)))
    }

    private fun loggedInUsers(): HashMap<Int, LoggedInUserDetails?> =
        GsonUtils.fromJson(
            PreferenceStore.getInstance(this)?.getString("MultiEventLoggedInUsersData", ""),
            AppUtils.LoggedInUsersMapType().type
        ) as HashMap<Int, LoggedInUserDetails?>? ?: HashMap()

    /**
     * The user switched to another event (its saved user is now the current one): the main screen
     * starts again for it.
     */
    fun refreshEvent(restart: Boolean) {
        dismissProgress()
        if (restart) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    /**
     * Opens the event's welcome video once per event, when the event has one.
     */
    fun showWelcomeVideo() {
        val video = stateCallResponse3?.eventSettings?.welcomeVideo ?: return
        val key = "WELCOME_VIDEO_SHOWN_" + AppConfig.eventId
        val store = PreferenceStore.getInstance(this) ?: return
        if (video.isEmpty() || isWelcomeShown || store.getBoolean(key, false)) return
        isWelcomeShown = true
        store.putBoolean(key, true)
        val intent = Intent(this, WelcomeVideoActivity::class.java)
        intent.putExtra("SESSION_VIDEO_ID", video)
        if (video.contains("youtu")) {
            intent.putExtra("SESSION_VIDEO_TYPE", getString(R.string.YOUTUBE_PLACEHOLDER))
        }
        startActivity(intent)
    }

    /**
     * The general survey and quiz tab (takeSurveyLayout): the survey as the navigate answer allows it, the quiz as
     * the event's settings do; its labels open the surveys' and the quizzes' lists.
     */
    fun showSurveyTab() {
        val quiz = stateCallResponse3?.eventSettings?.isGeneralQuizVisible == true
        setupSurveyViews(binding.ivShare, binding.tvEventTitle, binding.tvConversationDetail, quiz, quiz,
            binding.commonRecyclveViewLayout, navigateCallResponse)
        // ScreenClickDispatcher of an EventBaseActivity opens the surveys (ScreenClickDispatcher of a MainActivity is the sheet's close)
        binding.tvEventTitle.setOnClickListener(ScreenClickDispatcher(this as EventBaseActivity<*>))
        binding.tvConversationDetail.setOnClickListener(ScreenActionClickListener(this))
    }

    fun getUserViewModel(): UserViewModel = userViewModel

    fun getSocketManager(): SocketViewModel = socketViewModel

    fun getMainViewModel(): SocketViewModel = socketViewModel

    fun showLoader() {
        showProgressDialog(this)
    }

    fun showProgress(show: Boolean) {
        if (show) showProgressDialog(this) else dismissProgress()
    }

    fun hideLoader() {
        dismissProgress()
    }

    fun hideProgress() {
        dismissProgress()
    }

    fun hideProgressDialog() {
        dismissProgress()
    }

    fun onDataLoaded() {
        dismissProgress()
    }

    override fun onBackPressed() {
        if (::bottomSheetBehavior.isInitialized && bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            collapseBottomSheet()
        } else {
            super.onBackPressed()
        }
    }
}
