/*
 * Runs on behalf of a ChatFragment, with `type` selecting the job. Type 0 builds a three-page
 * pager of SessionAskQuestionStatusFragment pages, one per QUESTION_STATUS 1, 2 and 3. It binds
 * the pager to the tab layout, gives each tab a themed custom view and selects a starting tab. The
 * question tab is chosen when SessionDetailActivity has a pendingQuestion and
 * shouldOpenQuestionTab is set. Any other type calls onSessionDetailOpened or onProfileOpened on
 * the owner, depending on cameFrom.
 */
package app.ui2

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.ui.activity.session.SessionDetailActivity

/**
 * Every view and field it reads belongs to the owner, so the owner must still be attached when
 * this runs. Otherwise requireContext() and requireActivity() throw.
 */
class ViewPagerSetupTask(private val owner: ChatFragment, private val type: Int) : Runnable {
    override fun run() {
        if (type == 0) {
            // The progress view is shown and the content hidden while the tabs are being built.
            owner.binding.progressView.visibility = View.VISIBLE
            owner.binding.contentView.visibility = View.GONE
            // also only names the theme helper `instance` for the block. The block itself runs
            // once, straight away.
            HDSThemeColorHelper.also { instance ->
                val tabLayoutColor = instance.getColorForKey(
                    owner.requireContext(),
                    owner.getString(
                        R.string.ACCENT_COLOR
                    )
                )
                val tabLayoutStrokeColor = instance.getColorForKey(
                    owner.requireContext(),
                    owner.getString(
                        R.string.ACCENT_COLOR
                    )
                )
                // The _200sdp radius is far larger than the strip's height, which rounds its ends
                // into a pill.
                val tabLayoutRadius = owner.requireContext().resources.getDimension(
                    R.dimen._200sdp
                )
                GradientDrawable().apply {
                    setColor(tabLayoutColor)
                    setCornerRadius(tabLayoutRadius)
                    setStroke(0, tabLayoutStrokeColor)
                    setShape(GradientDrawable.RECTANGLE)
                }.also {
                    owner.binding.tabLayout.background = it
                }
                // A fresh adapter is built on every run with the owner's child fragment manager.
                // Its three pages are added in order by the loop below.
                owner.sessionStatusAdapter =
                    owner.SessionStatusPagerAdapter(owner.childFragmentManager, 3)
                // Every page gets the same owner arguments apart from QUESTION_STATUS, which is i
                // + 1. For example, i = 1 gives status 2.
                for (i in 0..2) {
                    when (i) {
                        0 -> {
                            owner.sessionStatusAdapter?.fragmentList?.add(
                                SessionAskQuestionStatusFragment().apply {
                                    arguments = Bundle().apply {
                                        // EXHIBITOR_ID, channel and feed id are passed as strings,
                                        // and IS_HOST as a boolean.
                                        putString(
                                            "EXHIBITOR_ID",
                                            owner.exhibitorId
                                        )
                                        putBoolean("IS_HOST", owner.isHost)
                                        putString(
                                            "camefrom",
                                            owner.cameFrom
                                        )
                                        putString(
                                            "ROOM_CHANNEL_ID",
                                            owner.channelId
                                        )
                                        putString(
                                            "FEED_ID",
                                            owner.feedId
                                        )
                                        putInt(
                                            "QUESTION_STATUS",
                                            1
                                        )

                                        putString("ExhibitorName", owner.exhibitorName)
                                    }
                                }
                            )
                        }

                        1 -> {
                            owner.sessionStatusAdapter?.fragmentList?.add(
                                SessionAskQuestionStatusFragment().apply {
                                    arguments = Bundle().apply {
                                        putString(
                                            "EXHIBITOR_ID",
                                            owner.exhibitorId
                                        )
                                        putBoolean("IS_HOST", owner.isHost)
                                        putString(
                                            "camefrom",
                                            owner.cameFrom
                                        )
                                        putString(
                                            "ROOM_CHANNEL_ID",
                                            owner.channelId
                                        )
                                        putString(
                                            "FEED_ID",
                                            owner.feedId
                                        )
                                        putInt(
                                            "QUESTION_STATUS",
                                            2
                                        )

                                        putString("ExhibitorName", owner.exhibitorName)
                                    }
                                }
                            )
                        }

                        2 -> {
                            owner.sessionStatusAdapter?.fragmentList?.add(
                                SessionAskQuestionStatusFragment().apply {
                                    arguments = Bundle().apply {
                                        putString(
                                            "EXHIBITOR_ID",
                                            owner.exhibitorId
                                        )
                                        putBoolean("IS_HOST", owner.isHost)
                                        putString(
                                            "camefrom",
                                            owner.cameFrom
                                        )
                                        putString(
                                            "ROOM_CHANNEL_ID",
                                            owner.channelId
                                        )
                                        putString(
                                            "FEED_ID",
                                            owner.feedId
                                        )
                                        putInt(
                                            "QUESTION_STATUS",
                                            3
                                        )

                                        putString("ExhibitorName", owner.exhibitorName)
                                    }
                                }
                            )
                        }
                    }
                }
                // setupWithViewPager creates one tab per adapter page. The getTabAt(i) calls in
                // the loop below rely on those tabs.
                owner.binding.moderateSpeakerViewPager.adapter =
                    owner.sessionStatusAdapter
                owner.binding.tabLayout.setupWithViewPager(owner.binding.moderateSpeakerViewPager)
                owner.binding.moderateSpeakerViewPager.addOnPageChangeListener(
                    EmptyPageChangeListener2()
                )
                owner.binding.tabLayout.addOnTabSelectedListener(
                    TabSelectionListener(
                        owner
                    )
                )
                if (owner.binding.moderateSpeakerViewPager.adapter!!
                    .count > 0
                ) {
                    for (i in 0 until owner.binding.moderateSpeakerViewPager.adapter!!
                        .count
                    ) {
                        // owner.tabTitles needs an entry for each of the adapter's pages, or this
                        // lookup throws IndexOutOfBoundsException.
                        val title = owner.tabTitles[i]
                        val view = owner.layoutInflater.inflate(
                            R.layout.layout_tab_session_status_bottomsheet,
                            null
                        )
                        val tvTabTitle = view.findViewById<TextView>(R.id.tvTabTitle)
                        tvTabTitle.text = title
                        tvTabTitle.gravity = Gravity.CENTER
                        // Each tab starts with no background and tertiary text. Only the tab
                        // styled below as selected gets a pill.
                        tvTabTitle.background = null
                        tvTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
                        instance.also { themeInstance ->
                            tvTabTitle.setTextColor(
                                themeInstance.getColorForKey(
                                    owner.requireContext(),
                                    owner.getString(
                                        R.string.TERTIARY_FONT_COLOR
                                    )
                                )
                            )
                        }
                        // getTabAt(i)!! relies on the tabs created by setupWithViewPager for the
                        // same count.
                        owner.binding.tabLayout.getTabAt(i)!!.customView = view
                        // Inside SessionDetailActivity with a pendingQuestion and
                        // shouldOpenQuestionTab, tab 1 gets the accent pill when page 1 is a
                        // question-status fragment, and tab 0 gets it otherwise. Without that
                        // request, tab 0 gets the pressed accent pill, as it does in every other
                        // activity.
                        if (owner.requireActivity() is SessionDetailActivity) {
                            if ((owner.requireActivity() as SessionDetailActivity).pendingQuestion != null && (owner.requireActivity() as SessionDetailActivity)
                                    .shouldOpenQuestionTab
                            ) {
                                owner.sessionStatusAdapter?.getItem(1)
                                if (owner.sessionStatusAdapter?.getItem(1) is SessionAskQuestionStatusFragment) {
                                    if (i == 1) {
                                        tvTabTitle.setTextColor(
                                            instance.getColorForKey(
                                                owner.requireContext(),
                                                owner.getString(
                                                    R.string.TERTIARY_FONT_COLOR
                                                )
                                            )
                                        )
                                        // The selected look is a solid accent pill behind the
                                        // title, with a stroke width of 0.
                                        val selectedColor = instance.getColorForKey(
                                            owner.requireContext(),
                                            owner.getString(
                                                R.string.ACCENT_COLOR
                                            )
                                        )
                                        val selectedStrokeColor = instance.getColorForKey(
                                            owner.requireContext(),
                                            owner.getString(
                                                R.string.ACCENT_COLOR
                                            )
                                        )
                                        val selectedRadius = owner.requireContext().resources.getDimension(
                                            R.dimen._200sdp
                                        )
                                        GradientDrawable().apply {
                                            setColor(selectedColor)
                                            setCornerRadius(selectedRadius)
                                            setStroke(0, selectedStrokeColor)
                                            setShape(GradientDrawable.RECTANGLE)
                                        }.also {
                                            tvTabTitle.background = it
                                        }
                                    }
                                } else if (i == 0) {
                                    tvTabTitle.setTextColor(
                                        instance.getColorForKey(
                                            owner.requireContext(),
                                            owner.getString(
                                                R.string.TERTIARY_FONT_COLOR
                                            )
                                        )
                                    )
                                    val selectedColor = instance.getColorForKey(
                                        owner.requireContext(),
                                        owner.getString(
                                            R.string.ACCENT_COLOR
                                        )
                                    )
                                    val selectedStrokeColor = instance.getColorForKey(
                                        owner.requireContext(),
                                        owner.getString(
                                            R.string.ACCENT_COLOR
                                        )
                                    )
                                    val selectedRadius = owner.requireContext().resources.getDimension(
                                        R.dimen._200sdp
                                    )
                                    GradientDrawable().apply {
                                        setColor(selectedColor)
                                        setCornerRadius(selectedRadius)
                                        setStroke(0, selectedStrokeColor)
                                        setShape(GradientDrawable.RECTANGLE)
                                    }.also {
                                        tvTabTitle.background = it
                                    }
                                }
                            } else {
                                if (i == 0) {
                                    tvTabTitle.setTextColor(
                                        instance.getColorForKey(
                                            owner.requireContext(),
                                            owner.getString(
                                                R.string.TERTIARY_FONT_COLOR
                                            )
                                        )
                                    )
                                    // Here the starting tab is drawn with ACCENT_COLOR_PRESSED_60
                                    // instead of ACCENT_COLOR, which is used only when the
                                    // question tab is opened on request.
                                    val selectedColor = instance.getColorForKey(
                                        owner.requireContext(),
                                        owner.getString(
                                            R.string.ACCENT_COLOR_PRESSED_60
                                        )
                                    )
                                    val selectedStrokeColor = instance.getColorForKey(
                                        owner.requireContext(),
                                        owner.getString(
                                            R.string.ACCENT_COLOR_PRESSED_60
                                        )
                                    )
                                    val selectedRadius = owner.requireContext().resources.getDimension(
                                        R.dimen._200sdp
                                    )
                                    GradientDrawable().apply {
                                        setColor(selectedColor)
                                        setCornerRadius(selectedRadius)
                                        setStroke(0, selectedStrokeColor)
                                        setShape(GradientDrawable.RECTANGLE)
                                    }.also {
                                        tvTabTitle.background = it
                                    }
                                }
                            }
                        } else {
                            if (i == 0) {
                                tvTabTitle.setTextColor(
                                    instance.getColorForKey(
                                        owner.requireContext(),
                                        owner.getString(
                                            R.string.TERTIARY_FONT_COLOR
                                        )
                                    )
                                )
                                val selectedColor = instance.getColorForKey(
                                    owner.requireContext(),
                                    owner.getString(
                                        R.string.ACCENT_COLOR_PRESSED_60
                                    )
                                )
                                val selectedStrokeColor = instance.getColorForKey(
                                    owner.requireContext(),
                                    owner.getString(
                                        R.string.ACCENT_COLOR_PRESSED_60
                                    )
                                )
                                val selectedRadius = owner.requireContext().resources.getDimension(
                                    R.dimen._200sdp
                                )
                                GradientDrawable().apply {
                                    setColor(selectedColor)
                                    setCornerRadius(selectedRadius)
                                    setStroke(0, selectedStrokeColor)
                                    setShape(GradientDrawable.RECTANGLE)
                                }.also {
                                    tvTabTitle.background = it
                                }
                            }
                        }
                    }
                }
                // The same condition picks the starting page. For a pending question, page and tab
                // 1 are selected and refreshStatus() is called on that fragment. Every other case
                // selects page and tab 0.
                if (owner.requireActivity() is SessionDetailActivity) {
                    if ((owner.requireActivity() as SessionDetailActivity).pendingQuestion != null && (owner.requireActivity() as SessionDetailActivity)
                            .shouldOpenQuestionTab
                    ) {
                        owner.sessionStatusAdapter?.getItem(1)
                        if (owner.sessionStatusAdapter?.getItem(1) is SessionAskQuestionStatusFragment) {
                            owner.binding.moderateSpeakerViewPager.currentItem = 1
                            owner.binding.tabLayout.selectTab(
                                owner.binding.tabLayout
                                    .getTabAt(1), true
                            )
                            (owner.sessionStatusAdapter?.getItem(1) as SessionAskQuestionStatusFragment)
                                .refreshStatus()
                        }
                    } else {
                        owner.binding.moderateSpeakerViewPager.currentItem = 0
                        owner.binding.tabLayout.selectTab(owner.binding.tabLayout.getTabAt(0), true)
                    }
                } else {
                    owner.binding.moderateSpeakerViewPager.currentItem = 0
                    owner.binding.tabLayout.selectTab(owner.binding.tabLayout.getTabAt(0), true)
                }
            }
        } else {
            // Non-zero types skip the pager work. cameFrom equal to "SessionDetailActivity" leads
            // to onSessionDetailOpened, and any other value leads to onProfileOpened.
            if (owner.cameFrom == "SessionDetailActivity") {
                owner.onSessionDetailOpened()
            } else {
                owner.onProfileOpened()
            }
        }
    }

}
