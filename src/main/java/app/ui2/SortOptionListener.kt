/*
 * Applies a chosen chat sort option: option 1 is labelled recent and any other value most upvoted,
 * then the paging counters are reset and chat is reloaded.
 */
package app.ui2

import com.torritra.amcoe2023.R
import app.ui.sort.SortSelectionListener

internal class SortOptionListener(private val fragment: ChatFragment) : SortSelectionListener {
    override fun onSortSelected(option: Int) {
        fragment.apply {
            selectedSortOption = option
            if (option == 1) {
                binding.tvSort.text = requireContext().resources.getString(
                    R.string.SORT_BY_TYPE,
                    requireContext().resources.getString(R.string.RECENT)
                )
            } else {
                binding.tvSort.text = requireContext().resources.getString(
                    R.string.SORT_BY_TYPE,
                    requireContext().resources.getString(R.string.MOST_UPVOTED)
                )
            }

            // The counters restart at 0 so the reload begins from the start. A host of
            // SessionDetailActivity reloads session chat, and any other host reloads all chat.
            totalChatCount = 0
            position = 0
            if (chatFragmentForWhichActivity == "SessionDetailActivity") sessionChat() else allChat()
        }
    }
}
