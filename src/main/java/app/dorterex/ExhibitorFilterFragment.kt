package app.dorterex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.belvavia.ClickHandler
import app.click.ClickActionHandler
import app.databinding.TabsBinding
import app.ui.adapters.FeedPagerAdapter
import app.ui.base.EventBaseActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.torritra.amcoe2023.R
import com.torritra.models.FragmentWithTitle
import com.torritra.models.feeds.Tags
import com.torritra.models.statecall.EventSubsectionsItem

/**
 * The virtual booth screen: one DorteRexFragment page per booth subsection, with a search box that
 * opens SearchActivity and a filter button that opens the category/tag FilterBottomSheet for the
 * current page. The badge on the search bar shows how many filters the current page has applied.
 */
class ExhibitorFilterFragment : HiltSupportFragmentBase(), DorteRexFragment.BoothListener {

    lateinit var binding: TabsBinding
    lateinit var adapter: FeedPagerAdapter

    /** One entry per tab; every entry's fragment is a DorteRexFragment. */
    var pageItems = ArrayList<FragmentWithTitle>()
    var currentPosition: Int = 0

    /** Choices reported by the filter sheet, applied to the current page on apply. */
    var selectedCategories = ArrayList<String>()
    var selectedTags = ArrayList<String>()

    /** The current page's categories and tags, flagged by selection, handed to the filter sheet. */
    var categoryOptions = ArrayList<Tags>()
    var tagOptions = ArrayList<Tags>()

    /** Titles of the categories and tags the current page is filtered by. */
    var selectedCategoryTitles = ArrayList<String>()
    var selectedTagTitles = ArrayList<String>()

    /** The "camefrom" argument; "ViewAllNavigationActivity" when opened from the reception. */
    @JvmField
    var sourceActivity: String = ""

    /** Category names passed in by the reception ("CategoryList"). */
    @JvmField
    var exhibitorCategoryFromReception = ArrayList<String>()

    /** The booth subsections of the state call, one per tab. */
    @JvmField
    var exhibitorCategory = ArrayList<EventSubsectionsItem>()

    private var eventSectionId: Int = 0
    private var eventSubsectionId: Int = 0
    private var pageChangeListener: PageChangeListener? = null
    private var tabLayoutMediator: TabLayoutMediator? = null

    /** Shows the number of applied filters on the badge, or hides the badge at zero. */
    fun setTotalCount(count: Int) {
        if (count > 0) {
            binding.includeSearchView.captionText.visibility = View.VISIBLE
            binding.includeSearchView.captionText.text = count.toString()
        } else {
            binding.includeSearchView.captionText.visibility = View.GONE
        }
    }

    override fun updateTags(tags: ArrayList<Tags>) {
        tagOptions.clear()
        tagOptions.addAll(tags)
    }

    override fun updateCategories(categories: ArrayList<Tags>) {
        categoryOptions.clear()
        categoryOptions.addAll(categories)
    }

    override fun clearFilters() {
        selectedCategories.clear()
        selectedTags.clear()
        selectedCategoryTitles.clear()
        selectedTagTitles.clear()
        setTotalCount(0)
    }

    /** A booth page filtered by the given category names and section ids. */
    private fun createPage(categoryList: ArrayList<String>, sectionId: Int, subsectionId: Int): DorteRexFragment {
        val fragment = DorteRexFragment()
        val bundle = Bundle()
        bundle.putStringArrayList("CategoryList", categoryList)
        bundle.putInt("EVENT_SECTION_ID", sectionId)
        bundle.putInt("EVENT_SUB_SECTION_ID", subsectionId)
        fragment.arguments = bundle
        fragment.listener = this
        return fragment
    }

    /**
     * From the reception there is one page with the categories passed in. Otherwise each booth
     * subsection of the state call becomes a page, its ids taken from its first category; with no
     * subsections one unfiltered page is shown.
     */
    private fun buildPages(boothLabel: String) {
        pageItems.clear()
        if (sourceActivity == "ViewAllNavigationActivity") {
            pageItems.add(FragmentWithTitle(boothLabel, createPage(exhibitorCategoryFromReception, eventSectionId, eventSubsectionId)))
            return
        }
        val host = activity
        if (host is EventBaseActivity<*>) {
            val subsections = host.getWebTabs(host.stateCallResponse)
                ?.firstOrNull { it?.eventSectionMetaName == "VIRTUAL_BOOTH" }?.eventSubsections
            exhibitorCategory.clear()
            if (subsections != null) {
                exhibitorCategory.addAll(subsections)
            }
        }
        for (subsection in exhibitorCategory) {
            val names = ArrayList<String>()
            var sectionId = 0
            var subsectionId = 0
            val categoryList = subsection.categoryList
            if (!categoryList.isNullOrEmpty()) {
                sectionId = categoryList[0]?.eventSectionId?.toIntOrNull() ?: 0
                subsectionId = categoryList[0]?.eventSubsectionId?.toIntOrNull() ?: 0
                for (category in categoryList) {
                    names.add(category?.exhibitorCategoryName ?: "")
                }
            }
            pageItems.add(FragmentWithTitle(subsection.label ?: "", createPage(names, sectionId, subsectionId)))
        }
        if (pageItems.isEmpty()) {
            pageItems.add(FragmentWithTitle(boothLabel, createPage(ArrayList(), eventSectionId, eventSubsectionId)))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_layout, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            sourceActivity = it.getString("camefrom", "") ?: ""
            exhibitorCategoryFromReception = it.getStringArrayList("CategoryList") ?: ArrayList()
            eventSectionId = it.getInt("EVENT_SECTION_ID", 0)
            eventSubsectionId = it.getInt("EVENT_SUB_SECTION_ID", 0)
        }
        var boothLabel = ""
        val host = activity
        if (host is EventBaseActivity<*>) {
            boothLabel = host.getTabLabel("VIRTUAL_BOOTH")
        }
        binding.includeScreenTitle.txtTitle.text = boothLabel

        currentPosition = 0
        clearFilters()
        categoryOptions.clear()
        tagOptions.clear()
        buildPages(boothLabel)

        binding.viewPager.visibility = View.GONE
        binding.hdsButtonPrimaryImageText.visibility = View.GONE
        binding.hdsButtonSecondaryIcon.visibility = View.GONE
        binding.tabsHeader.visibility = View.GONE
        binding.includeSearchView.leftButton.visibility = View.GONE

        adapter = FeedPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, pageItems)
        binding.viewPager2.adapter = adapter
        pageChangeListener = PageChangeListener(this).also { binding.viewPager2.registerOnPageChangeCallback(it) }
        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
            tab.text = pageItems[position].title
        }.also { it.attach() }
        // A single page needs no tabs.
        binding.tabLayout.visibility = if (pageItems.size > 1) View.VISIBLE else View.GONE

        // The search box only opens SearchActivity, so it takes clicks but not focus.
        binding.includeSearchView.searchView.searchEditText?.setText("")
        binding.includeSearchView.searchView.searchEditText?.isFocusable = false
        binding.includeSearchView.searchView.searchEditText?.isFocusableInTouchMode = false
        binding.includeSearchView.searchView.searchEditText?.isClickable = true
        binding.includeSearchView.searchView.searchEditText?.setOnClickListener(ClickActionHandler(requireContext(), this))
        binding.includeSearchView.rightButton.visibility = View.VISIBLE
        binding.includeSearchView.rightButton.setOnClickListener(ClickHandler(this))
    }

    override fun onDestroyView() {
        pageChangeListener?.let { binding.viewPager2.unregisterOnPageChangeCallback(it) }
        pageChangeListener = null
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroyView()
    }
}
