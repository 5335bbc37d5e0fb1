/*
 * Builds MainActivity's home page. onViewCreated gives each list its layout, attaches
 * ResponseObserver4 and DashboardObserver to each section's view model with a kind number, starts
 * the sponsor banner on its own timer, then starts the first load through the swipe-refresh
 * handler and loadExhibitors. The load methods only send requests, and results come back through
 * those observers, so the observers must be attached first. The event banner instead uses an Rx
 * subscription held in disposables. onDestroyView cancels both timers, clears the subscriptions
 * and drops the binding, which is why later callbacks check the binding for null.
 */
package app.ui2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.adapters.ExhibitorListAdapter
import app.analytics.AnalyticsTracker
import app.base.SwipeRefreshHandler
import app.click.ClickActionHandler
import app.databinding.SessionDetailBinding3
import app.exhibitor.engage.ActionRunnable
import app.network.NetworkUtils
import app.rx.addTo
import app.ui.adapters.MultiActionClickListener
import app.ui.sponsor.SponsorBannerController
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.button.HDSCustomThemeButton
import com.torritra.hdscomponents.textview.HDSHeadingTextView
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorsItem
import com.torritra.models.eventbanner.EventBannerRequest
import com.torritra.models.leaderboard.LeaderBoardRequest
import com.torritra.models.leaderboard.LeaderBoardUsersItem
import com.torritra.models.meeting.MeetingRequest
import com.torritra.models.roomresponse.RoomRequest
import com.torritra.models.session.AgendaItemItem
import com.torritra.models.session.SessionRequest
import com.torritra.models.speakers.SpeakerRequest
import com.torritra.models.statecall.StateCallResponse
import com.torritra.models.statecall.WebTabItem
import com.torritra.ui.activity.main.MainActivity
import com.torritra.common.AppFragmentState
import com.torritra.viewmodels.exhibitor.ExhibitorListViewModel
import com.torritra.viewmodels.leaderboard.LeaderBoardViewModel
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel
import com.torritra.viewmodels.meeting.MeetingJoinViewModel
import com.torritra.viewmodels.meeting.MeetingsViewModel
import com.torritra.viewmodels.room.RoomViewModel
import com.torritra.viewmodels.session.SessionViewModel
import com.torritra.viewmodels.speaker.SpeakerViewModel
import com.torritra.viewmodels.statecall.StateCallViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Timer
import java.util.TimerTask

/**
 * The reception (home) page in MainActivity's bottom sheet: the event's banners turning on a timer,
 * the event header, the sponsor ads, the live and featured sessions, rooms, my meetings, featured
 * speakers, the exhibitor sections and the top of the leaderboard. Pull to refresh reloads them
 * (SwipeRefreshHandler kind 2); the observers in DashboardObserver and ResponseObserver4 fill them.
 */
class ReceptionFragment : InjectedFragment() {
    /**
     * Nullable: set in onCreateView and set to null in onDestroyView, so code that runs after the
     * view is gone sees null and must check.
     */
    @JvmField
    var binding: SessionDetailBinding3? = null

    /** Set on attach; MultiActionClickListener reads it. */
    @JvmField
    var context: Context? = null

    /**
     * The "camefrom" argument read in onCreateView; it is empty when the argument is missing.
     */
    var sourceTag = ""
    /**
     * Declared val, so the list object is never replaced and only its contents change; the same
     * holds for the next two lists.
     */
    val featuredSessions = ArrayList<AgendaItemItem?>()
    val agendaSessions = ArrayList<AgendaItemItem?>()
    val leaderBoardUsers = ArrayList<LeaderBoardUsersItem>()
    /**
     * Cancelled at the start of loadEventBanner and in onDestroyView.
     */
    var timer: Timer? = null
    var sliderTask: AutoScrollTask? = null
    /**
     * Created in onViewCreated, handed to SponsorBannerController and cancelled in onDestroyView.
     */
    private var sponsorTimer: Timer? = null
    /**
     * Holds the event-banner subscription. clear() in onDestroyView disposes it but leaves the
     * container usable when the view is created again.
     */
    private val disposables = CompositeDisposable()
    /**
     * Supplies the apiService that loadEventBanner calls directly, bypassing the view models.
     */
    private val analyticsTracker = AnalyticsTracker()

