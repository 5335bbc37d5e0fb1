/*
 * Shows a paged grid of speakers in a scrollable, swipe-to-refresh layout, with an optional row of
 * category radio buttons above it. onCreateView inflates the binding and sets the list margins.
 * onViewCreated then resets paging state, builds category groups from the host activity's
 * state-call data and picks the sort order from the activity's subsection lists. Only after that
 * does it call fetchSpeakers, which copies these fields into one SpeakerRequest. Responses and
 * errors return through observers on SpeakerViewModel, added at most once per view. Refresh,
 * scroll and radio selection go to listener objects that are given the fragment itself.
 */
package app.ui2

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.network.NetworkUtils
import app.ui.adapters.SpeakersAdapter
import app.ui.base.EventBaseActivity
import app.ui.base.ApiResponseObserver
import app.blockedusers.ResponseObserver
import app.base.SwipeRefreshHandler
import app.ui.RadioCheckedListener
import app.listeners.ScrollStateListener
import app.events.ScrollStateEvent
import app.util.AppUtils
import app.extensions.MathUtils
import app.util.RadioGroupHelper
import app.databinding.CommunityFeedBinding
import io.reactivex.disposables.CompositeDisposable
import com.torritra.amcoe2023.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.people.MemberGroup
import com.torritra.models.speakers.SpeakerRequest
import com.torritra.models.speakers.SpeakersItem
import com.torritra.models.statecall.EventSubsectionsItem
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import com.torritra.viewmodels.speaker.SpeakerViewModel
import org.greenrobot.eventbus.EventBus

class PeopleFragment2 : HiltFragment() {
    var binding: CommunityFeedBinding? = null
    val speakerViewModel: SpeakerViewModel by viewModels()
    val addBookmarkViewModel: ExhibitorAddBookMarkViewModel by viewModels()
    val removeBookmarkViewModel: ExhibitorRemoveBookMarkViewModel by viewModels()
    var paginator = CompositeDisposable()
    // Follow / unfollow of a speaker (TeamMemberSelectListener): the speaker tapped last, the
    // bookmark view models that send it, and the subscriptions to their failure signals.
    @JvmField var isSpeakerClicked = false
    @JvmField var teamMemberId = ""
    val compositeDisposable = CompositeDisposable()
    /**
     * Both getters return the bookmark view models above, not new instances, so follow and
     * add-bookmark calls share one view model and its state.
     */
    val followViewModel: ExhibitorAddBookMarkViewModel
        get() = addBookmarkViewModel
    val unfollowViewModel: ExhibitorRemoveBookMarkViewModel
        get() = removeBookmarkViewModel
    private var layoutManager: GridLayoutManager? = null
    var isLandscape = false
    @JvmField
    var speakers: ArrayList<SpeakersItem> = ArrayList()
    var adapter: SpeakersAdapter? = null
    @JvmField
    var itemOffset = 0
    @JvmField
    var isLoading = false
    @JvmField
    var hasMorePages = false
    /**
     * Page number sent with each request. onViewCreated resets it to 1, together with itemOffset,
     * isLoading and hasMorePages, so a rebuilt view starts from the first page.
     */
    @JvmField
    var page = 1
    var totalPages = 0
    /**
     * These flags stop fetchSpeakers from adding another observer on each run. onViewCreated
     * clears them so that the new view lifecycle owner gets its own observers.
     */
    private var isSpeakersObserved = false
    private var isSubsectionObserved = false
    var sortOrder = 0
    var isScrolling = false
    var searchInput = ""
    @JvmField
    var memberGroups = ArrayList<MemberGroup>()
    @JvmField
    var selectedCategoryIds = ArrayList<String?>()

    // Column count depends on tablet/phone and orientation
    fun setupLayoutManager() {
        // There are four cases: tablet landscape gives 5 columns, tablet portrait 3, phone
        // landscape 4 and phone portrait 2.
        layoutManager = if (AppUtils.isTablet(requireContext()) && isLandscape) {
            GridLayoutManager(requireContext(), 5)
        } else if (AppUtils.isTablet(requireContext()) && !isLandscape) {
            GridLayoutManager(requireContext(), 3)
        } else if (!AppUtils.isTablet(requireContext()) && isLandscape) {
            GridLayoutManager(requireContext(), 4)
        } else {
            GridLayoutManager(requireContext(), 2)
        }
        binding?.shimmerList?.setLayoutManager(layoutManager)
    }

