package app.belvavia

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import com.torritra.models.dorteRex.MembersItem
import com.torritra.models.dorteRex.ProductFilesModel
import com.torritra.models.dorteRex.ProductVideoModel
import app.databinding.ActivityMeetingBinding
import app.ui.adapters.MemberListAdapter
import app.dorterex.ExhibitorTeamMemberFragment
import app.ui2.ChatFragment
import app.ui2.GroupChatFragment
import app.ui2.PollsFragment
import app.webview.BoothActionListener
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Booth profile screen that builds a tab pager from the exhibitor's feature flags. It also acts as
 * the click and booth-action listener.
 */
class ExhibitorProfileFragment : BaseExhibitorFragment(), View.OnClickListener, BoothActionListener {

    val profileViewModel by viewModels<ExhibitorProfileViewModel>()
    var bottomSheetDialog: BottomSheetDialog? = null

    var isFullScreen: Boolean = false


    /**
     * Read as 0 or 1. A value of 1 adds a GroupChatFragment as the first page. Any other value
     * matches none of the setupTabs branches.
     */
    var hasVideos = 0

    lateinit var fragmentDorteRexViewProfileBinding: ActivityMeetingBinding


    var contentHeight = 0
    var bottomOffset = 0


    var exhibitorDetail: ExhibitorDetailResponse? = null
    var exhibitorId: Int = -1


    var members = ArrayList<MembersItem>()
    lateinit var exhibitorAdapter: MemberListAdapter
    var videos = ArrayList<ProductVideoModel>()
    var productFiles = ArrayList<ProductFilesModel>()

    /**
     * Read as 0 or 1. A value of 1 adds a PollsFragment page after the team page.
     */
    var livePollsEnabled = 0

    /**
     * Passed to the Q&A ChatFragment as "qnaModerationStatus". It does not change IS_MODERATE_QNA,
     * which is always false here.
     */
    var qnaModerationEnabled = 0

    /**
     * Read as 0 or 1. A value of 1 adds the Q&A ChatFragment as the last page. If a flag holds
     * anything other than 0 or 1, setupTabs sets no adapter.
     */
    var pageIndex = 0

    var tabNames = ArrayList<String>()

    /**
     * Indexed by tab position in setupTabs, so it needs an entry for every page built, in page
     * order.
     */
    var tabIcons = intArrayOf()
    /**
     * Indexed by page position for titles and for tabPositions. It must line up with the pages
     * built for the current flags. With hasVideos 0, pageIndex 1 and livePollsEnabled 0, page 0 is
     * the team page and page 1 is Q&A, so index 0 must be the team title.
     */
    var tabTitles: Array<String> = arrayOf()

    /**
     * Maps a tab title to its position. If two titles are equal, the later position overwrites the
     * earlier one.
     */
    val tabPositions: HashMap<String, Int> = hashMapOf()



    companion object {

        // taggedEntitySourceVB and expoFpUrl default to empty. The three values go into fields,
        // and arguments is set to a new empty Bundle.
        fun newInstance(
            exhibitorId: Int,
            taggedEntitySourceVB: String = "",
            expoFpUrl: String = "",
        ): ExhibitorProfileFragment {

            return ExhibitorProfileFragment().apply {
                this.exhibitorId = exhibitorId
                this.taggedEntitySource = taggedEntitySourceVB
                this.expoFpUrl = expoFpUrl
                arguments = Bundle()
            }
        }
    }


    @SuppressLint("WrongConstant")
    inner class TabPagerAdapter(manager: FragmentManager?, pageCount: Int) :
        FragmentPagerAdapter(manager!!, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Must equal mFragmentList.size. getItem indexes that list directly, so a larger count
         * throws IndexOutOfBoundsException.
         */
        var pageCount: Int
        val mFragmentList: ArrayList<Fragment> = ArrayList()
        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return pageCount
        }

        override fun getPageTitle(position: Int): CharSequence {
            // Tab text comes from tabTitles by position, so tabTitles must be at least pageCount
            // long.
            return tabTitles[position]
        }

        init {
            this.pageCount = pageCount
        }

