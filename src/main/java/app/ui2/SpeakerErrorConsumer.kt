package app.ui2

import android.view.ViewGroup
import app.util.AppUtils
import com.torritra.amcoe2023.R
import io.reactivex.functions.Consumer

/**
 * Failure signal of a follow (kind 0) or unfollow (kind 1) sent from PeopleFragment2: the row is
 * left as it was and a "something went wrong" message is shown.
 */
class SpeakerErrorConsumer(private val fragment: PeopleFragment2, private val kind: Int) : Consumer<Boolean> {

    override fun accept(failed: Boolean) {
        if (!failed || !fragment.isAdded) return
        AppUtils.showCustomToast(
            fragment.requireActivity(),
            fragment.getString(R.string.SOMETHING_WENT_WRONG),
            fragment.requireActivity().window.decorView as ViewGroup,
            3000
        )
    }
}
