/*
 * Shows selectable tag chips for the screen named in cameFrom, laid out in flexbox rows by an
 * InterestFilterAdapter whose tag list, callback and empty-list handler depend on that screen.
 * newInstance packs the arguments into a Bundle, onCreateView unpacks them into fields, and
 * onViewCreated, which must come after it, builds the adapter from those fields. Callers feed
 * pages of tags through updateTags and read or clear selections through the adapter. On the people
 * screen, a scroll listener asks paginationListener for the next page and sets the adapter's
 * singleSelect flag to block repeat requests until updateTags clears it.
 */
package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SearchListScreenBinding
import extensions.isScreen
import app.util.PreferenceStore
import app.ui.adapters.InterestFilterAdapter
import app.dorterex.DorteRexFragment as ExhibitorFilterFragment
import app.belvavia.ClickHandler
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.torritra.amcoe2023.R
import com.torritra.models.chat.FilterFields
import com.torritra.models.feeds.Tags
import com.torritra.viewmodels.people.PeopleFilterViewModel

class PeopleFilterFragment : InjectableSettingsFragment() {

    /**
     * Assigned in onCreateView. Code that may run before then, such as setProgressVisibility,
     * checks isInitialized to avoid an UninitializedPropertyAccessException.
     */
    lateinit var fragmentLayoutBinding: SearchListScreenBinding

    var adapter: InterestFilterAdapter? = null
    private var categoryNames = ArrayList<String>()
    private val peopleFilterTags = ArrayList<Tags>()
    private var showImage = false
    var cameFrom: String = ""
    var filterListener: FilterListener? = null
    var paginationListener: PaginationListener? = null
    var searchListener: SearchListener? = null
    var searchText = ""
    var currentPage = 0
    private var sessionTags = ArrayList<Tags>()
    private var filterType: String = ""
    private var filterApplied = false
    private var hasResults = false

    /**
     * Its disposables are cleared in onDestroy, not onDestroyView, so subscriptions outlive the
     * view until the fragment itself is destroyed.
     */
    private val viewModel : PeopleFilterViewModel by viewModels()
    private var tagsByCategory : HashMap<String, List<Tags>>? = null
    private var attendeeCategories: ArrayList<FilterFields> ? = null

    interface FilterListener {
        fun onFilterChanged(position: Int, value: String)
        fun onClear()
    }

    /**
     * Called from the scroll listener with the already incremented pageNumber and the current
     * nextCursor as sinceId.
     */
    interface PaginationListener {
        fun onPageRequested(page: Int, sinceId: String)
    }

    interface SearchListener {
        fun onSearch(page: Int, query: String)
    }

    /**
     * Builds the list from the adapter's selected-title map. The filter and date screens yield its
     * values, and the ExhibitorFilterFragment and people screens yield its keys. A null adapter or
     * a source screen matching no branch gives an empty list.
     */
    fun getCategoryNames(): ArrayList<String> {
        val names = adapter?.let {
            val list = ArrayList<String>()
            when {
                // These two screens are matched by exact simpleName equality, while the branches
                // below use isScreen.
                it.getSourceScreen() == FilterFragment::class.java.simpleName
                        || it.getSourceScreen() == DateFilterFragment::class.java.simpleName -> {
                    list.addAll(it.getSelectedTitles().values)
                }
                ExhibitorFilterFragment::class.isScreen(it.getSourceScreen()) -> {
                    list.addAll(it.getSelectedTitles().keys)
                }
                PeopleFragment::class.isScreen(it.getSourceScreen()) -> {
                    list.addAll(it.getSelectedTitles().keys)
                }
            }
            list
        }

        return names ?: ArrayList()
    }

    /**
     * Unlike resetSelections, this also clears the adapter's position list. It does nothing when
     * no tags are displayed, so it then skips the redraw too.
     */
    fun clearSelections() {
        if (adapter == null) {
            return
        }

        adapter?.let {
            val displayedTags = it.displayedTags
            if (displayedTags.isNotEmpty()) {
                it.getPositions().clear()
                for (i in displayedTags) {
                    i.isSelected = false
                }
                it.getSelectedTitles().clear()
                it.notifyDataSetChanged()
            }
        }
    }

