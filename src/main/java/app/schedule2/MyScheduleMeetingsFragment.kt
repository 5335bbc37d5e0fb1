/*
 * Displays a paged list of meetings loaded through MeetingsViewModel, and shows an empty-state
 * overlay when no meetings are loaded. onViewCreated resets the paging fields and wraps the
 * meetings list in a MyScheduleAdapter. It then calls loadMeetings and wires the refresh, filter
 * and scroll listeners, several of which are built with the fragment itself. loadMeetings sends a
 * request built from offset and the stored time zone, and uses observersAttached to bind the
 * response and error observers at most once per view. Between onStart and onDestroyView the
 * fragment is registered on the default EventBus, where it reacts to hour-format and time-zone
 * change messages.
 */
package app.schedule2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.graphics.BlendModeCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.config.AppConfig
import app.contest.ApiResponseObserver
import app.context.ContextHelper
import app.databinding.ShimmerListBaseBinding
import app.dispatch.ActionDispatcher2
import app.events.MessageEvent
import app.events.ScrollStateEvent
import app.weldetec.ResponseObserver
import androidx.core.graphics.BlendModeColorFilterCompat
import app.listeners.ScrollStateListener
import listeners.ActionListener
import app.network.NetworkUtils
import app.refresh.SwipeRefreshHandler
import app.schedule.MyScheduleAdapter
import app.extensions.MathUtils
import app.socket.SettingsHelper
import app.ui.RadioCheckedListener
import app.ui.base.EventBaseActivity
import app.ui.common.AppNameBuilder
import app.ui.common.PreferenceFactory
import app.util.PreferenceStore
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.meeting.MeetingRequest
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel
import com.torritra.viewmodels.meeting.MeetingJoinViewModel
import com.torritra.viewmodels.meeting.MeetingsViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyScheduleMeetingsFragment : BaseFragment() {
    companion object {
        /**
         * Starting page number, restored whenever the list is reset on a new view or a time-zone
         * change.
         */
        internal const val INITIAL_VALUE = 0
    }

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    internal lateinit var fragmentMyScheduleMeetingsBinding: ShimmerListBaseBinding
    /**
     * Null until onViewCreated runs, and rebuilt for each new view.
     */
    internal var adapter: MyScheduleAdapter? = null
    @JvmField
    internal var page = INITIAL_VALUE
    @JvmField
    internal var isEndReached = false
    @JvmField
    internal var isFetching = false
    /**
     * True once the response and error observers are bound to the current view. It is reset
     * whenever a view is created or destroyed, so each new view gets its own observers.
     */
    internal var observersAttached = false
    /**
     * Offset sent with each meetings request; it starts at 1 rather than INITIAL_VALUE and is set
     * back to 1 whenever the list is reset.
     */
    @JvmField
    internal var offset = 1
    internal var totalPages = 0
    internal val meetingsViewModel: MeetingsViewModel by viewModels()
    internal val interactionViewModel: MeetingInteractionViewModel by viewModels()
    internal val joinViewModel: MeetingJoinViewModel by viewModels()
    @JvmField
    internal var meetings = ArrayList<ListSchedule>()
    /**
     * With no meetings, hides the scroll container and shows the overlay with an empty-room icon,
     * a title naming the meetings tab and a blank description; otherwise it hides the overlay and
     * shows the list.
     */
    internal fun showEmptyState() {
        if (meetings.size == 0) {
            fragmentMyScheduleMeetingsBinding.scrollContainer.visibility = View.GONE
            fragmentMyScheduleMeetingsBinding.rightOverlay.visibility = View.VISIBLE
            // The tab label comes from the host activity only when it is an EventBaseActivity;
            // with any other host the title is formatted with an empty label.
            val tab_MEETINGS_name = if (requireActivity() is EventBaseActivity<*>) (requireActivity() as EventBaseActivity<*>).getTabLabel(
                "MEETINGS"
            ) else ""
            fragmentMyScheduleMeetingsBinding.emptyState.apply {
                iconImage.setImageResource(R.drawable.ic_empty_room)
                titleText.text = getString(R.string.EMPTY_SESSIONS_TITLE, tab_MEETINGS_name)
                descriptionText.text = ""
            }
        } else {
            fragmentMyScheduleMeetingsBinding.rightOverlay.visibility = View.GONE
            fragmentMyScheduleMeetingsBinding.scrollContainer.visibility = View.VISIBLE
        }
    }

    @JvmName("loadMeetings")
    internal fun loadMeetings() {
        // Asks for at most 10 meetings from the current offset; for example, right after a reset
        // offset is 1, so the request covers 10 items from offset 1.
        val meetingData = MeetingRequest().apply {
            limit = 10
            offset = this@MyScheduleMeetingsFragment.offset
            calenderDisplay = ""
        }
        val context = requireContext()
        // Lazily create the shared preference store on first use
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
            val store = PreferenceStore.instance
            if (store != null) {
                // The preference file name starts with this fixed prefix, then the app name after
                // a '_' separator, and is passed with the event id to PreferenceFactory.
                val builder = StringBuilder("TORRITRA_APP_")
                AppNameBuilder.append(context, io.agora.rtc.R.string.app_name, builder, '_')
                store.preferences = PreferenceFactory.create(builder, Store.eventId, context, 0)
            }
        }
        val store = PreferenceStore.instance
        // The time zone is read under the "TimeZoneName_" key with "" as the default; a null store
        // also yields "".
        meetingData.time_zone =
            if (store != null) SettingsHelper.getPreference(AppConfig, "TimeZoneName_", store, "") else ""
        val payload = Payload(meetingData)
        val meetingRequest = Request(payload)
        // Current connectivity is passed along with each request.
        meetingsViewModel.fetchMeetings(NetworkUtils.isNetworkAvailable(requireActivity()), meetingRequest)
        // Keeps repeated calls, such as the reload after a time-zone change, from adding a second
        // pair of observers to the same view.
        if (!observersAttached) {
            observersAttached = true

            // Both observers are tied to viewLifecycleOwner, and the flag is cleared when the view
            // goes away, so the next view binds its own pair.
            meetingsViewModel.response.observe(
                viewLifecycleOwner,
                ApiResponseObserver(
                    this@MyScheduleMeetingsFragment
                )
            )
            meetingsViewModel.error.observe(
                viewLifecycleOwner,
                ResponseObserver(this@MyScheduleMeetingsFragment)
            )
        }
    }

    /**
     * A checked button shows a tick on its right side tinted with appColor; an unchecked one loses
     * all compound drawables. isChecked is set to match in both cases.
     */
    fun updateRadioButtonState(radioBtn: RadioButton, isChecked: Boolean) {
        radioBtn.isChecked = isChecked
        if (isChecked) {
            radioBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_radio_tick, 0)
            val compoundDrawables = radioBtn.compoundDrawables
            // Tint every compound drawable with the app colour
            for (i in compoundDrawables.indices) {
                if (compoundDrawables[i] != null) {
                    // SRC_ATOP paints the drawable's own pixels in the app colour. The left, top
                    // and bottom slots are null because resource 0 was passed for them, so they
                    // are skipped.
                    compoundDrawables[i].colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        ContextHelper.getColorCompat(requireContext(), R.color.appColor),
                        BlendModeCompat.SRC_ATOP
                    )
                }
            }
        } else {
            radioBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    /**
     * Unchecks every RadioButton child except the one with selectedId and removes its tick;
     * children that are not RadioButtons are ignored.
     */
    fun clearOtherRadioButtons(radioGroup: RadioGroup, selectedId: Int) {
        for (i in 0 until radioGroup.childCount) {
            val childAt = radioGroup.getChildAt(i)
            if (childAt is RadioButton && childAt.id != selectedId) {
                updateRadioButtonState(childAt, false)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and attachToParent false; the returned root becomes the
        // fragment's view.
        fragmentMyScheduleMeetingsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.fragment_my_schedule_meetings, null, false
        )
        // Clearing the flag here makes loadMeetings bind observers again for this new view.
        observersAttached = false
        return fragmentMyScheduleMeetingsBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onStart; the isRegistered check avoids unregistering a
        // subscriber that was never registered.
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) org.greenrobot.eventbus.EventBus.getDefault()
            .unregister(this)

        observersAttached = false
        // Clears the view model's disposables when the view is torn down.
        meetingsViewModel.disposables.clear()
    }


    /**
     * Delivered on the main thread, because both branches touch the adapter or start a load that
     * binds observers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent?) {
        when (event?.message) {
            "CHANGE_IN_HR_FORMAT" -> {
                // An hour-format change only redraws the rows; no data is fetched again.
                adapter?.notifyDataSetChanged()
            }

            "CHANGE_IN_TIMEZONE_FORMAT" -> {
                // A time-zone change drops the loaded meetings and restarts from offset 1, so
                // every page is requested again with the new time zone.
                offset = 1
                page = INITIAL_VALUE
                meetings.clear()
                isEndReached = false
                isFetching = false
                loadMeetings()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Guarded because onStart can run several times while the fragment lives, and EventBus
        // throws when the same subscriber registers twice.
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment instance and its fields can outlive a destroyed view, so paging state is
        // reset for each new view.
        offset = 1
        page = INITIAL_VALUE
        meetings.clear()
        isEndReached = false
        isFetching = false
        observersAttached = false
        // The adapter receives the meetings list, the interaction and join view models and the
        // view lifecycle; its empty-list callback runs showEmptyState again.
        adapter = MyScheduleAdapter(
            myScheduleMeetingList = meetings,
            activity = requireActivity(),
            context = requireContext(),
            arrayListOf(),
            interactionViewModel = interactionViewModel,
            joinViewModel = joinViewModel,
            lifecycleOwner = viewLifecycleOwner,
            callback = object : ActionListener {
                override fun onAction() {}
            },
            checkForEmptyList = { newCount ->
                INITIAL_VALUE; showEmptyState()
            },
            screenName = MyScheduleMeetingsFragment::class.java.simpleName
        )
        fragmentMyScheduleMeetingsBinding.shimmerList.adapter = adapter

        // The first load runs once the adapter is set on the list.
        loadMeetings()

        // Pull to refresh
        fragmentMyScheduleMeetingsBinding.refreshLayout.setColorSchemeColors(
            ContextHelper.getColorCompat(
                requireContext(), R.color.appColor
            )
        )
        // The refresh handler is constructed with the fragment itself.
        fragmentMyScheduleMeetingsBinding.refreshLayout.setOnRefreshListener(SwipeRefreshHandler(this))

// Initialize the first radio button as checked if needed
        if (fragmentMyScheduleMeetingsBinding.filterGroup.childCount > 0) {
            val firstButton = fragmentMyScheduleMeetingsBinding.filterGroup.getChildAt(0) as RadioButton
            firstButton.isChecked = true
            updateRadioButtonState(firstButton, true)
            clearOtherRadioButtons(fragmentMyScheduleMeetingsBinding.filterGroup, firstButton.id)
        }

// Using the custom RadioCheckedListener class
        fragmentMyScheduleMeetingsBinding.filterGroup.setOnCheckedChangeListener(RadioCheckedListener(this))

        // Posts a ScrollStateEvent with enabled=false while the container can still scroll down
        // and enabled=true once it cannot, for other EventBus subscribers.
        MathUtils.setOnScrollStateListener(
            fragmentMyScheduleMeetingsBinding.scrollContainer, object : ScrollStateListener {
                override fun onScrollStateChanged(canScrollDown: Boolean) {
                    // Handle scroll state changes
                    if (canScrollDown) {
                        val tabScrollEvent = ScrollStateEvent().apply { enabled = false }
                        org.greenrobot.eventbus.EventBus.getDefault().post(tabScrollEvent)
                    } else if (!canScrollDown) {
                        val tabScrollEvent = ScrollStateEvent().apply { enabled = true }
                        org.greenrobot.eventbus.EventBus.getDefault().post(tabScrollEvent)
                    }
                }
            })
        // Scroll position changes go to ActionDispatcher2, which is built with this fragment.
        fragmentMyScheduleMeetingsBinding.scrollContainer.setOnScrollChangeListener(ActionDispatcher2(this))
    }

}
