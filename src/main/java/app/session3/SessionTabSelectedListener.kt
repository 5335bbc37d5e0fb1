/*
 * Keeps the session screen's tab strip, bottom sheet and action controls in step with tab changes.
 * Selecting or reselecting a tab expands a collapsed bottom sheet, shows the activity's title for
 * the selected position in the accent color and hides the tab's notifier, while unselecting puts
 * back the tab's own text and muted theme colors. Selection also hides the keyboard and stores the
 * new position in the activity. It then calls refreshTabs and, by the type of the fragment at that
 * position, either enables actions or updates chat visibility.
 */
package app.session3

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.ui.activity.session.SessionDetailActivity
import com.torritra.ui.activity.session.SessionDetailActivity.SectionsPagerAdapter
import app.ui2.ChatFragment
import app.ui2.GroupChatFragment
import app.ui2.PollsFragment

class SessionTabSelectedListener(
    private val activity: SessionDetailActivity
) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab?) {
        val bottomSheetBehavior = activity.bottomSheetBehavior
        // A reselected tab also pulls a collapsed bottom sheet up to expanded; other sheet states
        // are left as they are.
        if (tab != null && bottomSheetBehavior != null && bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        if (tab != null && tab.customView != null) {
            // The custom view must contain tvTabTitle, ivTabImage and viewNotifier, because the
            // lookups below are used without null checks.
            val tabView = tab.customView!!
            val tvTabTitle = tabView.findViewById<TextView>(R.id.tvTabTitle)
            val ivTabImage = tabView.findViewById<ImageView>(R.id.ivTabImage)
            val viewNotifier = tabView.findViewById<View>(R.id.viewNotifier)

            // The title is taken from the tab layout's selected position, not from the tab
            // argument, and activity.tabTitles must have an entry at that index or the lookup
            // throws.
            val position = activity.binding.profileSection.tabLayout.selectedTabPosition
            tvTabTitle.text = activity.tabTitles[position]

            tvTabTitle.setTextColor(HDSThemeColorHelper.getAccentColor(activity, 0))
            ivTabImage.setColorFilter(HDSThemeColorHelper.getAccentColor(activity, 0))

            if (viewNotifier.visibility == View.VISIBLE) {
                viewNotifier.visibility = View.GONE
            }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // The keyboard is hidden first, so a field focused on the previous tab's page does not
        // keep it open.
        val view: View? = activity.currentFocus
        if (view != null) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }

        val bottomSheetBehavior = activity.bottomSheetBehavior
        if (tab != null && bottomSheetBehavior != null && bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        if (tab != null && tab.customView != null) {
            val tabView = tab.customView!!
            val tvTabTitle = tabView.findViewById<TextView>(R.id.tvTabTitle)
            val ivTabImage = tabView.findViewById<ImageView>(R.id.ivTabImage)
            val viewNotifier = tabView.findViewById<View>(R.id.viewNotifier)

            val position = activity.binding.profileSection.tabLayout.selectedTabPosition
            tvTabTitle.text = activity.tabTitles[position]
            // Only selection marks the title as selected; reselection leaves that state as it is.
            tvTabTitle.isSelected = true

            tvTabTitle.setTextColor(HDSThemeColorHelper.getAccentColor(activity, 0))
            ivTabImage.setColorFilter(HDSThemeColorHelper.getAccentColor(activity, 0))

            if (viewNotifier.visibility == View.VISIBLE) {
                viewNotifier.visibility = View.GONE
            }
        }

        // The position is stored before refreshTabs runs and before the fragment lookup below
        // reads it; a null tab counts as position 0.
        activity.currentTabPosition = tab?.position ?: 0
        activity.refreshTabs()

        if (activity.binding.profileSection.viewPager.adapter is SectionsPagerAdapter) {
            val adapter = activity.binding.profileSection.viewPager.adapter as SectionsPagerAdapter
            val fragment = adapter.getFragment(activity.currentTabPosition)
            // Polls pages and the ChatFragment used for Q&A enable the activity's actions, a
            // GroupChatFragment page updates chat visibility instead, and any other page changes
            // neither.
            if (fragment is PollsFragment || fragment is ChatFragment) {
                activity.setActionsEnabled(true)
            } else if (fragment is GroupChatFragment) {
                activity.updateChatVisibility()
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        if (tab != null) {
            val tabView = tab.customView
            if (tabView != null) {
                // Selection shows an activity.tabTitles entry in accent colors; unselection undoes
                // that by putting back tab.text and two theme colors looked up by key.
                val tvTabTitle = tabView.findViewById<TextView>(R.id.tvTabTitle)
                val ivTabImage = tabView.findViewById<ImageView>(R.id.ivTabImage)
                val viewNotifier = tabView.findViewById<View>(R.id.viewNotifier)

                // 1) Restore the tab's text
                tvTabTitle.text = tab.text
                // 2) Set the unselected text color
                val ghostFontColor = HDSThemeColorHelper
                    .getColorForKey(activity, activity.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45))
                tvTabTitle.setTextColor(ghostFontColor)
                // 3) Set the unselected icon tint
                val bodyColor = HDSThemeColorHelper
                    .getColorForKey(activity, activity.getString(R.string.SECONDARY_FONT_COLOR_BODY_20))
                ivTabImage.setColorFilter(bodyColor)
                // 4) Hide the notifier if it is shown
                if (viewNotifier.visibility == View.VISIBLE) {
                    viewNotifier.visibility = View.GONE
                }

                if (viewNotifier.visibility == View.VISIBLE) {
                    viewNotifier.visibility = View.GONE
                }
            }
        }
    }
}
