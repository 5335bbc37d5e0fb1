/*
 * Builds the edit-profile screen as a tab pager. A personal-info tab always comes first, followed
 * by interests, social links and looking-for tabs, each added only when its stored flag allows it.
 * onCreateView inflates the layout into binding. onViewCreated, which relies on binding already
 * being set, builds the tab list and hands it to a pager adapter on the child fragment manager. It
 * then links the tab strip to the pager and replaces each tab's label with a custom text view.
 */
package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.torritra.amcoe2023.R
import com.torritra.models.FragmentWithTitle
import app.ui.adapters.FeedFilterPagerAdapter
import app.util.PreferenceStore
import app.databinding.TabPagerBinding
import java.util.ArrayList

class EditProfileFragment : HiltInjectFragmentA() {

    /**
     * Set in onCreateView; because it is lateinit, reading it before then throws.
     */
    lateinit var binding: TabPagerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_edit_profile,
            null,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tabItems = ArrayList<FragmentWithTitle>()
        val personalInfoStr = resources.getString(R.string.PERSONAL_INFO)
        val personalInfoFragment = PersonalInfoFragment()
        tabItems.add(FragmentWithTitle(personalInfoStr, personalInfoFragment))
        // A missing key counts as true, so the tab shows by default. If the preference store
        // instance is null the result is null, and the == true check below skips the tab.
        val isShowInterestTab =
            PreferenceStore.getInstance(requireContext())?.getBoolean(
                "IS_SHOW_INTERESTS_TAB",
                true
            )
        if (isShowInterestTab == true) {
            // The tab title is read from the store, falling back to the INTERESTS string when the
            // key is absent.
            val interestsTabName =
                PreferenceStore.getInstance(requireContext())?.getString(
                    "INTEREST_TAB_NAME",
                    resources.getString(R.string.INTERESTS)
                )
            val interestFragment = InterestsFragment()
            tabItems.add(FragmentWithTitle(interestsTabName.toString(), interestFragment))
        }
        val isShowSocialLinksTab =
            PreferenceStore.getInstance(requireContext())?.getBoolean(
                "IS_SHOW_SOCIAL_LINKS_TAB",
                true
            )
        if (isShowSocialLinksTab == true) {
            val socialLinksTabName = resources.getString(R.string.SOCIAL_LINKS)
            val socialLinksFragment = SocialLinksFragment()
            tabItems.add(FragmentWithTitle(socialLinksTabName, socialLinksFragment))
        }

        val isShowLookingForTab =
            PreferenceStore.getInstance(requireContext())?.getBoolean(
                "IS_SHOW_LOOKING_FOR",
                true
            )
        if (isShowLookingForTab == true) {
            val lookingForTabName = resources.getString(R.string.LOOKING_AND_OFFERING)
            val lookingForFragment = LookingForFragment()
            tabItems.add(FragmentWithTitle(lookingForTabName, lookingForFragment))
        }

        val pagerAdapter = FeedFilterPagerAdapter(childFragmentManager, tabItems)
        binding.viewPager.adapter = pagerAdapter
        // Keeps every other page alive, so tab fragments are kept while swiping; with four tabs
        // the limit is 3.
        binding.viewPager.offscreenPageLimit = pagerAdapter.count - 1
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // Must run after setupWithViewPager, because that call creates the tabs edited here from
        // the adapter. Each tab is widened to wrap its content and given a custom text view
        // holding the title it already had.
        binding.viewPager.let {
            if ((it.adapter?.count ?: 0) > 0) {
                for (index in 0 until (it.adapter?.count ?: 0)) {
                    binding.tabLayout.getTabAt(index)!!.view
                        .layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    val tabTitle = binding.tabLayout.getTabAt(index)?.text
                    val tv = layoutInflater.inflate(R.layout.tab_custom_textview, null)
                        .findViewById<TextView>(R.id.tab_tittle)
                    tv.text = tabTitle
                    binding.tabLayout.getTabAt(index)?.customView = tv
                }
            }
        }
    }
}
