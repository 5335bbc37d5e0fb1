package app.ui2

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.databinding.RoomsScreenBinding
import app.network.NetworkUtils
import app.ui.FilterBottomSheet
import app.ui.adapters.FeedFilterPagerAdapter
import app.util.DateFormatter
import com.torritra.amcoe2023.R
import com.torritra.models.FragmentWithTitle
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.Tags
import com.torritra.models.session.AgendaItemItem
import com.torritra.models.session.SessionFilterRequest
import com.torritra.models.session.SessionFilterResponse
import com.torritra.models.session.SessionRequest
import com.torritra.ui.activity.search.SearchActivity
import com.torritra.viewmodels.session.SessionFilterViewModel
import com.torritra.viewmodels.session.SessionViewModel

/**
 * The agenda (the SESSION section): the sessions of the selected date, one tab per track, with the
 * date chips, the live-now switch and the filter (tracks, speakers, tags). The list comes from
 * sessions/get-sessions (drawn by AgendaResponseObserver), the values of the filter from filters/tag/list.
 */
class AgendaFragment2 : BaseFragment() {

    companion object {
        const val REQUEST_CODE = 1001
    }

    lateinit var binding: RoomsScreenBinding
    val sessionViewModel: SessionViewModel by viewModels()
    val sessionFilterViewModel: SessionFilterViewModel by viewModels()

    @JvmField
    var sessionDetailDialog: DialogFragment? = null
    @JvmField
    var showDateSelector = true
    @JvmField
    var liveStatus = "NO"
    @JvmField
    var selectedDate: String? = null
    @JvmField
    var firstLoadFailed = false
    @JvmField
    var secondLoadFailed = false
    @JvmField
    var hasError = false
    @JvmField
    var disableAutoScroll = false
    @JvmField
    var pageIndex = 0
    @JvmField
    var sortOrder = "NO"
    /**
     * The ids picked in the filter and sent with the request: tags (selectedDates), tracks
     * (selectedCategories), speakers (selectedAreas).
     */
    @JvmField
    val selectedDates = ArrayList<String>()
    @JvmField
    val selectedCategories = ArrayList<String>()
    @JvmField
    val selectedAreas = ArrayList<String>()

    /**
     * The filter values by type: tracks, speakers and tags.
     */
    @JvmField
    val firstTypeItems = ArrayList<Tags>()
    @JvmField
    val secondTypeItems = ArrayList<Tags>()
    @JvmField
    val thirdTypeItems = ArrayList<Tags>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.session_viewpager_fragment_layout, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sessionViewModel.sessionResponse.observe(viewLifecycleOwner, AgendaResponseObserver(this, 0))
        sessionViewModel.errorResponse.observe(viewLifecycleOwner, AgendaResponseObserver(this, 1))
        sessionFilterViewModel.sessionFilterResponse.observe(viewLifecycleOwner, ListResetObserver(this, "TRACKS", 0))
        sessionFilterViewModel.sessionFilterResponse2.observe(viewLifecycleOwner, ListResetObserver(this, "SPEAKER_FILTER", 1))
        sessionFilterViewModel.sessionFilterResponse3.observe(viewLifecycleOwner, ListResetObserver(this, "FEED", 2))
        sessionFilterViewModel.error.observe(viewLifecycleOwner, ErrorObserver2(this, 1))

