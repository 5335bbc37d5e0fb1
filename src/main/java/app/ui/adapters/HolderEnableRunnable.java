/*
 * Re-enables part of a VideoCallAdapter row when run: mode 0 enables the icon image in the
 * holder's binding, and any other mode enables the holder's whole item view.
 */
package app.ui.adapters;

import app.databinding.CardItemBinding2;

import java.util.Objects;

public final class HolderEnableRunnable implements Runnable {
    public final int mode;
    public final VideoCallAdapter.VideoCallViewHolder holder;

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                {
                    CardItemBinding2 binding = holder.binding;
                    // Throws NullPointerException when the holder has no binding, so mode 0 needs
                    // a bound holder.
                    Objects.requireNonNull(binding);
                    binding.iconImage.setEnabled(true);
                    return;
                }
            default:
                {
                    holder.itemView.setEnabled(true);
                    return;
                }
        }
    }

    public HolderEnableRunnable(VideoCallAdapter.VideoCallViewHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }
}
