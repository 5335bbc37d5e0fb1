/*
 * Supplies a ViewPager2 from a list of fragment-with-title entries: the page count is the list
 * size, and each page is the fragment stored at its index.
 */
package app.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torritra.models.FragmentWithTitle

/**
 * The list passed in is kept as is. Only the fragment field of each entry is read here; titles are
 * not used.
 */
class FeedPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private var fragments: ArrayList<FragmentWithTitle>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        return fragments.size
    }

    /**
     * The page at position shows the fragment held in that entry.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position].fragment
    }
}