    fun setProgressVisibility(visibility: Int) {
        if (this::fragmentLayoutBinding.isInitialized) {
            fragmentLayoutBinding.headerLayout.visibility = visibility
        }
    }

    /**
     * Deselects every displayed tag and clears the selected titles but leaves the adapter's
     * position list untouched. It notifies the adapter even when the list is empty.
     */
    fun resetSelections() {
        adapter?.let {
            for (tag in it.displayedTags) {
                tag.isSelected = false
            }
            it.getSelectedTitles().clear()
            it.notifyDataSetChanged()
        }
    }


    /**
     * Needs the binding from onCreateView, since it does not check isInitialized. Page 0 replaces
     * the displayed tags and any later page appends to them. An empty page hides the list and
     * shows the no-result footer.
     */
    fun updateTags(arrayList: java.util.ArrayList<Tags>, page: Int) {
        if (arrayList.size > 0) {
            fragmentLayoutBinding.recyclerView.visibility = View.VISIBLE
            fragmentLayoutBinding.footerLayout.visibility = View.GONE
            hasResults = true
        } else {
            fragmentLayoutBinding.recyclerView.visibility = View.GONE
            fragmentLayoutBinding.footerLayout.visibility = View.VISIBLE
        }
        adapter?.let {
            it.loadState = page
            if (page == 0) {
                it.displayedTags.clear()
            }
            // Resetting singleSelect re-enables the scroll listener's pagination, which set it to
            // true when it requested this page.
            it.singleSelect = false
            it.displayedTags.addAll(arrayList)
            // The range starts at the old size, e.g. 20 tags shown plus 10 new gives a start of
            // 20.
            it.notifyItemRangeInserted(it.displayedTags.size - arrayList.size, it.displayedTags.size)
            it.notifyDataSetChanged()
        }
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the fragment manager attaches the
     * returned root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.filter_fragment_layout,
            null,
            false
        )
        // Fills the no-result footer content once. updateTags and the empty-list handlers only
        // toggle its visibility.
        fragmentLayoutBinding.searchLayout.let {
            val heading = getString(R.string.NO_RESULT_FOUND)
            val description = getString(R.string.NO_RESULT_FOUND_DESCRIPTION)
            it.iconImage.setImageResource(R.drawable.ic_no_state)
            it.titleText.text = heading
            it.descriptionText.text = description
        }
        // Each key is read only when its value is present, so missing or null arguments leave the
        // field defaults in place. For example, the null check guards the !! on CategoryList.
        arguments?.let {
            if (it.get("CategoryList") != null) {
                categoryNames = it.getStringArrayList("CategoryList")!!
            }
            if (it.get("ShowImage") != null) {
                showImage = it.getBoolean("ShowImage", false)
            }
            if (it.get("camefrom") != null) {
                cameFrom = it.getString("camefrom","")
            }
            if (it.containsKey("SESSION_TRACKS_SERIALIZABLE") && it.get("SESSION_TRACKS_SERIALIZABLE") != null) {
                sessionTags = it.getSerializable("SESSION_TRACKS_SERIALIZABLE") as ArrayList<Tags>
            }
            // filterType defaults to an empty string and is assigned only here. Every adapter
            // branch except the default one reads it.
            if (it.get("SESSION_FILTER") != null) {
                filterType = it.getString("SESSION_FILTER", "")
            }
            // The list is cleared and refilled rather than replaced, because peopleFilterTags is a
            // val.
            if (it.get("PEOPLE_FILTER_TAG_LIST") != null) {
                peopleFilterTags.clear()
                peopleFilterTags.addAll(it.getSerializable("PEOPLE_FILTER_TAG_LIST") as ArrayList<Tags>)
            }
            if (it.containsKey(PEOPLE_FILTER_TEMP_HASH_MAP) && it.get(PEOPLE_FILTER_TEMP_HASH_MAP) != null) {
                tagsByCategory = it.getSerializable(PEOPLE_FILTER_TEMP_HASH_MAP) as HashMap<String, List<Tags>>
            }

            if (it.containsKey(PEOPLE_FILTER_ATTENDEE_CATEGORY_LIST) && it.get(PEOPLE_FILTER_ATTENDEE_CATEGORY_LIST) != null) {
                attendeeCategories = it.getSerializable(PEOPLE_FILTER_ATTENDEE_CATEGORY_LIST) as ArrayList<FilterFields>
            }
        }
        println("People filterTags - $peopleFilterTags")
        return fragmentLayoutBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Must run after onCreateView has assigned the binding. The adapter built here reads the
        // fields that method filled from the arguments.
        fragmentLayoutBinding.searchView.searchEditText?.addTextChangedListener(SearchTextWatcher(this))
        fragmentLayoutBinding.contentLayout.setOnClickListener(ClickHandler(this))
        // The flexbox manager in ROW direction wraps chips onto new lines. It is kept in a field
        // because the scroll listener reads its child and item counts.
        layoutManager = FlexboxLayoutManager(context)
        layoutManager?.flexDirection = FlexDirection.ROW
        fragmentLayoutBinding.recyclerView.layoutManager = layoutManager

