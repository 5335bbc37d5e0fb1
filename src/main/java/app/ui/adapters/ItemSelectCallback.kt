/*
 * On confirm, deletes the poll at the holder's adapter position as read at that moment. Dismissing
 * does nothing.
 */
package app.ui.adapters

import callbacks.PermissionCallback

class ItemSelectCallback(private val owner: PollListAdapter,
                         private val item: PollListAdapter.PollItemViewHolder
) : PermissionCallback {

    override fun onConfirm() {
        owner.deletePoll(item.adapterPosition)
    }

    override fun onDismiss() {
    }
}
