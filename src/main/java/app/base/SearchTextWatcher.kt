/*
 * Reloads the chat list as the search field changes. Clearing the field resets searchText to
 * empty, and text longer than two characters becomes the new searchText; in both cases paging is
 * reset before fetchChatUsers runs.
 */
package app.base

import android.text.Editable
import android.text.TextWatcher
import com.torritra.ui.activity.chat.MessageListActivity

class SearchTextWatcher (val activity: MessageListActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable?) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s.toString().isEmpty()) {
            val defaultIndex = MessageListActivity.DEFAULT_INDEX
            activity.searchText = ""
            activity.resetPaging()
            activity.fetchChatUsers()
        } else if ((s?.toString()?.length)!! > 2) {
            val defaultIndex = MessageListActivity.DEFAULT_INDEX
            activity.searchText = s.toString()
            activity.resetPaging()
            activity.fetchChatUsers()
        }
    }
}
