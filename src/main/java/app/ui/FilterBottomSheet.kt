/*
 * Shows a bottom-sheet dialog where the user picks filters for the screen that opened it; the
 * constructor's screen name decides what is built. The feed screen gets one flat list of fixed
 * filter chips with apply and reset buttons. Every other screen gets a ViewPager of
 * SessionFilterFragment tabs, with TabLayout badges and a button that shows the running count. The
 * calls run in order: onCreate copies lists and counts from the arguments, onCreateDialog sets up
 * the sheet's height and drag behaviour, and onCreateView calls setupTabs. setupTabs wires each
 * tab's listener to update appliedFilterCount, the per-tab counts and the badges. On the people
 * screen, changing tab starts view-model fetches, and flags make sure their observers are
 * registered only once per view.
 */
package app.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.torritra.amcoe2023.R
import com.torritra.models.FragmentWithTitle
import com.torritra.models.chat.FilterFields
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.Tags
import com.torritra.models.onboarding.IndustryItem
import com.torritra.models.people.FilterRequest
import com.torritra.viewmodels.people.PeopleFilterViewModel
import com.torritra.viewmodels.user.ProfileSettingViewModel
import app.ui.base.EventBaseActivity
import app.ui.adapters.FeedFilterPagerAdapter
import app.ui.adapters.FeedFilterAdapter
import app.config.AppConfig
import app.databinding.FilterSortSheetBinding
import app.databinding.FilterBottomSheetBinding
import app.dorterex.ExhibitorFilterFragment
import extensions.isScreen
import app.feed3.EventFeedFragment
import app.ui2.LoungeFragment
import app.ui2.PeopleFragment
import app.ui2.DateTimeSelectionFragment
import app.ui2.RoomsFragment
import app.ui2.SessionFilterFragment
import app.ui2.AgendaFragment2
import listeners.TagsActionListener
import app.util.AppUtils
import app.util.PreferenceStore
import java.util.Locale