        val sourceScreen = cameFrom

        // The first matching branch wins. The first four branches show sessionTags, and the people
        // and default branches show peopleFilterTags. Only the people branch also passes
        // tagsByCategory and attendeeCategories, and only the default branch omits filterType.
        adapter = when {
            ExhibitorFilterFragment::class.isScreen(sourceScreen) -> {
                InterestFilterAdapter(
                    arrayList = sessionTags,
                    activity = requireActivity(),
                    context = requireContext(),
                    showSpeakerAvatar = showImage,
                    callback = ForwardingCallback(this),
                    sourceScreen = cameFrom,
                    filterType = filterType,
                    onEmptyList = ToggleVisibilityAction(this)
                )
            }
            FilterFragment::class.isScreen(sourceScreen) -> {
                InterestFilterAdapter(
                    arrayList = sessionTags,
                    activity = requireActivity(),
                    context = requireContext(),
                    showSpeakerAvatar = showImage,
                    callback = CallbackForwarder(this),
                    sourceScreen = cameFrom,
                    filterType = filterType,
                    onEmptyList = VisibilityToggle(this)
                )
            }
            DateFilterFragment::class.isScreen(sourceScreen) -> {
                InterestFilterAdapter(
                    arrayList = sessionTags,
                    activity = requireActivity(),
                    context = requireContext(),
                    showSpeakerAvatar = showImage,
                    callback = CallbackForwarder2(this),
                    sourceScreen = cameFrom,
                    filterType = filterType,
                    onEmptyList = VisibilityToggleAction(this)
                )
            }
            PreferenceStore::class.isScreen(sourceScreen) -> {
                InterestFilterAdapter(
                    arrayList = sessionTags,
                    activity = requireActivity(),
                    context = requireContext(),
                    showSpeakerAvatar = showImage,
                    callback = ItemActionForwarder(this),
                    sourceScreen = cameFrom,
                    filterType = filterType,
                    onEmptyList = LoadingVisibilityHandler(this)
                )
            }
            PeopleFragment::class.isScreen(sourceScreen) -> {
                InterestFilterAdapter(
                    arrayList = peopleFilterTags,
                    activity = requireActivity(),
                    context = requireContext(),
                    showSpeakerAvatar = showImage,
                    callback = CallbackRelay(this),
                    sourceScreen = cameFrom,
                    filterType = filterType,
                    onEmptyList = { isEmpty: Boolean ->
                        fragmentLayoutBinding.footerLayout.visibility = if (isEmpty) View.VISIBLE else View.GONE
                        if (isEmpty) {
                            fragmentLayoutBinding.recyclerView.visibility = View.GONE
                        } else {
                            fragmentLayoutBinding.recyclerView.visibility = View.VISIBLE
                            fragmentLayoutBinding.recyclerView.adapter?.notifyDataSetChanged()
                        }
                    },
                   tagsByCategory,attendeeCategories
                )
            }
            else -> {
                InterestFilterAdapter(
                    arrayList = peopleFilterTags,
                    activity = requireActivity(),
                    context = requireContext(),
                    showSpeakerAvatar = showImage,
                    callback = CallbackForwarder(this),
                    sourceScreen = cameFrom,
                    onEmptyList = ToggleVisibilityAction(this)
                )
            }
        }

