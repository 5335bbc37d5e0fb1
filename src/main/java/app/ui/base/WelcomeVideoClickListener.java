/*
 * Click handler tied to a WelcomeVideoActivity, with its behavior fixed by the mode given at
 * construction. Mode 0 calls updateControlsVisibility only when the activity's playerReady flag is
 * true. Any other mode calls toggleFullscreen with no condition.
 */
package app.ui.base;

import android.view.View;

import com.torritra.ui.activity.WelcomeVideoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WelcomeVideoClickListener implements View.OnClickListener {
    /**
     * 0 selects the controls toggle and every other value selects fullscreen.
     */
    public final int mode;
    public final WelcomeVideoActivity activity;

    public WelcomeVideoClickListener(WelcomeVideoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        switch (mode) {
            case 0: {
                WelcomeVideoActivity activity = this.activity;
                int defaultState = WelcomeVideoActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Clicks made while playerReady is false are dropped rather than queued.
                if (activity.playerReady) {
                    activity.updateControlsVisibility();
                }
                break;
            }

            default: {
                WelcomeVideoActivity activity = this.activity;
                int defaultState = WelcomeVideoActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.toggleFullscreen();
                break;
            }
        }
    }
}
