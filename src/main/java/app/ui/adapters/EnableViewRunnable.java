/*
 * Sets a HDSCustomAvatarCircularImageView back to enabled when run; both modes take the same
 * action.
 */
package app.ui.adapters;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;

public final class EnableViewRunnable implements Runnable {
    public final int mode;
    public final HDSCustomAvatarCircularImageView profileImage;

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                {
                    this.profileImage.setEnabled(true);
                    return;
                }
            default:
                this.profileImage.setEnabled(true);
                return;
        }
    }

    /**
     * Either mode value gives the same result, since every branch of run enables the image.
     */
    public EnableViewRunnable(HDSCustomAvatarCircularImageView profileImage, int mode) {
        this.mode = mode;
        this.profileImage = profileImage;
    }
}
