/*
 * Reacts to the results of three exhibitor booth actions for an ExhibitorProfileFragment, writing
 * straight into its binding and fields. The constructor's branch picks the handler: 0 handles a
 * rating result, 1 an interest (details-sharing) result, and any other value a bookmark-removal
 * result. Each handler casts the observed value to CommonResponse and checks its error before
 * changing the UI. Branches 1 and the default act only while the fragment is added.
 */
package app.belvavia

import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.Observer

import app.util.AppUtils

import com.torritra.amcoe2023.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorRatingResponse

/**
 * Observes rating, interest and bookmark-removal results; [branch] selects which result is being handled.
 */
class BoothActionObserver(
    private val f: ExhibitorProfileFragment,
    private val branch: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (branch) {
            0 -> {
                val it = value as CommonResponse<*>
                if (it.error == null) {
                    // On success the payload is read as ExhibitorRatingResponse, and its rating is
                    // stored as a string on exhibitorDetail and passed to updateRating.
                    val data = it.success?.data as ExhibitorRatingResponse

                    f.binding.fileCount.text = f.resources.getString(R.string.YOU_RATED_US)

                    f.exhibitorDetail?.rating = data.rating.toString()
                    // When exhibitorDetail is null, the assignment above is skipped and the rating
                    // reads back as null, so updateRating is not called.
                    if (f.exhibitorDetail?.rating != null) f.updateRating((f.exhibitorDetail?.rating) ?: "")
                } else {
                    // A failed rating shows the error message, or an empty one, in a custom toast
                    // over the activity's decor view, with 3000 as the duration argument.
                    AppUtils.showCustomToast(f.requireActivity(), it.error?.message ?: "", f.requireActivity().window.decorView as ViewGroup, 3000)
                }
            }
            1 -> {
                val it = value as CommonResponse<*>?
                if (f.isAdded) {
                    val activity = f.requireActivity()
                    // A blank success message produces no toast, but the button text below is
                    // still updated.
                    val message = it!!.success?.message ?: ""
                    if (message.isNotEmpty()) {
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                    }
                    // Only an exact, case-sensitive "YES" counts as consent, and only when the
                    // response carried no error.
                    f.isDetailsShared = it.error == null && f.consentAnswer == "YES"
                    // The button text follows the consent result, so a failed request shows the
                    // interested label again.
                    if (f.isDetailsShared) {
                        f.binding.buttonSix.text = f.resources.getString(R.string.YOUR_DETAILS_ARE_SHARED)
                    } else {
                        f.binding.buttonSix.text = f.resources.getString(R.string.I_AM_INTERESTED)
                    }
                }
            }
            else -> {
                val it = value as CommonResponse<*>?
                if (f.isAdded) {
                    if (it!!.error == null) {
                        // The bookmark styling and the BOOKMARK_REMOVED callback run only while
                        // bookmarkEnabled is false.
                        if (!f.bookmarkEnabled) {
                            f.binding.llBookMark.setButtonBgAndBorder(
                                2,
                                f.getString(R.string.PRIMARY_COLOR),
                                f.getString(R.string.PRIMARY_COLOR)
                            )
                            f.binding.llBookMark.setDrawableTintColor(f.getString(R.string.PRIMARY_FONT_COLOR))
                            f.listener2?.onResult("BOOKMARK_REMOVED")
                        }
                    } else {
                        AppUtils.showCustomToast(f.requireActivity(), it.error?.message ?: "", f.requireActivity().window.decorView as ViewGroup, 3000)
                    }

                    // The bookmark button is re-enabled after both success and error, but only
                    // when bookmarkEnabled is false.
                    if (!f.bookmarkEnabled) f.binding.llBookMark.isEnabled = true
                }
            }
        }
    }
}
