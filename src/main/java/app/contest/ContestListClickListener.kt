package app.contest

import android.os.Bundle
import android.view.View
import com.torritra.common.AppFragmentState
import com.torritra.enumeration.ContestType
import com.torritra.ui.activity.ContestNavigationActivity

/**
 * Clicks of the contest list screen. A flag of 0 is the back arrow; 1 (Play Now) and 2 (the
 * empty state's button) open the screen to take part: the post screen for an ENTRY contest, the
 * response sheet for a RESPONSE contest.
 */
class ContestListClickListener(
    val fragment: ContestListFragment,
    val flag: Int // 0 -> back, other -> take part
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val activity = fragment.hostActivity as ContestNavigationActivity
        when (flag) {
            0 -> activity.fragmentStack?.popFragment(true)
            else -> {
                val item = fragment.contestItem ?: return
                if (item.contestType.equals(ContestType.RESPONSE.toString(), true)) {
                    fragment.showResponseDialog(activity, fragment.contestDetail?.feedId, true)
                } else {
                    val bundle = Bundle().apply {
                        putSerializable("contestType", item)
                        putSerializable("contestDetail", fragment.contestDetail)
                    }
                    activity.fragmentStack?.navigate(AppFragmentState.POST_CONTEST, bundle, true)
                }
            }
        }
    }
}

/** The list screen builds its click listeners under the detail screen's name. */
fun ContestClickListener(fragment: ContestListFragment, flag: Int): View.OnClickListener =
    ContestListClickListener(fragment, flag)
