/*
 * Shows exhibitor analytics: an analytics summary, a paged list sorted on engagement with optional
 * search, and an export action for an engagement report. Each request goes to the view model's
 * data source, using cached data when there is no network, and becomes an RxJava stream that
 * starts with a Loading state. The stream runs on the io scheduler, is observed on the main thread
 * and is handed to a consumer built from the view model and an int. Its disposable joins the view
 * model's composite disposable, which onDestroy clears. Results come back through view model
 * LiveData observers, and flags or an owner check keep each observer from being registered twice.
 */
package app.weldetec

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsTracker as AnalyticsHelper
import app.databinding.ScrollListBaseBinding
import app.dispatch.CursorAndErrorMapper
import app.dispatch.CursorAndFactoryDispatcher
import app.dispatch.JsonFallbackMapper
import app.dispatch.JsonListMapper
import app.dispatch.JsonResponseMapper
import app.dispatch.ResponseEncoder
import app.exhibitor.engage.ActiveUsersAdapter
import app.exhibitor.engage.EngageUserAdapter
import app.exhibitor.engage.SummaryAdapter
import domain.ExhibitorCentralRepository as WeldeTecUseCase
import app.rx.DisposableUtils
import app.network.NetworkUtils
import app.util.PreferenceStore
import exhibitorcallbacks.WeldeTecConsumer
import exhibitorcallbacks.WeldeTecConsumer as ExhibitorListConsumer
import com.torritra.amcoe2023.R
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.di.Store
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.weldetec.AnalyticsItem
import com.torritra.models.weldetec.TopUsersItem
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.ArrayList

class WeldeTecAnalyticsFragment: HiltBaseDialogFragment(), View.OnClickListener {

    /**
     * Sent with limit in every list request, and reset to 0 each time setMenuVisibility reports
     * the fragment as visible.
     */
    var page = 0

    /**
     * Page size for list requests, so each request asks for at most 10 items.
     */
    var limit = 10
    /**
     * The scroll listener only starts another list load while this is false.
     */
    var isLoading = false
    /**
     * Each of these four flags guards one observe call, so the matching observer is registered
     * once per fragment instance rather than once per request.
     */
    var hasExhibitorObserver = false
    var hasLifecycleObserver = false
    var hasEngageObserver = false
    var hasExportObserver = false
    var shouldReload = true
    /**
     * Remembers the view lifecycle owner used for the activeUserResult and error observers, so
     * they are registered once for each new view.
     */
    private var analyticsObserverOwner: LifecycleOwner? = null
    lateinit var binding: ScrollListBaseBinding

    var totalPages = 0
    var selectedSortIndex = 0

    /**
     * The scroll listener compares loadedCount with totalCount and loads more only while
     * loadedCount is smaller.
     */
    var loadedCount = 0
    var totalCount = 0
    var firstVisibleIndex = 0
    var lastVisibleIndex = 0
    var pageCount = 0
    var scrollOffset = 0
    var visibleThreshold = 0
    var previousTotal = 0

    lateinit var partnerAdapter: SummaryAdapter
    lateinit var exhibitorAdapter: EngageUserAdapter
    var selectedTab = 0

    var retryCount = 0
    var pendingRequests = 0
    /**
     * Backing list handed to EngageUserAdapter in onViewCreated.
     */
    var analyticsItems = ArrayList<AnalyticsItem>()
    var topUsers = ArrayList<TopUsersItem>()
    lateinit var userAdapter: ActiveUsersAdapter
    lateinit var layoutManager: LinearLayoutManager
    /**
     * When not empty, it is copied into the list request's input field.
     */
    var searchInput = ""

    /**
     * Scoped to this fragment through viewModels(), so the disposables and LiveData live as long
     * as the fragment does.
     */
    private val viewModel: WeldeTecViewModel by viewModels()

    companion object {
        const val INITIAL_OFFSET: Int = 0
    }

    /**
     * Waits 200 ms, then checks that the fragment is still attached and has a view, because it is
     * launched outside the lifecycle and requireContext or viewLifecycleOwner would throw
     * otherwise.
     */
    private suspend fun loadAnalyticsData() {
        delay(200L)
        if (!isAdded || view == null) return

        val ctx = requireContext()
        // Creates the shared preference store on first use
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
            PreferenceStore.instance?.preferences = ctx.getSharedPreferences(
                "TORRITRA_APP_" + ctx.getString(R.string.app_name) + '_' + Store.eventId,
                Context.MODE_PRIVATE
            )
        }
        // The partner id comes from preferences and falls back to 0 when the "PartnerId" key is
        // absent.
        val exhibitorId = PreferenceStore.instance?.getInt("PartnerId", 0)

