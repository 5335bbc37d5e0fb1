/*
 * Shows a two-tab settings screen: a General page with SettingsGeneralFragment and a Notifications
 * page with NotificationSettingsFragment. onCreateView inflates the binding. onViewCreated fills
 * FeedFilterPagerAdapter on the child fragment manager, connects the TabLayout to the ViewPager
 * and then gives each tab a wrap-content width and a custom text label.
 */
package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.base.BaseFragment
import app.databinding.TabViewPagerBinding
import app.ui.adapters.FeedFilterPagerAdapter
import com.torritra.amcoe2023.R
import com.torritra.models.FragmentWithTitle

class SettingsFragment : BaseFragment() {

    lateinit var binding: TabViewPagerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = this.arguments

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(this.context),
                R.layout.fragment_settings,
                null,
                false
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fragmentList = ArrayList<FragmentWithTitle>()
        var tabTItle: String
        var TabFragment: Fragment
        tabTItle = resources.getString(R.string.GENERAL_LABEL)
        TabFragment = SettingsGeneralFragment()
        fragmentList.add(FragmentWithTitle(tabTItle,TabFragment))

        tabTItle = resources.getString(R.string.NOTIFICATIONS)
        TabFragment = NotificationSettingsFragment()
        fragmentList.add(FragmentWithTitle(tabTItle,TabFragment))

        val titlePagerAdapter = FeedFilterPagerAdapter(childFragmentManager, fragmentList)
        binding.viewPager.adapter = titlePagerAdapter
        // With the two fixed pages this is 1, so the page next to the current one is kept alive.
        binding.viewPager.offscreenPageLimit = titlePagerAdapter.count - 1
        // Tabs are rebuilt from the adapter here, which is why the width and label changes follow
        // this call.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // A missing adapter counts as zero tabs, so the loop is skipped.
        var size = binding.viewPager.adapter?.count ?: 0
        if (size > 0) {
            for (counter in 0 until size) {
                val tab = binding.tabLayout.getTabAt(counter)!!
                val layoutParams = tab.view.layoutParams
                // Each tab is sized to its own title rather than an equal share of the strip.
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                val label =
                    layoutInflater
                        .inflate(R.layout.tab_custom_textview, null).findViewById<TextView>(R.id.tab_tittle)
                label.text = binding.tabLayout.getTabAt(counter)?.text
                // The custom label carries over the text that setupWithViewPager gave the tab.
                binding.tabLayout.getTabAt(counter)?.customView = label
            }
        }
    }
}
