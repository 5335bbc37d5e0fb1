/*
 * Loads up to ten ongoing contests once the view exists and hands the response to an
 * ApiResponseObserver built on this fragment. The binding is created in onCreateView before any
 * loading starts.
 */
package app.contest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.MainTabsBinding
import app.ui.base.ApiResponseObserver
import com.torritra.amcoe2023.R
import com.torritra.enumeration.ContestStatus
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import com.torritra.viewmodels.contest.ContestViewModel

/**
 * Contest screen carousel: the ongoing contests a user can join, shown in binding.pager2 inside
 * binding.contentLayout. ApiResponseObserver fills the pager from the contest response, or hides
 * the layout when there is none.
 */
class ContestCarouselFragment : HiltActivityFragmentBase() {

    /**
     * This is set in onCreateView, and reading it before then throws.
     */
    lateinit var binding: MainTabsBinding

    /**
     * The view model is scoped to this fragment and created on first access.
     */
    val contestViewModel: ContestViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.contest_viewpager_fragment_layout, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadContests()
    }

    fun loadContests() {
        val contestRequest = ContestRequest().apply {
            this.status = ContestStatus.ONGOING.name
            // Page 0 with a limit of 10 asks for one page of at most ten ongoing contests.
            this.page = 0
            this.limit = 10
        }
        contestViewModel.loadContests(Request(Payload(contestRequest)))
        // LiveData gives a new observer the latest value, so a result that arrives before this
        // call is still delivered. The view lifecycle stops delivery when the view is destroyed.
        contestViewModel.contestResponse.observe(viewLifecycleOwner, ApiResponseObserver(this))
    }
}