        val request = ExhibitorListRequest(exhibitorId = exhibitorId)
        val getContentRequestModel = Request(Payload(request))
        val model = viewModel
        // Network state picks the branch: offline reads getCachedAnalytics, online calls
        // clearAnalytics and then requests fresh analytics for the partner id.
        val isOnline = NetworkUtils.isNetworkConnected(requireContext())
        val useCase = model.useCase
        val analyticsObservable = if (!isOnline) {
            useCase.dataSource.getCachedAnalytics().toObservable()
                .map(ResponseEncoder.CACHED_ANALYTICS)
                .onErrorReturn(CursorAndErrorMapper.CACHED_ANALYTICS)
                .startWith(WeldeTecUseCase.AnalyticsState.Loading)
        } else {
            useCase.dataSource.clearAnalytics()
            useCase.dataSource.getAnalytics(getContentRequestModel).toObservable()
                .map(JsonResponseMapper.ANALYTICS)
                .onErrorReturn(CursorAndFactoryDispatcher.ANALYTICS)
                .startWith(WeldeTecUseCase.AnalyticsState.Loading)
        }
        // Adding to the view model's composite disposable lets onDestroy cancel this stream
        // together with the list and export streams.
        DisposableUtils.addTo(
            analyticsObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(WeldeTecConsumer(model, 2)),
            model.compositeDisposable
        )
        // The first list page is requested right after the analytics stream is subscribed, so both
        // loads run at the same time.
        loadExhibitorList()

