/*
 * Runnable that re-enables a user row's item view; it is posted with a short delay after a tap
 * disables the row, so the row can be tapped again.
 */
package app.ui.adapters;

import adapters.UserListAdapter;

public final class EnableButtonRunnable implements Runnable {
    public final int mode;
    public final UserListAdapter.UserViewHolder holder;

    @Override
    public final void run() {
        // Mode 0 and every other mode do the same thing, so the mode value never changes the
        // result.
        switch (mode) {
            case 0:
                {
                    holder.itemView.setEnabled(true);
                    return;
                }
            default:
                {
                    holder.itemView.setEnabled(true);
                    return;
                }
        }
    }

    public EnableButtonRunnable(UserListAdapter.UserViewHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }
}
