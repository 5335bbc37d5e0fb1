/*
 * Each instance handles the one mode fixed at construction, and acts only while the fragment is
 * added, so values that arrive after it is detached are dropped. Server errors and list failures
 * end in the same toast.
 */
package notification

import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.util.AppUtils
import com.torritra.amcoe2023.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error

/**
 * Observer of the notification sheet's view models, chosen by [mode]: 0 the mark-all-read
 * response (every row is then shown read), 1 an error of the list, 2 the response to a meeting
 * invite's action (the row at actionPosition loses its buttons).
 */
class ResponseObserver(private val fragment: NotificationListFragment, private val mode: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        if (!fragment.isAdded) return
        when (mode) {
            0 -> {
                val response = value as CommonResponse<*>
                if (response.error != null) {
                    showMessage(response.error?.message)
                    return
                }
                val items = fragment.adapter?.items ?: return
                for (index in items.indices) {
                    // The adapter's own list is changed in place with copies that have isRead set,
                    // and then the whole list is redrawn.
                    items[index] = items[index]?.copy(isRead = true)
                }
                fragment.adapter?.notifyDataSetChanged()
            }

            1 -> {
                // Clearing isLoadingMore and the shimmer ends the page load that failed.
                fragment.isLoadingMore = false
                fragment.binding.shMainLayout.hideShimmerAdapter()
                showMessage((value as Error?)?.message)
            }

            else -> {
                val response = value as CommonResponse<*>
                if (response.error != null) {
                    showMessage(response.error?.message)
                    return
                }
                val items = fragment.adapter?.items ?: return
                val position = fragment.actionPosition
                // An actionPosition outside the list, for example -1, skips the row update, but
                // the success message is still shown.
                if (position in items.indices) {
                    items[position] = items[position]?.copy(showCta = false)
                    fragment.adapter?.notifyItemChanged(position)
                }
                showMessage(response.success?.message)
            }
        }
    }

    /**
     * Shown for 3000 ms over the activity's decor view; a null message becomes
     * SOMETHING_WENT_WRONG.
     */
    private fun showMessage(message: String?) {
        AppUtils.showCustomToast(
            fragment.requireActivity(),
            message ?: fragment.getString(R.string.SOMETHING_WENT_WRONG),
            fragment.requireActivity().window.decorView as ViewGroup,
            3000
        )
    }
}