    /**
     * Builds the request from the current page, sortOrder and selectedCategoryIds, so callers must
     * set those fields first. Results arrive through the observers, not as a return value.
     */
    fun fetchSpeakers() {
        val request = SpeakerRequest()
        request.setLanguage(DEFAULT_LANGUAGE)
        request.featured = false
        request.sort = sortOrder
        // Each page holds 18 speakers. The search text is always sent empty here.
        request.limit = 18
        request.page = page
        request.input = ""
        request.categoryId = selectedCategoryIds
        val payload = Payload(request)
        val speakerRequest = Request(payload)
        // The load runs on every call, but the observers below are attached only on the first call
        // for each view.
        speakerViewModel.loadSpeakers(
            NetworkUtils.getAuthToken(requireContext()),
            speakerRequest
        )
        if (!isSpeakersObserved) {
            isSpeakersObserved = true
            speakerViewModel.speakersResponse.observe(viewLifecycleOwner, ApiResponseObserver(this@PeopleFragment2))
        }
        if (!isSubsectionObserved) {
            isSubsectionObserved = true
            speakerViewModel.errorData.observe(viewLifecycleOwner, ResponseObserver(this@PeopleFragment2))
        }
    }

    /**
     * Recomputes the column count on rotation without inflating the view again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        setupLayoutManager()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated from the fragment's context with no parent, and the given inflater and
        // container are not used.
        binding = DataBindingUtil.inflate<CommunityFeedBinding>(
            LayoutInflater.from(
                context
            ), R.layout.people_delegate_frag_layout, null, false
        )
        // Falls back to a zero margin when context is null.
        val margins: Int = (context?.resources?.getDimension(R.dimen._6sdp) ?: 0f).toInt()
        // getDimension returns pixels as a float, and toInt truncates it, so 7.8 px becomes a 7 px
        // margin on each side. This cast needs a non-null binding and margin-type params, or it
        // throws.
        val layoutParams: ViewGroup.MarginLayoutParams =
            binding?.shimmerList?.getLayoutParams() as ViewGroup.MarginLayoutParams
        layoutParams.setMarginStart(margins)
        layoutParams.setMarginEnd(margins)
        binding?.shimmerList?.setLayoutParams(layoutParams)
        return binding?.getRoot()
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear() disposes pending work but leaves both composites usable for later additions.
        speakerViewModel.disposables.clear()
        compositeDisposable.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            it.shimmerList.setDemoLayoutReference(R.layout.people_list_item_shim_placeholder)
            it.shimmerList.showShimmerAdapter()
        }
        // Orientation must be known before setupLayoutManager picks the column count.
        if (this.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isLandscape = true
        }
        setupLayoutManager()
        // Resets filter and paging state so that a view rebuilt on the same fragment instance
        // starts empty and registers its observers again.
        selectedCategoryIds = ArrayList()
        page = 1
        itemOffset = 0
        isLoading = false
        hasMorePages = false
        speakers.clear()
        memberGroups.clear()
        isSpeakersObserved = false
        isSubsectionObserved = false
        // Categories come only from an EventBaseActivity that has a state-call response. Otherwise
        // memberGroups stays empty and this step leaves the filter row alone.
        if (requireActivity() is EventBaseActivity<*>) {
            val stateResponse = (requireActivity() as EventBaseActivity<*>).stateCallResponse
            if (stateResponse != null) {
                val webTabs =
                    (requireActivity() as EventBaseActivity<*>).getWebTabs(stateResponse)
                // Takes the first web tab whose meta name is PEOPLE, then its first SPEAKERS
                // subsection. If the tab, the subsection or its categories are missing, the filter
                // row is hidden.
                val filteredWebTab = webTabs?.find {
                    it?.eventSectionMetaName == "PEOPLE"
                }
                val subsections: List<EventSubsectionsItem?>? = filteredWebTab?.eventSubsections
                if (subsections.isNullOrEmpty()) {
                    binding?.filterScroll?.visibility = View.GONE
                } else {
                    val speakerSection = subsections.find {
                        it?.eventSubectionMetaName == "SPEAKERS"
                    }

                    val searchStatus = speakerSection?.speakerCategory

                    if (searchStatus.isNullOrEmpty()) {
                        binding?.filterScroll?.visibility = View.GONE
                    } else {
                        // All goes first, with id "0". The code below treats radio child 0 as this
                        // entry and checks it.
                        memberGroups.add(MemberGroup(getString(R.string.ALL), "0"))
                        searchStatus.forEach {
                            memberGroups.add(
                                MemberGroup(
                                    it?.speakerCategoryName.toString(),
                                    it?.speakerCategoryId.toString()
                                )
                            )
                        }
                        binding?.radioGroupSecondary?.let {
                            RadioGroupHelper.addMemberGroupOptions(
                                it,
                                requireContext(),
                                memberGroups
                            )
                        }

                        // Checks All by default, shows its checked icon and unchecks every other
                        // option.
                        val allButton: RadioButton =
                            binding?.radioGroupSecondary?.getChildAt(0) as RadioButton
                        allButton.isChecked = true
                        RadioGroupHelper.applyCheckedIcon(allButton, true)
                        binding?.radioGroupSecondary?.let {
                            RadioGroupHelper.uncheckAllExcept(
                                it,
                                allButton.id
                            )
                        }
                    }
                }
            }
        }
        // Sort settings come from parallel lists on MainActivity or ViewAllNavigationActivity,
        // matched by index. Any other host gives empty lists and leaves sortOrder unchanged.
        var subsectionMetaNames: MutableList<String>
        var sortOrders: MutableList<String>
        if (requireActivity() is MainActivity) {
            subsectionMetaNames =
                (requireActivity() as MainActivity).subsectionMetaNames
            sortOrders =
                (requireActivity() as MainActivity).subsectionSortOrders
        } else if (requireActivity() is ViewAllNavigationActivity) {
            subsectionMetaNames =
                (requireActivity() as ViewAllNavigationActivity).subsectionMetaNames
            sortOrders =
                (requireActivity() as ViewAllNavigationActivity).defaultSortOrders
        } else {
            subsectionMetaNames = ArrayList()
            sortOrders = ArrayList()
        }
        if (subsectionMetaNames.isNotEmpty() && subsectionMetaNames.contains("SPEAKERS")) {
            val speakerIndex =
                subsectionMetaNames.indexOf("SPEAKERS")
            // If the value at the SPEAKERS index matches the CATEGORY string, sortOrder becomes 3
            // and the filter row is shown. If it matches NAME_, sortOrder becomes 1 and the row is
            // hidden. Any other value changes nothing. This step runs after the category step, so
            // its visibility setting wins.
            if (sortOrders.size > speakerIndex) {
                if (sortOrders[speakerIndex] == context?.getString(R.string.CATEGORY)) {
                    sortOrder = 3
                    binding?.filterScroll?.visibility = View.VISIBLE
                } else if (sortOrders[speakerIndex] == context?.getString(R.string.NAME_)) {
                    binding?.filterScroll?.visibility = View.GONE
                    sortOrder = 1
                }
            }
            // For example, All plus categories with ids 12 and 15 gives ["0", "12", "15"]. This
            // loop relies on memberGroups being filled above.
            for (memberGroup in memberGroups) {
                selectedCategoryIds.add(memberGroup.id)
            }
        }
        // Must run after sortOrder and the category ids are set, because the request copies them.
        fetchSpeakers()
        binding?.dividerLine?.visibility = View.GONE
        binding?.swipeRefresh?.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.appColor
            )
        )
        binding?.swipeRefresh?.setOnRefreshListener(
            SwipeRefreshHandler(this)
        )
        binding?.scrollView?.let {
            MathUtils.setScrollListener(
                it,
                object : ScrollStateListener {
                    // Posts to the default EventBus. visible is always the inverse of isScrolling.
                    override fun onScrollStateChanged(isScrolling: Boolean) {
                        if (isScrolling) {
                            val scrollStateEvent = ScrollStateEvent()
                            scrollStateEvent.visible = false
                            EventBus.getDefault().post(scrollStateEvent)
                        } else {
                            val scrollStateEvent = ScrollStateEvent()
                            scrollStateEvent.visible = true
                            EventBus.getDefault().post(scrollStateEvent)
                        }
                    }
                })
        }

        binding?.scrollView?.setOnScrollChangeListener(
            BottomSheetFlagsClear(
                this
            )
        )
        binding?.radioGroupSecondary?.setOnCheckedChangeListener(RadioCheckedListener(this))
    }

    companion object {
        /**
         * Language value sent with every speaker request.
         */
        const val DEFAULT_LANGUAGE = 0
    }
}