    private val sessionViewModel: SessionViewModel by viewModels()
    /**
     * A second SessionViewModel stored under LIVE_AGENDA_KEY, so it is a separate instance from
     * sessionViewModel and live and featured session responses stay apart.
     */
    private val liveSessionViewModel: SessionViewModel by lazy {
        ViewModelProvider(this).get(LIVE_AGENDA_KEY, SessionViewModel::class.java)
    }
    private val roomViewModel: RoomViewModel by viewModels()
    private val speakerViewModel: SpeakerViewModel by viewModels()
    private val meetingsViewModel: MeetingsViewModel by viewModels()
    private val leaderBoardViewModel: LeaderBoardViewModel by viewModels()
    private val exhibitorListViewModel: ExhibitorListViewModel by viewModels()
    private val stateCallViewModel: StateCallViewModel by viewModels()
    /**
     * Kept as Lazy objects rather than delegates, so each view model is created only when its
     * value is first read.
     */
    val meetingInteractionVmLazy = viewModels<MeetingInteractionViewModel>()
    val meetingJoinVmLazy = viewModels<MeetingJoinViewModel>()

    /**
     * Null while the fragment is not attached; mContext below throws in that case instead.
     */
    val hostActivity: Activity?
        get() = activity
    val mContext: Context
        get() = requireContext()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with an inflater built from requireContext(), not with the inflater passed in.
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.layout_reception_main, container, false)
        sourceTag = arguments?.getString("camefrom") ?: ""
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The local copy shadows the field; when the binding is already null, the view setup is
        // skipped.
        val binding = binding ?: return
        // These four rows scroll horizontally; the speaker and tag lists below are vertical.
        for (recycler in listOf(binding.dateRecycler, binding.slotRecycler, binding.sessionRecycler, binding.itemRecycler)) {
            recycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        }
        binding.speakerRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.tagRecycler.layoutManager = LinearLayoutManager(requireContext())

        // The second argument tells the shared observer class which response it receives.
        // DashboardObserver kind 0 is used for both the meetings error and the leaderboard error.
        sessionViewModel.sessionResponse.observe(viewLifecycleOwner, ResponseObserver4(this, 1))
        sessionViewModel.error.observe(viewLifecycleOwner, ResponseObserver4(this, 3))
        liveSessionViewModel.sessionResponse.observe(viewLifecycleOwner, ResponseObserver4(this, 2))
        exhibitorListViewModel.exhibitorsPaged.observe(viewLifecycleOwner, ResponseObserver4(this, 0))
        meetingsViewModel.response.observe(viewLifecycleOwner, DashboardObserver(this, 1))
        meetingsViewModel.error.observe(viewLifecycleOwner, DashboardObserver(this, 0))
        speakerViewModel.speakersResponse.observe(viewLifecycleOwner, DashboardObserver(this, 2))
        roomViewModel.roomResponse.observe(viewLifecycleOwner, DashboardObserver(this, 3))
        leaderBoardViewModel.response.observe(viewLifecycleOwner, DashboardObserver(this, 4))
        leaderBoardViewModel.error.observe(viewLifecycleOwner, DashboardObserver(this, 0))

        // A fresh Timer is made for each view, because the previous one was cancelled in
        // onDestroyView.
        sponsorTimer = Timer()
        SponsorBannerController().showSponsorBanner(viewLifecycleOwner, stateCallViewModel, requireActivity(), requireContext(), "RECEPTION", binding.loadingState.viewPager, sponsorTimer)

        val refreshHandler = SwipeRefreshHandler(this)
        binding.refreshLayout.setOnRefreshListener(refreshHandler)
        // The first load goes through the same section checks as a pull to refresh.
        refreshHandler.onRefresh()
        loadExhibitors()
        // The live sessions' "view all" (txtViewAllLiveSessions): what's happening now, in the main screen's section frame.
        binding.closeButton.setOnClickListener {
            (hostActivity as? MainActivity)?.apply { navigator?.resetTo(AppFragmentState.HAPPENING_NOW_FRAGMENT, Bundle(), false); collapseBottomSheet() }
        }
    }

    /**
     * mobileWebTab wins whenever it is non-null, even when empty; webTab is used only when it is
     * null. A null response gives null.
     */
    fun getWebTabs(response: StateCallResponse?): List<WebTabItem?>? = response?.mobileWebTab ?: response?.webTab

    /** The event's banners (event-banner) into the pager; ResponseObserver4 kind 4 shows them. */
    fun loadEventBanner() {
        // A cancelled Timer accepts no new tasks, so banner scrolling needs a new Timer once the
        // banners arrive; this stops the old one turning the pager meanwhile.
        timer?.cancel()
        binding?.loadingBar?.visibility = View.VISIBLE
        // Work runs on the io scheduler and results arrive on the main thread. On success,
        // ResponseObserver4 kind 4 is called by hand only if the view still exists. On error, only
        // the loading bar is hidden.
        analyticsTracker.apiService.getEventBanner(Request(Payload(EventBannerRequest())))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ if (binding != null) ResponseObserver4(this, 4).onChanged(it) },
                { binding?.loadingBar?.visibility = View.GONE })
            .addTo(disposables)
    }

    fun loadRooms() {
        // First page only, at most SECTION_LIMIT (10) rooms, live ones only.
        roomViewModel.fetchRoom(true, Request(Payload(RoomRequest(page = 1, limit = SECTION_LIMIT, showLive = "YES"))))
    }

    /** Featured sessions. */
    fun loadSessions() {
        // The first flag is the current network state here, while rooms, speakers and exhibitors
        // always pass true.
        sessionViewModel.fetchSessions(NetworkUtils.isNetworkAvailable(requireContext()), Request(Payload(SessionRequest())))
    }

    /** Sessions live now. */
    fun loadAgenda() {
        liveSessionViewModel.fetchSessions(true, Request(Payload(SessionRequest(sendLiveAgenda = "YES"))))
    }

    fun loadLeaderboard() {
        val request = LeaderBoardRequest()
        // Asks for the top users: page 1, at most SECTION_LIMIT.
        request.topUsers = "YES"
        request.currentPage = 1
        request.limit = SECTION_LIMIT
        leaderBoardViewModel.fetchLeaderBoard(NetworkUtils.isNetworkAvailable(requireContext()), Request(Payload(request)))
    }

    /** Featured speakers. */
    fun loadSpeakers() {
        val request = SpeakerRequest()
        request.page = 1
        request.limit = SECTION_LIMIT
        request.featured = true
        speakerViewModel.loadSpeakers(true, Request(Payload(request)))
    }

    fun loadMeetings() {
        val request = MeetingRequest()
        request.limit = SECTION_LIMIT
        // Offset 0 with limit 10 gives the first ten meetings.
        request.offset = 0
        meetingsViewModel.fetchMeetings(NetworkUtils.isNetworkAvailable(requireContext()), Request(Payload(request)))
    }

    fun loadExhibitors() {
        exhibitorListViewModel.loadExhibitors(true, Request(Payload(ExhibitorListRequest(page = 1, limit = SECTION_LIMIT))))
    }

    /**
     * The event's name in the header; its link opens the about-event screen. The sections that
     * load from a tab carry that tab's name.
     */
    fun bindEventInfo() {
        // Returns without change when the host is not MainActivity, it has no state response yet,
        // or the view is gone.
        val main = hostActivity as? MainActivity ?: return
        val state = main.stateCallResponse ?: return
        val header = binding?.toolbar ?: return
        header.tvHeading.text = state.eventName ?: ""
        // ClickActionHandler receives the state response the header was built from.
        header.tvViewAll.setOnClickListener(ClickActionHandler(this, state))
        binding?.itemCurrency?.text = main.getTabLabel("ROOMS")
        binding?.labelText?.text = main.getTabLabel("MEETINGS")
        binding?.subtitleText?.text = main.getSubsectionLabel("PEOPLE", "SPEAKERS")
        binding?.sectionText?.text = main.getTabLabel("LEADERBOARD")
        // The other sections' "view all" open their tab's section.
        for ((viewAll, tabName) in listOf(binding?.quinaryButton to "AGENDA", binding?.tertiaryButton to "ROOMS",
                binding?.secondaryButton to "MEETINGS", binding?.quaternaryButton to "PEOPLE", binding?.primaryButton to "LEADERBOARD")) {
            // Matches by tabOrignalName and takes the first tab with that name. When no tab
            // matches, the click does nothing.
            viewAll?.setOnClickListener { main.allTabs.firstOrNull { it.tabOrignalName == tabName }?.let { main.openSection(it, null) } }
        }
    }

    /**
     * One exhibitor section under [container]: its label, a link to the full list (the booth list of
     * the section's categories) and a row of the exhibitors of those categories; the booth section
     * ([isBooth]) and a section without categories show every exhibitor.
     */
    fun buildExhibitorSection(
        exhibitors: ArrayList<ExhibitorsItem>?,
        container: LinearLayout?,
        label: String,
        filters: ArrayList<String?>,
        position: Int,
        isBooth: Boolean,
        eventSectionId: Int?,
        subsectionId: Int?
    ) {
        // A null list counts as empty. For example, filters ["Gold"] keeps only exhibitors whose
        // category is "Gold"; with isBooth true or no filters, all are kept. When nothing is left
        // or there is no container, no section is added.
        val items = exhibitors.orEmpty().filter { isBooth || filters.isEmpty() || filters.contains(it.category) }
        if (items.isEmpty() || container == null) return
        val section = LinearLayout(requireContext())
        section.orientation = LinearLayout.VERTICAL
        // The section's position is stored as its view tag.
        section.tag = position
        val title = HDSHeadingTextView(requireContext())
        title.text = label
        val viewAll = HDSCustomThemeButton(requireContext())
        viewAll.text = getString(R.string.VIEW_MORE)
        // The click handler gets the label, the filters and both ids, so the full list opens on
        // the same categories.
        viewAll.setOnClickListener(MultiActionClickListener(this, label, filters, subsectionId, eventSectionId))
        val recycler = RecyclerView(requireContext())
        recycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        val adapter = ExhibitorListAdapter(requireActivity(), requireContext(), ReceptionFragment::class.java.simpleName)
        // The adapter gets its own copy, so the filtered result is not shared.
        adapter.exhibitors = ArrayList(items)
        recycler.adapter = adapter
        section.addView(title)
        section.addView(viewAll)
        section.addView(recycler)
        // Sections are appended to the container in the order of the calls.
        container.addView(section)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stopping the banner timer, the sponsor timer and the subscriptions here keeps them from
        // touching views that no longer exist.
        timer?.cancel()
        sponsorTimer?.cancel()
        disposables.clear()
        // Callbacks that arrive after this point find a null binding and skip their work.
        binding = null
    }

    /**
     * Turns the banner pager one page on each run, back to the first after the last (ActionRunnable
     * kind 14).
     */
    open class AutoScrollTask(
        val activity: Activity,
        var adapterPosition: Int,
        val listeners: List<*>,
        val viewPager: ViewPager2
    ) : TimerTask() {
        override fun run() {
            // TimerTask runs on the timer's own thread, so the page change is posted to the UI
            // thread, where views may be changed.
            activity.runOnUiThread(ActionRunnable(this))
        }
    }

    /** The banner slider's name for [AutoScrollTask]; no banners leave the pager where it is. */
    class SliderTimerTask(activity: Activity, adapterPosition: Int, listeners: List<*>?, viewPager: ViewPager2) :
        AutoScrollTask(activity, adapterPosition, listeners.orEmpty(), viewPager)

    companion object {
        const val NONE = 0
        const val defaultValue = 0
        /**
         * The page size every section request on this page uses.
         */
        private const val SECTION_LIMIT = 10
        /**
         * Key that separates the live-session view model from the default SessionViewModel.
         */
        private const val LIVE_AGENDA_KEY = "liveAgenda"
    }
}
