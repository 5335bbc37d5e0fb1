package app.ui2

import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.util.AppUtils
import com.torritra.amcoe2023.R
import com.torritra.models.common.CommonResponse

/**
 * Answer to a follow (kind 0) or unfollow (kind 1) of the speaker at position on
 * PeopleFragment2: on success the row shows the speaker as followed or not, otherwise the
 * server's message is shown.
 */
class SpeakerListObserver(
    private val fragment: PeopleFragment2,
    private val position: Int,
    private val kind: Int
) : Observer<CommonResponse<*>?> {

    override fun onChanged(value: CommonResponse<*>?) {
        val response = value ?: return
        if (!fragment.isAdded) return
        if (response.error == null) {
            val speaker = fragment.speakers.getOrNull(position) ?: return
            speaker.setBookmark(kind == 0)
            fragment.adapter?.notifyItemChanged(position)
        } else {
            AppUtils.showCustomToast(
                fragment.requireActivity(),
                response.error?.message ?: fragment.getString(R.string.SOMETHING_WENT_WRONG),
                fragment.requireActivity().window.decorView as ViewGroup,
                3000
            )
        }
    }
}
