/*
 * Shows a people screen that pages between a speaker list (PeopleFragment2) and an attendee list
 * (AttendeeFilterFragment) in a ViewPager, and runs the shared search, sort and filter toolbar
 * above them. onViewCreated reads the host activity's subsection names and sort strings to build
 * one or two pages and to seed sortSelection, sortOrder and selectedTabLabel. It then calls
 * setupTabs, which styles the tabs and, once per view, requests attendees built from the
 * activity's state-call response. Taps go through onClick, which opens the filter sheet, the sort
 * dialog or SearchActivity. Their callbacks write back into this fragment's fields, reset the
 * current page's paging state and reload it, while a page listener keeps subPageIndex and toolbar
 * visibility in step with the visible page.
 */
package app.ui2

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.google.common.base.Joiner
import com.torritra.amcoe2023.R
import app.databinding.TabsBinding
import com.torritra.models.FragmentWithTitle
import com.torritra.models.chat.AttendeeRequest
import com.torritra.models.chat.FilterFields
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.Tags
import com.torritra.models.statecall.MemberGroupItem
import com.torritra.models.statecall.ShowProfileItem
import com.torritra.models.statecall.StateCallResponse
import com.torritra.models.statecall.WebTabItem
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.search.SearchActivity
import com.torritra.viewmodels.chat.AttendeeViewModel
import com.torritra.viewmodels.people.PeopleFilterViewModel
import com.torritra.viewmodels.statecall.StateCallViewModel
import app.ui.sponsor.SponsorBannerController
import app.exhibitor.engage.ActionRunnable
import app.exhibitor.engage.UiActionRunnable
import app.ui.AttendeeSortDialog
import app.ui.DelegateProfileBottomSheet
import app.ui.FilterBottomSheet
import app.ui.PeopleProfileBottomSheet
import app.ui.adapters.FeedFilterPagerAdapter
import app.ui.base.ApiResponseObserver
import app.ui.base.EventBaseActivity
import app.ui.base.SponsorObserver
import app.ui.sort.SortSelectionListener
import app.util.RadioGroupHelper
import java.util.ArrayList
import java.util.HashMap
import java.util.Timer

/**
 * A single OnClickListener serves the toolbar's left and right buttons and the search field, and
 * onClick tells them apart by view id.
 */
class PeopleFragment : HiltBaseFragment(), View.OnClickListener {
    /**
     * Set in onCreateView, so every method that touches the toolbar or pager must run after the
     * view exists.
     */
    lateinit var binding: TabsBinding
    /**
     * Built in onViewCreated; the sort and reset callbacks cast adapter.getItem(currentItem) to a
     * concrete page class, so the page order chosen there matters.
     */
    private lateinit var adapter: FeedFilterPagerAdapter
    /**
     * All three view models are scoped to this fragment through the viewModels() delegate.
     */
    private val stateCallViewModel: StateCallViewModel by viewModels()
    val attendeeViewModel: AttendeeViewModel by viewModels()
    val peopleFilterViewModel: PeopleFilterViewModel by viewModels()
    /**
     * cameFrom, tab and contextId are copied from the fragment arguments in onViewCreated and only
     * drive the initial page and profile sheet at the end of that method.
     */
    private var cameFrom = ""
    private var tab = ""
    private var contextId = ""
    /**
     * Rebuilt on every search tap from the state-call member groups whose type is not "SPEAKER",
     * and used to keep only matching profile ids.
     */
    private var memberGroupList = ArrayList<MemberGroupItem>()
    /**
     * Before each filter sheet opens, onClick removes the entries whose id is "Interest" or
     * "Industry", and then passes the rest as ATTENDEE_CATEGORY.
     */
    var filterFields = ArrayList<FilterFields>()
    /**
     * Comma-joined mongodb ids collected in setupTabs, passed to the filter sheet as SIDEBAR_ID.
     */
    private var sidebarIds = ""
    /**
     * Attendee sort value: seeded per host and configuration in onViewCreated, sent in the first
     * AttendeeRequest, and replaced by the sort dialog when the attendee page is visible.
     */
    private var sortOrder = 0
    /**
     * 0 while the speaker page is showing and 1 while the attendee page is, set by the page-scroll
     * listener; the sort tap uses it to pick which sort value and which page class to work with.
     */
    private var subPageIndex = 0
    /**
     * Number of filters reported by the filter sheet; the captionText badge is shown only when it
     * is non-zero, and onCreateView resets it to 0 for each new view.
     */
    private var appliedFilterCount = 0
    /**
     * Cleared at the start of every click and set from element 0 of the interest listener's list.
     */
    var filterId = ""
    /**
     * 1 when the segregated attendee subsection's default sort equals the NAME_ string, else 0;
     * the first sort tap on the attendee page copies it into sortOrder and sets it to null, so it
     * applies once.
     */
    private var defaultSortInteger: Int? = 0
    @JvmField
    var memberId = ""
    /**
     * Scratch list cleared and refilled by setupTabs and by the search branch of onClick.
     */
    private var sidebarIdList = ArrayList<String>()
    /**
     * Either the DATE or the NAME_ string, chosen in onViewCreated and handed to the sort dialog
     * as the attendee tab's label.
     */
    private var selectedTabLabel = ""
    private var filterFieldName = ""
    /**
     * Cleared at the start of every click, then filled by the filter sheet's tag listener and
     * copied into the attendee page on reset.
     */
    private var attendeeCategoryTags = ArrayList<String>()
    /**
     * Replaced by the list object the industry listener delivers, and copied into the attendee
     * page on reset.
     */
    private var categorySelectedList = ArrayList<String>()
    /**
     * Filter choices keyed by field, stored from the options listener and handed back to the next
     * FilterBottomSheet as tempHashList and to the attendee page on reset.
     */
    private var tempHashmapList = HashMap<String, List<Tags>>()
    private var selectedTabText = ""
    private var selectedInterestText = ""
    /**
     * Speaker sort value: 1 for the NAME_ string, 3 for CATEGORY, otherwise 0. The sort callback
     * hides the speaker filter strip for 0, 1 and 2 and shows it for any other value.
     */
    private var sortSelection = 0
    /**
     * When true, the toolbar's two buttons and badge are hidden on the attendee page.
     */
    private var isFilterVisible: Boolean = false
    /**
     * Guards the attendee fetch in setupTabs so it runs once per view; onCreateView sets it back
     * to false.
     */
    private var tabsInitialized = false
    /**
     * Created per view in onCreateView, handed to the sponsor banner, and cancelled in
     * onDestroyView.
     */
    private var refreshTimer: Timer? = null


