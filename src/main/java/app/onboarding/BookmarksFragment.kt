/*
 * Builds a tabbed bookmarks screen whose pages are a SPEAKER and an ATTENDEE BookmarkListFragment
 * and an ExhibitorFragment, each included only when its per-event flag is set. onCreateView
 * inflates the layout into binding. onViewCreated then resolves the tab titles and flags from
 * PreferenceStore, collects the enabled pages in a fixed order and hands them to
 * FeedFilterPagerAdapter on the child fragment manager. It then links the TabLayout to the
 * ViewPager and swaps each tab for a custom label view.
 */
package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import app.base.BaseFragment
import app.config.AppConfig
import app.databinding.TabPagerBaseBinding
import app.ui.adapters.FeedFilterPagerAdapter
import app.ui.base.EventBaseActivity
import app.socket.SettingsHelper
import app.util.PreferenceStore
import com.torritra.amcoe2023.R
import com.torritra.models.FragmentWithTitle

class BookmarksFragment : BaseFragment() {
    /**
     * Assigned in onCreateView and read in onViewCreated, which the fragment lifecycle calls
     * afterwards; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: TabPagerBaseBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = this.arguments
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The inflation has no parent and does not attach, so the fragment manager adds the
        // returned root to the container itself.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.fragment_bookmarks, null, false)
        return binding.root
    }
    class NoOpPageListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }
        override fun onPageSelected(position: Int) {
        }
        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sharedPreferences = PreferenceStore.getInstance(requireContext())
        // The stored label is looked up with an empty default. If PreferenceStore gives null or
        // the stored value is empty, orEmpty and ifEmpty fall back to the string resource.
        val speakerUpdated = sharedPreferences?.let {
            SettingsHelper.getPreference(
                AppConfig,
                "SPEAKERS",
                it,
                ""
            )
        }.orEmpty().ifEmpty { resources.getString(R.string.SPEAKERS) }

        val attendeeUpdated = sharedPreferences?.let {
            SettingsHelper.getPreference(
                AppConfig,
                "ATTENDEES",
                it,
                ""
            )
        }.orEmpty().ifEmpty { resources.getString(R.string.DELEGATES) }

        val boothUpdated = sharedPreferences?.let {
            SettingsHelper.getPreference(
                AppConfig,
                "VIRTUAL_BOOTH",
                it,
                ""
            )
        }.orEmpty().ifEmpty {
            val webTab = (requireActivity() as EventBaseActivity<*>)
                .getWebTabs((requireActivity() as EventBaseActivity<*>).stateCallResponse)
            // singleOrNull yields null when no web tab matches or when more than one does, so two
            // VIRTUAL_BOOTH entries lead to the BOOTH resource string.
            val title = webTab?.singleOrNull { it?.eventSectionMetaName == "VIRTUAL_BOOTH" }?.label.orEmpty()
            title.ifEmpty {
                resources.getString(R.string.BOOTH)
            }
        }

        // Each flag key ends with the current event id, so every event keeps its own tab choices.
        // A missing key reads as false, and null preferences give null.
        val isSpeakerEnable =
            sharedPreferences?.getBoolean("SPEAKERS_TAB_VISIBILITY" + AppConfig.eventId, false)
        val isAttendeeEnable =
            sharedPreferences?.getBoolean("ATTENDEES_TAB_VISIBILITY" + AppConfig.eventId, false)
        val isBoothEnable =
            sharedPreferences?.getBoolean("BOOTHS_TAB_VISIBILITY" + AppConfig.eventId, false)
        val fragmentList = ArrayList<FragmentWithTitle>()

        // Comparing to true treats both null and false as disabled. With all three disabled the
        // list stays empty.
        if (isSpeakerEnable == true) {
            val speakerBookmarkFragment =
                BookmarkListFragment().apply {
                    arguments = bundleOf(
                        "book_mark_type" to "SPEAKER"
                    )
                }
            fragmentList.add(FragmentWithTitle(speakerUpdated, speakerBookmarkFragment))
        }

        if (isAttendeeEnable == true) {
            val attendeeBookmarkFragment = BookmarkListFragment().apply {
                arguments = bundleOf(
                    "book_mark_type" to "ATTENDEE"
                )
            }
            fragmentList.add(FragmentWithTitle(attendeeUpdated, attendeeBookmarkFragment))
        }

        if (isBoothEnable == true) {
            val boothFragment = ExhibitorFragment()
            fragmentList.add(FragmentWithTitle(boothUpdated, boothFragment))
        }

        val titlePagerAdapter = FeedFilterPagerAdapter(childFragmentManager, fragmentList)
        binding.viewPager.adapter = titlePagerAdapter
        // With three tabs the limit is 2, which keeps every page alive. ViewPager raises values
        // below 1, from one or zero tabs, to its default of 1.
        binding.viewPager.offscreenPageLimit = titlePagerAdapter.count - 1
        // setupWithViewPager rebuilds the tabs from the adapter, so custom views must be set after
        // this call or they would be discarded.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        val size = binding.viewPager.adapter!!.count
        if (size > 0) {
            for (counter in 0 until size) {
                // This is non-null because the tab count now equals the adapter count.
                val tab = binding.tabLayout.getTabAt(counter)!!
                val layoutParams = tab.view.layoutParams
                // Letting each tab wrap its content sizes it to its title instead of an equal
                // share.
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                val label =
                    layoutInflater
                        .inflate(R.layout.tab_custom_textview, null).findViewById<TextView>(R.id.tab_tittle)
                label.text = binding.tabLayout.getTabAt(counter)!!.text
                // The label copies the tab's current text before replacing its default view.
                binding.tabLayout.getTabAt(counter)!!.customView = label

            }
        }

        binding.viewPager.addOnPageChangeListener(NoOpPageListener())
    }
}