        fragmentLayoutBinding.recyclerView.adapter = adapter
        // Starts the search field empty each time the view is created.
        fragmentLayoutBinding.searchView.searchEditText?.setText("")

        fragmentLayoutBinding.searchView.isFocusable = true
        fragmentLayoutBinding.searchView.isFocusableInTouchMode = true
        fragmentLayoutBinding.searchView.isEnabled = true
        fragmentLayoutBinding.searchView.isClickable = true

        // Requests the next page of people tags once the end of the list is reached
        fragmentLayoutBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls count, and only on the people screen, matched here by
                // exact simpleName, while no request is pending. Example: 6 children visible from
                // position 14 out of 20 items gives 20 >= 20, so page pageNumber + 1 is requested.
                if (dy > 0) {
                    adapter?.let {
                        if (!it.singleSelect && cameFrom == PeopleFragment::class.java.simpleName) {
                            layoutManager?.let { manager -> visibleItemCount = manager.childCount }
                            layoutManager?.let { manager -> totalItemCount = manager.itemCount }
                            layoutManager?.let { manager -> firstVisibleItem = manager.findFirstVisibleItemPosition() }
                            if (visibleItemCount + firstVisibleItem >= totalItemCount) {
                                pageNumber++
                                it.singleSelect = true
                                paginationListener?.onPageRequested(pageNumber, nextCursor)
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * These are scratch values overwritten on each qualifying scroll event before the end-of-list
     * check.
     */
    private var visibleItemCount = 0
    private var firstVisibleItem = 0
    private var totalItemCount = 0
    /**
     * Starts at 0 and is incremented before each request, so the first scroll-triggered request
     * asks for page 1.
     */
    var pageNumber = 0
    private var layoutManager: FlexboxLayoutManager? = null
    /**
     * Set by the caller and passed to onPageRequested as sinceId, so it should hold the cursor for
     * the page after the last one loaded.
     */
    var nextCursor = ""

    companion object {
        private const val PEOPLE_FILTER_TEMP_HASH_MAP = "PEOPLE_FILTER_TEMP_HASH_MAP"
        private const val PEOPLE_FILTER_ATTENDEE_CATEGORY_LIST="PEOPLE_FILTER_ATTENDEE_CATEGORY_LIST"
        /**
         * Puts every parameter into the arguments Bundle under the keys onCreateView reads back.
         * Null values such as a null categoryList or tagsByCategory are stored as null, and
         * onCreateView then skips them and keeps its defaults.
         */
        fun newInstance(
            showImage: Boolean,
            categoryList: ArrayList<String>?,
            cameFrom: String,
            sessionFilterTaglist: ArrayList<Tags> = ArrayList(),
            filterType: String? = "",
            args: String = "",
            tagsByCategory: HashMap<String, List<Tags>>? =null ,
            list : ArrayList<FilterFields>? =null ,
            peopleSectionFilter: ArrayList<Tags> = ArrayList(),

            ): PeopleFilterFragment {
            val fragment = PeopleFilterFragment()
            val bundle = Bundle()
            bundle.putBoolean("ShowImage", showImage)
            bundle.putStringArrayList("CategoryList", categoryList)
            bundle.putString("camefrom", cameFrom)
            bundle.putSerializable("SESSION_TRACKS_SERIALIZABLE", sessionFilterTaglist)
            bundle.putString("SESSION_FILTER", filterType)
            bundle.putString("PEOPLE_FILTER_TAGS", args)
            bundle.putSerializable(PEOPLE_FILTER_TEMP_HASH_MAP, tagsByCategory)
            bundle.putSerializable(PEOPLE_FILTER_ATTENDEE_CATEGORY_LIST, list)

            bundle.putSerializable("PEOPLE_FILTER_TAG_LIST", peopleSectionFilter)
            fragment.arguments = bundle
            return fragment
        }
    }
}