        binding.switchButton.setOnCheckedChangeListener(ToggleCheckListener(this))
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val date = group.findViewById<View>(checkedId)?.tag as String?
            if (date != null && date != selectedDate) {
                selectedDate = date
                applyFilter("", liveStatus)
            }
        }
        binding.imagePrimary.setOnClickListener { openFilter() }
        binding.imageSecondary.setOnClickListener {
            startActivity(Intent(requireContext(), SearchActivity::class.java).putExtra("camefrom", AgendaFragment2::class.java.simpleName))
        }

        for (type in listOf("TRACKS", "SPEAKER_FILTER", "FEED")) sessionFilterViewModel.fetchSessionFilter(
            NetworkUtils.isNetworkAvailable(requireContext()), Request(Payload(SessionFilterRequest(type))), type
        )
        applyFilter("", liveStatus)
    }

    /**
     * Loads the agenda again: the selected date (the server's default date at first), live sessions
     * only when live is "YES", the tracks, speakers and tags chosen in the filter.
     */
    fun applyFilter(search: String, live: String) {
        liveStatus = live
        binding.progressbar.visibility = View.VISIBLE
        val request = SessionRequest(
            search = search,
            sendLiveAgenda = live,
            time_zone = DateFormatter.getTimeZone(requireContext()).id,
            trackDate = selectedDate,
            trackIds = ArrayList(selectedCategories),
            speakerIds = ArrayList(selectedAreas),
            customTag = ArrayList(selectedDates)
        )
        sessionViewModel.getSessions(NetworkUtils.isNetworkAvailable(requireContext()), Request(Payload(request)))
    }

    fun setDateChecked(radioButton: RadioButton, checked: Boolean) {
        radioButton.isChecked = checked
    }

    /**
     * One page per track (sessions without a track share the first one), each listing its sessions
     * by start time.
     */
    fun setAgendaList(agenda: List<AgendaItemItem>?, liveStatus: String) {
        val byTrack = LinkedHashMap<String, List<AgendaItemItem>>()
        agenda.orEmpty().groupBy { it.agendaInfo?.trackName.orEmpty() }
            .forEach { (track, items) -> byTrack[track] = ArrayList(items) }
        val fragments = ArrayList<FragmentWithTitle>()
        for (track in byTrack.keys) {
            val page = AgendaFragment()
            page.arguments = Bundle().apply {
                putString("AgendaTrack", track)
                putSerializable("AgendaList", HashMap(byTrack))
            }
            fragments.add(FragmentWithTitle(track.ifEmpty { getString(R.string.SESSIONS) }, page))
        }
        binding.viewPager.adapter = FeedFilterPagerAdapter(childFragmentManager, fragments)
        binding.tabs.setupWithViewPager(binding.viewPager)
        binding.tabs.visibility = if (fragments.size > 1) View.VISIBLE else View.GONE
    }

    /**
     * Keeps the filter values of one type (tracks, speakers or tags) from a filters/tag/list answer.
     */
    fun handleTypeResponse(type: String, response: CommonResponse<*>?) {
        val items = when (type) {
            "TRACKS" -> firstTypeItems
            "SPEAKER_FILTER" -> secondTypeItems
            else -> thirdTypeItems
        }
        val data = response?.success?.data as SessionFilterResponse?
        data?.tags?.forEach { tag ->
            items.add(Tags(tag.name.orEmpty(), selectedCategories.contains(tag.id), tag.id, type))
        }
    }

    /** The ids of the values whose titles the sheet hands over on apply (or reset). */
    private fun pick(items: List<Tags>, titles: ArrayList<String>, ids: ArrayList<String>) {
        ids.clear()
        items.filter { titles.contains(it.title) }.forEach { ids.add(it.id.orEmpty()) }
    }

    private fun openFilter() {
        // The sheet shows the picks applied last. On apply it hands over the tracks, speakers and
        // tags picked, then FilterCountUpdater reloads.
        firstTypeItems.forEach { it.isSelected = selectedCategories.contains(it.id) }
        secondTypeItems.forEach { it.isSelected = selectedAreas.contains(it.id) }
        thirdTypeItems.forEach { it.isSelected = selectedDates.contains(it.id) }
        val sheet = FilterBottomSheet(
            AgendaFragment2::class.java.simpleName,
            object : FilterBottomSheet.TagSelectionListener {
                override fun onTagsSelected(tagSelectedList: ArrayList<String>) = pick(firstTypeItems, tagSelectedList, selectedCategories)
            },
            object : FilterBottomSheet.IndustrySelectionListener {
                override fun onIndustriesSelected(categorySelectedList: ArrayList<String>) = pick(thirdTypeItems, categorySelectedList, selectedDates)
            },
            object : FilterBottomSheet.InterestSelectionListener {
                override fun onIndustriesSelected(categorySelectedList: ArrayList<String>) = pick(secondTypeItems, categorySelectedList, selectedAreas)
            },
            FilterCountUpdater(this)
        )
        sheet.appliedFilterCount = selectedDates.size + selectedCategories.size + selectedAreas.size
        sheet.sessionFilterTracklist = firstTypeItems
        sheet.sessionFilterSpeakerlist = secondTypeItems
        sheet.sessionFilterTaglist = thirdTypeItems
        sheet.show(childFragmentManager, FilterBottomSheet.TAG)
    }
}
