/*
 * Re-enables one view of an EventCardBinding2 when it runs. It is posted after a short delay by
 * BoothDetailClickListener; kind 0 turns cardContent back on, and any other kind turns browseLabel
 * back on.
 */
package app.adapters;

import app.databinding.EventCardBinding2;

public final class GridButtonEnableRunnable implements Runnable {
    /**
     * Must match the view the poster disabled, or that view stays disabled.
     */
    public final int kind;
    public final EventCardBinding2 binding;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                binding.cardContent.setEnabled(true);
                break;
            default:
                binding.browseLabel.setEnabled(true);
                break;
        }
    }

    public GridButtonEnableRunnable(EventCardBinding2 binding, int id) {
        this.kind = id;
        this.binding = binding;
    }
}
