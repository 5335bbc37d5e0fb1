/*
 * Shows a tabbed briefcase with Files & Documents and Notes pages, plus a Certificates page when
 * the isCepEnabled argument is "1". onCreateView inflates the binding. onViewCreated builds the
 * FragmentWithTitle list in that order, hands it to FeedFilterPagerAdapter on the child fragment
 * manager, then links the tabs and replaces each tab's view with a custom text label.
 */
package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.base.BaseFragment
import app.databinding.TabPagerBinding3
import app.ui.adapters.FeedFilterPagerAdapter
import com.torritra.amcoe2023.R
import com.torritra.models.FragmentWithTitle

class BriefcaseFragment : BaseFragment() {
    lateinit var binding: TabPagerBinding3
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = this.arguments
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(
                this.context
            ), R.layout.fragment_briefcase, null, false
        )
        return binding.root
    }
    class BriefcasePageListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
        }

        override fun onPageScrollStateChanged(state: Int) {
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fragmentList = ArrayList<FragmentWithTitle>()
        // Missing arguments or a missing key become an empty string, which never matches "1".
        val isCepEnabled = arguments?.getString("isCepEnabled") ?: ""

        var tabTItle: String
        var TabFragment: Fragment

        tabTItle = resources.getString(R.string.FILES_N_DOCUMENTS)
        TabFragment = FileAndDocumentsFragment()
        fragmentList.add(FragmentWithTitle(tabTItle,TabFragment))

        tabTItle = resources.getString(R.string.NOTES)
        TabFragment = NotesFragment()
        fragmentList.add(FragmentWithTitle(tabTItle,TabFragment))

        val cepEnabled = "1"
        // Only the exact string "1" adds the third tab. Values such as "true" or "01" leave two
        // tabs.
        if (isCepEnabled == cepEnabled){
            tabTItle = resources.getString(R.string.CERTIFICATES)
        TabFragment = CertificatesFragment()
        fragmentList.add(FragmentWithTitle(tabTItle,TabFragment))
        }

        val titlePagerAdapter = FeedFilterPagerAdapter(childFragmentManager, fragmentList)
        binding.viewPager.adapter = titlePagerAdapter
        // This gives 1 for two tabs or 2 for three, so every page stays in memory while the user
        // swipes between them.
        binding.viewPager.offscreenPageLimit = titlePagerAdapter.count - 1
        // The tabs are recreated here from the adapter, so the custom labels below must come after
        // this call.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        var size = binding.viewPager.adapter!!.count
        if (size > 0) {
            for (counter in 0 until size) {
                val label = layoutInflater.inflate(R.layout.tab_custom_textview,null).findViewById<TextView>(R.id.tab_tittle)
                label.text = binding.tabLayout.getTabAt(counter)!!.text
                // Each label takes the text the tab already got from the adapter, keeping the
                // titles while using the custom layout.
                binding.tabLayout.getTabAt(counter)!!.customView = label
        }
        }
        binding.viewPager.addOnPageChangeListener(BriefcasePageListener())
    }
}
