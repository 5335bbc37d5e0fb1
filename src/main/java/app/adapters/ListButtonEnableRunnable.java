/*
 * Re-enables one view of an AvatarListBinding when it runs. BoothBookmarkClickListener posts it 50
 * ms after disabling that view; kind 0 restores rightLayout, and every other kind restores
 * actionButton.
 */
package app.adapters;

import app.databinding.AvatarListBinding;

public final class ListButtonEnableRunnable implements Runnable {
    /**
     * Must name the same view the poster disabled, or that view stays off.
     */
    public final int kind;
    public final AvatarListBinding binding;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                binding.rightLayout.setEnabled(true);
                break;
            default:
                binding.actionButton.setEnabled(true);
                break;
        }
    }

    public ListButtonEnableRunnable(AvatarListBinding binding, int id) {
        this.kind = id;
        this.binding = binding;
    }
}
