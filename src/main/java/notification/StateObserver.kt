package notification

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.ui.adapters.NotificationAdapter
import app.util.AppUtils
import com.torritra.amcoe2023.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.notification.ListItem
import com.torritra.models.notification.NotificationResponse

/**
 * Observer of the notification sheet's view models, chosen by [mode]: 0 an error of mark all
 * read, 1 a page of the list. A page is added to the rows (page 0 replaces them), and the next
 * page and the counts to send with it are kept on the fragment.
 */
class StateObserver(private val fragment: NotificationListFragment, private val mode: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        if (!fragment.isAdded) return
        if (mode == 0) {
            showMessage((value as Error?)?.message)
            return
        }
        @Suppress("UNCHECKED_CAST")
        val response = value as CommonResponse<NotificationResponse>
        val binding = fragment.binding
        fragment.isLoadingMore = false
        binding.profileCoverBackground.visibility = View.GONE
        binding.shMainLayout.hideShimmerAdapter()
        val data = response.success?.data
        if (response.error != null || data == null) {
            showMessage(response.error?.message)
            return
        }
        val page: List<ListItem> = data.list ?: emptyList()
        if (fragment.currentPage == 0) {
            fragment.notifications.clear()
        }
        fragment.notifications.addAll(page)
        fragment.userNotCount = data.userNotCount ?: fragment.userNotCount
        fragment.orgNotCount = data.orgNotCount ?: fragment.orgNotCount
        fragment.previousPage = fragment.currentPage
        fragment.currentPage = fragment.currentPage + 1
        // Set once the last page is in: the scroll listener asks for the next page only while it
        // is false.
        fragment.hasMore = fragment.currentPage >= (data.totalPages ?: 0)

        val adapter = fragment.adapter
        if (adapter == null || fragment.previousPage == 0) {
            fragment.adapter = NotificationAdapter(
                ArrayList<ListItem?>(fragment.notifications),
                null,
                fragment.requireActivity(),
                fragment.requireContext(),
                fragment.meetingInteractionViewModel,
                fragment.requireActivity(),
                fragment.feedViewModel,
                NotificationActionHandler(fragment)
            )
            binding.shMainLayout.adapter = fragment.adapter
        } else {
            adapter.items.addAll(page)
            adapter.notifyDataSetChanged()
        }
        binding.profileInfoBackground.visibility =
            if (fragment.notifications.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun showMessage(message: String?) {
        AppUtils.showCustomToast(
            fragment.requireActivity(),
            message ?: fragment.getString(R.string.SOMETHING_WENT_WRONG),
            fragment.requireActivity().window.decorView as ViewGroup,
            3000
        )
    }
}
