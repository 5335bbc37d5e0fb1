/*
 * Shows a new ChatOptionsSheet for the row index passed in, sets a ChatOptionsClickListener bound
 * to that index, then returns true.
 */
package app.base

import com.torritra.ui.activity.chat.MessageListActivity
import chat.ChatOptionsSheet

class OptionsSheetLauncher(val activity: MessageListActivity) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        val it = p1 as Int
        val chatOptionSheet = ChatOptionsSheet()
        chatOptionSheet.show(activity.supportFragmentManager, ChatOptionsSheet.TAG)
        chatOptionSheet.setOptionsItemClickListener(ChatOptionsClickListener(activity,it))
        return true
    }
}