class FilterBottomSheet @JvmOverloads constructor(
    camefrom: String,
    tagSelectionListener: TagSelectionListener,
    industrySelectionListener: IndustrySelectionListener,
    interestSelectionListener: InterestSelectionListener,
    resetListener: ResetListener,
    filterKey: String = "",
    @JvmField var peopleOptionsListener: PeopleOptionsListener = object :
        PeopleOptionsListener {
        /**
         * The default listener ignores every call, so callers that pass no listener receive
         * nothing.
         */
        override fun onOptionsSelected(tempList: HashMap<String, List<Tags>>, appliedCount: Int, tabtext: String, interestText: String) {
            ///nothing
        }
    },
    tempHashList: HashMap<String, List<Tags>>? = null,
    val isFilterBottomSheetVisible: (Boolean) -> Unit = {}
):
    HiltSettingsFragment(TAG), TagsActionListener {

    // Created only for the feed screen in onCreateView; both stay null on every other screen.
    var filterListLayoutManager: FlexboxLayoutManager? = null
    var sortListLayoutManager: FlexboxLayoutManager? = null
    // Set back to false each time the selection on a people tab changes.
    @JvmField var ignoreTabChange = false
    // Assigned in onCreateDialog, which the dialog fragment runs before onCreateView.
    lateinit var bottomSheet: BottomSheetDialog
    // viewPager and tabLayout are set at the start of setupTabs. loadNextPage, clearCurrentTab and
    // the refresh methods read them, so calling those before setupTabs throws
    // UninitializedPropertyAccessException.
    lateinit var viewPager: ViewPager
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    lateinit var tabLayout: TabLayout
    // Height of the whole display in pixels, taken from the system resources in onCreateDialog. It
    // is used only to work out the peek height.
    var screenHeight = 0
    // populateIndustryTags reaches the selected tab's fragment through this adapter's list, so it
    // must be set before an industry or interest response arrives.
    var pagerAdapter: FeedFilterPagerAdapter? = null
    // The agenda's three lists are set only from the SESSION_* arguments. The tags list is also
    // reset to an empty list by the exhibitor and attendee name keys. Agenda tabs and badges read
    // all three lists, so opening the agenda without these arguments throws on access.
    lateinit var sessionFilterTracklist: ArrayList<Tags>
    lateinit var sessionFilterSpeakerlist: ArrayList<Tags>
    lateinit var sessionFilterTaglist: ArrayList<Tags>
    // The total shown on btnSecond. It starts from APPLIED_FILTER_COUNT. On the exhibitor screen
    // setupTabs replaces it with the sum of appliedCategoryCount and appliedTagCount.
    @JvmField var appliedFilterCount = 0
    // Per-tab counts for the exhibitor screen. onCreate seeds them from the selected entries; they
    // drive the badge on tab 0 (categories) and on every other tab (tags).
    @JvmField var appliedCategoryCount = 0
    @JvmField var appliedTagCount = 0
    // The pager position the people fetches and responses act on. The page listener updates it,
    // and the people branch of updateTabBadges sets it back to 0.
    @JvmField var selectedTab = 0
    // Exhibitor lists from the EXHIBITOR CATEGORY and EXHIBITOR TAG arguments. onCreate reads them
    // when the screen is the exhibitor one, so those arguments are required there.
    lateinit var vbFilterCategorylist: ArrayList<Tags>
    lateinit var vbFilterTaglist: ArrayList<Tags>
    // Target for the TagsActionListener calls this sheet receives from the feed adapter; when it
    // is null those calls are dropped.
    var selectionListener: TagsActionListener? = null
    // Set in onCreateView from the event's active features. They decide whether tab 0 and tab 1 on
    // the people screen hold the fixed industry and interest lists or ordinary filter fields.
    var isInterestEnabled = false
    var isIndustryEnabled = false
    // Keeps fetchPeopleFilters from adding its two observers more than once. It is cleared in
    // onCreateView and onDestroyView so that each new view lifecycle registers them again.
    var observersAttached = false
    lateinit var layoutBottomSheetBinding: FilterSortSheetBinding
    // interestAdaptermain and industryAdaptermain play the same role for fetchInterests and
    // fetchIndustries. They are cleared in onDestroyView.
    var interestAdaptermain = false
    // Inflated for every screen except the feed, once in onCreateDialog and again in onCreateView.
    // Code that runs after onCreateView, including setupTabs and the button listeners, reads the
    // later instance.
    lateinit var layoutBottomSheetDorteRexBinding: FilterBottomSheetBinding
    var industryAdaptermain = false
    // Feed-screen adapter. The apply button asks it for the selected tags, and an empty list is
    // used when it is null.
    var feedTagsAdapter: FeedFilterAdapter? = null

    // The screen's simple class name; filterType is the name the apply handler reads.
    val fromScreen: String = camefrom
    @JvmField var filterType: String = camefrom
    // Field name (or id) mapped to the tags chosen for that field. People tabs receive it, badges
    // count its lists, and clearing a people tab stores an empty list under the tab's key.
    @JvmField var selectedOptions: HashMap<String, List<Tags>>? = tempHashList
    // The exhibitor branch of clearCurrentTab calls these: the industry listener after clearing
    // categories, the tag listener after clearing tags, and the reset listener in both cases.
    @JvmField var resetListenerRef: ResetListener = resetListener
    @JvmField var industryListenerRef: IndustrySelectionListener = industrySelectionListener
    @JvmField var interestListenerRef: InterestSelectionListener = interestSelectionListener
    @JvmField var tagListenerRef: TagSelectionListener = tagSelectionListener

    // Name lists from the arguments. They are passed as the name-list argument when tabs are
    // created: category names for exhibitor categories, tag names for every other screen except
    // people.
    var exhibitorCategoryNames = ArrayList<String>()
    var exhibitorTagNames = ArrayList<String>()
    // One entry per tab, in tab order. It is shared with the pager adapter, and the position of
    // the ViewPager's current page indexes it as well as tagBadges and filterFields.
    @JvmField val fragments = ArrayList<FragmentWithTitle>()
    var filterCount = "0"
    // Emptied and passed to the listeners when an exhibitor tab is cleared: selectedIndustries for
    // the categories tab and selectedInterests for the tags tab.
    @JvmField var selectedIndustries = ArrayList<String>()
    @JvmField var selectedInterests = ArrayList<String>()
    @JvmField var selectedLocations = ArrayList<String>()
    @JvmField var selectedTopics = ArrayList<String>()
    var selectedRegionList = ArrayList<String>()
    var roomOrganisationList = ArrayList<Tags>()
    // Passed to the rooms date tab in its arguments under "selected_dates".
    @JvmField var roomsSelectedDate = ArrayList<String>()
    // People fields from the ATTENDEE_CATEGORY argument. setupTabs inserts Industry and Interest
    // entries at the front so that each entry's index matches its tab position.
    @JvmField var filterFields = ArrayList<FilterFields>()
    var pendingCategories = ArrayList<String>()
    var pendingTags = ArrayList<String>()
    // Both view models use viewModels(), so they are scoped to this fragment and last as long as
    // it does.
    val peopleFilterViewModel: PeopleFilterViewModel by viewModels()
    var selectedFilterValues = ArrayList<String>()
    var memberId = ""
    // filterId and selectedFieldName describe the people tab being fetched. They go into the
    // request and into each returned tag, and they change when the page changes and while
    // updateTabBadges runs.
    var filterId = ""
    var selectedFieldName = ""
    // Lists that run in parallel with filterFields, filled in onCreate: ids, default field names
    // and the display names used as tab titles.
    var categoryId = ArrayList<String>()
    var categoryFieldName = ArrayList<String>()
    var categoryList = ArrayList<String>()
    // The people tabs' name list from ATTENDEE_CATEGORY_TAG. It is cleared whenever the people
    // page changes or badges are rebuilt.
    var categoryTags = ArrayList<String>()
    var categoryValues = ArrayList<String>()
    var categoryTypes = ArrayList<String>()
    var categoryTagItems = ArrayList<Tags>()
    // Indexes of the exhibitor entries that start out selected; only their counts are used.
    var selectedCategoryPositions = ArrayList<Int>()
    var selectedTagPositions = ArrayList<Int>()
    val profileSettingViewModel: ProfileSettingViewModel by viewModels()
    // Feature names for industry and interest. They serve as tab titles and as the keys
    // populateIndustryTags looks up in selectedOptions.
    var interestName = ""
    var industryName = ""
    // Written by the industry or interest observer just before populateIndustryTags, which reads
    // it to choose the tag type and lookup key.
    var currentListType = "" // INDUSTRY_LIST / INTERESTS_LIST
    // Total page count from the last people response. It starts at 1, so until a response arrives
    // only page 0 can be requested.
    var maxPage = 1
    // updateTabBadges adds to this for the exhibitor, agenda and people screens, appending one
    // view per tab on each rebuild. clearCurrentTab and the people listener index it by pager
    // position.
    var tagBadges = ArrayList<TextView>()
    // Comes from the SIDEBAR_ID argument and is sent with every people filter request.
    var sidebarId = ""
    // The people filter's values as the last response listed them, with their selection state.
    var peopleFilterTagList = ArrayList<String>()
    var selectedTagFilters = ArrayList<Tags>()
    var attendeeCategoryTags = ArrayList<String>()
    // The saved selection, keyed by field name (or field id).
    val filterTagsMap: HashMap<String, List<Tags>>?
        get() = selectedOptions

    // Paging entry point for the tabs' load-more listeners. It fetches only when the tab on screen
    // is still selectedTab and that tab is a field tab rather than a fixed industry or interest
    // list. The check here allows page up to maxPage, but fetchPeopleFilters also drops page >=
    // maxPage, so effectively page < maxPage. With maxPage 3, page 2 is sent, while page 3 passes
    // here and is dropped there.
    fun loadNextPage(page: Int, query: String?) {
        if (tabLayout.selectedTabPosition == selectedTab) {
            if (isInterestEnabled && isIndustryEnabled) {
                // the industry and interest tabs are not paged
                if ((selectedTab != 0 && selectedTab != 1) && page <= maxPage) {
                    fetchPeopleFilters(page, query)
                }
            } else if (!isInterestEnabled && !isIndustryEnabled) {
                if (page <= maxPage) {
                    fetchPeopleFilters(page, query)
                }
            } else if (selectedTab != 0 && page <= maxPage) {
                fetchPeopleFilters(page, query)
            }
        }
    }

    // Clears only the tab under the pager and updates the counts in the way the current screen
    // keeps them. Agenda recounts its three lists, exhibitor zeroes one per-tab count, and people
    // subtracts that tab's selections from the total. The cast to SessionFilterFragment assumes
    // the current tab is one, which holds on these three screens.
    fun clearCurrentTab() {
        val currentItem = layoutBottomSheetDorteRexBinding.pagerSheet.currentItem
        if (AgendaFragment2::class.isScreen(fromScreen)) {
            (fragments[currentItem].fragment as SessionFilterFragment).clearSelection()
            tagBadges[currentItem].text = "0"
            tagBadges[currentItem].visibility = View.GONE
            // Rebuilding the tabs makes updateTabBadges inflate fresh tab views from the lists'
            // current selection state.
            tabLayout.removeAllTabs()
            tabLayout.setupWithViewPager(viewPager)
            updateTabBadges(viewPager, tabLayout)
            // The total is counted again from the lists instead of adjusted. For example, 2
            // tracks, 1 speaker and 0 tags selected give 3.
            val trackCount = sessionFilterTracklist.filter { it.isSelected }.size
            val speakerCount = sessionFilterSpeakerlist.filter { it.isSelected }.size + trackCount
            appliedFilterCount = sessionFilterTaglist.filter { it.isSelected }.size + speakerCount
            val applied = resources.getString(R.string.APPLIED).lowercase(Locale.ROOT)
            // The label is the count followed by the APPLIED string in lower case.
            layoutBottomSheetDorteRexBinding.btnSecond.text = "$appliedFilterCount $applied"
        } else if (ExhibitorFilterFragment::class.isScreen(fromScreen)) {
            (fragments[currentItem].fragment as SessionFilterFragment).clearSelection()
            tagBadges[currentItem].text = "0"
            tagBadges[currentItem].visibility = View.GONE
            // Tab 0 is categories and tab 1 is tags. Clearing one leaves the other's count as the
            // new total. For example, appliedCategoryCount 2 and appliedTagCount 3: clearing categories shows 3.
            if (currentItem == 0) {
                appliedCategoryCount = 0
                appliedFilterCount = appliedTagCount
                // When the pager has no fragments, the adapter reset and the listener calls are
                // skipped, but the counts and labels are still updated.
                if (fragments.size > 0) {
                    if (fragments[0].fragment is SessionFilterFragment) {
                        (fragments[0].fragment as SessionFilterFragment).resetAdapter()
                    }
                    selectedIndustries.clear()
                    industryListenerRef.onIndustriesSelected(selectedIndustries)
                    resetListenerRef.onReset()
                }
                // refreshCategoryCount shows the category plus tag sum and rebuilds the tabs with
                // their badges.
                refreshCategoryCount()
            } else {
                appliedTagCount = 0
                appliedFilterCount = appliedCategoryCount
                if (fragments.size > 0) {
                    if (fragments[1].fragment is SessionFilterFragment) {
                        (fragments[1].fragment as SessionFilterFragment).resetAdapter()
                    }
                    selectedInterests.clear()
                    tagListenerRef.onTagsSelected(selectedInterests)
                    resetListenerRef.onReset()
                }
                refreshTagCount()
            }
            val applied = resources.getString(R.string.APPLIED).lowercase(Locale.ROOT)
            layoutBottomSheetDorteRexBinding.btnSecond.text = "$appliedFilterCount $applied"
        } else if (PeopleFragment::class.isScreen(fromScreen)) {
            // With no people fields there is no tab to clear, so the method does nothing.
            if (filterFields.isNotEmpty()) {
                // The default field name wins over the display field name; it is also the key used
                // in selectedOptions.
                val fieldName: String = if (filterFields[currentItem].defaultFieldName.isNotEmpty()) {
                    filterFields[currentItem].defaultFieldName
                } else {
                    filterFields[currentItem].fieldName
                }
                // The names this tab's fragment reports as selected; their count is what gets
                // taken off the total.
                val selectedValues = (fragments[currentItem].fragment as SessionFilterFragment).getCategoryNames()
                // remaining keeps the old total and loses one per cleared value, so it ends equal
                // to the new appliedFilterCount. For example, a total of 5 with 2 values selected
                // leaves both at 3.
                var remaining = appliedFilterCount
                appliedFilterCount = remaining - selectedValues.size
                if (selectedValues.isNotEmpty()) {
                    val clearedTags = ArrayList<Tags>()
                    for (value in selectedValues) {
                        val tags: Tags
                        if (fieldName != "Interest" && fieldName != "Industry") {
                            val isDefault = filterFields[currentItem].defaultFieldName.isNotEmpty()
                            val id = filterFields[currentItem].id
                            tags = Tags(value, true, id, type = fieldName, isDefault = isDefault)
                        } else {
                            val isDefault = filterFields[currentItem].defaultFieldName.isNotEmpty()
                            val id = filterFields[currentItem].id
                            tags = Tags(value, true, id, type = fieldName, isDefault = isDefault)
                        }
                        remaining--
                        clearedTags.add(tags)
                    }
                    // An empty list is recorded under this tab's field name, replacing any
                    // earlier list for that key.
                    selectedOptions?.put(fieldName, ArrayList())
                }
                // Goes through all of the fragment's tags and deselects those that belong to the
                // cleared field, then redraws the list.
                val fragment = fragments[currentItem].fragment as SessionFilterFragment
                val adapter = fragment.filterAdapter
                if (adapter != null) {
                    val size = fragment.tags.size
                    for (i in 0 until size) {
                        // The interest and industry labels come from PreferenceStore. When the
                        // store is null, the defaults "interest" and "industry" are used.
                        val interestPrefs = PreferenceStore.getInstance(requireContext())
                        var interestLabel = "interest"
                        if (interestPrefs != null) {
                            interestLabel = interestPrefs.getString("INTEREST_TAB_NAME", "interest")
                        }
                        val industryPrefs = PreferenceStore.getInstance(requireContext())
                        var industryLabel = "industry"
                        if (industryPrefs != null) {
                            industryLabel = industryPrefs.getString("INDUSTRY_LABEL", "industry")
                        }
                        // A field whose name contains the interest or industry label (ignoring
                        // case) clears every selected tag. Any other field clears only selected
                        // tags whose type equals the field name, also ignoring case. Tags are
                        // deselected only when the fragment's filterType is PEOPLE_FILTER_TAGS,
                        // while its names list is cleared for any people-screen fragment.
                        if (fieldName.contains(interestLabel, true) && fragment.tags[i].isSelected
                            || fieldName.contains(industryLabel, true) && fragment.tags[i].isSelected
                        ) {
                            if (PeopleFragment::class.isScreen(fragment.screenName)) {
                                if (fragment.filterType == "PEOPLE_FILTER_TAGS") {
                                    fragment.tags[i].isSelected = false
                                }
                                fragment.names.clear()
                            }
                        } else if (fieldName.equals(fragment.tags[i].type, true) && fragment.tags[i].isSelected) {
                            if (PeopleFragment::class.isScreen(fragment.screenName)) {
                                if (fragment.filterType == "PEOPLE_FILTER_TAGS") {
                                    fragment.tags[i].isSelected = false
                                }
                                fragment.names.clear()
                            }
                        }
                    }
                    adapter.notifyDataSetChanged()
                }
                val applied = resources.getString(R.string.APPLIED).lowercase(Locale.ROOT)
                // remaining is shown here instead of appliedFilterCount; as traced above, the two
                // are equal.
                layoutBottomSheetDorteRexBinding.btnSecond.text = "$remaining $applied"
                tagBadges[currentItem].text = "0"
                tagBadges[currentItem].visibility = View.GONE
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupTabs(viewPager: ViewPager, tabs: TabLayout) {
        this.viewPager = viewPager
        this.tabLayout = tabs
        if (RoomsFragment::class.isScreen(fromScreen)) {
            // Rooms: a company tab over roomOrganisationList, then a date tab.
            val organisationFragment = SessionFilterFragment.newInstance(
                false, exhibitorTagNames, fromScreen, roomOrganisationList, "ROOM_ORGANISATION_SERIALIZABLE"
            )
            organisationFragment.selectionListener = object : SessionFilterFragment.SelectionListener {
                @SuppressLint("SetTextI18n")
                override fun onSelectionChanged(count: Int, action: String?) {
                    // Counting rule shared by the rooms, agenda and lounge tabs. When the total is
                    // 0, an ADD takes count as it is; after that every ADD adds 1 whatever count
                    // says, and any other action subtracts 1. For example, 0 then ADD with count 3
                    // gives 3, a later ADD with count 5 gives 4, and a removal gives 3.
                    if (action == "ADD") {
                        if (appliedFilterCount == 0) {
                            appliedFilterCount = count
                        } else if (count == 1) {
                            appliedFilterCount += count
                        } else {
                            appliedFilterCount += 1
                        }
                    } else {
                        appliedFilterCount--
                    }
                    layoutBottomSheetDorteRexBinding.btnSecond.text =
                        AppUtils.formatIntegerNumber(appliedFilterCount) + " " +
                                resources.getString(R.string.APPLIED).lowercase(Locale.ROOT)
                }

                override fun onClearClicked() {
                    clearCurrentTab()
                }
            }
            // Pages above maxPage are refused here; loadNextPage and fetchPeopleFilters apply
            // their own checks as well.
            organisationFragment.loadMoreListener = object : SessionFilterFragment.LoadMoreListener {
                override fun onLoadMore(page: Int, query: String?) {
                    if (page <= maxPage) {
                        loadNextPage(page, query)
                    }
                }
            }
            fragments.add(FragmentWithTitle(resources.getString(R.string.COMPANY), organisationFragment))
            val liveTimeTitle = resources.getString(R.string.LIVE_TIME)
            // The date tab receives the chosen dates through its arguments but has no selection
            // listener, so date changes never move appliedFilterCount.
            val bundle = Bundle()
            bundle.putStringArrayList("selected_dates", roomsSelectedDate)
            val dateFragment: Fragment = DateTimeSelectionFragment()
            dateFragment.arguments = bundle
            fragments.add(FragmentWithTitle(liveTimeTitle, dateFragment))
        } else if (AgendaFragment2::class.isScreen(fromScreen)) {
            // Before any selection changes, the button shows the count passed in the arguments.
            layoutBottomSheetDorteRexBinding.btnSecond.text =
                AppUtils.formatIntegerNumber(appliedFilterCount) + " " +
                        resources.getString(R.string.APPLIED).lowercase(Locale.ROOT)
            // Agenda tab order is tracks, speakers, tags, which matches badge indexes 0, 1 and 2
            // in updateTabBadges.
            val tracksFragment = SessionFilterFragment.newInstance(
                false, exhibitorTagNames, fromScreen, sessionFilterTracklist, "SESSION_FILTER_TYPE_TRACKS"
            )
            tracksFragment.selectionListener = object : SessionFilterFragment.SelectionListener {
                @SuppressLint("SetTextI18n")
                override fun onSelectionChanged(count: Int, action: String?) {
                    if (action == "ADD") {
                        if (appliedFilterCount == 0) {
                            appliedFilterCount = count
                        } else if (count == 1) {
                            appliedFilterCount += count
                        } else {
                            appliedFilterCount += 1
                        }
                    } else {
                        appliedFilterCount--
                    }
                    layoutBottomSheetDorteRexBinding.btnSecond.text =
                        AppUtils.formatIntegerNumber(appliedFilterCount) + " " +
                                resources.getString(R.string.APPLIED).lowercase(Locale.ROOT)
                    // After every change the tabs are rebuilt, so each badge recounts its list's
                    // selected entries.
                    tabs.removeAllTabs()
                    tabs.setupWithViewPager(viewPager)
                    updateTabBadges(viewPager, tabs)
                }

                override fun onClearClicked() {
                    clearCurrentTab()
                }
            }
            tracksFragment.loadMoreListener = object : SessionFilterFragment.LoadMoreListener {
                override fun onLoadMore(page: Int, query: String?) {
                    if (page <= maxPage) {
                        loadNextPage(page, query)
                    }
                }
            }
            fragments.add(FragmentWithTitle(resources.getString(R.string.TRACKS), tracksFragment))
            val speakersFragment = SessionFilterFragment.newInstance(
                true, exhibitorTagNames, fromScreen, sessionFilterSpeakerlist, "SESSION_FILTER_SPEAKER"
            )
            speakersFragment.selectionListener = object : SessionFilterFragment.SelectionListener {
                @SuppressLint("SetTextI18n")
                override fun onSelectionChanged(count: Int, action: String?) {
                    if (action == "ADD") {
                        if (appliedFilterCount == 0) {
                            appliedFilterCount = count
                        } else if (count == 1) {
                            appliedFilterCount += count
                        } else {
                            appliedFilterCount += 1
                        }
                    } else {
                        appliedFilterCount--
                    }
                    tabs.removeAllTabs()
                    tabs.setupWithViewPager(viewPager)
                    updateTabBadges(viewPager, tabs)
                    layoutBottomSheetDorteRexBinding.btnSecond.text =
                        AppUtils.formatIntegerNumber(appliedFilterCount) + " " +
                                resources.getString(R.string.APPLIED).lowercase(Locale.ROOT)
                }

                override fun onClearClicked() {
                    clearCurrentTab()
                }
            }
            speakersFragment.loadMoreListener = object : SessionFilterFragment.LoadMoreListener {
                override fun onLoadMore(page: Int, query: String?) {
                    if (page <= maxPage) {
                        loadNextPage(page, query)
                    }
                }
            }
            fragments.add(FragmentWithTitle(resources.getString(R.string.SPEAKERS), speakersFragment))
            val tagsFragment = SessionFilterFragment.newInstance(
                false, exhibitorTagNames, fromScreen, sessionFilterTaglist, "SESSION_FILTER_TAGS"
            )
            tagsFragment.selectionListener = object : SessionFilterFragment.SelectionListener {
                @SuppressLint("SetTextI18n")
                override fun onSelectionChanged(count: Int, action: String?) {
                    if (action == "ADD") {
                        if (appliedFilterCount == 0) {
                            appliedFilterCount = count
                        } else if (count == 1) {
                            appliedFilterCount += count
                        } else {
                            appliedFilterCount += 1
                        }
                    } else {
                        appliedFilterCount--
                    }
                    tabs.removeAllTabs()
                    tabs.setupWithViewPager(viewPager)
                    updateTabBadges(viewPager, tabs)
                    layoutBottomSheetDorteRexBinding.btnSecond.text =
                        AppUtils.formatIntegerNumber(appliedFilterCount) + " " +
                                resources.getString(R.string.APPLIED).lowercase(Locale.ROOT)
                }

                override fun onClearClicked() {
                    clearCurrentTab()
                }
            }
            // Unlike the other tabs, this one passes every page on without checking maxPage;
            // fetchPeopleFilters still drops pages at or above it.
            tagsFragment.loadMoreListener = object : SessionFilterFragment.LoadMoreListener {
                override fun onLoadMore(page: Int, query: String?) {
                    loadNextPage(page, query)
                }
            }
            fragments.add(FragmentWithTitle(resources.getString(R.string.TAGS), tagsFragment))
        } else if (PeopleFragment::class.isScreen(fromScreen)) {
            val bundle = Bundle()
            bundle.putSerializable("FILTER_ID", filterId)
            bundle.putSerializable("MEMBER_ID", memberId)
            layoutBottomSheetDorteRexBinding.btnSecond.text =
                AppUtils.formatIntegerNumber(appliedFilterCount) + " " +
                        resources.getString(R.string.APPLIED).lowercase(Locale.ROOT)
            // industry and interest tabs come first when the features are active
            var insertPosition: Int
            // Industry goes in at index 0 and interest right after it, in all the parallel lists.
            // With both features on and fields A and B, categoryList becomes industryName,
            // interestName, A, B. categoryList gets a name only when it is not already present,
            // while the other lists always receive one.
            if (isIndustryEnabled) {
                categoryId.add(0, "Industry")
                categoryFieldName.add(0, "Industry")
                if (!categoryList.contains(industryName)) {
                    categoryList.add(0, industryName)
                }
                filterFields.add(0, FilterFields("Industry", industryName, industryName, industryName))
                insertPosition = 1
            } else {
                insertPosition = 0
            }
            if (isInterestEnabled) {
                categoryId.add(insertPosition, "Interest")
                categoryFieldName.add(insertPosition, "Interest")
                if (!categoryList.contains(interestName)) {
                    categoryList.add(insertPosition, interestName)
                }
                filterFields.add(insertPosition, FilterFields("Interest", interestName, interestName, interestName))
            }
            // One tab per categoryList entry. All tabs share categoryTags, sessionFilterTaglist,
            // selectedOptions and filterFields, and each starts with an empty preselected list.
            val size = categoryList.size
            for (i in 0 until size) {
                val categoryFragment = SessionFilterFragment.newInstance(
                    false, categoryTags, fromScreen, sessionFilterTaglist, "PEOPLE_FILTER_TAGS",
                    selectedFilters = selectedOptions,
                    filterFields = filterFields,
                    preselectedTags = ArrayList()
                )
                categoryFragment.selectionListener = object : SessionFilterFragment.SelectionListener {
                    override fun onSelectionChanged(count: Int, action: String?) {
                        // The people rule has no case for a zero total: every ADD adds 1 and every
                        // other action subtracts 1.
                        if (action == "ADD") {
                            if (count == 1) {
                                appliedFilterCount += count
                            } else {
                                appliedFilterCount++
                            }
                        } else {
                            appliedFilterCount--
                        }
                        layoutBottomSheetDorteRexBinding.btnSecond.text =
                            AppUtils.formatIntegerNumber(appliedFilterCount) + " " +
                                    resources.getString(R.string.APPLIED).lowercase(Locale.ROOT)
                        ignoreTabChange = false
                        val currentItem = layoutBottomSheetDorteRexBinding.pagerSheet.currentItem
                        // The key is the first non-empty value of defaultFieldName, fieldName and
                        // id, the same order updateTabBadges uses.
                        val fieldName = if (filterFields[currentItem].defaultFieldName.isNotEmpty()) {
                            filterFields[currentItem].defaultFieldName
                        } else if (filterFields[currentItem].fieldName.isNotEmpty()) {
                            filterFields[currentItem].fieldName
                        } else {
                            filterFields[currentItem].id
                        }
                        // The badge shows the fragment's own selected count. When that count drops
                        // to 0, the badge is hidden and an empty list is stored under the field
                        // key.
                        val selectedCount = (fragments[currentItem].fragment as SessionFilterFragment).getCategoryNames().size
                        if (selectedCount != 0) {
                            tagBadges[currentItem].visibility = View.VISIBLE
                            tagBadges[currentItem].text = selectedCount.toString()
                        } else {
                            selectedOptions?.put(fieldName, ArrayList())
                            tagBadges[currentItem].visibility = View.GONE
                        }
                    }

                    override fun onClearClicked() {
                        clearCurrentTab()
                    }
                }
                fragments.add(FragmentWithTitle(categoryList[i], categoryFragment))
            }
        } else if (ExhibitorFilterFragment::class.isScreen(fromScreen)) {
            // The exhibitor total is the sum of the per-tab counts onCreate took from the selected
            // entries.
            appliedFilterCount = appliedCategoryCount + appliedTagCount
            layoutBottomSheetDorteRexBinding.btnSecond.text =
                AppUtils.formatIntegerNumber(appliedFilterCount) + " " +
                        resources.getString(R.string.APPLIED).lowercase(Locale.ROOT)
            val categoriesFragment = SessionFilterFragment.newInstance(
                false, exhibitorCategoryNames, fromScreen, vbFilterCategorylist, "VIRTUAL_BOOTH_FILTER_CATEGORY"
            )
            categoriesFragment.selectionListener = object : SessionFilterFragment.SelectionListener {
                @SuppressLint("SetTextI18n")
                override fun onSelectionChanged(count: Int, action: String?) {
                    if (action == "ADD") {
                        // Same rule as for the other screens, but kept per tab in appliedCategoryCount and
                        // appliedTagCount so each badge can show its own figure.
                        if (appliedCategoryCount == 0) {
                            appliedCategoryCount = count
                        } else if (count == 1) {
                            appliedCategoryCount += count
                        } else {
                            appliedCategoryCount += 1
                        }
                    } else {
                        appliedCategoryCount--
                    }
                    refreshCategoryCount()
                }

                override fun onClearClicked() {
                    clearCurrentTab()
                }
            }
            categoriesFragment.loadMoreListener = object : SessionFilterFragment.LoadMoreListener {
                override fun onLoadMore(page: Int, query: String?) {
                    if (page <= maxPage) {
                        loadNextPage(page, query)
                    }
                }
            }
            fragments.add(FragmentWithTitle(resources.getString(R.string.CATEGORIES), categoriesFragment))
            val tagsFragment = SessionFilterFragment.newInstance(
                false, exhibitorTagNames, fromScreen, vbFilterTaglist, "VIRTUAL_BOOTH_FILTER_TAGS"
            )
            tagsFragment.selectionListener = object : SessionFilterFragment.SelectionListener {
                @SuppressLint("SetTextI18n")
                override fun onSelectionChanged(count: Int, action: String?) {
                    if (action == "ADD") {
                        // Same first-ADD rule as the categories tab, applied to appliedTagCount.
                        if (appliedTagCount == 0) {
                            appliedTagCount = count
                        } else if (count == 1) {
                            appliedTagCount += count
                        } else {
                            appliedTagCount += 1
                        }
                    } else {
                        appliedTagCount--
                    }
                    refreshTagCount()
                }

                override fun onClearClicked() {
                    clearCurrentTab()
                }
            }
            tagsFragment.loadMoreListener = object : SessionFilterFragment.LoadMoreListener {
                override fun onLoadMore(page: Int, query: String?) {
                    if (page <= maxPage) {
                        loadNextPage(page, query)
                    }
                }
            }
            fragments.add(FragmentWithTitle(resources.getString(R.string.TAGS), tagsFragment))
        } else if (LoungeFragment::class.isScreen(fromScreen)) {
            // Lounge builds the same company tab as rooms but has no date tab.
            val organisationFragment = SessionFilterFragment.newInstance(
                false, exhibitorTagNames, fromScreen, roomOrganisationList, "ROOM_ORGANISATION_SERIALIZABLE"
            )
            organisationFragment.selectionListener = object : SessionFilterFragment.SelectionListener {
                @SuppressLint("SetTextI18n")
                override fun onSelectionChanged(count: Int, action: String?) {
                    if (action == "ADD") {
                        if (appliedFilterCount == 0) {
                            appliedFilterCount = count
                        } else if (count == 1) {
                            appliedFilterCount += count
                        } else {
                            appliedFilterCount += 1
                        }
                    } else {
                        appliedFilterCount--
                    }
                    layoutBottomSheetDorteRexBinding.btnSecond.text =
                        AppUtils.formatIntegerNumber(appliedFilterCount) + " " +
                                resources.getString(R.string.APPLIED).lowercase(Locale.ROOT)
                }

                override fun onClearClicked() {
                    clearCurrentTab()
                }
            }
            organisationFragment.loadMoreListener = object : SessionFilterFragment.LoadMoreListener {
                override fun onLoadMore(page: Int, query: String?) {
                    if (page <= maxPage) {
                        loadNextPage(page, query)
                    }
                }
            }
            fragments.add(FragmentWithTitle(resources.getString(R.string.COMPANY), organisationFragment))
        }
        // The adapter uses the child fragment manager and shares the fragments list built above.
        pagerAdapter = FeedFilterPagerAdapter(childFragmentManager, fragments)
        viewPager.adapter = pagerAdapter
        // With three agenda tabs, a limit of 2 keeps every tab within reach of the current one, so
        // no tab is torn down while switching.
        if (AgendaFragment2::class.isScreen(fromScreen)) {
            viewPager.offscreenPageLimit = 2
        }
        // setupWithViewPager creates the tabs from the adapter's titles. updateTabBadges then
        // reads each title and replaces the tab's view, so the two calls must run in this order.
        tabs.setupWithViewPager(viewPager)
        updateTabBadges(viewPager, tabs)
        layoutBottomSheetDorteRexBinding.pagerSheet.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                selectedTab = position
                if (PeopleFragment::class.isScreen(fromScreen)) {
                    // filterId is taken only when categoryId has an entry for the position;
                    // otherwise it keeps its previous value.
                    if (categoryId.size > position) {
                        filterId = categoryId[position]
                    }
                    if (categoryFieldName.size > 0) {
                        selectedFieldName = categoryFieldName[position]
                    }
                    selectedFilterValues.clear()
                    categoryTags.clear()
                    categoryTagItems.clear()
                    // A tab is fetched only once, while its fragment is not yet loaded. With both
                    // features on, position 0 fetches industries, position 1 fetches interests,
                    // and later positions fetch people filters. With only one feature on, position
                    // 0 fetches that list and position 1 is an ordinary field.
                    if (!(fragments[selectedTab].fragment as SessionFilterFragment).isLoaded) {
                        if (position != 0) {
                            if (position != 1) {
                                fetchPeopleFilters(0, null)
                            } else {
                                if (isInterestEnabled && isIndustryEnabled) {
                                    fetchInterests()
                                } else {
                                    fetchPeopleFilters(0, null)
                                }
                            }
                        } else {
                            // Position 0 fetches interests when industry is off and interest is
                            // on; with both off it is a regular field.
                            if (isIndustryEnabled) {
                                fetchIndustries()
                            } else if (isInterestEnabled) {
                                fetchInterests()
                            } else {
                                fetchPeopleFilters(0, null)
                            }
                        }
                    }
                }
            }

            // Scroll callbacks are not used; the listener interface requires them.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    // Asks the profile view model for the event's industry list. The observer is added only on the
    // first call; later calls only send a new request, and the observer receives the response.
    private fun fetchIndustries() {
        profileSettingViewModel.updateEvent(
            Request(Payload()), AppConfig.eventId.toString(),
            "INDUSTRY_LIST"
        )

        if (!industryAdaptermain) {
            industryAdaptermain = true
            // The observer is tied to the fragment's lifecycle, not the view's, and marks the list
            // type before the tags are built.
            profileSettingViewModel.industryListResponse.observe(this) { response ->
                currentListType = "INDUSTRY_LIST"
                response?.success?.data?.industry?.let { populateIndustryTags(ArrayList(it)) }
            }
        }
    }

    // Works like fetchIndustries, but for the interest list. It observes the view model's second
    // response and reads its interests.
    private fun fetchInterests() {
        profileSettingViewModel.updateEvent(
            Request(Payload()), AppConfig.eventId.toString(),
            "INTERESTS_LIST"
        )

        if (!interestAdaptermain) {
            interestAdaptermain = true
            profileSettingViewModel.industryListResponseSecond.observe(this) { response ->
                currentListType = "INTERESTS_LIST"
                response?.success?.data?.interests?.let { populateIndustryTags(ArrayList(it)) }
            }
        }
    }

    fun fetchPeopleFilters(page: Int, input: String?) {
        // Pages at or above maxPage are dropped. maxPage starts at 1, so only page 0 goes out until a
        // response has told the total (totalPages).
        if (page >= maxPage) {
            return
        }
        // The progress indicator is shown on the selected tab and hidden when a response or an
        // error arrives.
        if (fragments[selectedTab].fragment is SessionFilterFragment) {
            (fragments[selectedTab].fragment as SessionFilterFragment).setProgressVisibility(View.VISIBLE)
        }
        // Each request asks for 50 values of the field identified by filterId, within this
        // sidebar, with the given page and search text.
        val request = FilterRequest()
        request.language = 0
        request.page = page
        request.limit = 50
        request.sort = 0
        request.input = input
        request.filterId = filterId
        request.sidebarId = sidebarId
        val payload = Payload(request)
        val filterRequest = Request(payload)
        peopleFilterViewModel.filterPeople(true, filterRequest)
        // Both observers use the view lifecycle, so they are removed with the view;
        // observersAttached is cleared then so that the next view adds them again.
        if (!observersAttached) {
            observersAttached = true
            peopleFilterViewModel.peopleFilterResponse.observe(viewLifecycleOwner) { response ->
                response?.success?.data?.totalPages?.let { maxPage = it }
                // The response goes to whichever tab is selected when it arrives, which can differ
                // from the tab that made the request.
                val fragment = fragments[selectedTab].fragment
                if (fragment is SessionFilterFragment) {
                    fragment.setProgressVisibility(View.GONE)
                    // Each value becomes an unselected tag carrying the current filterId and
                    // selectedFieldName, and the current page is passed along, 0 when it is
                    // absent.
                    response?.success?.data?.listFilter?.let { fragment.updateTags(ArrayList(it.map { value -> Tags(value, false, filterId, type = selectedFieldName) }), response.success?.data?.currentPage ?: 0) }
                }
            }
            peopleFilterViewModel.error.observe(viewLifecycleOwner) {
                val fragment = fragments[selectedTab].fragment
                if (fragment is SessionFilterFragment) {
                    fragment.setProgressVisibility(View.GONE)
                }
            }
        }
    }

    // Turns industry or interest items into tags and marks a tag selected only when
    // selectedOptions, under the feature name, holds a selected tag with the same title. For
    // example, with Retail stored as selected, the items Retail and Finance give Retail selected
    // and Finance unselected. With no entry for the feature name, every tag is unselected.
    fun populateIndustryTags(indList: ArrayList<IndustryItem>) {
        val tagList = ArrayList<Tags>()
        for (i in 0 until indList.size) {
            val tags = Tags()
            tags.title = indList[i].name.toString()
            tags.isDefault = false
            var isSelected = true
            if (currentListType == "INDUSTRY_LIST") {
                tags.type = "Industry"
                if (selectedOptions != null && selectedOptions!!.containsKey(industryName)) {
                    val match = selectedOptions?.get(industryName)
                        ?.firstOrNull { it.isSelected && it.title == tags.title }
                    if (match == null) {
                        isSelected = false
                    }
                } else {
                    isSelected = false
                }
            } else {
                tags.type = "Interest"
                if (selectedOptions != null && selectedOptions!!.containsKey(interestName)) {
                    val match = selectedOptions?.get(interestName)
                        ?.firstOrNull { it.isSelected && it.title == tags.title }
                    if (match == null) {
                        isSelected = false
                    }
                } else {
                    isSelected = false
                }
            }
            tags.isSelected = isSelected
            tagList.add(tags)
        }
        // The tags go to the fragment at selectedTab as page 0, replacing what that tab showed.
        val fragment = pagerAdapter?.list?.get(selectedTab)?.fragment
        (fragment as SessionFilterFragment).updateTags(tagList, 0)
    }

    // Replaces every tab's view with an inflated title and count badge. The people branch also
    // sets filterId and selectedFieldName for each tab in turn, so after the loop they hold the
    // last tab's values, with selectedTab set to 0. Tab 0's fetch is sent during the loop while
    // filterId is still tab 0's.
    private fun updateTabBadges(viewPager: ViewPager, tabs: TabLayout) {
        val count = viewPager.adapter!!.count
        for (i in 0 until count) {
            val title = tabs.getTabAt(i)!!.text

            // Inflated without a parent, so the tab gives it its layout parameters when the view
            // is attached.
            val customView = layoutInflater.inflate(R.layout.filter_tab_custom_view, null)
            val tvTitle: TextView = customView.findViewById(R.id.tab_tittle)
            val tvBadge: TextView = customView.findViewById(R.id.tab_applied_filter_count)

            tvTitle.text = title
            if (ExhibitorFilterFragment::class.isScreen(fromScreen)) {
                if (i == 0) {
                    if (appliedCategoryCount > 0) {
                        tvBadge.visibility = View.VISIBLE
                        tvBadge.text = AppUtils.formatIntegerNumber(appliedCategoryCount)
                    } else {
                        tvBadge.visibility = View.GONE
                    }
                } else if (appliedTagCount > 0) {
                    tvBadge.visibility = View.VISIBLE
                    tvBadge.text = AppUtils.formatIntegerNumber(appliedTagCount)
                } else {
                    tvBadge.visibility = View.GONE
                }
                // For virtual booth, tab 0 shows appliedCategoryCount and any other tab shows appliedTagCount; a zero
                // count hides the badge.
                tagBadges.add(tvBadge)
            } else if (AgendaFragment2::class.isScreen(fromScreen)) {
                // Each agenda badge shows the number of selected entries in its own list and is
                // hidden at zero.
                tvBadge.visibility = View.VISIBLE
                if (i == 0) {
                    val size = sessionFilterTracklist.filter { it.isSelected }.size
                    if (size > 0) {
                        tvBadge.text = AppUtils.formatIntegerNumber(size)
                        tvBadge.visibility = View.VISIBLE
                    } else {
                        tvBadge.visibility = View.GONE
                    }
                }
                if (i == 1) {
                    val size = sessionFilterSpeakerlist.filter { it.isSelected }.size
                    if (size > 0) {
                        tvBadge.text = AppUtils.formatIntegerNumber(size)
                        tvBadge.visibility = View.VISIBLE
                    } else {
                        tvBadge.visibility = View.GONE
                    }
                }
                if (i == 2) {
                    val size = sessionFilterTaglist.filter { it.isSelected }.size
                    if (size > 0) {
                        tvBadge.text = AppUtils.formatIntegerNumber(size)
                        tvBadge.visibility = View.VISIBLE
                    } else {
                        tvBadge.visibility = View.GONE
                    }
                }
                tagBadges.add(tvBadge)
            } else if (RoomsFragment::class.isScreen(fromScreen)) {
                // Rooms: tab 0 shows the size of the organisation list when it is non-empty, and
                // tab 1 (dates) hides its badge. These badges are not added to tagBadges.
                tvBadge.visibility = View.VISIBLE
                if (i != 0) {
                    if (i == 1) {
                        tvBadge.visibility = View.GONE
                    }
                } else if (roomOrganisationList.isNotEmpty()) {
                    tvBadge.text = AppUtils.formatIntegerNumber(roomOrganisationList.size)
                }
            } else if (LoungeFragment::class.isScreen(fromScreen)) {
                tvBadge.visibility = View.VISIBLE
                if (i != 0) {
                    if (i == 1) {
                        tvBadge.visibility = View.GONE
                    }
                } else if (roomOrganisationList.isNotEmpty()) {
                    tvBadge.text = AppUtils.formatIntegerNumber(roomOrganisationList.size)
                }
            } else if (PeopleFragment::class.isScreen(fromScreen)) {
                tvBadge.visibility = View.VISIBLE
                selectedTab = 0
                // categoryId and categoryFieldName must have an entry for every tab, or this
                // throws.
                filterId = categoryId[i]
                selectedFieldName = categoryFieldName[i]
                selectedFilterValues.clear()
                categoryTags.clear()
                categoryTagItems.clear()
                if (fragments[i].fragment is SessionFilterFragment) {
                    (fragments[i].fragment as SessionFilterFragment).filterAdapter?.notifyDataSetChanged()
                }
                if (i == 0 && isIndustryEnabled) {
                    fetchIndustries()
                } else if (i == 0 && isInterestEnabled) {
                    fetchInterests()
                } else if (i == 0) {
                    fetchPeopleFilters(0, null)
                }
                tagBadges.add(tvBadge)
                // Badge counts come from the entries already in selectedOptions, looked up with
                // the same key fallback as the selection listener.
                val fieldName = if (filterFields[i].defaultFieldName.isNotEmpty()) {
                    filterFields[i].defaultFieldName
                } else if (filterFields[i].fieldName.isNotEmpty()) {
                    filterFields[i].fieldName
                } else {
                    filterFields[i].id
                }
                // The badge counts every tag stored for the field, selected or not.
                val selectedCount = selectedOptions?.get(fieldName)?.size
                if (selectedCount != null && selectedCount != 0) {
                    tvBadge.visibility = View.VISIBLE
                    tvBadge.text = selectedCount.toString()
                } else {
                    tvBadge.visibility = View.GONE
                }
            }

            tabs.getTabAt(i)!!.customView = customView
        }
    }

    // refreshCategoryCount and refreshTagCount do the same thing: show the category plus tag sum
    // and rebuild the tabs so both badges are redrawn.
    private fun refreshCategoryCount() {
        layoutBottomSheetDorteRexBinding.btnSecond.text =
            AppUtils.formatIntegerNumber(appliedCategoryCount + appliedTagCount) + " " +
                    resources.getString(R.string.APPLIED).lowercase(Locale.ROOT)
        tabLayout.removeAllTabs()
        tabLayout.setupWithViewPager(viewPager)
        updateTabBadges(viewPager, tabLayout)
    }

    private fun refreshTagCount() {
        layoutBottomSheetDorteRexBinding.btnSecond.text =
            AppUtils.formatIntegerNumber(appliedTagCount + appliedCategoryCount) + " " +
                    resources.getString(R.string.APPLIED).lowercase(Locale.ROOT)
        tabLayout.removeAllTabs()
        tabLayout.setupWithViewPager(viewPager)
        updateTabBadges(viewPager, tabLayout)
    }

    @Suppress("UNCHECKED_CAST")
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            val args = arguments
            if (args != null) {
                if (requireArguments().containsKey("EXHIBITOR CATEGORY_NAME")) {
                    sessionFilterTaglist = ArrayList()
                    // A key that is present but holds null throws here because of the non-null
                    // assertion.
                    exhibitorCategoryNames = requireArguments().getStringArrayList("EXHIBITOR CATEGORY_NAME")!!
                }
                if (requireArguments().containsKey("EXHIBITOR TAG NAME")) {
                    sessionFilterTaglist = ArrayList()
                    exhibitorTagNames = requireArguments().getStringArrayList("EXHIBITOR TAG NAME")!!
                }
                if (requireArguments().containsKey("SESSION_TRACKS")) {
                    // These casts are unchecked: a list of another element type fails only when an
                    // element is read as Tags.
                    sessionFilterTracklist = requireArguments().getSerializable("SESSION_TRACKS") as ArrayList<Tags>
                }
                if (requireArguments().containsKey("SESSION_SPEAKER")) {
                    sessionFilterSpeakerlist = requireArguments().getSerializable("SESSION_SPEAKER") as ArrayList<Tags>
                }
                if (requireArguments().containsKey("SESSION_TAGS")) {
                    sessionFilterTaglist = requireArguments().getSerializable("SESSION_TAGS") as ArrayList<Tags>
                }
                if (requireArguments().containsKey("ROOM_ORGANISATION_SERIALIZABLE")) {
                    roomOrganisationList =
                        requireArguments().getSerializable("ROOM_ORGANISATION_SERIALIZABLE") as ArrayList<Tags>
                }
                if (requireArguments().containsKey("APPLIED_FILTER_COUNT")) {
                    appliedFilterCount = requireArguments().getInt("APPLIED_FILTER_COUNT", 0)
                }
                if (requireArguments().containsKey("ROOM_DATE_SERIALIZABLE")) {
                    roomsSelectedDate = requireArguments().getSerializable("ROOM_DATE_SERIALIZABLE") as ArrayList<String>
                }
                if (requireArguments().containsKey("ATTENDEE_CATEGORY")) {
                    filterFields = requireArguments().getSerializable("ATTENDEE_CATEGORY") as ArrayList<FilterFields>
                    // Builds the parallel title, id and default-name lists from the fields. The
                    // default name may be empty, while the title always comes from fieldName.
                    for (i in 0 until filterFields.size) {
                        categoryList.add(filterFields[i].fieldName)
                        categoryId.add(filterFields[i].id)
                        categoryFieldName.add(filterFields[i].defaultFieldName)
                    }
                }
                if (requireArguments().containsKey("ATTENDEE_CATEGORY_TAG")) {
                    sessionFilterTaglist = ArrayList()
                    categoryTagItems = ArrayList()
                    categoryTags = ArrayList()
                    categoryTags = requireArguments().getSerializable("ATTENDEE_CATEGORY_TAG") as ArrayList<String>
                }
                if (requireArguments().containsKey("MEMBER_ID")) {
                    memberId = requireArguments().getString("MEMBER_ID", "")
                }
                if (requireArguments().containsKey("FILTER_ID")) {
                    filterId = requireArguments().getString("FILTER_ID", "")
                }
                if (requireArguments().containsKey("EXHIBITOR CATEGORY")) {
                    vbFilterCategorylist = requireArguments().getSerializable("EXHIBITOR CATEGORY") as ArrayList<Tags>
                }
                if (requireArguments().containsKey("EXHIBITOR TAG")) {
                    vbFilterTaglist = requireArguments().getSerializable("EXHIBITOR TAG") as ArrayList<Tags>
                }
                if (requireArguments().containsKey("SIDEBAR_ID")) {
                    sidebarId = requireArguments().getString("SIDEBAR_ID", "")
                }
            }
            // The initial virtual booth counts are the selected entries in each list. For example,
            // 2 selected categories and 1 selected tag give appliedCategoryCount 2 and appliedTagCount 1.
            if (ExhibitorFilterFragment::class.isScreen(fromScreen)) {
                if (vbFilterCategorylist.isNotEmpty()) {
                    for (i in 0 until vbFilterCategorylist.size) {
                        if (vbFilterCategorylist[i].isSelected) {
                            selectedCategoryPositions.add(i)
                        }
                    }
                    appliedCategoryCount = selectedCategoryPositions.size
                }
                if (vbFilterTaglist.isNotEmpty()) {
                    for (i in 0 until vbFilterTaglist.size) {
                        if (vbFilterTaglist[i].isSelected) {
                            selectedTagPositions.add(i)
                        }
                    }
                    appliedTagCount = selectedTagPositions.size
                }
            }
        }
    }

    // Builds the dialog and sizes the sheet. The cast works only if the superclass creates a
    // BottomSheetDialog. The feed screen gets the simple filter layout, and every other screen
    // gets the tabbed layout with a notch that shrinks as the sheet is dragged.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val window = bottomSheet.window
        window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        if (fromScreen == EventFeedFragment::class.java.simpleName) {
            layoutBottomSheetBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.fragment_filter,
                null,
                false
            )
            bottomSheet.setContentView(layoutBottomSheetBinding.getRoot())
            bottomSheetBehavior = BottomSheetBehavior.from(layoutBottomSheetBinding.getRoot().parent as View)
            // The notch starts at the _10dp dimension converted to pixels; on the feed screen this
            // height is set on the layout's root.
            val notchHeight = resources.getDimension(R.dimen._10dp).toInt()
            val relNotch = layoutBottomSheetBinding.root
            val params = relNotch.layoutParams as ViewGroup.LayoutParams
            params.height = notchHeight
            relNotch.layoutParams = params
            // The peek height is two thirds of the display. A display 2400 px tall gives a third
            // of 800 and a peek of 1600.
            screenHeight = Resources.getSystem().displayMetrics.heightPixels
            val oneThird = Resources.getSystem().displayMetrics.heightPixels / 3
            val peekHeight = screenHeight - oneThird
            bottomSheetBehavior.peekHeight = peekHeight
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            layoutBottomSheetDorteRexBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.layout_filter_bottom_sheet,
                null,
                false
            )
            bottomSheet.setContentView(layoutBottomSheetDorteRexBinding.root)
            bottomSheetBehavior = BottomSheetBehavior.from(layoutBottomSheetDorteRexBinding.root.parent as View)
            val notchHeight = resources.getDimension(R.dimen._10dp).toInt()
            val relNotch = layoutBottomSheetDorteRexBinding.relTabBar
            val params = relNotch.layoutParams as ViewGroup.LayoutParams
            params.height = notchHeight
            relNotch.layoutParams = params
            bottomSheet.setOnShowListener(BottomSheetShowListener(this))
            screenHeight = Resources.getSystem().displayMetrics.heightPixels
            val oneThird = Resources.getSystem().displayMetrics.heightPixels / 3
            val peekHeight = screenHeight - oneThird
            bottomSheetBehavior.peekHeight = peekHeight
            // A minimum height equal to the peek height keeps the collapsed sheet filled even when
            // the content is shorter.
            layoutBottomSheetDorteRexBinding.root.minimumHeight = peekHeight
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheetSlide: View, slideOffset: Float) {
                    val offset = slideOffset.toDouble()
                    // BottomSheetBehavior reports offsets from -1 (hidden) through 0 (collapsed)
                    // to 1 (expanded); only the collapsed-to-expanded range changes the notch.
                    if (0.0 <= offset && offset <= 1.0) {
                        // the notch shrinks while the sheet is dragged up
                        val remaining = 1 - slideOffset
                        val notch = layoutBottomSheetDorteRexBinding.relTabBar
                        val notchParams = notch.layoutParams as ViewGroup.LayoutParams
                        notchParams.height = (notchHeight * remaining).toInt()
                        notch.layoutParams = notchParams
                        if (remaining <= 0.0f) {
                            bottomSheet.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                        } else {
                            bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                        }
                    }
                }

                override fun onStateChanged(bottomSheetDialogView: View, newState: Int) {
                    // Dragging the sheet away hides it, and dismissing the fragment then removes
                    // the dialog as well.
                    if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                        dismiss()
                    }
                }
            })
        }
        return bottomSheet
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Cleared so that fetchPeopleFilters adds its observers again for this view's lifecycle.
        observersAttached = false
        if (fromScreen != EventFeedFragment::class.java.simpleName) {
            layoutBottomSheetDorteRexBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.layout_filter_bottom_sheet,
                null,
                false
            )
            // The people screen needs the host to be an EventBaseActivity with a state response
            // and a non-empty feature list; otherwise setupTabs is never called and the pager
            // stays empty.
            if (fromScreen.equals(PeopleFragment::class.simpleName.toString(), ignoreCase = true)) {
                val stateCallResponse = (requireActivity() as EventBaseActivity<*>).stateCallResponse
                if (stateCallResponse != null) {
                    val features = stateCallResponse.features
                    if (!features.isNullOrEmpty()) {
                        // The first feature whose type contains "interest" (ignoring case) and
                        // whose isActive equals "YES" turns on the interest tab and names it;
                        // industry is matched the same way.
                        val interestFeature = features.firstOrNull { item ->
                            item != null && item.type?.contains("interest", true) == true &&
                                    item.isActive.equals("YES", true)
                        }
                        val industryFeature = features.firstOrNull { item ->
                            item != null && item.type?.contains("industry", true) == true &&
                                    item.isActive.equals("YES", true)
                        }
                        if (interestFeature != null) {
                            interestName = interestFeature.name.toString()
                            isInterestEnabled = true
                        }
                        if (industryFeature != null) {
                            industryName = industryFeature.name.toString()
                            isIndustryEnabled = true
                        }
                        setupTabs(
                            layoutBottomSheetDorteRexBinding.pagerSheet,
                            layoutBottomSheetDorteRexBinding.tabLayout
                        )
                    }
                }
            } else {
                setupTabs(
                    layoutBottomSheetDorteRexBinding.pagerSheet,
                    layoutBottomSheetDorteRexBinding.tabLayout
                )
            }
            layoutBottomSheetDorteRexBinding.btnFirst.setOnClickListener { dismiss() }
            return layoutBottomSheetDorteRexBinding.root
        }
        // The filter that starts out selected comes from the SelectedFilter argument; an empty
        // string is used when it is missing.
        val selectedFilter: String = if (arguments != null) {
            if (arguments != null && arguments!!.containsKey("SelectedFilter")) {
                arguments?.getString("SelectedFilter").toString()
            } else {
                ""
            }
        } else {
            ""
        }
        val view = inflater.inflate(R.layout.fragment_filter, container, false)
        val rvFilterList: RecyclerView = view.findViewById(R.id.rvFilterList)
        val rvSortList: RecyclerView = view.findViewById(R.id.rvSortList)
        val tvApply: TextView = view.findViewById(R.id.tvApply)
        val tvResetAll: TextView = view.findViewById(R.id.tvResetAll)
        val applyText = requireContext().getString(R.string.APPLY)
        // Each word of the apply text is lower-cased and then capitalised, so "APPLY NOW" would
        // become "Apply Now".
        tvApply.text = applyText.split(" ").map { it.lowercase().capitalize() }.joinToString(" ")
        // 0 is FlexDirection.ROW for the direction and FLEX_START for justifyContent and
        // alignItems, so chips flow left to right and wrap.
        filterListLayoutManager = FlexboxLayoutManager(activity).apply { flexDirection = 0 }
        filterListLayoutManager?.justifyContent = 0
        filterListLayoutManager?.alignItems = 0
        sortListLayoutManager = FlexboxLayoutManager(activity).apply { flexDirection = 0 }
        sortListLayoutManager?.justifyContent = 0
        sortListLayoutManager?.alignItems = 0
        tvApply.setOnClickListener { onTagsLoaded(feedTagsAdapter?.getSelectedTags() ?: ArrayList()); dismiss() }
        tvResetAll.setOnClickListener {
            resetListenerRef.onReset()
            dismiss()
        }
        val feedFilters = ArrayList<Tags>()
        // Five fixed chips, each pairing a localized title with a fixed code string; the
        // images-and-videos chip carries two codes joined by a comma.
        feedFilters.add(Tags(getString(R.string.ALL), false, "", "", "ALL"))
        feedFilters.add(Tags(getString(R.string.IMAGES_AND_VIDEOS), false, "", "", "PHOTO,VIDEO"))
        feedFilters.add(Tags(getString(R.string.INTRODUCTIONS), false, "", "", "INTRO"))
        feedFilters.add(Tags(getString(R.string.POLLS), false, "", "", "POLLS"))
        feedFilters.add(Tags(getString(R.string.MY_POSTS), false, "", "", "mypost"))
        rvFilterList.layoutManager = filterListLayoutManager
        rvSortList.layoutManager = sortListLayoutManager
        // This sheet is the adapter's action listener, which lets chip events reach onTagsLoaded
        // and onRefresh.
        feedTagsAdapter = FeedFilterAdapter(requireActivity(), feedFilters, false, this, true, true, true, selectedFilter)
        rvFilterList.adapter = feedTagsAdapter
        return view
    }

    // The three observe guards are reset so a recreated view registers its observers again, and
    // the view models' disposables are cleared before the view goes away.
    override fun onDestroyView() {
        observersAttached = false
        interestAdaptermain = false
        industryAdaptermain = false
        peopleFilterViewModel.disposables.clear()
        profileSettingViewModel.disposables.clear()
        super.onDestroyView()
    }

    // The feed's filter: the tags picked here (handed over on apply) go on to the screen that opened the sheet.
    override fun onTagsLoaded(tags: ArrayList<Tags>) {
        selectionListener?.onTagsLoaded(tags)
    }

    // Passes refresh requests from the feed adapter on to the listener, if one is set.
    override fun onRefresh(flag: Boolean) {
        selectionListener?.onRefresh(flag)
    }

    // Called after the selections were handed over (apply) or a tab was cleared, so the host reloads.
    interface ResetListener {
        fun onReset()
    }

    // The exhibitor branch of clearCurrentTab passes this an emptied list after the categories tab
    // is cleared.
    interface IndustrySelectionListener {
        fun onIndustriesSelected(categorySelectedList: ArrayList<String>)

        // The name the apply handler (ClickActionHandler) hands the applied list by.
        fun onSelectionApplied(categorySelectedList: ArrayList<String>) = onIndustriesSelected(categorySelectedList)
    }

    // Receives the second list (dates for rooms and lounges, industries for the agenda).
    interface InterestSelectionListener {
        fun onIndustriesSelected(categorySelectedList: ArrayList<String>)

        // The name the apply handler (ClickActionHandler) hands the applied list by.
        fun onSelectionApplied(categorySelectedList: ArrayList<String>) = onIndustriesSelected(categorySelectedList)
    }

    // Receives the tag list, which is empty when called from clearCurrentTab.
    interface TagSelectionListener {
        fun onTagsSelected(tagSelectedList: ArrayList<String>)

        // The name the apply handler (ClickActionHandler) hands the applied tags by.
        fun onTagsApplied(tagSelectedList: ArrayList<String>) = onTagsSelected(tagSelectedList)
    }

    // A constructor argument stored in the public peopleOptionsListener field, which defaults to a
    // listener that ignores every call.
    interface PeopleOptionsListener {
        fun onOptionsSelected(
            tempList: HashMap<String, List<Tags>>,
            appliedCount: Int,
            tabtext: String,
            interestText: String
        )
    }

    companion object {
        /**
         * Passed to the superclass constructor, and callers can also use it as the fragment tag.
         */
        @JvmField
        val TAG: String = FilterBottomSheet::class.java.simpleName
    }

}
