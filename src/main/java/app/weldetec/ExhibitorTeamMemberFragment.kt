/*
 * Shows the current exhibitor's team members in a paged list. Each time the fragment becomes
 * visible, the page counter is reset and loadMembers runs after a short delay, sending a request
 * for one page to the view model. Responses come back through a LiveData observer and a
 * page-buffer subscription, each attached only once however often loadMembers runs. A scroll
 * listener on the surrounding scroll view is registered with this fragment as its owner.
 */
package app.weldetec

import app.exhibitor.engage.WeldeTecTeamAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.MembersItem
import com.torritra.viewmodels.exhibitor.ExhibitorTeamMemberViewModel
import app.databinding.ScrollListBinding
import io.reactivex.disposables.CompositeDisposable
import app.network.NetworkUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listeners.TeamMemberPageConsumer
import listeners.TeamMemberScrollListener
import app.rx.DisposableUtils
import app.util.PreferenceStore

class ExhibitorTeamMemberFragment : HiltBaseFragmentF() {
    val viewModel: ExhibitorTeamMemberViewModel by viewModels()
    lateinit var binding: ScrollListBinding
    /**
     * Page index sent with each request; it starts at 0 and is reset to INITIAL_VALUE whenever the
     * fragment is shown.
     */
    var currentPage = INITIAL_VALUE
    /**
     * Sent as the request limit, so each request asks for up to 10 members.
     */
    var pageLimit = 10
    var firstLoad = true
    var members: ArrayList<MembersItem> = arrayListOf()
    var layoutManager: LinearLayoutManager? = null
    var adapter: WeldeTecTeamAdapter? = null

    val disposables = CompositeDisposable()
    var isSubscribed = false

    companion object {
        private const val INITIAL_VALUE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent and with attachToRoot false, so the fragment framework
        // attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_exhibitor_central_team_member,
            null,
            false
        )
        return binding.getRoot()
    }

    /**
     * Set once the response observer is attached, so repeated loads do not register a second
     * observer that would handle each response twice.
     */
    var isObserving = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.setLayoutManager(layoutManager)
        binding.scrollView.setOnScrollChangeListener(TeamMemberScrollListener(this))
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            currentPage = INITIAL_VALUE
            // Reload from the first page after a short delay
            GlobalScope.launch(Dispatchers.Main) {
                loadAfterDelay(this@ExhibitorTeamMemberFragment)
            }
        }
    }

    /**
     * Runs the first-page load 200 ms after the fragment is shown, if it is still added.
     */
    suspend fun loadAfterDelay(fragment: ExhibitorTeamMemberFragment) {
        delay(200L)
        // requireContext in loadMembers would throw if the fragment were detached during the
        // delay.
        if (fragment.isAdded) fragment.loadMembers()
    }

    var isLoading = false

    /**
     * Cleared by ResponseObserver once the current page reaches the last one.
     */
    var hasMorePages = true

    var totalPages = 0

    var visibleItemCount = 0

    var totalItemCount = 0

    fun loadMembers() {
        val context: Context = requireContext()
        // Creates the shared preference helper on first use
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
            val helper = PreferenceStore.instance
            if (helper != null) {
                val builder = StringBuilder("TORRITRA_APP_")
                builder.append(context.getString(io.agora.rtc.R.string.app_name))
                builder.append('_')
                builder.append(Store.preferenceSuffix)
                helper.preferences = context.getSharedPreferences(builder.toString(), Context.MODE_PRIVATE)
            }
        }
        // The partner id saved under "PartnerId" becomes the request's exhibitor id, with 0 passed
        // as the default.
        val exhibitorId = PreferenceStore.instance?.getInt("PartnerId", 0)
        val request = Request(
            Payload(
                ExhibitorListRequest().apply {
                    this.exhibitorId = exhibitorId
                    this.currentPage = this@ExhibitorTeamMemberFragment.currentPage
                    this.limit = pageLimit
                }
            )
        )

        // The network state is checked at call time and passed in with the request; results come
        // back asynchronously through the observer and subscription below.
        viewModel.fetchTeamMembers(NetworkUtils.isNetworkAvailable(requireContext()), request)

        if (!isObserving) {
            isObserving = true
            viewModel.response.observe(this, ResponseObserver(this))
        }

        // The page buffer is subscribed only once; its disposable joins disposables so it can be
        // cleared together with the others.
        if (!isSubscribed) {
            isSubscribed = true
            val flowable = viewModel.pageBuffer
            val disposable = flowable.asObservable()
                .subscribe(TeamMemberPageConsumer(this))
            DisposableUtils.addTo(disposable, disposables)
        }
    }
}
