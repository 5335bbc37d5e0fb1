/*
 * Re-enables one view of a SpeakerProfileBinding when run. BoothProfileClickListener posts it
 * after disabling that view; kind 0 restores actionButton and every other kind restores
 * contentLayout. This is the reverse of the click listener's own kind numbering.
 */
package app.adapters;

import app.databinding.SpeakerProfileBinding;

public final class ProfileButtonEnableRunnable implements Runnable {
    /**
     * Must be chosen to match the disabled view, not the click listener's kind.
     */
    public final int kind;
    public final SpeakerProfileBinding binding;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                binding.actionButton.setEnabled(true);
                break;
            default:
                binding.contentLayout.setEnabled(true);
                break;
        }
    }

    public ProfileButtonEnableRunnable(SpeakerProfileBinding binding, int id) {
        this.kind = id;
        this.binding = binding;
    }
}