        // A recreated view brings a new viewLifecycleOwner and the old view's observers are
        // removed, so this identity check registers again for each new view but never twice for
        // the same one.
        if (analyticsObserverOwner !== viewLifecycleOwner) {
            analyticsObserverOwner = viewLifecycleOwner
            viewModel.activeUserResult.observe(viewLifecycleOwner, ExhibitorAnalyticsCallback(this, 0))
            viewModel.error.observe(viewLifecycleOwner, ErrorObserver(this, 0))
        }
    }

    /**
     * Requests one page of the list, sorted on "ENGAGEMENT" and limited to `limit` items;
     * loadAnalyticsData and the bottom-of-scroll listener both call it.
     */
    fun loadExhibitorList() {

        val request = ExhibitorListRequest(
            page = page,
            limit = limit,
            sortOn = "ENGAGEMENT"
        ).apply {
            // An empty search leaves input unset, so no filter is sent.
            if (searchInput.isNotEmpty())
                input = searchInput
        }

        val getContentRequestModel = Request(Payload(request))
        val model = viewModel
        val isOnline = NetworkUtils.isNetworkConnected(requireContext())
        val useCase = model.useCase
        val exhibitorObservable = if (!isOnline) {
            useCase.dataSource.getCachedExhibitorList().toObservable()
                .map(JsonResponseMapper.CACHED_LIST)
                .onErrorReturn(CursorAndFactoryDispatcher.CACHED_LIST)
                .startWith(WeldeTecUseCase.AnalyticsState.Loading)
        } else {
            useCase.dataSource.clearExhibitorList()
            useCase.dataSource.getExhibitorList(getContentRequestModel).toObservable()
                .map(JsonFallbackMapper.LIST)
                .onErrorReturn(JsonListMapper.LIST)
                .startWith(WeldeTecUseCase.AnalyticsState.Loading)
        }
        DisposableUtils.addTo(
            exhibitorObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ExhibitorListConsumer(model, 0)),
            model.compositeDisposable
        )
        // The flag keeps this to one registration per fragment instance. The fragment is the
        // lifecycle owner here, so the observer stays attached until the fragment is destroyed,
        // not just the view.
        if (hasExhibitorObserver.not()) {
            hasExhibitorObserver = true
            // The three registration sites pass 0, 1 and 2 to the same callback classes, and this
            // one is bound to the fragment rather than to its view.
            viewModel.analyticsResult.observe(this, ExhibitorAnalyticsCallback(this, 2))
        }

        if (hasLifecycleObserver.not()) {
            hasLifecycleObserver = true
            viewModel.error.observe(viewLifecycleOwner, ErrorObserver(this, 2))
        }
    }

    override fun onClick(view: View?) {
        when(view?.id){
            R.id.tvExportEngageUser -> {

                // Sets up the tracker before the event call below, which builds a second
                // AnalyticsHelper with the same argument.
                AnalyticsHelper(16).callSetUp(requireActivity(), requireActivity().application)

                val bundle = Bundle()
                val eventProperties = JSONObject()
                val ctx = requireContext()
                // Creates the shared preference store on first use
                if (PreferenceStore.instance == null) {
                    PreferenceStore.instance = PreferenceStore()
                    PreferenceStore.instance?.preferences = ctx.getSharedPreferences(
                        "TORRITRA_APP_" + ctx.getString(R.string.app_name) + '_' + Store.eventId,
                        Context.MODE_PRIVATE
                    )
                }
                val preferenceStore = PreferenceStore.instance
                // Booth id defaults to 0 and booth name to an empty string when they are not
                // stored; both are sent as event properties.
                val boothId = preferenceStore?.getInt("PartnerId", 0)
                val boothName = preferenceStore?.getString("BoothName", "")
                eventProperties.put("parent_screen", "EXHIBITOR_CENTRAL_ANALYTICS")
                eventProperties.put("booth id", boothId)
                eventProperties.put("booth name", boothName)

                AnalyticsHelper(16).callEvent(requireActivity(),
                    AnalyticsModeEnum.AMPLITUDE.toString(), "ExportBoothEngagementReportClicked",
                    WeldeTecAnalyticsFragment::class.java.simpleName, bundle, eventProperties
                )
                // The export request carries no page, limit, sort or search values.
                val request = ExhibitorListRequest()
                val getContentRequestModel = Request(Payload(request))
                val model = viewModel
                NetworkUtils.isNetworkConnected(requireContext())
                val useCase = model.useCase
                // Unlike the list and analytics streams, this one always goes to the network and
                // starts with AnalyticsDownloadState.Loading.
                DisposableUtils.addTo(
                    useCase.dataSource.exportEngagementReport(getContentRequestModel).toObservable()
                        .map(ResponseEncoder.EXPORT)
                        .onErrorReturn(CursorAndErrorMapper.EXPORT)
                        .startWith(WeldeTecUseCase.AnalyticsDownloadState.Loading)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(WeldeTecConsumer(model, 1)),
                    model.compositeDisposable
                )
                // Guards keep repeated export clicks from stacking observers on
                // analyticsDownloadResult and error.
                if (hasEngageObserver.not()) {
                    hasEngageObserver = true
                    viewModel.analyticsDownloadResult.observe(viewLifecycleOwner, ExhibitorAnalyticsCallback(this, 1))
                }
                if (hasExportObserver.not()) {
                    hasExportObserver = true
                    viewModel.error.observe(viewLifecycleOwner, ErrorObserver(this, 1))
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent and not attached, because the fragment returns the root
        // itself.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.fragment_exhibitor_central_analytics, null, false
        )

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // CompositeDisposable.clear disposes every stream still running, and the container can
        // still accept new disposables afterwards.
        viewModel.compositeDisposable.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ctx = requireContext()

        // The vertical manager is kept in a field and used for secondaryList.
        layoutManager = LinearLayoutManager(ctx)
        binding.secondaryList.layoutManager = layoutManager
        exhibitorAdapter = EngageUserAdapter(analyticsItems, ctx, requireActivity())

        binding.sectionHeader.searchView.apply {
            getSearchViewEditText()?.isEnabled = true
            getSearchViewEditText()?.isClickable = true
            getSearchViewEditText()?.isFocusableInTouchMode = true
        }
        (binding.sectionHeader.leftButton.parent as View).apply {
            visibility = View.GONE
        }
        binding.sectionHeader.searchView.apply {
            // A Done action and a plain-text input type; the text watcher receives this fragment
            // so it can act on it.
            getSearchViewEditText()?.imeOptions = EditorInfo.IME_ACTION_DONE
            getSearchViewEditText()?.setRawInputType(InputType.TYPE_CLASS_TEXT)
            getSearchViewEditText()?.addTextChangedListener(SearchTextWatcher(this@WeldeTecAnalyticsFragment))
        }

        // primaryList scrolls horizontally.
        binding.primaryList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // The summary tiles (SummaryAdapter) sit in a three-column grid.
        binding.tertiaryList.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.actionButton.setOnClickListener(this)

        // Bottom detection requires scrollY to be exactly equal to the content height minus the
        // viewport height; for example, content of 2400 px in an 800 px view triggers at scrollY
        // 1600 only.
        binding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener{
                    view, scrollX, scrollY, oldScrollX, oldScrollY ->

                if (scrollY == view.getChildAt(0).measuredHeight - view.measuredHeight) {
                    if (loadedCount < totalCount) {
                        if (!isLoading)
                            loadExhibitorList() //not loading currently, but there are remaining posts to load
                    }
                }
            }
        )
    }

    /**
     * Used as the signal that the fragment became the visible page, so every time it becomes
     * visible the list returns to the first page and the analytics data reloads.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            page = 0
            // Runs on the main dispatcher and is not tied to the fragment's lifecycle; after the
            // 200 ms delay, loadAnalyticsData returns without loading if the fragment is detached
            // or has no view by then.
            GlobalScope.launch(Dispatchers.Main) { loadAnalyticsData() }
        }
    }
}
