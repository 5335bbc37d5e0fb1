package app.weldetec

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.databinding.WeldeTecBinding2
import app.ui2.EventModeFragment
import com.torritra.amcoe2023.R

/**
 * Exhibitor central's first screen: a tab row over a pager of the booth's pages. The
 * EC_NAVIGATION_PAGE argument picks the page shown first (1, the edit-profile page, after a profile
 * editor saves; 3, the products, after a product is saved; 4, the videos, after a video is saved).
 */
class WeldeTecHomeFragment : HiltBaseFragmentA() {
    lateinit var binding: WeldeTecBinding2

    /** The pages in tab order with their title strings. */
    val pages: List<Pair<Int, () -> Fragment>> = listOf(
        R.string.ANALYTICS to { WeldeTecAnalyticsFragment() },
        R.string.EDIT_PROFILE to { WeldeTecEditProfileFragment() },
        R.string.TEAM_MEMBERS to { ExhibitorTeamMemberFragment() },
        R.string.PRODUCTS_AND_SERVICES to { ErrorFragment4() },
        R.string.VIDEOS to { MeetingClickListener() },
        R.string.ENGAGE to { WeldeTecEngagementFragment() }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exhibitor_central, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.adapter = PagesAdapter(childFragmentManager)
        binding.viewPager.offscreenPageLimit = 1
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        val page = arguments?.getInt("EC_NAVIGATION_PAGE", 0) ?: 0
        if (page in pages.indices) binding.viewPager.currentItem = page
    }

    inner class PagesAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int = pages.size
        override fun getItem(position: Int): Fragment = pages[position].second()
        override fun getPageTitle(position: Int): CharSequence = getString(pages[position].first)
    }
}
