/*
 * Reacts to the session pager changing page by widening its off-screen page limit and resetting
 * the paging state of the Polls, Chat or Q&A fragment when that page comes into view. Each index
 * of the engagement list is treated as the pager position of that engagement, and the fragment at
 * that index is fetched from SectionsPagerAdapter. Along with the reset, it sets the activity's
 * pollsLoaded, chatLoaded or qnaLoaded flag.
 */
package app.session3

import androidx.viewpager.widget.ViewPager
import com.torritra.models.session.Engagement
import com.torritra.ui.activity.session.SessionDetailActivity
import com.torritra.ui.activity.session.SessionDetailActivity.SectionsPagerAdapter
import app.ui2.ChatFragment
import app.ui2.GroupChatFragment
import app.ui2.PollsFragment

class SessionPageChangeListener(
    private val activity: SessionDetailActivity,
    private val engagements: List<Engagement?>
) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageSelected(position: Int) {
        // Selecting the last page changes nothing. With 4 pages, position 1 gives pageNo 2 and a
        // limit of 2, while position 3 gives pageNo 4, which equals the count, so the limit and
        // all resets are skipped. With no adapter the count reads 0, which pageNo never equals.
        val pageNo = position + 1
        if (pageNo != (activity.binding.profileSection.viewPager.adapter?.count ?: 0)) {
            activity.binding.profileSection.viewPager.offscreenPageLimit = pageNo
            // Only the first Polls, Chat or Q&A engagement is looked at; its paging state is reset when it is shown
            for (i in engagements.indices) {
                if (engagements[i]?.engagementMetaName == "Polls") {
                    if (activity.binding.profileSection.viewPager.currentItem == i) {
                        if (activity.binding.profileSection.viewPager.adapter is SectionsPagerAdapter) {
                            val adapter = activity.binding.profileSection.viewPager.adapter as SectionsPagerAdapter
                            val fragment = adapter.getFragment(i)
                            // The loaded flag is set once the adapter type matches, even if the
                            // fragment at i is not a PollsFragment.
                            activity.pollsLoaded = true
                            if (fragment is PollsFragment) {
                                fragment.pageNumber = 0
                                fragment.hasMoreMessages = true
                                fragment.currentPageIndex = 0
                                fragment.isLoadingMore = false
                                fragment.messages.clear()
                                // The list is told about the cleared messages before the adapter
                                // reference is dropped, so the visible list empties and the
                                // fragment is left holding no adapter.
                                fragment.adapter?.notifyDataSetChanged()
                                fragment.adapter = null
                            }
                        }
                    }
                    break
                } else if (engagements[i]?.engagementMetaName == "Chat") {
                    if (activity.binding.profileSection.viewPager.currentItem == i) {
                        if (activity.binding.profileSection.viewPager.adapter is SectionsPagerAdapter) {
                            val adapter = activity.binding.profileSection.viewPager.adapter as SectionsPagerAdapter
                            val fragment = adapter.getFragment(i)
                            activity.chatLoaded = true
                            if (fragment is GroupChatFragment) {
                                fragment.currentPageIndex = 0
                                fragment.hasMoreMessages = true
                                fragment.pageNumber = 0
                                fragment.isLoadingMore = false
                            }
                        }
                    }
                    break
                } else if (engagements[i]?.engagementMetaName == "QnA"
                    || engagements[i]?.engagementMetaName == "Q&A")
                {
                    if (activity.binding.profileSection.viewPager.currentItem == i) {
                        if (activity.binding.profileSection.viewPager.adapter is SectionsPagerAdapter) {
                            val adapter = activity.binding.profileSection.viewPager.adapter as SectionsPagerAdapter
                            val fragment = adapter.getFragment(i)
                            // Both the "QnA" and "Q&A" names lead here, and the page is handled
                            // only when it is a ChatFragment, not a GroupChatFragment.
                            activity.qnaLoaded = true
                            if (fragment is ChatFragment) {
                                fragment.pageNumber = 0
                                fragment.hasMoreMessages = true
                                fragment.currentPageIndex = 0
                                fragment.isLoadingMore = false
                            }
                        }
                    }
                    break
                }
            }
        }
    }
}
