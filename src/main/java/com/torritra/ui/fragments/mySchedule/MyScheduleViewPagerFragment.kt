/*
 * Builds a tabbed schedule screen and drives a calendar-sync button and a download button on it.
 * On view creation it reads the host activity's state response and a profile stored as JSON in
 * preferences. From these it decides which of the meetings and sessions child fragments get a
 * ViewPager tab, each with a custom tab view. Events arriving over EventBus while the fragment is
 * started update sync flags, onCalendarSyncEvent turns them into a SyncCalendarState, and
 * updateSyncUi renders that state. Download and sync requests go through two view models whose
 * results come back to the observers registered in onCreateView and onViewCreated, so
 * fragmentLayoutBinding must be inflated before any other method uses it.
 */
package com.torritra.ui.fragments.mySchedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.motion.widget.BackgroundDrawableBuilder
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import app.analytics.AnalyticsTracker
import app.context.ContextHelper
import app.databinding.TabsBinding
import app.events.AnalyticsEvent
import app.network.NetworkUtils
import app.schedule2.ActionClickListener
import app.schedule2.ErrorResponseObserver
import app.schedule2.LayoutInflaterHelper
import app.schedule2.MyScheduleMeetingsFragment
import app.schedule2.MyScheduleSessionFragment
import app.schedule2.ScheduleResponseObserver
import app.ui.adapters.FeedFilterPagerAdapter
import app.config.AppConfig
import app.socket.SettingsHelper
import app.ui.base.EventBaseActivity
import app.util.AppUtils
import app.util.DateFormatter
import app.util.PreferenceStore
import app.util.ProfileType
import app.belvavia.ClickHandler
import com.google.gson.Gson
import com.torritra.amcoe2023.R
import com.torritra.analytics.AnalyticsEnum
import com.torritra.di.Store
import com.torritra.listeners.DownloadFormatListener
import com.torritra.listeners.SyncCalendarListener
import com.torritra.models.FragmentWithTitle
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.mySchedule.DownloadRequest
import com.torritra.models.navigate.Profile
import com.torritra.viewmodels.calendarsync.CalendarSyncViewModel
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Implements the download-format and sync-calendar listener callbacks itself, so the button
 * handlers built in onViewCreated receive this fragment.
 */
