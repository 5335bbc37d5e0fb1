/*
 * Shows one track's agenda as a list of start-time groups. onCreateView reads a track name and a
 * map of item lists by track from the arguments and keeps that track's list. onViewCreated groups
 * those items by their start-time string, sorts the keys, and hands the map, the keys and the
 * screen width to SessionAgendaAdapter. Between onStart and onDestroyView the fragment is an
 * EventBus subscriber, and a CHANGE_IN_HR_FORMAT message rebinds the adapter. Scrolling posts
 * ScrollStateEvent with visible false, and stopping posts it with visible true.
 */
package app.ui2

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.RecyclerScreenBinding
import app.events.MessageEvent
import app.events.ScrollStateEvent
import app.extensions.MathUtils
import app.listeners.ScrollStateListener
import app.ui.adapters.SessionAgendaAdapter
import com.torritra.amcoe2023.R
import com.torritra.models.session.AgendaItemItem
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
class AgendaFragment : Fragment() {
    private lateinit var binding:RecyclerScreenBinding
    private lateinit var layoutManager: GridLayoutManager
    private var screenWidth = 0
    /**
     * Keyed by startTimeMilli string; each list keeps its items in the order they appear in
     * agendaItems.
     */
    private lateinit var agendaTimeMap: HashMap<String, ArrayList<AgendaItemItem>>
    /**
     * Holds each key of agendaTimeMap once, and is sorted before the adapter is built.
     */
    private lateinit var agendaTimeList: ArrayList<String>
    private var adapter: SessionAgendaAdapter? = null
    private var track = ""
    var agendaListsByTrack: HashMap<String, List<AgendaItemItem>> = HashMap()
    /**
     * Keeps its previous value, which starts as an empty list, when the chosen track has no list
     * or an empty one.
     */
    var agendaItems: List<AgendaItemItem> = listOf()

    private fun setupLayoutManager() {
        layoutManager = GridLayoutManager(requireContext(), 1)
        binding.recyclerView.layoutManager = layoutManager
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The width comes from system-wide display metrics. The adapter keeps the width it was
        // created with, so only this field changes here.
        screenWidth = Resources.getSystem().displayMetrics.widthPixels
        setupLayoutManager()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.session_fragment_layout, null, false)
        // A fragment can outlive its view on the back stack, so per-view state is reset each time
        // a view is inflated.
        adapter = null
        agendaTimeMap = HashMap()
        agendaTimeList = ArrayList()
        track = ""

        arguments?.let {
            track = it.getString("AgendaTrack", "")
            // Whenever arguments exist, AgendaList must be present and must be a HashMap, because
            // the cast to a non-null type throws otherwise.
            agendaListsByTrack = it.getSerializable("AgendaList") as java.util.HashMap<String, List<AgendaItemItem>>
        }

        if (!(agendaListsByTrack[track]).isNullOrEmpty()) {
            agendaItems = agendaListsByTrack[track]!!
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * ThreadMode.MAIN delivers events on the main thread, so the adapter can be touched here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MessageEvent?) {
        if (messageEvent?.message == "CHANGE_IN_HR_FORMAT") {
            adapter?.notifyDataSetChanged()

        } else if (messageEvent?.message == "CHANGE_IN_TIMEZONE_FORMAT") {
        }
    }


    override fun onStart() {
        super.onStart()
        // onStart runs each time the fragment becomes visible, and EventBus throws when the same
        // subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val orientation = resources.configuration.orientation
        screenWidth = Resources.getSystem().displayMetrics.widthPixels
        setupLayoutManager()

        MathUtils.setScrollListener(binding.scrollView, object : ScrollStateListener {
            override fun onScrollStateChanged(isScrolling: Boolean) {
                if(isScrolling){
                    val scrollStateEvent = ScrollStateEvent()
                    scrollStateEvent.visible = false
                    EventBus.getDefault().post(scrollStateEvent)
                }else if (!isScrolling){
                    val scrollStateEvent = ScrollStateEvent()
                    scrollStateEvent.visible = true
                    EventBus.getDefault().post(scrollStateEvent)
                }
            }

        })

        // The groups are rebuilt from agendaItems for each new view, so groups from an earlier
        // view are not duplicated. Items whose start time is null or empty are left out.
        agendaTimeMap = HashMap()
        agendaTimeList = ArrayList()
        for (agendaItem in agendaItems) {
            var startTime = agendaItem.agendaInfo?.startTimeMilli

            if(startTime == null){

            } else if (startTime.isEmpty()) {

            } else {
                // Example: start times "1000", "2000", "1000" give the map {"1000": [first,
                // third], "2000": [second]} and the key list ["1000", "2000"].
                if (agendaTimeMap.containsKey(startTime)) {
                    val agendaList = agendaTimeMap[startTime]
                    agendaList!!.add(agendaItem)
                } else {
                    val agendaItemsList = ArrayList<AgendaItemItem>()
                    agendaItemsList.add(agendaItem)
                    agendaTimeList.add(startTime)
                    agendaTimeMap[startTime] = agendaItemsList
                }
            }
        }
        screenWidth = Resources.getSystem().displayMetrics.widthPixels


        if (agendaTimeList.size > 1) {
            // The keys are strings, so this sort goes character by character and "900" comes after
            // "1000". The order is chronological only while all timestamps have the same number of
            // digits.
            agendaTimeList.sort()
        }

        adapter = SessionAgendaAdapter(agendaTimeMap, agendaTimeList, requireActivity(), requireContext(), false, screenWidth)
        binding.recyclerView.adapter = adapter
    }
}
