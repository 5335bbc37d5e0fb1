/*
 * Pages a fixed list of titled fragments, handing out the stored fragment instances. saveState
 * returns null, so no page state is kept, and exceptions from restoring state are caught and
 * logged.
 */
package app.ui.adapters

import android.os.Parcelable
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.torritra.models.FragmentWithTitle

class FeedFilterPagerAdapter(
    fm: FragmentManager,
    var list: ArrayList<FragmentWithTitle>
) : FragmentStatePagerAdapter(fm, 1) {

    override fun getCount(): Int = list.size

    override fun getItem(position: Int): Fragment = list[position].fragment

    override fun getPageTitle(position: Int): CharSequence? = list[position].title

    override fun saveState(): Parcelable? = null // state is not saved

    override fun restoreState(cls: Parcelable?, classLoader: ClassLoader?) {
        try {
            super.restoreState(cls, classLoader)
        } catch (e: Exception) {
            Log.e("TAG", "Error Restore State of Fragment : " + e.message, e)
        }
    }
}
