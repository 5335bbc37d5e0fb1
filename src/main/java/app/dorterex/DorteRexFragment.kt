package app.dorterex

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.adapters.ExhibitorListAdapter
import app.analytics.AnalyticsTracker
import app.base.SwipeRefreshHandler
import androidx.core.content.ContextCompat
import app.config.AppConfig
import app.databinding.RefreshListBinding2
import app.dispatch.ActionDispatcher2
import app.events.ScrollStateEvent
import app.weldetec.WeldeTecAnalyticsFragment
import app.feed.data.ExhibitorCategoryListUseCase
import app.feed.data.ExhibitorCategoryTagListUseCase
import app.listeners.ScrollStateListener
import app.network.NetworkUtils
import app.rx.addTo
import io.reactivex.disposables.CompositeDisposable
import app.text2.ThemePreferences
import app.util.TouchScrollListener
import app.util.ViewModelObserver
import com.google.common.base.Joiner
import com.torritra.amcoe2023.R
import com.torritra.analytics.AnalyticsEnum
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.Tags
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorsItem
import com.torritra.viewmodels.exhibitor.ExhibitorCategoryListViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorListViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorTagListViewModel
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class DorteRexFragment : HiltFragmentBase() {
    lateinit var fragmentDorteRexBinding: RefreshListBinding2
    /**
     * Stays 0 when the argument is absent; a value of -1 skips the category request in
     * onViewCreated.
     */
    private var eventSectionId: Int = 0
    /**
     * Stays 0 when the argument is absent; a value of -1 skips the tag request in onViewCreated.
     */
    private var eventSubsectionId: Int = 0
    var layoutManager: StaggeredGridLayoutManager? = null
    var exhibitors: ArrayList<ExhibitorsItem>? = null
    var listener: BoothListener? = null
    var totalCount: Int = 0
    var adapter: ExhibitorListAdapter? = null
    var loading: Boolean = false
    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0
    var pastVisibleItems: Int = 0
    /**
     * Fallback category filter taken from the "CategoryList" argument; used whenever the user has
     * selected no category.
     */
    var defaultCategories: ArrayList<String> = ArrayList()
    /**
     * Fallback tag filter; nothing in this class fills it, so unless other code adds to it, the
     * "nothing selected" path sends an empty tag string.
     */
    var defaultTags: ArrayList<String> = ArrayList()
    val exhibitorListViewModel: ExhibitorListViewModel by viewModels()
    /**
     * Zero-based page index sent with each exhibitor request; applySelection and onViewCreated
     * reset it to 0.
     */
    var currentPage: Int = 0
    private val disposables = CompositeDisposable()
    /**
     * Number of exhibitors asked for per request; with currentPage 2, a request covers items 20 to
     * 29.
     */
    private var pageSize: Int = 10
    var initialLoad = true
    private val categoryListViewModel: ExhibitorCategoryListViewModel by viewModels()
    private val tagListViewModel: ExhibitorTagListViewModel by viewModels()
    var savedCategories: ArrayList<String> = ArrayList()
    var savedTags: ArrayList<String> = ArrayList()
    /**
     * Titles, not ids: selection is matched against Tags.title, so two tags with the same title
     * are selected together.
     */
    var selectedTagTitles = ArrayList<String>()
    var selectedCategoryTitles = ArrayList<String>()
    var categories = ArrayList<Tags>()
    var tags = ArrayList<Tags>()
    private val userInteractionViewModel: UserInteractionViewModel by viewModels()

    /**
     * Marks each category selected when its title appears in selectedCategoryTitles and returns
     * the same list object, so callers share and see later changes.
     */
    fun updateCategorySelection(): ArrayList<Tags> {
        val size = categories.size
        // The guard is needed because a do-while runs its body once even for an empty list, which
        // would index past the end.
        if (size > 0) {
            var i = 0
            do {
                val index = i++
                categories[index].isSelected = selectedCategoryTitles.find { it == categories[index].title } != null
            } while (i < size)
        }
        return categories
    }

    /**
     * Same marking as updateCategorySelection, applied to tags with selectedTagTitles.
     */
    fun updateTagSelection(): ArrayList<Tags> {
        val size = tags.size
        if (size > 0) {
            var i = 0
            do {
                val index = i++
                tags[index].isSelected = selectedTagTitles.find { it == tags[index].title } != null
            } while (i < size)
        }
        return tags
    }
    /**
     * Sends a consent analytics event, then a user-interaction request with one entry per stored
     * feature id. Any value other than "YES" in any letter case counts as a decline.
     */
    fun trackConsentChoice(consent: String) {
        AnalyticsTracker(16).initialize(requireActivity(),requireActivity().application)
        val analyticsJson = JSONObject()
        analyticsJson.put("is_consent_accepted", consent)
        analyticsJson.put("consent_level", "ALL_BOOTHS")
        // This value is always overwritten by the branch below, so the event carries only
        // ACCEPT_CLICKED or DECLINE_CLICKED.
        analyticsJson.put("entry_point", "ALL_BOOTHS")
        if (consent.equals("YES", ignoreCase = true)) {
            analyticsJson.put("entry_point", "ACCEPT_CLICKED")
        } else {
            analyticsJson.put("entry_point", "DECLINE_CLICKED")
        }
        val properties = Bundle()
        AnalyticsTracker(16).trackEvent(requireActivity(),
            AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
            "SESponsorConsentUpdated",
            WeldeTecAnalyticsFragment::class.java.simpleName,
            properties,
            analyticsJson)
        val context = requireContext()
        // Lazily create the shared theme preferences holder
        if (ThemePreferences.instance == null) {
            // The file name combines a fixed prefix with the theme
            // string resource.
            val prefsName = "TorritraTheme_" + context.getString(R.string.TORRITRA_THEME)
            ThemePreferences.instance = ThemePreferences()
            ThemePreferences.instance?.prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        }
        val pref = ThemePreferences.instance
        val mTemp : HashSet<String> = HashSet()
        // The key is scoped to the current event id; when nothing is stored, the empty default set
        // is returned and the request goes out with an empty feature list.
        val hashSet: HashSet<String> = (pref?.getStringSet(
            AppConfig.eventId.toString() + "_LEAD_SCAN_CHECKBOX_OPTION",
            mTemp
        ) as HashSet<String>)
        val featureList: ArrayList<HashMap<String, Any>> = ArrayList()
        val iterator: MutableIterator<*> = hashSet.iterator()
        while (iterator.hasNext()) {
            // Each feature id gets its own map, e.g. stored ids {"7","9"} with consent "NO" give
            // [{featureTypeId=2, "7"="NO"}, {featureTypeId=2, "9"="NO"}].
            val featureMap: HashMap<String, Any> = HashMap()
            val featureId: String = iterator.next() as String
            featureMap["featureTypeId"] = 2
            featureMap[featureId] = consent
            featureList.add(featureMap)
        }
        val interactionRequest = UserInteractionRequest()
        interactionRequest.featureType = featureList
        val requestPlayload = Payload(interactionRequest)
        val request = Request(requestPlayload)
        val isOnline: Boolean = NetworkUtils.isNetworkAvailable(requireContext())
        userInteractionViewModel.sendInteraction(isOnline, request, "LEAD_ACCESS_SINGLE_BOOTH")
        // Registering only when no observer exists keeps repeated consent calls from stacking
        // duplicate observers on the same LiveData.
        if (!userInteractionViewModel.userInteractionResponse.hasObservers()) {
            userInteractionViewModel.userInteractionResponse.observe(viewLifecycleOwner,
                FragmentLiveDataObserver(this, 1)
            )
        }
    }

    /**
     * Requests one non-featured page at currentPage. Tags are sent as one comma-joined string,
     * e.g. ["A","B"] becomes "A,B" and an empty list becomes "". Categories are sent as a list.
     */
    fun fetchExhibitors(categoryList: ArrayList<String>, tagList: ArrayList<String>) {
        val request = ExhibitorListRequest()
        request.featured = false
        request.limit = pageSize
        request.currentPage = currentPage

        request.categoryList = categoryList
        request.customTag = Joiner.on(',').join(tagList)
        val requestPayload = Payload(request)
        val exhibitorListRequest = Request(requestPayload)
        exhibitorListViewModel.loadExhibitors(NetworkUtils.isNetworkAvailable(requireContext()),exhibitorListRequest)
    }

    /**
     * Applies a new filter: restarts from page 0, replaces the stored selection and reloads. It
     * then re-marks the category and tag lists in place, the same way updateCategorySelection and
     * updateTagSelection do.
     */
    fun applySelection(
        selectedCategory: ArrayList<String>,
        selectedTag: ArrayList<String>
    ) {
        currentPage = 0
        initialLoad = true
        this.selectedCategoryTitles.clear()
        this.selectedTagTitles.clear()
        this.selectedCategoryTitles.addAll(selectedCategory)
        this.selectedTagTitles.addAll(selectedTag)
        // The filter is chosen as follows. With no selection, both defaults are used. With tags
        // only, e.g. 0 categories and 2 tags, the default categories are sent with the 2 tags.
        // Otherwise the selected categories are sent with the selected tags, even when no tag is
        // selected.
        if (selectedCategory.size + selectedTag.size > 0) {
            if (selectedCategory.size == 0 && selectedTag.size > 0) {
                fetchExhibitors(defaultCategories, selectedTag)
            } else
                fetchExhibitors(selectedCategory, selectedTag)
        } else {
            fetchExhibitors(defaultCategories, defaultTags)
        }
        val size = categories.size
        if (size > 0) {
            var i = 0
            do {
                val index = i++
                categories[index].isSelected = selectedCategoryTitles.find { it == categories[index].title } != null
            } while (i < size)
        }
        val sizeTag = tags.size
        if (sizeTag > 0) {
            var i = 0
            do {
                val index = i++
                tags[index].isSelected = selectedTagTitles.find { it == tags[index].title } != null
            } while (i < sizeTag)
        }
    }

    /**
     * Host-side receiver of the filter lists; this class calls it only from onResume, passing the
     * live lists rather than copies.
     */
    interface BoothListener {
        fun updateTags(tags: ArrayList<Tags>)
        fun updateCategories(categories: ArrayList<Tags>)
        fun clearFilters()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent and not attached; the fragment manager adds the returned root
        // to the container.
        fragmentDorteRexBinding = DataBindingUtil.inflate(
            LayoutInflater.from(contextWrapper),
            R.layout.fragment_virtual_booth,
            null,
            false
        )
        var root = fragmentDorteRexBinding.root
        return root
    }

    override fun onDestroy() {
        selectedCategoryTitles.clear()
        selectedTagTitles.clear()
        // Removes only observers registered with the fragment itself as owner; those added in
        // onViewCreated use viewLifecycleOwner and are removed when the view is destroyed.
        exhibitorListViewModel.exhibitorsPaged.removeObservers(this)
        exhibitorListViewModel.error.removeObservers(this)
        super.onDestroy()
    }

    /**
     * Delivered through the default EventBus only while registered, which is between onStart and
     * onStop.
     */
    @Subscribe
    fun onEvent(event: String) {
        // Dismissing the dialog is recorded as a declined consent.
        if (event == "DialogDismiss") {
            trackConsentChoice("NO")
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        // clear, not dispose, so the same CompositeDisposable can accept the subscription made
        // when the view is created again.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Lists may still be empty here if the category and tag responses have not arrived yet.
        listener?.updateCategories(categories)
        listener?.updateTags(tags)
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Start again from the first page whenever the view is created
        currentPage = 0

        // The fragment instance can outlive its view, so adapter items, saved and selected filters
        // and the loaded lists are all cleared before rebuilding.
        adapter?.exhibitors?.clear()
        savedCategories.clear()
        savedTags.clear()
        selectedTagTitles.clear()
        selectedCategoryTitles.clear()
        categories.clear();
        tags.clear()

        exhibitors = ArrayList()
        layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        fragmentDorteRexBinding.shimmerList.setLayoutManager(layoutManager)
        adapter = ExhibitorListAdapter(requireActivity(), requireActivity(), "")
        fragmentDorteRexBinding.shimmerList.setAdapter(adapter)
        // The second argument tells the shared observer which stream it is handling: 2 here, 0 for
        // categories and 1 for tags.
        exhibitorListViewModel.exhibitorsPaged.observe(viewLifecycleOwner, DorteRexResponseObserver(this, 2))
        categoryListViewModel.categoryResponse.observe(viewLifecycleOwner, DorteRexResponseObserver(this, 0))
        categoryListViewModel.error.observe(viewLifecycleOwner,
            FragmentLiveDataObserver(this, 0)
        )

        tagListViewModel.tagResponse.observe(viewLifecycleOwner, DorteRexResponseObserver(this, 1))

        // The only subscription held by this fragment's disposables, so it ends in onDestroyView.
        tagListViewModel.tagEvents.asObservable().subscribe(ActionDispatcher2(this))
            .addTo(disposables)

        val args = arguments
        if (args != null) {
            if (args.containsKey("EVENT_SECTION_ID")) {
                eventSectionId = args.getInt("EVENT_SECTION_ID")
            }

            if (args.containsKey("EVENT_SUB_SECTION_ID")) {
                eventSubsectionId = args.getInt("EVENT_SUB_SECTION_ID")
            }

            // Loading starts only when "CategoryList" is present; if its value is null, the
            // previous defaultCategories are kept and still used.
            if (args.containsKey("CategoryList")) {
                val categories = args.getStringArrayList("CategoryList")
                if (categories != null) {
                    defaultCategories.clear()
                    defaultCategories.addAll(categories)
                }
                fetchExhibitors(defaultCategories, ArrayList())
                if (eventSectionId != -1) {
                    val categoryListRequest = ExhibitorListRequest()
                    categoryListRequest.type = "CATEGORY"
                    categoryListRequest.eventSectionId = eventSectionId
                    categoryListRequest.eventSubsectionId = eventSubsectionId

                    val categoryRequest = Payload(categoryListRequest)
                    val requestModel = Request(categoryRequest)
                    val model = categoryListViewModel
                    val isOnline = NetworkUtils.isNetworkAvailable(requireContext())
                    val useCase = model.useCase
                    // Offline uses cached categories. Online resets the data source and fetches
                    // again. Either way the stream emits Loading first, then Success or Error, and
                    // errors become an Error item instead of ending the stream with onError.
                    val categoryObservable = if (!isOnline) {
                        useCase.dataSource.getCachedCategories().toObservable()
                            .map<ExhibitorCategoryListUseCase.Result> { ExhibitorCategoryListUseCase.Result.Success(it) }
                            .onErrorReturn { ExhibitorCategoryListUseCase.Result.Error(it) }
                            .startWith(ExhibitorCategoryListUseCase.Result.Loading)
                    } else {
                        useCase.dataSource.reset()
                        useCase.dataSource.fetchCategories(requestModel).toObservable()
                            .map<ExhibitorCategoryListUseCase.Result> { ExhibitorCategoryListUseCase.Result.Success(it) }
                            .onErrorReturn { ExhibitorCategoryListUseCase.Result.Error(it) }
                            .startWith(ExhibitorCategoryListUseCase.Result.Loading)
                    }
                    // The subscription is held by the view model's compositeDisposable, not this
                    // fragment's disposables, so destroying the fragment's view does not cancel it.
                    categoryObservable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ViewModelObserver(model))
                        .addTo(model.compositeDisposable)
                }
                if (eventSubsectionId != -1) {
                    val request = ExhibitorListRequest()
                    request.type = "TAGS"
                    request.eventSectionId = eventSectionId
                    request.eventSubsectionId = eventSubsectionId

                    val tagRequest = Payload(request)
                    val tagRequestModel = Request(tagRequest)
                    val model = tagListViewModel
                    val isOnline = NetworkUtils.isNetworkAvailable(requireContext())
                    val useCase = model.useCase
                    // Same offline, cache and online branching as the category request, but for
                    // tags.
                    val tagObservable = if (!isOnline) {
                        useCase.dataSource.getCachedTags().toObservable()
                            .map<ExhibitorCategoryTagListUseCase.Result> { ExhibitorCategoryTagListUseCase.Result.Success(it) }
                            .onErrorReturn { ExhibitorCategoryTagListUseCase.Result.Error(it) }
                            .startWith(ExhibitorCategoryTagListUseCase.Result.Loading)
                    } else {
                        useCase.dataSource.reset()
                        useCase.dataSource.fetchTags(tagRequestModel).toObservable()
                            .map<ExhibitorCategoryTagListUseCase.Result> { ExhibitorCategoryTagListUseCase.Result.Success(it) }
                            .onErrorReturn { ExhibitorCategoryTagListUseCase.Result.Error(it) }
                            .startWith(ExhibitorCategoryTagListUseCase.Result.Loading)
                    }
                    // Work runs on the IO scheduler and results are delivered on the main thread.
                    // As with categories, the subscription belongs to the view model's
                    // compositeDisposable.
                    tagObservable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ViewModelObserver(model))
                        .addTo(model.compositeDisposable)
                }
            }
        }

        fragmentDorteRexBinding.shimmerList.setDemoLayoutReference(R.layout.virtual_booth_list_item_shimmer_placeholder)
        // Placeholder rows are shown while the first responses load.
        fragmentDorteRexBinding.shimmerList.showShimmerAdapter()

        val orientation = resources.configuration.orientation


        // Pull-to-refresh and scroll-based paging are both handled by helper classes that hold
        // this fragment.
        fragmentDorteRexBinding.refreshLayout.setOnRefreshListener(SwipeRefreshHandler(this))
        fragmentDorteRexBinding.shimmerList.addOnScrollListener(LoadMoreScrollListener(this))

        fragmentDorteRexBinding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(),R.color.appColor))
        // The posted visibility is the inverse of the flag: showConsentLayout true posts visible =
        // false, and false posts visible = true.
        fragmentDorteRexBinding.shimmerList.setOnTouchListener(TouchScrollListener(fragmentDorteRexBinding.shimmerList, object : ScrollStateListener {
            override fun onScrollStateChanged(showConsentLayout: Boolean) {
                if (showConsentLayout) {
                    val scrollStateEvent = ScrollStateEvent()
                    scrollStateEvent.visible = false
                    EventBus.getDefault().post(scrollStateEvent)
                } else {
                    val scrollStateEvent = ScrollStateEvent()
                    scrollStateEvent.visible = true
                    EventBus.getDefault().post(scrollStateEvent)
                }
            }

        }
        ))

    }

    companion object {
        const val DEFAULT_OFFSET = 0
    }
}