    /**
     * Stores the flag and applies it at once: when visible, both buttons and the badge are hidden;
     * otherwise both buttons return and the badge shows only when appliedFilterCount is non-zero
     * (for example 2 shows it, 0 hides it).
     */
    fun setFilterVisible(visible: Boolean) {
        isFilterVisible = visible
        if (visible) {
            binding.includeSearchView.leftButton.visibility = View.GONE
            binding.includeSearchView.rightButton.visibility = View.GONE
            binding.includeSearchView.captionText.visibility = View.GONE
        } else {
            binding.includeSearchView.leftButton.visibility = View.VISIBLE
            binding.includeSearchView.rightButton.visibility = View.VISIBLE
            if (appliedFilterCount != 0) binding.includeSearchView.captionText.visibility = View.VISIBLE
            else binding.includeSearchView.captionText.visibility = View.GONE
        }
    }

    fun setupTabs(viewPager: ViewPager) {
        // setupWithViewPager creates one tab per adapter page and takes each tab's text from the
        // adapter's page title.
        binding.tabLayout.setupWithViewPager(viewPager)
        // The `!!` requires the pager to have its adapter already, which is why onViewCreated
        // assigns the adapter before calling this.
        val adapter = viewPager.adapter!!

        for (index in 0 until adapter.count) {
            val title = binding.tabLayout.getTabAt(index)?.text
            // Each tab gets a freshly inflated TextView carrying the same title, so the
            // tab_custom_textview layout styles the text; this part runs on every call.
            val customView: TextView = layoutInflater
                .inflate(R.layout.tab_custom_textview, null)
                .findViewById(R.id.tab_tittle)
            customView.text = title
            binding.tabLayout.getTabAt(index)?.setCustomView(customView)
        }

        // Run data-fetch logic only once per view
        if (tabsInitialized) return
        tabsInitialized = true


        // The state-call response is only available from an EventBaseActivity host; with any other
        // host, or with a null response, no attendee request is sent.
        var stateCallResponse: StateCallResponse? = null
        if (requireActivity() is EventBaseActivity<*>) {
            stateCallResponse = (requireActivity() as EventBaseActivity<*>).stateCallResponse
        }
        if (stateCallResponse != null) {
            var items: List<WebTabItem?>? = null
            if (requireActivity() is EventBaseActivity<*>) {
                items = (requireActivity() as EventBaseActivity<*>)
                    .getWebTabs(stateCallResponse)
            }
            // Only the web tab whose section meta name is "PEOPLE" is used, and within it the
            // "ATTENDEES" subsections.
            val eventSubsectionsItems = items?.firstOrNull {
                it?.eventSectionMetaName == "PEOPLE"
            }
            val eventSubsections = eventSubsectionsItems?.eventSubsections
            if (!eventSubsections.isNullOrEmpty()) {
                // Sidebar ids come only from an ATTENDEES subsection whose
                // segregateProfileIntoTabs is "1".
                val attendeeItem = eventSubsections.firstOrNull {
                    it.eventSubectionMetaName == "ATTENDEES" &&
                            it.segregateProfileIntoTabs == "1"
                }
                var showLoggedinUser = "NO"
                // The logged-in flag is read from the first ATTENDEES subsection whether or not it
                // is segregated: showLoggedinProfileOnly "1" gives "YES", and anything else,
                // including null, leaves "NO".
                val loggedinProfle =
                    eventSubsections.firstOrNull { it.eventSubectionMetaName == "ATTENDEES" }
                val iSLoggedInUser = loggedinProfle?.showLoggedinProfileOnly
                if (iSLoggedInUser != null && iSLoggedInUser == "1") showLoggedinUser = "YES"
                val attendeeProfileItem = attendeeItem?.showProfile
                if (!attendeeProfileItem.isNullOrEmpty()) {
                    sidebarIdList.clear()
                    // Profile ids are collected in order and null mongodbId values are skipped.
                    attendeeItem?.showProfile!!.forEach { element ->
                        element?.mongodbId?.let { sidebarIdList.add(it) }
                    }
                    if (sidebarIdList.isNotEmpty()) {
                        // For ids "a" and "b" this gives sidebarIds "a,b" and memberId "a"; when
                        // every id is null, both keep their earlier values.
                        sidebarIds = Joiner.on(',').join(sidebarIdList)
                        memberId = sidebarIdList[0]
                    }
                    // If the context is null, the comparison fails and the default stays 0.
                    defaultSortInteger = if (attendeeItem!!.defaultSortOrder != null &&
                        attendeeItem.defaultSortOrder == context?.getString(R.string.NAME_)
                    ) 1 else 0
                } else {
                    // Without segregated profiles both values are emptied, so the request below
                    // carries an empty sidebarId.
                    sidebarIds = ""
                    memberId = ""
                }
                val attendeeRequest = AttendeeRequest()
                attendeeRequest.sidebarId = memberId
                attendeeRequest.search = ""
                // sortOrder already holds the value onViewCreated chose, because setupTabs is
                // called only after the page list is built.
                attendeeRequest.sort = sortOrder
                if (!showLoggedinUser.equals("YES", ignoreCase = true)) {
                    attendeeRequest.showLoggedinUser = "NO"
                } else {
                    attendeeRequest.showLoggedinUser = "YES"
                }
                val payload = Payload(attendeeRequest)
                val attendeesRequest = Request(payload)
                attendeeViewModel.loadAttendees(attendeesRequest, 2)
                // Observers that use the fragment itself as owner are removed; the new observers
                // are tied to viewLifecycleOwner, so they detach when the view is destroyed.
                attendeeViewModel.attendeeResponse.removeObservers(this)
                attendeeViewModel.attendeeResponse.observe(
                    viewLifecycleOwner,
                    ApiResponseObserver(this)
                )
                // Error responses are routed to the shared SponsorObserver.PEOPLE_ERROR observer.
                attendeeViewModel.errorResponse.observe(
                    viewLifecycleOwner,
                    SponsorObserver.PEOPLE_ERROR
                )
            }
        }
    }

