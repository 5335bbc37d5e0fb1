/*
 * Runs a deferred step on VideoCallActivity chosen by mode: modes 0, 1 and 2 re-enable the header
 * layout, the body layout and the included primary action, and any other mode, negatives included,
 * finishes the activity.
 */
package app.videocall.callbacks;

import android.app.Activity;

import com.torritra.ui.activity.videocall.VideoCallActivity;

import app.databinding.ToolbarListBinding;

import app.ui.base.EventBaseActivity;

/**
 * Runnable tasks in VideoCallActivity that re-enable views;
 * any mode above 2 closes the screen.
 */
public final class VideoCallEnableTask implements Runnable {
    public final VideoCallActivity activity;
    public final int mode;

    /**
     * Every branch stores the same activity, so mode alone decides what run does.
     */
    public VideoCallEnableTask(VideoCallActivity activity, int mode) {
        this.mode = mode;
        if (mode != 1) {
            if (mode != 2) {
                this.activity = activity;
            } else {
                this.activity = activity;
            }
        } else {
            this.activity = activity;
        }
    }

    @Override
    public final void run() {
        // Each of the first three cases only sets one view's enabled state to true and changes
        // nothing else.
        switch (mode) {
            case 0: {
                VideoCallActivity videoCallActivity = this.activity;
                ((ToolbarListBinding) videoCallActivity.getBinding()).headerLayout.setEnabled(true);
                return;
            }
            case 1: {
                VideoCallActivity videoCallActivity = this.activity;
                ((ToolbarListBinding) videoCallActivity.getBinding()).bodyLayout.setEnabled(true);
                return;
            }
            case 2: {
                VideoCallActivity videoCallActivity = this.activity;
                ((ToolbarListBinding) videoCallActivity.getBinding()).includedLayout.primaryAction.setEnabled(true);
                return;
            }
            // Handles every mode other than 0, 1 and 2, and calls finish directly with no further
            // checks.
            default: {
                Activity activity2 = this.activity;
                int zeroValue = VideoCallActivity.MeetingTimer.zeroValue;
                System.out.println((Object) "Something here finish 11");
                activity2.finish();
                return;
            }
        }
    }
}
