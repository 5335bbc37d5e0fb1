/*
 * On confirm, unpublishes the poll at the holder's current adapter position. Dismissing does
 * nothing.
 */
package app.ui.adapters

import androidx.recyclerview.widget.RecyclerView
import callbacks.PermissionCallback

class ItemVisitCallback(private val owner: PollListAdapter,
                        private val holder: RecyclerView.ViewHolder
) : PermissionCallback {

    override fun onConfirm() {
        // The cast throws for any other holder type.
        val holderItem = holder as PollListAdapter.PollItemViewHolder
        owner.unpublishPoll(holderItem.adapterPosition)
    }

    override fun onDismiss() {
    }
}
