/*
 * Re-enables the item view of a user list row when run; both branches of the switch do the same
 * thing, so the action type does not change the outcome.
 */
package app.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;

import adapters.UserListAdapter;

public final class ViewHolderEnableRunnable implements Runnable {
    public final int actionType;
    /**
     * Holder whose itemView is enabled; it is read at run time, so whatever view the holder has
     * when the task runs is the one affected.
     */
    public final UserListAdapter.UserViewHolder holder;

    public ViewHolderEnableRunnable(UserListAdapter.UserViewHolder userViewHolder, int actionType) {
        this.actionType = actionType;
        this.holder = userViewHolder;
    }

    @Override
    public final void run() {
        switch (this.actionType) {
            case 0: {
                RecyclerView.ViewHolder viewHolder = this.holder;
                viewHolder.itemView.setEnabled(true);
                return;
            }
            default: {
                RecyclerView.ViewHolder viewHolder = this.holder;
                viewHolder.itemView.setEnabled(true);
                return;
            }
        }
    }
}