    /**
     * Applies the same visibility rule as setFilterVisible without changing the flag; the page
     * listener calls it whenever the attendee page is the one on screen.
     */
    private fun updateFilterVisibility() {
        if (isFilterVisible) {
            binding.includeSearchView.leftButton.visibility = View.GONE
            binding.includeSearchView.rightButton.visibility = View.GONE
            binding.includeSearchView.captionText.visibility = View.GONE
        } else {
            binding.includeSearchView.leftButton.visibility = View.VISIBLE
            binding.includeSearchView.rightButton.visibility = View.VISIBLE
            if (appliedFilterCount != 0) binding.includeSearchView.captionText.visibility = View.VISIBLE
            else binding.includeSearchView.captionText.visibility = View.GONE
        }
    }


    override fun onClick(v: View?) {
        // Every tap first clears the category tags, the selected categories, filterId and
        // filterFieldName, so after this tap they hold only what the sheet reports.
        attendeeCategoryTags.clear()
        categorySelectedList.clear()
       // This local shadows the field: the search branch below writes the local, while the bundle
       // reads the field through this.memberId.
       var  memberId = ""
        filterId = ""
        filterFieldName = ""
        val bundle = Bundle()
        if (filterFields.isNotEmpty()) {
            // Entries whose id is "Interest" or "Industry" are taken out of filterFields itself,
            // so later taps start from the list without them.
            val filterOldMember = filterFields.find { it.id == "Interest" }
            val filteroldIndustry = filterFields.find { it.id == "Industry" }
            filterOldMember?.let {
                filterFields.remove(it)
            }
            filteroldIndustry?.let {
                filterFields.remove(it)
            }
        }
        bundle.putSerializable("ATTENDEE_CATEGORY", filterFields)
        bundle.putSerializable(
            "ATTENDEE_CATEGORY_TAG",
            attendeeCategoryTags
        )
        bundle.putSerializable("MEMBER_ID", this.memberId)
        bundle.putSerializable("FILTER_ID", filterId)
        bundle.putInt("APPLIED_FILTER_COUNT", appliedFilterCount)
        bundle.putSerializable("SIDEBAR_ID", sidebarIds)
        // The search field's id is read at tap time, and Kotlin's when accepts that non-constant
        // expression as a branch label.
        when (v?.id) {
            R.id.imgFilter -> {
                val filterSheet = FilterBottomSheet(
                    camefrom = PeopleFragment::class.java.simpleName,
                    tagSelectionListener = object : FilterBottomSheet.TagSelectionListener {
                        // The sheet's listeners write their results straight into this fragment's
                        // fields, and onReset reads them back.
                        override fun onTagsSelected(tagSelectedList: ArrayList<String>) {
                            attendeeCategoryTags.clear()
                            attendeeCategoryTags.addAll(tagSelectedList)
                        }
                    },
                    industrySelectionListener = object : FilterBottomSheet.IndustrySelectionListener {
                        override fun onIndustriesSelected(categorySelectedList: ArrayList<String>) {
                            this@PeopleFragment.categorySelectedList.clear()
                            // After clearing the old list, the field takes the sheet's list object
                            // itself rather than a copy.
                            this@PeopleFragment.categorySelectedList = categorySelectedList
                        }
                    },
                    interestSelectionListener = object : FilterBottomSheet.InterestSelectionListener {
                        override fun onIndustriesSelected(categorySelectedList: ArrayList<String>) {
                            // Element 0 is read as the filter id and element 1 as the field name,
                            // so the list must have at least two entries.
                            filterId = categorySelectedList[0]
                            filterFieldName = categorySelectedList[1]
                        }
                    },
                    resetListener = object : FilterBottomSheet.ResetListener {
                        override fun onReset() {
                            if (adapter.count.toString().isNotEmpty()) {
                                // Reset expects the current page to be AttendeeFilterFragment; it
                                // copies the current selections into that page and restarts its
                                // paging from page 0 with an empty list.
                                val fragment: AttendeeFilterFragment =
                                    adapter.getItem(binding.viewPager.currentItem) as AttendeeFilterFragment
                                fragment.categorySelectedList.clear()
                                fragment.categorySelectedList.addAll(categorySelectedList)
                                fragment.tagSelectedList.addAll(attendeeCategoryTags)
                                fragment.page = 0
                                fragment.itemOffset = 0
                                fragment.isLoading = false
                                fragment.hasMorePages = false
                                fragment.tempHashmapList = tempHashmapList
                                fragment.attendeeList.clear()
                                // Reset the group selection to the first radio button before reloading
                                if (fragment.fragmentLayoutBinding.radioGroupPrimary.childCount > 0) {
                                    val firstRadioButton =
                                        fragment.fragmentLayoutBinding.radioGroupPrimary.getChildAt(0) as RadioButton
                                    firstRadioButton.isChecked = true
                                    fragment.selectedId = fragment.memberGroups[0].id
                                    RadioGroupHelper.applyCheckedIcon(firstRadioButton, true)
                                    RadioGroupHelper.uncheckAllExcept(
                                        fragment.fragmentLayoutBinding.radioGroupPrimary,
                                        firstRadioButton.id
                                    )
                                    fragment.loadData(false)
                                } else {
                                    fragment.loadData(true)
                                }
                            }
                        }
                    },
                    peopleOptionsListener = object : FilterBottomSheet.PeopleOptionsListener {
                        override fun onOptionsSelected(
                            tempList: HashMap<String, List<Tags>>,
                            appliedCount: Int,tabtext:String,interestText:String
                        ) {
                            // The options listener stores the sheet's map and count and updates
                            // the badge: for example an appliedCount of 3 shows "3", and 0 hides
                            // it.
                            tempHashmapList = tempList
                            appliedFilterCount = appliedCount
                            selectedTabText= tabtext
                            selectedInterestText = interestText
                            if (appliedFilterCount > 0) {
                                binding.includeSearchView.captionText.visibility = View.VISIBLE
                                binding.includeSearchView.captionText.text = appliedFilterCount.toString()
                            } else {
                                binding.includeSearchView.captionText.visibility = View.GONE
                            }
                        }
                    },
                    tempHashList = tempHashmapList,
                )
                // The bundle built above carries the categories, tags, ids and count into the
                // sheet.
                filterSheet.arguments = bundle
                filterSheet.show(childFragmentManager, FilterBottomSheet.TAG)
                // A disabled view receives no clicks, so the filter button cannot reopen the sheet
                // until something enables it again; UiActionRunnable(this) is posted to the main
                // looper 200 ms later.
                binding.includeSearchView.rightButton.isEnabled = false
                Handler(Looper.getMainLooper())
                    .postDelayed(UiActionRunnable(this), 200)

            }
            binding.includeSearchView.searchView
                .searchEditText?.id -> {
                // The search branch recomputes the sidebar ids instead of reusing sidebarIds,
                // keeping only profiles whose id matches a non-speaker member group.
                var stateCallResponse: StateCallResponse? = null
                var username = "NO"
                var searchSidebarIds = ""
                if (requireActivity() is EventBaseActivity<*>) {
                    stateCallResponse = (requireActivity() as EventBaseActivity<*>)
                        .stateCallResponse
                }
                if (stateCallResponse != null) {
                    var items: List<WebTabItem?>? = null
                    if (requireActivity() is EventBaseActivity<*>) {
                        items = (requireActivity() as EventBaseActivity<*>)
                            .getWebTabs(stateCallResponse)
                    }
                    val eventSubsectionsItems = items?.firstOrNull {
                        it?.eventSectionMetaName == "PEOPLE"
                    }
                    val eventSubsections = eventSubsectionsItems?.eventSubsections
                    memberGroupList.clear()
                    sidebarIdList.clear()
                    val memberGroups: List<MemberGroupItem?>? =
                        stateCallResponse.memberGroup
                    if (!memberGroups.isNullOrEmpty()) {
                        // Items whose type is "SPEAKER" are dropped from the member groups, which
                        // leaves the groups that profile ids are checked against below.
                        memberGroupList =
                            memberGroups.filter {
                                it?.type != "SPEAKER"
                            } as ArrayList<MemberGroupItem>
                    }
                    if (!eventSubsections.isNullOrEmpty()) {
                        val attendeeItem = eventSubsections.firstOrNull {
                            it.eventSubectionMetaName == "ATTENDEES"
                        }
                        // Here the first ATTENDEES subsection is used without the segregation
                        // check that setupTabs applies.
                        if (attendeeItem?.showLoggedinProfileOnly == "1") username = "YES"
                        if (!attendeeItem?.showProfile.isNullOrEmpty()) {
                            (attendeeItem?.showProfile as List<ShowProfileItem>).forEach { profileItem: ShowProfileItem ->
                                val profileId = profileItem.mongodbId
                                // For example, with profiles "a" and "b", where group "a" is
                                // ATTENDEE and group "b" is SPEAKER, searchSidebarIds becomes "a"
                                // and the local memberId becomes "a".
                                if (memberGroupList.any { it.id == profileId }) {
                                    profileId?.let { sidebarIdList.add(it) }
                                }
                            }
                            if (sidebarIdList.isNotEmpty()) {
                                searchSidebarIds = Joiner.on(',').join(sidebarIdList)
                                memberId = sidebarIdList[0]
                            }
                        }
                    }
                }
                val intent = Intent(
                    context, SearchActivity::class.java
                )
                intent.putExtra("camefrom", PeopleFragment::class.simpleName)
                intent.putExtra("SUB_PAGE", subPageIndex)
                intent.putExtra("MEMBER_ID", memberId)
                intent.putExtra("SIDEBAR_ID", searchSidebarIds)
                intent.putExtra("IS_SHOWLOGGEDIN_USER", username)
                // The people subsection names and labels come from whichever of the two known
                // hosts is active; with any other host these two extras are left out.
                if (requireActivity() is MainActivity) {
                    intent.putExtra(
                        "PEOPLE_LIST",
                        (activity as MainActivity?)!!.subsectionMetaNames
                    )
                    intent.putExtra(
                        "PEOPLE_NAME",
                        (activity as MainActivity?)!!.peopleLableList
                    )
                } else if (requireActivity() is ViewAllNavigationActivity) {
                    intent.putExtra(
                        "PEOPLE_LIST",
                        (activity as ViewAllNavigationActivity?)!!.subsectionMetaNames
                    )
                    intent.putExtra(
                        "PEOPLE_NAME",
                        (activity as ViewAllNavigationActivity?)!!.peopleLableList
                    )
                }
                startActivity(intent)
            }
            R.id.imgSort -> {
                // On the first sort tap while the attendee page is shown and sortOrder is 0, the
                // configured default takes over once: for a NAME_ default, defaultSortInteger is
                // 1, so the dialog opens with "1" and later taps skip this block.
                if (adapter.getItem(
                        binding.viewPager.currentItem
                    ) is AttendeeFilterFragment && sortOrder == 0
                ) {
                    sortOrder = if (defaultSortInteger != null) defaultSortInteger!! else 0
                    defaultSortInteger = null
                }
                // The dialog receives the attendee sortOrder when subPageIndex is 1 and the
                // speaker sortSelection otherwise, both as strings.
                val sortDialog = AttendeeSortDialog.newInstance(
                    PeopleFragment::class.simpleName.toString(),
                    if (subPageIndex == 1) sortOrder.toString() else sortSelection.toString(),
                    subPageIndex,
                    selectedTabLabel
                )

                sortDialog.setOnSortSelectedListener(object : SortSelectionListener {
                    override fun onSortSelected(sortValue: Int) {
                        // Speaker branch: the current page must be PeopleFragment2, whose paging
                        // restarts at page 1, whereas the attendee page restarts at page 0.
                        if (subPageIndex == 0) {
                            sortSelection = sortValue
                            val fragment: PeopleFragment2 =
                                adapter.getItem(
                                    binding.viewPager.currentItem
                            ) as PeopleFragment2
                            fragment.sortOrder = sortSelection
                            fragment.page = 1
                            fragment.itemOffset = 0
                            fragment.isLoading = false
                            fragment.hasMorePages = false
                            // Values 0, 1 and 2 hide the speaker filter strip; any other value,
                            // such as 3 for category, shows it. If no category is selected yet,
                            // every non-empty member group id is preselected first.
                            if (sortSelection == 0
                                || sortSelection == 1
                                || sortSelection == 2) {
                                fragment.binding?.filterScroll?.visibility = View.GONE
                            } else {
                                if(fragment.selectedCategoryIds.isEmpty()) {
                                    fragment.memberGroups.forEach { element ->
                                        element.id?.let {
                                            if(it.isNotEmpty())
                                                fragment.selectedCategoryIds.add(it)
                                        }

                                    }
                                }
                                fragment.binding?.filterScroll?.visibility = View.VISIBLE
                            }
                            fragment.fetchSpeakers()
                        } else {
                            // Attendee branch: stores the new order and resets the page's paging
                            // and group selection the same way the filter reset does, but without
                            // copying filter selections.
                            sortOrder = sortValue
                            val fragment: AttendeeFilterFragment =
                                adapter.getItem(
                                    binding.viewPager.currentItem
                            ) as AttendeeFilterFragment
                            fragment.sortOrder = sortOrder
                            fragment.page = 0
                            fragment.itemOffset = 0
                            fragment.isLoading = false
                            fragment.hasMorePages = false
                            if (fragment.fragmentLayoutBinding.radioGroupPrimary.
                                childCount > 0) {
                                val firstRadioButton =
                                    fragment.fragmentLayoutBinding.radioGroupPrimary.getChildAt(0) as RadioButton
                                firstRadioButton.isChecked = true
                                fragment.selectedId = fragment.memberGroups[0].id
                                RadioGroupHelper.
                                applyCheckedIcon(firstRadioButton, true)
                                val radioGroupHelper = RadioGroupHelper
                                radioGroupHelper.uncheckAllExcept(
                                    fragment.fragmentLayoutBinding.radioGroupPrimary,
                                    firstRadioButton.id
                                )
                                fragment.loadData(false)
                            } else {
                                fragment.loadData(true)
                            }
                        }
                    }
                })
                sortDialog.show(
                    childFragmentManager,
                    AttendeeSortDialog.TAG
                )
                // The sort button is disabled after the dialog opens, and ActionRunnable(this) is
                // posted to the main looper 200 ms later.
                binding.includeSearchView.leftButton.isEnabled = false
                Handler(Looper.getMainLooper())
                    .postDelayed(ActionRunnable(this), 200)

            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with no parent and attachToRoot false, and the fragment attaches
        // the returned root itself.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_layout, null, false
        )
        // A fragment instance can outlive its view, for example on the back stack, so per-view
        // state is reset here before the new view is built.
        appliedFilterCount = 0
        tabsInitialized = false
        // A fresh timer is created per view because onDestroyView cancels the previous one.
        refreshTimer = Timer()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A cancelled java.util.Timer cannot be scheduled again, so the banner's timer is
        // cancelled with its view; onCreateView builds a new one.
        refreshTimer?.cancel()
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        // Each argument is copied only when its key is present; absent keys keep the previous
        // values, which start out empty.
        if (args != null) {
            if (args["camefrom"] != null) {
                cameFrom = args.getString("camefrom")!!
            }
            if (args["TAB"] != null) {
                tab = args.getString("TAB")!!
            }
            if (args["CONTEXT_ID"] != null) {
                contextId = args.getString("CONTEXT_ID")!!
            }
        }
        isFilterVisible = false
        val fragments: ArrayList<FragmentWithTitle> = ArrayList()
        // With two subsections the speaker page is always added first and the attendee page
        // second, whatever order the host lists them in, which matches the page listener's rule
        // that position 0 is speakers.
        if (requireActivity() is MainActivity) {
            val mainActivity = activity as MainActivity
            if (mainActivity.subsectionMetaNames.size == 2) {
                var speakerTile = ""
                var attendeeName = ""
                for (i in 0..mainActivity.subsectionMetaNames.size - 1) {
                    if (mainActivity.subsectionMetaNames[i] == "ATTENDEES") {
                        attendeeName = mainActivity.peopleLableList[i]
                        // In this two-page MainActivity case DATE maps sortOrder to 0 and NAME_ to
                        // 1, while the single-page MainActivity case below maps DATE to 1 and
                        // NAME_ to 2.
                        sortOrder = 0
                        if (mainActivity.subsectionSortOrders.size > 0) {
                            if (!mainActivity.subsectionSortOrders.isNullOrEmpty()) {
                                if (mainActivity.subsectionSortOrders[i] == context?.getString(
                                        R.string.DATE)) {
                                    selectedTabLabel = getString(R.string.DATE)
                                    sortOrder = 0
                                } else if (mainActivity.subsectionSortOrders[i] == getContext()?.getString(
                                        R.string.NAME_)) {
                                    selectedTabLabel = getString(R.string.NAME_)
                                    sortOrder = 1
                                }
                            }
                        }
                    }
                    if (mainActivity.subsectionMetaNames[i] == "SPEAKERS") {
                        if (mainActivity.subsectionSortOrders.size > 0) {
                            if (!mainActivity.subsectionSortOrders.isNullOrEmpty()) {
                                // Category sort (3) is taken only when the state-call SPEAKERS
                                // subsection has a non-empty speakerCategory; a NAME_ default
                                // gives 1, and anything else leaves sortSelection unchanged.
                                if (mainActivity.subsectionSortOrders[i] == getContext()?.getString(
                                        R.string.CATEGORY)
                                ) {
                                    val response: StateCallResponse? = (requireActivity() as
                                            EventBaseActivity<*>).stateCallResponse

                                    if (response != null) {
                                        val webTabItems: List<WebTabItem?>? =
                                            (requireActivity() as EventBaseActivity<*>)
                                                .getWebTabs(response)
                                        val webTabItem = webTabItems?.firstOrNull {
                                            it?.eventSectionMetaName == "PEOPLE"
                                        }
                                        val eventSubsections = webTabItem?.eventSubsections
                                        if (!eventSubsections.isNullOrEmpty()) {
                                            val speakerItem = eventSubsections.firstOrNull {
                                                it.eventSubectionMetaName == "SPEAKERS"
                                            }
                                            if (!speakerItem?.speakerCategory.isNullOrEmpty()) {
                                                sortSelection =
                                                    if (speakerItem?.speakerCategory != null
                                                    ) 3 else 0
                                            }
                                        }
                                    }
                                } else if (mainActivity.subsectionSortOrders[i] ==
                                    getContext()?.getString(R.string.NAME_)) {
                                    sortSelection = 1
                                }
                            }
                        }
                        // The `!!` requires the speaker label at this index to be non-null.
                        speakerTile = mainActivity.peopleLableList[i]!!
                    }
                }
                val peopleFragment2 = PeopleFragment2()
                fragments.add(FragmentWithTitle(speakerTile, peopleFragment2))
                val bundle = bundleOf(
                    "arg_id" to
                            1)
                val attendeeFilterFragment: Fragment = AttendeeFilterFragment()
                attendeeFilterFragment.arguments = bundle
                fragments.add(FragmentWithTitle(attendeeName, attendeeFilterFragment))
            } else {
                // With one subsection, a single page of whichever kind is listed first is added;
                // an empty list leaves the pager with no pages.
                if (mainActivity.subsectionMetaNames.isNotEmpty()) {
                    if (mainActivity.subsectionMetaNames[0] == "SPEAKERS") {
                        if (mainActivity.subsectionSortOrders.size > 0) {
                            if (!mainActivity.subsectionSortOrders.isNullOrEmpty()) {
                                if (mainActivity.subsectionSortOrders[0] == getContext()?.getString(
                                        R.string.CATEGORY)) {
                                    sortSelection = 3
                                } else if (mainActivity.subsectionSortOrders[0] ==
                                    getContext()?.getString(R.string.NAME_)) {
                                    sortSelection = 1
                                }
                            }
                        }
                        val speakerTile = mainActivity.peopleLableList[0]
                        val peopleFragment2 = PeopleFragment2()
                        fragments.add(FragmentWithTitle(speakerTile, peopleFragment2))
                    }
                    if (mainActivity.subsectionMetaNames[0] == "ATTENDEES") {
                        if (mainActivity.subsectionSortOrders.size > 0) {
                            if (!mainActivity.subsectionSortOrders.isNullOrEmpty()) {
                                if (mainActivity.subsectionSortOrders[0] == getContext()?.getString(
                                        R.string.DATE)) {
                                    selectedTabLabel = getString(R.string.DATE)
                                    sortOrder = 1
                                } else if (mainActivity.subsectionSortOrders[0] ==
                                    getContext()?.getString(R.string.NAME_)) {
                                    selectedTabLabel = getString(R.string.NAME_)
                                    sortOrder = 2
                                }
                            }
                        }
                        val attendeeName = mainActivity.peopleLableList[0]
                        val bundle = bundleOf(
                            "arg_id"
                                    to 1)
                        val attendeeFilterFragment: Fragment = AttendeeFilterFragment()
                        attendeeFilterFragment.arguments = bundle
                        fragments.add(FragmentWithTitle(attendeeName, attendeeFilterFragment))
                    }
                }
            }
        } else if (requireActivity() is ViewAllNavigationActivity) {
            // This host supplies defaultSortOrders instead of subsectionSortOrders. Its attendee
            // sortOrder is always 0 and only the label follows DATE or NAME_, while speaker
            // CATEGORY maps to 3 without checking speakerCategory.
            val navigationActivity = activity as ViewAllNavigationActivity
            if (navigationActivity.subsectionMetaNames.size == 2) {
                var speakerTile = ""
                var attendeeName = ""
                for (i in 0..navigationActivity.subsectionMetaNames.size - 1) {
                    if (navigationActivity.subsectionMetaNames[i] == "ATTENDEES") {
                        sortOrder = 0
                        if (navigationActivity.defaultSortOrders.size > 0) {
                            if (!navigationActivity.defaultSortOrders.isNullOrEmpty()) {
                                if (navigationActivity.defaultSortOrders[i] ==
                                    context?.getString(R.string.DATE)) {
                                    selectedTabLabel = getString(R.string.DATE)
                                } else if (navigationActivity.defaultSortOrders[i] ==
                                    getContext()?.getString(R.string.NAME_)) {
                                    selectedTabLabel = getString(R.string.NAME_)
                                }
                            }
                        }
                        attendeeName = navigationActivity.peopleLableList[i]
                    }
                    if (navigationActivity.subsectionMetaNames[i] == "SPEAKERS") {
                        if (navigationActivity.defaultSortOrders.size > 0) {
                            if (!navigationActivity.defaultSortOrders.isNullOrEmpty()) {
                                if (navigationActivity.defaultSortOrders[i] ==
                                    getContext()?.getString(R.string.CATEGORY)) {
                                    sortSelection = 3
                                } else if (navigationActivity.defaultSortOrders[i] ==
                                    getContext()?.getString(R.string.NAME_)) {
                                    sortSelection = 1
                                }
                            }
                        }
                        speakerTile = navigationActivity.peopleLableList[i]!!
                    }
                }
                val peopleFragment2 = PeopleFragment2()
                fragments.add(FragmentWithTitle(speakerTile, peopleFragment2))
                val bundle = bundleOf(
                    "arg_id"
                            to 1)
                val attendeeFilterFragment: Fragment = AttendeeFilterFragment()
                attendeeFilterFragment.setArguments(bundle)
                fragments.add(FragmentWithTitle(attendeeName, attendeeFilterFragment))
            } else {
                if (navigationActivity.subsectionMetaNames.isNotEmpty()) {
                    if (navigationActivity.subsectionMetaNames[0] == "SPEAKERS") {
                        if (navigationActivity.defaultSortOrders.size > 0) {
                            if (!navigationActivity.defaultSortOrders.isNullOrEmpty()) {
                                if (navigationActivity.defaultSortOrders[0] ==
                                    getContext()?.getString(R.string.CATEGORY)) {
                                    sortSelection = 3
                                } else if (navigationActivity.defaultSortOrders[0] ==
                                    getContext()?.getString(R.string.NAME_)) {
                                    sortSelection = 1
                                }
                            }
                        }
                        val speakerTile = navigationActivity.peopleLableList[0]
                        val peopleFragment2 = PeopleFragment2()
                        fragments.add(FragmentWithTitle(speakerTile, peopleFragment2))
                    }
                    if (navigationActivity.subsectionMetaNames[0] == "ATTENDEES") {
                        if (navigationActivity.defaultSortOrders.size > 0) {
                            if (!navigationActivity.defaultSortOrders.isNullOrEmpty()) {
                                if (navigationActivity.defaultSortOrders[0] ==
                                    getContext()?.getString(R.string.DATE)) {
                                    selectedTabLabel = getString(R.string.DATE)
                                } else if (navigationActivity.defaultSortOrders[0] ==
                                    getContext()?.getString(R.string.NAME_)) {
                                    selectedTabLabel = getString(R.string.NAME_)
                                }
                            }
                        }
                        sortOrder = 0
                        val attendeeName = navigationActivity.peopleLableList[0]
                        val bundle = bundleOf(
                            "arg_id" to
                                    1)
                        val attendeeFilterFragment: Fragment = AttendeeFilterFragment()
                        attendeeFilterFragment.setArguments(bundle)
                        fragments.add(FragmentWithTitle(attendeeName, attendeeFilterFragment))
                    }
                }
            }
        }
        // Built with the child fragment manager, so the pages belong to this fragment; it must be
        // attached before setupTabs runs.
        adapter = FeedFilterPagerAdapter(
            childFragmentManager,
            fragments
        )
        binding.viewPager.adapter = adapter
        setupTabs(binding.viewPager)

        // Sponsor Banner Integration
        val sponsorBannerController = SponsorBannerController()
        // The banner shares the timer created in onCreateView, and onDestroyView cancels it.
        sponsorBannerController.showSponsorBanner(
            viewLifecycleOwner = viewLifecycleOwner,
            stateCallViewModel = stateCallViewModel,
            activity = requireActivity(),
            context = requireContext(),
            placement = "PEOPLE",
            viewPager = binding.includeViewPager.viewPager,
            timer = refreshTimer
        )


        // Uses onPageScrolled, which fires on every scroll frame and reports the leftmost page on
        // screen. While swiping from attendees back to speakers it reports 0 as soon as the
        // speaker page starts to show, so subPageIndex switches right away.
        binding.viewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset:
                Float, positionOffsetPixels: Int
            ) {
                if (requireActivity() is MainActivity) {
                    // With two pages, the position picks the state: page 0 (speakers) shows only
                    // the left (sort) button and hides the badge, while page 1 shows both buttons
                    // and then applies the filter-visibility rule.
                    if ((activity as MainActivity?)!!.subsectionMetaNames.size == 2) {
                        if (position == 0) {
                            subPageIndex = 0
                            binding.includeSearchView.leftButton.visibility = View.VISIBLE
                            binding.includeSearchView.rightButton.visibility = View.GONE
                            binding.includeSearchView.captionText.visibility = View.GONE
                        } else {
                            subPageIndex = 1
                            binding.includeSearchView.leftButton.visibility = View.VISIBLE
                            binding.includeSearchView.rightButton.visibility = View.VISIBLE
                            updateFilterVisibility()
                        }
                    } else {
                        // With a single page, the subsection name rather than the position decides
                        // which toolbar state applies.
                        if ((activity as MainActivity?)!!.subsectionMetaNames[0] == "SPEAKERS") {
                            subPageIndex = 0
                            binding.includeSearchView.leftButton.visibility = View.VISIBLE
                            binding.includeSearchView.rightButton.visibility = View.GONE
                            binding.includeSearchView.captionText.visibility = View.GONE
                        }
                        if ((activity as MainActivity?)!!.subsectionMetaNames[0] == "ATTENDEES") {
                            subPageIndex = 1
                            binding.includeSearchView.leftButton.visibility = View.VISIBLE
                            binding.includeSearchView.rightButton.visibility = View.VISIBLE
                            updateFilterVisibility()
                        }
                    }
                } else if (requireActivity() is ViewAllNavigationActivity) {
                    if ((activity as ViewAllNavigationActivity?)!!.subsectionMetaNames.size == 2) {
                        if (position == 0) {
                            subPageIndex = 0
                            binding.includeSearchView.leftButton.setVisibility(View.VISIBLE)
                            binding.includeSearchView.rightButton.setVisibility(View.GONE)
                            binding.includeSearchView.captionText.setVisibility(View.GONE)
                        } else {
                            subPageIndex = 1
                            binding.includeSearchView.leftButton.setVisibility(View.VISIBLE)
                            binding.includeSearchView.rightButton.setVisibility(View.VISIBLE)
                            updateFilterVisibility()
                        }
                    } else {
                        if ((activity as ViewAllNavigationActivity?)!!.subsectionMetaNames[0] == "SPEAKERS") {
                            subPageIndex = 0
                            binding.includeSearchView.leftButton.setVisibility(View.VISIBLE)
                            binding.includeSearchView.rightButton.setVisibility(View.GONE)
                            binding.includeSearchView.captionText.setVisibility(View.GONE)
                        }
                        if ((activity as ViewAllNavigationActivity?)!!.subsectionMetaNames[0] == "ATTENDEES") {
                            subPageIndex = 1
                            binding.includeSearchView.leftButton.setVisibility(View.VISIBLE)
                            binding.includeSearchView.rightButton.setVisibility(View.VISIBLE)
                            updateFilterVisibility()
                        }
                    }
                }
            }

            override fun onPageSelected(position: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
        })
        // The search field is made non-focusable but stays clickable, so a tap opens
        // SearchActivity through onClick instead of editing text here.
        binding.includeSearchView.searchView
            .searchEditText?.setOnClickListener(this)
        binding.includeSearchView.searchView
            .searchEditText?.setText("")
        binding.includeSearchView.searchView
            .searchEditText?.isFocusable = false
        binding.includeSearchView.searchView
            .searchEditText?.isFocusableInTouchMode = false
        binding.includeSearchView.searchView
            .searchEditText?.isEnabled = true
        binding.includeSearchView.searchView
            .searchEditText?.isClickable = true
        // Both toolbar buttons route to onClick, which dispatches by view id.
        binding.includeSearchView.rightButton.setOnClickListener(this)
        binding.includeSearchView.leftButton.setOnClickListener(this)