        /**
         * Saved pager state is discarded, so pages come only from mFragmentList as filled by
         * setupTabs.
         */
        override fun restoreState(state: Parcelable?, loader: ClassLoader?) = Unit
    }


    // Builds one page per enabled section and gives every tab its icon and title.
    fun setupTabs(viewPager: ViewPager, tabLayout: TabLayout) {


        // Each branch matches one combination of the three flags, so at most one adapter is set.
        // Page order is always group chat (hasVideos), team, polls (livePollsEnabled), Q&A
        // (pageIndex), skipping disabled pages. The team page is always present. The page count is
        // 1 + hasVideos + livePollsEnabled + pageIndex, for example 1 + 1 + 1 + 1 = 4 when all are
        // on.
        if (hasVideos == 0 && pageIndex == 0 && livePollsEnabled == 0) {
            val adapter = TabPagerAdapter(childFragmentManager, 1)

            //team

            val exhibitorId = exhibitorId
            val isHost = isFullScreen
            val bundle = Bundle()
            bundle.putInt("EXHIBITOR_ID", exhibitorId)
            // The team and group chat pages receive EXHIBITOR_ID as an Int. The polls and Q&A
            // pages receive it as a String, so each receiver must read it with the matching type.
            bundle.putBoolean("IS_HOST", isHost)
            val fragment = ExhibitorTeamMemberFragment()
            fragment.arguments = bundle

            adapter.mFragmentList.add(fragment)

            viewPager.adapter = adapter

        }



        else if (hasVideos == 1 && pageIndex == 0 && livePollsEnabled == 0) {


            val adapter = TabPagerAdapter(childFragmentManager, 2)

            for (i in 0 until 2) {
                when (i) {
                    0 -> {

                        val came = ExhibitorProfileFragment::class.java.simpleName
                        val exhibitorId = exhibitorId
                        val isHost = isFullScreen
                        val name = exhibitorDetail?.name ?: ""
                        val bundle = Bundle()
                        bundle.putInt("EXHIBITOR_ID", exhibitorId)
                        bundle.putBoolean("IS_HOST", isHost)
                        // Tells GroupChatFragment which screen opened it, using this class's
                        // simple name.
                        bundle.putString("camefrom", came)
                        bundle.putString("ExhibitorName", name)
                        val fragment = GroupChatFragment()
                        fragment.arguments = bundle

                        adapter.mFragmentList.add(fragment)
                    }
                    1 -> {
                        //team

                        val exhibitorId = exhibitorId
                        val isHost = isFullScreen
                        val bundle = Bundle()
                        bundle.putInt("EXHIBITOR_ID", exhibitorId)
                        bundle.putBoolean("IS_HOST", isHost)
                        val fragment = ExhibitorTeamMemberFragment()
                        fragment.arguments = bundle

                        adapter.mFragmentList.add(fragment)
                    }

                }
            }
            viewPager.adapter = adapter

        }




        // This starts a new if chain rather than continuing the else-if. The flag combinations are
        // still disjoint, so only one branch sets the adapter.
        if (hasVideos == 1 && pageIndex == 1 && livePollsEnabled == 0) {


            val adapter = TabPagerAdapter(childFragmentManager, 3)

            for (i in 0 until 3) {
                when (i) {
                    0 -> {

                        val came = ExhibitorProfileFragment::class.java.simpleName
                        val exhibitorId = exhibitorId
                        val isHost = isFullScreen
                        val name = exhibitorDetail?.name ?: ""
                        val bundle = Bundle()
                        bundle.putInt("EXHIBITOR_ID", exhibitorId)
                        bundle.putBoolean("IS_HOST", isHost)
                        bundle.putString("camefrom", came)
                        bundle.putString("ExhibitorName", name)
                        val fragment = GroupChatFragment()
                        fragment.arguments = bundle

                        adapter.mFragmentList.add(fragment)
                    }
                    1 -> {
                        //team

                        val exhibitorId = exhibitorId
                        val isHost = isFullScreen
                        val bundle = Bundle()
                        bundle.putInt("EXHIBITOR_ID", exhibitorId)
                        bundle.putBoolean("IS_HOST", isHost)
                        val fragment = ExhibitorTeamMemberFragment()
                        fragment.arguments = bundle

                        adapter.mFragmentList.add(fragment)
                    }

                    2 -> {

                        //Q&A Bottomsheet

                        val exhibitorIdString = exhibitorId.toString()
                        val isHost = isFullScreen
                        val name = exhibitorDetail?.name ?: ""
                        val qnaModerationStatus = qnaModerationEnabled

                        val bundle = Bundle()
                        // EXHIBITOR_ID is the String form here, for example 42 becomes "42".
                        bundle.putString("EXHIBITOR_ID", exhibitorIdString)
                        bundle.putBoolean("IS_HOST", isHost)
                        // The Q&A page reuses ChatFragment, distinguished by camefrom
                        // "SessionQnA".
                        bundle.putString("camefrom", "SessionQnA")
                        bundle.putString("ROOM_CHANNEL_ID", "")
                        // Always false on this screen. The moderation setting travels only as
                        // qnaModerationStatus.
                        bundle.putBoolean("IS_MODERATE_QNA", false)
                        bundle.putString("ExhibitorName", name)
                        bundle.putInt("qnaModerationStatus", qnaModerationStatus)

                        val fragment = ChatFragment()
                        fragment.arguments = bundle
                        adapter.mFragmentList.add(fragment)
                    }
                }
            }
            viewPager.adapter = adapter

        } else if (hasVideos == 0 && pageIndex == 1 && livePollsEnabled == 0) {

            val adapter = TabPagerAdapter(childFragmentManager, 2)

            for (i in 0 until 2) {
                when (i) {
                    0 -> {

                        //team

                        val exhibitorId = exhibitorId
                        val isHost = isFullScreen
                        val bundle = Bundle()
                        bundle.putInt("EXHIBITOR_ID", exhibitorId)
                        bundle.putBoolean("IS_HOST", isHost)
                        val fragment = ExhibitorTeamMemberFragment()
                        fragment.arguments = bundle

                        adapter.mFragmentList.add(fragment)
                    }

                    1 -> {

                        //Q&A Bottomsheet

                        val exhibitorIdString = exhibitorId.toString()
                        val isHost = isFullScreen
                        val name = exhibitorDetail?.name ?: ""
                        val qnaModerationStatus = qnaModerationEnabled

                        val bundle = Bundle()
                        bundle.putString("EXHIBITOR_ID", exhibitorIdString)
                        bundle.putBoolean("IS_HOST", isHost)
                        bundle.putString("camefrom", "SessionQnA")
                        bundle.putString("ROOM_CHANNEL_ID", "")
                        bundle.putBoolean("IS_MODERATE_QNA", false)
                        bundle.putString("ExhibitorName", name)
                        bundle.putInt("qnaModerationStatus", qnaModerationStatus)

                        val fragment = ChatFragment()
                        fragment.arguments = bundle
                        adapter.mFragmentList.add(fragment)
                    }
                }
            }
            viewPager.adapter = adapter

        }




        // Same page order as the other branches: team, then polls, then Q&A.
        if (hasVideos == 0 && pageIndex == 1 && livePollsEnabled == 1) {


            val adapter = TabPagerAdapter(childFragmentManager, 3)

            for (i in 0 until 3) {
                when (i) {
                    0 -> {
                        //team

                        val exhibitorId = exhibitorId
                        val isHost = isFullScreen
                        val bundle = Bundle()
                        bundle.putInt("EXHIBITOR_ID", exhibitorId)
                        bundle.putBoolean("IS_HOST", isHost)
                        val fragment = ExhibitorTeamMemberFragment()
                        fragment.arguments = bundle

                        adapter.mFragmentList.add(fragment)
                    }

                    1 -> {
                        val exhibitorIdString = exhibitorId.toString()
                        val isHost = isFullScreen
                        val name = exhibitorDetail?.name ?: ""

                        val bundle = Bundle()
                        bundle.putString("EXHIBITOR_ID", exhibitorIdString)
                        bundle.putBoolean("IS_HOST", isHost)
                        bundle.putString("ExhibitorName", name)

                        val fragment = PollsFragment()
                        fragment.arguments = bundle
                        adapter.mFragmentList.add(fragment)
                    }

                    2 -> {

                        //Q&A Bottomsheet

                        val exhibitorIdString = exhibitorId.toString()
                        val isHost = isFullScreen
                        val name = exhibitorDetail?.name ?: ""
                        val qnaModerationStatus = qnaModerationEnabled

                        val bundle = Bundle()
                        bundle.putString("EXHIBITOR_ID", exhibitorIdString)
                        bundle.putBoolean("IS_HOST", isHost)
                        bundle.putString("camefrom", "SessionQnA")
                        bundle.putString("ROOM_CHANNEL_ID", "")
                        bundle.putBoolean("IS_MODERATE_QNA", false)
                        bundle.putString("ExhibitorName", name)
                        bundle.putInt("qnaModerationStatus", qnaModerationStatus)

                        val fragment = ChatFragment()
                        fragment.arguments = bundle
                        adapter.mFragmentList.add(fragment)
                    }
                }
            }
            viewPager.adapter = adapter

        } else if (hasVideos == 0 && pageIndex == 0 && livePollsEnabled == 1) {

            val adapter = TabPagerAdapter(childFragmentManager, 2)

            for (i in 0 until 2) {
                when (i) {
                    0 -> {
                        //team

                        val exhibitorId = exhibitorId
                        val isHost = isFullScreen
                        val bundle = Bundle()
                        bundle.putInt("EXHIBITOR_ID", exhibitorId)
                        bundle.putBoolean("IS_HOST", isHost)
                        val fragment = ExhibitorTeamMemberFragment()
                        fragment.arguments = bundle

                        adapter.mFragmentList.add(fragment)
                    }

                    1 -> {


                        val exhibitorIdString = exhibitorId.toString()
                        val isHost = isFullScreen
                        val name = exhibitorDetail?.name ?: ""
                        val bundle = Bundle()
                        bundle.putString("EXHIBITOR_ID", exhibitorIdString)
                        bundle.putBoolean("IS_HOST", isHost)
                        bundle.putString("ExhibitorName", name)

                        val fragment = PollsFragment()
                        fragment.arguments = bundle
                        adapter.mFragmentList.add(fragment)
                    }

                }
            }
            viewPager.adapter = adapter

        }




        // Without Q&A, polls is the last page, after group chat and team.
        if (hasVideos == 1 && pageIndex == 0 && livePollsEnabled == 1) {


            val adapter = TabPagerAdapter(childFragmentManager, 3)
            for (i in 0 until 3) {
                when (i) {
                    0 -> {

                        val came = ExhibitorProfileFragment::class.java.simpleName
                        val exhibitorId = exhibitorId
                        val isHost = isFullScreen
                        val name = exhibitorDetail?.name ?: ""
                        val bundle = Bundle()
                        bundle.putInt("EXHIBITOR_ID", exhibitorId)
                        bundle.putBoolean("IS_HOST", isHost)
                        bundle.putString("camefrom", came)
                        bundle.putString("ExhibitorName", name)
                        val fragment = GroupChatFragment()
                        fragment.arguments = bundle

                        adapter.mFragmentList.add(fragment)
                    }
                    1 -> {
                        //team

                        val exhibitorId = exhibitorId
                        val isHost = isFullScreen
                        val bundle = Bundle()
                        bundle.putInt("EXHIBITOR_ID", exhibitorId)
                        bundle.putBoolean("IS_HOST", isHost)
                        val fragment = ExhibitorTeamMemberFragment()
                        fragment.arguments = bundle

                        adapter.mFragmentList.add(fragment)
                    }

                    2 -> {

                        //poll

                        val exhibitorIdString = exhibitorId.toString()
                        val isHost = isFullScreen
                        val name = exhibitorDetail?.name ?: ""
                        val bundle = Bundle()
                        bundle.putString("EXHIBITOR_ID", exhibitorIdString)
                        bundle.putBoolean("IS_HOST", isHost)
                        bundle.putString("ExhibitorName", name)

                        val fragment = PollsFragment()
                        fragment.arguments = bundle
                        adapter.mFragmentList.add(fragment)
                    }
                }
            }
            viewPager.adapter = adapter

        }




        // All four pages are enabled: group chat, team, polls, Q&A.
        if (hasVideos == 1 && pageIndex == 1 && livePollsEnabled == 1) {


            val adapter = TabPagerAdapter(childFragmentManager, 4)

            for (i in 0 until 4) {
                when (i) {
                    0 -> {

                        val came = ExhibitorProfileFragment::class.java.simpleName
                        val exhibitorId = exhibitorId
                        val isHost = isFullScreen
                        val name = exhibitorDetail?.name ?: ""
                        val bundle = Bundle()
                        bundle.putInt("EXHIBITOR_ID", exhibitorId)
                        bundle.putBoolean("IS_HOST", isHost)
                        bundle.putString("camefrom", came)
                        bundle.putString("ExhibitorName", name)
                        val fragment = GroupChatFragment()
                        fragment.arguments = bundle

                        adapter.mFragmentList.add(fragment)
                    }
                    1 -> {
                        //team

                        val exhibitorId = exhibitorId
                        val isHost = isFullScreen
                        val bundle = Bundle()
                        bundle.putInt("EXHIBITOR_ID", exhibitorId)
                        bundle.putBoolean("IS_HOST", isHost)
                        val fragment = ExhibitorTeamMemberFragment()
                        fragment.arguments = bundle

                        adapter.mFragmentList.add(fragment)
                    }

                    2 -> {

                        //poll

                        val exhibitorIdString = exhibitorId.toString()
                        val isHost = isFullScreen
                        val name = exhibitorDetail?.name ?: ""
                        val bundle = Bundle()
                        bundle.putString("EXHIBITOR_ID", exhibitorIdString)
                        bundle.putBoolean("IS_HOST", isHost)
                        bundle.putString("ExhibitorName", name)

                        val fragment = PollsFragment()
                        fragment.arguments = bundle
                        adapter.mFragmentList.add(fragment)
                    }

                    3 -> {

                        //Q&A Bottomsheet

                        val exhibitorIdString = exhibitorId.toString()
                        val isHost = isFullScreen
                        val name = exhibitorDetail?.name ?: ""
                        val qnaModerationStatus = qnaModerationEnabled

                        val bundle = Bundle()
                        bundle.putString("EXHIBITOR_ID", exhibitorIdString)
                        bundle.putBoolean("IS_HOST", isHost)
                        bundle.putString("camefrom", "SessionQnA")
                        bundle.putString("ROOM_CHANNEL_ID", "")
                        bundle.putBoolean("IS_MODERATE_QNA", false)
                        bundle.putString("ExhibitorName", name)
                        bundle.putInt("qnaModerationStatus", qnaModerationStatus)

                        val fragment = ChatFragment()
                        fragment.arguments = bundle
                        adapter.mFragmentList.add(fragment)
                    }
                }
            }
            viewPager.adapter = adapter
        }


        // The second call rebinds the tab layout to the viewPager parameter, so the tabs follow
        // that pager.
        tabLayout.setupWithViewPager(fragmentDorteRexViewProfileBinding.includeHeader.viewPager)
        tabLayout.setupWithViewPager(viewPager)
        // If no flag combination matched, there is no adapter. No custom tab views are built, but
        // the listeners below are still added.
        if (viewPager.adapter != null) {
            val countTab = viewPager.adapter!!.count
            if (countTab > 0) {
                for (i in 0 until countTab) {
                    val title = tabTitles[i]
                    // Records each title's position so a tab can be looked up by its title.
                    tabPositions[title] = i

                    val inflater = layoutInflater
                    // Inflated with a null root, so the root layout params in the XML are not
                    // applied until TabLayout attaches the view.
                    val view = inflater.inflate(R.layout.layout_tab_session_bottomsheet, null)
                    val textView: TextView = view.findViewById(R.id.tvTabTitle)
                    val imageView: ImageView = view.findViewById(R.id.ivTabImage)
                    // Every tab starts with the unselected colours. The selected colours are only
                    // applied by the tab listener.
                    imageView.setImageResource(tabIcons[i])
                    textView.text = title
                    textView.gravity = Gravity.CENTER
                    textView.setTextColor(
                        HDSThemeColorHelper.getColorForKey(
                            contextToPass,
                            getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
                        )
                    )
                    imageView.setColorFilter(
                        HDSThemeColorHelper.getColorForKey(
                            contextToPass,
                            getString(R.string.SECONDARY_FONT_COLOR_BODY_20)
                        )
                    )

                    // setupWithViewPager created one tab per page, so a tab exists for every i
                    // below countTab.
                    val tab = tabLayout.getTabAt(i)
                    tab!!.customView = view
                }
            }
        }
        // The listeners are added after this and after setupWithViewPager. They are not called for
        // the initial selection, so tab 0 keeps the colours set above until the selection changes.
        viewPager.currentItem = 0
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // Both branches hide the overlay, so it is hidden on every page selection.
                if (position == 0)
                    fragmentDorteRexViewProfileBinding.includeHeader.overlay.visibility = View.GONE
                else
                    fragmentDorteRexViewProfileBinding.includeHeader.overlay.visibility = View.GONE
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })


        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A collapsed sheet is expanded when a tab is picked. Any other sheet state is
                // left unchanged.
                if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }

                // Throws if the tab has no custom view. Every tab received one in the loop above.
                val tabView = tab!!.customView as View
                val imm =
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Hides the soft keyboard whenever the user switches tabs.
                imm.hideSoftInputFromWindow(tabView.windowToken, 0)

                val textView: TextView = tabView.findViewById(R.id.tvTabTitle)
                val imageView: ImageView = tabView.findViewById(R.id.ivTabImage)
                val viewNotifier: View = tabView.findViewById(R.id.viewNotifier)
                // Inside onTabSelected this is the position of the tab passed in.
                val position = tabLayout.selectedTabPosition

                textView.text = tabTitles[position]
                // Selected state is set so the title view can react to it, for example for marquee
                // or selector styling.
                textView.isSelected = true
                textView.setTextColor(
                    HDSThemeColorHelper.getColorForKey(
                        contextToPass,
                        getString(R.string.ACCENT_COLOR)
                    )
                )
                imageView.setColorFilter(
                    HDSThemeColorHelper.getColorForKey(
                        contextToPass,
                        getString(R.string.ACCENT_COLOR)
                    )
                )
                // Selecting, reselecting or leaving a tab always hides its notifier dot.
                if (viewNotifier.visibility == View.VISIBLE) {
                    viewNotifier.visibility = View.GONE
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Reselecting also expands a collapsed sheet, so tapping the current tab reopens
                // it.
                if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }

                val tabView = tab!!.customView as View
                val textView: TextView = tabView.findViewById(R.id.tvTabTitle)
                val imageView: ImageView = tabView.findViewById(R.id.ivTabImage)
                val viewNotifier: View = tabView.findViewById(R.id.viewNotifier)

                val position = tabLayout.selectedTabPosition

                textView.text = tabTitles[position]
                textView.setTextColor(
                    HDSThemeColorHelper.getColorForKey(
                        contextToPass,
                        getString(R.string.ACCENT_COLOR)
                    )
                )
                imageView.setColorFilter(
                    HDSThemeColorHelper.getColorForKey(
                        contextToPass,
                        getString(R.string.ACCENT_COLOR)
                    )
                )
                if (viewNotifier.visibility == View.VISIBLE) {
                    viewNotifier.visibility = View.GONE
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tabView = tab!!.customView as View
                val textView: TextView = tabView.findViewById(R.id.tvTabTitle)
                val imageView: ImageView = tabView.findViewById(R.id.ivTabImage)
                val viewNotifier: View = tabView.findViewById(R.id.viewNotifier)

                // tab.text is the pager title set by setupWithViewPager, which is the same
                // tabTitles entry for that position.
                textView.text = tab.text
                textView.setTextColor(
                    HDSThemeColorHelper.getColorForKey(
                        contextToPass,
                        getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
                    )
                )
                imageView.setColorFilter(
                    HDSThemeColorHelper.getColorForKey(
                        contextToPass,
                        getString(R.string.SECONDARY_FONT_COLOR_BODY_20)
                    )
                )

                if (viewNotifier.visibility == View.VISIBLE) {
                    viewNotifier.visibility = View.GONE
                }
            }
        })
    }


}
