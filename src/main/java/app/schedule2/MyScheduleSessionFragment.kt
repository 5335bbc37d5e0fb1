/*
 * Displays a paged list of sessions, fetched from the server when online and read from saved
 * sessions when offline. loadSessions builds an Rx chain that emits a loading result followed by a
 * success or failure result, and passes each one to the view model through ViewModelObserver. The
 * view model's sessionResponse and error streams are observed from onCreateView until
 * onDestroyView. onViewCreated resets the paging fields, starts the first load, and wires up
 * pull-to-refresh and the scroll listeners. Between onStart and onDestroyView the fragment listens
 * on EventBus for hour-format and time-zone change messages.
 */
package app.schedule2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.config.AppConfig
import app.contest.ApiResponseObserver
import app.context.ContextHelper
import app.databinding.MyScheduleBindingBase
import app.rx.DisposableUtils
import app.events.MessageEvent
import app.events.ScrollStateEvent
import app.weldetec.ResponseObserver
import app.feed.data.ApiErrorMapper
import app.feed.data.ApiStateResponseMapper
import app.feed.data.MySessionRepository
import app.listeners.ScrollStateListener
import app.network.NetworkUtils
import app.refresh.SwipeRefreshHandler
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.schedule.MySessionsAdapter
import app.extensions.MathUtils
import app.socket.SettingsHelper
import app.ui.common.AppNameBuilder
import app.ui.common.PreferenceFactory
import app.util.PreferenceStore
import app.dorterex.ViewModelObserver
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.mysession.MySessionRequest
import com.torritra.models.mysession.ScheduleAgendaItem
import com.torritra.viewmodels.mysession.MySessionViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyScheduleSessionFragment : BaseFragment() {
    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Assigned in onCreateView; the binding property returns this same object.
     */
    lateinit var fragmentMyScheduleSessionBinding: MyScheduleBindingBase
    @JvmField
    var sessionsAdapter: MySessionsAdapter? = null

    /**
     * Page number sent with each request; INITIAL_VALUE (0) marks the first page, which also
     * decides whether saved sessions are cleared.
     */
    @JvmField
    var currentPage = INITIAL_VALUE
    internal var offset = INITIAL_VALUE
    @JvmField
    var isEndReached = false
    @JvmField
    var isFetching = false

    /**
     * Paging state kept by the list's response and refresh handlers.
     */
    @JvmField
    var isLoading = false
    @JvmField
    var isLastPage = false
    @JvmField
    var totalPages = 0
    @JvmField
    var totalCount = 0

    internal val viewModel: MySessionViewModel by viewModels()
    @JvmField
    var sessionList = ArrayList<ScheduleAgendaItem>()

    val binding: MyScheduleBindingBase
        get() = fragmentMyScheduleSessionBinding
    /**
     * Requests 10 sessions for currentPage with the stored time zone. On the first load
     * currentPage is 0, so the request asks for page 0, and an online success clears the saved
     * sessions.
     */
    fun loadSessions() {
        val sessionRequest = MySessionRequest().apply {
            limit = 10
            page = this@MyScheduleSessionFragment.currentPage
        }
        val context = requireContext()
        // Lazily create the shared preference store on first use
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
            val store = PreferenceStore.instance
            if (store != null) {
                // The preference file name is this prefix plus the app name after '_', passed with
                // the event id to PreferenceFactory.
                val builder = StringBuilder("TORRITRA_APP_")
                AppNameBuilder.append(context, io.agora.rtc.R.string.app_name, builder, '_')
                store.preferences = PreferenceFactory.create(builder, Store.eventId, context, 0)
            }
        }
        val store = PreferenceStore.instance
        // Falls back to "" when no store exists.
        sessionRequest.time_zone =
            if (store != null) SettingsHelper.getPreference(AppConfig, "TimeZoneName_", store, "") else ""

        val payload = Payload(sessionRequest)
        val request = Request(payload)
        val model = viewModel
        // Connectivity is checked once per call, so a load that starts offline stays on the saved
        // data.
        val isOnline = NetworkUtils.isNetworkAvailable(requireActivity())
        val repository = model.mySessionUseCase
        // Offline reads the saved sessions, online fetches them from the server
        val sessionSource = if (!isOnline) {
            // In both branches, onErrorReturn turns a failure into a failure result instead of an
            // Rx error, and startWith emits the loading result before anything else.
            repository.dataSource.getSession().toObservable()
                .map(ApiStateResponseMapper.mySessionSuccessFromDb)
                .onErrorReturn(ApiErrorMapper.mySessionFailure)
                .startWith(MySessionRepository.MySessionResult.MySessionLoading)
        } else {
            // Saved sessions are cleared only once the first page has been fetched successfully.
            val isFirstPage = currentPage == INITIAL_VALUE
            // isFirstPage is captured before the request runs, so a page change while the request
            // is pending does not affect whether saved sessions are cleared.
            repository.dataSource.fetchSession(request).toObservable()
                .doOnNext { if (isFirstPage) repository.dataSource.clearSavedSessions() }
                .map<Any> { MySessionRepository.MySessionResult.MySessionSuccess(it) }
                .onErrorReturn(ApiErrorMapper.mySessionFailure)
                .startWith(MySessionRepository.MySessionResult.MySessionLoading)
        }
        // The source runs on the io scheduler and delivers results on the main thread; the
        // subscription is added to the view model's disposables rather than to anything tied to
        // this view.
        DisposableUtils.addTo(
            sessionSource.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelObserver(model)),
            model.disposables
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        fragmentMyScheduleSessionBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.fragment_my_schedule_session, null, false
        )

        // Responses go to ApiResponseObserver and errors to ResponseObserver, both built with this
        // fragment and bound to the view lifecycle.
        viewModel.sessionResponse.observe(
            viewLifecycleOwner, ApiResponseObserver(this@MyScheduleSessionFragment)
        )
        viewModel.error.observe(
            viewLifecycleOwner, ResponseObserver(this@MyScheduleSessionFragment)
        )
        return fragmentMyScheduleSessionBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        // Both observers are removed explicitly for the view lifecycle owner as the view is
        // destroyed.
        viewModel.sessionResponse.removeObservers(viewLifecycleOwner)
        viewModel.error.removeObservers(viewLifecycleOwner)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent?) {
        when (event?.message) { // Handle time format changes
            "CHANGE_IN_HR_FORMAT" -> {
                // Only redraws the rows; nothing is fetched again.
                sessionsAdapter?.notifyDataSetChanged()
            }
            // Handle timezone changes
            "CHANGE_IN_TIMEZONE_FORMAT" -> {
                // Restarts from page 0 and reloads with the new time zone; when online, that
                // first-page request also clears the saved sessions.
                currentPage = INITIAL_VALUE
                offset = INITIAL_VALUE
                isEndReached = false
                isFetching = false
                loadSessions()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Guarded because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Paging state is reset for each new view before the first load.
        currentPage = INITIAL_VALUE
        offset = INITIAL_VALUE
        isEndReached = false
        isFetching = false

        // Load data
        loadSessions()

        // Pull to refresh
        fragmentMyScheduleSessionBinding.refreshLayout.setColorSchemeColors(
            ContextHelper.getColorCompat(
                requireContext(), R.color.appColor
            )
        )
        // The refresh handler is constructed with the fragment itself.
        fragmentMyScheduleSessionBinding.refreshLayout.setOnRefreshListener(SwipeRefreshHandler(this))

        // Posts a ScrollStateEvent with enabled=false while more content lies below and
        // enabled=true at the bottom.
        MathUtils.setOnScrollStateListener(
            fragmentMyScheduleSessionBinding.nestedScrollView, object : ScrollStateListener {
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
        // Scroll changes go to BottomSheetFlagsClear, which is built with this fragment.
        fragmentMyScheduleSessionBinding.nestedScrollView.setOnScrollChangeListener(
            BottomSheetFlagsClear(this)
        )
    }
}