        // When opened from ViewAllNavigationActivity, "Speaker" selects page 0 and any other tab
        // selects page 1; ViewPager clamps the index, so with one page both land on it.
        if (cameFrom == "ViewAllNavigationActivity") {
            if (tab == "Speaker") {
                binding.viewPager.currentItem = 0
            } else {
                binding.viewPager.currentItem = 1
            }
            // A non-empty contextId opens the matching profile sheet on the activity's fragment
            // manager, with listeners that take no action.
            if (contextId.isNotEmpty()) {
                if (tab == "Speaker") {
                    val peopleProfileBottomSheet = PeopleProfileBottomSheet.newInstance(
                        contextId,
                        "", 0
                    )
                    peopleProfileBottomSheet
                        .setListener(object : PeopleProfileBottomSheet.OnSelectionListener {
                            override fun onBookmarkChanged(speakerId: Int, isFavorited: Boolean){}
                        })
                    peopleProfileBottomSheet.show(
                        requireActivity().supportFragmentManager,
                        PeopleProfileBottomSheet.TAG
                    )
                } else {
                    val bundle = Bundle()
                    bundle.putString("AttendeeId", contextId)
                    val delegateProfileBottomSheet = DelegateProfileBottomSheet.newInstance(
                        0, PeopleFragment::class.java.simpleName, "", contextId
                    )
                    delegateProfileBottomSheet.setListener(object :
                        DelegateProfileBottomSheet.ProfileListener {
                        override fun onStateChanged(
                            attendeeId: Int,
                            isFavorited: Boolean
                        ) {
                        }

                    })
                    delegateProfileBottomSheet.show(
                        requireActivity().supportFragmentManager,
                        DelegateProfileBottomSheet.TAG
                    )
                }
            }
        }
        // The screen title is the host's label for the "PEOPLE" tab, set only when the host is an
        // EventBaseActivity.
        if (requireActivity() is EventBaseActivity<*>)
        {
            binding.includeScreenTitle.txtTitle.text=(requireActivity() as EventBaseActivity<*>).getTabLabel("PEOPLE")
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0
        const val DEFAULT_INT = 0
        const val DEFAULT_PAGE = 0
    }
}
