/*
 * Observes responses for a PeopleProfileBottomSheet and updates that sheet according to a callback
 * type fixed at construction. Type 0 handles the response to removing a bookmark and type 1 the
 * response to adding one. On success each reports a result string to the meeting helper, updates
 * the cached userInfo bookmark flag, restyles btnSixth and tells the listener the row position. On
 * error each shows the error message. Any other type toasts the success message and refreshes the
 * pending attachment row.
 */
package app.ui

import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import app.util.AppUtils
import com.torritra.amcoe2023.R
import com.torritra.models.common.CommonResponse

class ResponseObserver2(
    private val owner: PeopleProfileBottomSheet,
    private val callbackType: Int
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (callbackType) {
            0 -> {
                // A null or non-CommonResponse value throws at this cast.
                val response = t as CommonResponse<*>

                // A null error is treated as success.
                if (response.error == null) {
                    val helper = owner.userMeetingHelper
                    if (helper != null) {
                        helper.onResult("BOOKMARK_REMOVED")
                    }
                    owner.peopleDetailResponse?.let { detail ->
                        detail.userInfo?.bookmark = false
                    }

                    // The removed state uses style 1 with no background colour, an accent border
                    // and accent text; the add branch uses style 0 with an accent fill and
                    // tertiary text.
                    owner.layoutBottomSheetBinding.btnSixth.setButtonBgAndBorder(
                        1,
                        null,
                        owner.resources.getString(R.string.ACCENT_COLOR)
                    )
                    owner.layoutBottomSheetBinding.btnSixth.setFontAndTextOpacityColor(
                        owner.resources.getString(R.string.ACCENT_COLOR)
                    )

                    // A null position skips the listener; otherwise it is converted with toInt
                    // before the call.
                    val value = owner.position
                    if (value != null) {
                        val position = value.toInt()
                        owner.listener?.onBookmarkChanged(position, false)
                    }
                } else {
                    // Both !! throw if the error or its message is null. The custom toast is shown
                    // over the activity's decor view, with 3000 passed as its duration.
                    val message = response.error!!.message!!
                    AppUtils.showCustomToast(
                        owner.requireActivity(),
                        message,
                        owner.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                }
            }

            1 -> {
                val response = t as CommonResponse<*>

                if (response.error == null) {
                    val helper = owner.userMeetingHelper
                    if (helper != null) {
                        helper.onResult("BOOKMARK_ADDED")
                    }
                    owner.peopleDetailResponse?.let { detail ->
                        detail.userInfo?.bookmark = true
                    }

                    owner.layoutBottomSheetBinding.btnSixth.setButtonBgAndBorder(
                        0,
                        owner.resources.getString(R.string.ACCENT_COLOR),
                        owner.resources.getString(R.string.ACCENT_COLOR)
                    )
                    owner.layoutBottomSheetBinding.btnSixth.setFontAndTextOpacityColor(
                        owner.resources.getString(R.string.TERTIARY_FONT_COLOR)
                    )

                    val value = owner.position
                    if (value != null) {
                        val position = value.toInt()
                        owner.listener?.onBookmarkChanged(position, true)
                    }
                } else {
                    val message = response.error!!.message!!
                    val context = owner.requireActivity()
                    // An empty message shows no toast.
                    if (message.length > 0) {
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                    }
                }
            }

            else -> {
                // This cast is nullable, so a null value gives an empty message and no toast, but
                // the row refresh below still runs.
                val response = t as CommonResponse<*>?

                val context = owner.requireActivity()
                val message = response?.success?.message ?: ""
                if (message.length > 0) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }

                // A value of -1 means no row is pending; any other value needs
                // fileAttachmentAdapter set, or the !! throws.
                if (owner.pendingPosition != -1) {
                    val adapter = owner.fileAttachmentAdapter
                    adapter!!.notifyItemChanged(owner.pendingPosition)
                }
            }
        }
    }
}
