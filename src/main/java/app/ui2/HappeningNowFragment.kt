/*
 * Loads and lists the sessions running now. onViewCreated sets up a vertical list and calls
 * loadHappeningNow with an empty date and "YES". That call shows the activity's progress dialog,
 * builds a SessionRequest carrying the stored time-zone name, and asks SessionViewModel to fetch.
 * Responses reach ResponseObserver and errors reach ApiResponseObserver, both bound to the view
 * lifecycle. Swipe-to-refresh is handled by SwipeRefreshHandler, and scrolling posts
 * ScrollStateEvent with visible false while moving and visible true once stopped.
 */
package app.ui2

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.blockedusers.ResponseObserver
import app.config.AppConfig
import app.databinding.RefreshListBinding
import app.events.ScrollStateEvent
import app.extensions.MathUtils
import app.listeners.ScrollStateListener
import app.network.NetworkUtils
import app.refresh.SwipeRefreshHandler
import app.ui.base.ApiResponseObserver
import app.util.PreferenceStore
import androidx.core.content.ContextCompat
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.session.AgendaItemItem
import com.torritra.models.session.SessionRequest
import com.torritra.ui.activity.main.MainActivity
import com.torritra.viewmodels.session.SessionViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
@AndroidEntryPoint
class HappeningNowFragment: HappeningNowHiltFragment() {
    lateinit var binding: RefreshListBinding
    private lateinit var layoutManager: LinearLayoutManager

    var screenWidth = 0
    /**
     * Ensures sessionResponse gets one observer per view. It is reset in onCreateView,
     * onViewCreated and onDestroy, so the next view attaches its observer again.
     */
    private var fetchStarted = false

    /**
     * Scoped to the fragment, so it outlives each view; that is why its observers use
     * viewLifecycleOwner rather than the fragment.
     */
    val viewModel: SessionViewModel by viewModels()

    var firstLoad = true;

    @JvmField
    var sessionList:ArrayList<AgendaItemItem?> = ArrayList()

    @JvmField
    var isRefresh = false

    fun loadHappeningNow(trackDate: String, liveAgenda: String) {
        (requireActivity() as MainActivity).showProgressDialog(requireContext())
        val session = SessionRequest().apply {
            search = ""
            sendLiveAgenda = liveAgenda
            // Creates the shared preference store on first use
            val prefContext = requireContext()
            // The store is created once, on first use. The file name combines the app name and
            // Store.preferenceSuffix, so changing either reads a different, empty file.
            if (PreferenceStore.instance == null) {
                PreferenceStore.instance = PreferenceStore()
                val createdStore = PreferenceStore.instance
                if (createdStore != null) {
                    createdStore.preferences = prefContext.getSharedPreferences(
                        "TORRITRA_APP_" + prefContext.getString(R.string.app_name) + '_' + Store.preferenceSuffix,
                        Context.MODE_PRIVATE
                    )
                }
            }
            val preferenceStore = PreferenceStore.instance
            // If no store exists, the timezone is sent as an empty string. The key is scoped by
            // AppConfig.eventId.
            time_zone = if (preferenceStore == null) "" else preferenceStore.getString("TimeZoneName_" + AppConfig.eventId, "")
            this.trackDate = trackDate
            // Each filter list holds one empty string rather than no entries, so the request
            // carries a single blank value for tracks, speakers and tags.
            trackIds = listOf(element = "")
            speakerIds = listOf(element = "")
            customTag = listOf(element = "")
        }
        val request = Request(Payload(session))
        // A fetch is requested on every call, but the response observer is attached only on the
        // first call after the view is created.
        viewModel.fetchSessions(NetworkUtils.getHeaders(requireContext()), request)
        if (!fetchStarted) {
            fetchStarted = true
            viewModel.sessionResponse.observe(
                    viewLifecycleOwner, ResponseObserver(
                    this
            ))
        }

        // viewLifecycleOwner throws when no view exists, so this method may only be called between
        // onCreateView and onDestroyView.
        viewModel.error.observe(viewLifecycleOwner, ApiResponseObserver(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.session_happening_now_frag_layout,
            null,
            false
        )
        fetchStarted = false
        firstLoad = true
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        fetchStarted = false
        // This runs only when the fragment itself is destroyed, not just its view, and clears the
        // view model's disposables at that point.
        viewModel.disposables.clear()
    }

    companion object {}

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firstLoad = true
        fetchStarted = false
        screenWidth = Resources.getSystem().displayMetrics.widthPixels

        layoutManager = GridLayoutManager(requireContext(), 1)
        binding.recyclerView.layoutManager = layoutManager
        // Replaces the grid manager set just above, so the list ends up vertical and not reversed.
        layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager

        // Called before the refresh listener is set, so the first fetch starts as soon as the view
        // exists.
        loadHappeningNow("", "YES")

        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.appColor))
        binding.swipeRefresh.setOnRefreshListener(
            SwipeRefreshHandler(
                this
            )
        )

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
    }
}