class MyScheduleViewPagerFragment : LayoutInflaterHelper(), DownloadFormatListener,
    SyncCalendarListener {
    /**
     * Set to true only when onCalendarSyncEvent picks RE_SYNC_REQUIRED, and sent to analytics as
     * "Y" or "N".
     */
    var isResync = false
    /**
     * Recomputed on every EventBus event as hasReSyncItems OR hasSyncItems, so a value from either
     * child source is enough.
     */
    var itemsPresent = false
    /**
     * Three-valued: null means no value has been received, true leads to RE_SYNC_REQUIRED and
     * false to ALREADY_IN_SYNC; copied from the event's isCOO.
     */
    var hasSyncRequiredFlag: Boolean? = null
    /**
     * Stays null until a session-sourced event arrives, and while it is null onCalendarSyncEvent
     * leaves the button's visibility and the stored state unchanged.
     */
    private var isCalendarSyncEnabled: Boolean? = null
    /**
     * Taken from isMeetingAvailable on meetings-sourced events only.
     */
    private var hasReSyncItems = false
    /**
     * Taken from isScheduleAvailable on session-sourced events only.
     */
    private var hasSyncItems = false

    lateinit var fragmentLayoutBinding: TabsBinding
    val weldeTecViewModel: WeldeTecViewModel by viewModels()
    val calendarSyncViewModel: CalendarSyncViewModel by viewModels()

    enum class SyncCalendarState {
        RE_SYNC_REQUIRED,
        DISABLED,
        ALREADY_IN_SYNC,
        SYNC_REQUIRED,
        NONE
    }

    /**
     * Starts as NONE, and both updateSyncUi and onCalendarSyncEvent overwrite it.
     */
    var syncCalendarState = SyncCalendarState.NONE

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Stores the state and restyles the secondary icon button and the tabsHeader banner; the
     * banner is shown only for RE_SYNC_REQUIRED, or for SYNC_REQUIRED when hasSyncRequiredFlag is
     * true.
     */
    fun updateSyncUi(state: SyncCalendarState) {
        // Re-enables the button first so that only DISABLED leaves it disabled, even after an
        // earlier DISABLED call.
        fragmentLayoutBinding.hdsButtonSecondaryIcon.updateEnabledState(true)
        syncCalendarState = state
        when (state) {
            SyncCalendarState.DISABLED -> {
                fragmentLayoutBinding.hdsButtonSecondaryIcon.updateEnabledState(false)
                fragmentLayoutBinding.tabsHeader.visibility = View.GONE
            }

            SyncCalendarState.ALREADY_IN_SYNC -> {
                fragmentLayoutBinding.hdsButtonSecondaryIcon.setDrawableTintColor(getString(R.string.ACCENT_COLOR))
                fragmentLayoutBinding.tabsHeader.visibility = View.GONE
            }

            SyncCalendarState.SYNC_REQUIRED -> {
                fragmentLayoutBinding.hdsButtonSecondaryIcon.setDrawableTintColor(getString(R.string.ACCENT_COLOR))
                // When this state comes from onCalendarSyncEvent the flag is null, so on that path
                // the banner stays hidden.
                if (hasSyncRequiredFlag == true) {
                    // Gives the banner the same background that the RE_SYNC_REQUIRED branch uses.
                    fragmentLayoutBinding.tabsHeader.background = BackgroundDrawableBuilder.build(
                        ContextHelper.getColorCompat(
                            requireContext(),
                            R.color.color_ef574c
                        ),
                        this.resources.getDimension(
                            R.dimen._500sdp
                        ),
                        0,
                        ContextHelper.getColorCompat(
                            requireContext(),
                            R.color.color_20_black
                        ),
                        1
                    )
                    fragmentLayoutBinding.tabsHeader.visibility = View.VISIBLE
                    fragmentLayoutBinding.titleText.text = ""
                } else {
                    fragmentLayoutBinding.tabsHeader.visibility = View.GONE
                }
            }

            SyncCalendarState.RE_SYNC_REQUIRED -> {
                fragmentLayoutBinding.hdsButtonSecondaryIcon.setDrawableTintColor(getString(R.string.ACCENT_COLOR))
                fragmentLayoutBinding.tabsHeader.background = BackgroundDrawableBuilder.build(
                    ContextHelper.getColorCompat(
                        requireContext(),
                        R.color.color_ef574c
                    ),
                    this.resources.getDimension(
                        R.dimen._500sdp
                    ),
                    0,
                    ContextHelper.getColorCompat(
                        requireContext(),
                        R.color.color_20_black
                    ),
                    1
                )
                fragmentLayoutBinding.tabsHeader.visibility = View.VISIBLE
                fragmentLayoutBinding.titleText.text = ""
            }
            else -> {
                // no-op
            }
        }
    }

    /**
     * Logs the click before checking connectivity, so it is tracked even offline; the sync result
     * or error arrives through the syncResponse and errorResponse observers set in onCreateView.
     */
    override fun onConfirmSyncClicked() {
        trackSyncEvent("click confirm sync", isResync, itemsPresent)
        if (NetworkUtils.isConnected(requireContext())) {
            // The request carries an empty Payload.
            calendarSyncViewModel.syncCalendar(Request<Any>().apply { payload = Payload() })
        } else {
            // The offline message is shown against the activity's decor view.
            AppUtils.showCustomToast(
                requireActivity(),
                getString(R.string.NO_INTERNET_CONNECTION),
                requireActivity().window.decorView as ViewGroup
            )
        }
    }

    /**
     * Cancelling only records analytics.
     */
    override fun onCancelSyncClicked() {
        trackSyncEvent("click cancel sync", isResync, itemsPresent)
    }

    /**
     * Records the click, then opens a fixed help article in a custom tab.
     */
    override fun onSyncInstructionClicked() {
        trackSyncEvent("click sync instruction", isResync, itemsPresent)
        AppUtils.openUrlInCustomTab(
            requireActivity(),
            "https://help.example/en/articles/6059321-how-to-manage-your-event-schedule"
        )
    }

    /**
     * @param eventName CalendarSync event to track
     * @param isResync to attach boolean param in [jsonObject]
     * @param itemsPresent to attach boolean param in [jsonObject]
     * @return Unit
     */
    fun trackSyncEvent(
        eventName: String,
        isResync: Boolean,
        itemsPresent: Boolean
    ) {
        // The Bundle stays empty; all event properties travel in the JSON object.
        val params = Bundle()
        val jsonObject = JSONObject()
        // For example, isResync true with itemsPresent false gives {"is resync":"Y","items
        // present":"N"}.
        jsonObject.put("is resync", if (isResync) "Y" else "N")
        jsonObject.put("items present", if (itemsPresent) "Y" else "N")
        println("Tag session amplitude - $jsonObject")
        // Sends the event in Amplitude mode, with this class's simple name passed alongside the
        // event name.
        AnalyticsTracker(16).trackEvent(
            requireActivity(),
            AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), eventName,
            MyScheduleViewPagerFragment::class.java.simpleName, params, jsonObject
        )
    }

    /**
     * @param eventName download calendar event to track
     * @param format to attach download calendar format in [jsonObject]
     * @return Unit
     */
    fun trackAmplitudeEvent(
        eventName: String,
        format: String?
    ) {
        val bundle = Bundle()
        val jsonObject = JSONObject()
        // The format is attached only for the "select download format" event with a non-null
        // format; any other event is sent with an empty JSON object.
        if (eventName == "select download format" && format != null) {
            jsonObject.put("format", format)
        }

        println("Tag session amplitude - $jsonObject")
        AnalyticsTracker(16).trackEvent(
            requireActivity(),
            AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
            eventName,
            MyScheduleViewPagerFragment::class.java.simpleName,
            bundle,
            jsonObject
        )
    }

    /**
     * Tracks the chosen format, then builds a DownloadRequest from the device time zone id and the
     * format, wrapped in Request and Payload.
     */
    override fun downloadCalendar(format: String) {
        trackAmplitudeEvent("select download format", format)
        val downloadRequest = DownloadRequest()
        downloadRequest.timeZone = DateFormatter.getTimeZone(requireContext()).id
        downloadRequest.format = format
        val request = Request(Payload(downloadRequest))
        if (NetworkUtils.isConnected(requireContext())) {
            // The progress dialog is shown only when the host is an EventBaseActivity; the
            // download result comes back through the downloadResult observer.
            if (requireActivity() is EventBaseActivity<*>) {
                (requireActivity() as EventBaseActivity<*>).showProgressDialog(requireContext())
            }
            weldeTecViewModel.getExhibitorDownloadedContent(Store.baseUrl, request)
        } else {
            val activity = requireActivity()
            val message = requireContext().getString(R.string.NO_INTERNET_CONNECTION)
            // Offline, a toast is shown only if the string resource is non-empty.
            if (message.isNotEmpty()) {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Builds the tab list, attaches it to the pager and the tab strip, and sets up the buttons;
     * the list stays empty when the host is not an EventBaseActivity or has no stateCallResponse.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val baseActivity = requireActivity()
        val fragmentWithTitleList = ArrayList<FragmentWithTitle>()
        if (baseActivity is EventBaseActivity<*>) {
            val stateCallResponse = baseActivity.stateCallResponse
            val preferenceStore = PreferenceStore.getInstance(requireContext())
            // Without a preference store the JSON stays empty, so navigateData becomes null and
            // neither tab is shown.
            var navigateJson = ""
            if (preferenceStore != null) {
                navigateJson = SettingsHelper.getPreference(AppConfig, "NAVIGATE_NEW_DATA_", preferenceStore, "")
            }
            // Stored profile that can't be parsed is treated as missing
            val navigateData: Profile? = if (navigateJson.isNotEmpty()) {
                try {
                    Gson().fromJson<Profile>(navigateJson, ProfileType().type)
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }
            if (stateCallResponse != null) {
                val webTabs = baseActivity.getWebTabs(stateCallResponse)
                //region determine tabs
                val showSessions = webTabs?.singleOrNull {
                    it?.eventSectionMetaName == "AGENDA"
                }?.let { tabs ->
                    navigateData?.let { it ->
                        baseActivity.hasVisibleGroup(
                            tabs.visibleTo,
                            it
                        )
                    }
                } ?: false

                val showMyMeetings = webTabs?.singleOrNull {
                    it?.eventSectionMetaName == "MEETINGS"
                }?.let { tabs ->
                    navigateData?.let { it ->
                        baseActivity.hasVisibleGroup(
                            tabs.visibleTo,
                            it
                        )
                    }
                } ?: false
                //endregion determine tabs

                if (showMyMeetings) {
                    // Meetings is added before sessions, so it is tab 0 when both are shown; its
                    // title comes from the stored MEETING_TAB_TITLE, falling back to the string
                    // resource.
                    fragmentWithTitleList.add(
                        FragmentWithTitle(
                            PreferenceStore.getInstance(requireContext())
                                ?.getString("MEETING_TAB_TITLE", resources.getString(R.string.MEETINGS)).toString(),
                            MyScheduleMeetingsFragment()
                        )
                    )
                }

                if (showSessions) {
                    fragmentWithTitleList.add(
                        FragmentWithTitle(
                            PreferenceStore.getInstance(requireContext())
                                ?.getString("SCHEDULE_TAB_TITLE", resources.getString(R.string.SESSIONS)).toString(),
                            MyScheduleSessionFragment()
                        )
                    )
                }

                // The screen title is set only on this branch.
                fragmentLayoutBinding.includeScreenTitle.txtTitle.text = getString(R.string.MY_SCHEDULE)
            }
        }

        val adapter = FeedFilterPagerAdapter(childFragmentManager, fragmentWithTitleList)
        fragmentLayoutBinding.viewPager.adapter = adapter
        // Keeps every other page alive; with both tabs the limit is 1, so neither fragment is torn
        // down when the other is shown.
        fragmentLayoutBinding.viewPager.offscreenPageLimit = adapter.count - 1
        fragmentLayoutBinding.hdsButtonPrimaryImageText.visibility = View.VISIBLE
        // Download results are observed with the activity as owner, so onDestroyView has to remove
        // them, while errors are tied to the view lifecycle.
        weldeTecViewModel.downloadResult.observe(requireActivity(), ScheduleResponseObserver(this, 1))
        weldeTecViewModel.error.observe(viewLifecycleOwner, ErrorResponseObserver(this, 1))
        fragmentLayoutBinding.run {
            viewPager.also { viewPager ->
                tabLayout.setupWithViewPager(viewPager)

                // The adapter was assigned just above, so the non-null assertion holds.
                for (i in 0 until viewPager.adapter?.count!!) {
                    val textView = tabLayout.getTabAt(i)?.text
                    val rootView = this@MyScheduleViewPagerFragment.layoutInflater.inflate(
                        R.layout.tab_custom_textview,
                        null
                    )
                    val title = rootView.findViewById<TextView>(R.id.tab_tittle)
                    title.text = textView
                    tabLayout.getTabAt(i)?.customView = title
                }
            }
            viewPager.addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })

            // Hides the nested pager from the included layout; the tabs use the binding's
            // top-level viewPager.
            fragmentLayoutBinding.includeViewPager.viewPager.visibility = View.GONE
            fragmentLayoutBinding.hdsButtonPrimaryImageText.setOnClickListener(
                ClickHandler(this@MyScheduleViewPagerFragment)
            )

            fragmentLayoutBinding.hdsButtonSecondaryIcon.setOnClickListener(
                ActionClickListener(this@MyScheduleViewPagerFragment)
            )

            // The sync button starts disabled with the banner hidden until an EventBus event sets
            // a state.
            updateSyncUi(SyncCalendarState.DISABLED)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with contextWrapper rather than the given inflater, and with no parent.
        fragmentLayoutBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(contextWrapper),
                R.layout.fragment_layout,
                null,
                false
            )
        // Sync results and errors are scoped to the view lifecycle; the second argument
        // distinguishes them from the download observers, which pass 1.
        calendarSyncViewModel.syncResponse.observe(
            viewLifecycleOwner,
            ScheduleResponseObserver(
                this,
                0
            )
        )
        calendarSyncViewModel.errorResponse.observe(
            viewLifecycleOwner,
            ErrorResponseObserver(
                this,
                0
            )
        )
        return fragmentLayoutBinding.root
    }

    /**
     * Clears the sync view model's disposables and removes the activity-scoped download observer,
     * which would otherwise outlive this view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        calendarSyncViewModel.disposables.clear()
        weldeTecViewModel.downloadResult.removeObservers(requireActivity())
    }

    override fun onStart() {
        super.onStart()
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread, because it touches views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCalendarSyncEvent(analyticsEvent: AnalyticsEvent?) {
        "EVENT->$analyticsEvent"
        analyticsEvent?.run {
            // The event's source picks which flags change; an event from any other source changes
            // no flag, but the state is still recomputed below.
            when (analyticsEvent.source) {
                MyScheduleSessionFragment::class.java.simpleName -> {
                    isCalendarSyncEnabled = analyticsEvent.isAllowCalSync
                    hasSyncRequiredFlag = analyticsEvent.isCOO
                    hasSyncItems = analyticsEvent.isScheduleAvailable
                }

                MyScheduleMeetingsFragment::class.java.simpleName -> {
                    hasReSyncItems = analyticsEvent.isMeetingAvailable
                }
            }
        }
        itemsPresent = hasReSyncItems || hasSyncItems
        // With sync enabled, the state is chosen as follows: no items and a null flag give
        // DISABLED; items with a null flag give SYNC_REQUIRED; a true flag gives RE_SYNC_REQUIRED
        // and a false flag ALREADY_IN_SYNC, whether or not items exist.
        when (isCalendarSyncEnabled) {
            false -> {
                fragmentLayoutBinding.hdsButtonSecondaryIcon.visibility = View.GONE
            }
            true -> {
                fragmentLayoutBinding.hdsButtonSecondaryIcon.visibility = View.VISIBLE
                syncCalendarState = if (!itemsPresent && hasSyncRequiredFlag == null) {
                    isResync = false
                    SyncCalendarState.DISABLED
                } else {
                    when (hasSyncRequiredFlag) {
                        null -> {
                            isResync = false
                            SyncCalendarState.SYNC_REQUIRED
                        }
                        true -> {
                            isResync = true
                            SyncCalendarState.RE_SYNC_REQUIRED
                        }
                        false -> {
                            isResync = false
                            SyncCalendarState.ALREADY_IN_SYNC
                        }
                    }
                }
            }
            else -> {
                /* no-op */
            }
        }
        // Runs even when isCalendarSyncEnabled is false or null, and then re-renders the
        // previously stored state.
        updateSyncUi(syncCalendarState)
    }
}
