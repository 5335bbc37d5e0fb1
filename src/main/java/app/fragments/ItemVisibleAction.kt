/*
 * Advances the fragment's visible-item counter when a new conversation item is reported, then
 * posts a delayed runnable to the main thread.
 */
package app.fragments

import android.os.Handler
import android.os.Looper
import com.torritra.models.chat.ConversationItem

internal class ItemVisibleAction(
    private val chatFragment: ChatConversationFragment
) : (ConversationItem) -> Unit {
    override fun invoke(item: ConversationItem) {
        // The id check skips repeat reports for the same item, and the index stays below itemCount
        // - 1. With 5 items, for example, it stops at 4.
        if (chatFragment.visibleItemIndex < chatFragment.itemCount - 1 && chatFragment.lastItemId != item.id) {
            chatFragment.visibleItemIndex += 1
            chatFragment.lastItemId = item.id ?: ""
            chatFragment.isLoading = false
            // ViewActionRunnable runs on the main looper after one second with code 2.
            Handler(Looper.getMainLooper()).postDelayed(ViewActionRunnable(chatFragment, 2), 1000L)
        }
    }
}
