/*
 * Observer that GroupChatFragment registers with a kind number. Kind 0 rebuilds the adapter of the
 * mention dropdown, and every other kind merges a page of chat messages into the fragment. It
 * keeps no state of its own: it writes the fragment's paging flags, message list and pinned list,
 * then calls the fragment's setupAdapter, bindAdapterListener, updatePinnedVisibility and
 * setEmptyState.
 */
package app.ui2

import android.view.View
import androidx.lifecycle.Observer
import app.ui.adapters.TagSuggestionsAdapter
import app.util.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.GroupChatListResponse
import com.torritra.models.tagging.TagSuggestionsResponse

/**
 * Results for a group chat: kind 0 the @mention suggestions for the text being typed, kind 3 a
 * page of messages with the pinned ones.
 */
class ChatStateObserver(private val fragment: GroupChatFragment, private val kind: Int) : Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(data: Any?) {
        when (kind) {
            0 -> {
                // A null response or a missing list returns at once and keeps the previous
                // adapter. An empty list still replaces the adapter but opens no dropdown.
                val suggestions = (data as CommonResponse<TagSuggestionsResponse>?)?.success?.data?.data ?: return
                fragment.tagSuggestionAdapter = TagSuggestionsAdapter(fragment.requireContext(), suggestions)
                fragment.binding.multiAutoCompleteInput.setAdapter(fragment.tagSuggestionAdapter)
                if (suggestions.isNotEmpty()) fragment.binding.multiAutoCompleteInput.showDropDown()
            }
            else -> {
                val response = data as CommonResponse<GroupChatListResponse>?
                fragment.isLoadingMore = false
                // isLoadingMore is cleared before this check, so a failed page does not block the
                // next request.
                if (response?.error != null) {
                    AppUtils.handleApiError(fragment.requireActivity(), response.error, "")
                    return
                }
                val page = response?.success?.data
                fragment.pageCount = page?.totalPages ?: 0
                // Pages count from 0: pageNumber 2 with totalPages 4 gives 3 < 4, so more remain,
                // while pageNumber 3 gives 4 < 4, so none do. A missing page makes pageCount 0 and
                // ends paging.
                fragment.hasMoreMessages = fragment.pageNumber + 1 < fragment.pageCount
                // A page can repeat messages already shown (a reload, or one that came on the socket).
                page?.messages?.filter { item -> fragment.messages.none { it.id == item.id } }?.let { fragment.messages.addAll(it) }
                if (fragment.messagesAdapter == null) fragment.setupAdapter()
                fragment.bindAdapterListener(0, 0)
                val pinned = page?.pinnedMessages?.firstOrNull()
                // The pinned banner shows only when the pinned message is among the loaded
                // messages; a null id never matches.
                val pinnedMessage = fragment.messages.firstOrNull { it.id != null && it.id == pinned?.id }
                if (pinned != null && pinnedMessage != null) {
                    // The pin is added at the front and only once, so reloading the same page does
                    // not stack duplicates.
                    if (fragment.pinnedMessages.none { it.id == pinned.id }) fragment.pinnedMessages.add(0, pinned)
                    fragment.pinnedUserId = pinned.userId
                    fragment.binding.captionFooter.text = "${pinned.firstName.orEmpty()} ${pinned.lastName.orEmpty()}".trim()
                    fragment.binding.mentionText.setMentionText(pinnedMessage.mBlocks, pinnedMessage.message ?: "")
                    fragment.updatePinnedVisibility(pinned.id)
                } else {
                    fragment.binding.themeRelativeAlt.visibility = View.GONE
                }
                // This is judged on the merged list, so an empty later page keeps earlier messages
                // on screen.
                fragment.setEmptyState(fragment.messages.isEmpty())
            }
        }
    }
}
