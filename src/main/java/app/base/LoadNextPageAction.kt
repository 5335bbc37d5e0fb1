/*
 * Moves to the next chat page and fetches it only while pageNumber is below loadedCount minus one;
 * for example, with loadedCount 3 it stops at page 2.
 */
package app.base

import com.torritra.ui.activity.chat.MessageListActivity

class LoadNextPageAction(val activity: MessageListActivity) : (Any?) -> Any? {
    override fun invoke(p1: Any?) {
        val p = p1 as Int
        if (activity.pageNumber < activity.loadedCount-1) {
            ++activity.pageNumber
            activity.fetchChatUsers()
        }
    }
}
