package app.ui2

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FilterSearchBinding
import app.ui.adapters.InterestFilterAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import com.torritra.amcoe2023.R
import com.torritra.models.chat.FilterFields
import com.torritra.models.feeds.Tags
import extensions.isScreen

/**
 * One tab of FilterBottomSheet: a searchable list of tag chips. Each pick or unpick is reported
 * to selectionListener ("ADD" or "REMOVE"), and binding the last row asks loadMoreListener for the
 * next page.
 */
class SessionFilterFragment : Fragment() {

    lateinit var binding: FilterSearchBinding
    var selectionListener: SelectionListener? = null
    var loadMoreListener: LoadMoreListener? = null
    var filterAdapter: InterestFilterAdapter? = null
    var tags = ArrayList<Tags>()
    var names = ArrayList<String>()
    var screenName = ""
    var filterType = ""
    var showSpeakerAvatar = false
    var selectedFilters: HashMap<String, List<Tags>>? = null
    var filterFields: ArrayList<FilterFields>? = null
    var isLoaded = false
    var page = 0
    // Category names of this tab and the tags built from them once (categoriesLoaded).
    var categoryList = ArrayList<String>()
    var categoryTags = ArrayList<Tags>()
    var categoriesLoaded = false
    val categoryAdapter: InterestFilterAdapter?
        get() = filterAdapter
    val filterTagsMap: HashMap<String, List<Tags>>?
        get() = selectedFilters

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.filter_fragment_layout, container, false)
        // Tags whose title is among the names handed in start selected.
        tags.forEach { if (names.contains(it.title)) it.isSelected = true }
        filterAdapter = InterestFilterAdapter(tags, requireActivity(), requireContext(), showSpeakerAvatar,
            object : InterestFilterAdapter.SelectionListener {
                override fun onTagSelected(position: Int, id: String) {
                    val tag = filterAdapter!!.displayedTags[position]
                    tag.isSelected = !tag.isSelected
                    selectionListener?.onSelectionChanged(getCategoryNames().size, if (tag.isSelected) "ADD" else "REMOVE")
                }

                override fun onLastItemBound() {
                    loadMoreListener?.onLoadMore(page + 1, binding.searchView.searchEditText?.text?.toString())
                }
            }, screenName, filterType)
        // A multi-select adapter tells no one of a tap (it only redraws the row): the tap shows here
        // as a change in the number of picks, which goes on to selectionListener.
        filterAdapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            var counted = getCategoryNames().size
            override fun onChanged() { counted = getCategoryNames().size }
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                // On the agenda (each tab its own list) the tapped row keeps its pick in its tag too,
                // so a row shown picked (isSelected) can be unpicked.
                if (AgendaFragment2::class.isScreen(screenName)) filterAdapter!!.displayedTags[positionStart]
                    .let { it.isSelected = filterAdapter!!.getSelectedTitles().containsKey(it.title) }
                val now = getCategoryNames().size
                if (!filterAdapter!!.singleSelect && now != counted) selectionListener?.onSelectionChanged(now, if (now > counted) "ADD" else "REMOVE")
                counted = now
            }
        })
        binding.recyclerView.layoutManager = FlexboxLayoutManager(requireContext())
        binding.recyclerView.adapter = filterAdapter
        binding.contentLayout.setOnClickListener { selectionListener?.onClearClicked() }
        binding.searchView.searchEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                filterAdapter?.filter?.filter(s?.toString().orEmpty())
            }
        })
        return binding.root
    }

    // Titles of the selected rows, in list order.
    // (A multi-select adapter keeps its picks in its selected titles, not in the tags.)
    fun getCategoryNames(): ArrayList<String> =
        ArrayList(tags.filter { it.isSelected || filterAdapter?.getSelectedTitles()?.containsKey(it.title) == true }.map { it.title })

    fun clearSelection() {
        tags.forEach { it.isSelected = false }
        (filterAdapter?.getSelectedTitles() as? MutableMap<*, *>)?.clear()
        filterAdapter?.notifyDataSetChanged()
    }

    fun resetAdapter() {
        names.clear()
        clearSelection()
    }

    fun setProgressVisibility(visibility: Int) {
        if (this::binding.isInitialized) binding.emptyStateLayout.root.visibility = visibility
    }

    /**
     * Adds a fetched page; page 0 replaces the rows. A tag is selected when the sheet's saved
     * selection for its field holds the same title.
     */
    fun updateTags(newTags: ArrayList<Tags>, currentPage: Int) {
        if (currentPage == 0) tags.clear()
        page = currentPage
        newTags.forEach { tag ->
            if (selectedFilters?.get(tag.type.orEmpty())?.any { it.title == tag.title } == true) tag.isSelected = true
        }
        tags.addAll(newTags)
        isLoaded = true
        filterAdapter?.arrayList = tags
        filterAdapter?.displayedTags = tags
        filterAdapter?.notifyDataSetChanged()
    }

    interface SelectionListener {
        fun onSelectionChanged(count: Int, action: String?)
        fun onClearClicked()
    }

    interface LoadMoreListener {
        fun onLoadMore(page: Int, query: String?)
    }

    companion object {
        fun newInstance(
            showSpeakerAvatar: Boolean,
            names: ArrayList<String>,
            screenName: String,
            tags: ArrayList<Tags>,
            filterType: String,
            selectedFilters: HashMap<String, List<Tags>>? = null,
            filterFields: ArrayList<FilterFields>? = null,
            preselectedTags: ArrayList<Tags>? = null
        ): SessionFilterFragment {
            val fragment = SessionFilterFragment()
            fragment.showSpeakerAvatar = showSpeakerAvatar
            fragment.names = names
            fragment.screenName = screenName
            fragment.tags = tags
            fragment.filterType = filterType
            fragment.selectedFilters = selectedFilters
            fragment.filterFields = filterFields
            preselectedTags?.forEach { p -> tags.firstOrNull { it.title == p.title }?.isSelected = true }
            return fragment
        }
    }
}
