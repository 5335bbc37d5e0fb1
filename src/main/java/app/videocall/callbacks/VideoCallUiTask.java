/*
 * Runs a deferred UI step on VideoCallActivity chosen by mode. Mode 0 builds a new
 * VideoCallAdapter from the activity's current room type, channelName4 and user collections and
 * sets it on the recycler list. Mode 1 re-enables the empty layout, mode 2 makes the primary
 * action clickable, mode 3 re-enables the body layout, and any other value re-enables the toolbar
 * layout.
 */
package app.videocall.callbacks;

import com.torritra.ui.activity.videocall.VideoCallActivity;

import app.ui.adapters.VideoCallAdapter;

import app.databinding.ToolbarListBinding;

import app.ui.base.EventBaseActivity;

/**
 * Runnable for delayed UI tasks in VideoCallActivity.
 * mode: 0 rebuilds the video grid adapter, the other modes re-enable a view.
 */
public final class VideoCallUiTask implements Runnable {
    public final VideoCallActivity activity;
    public final int mode;

    public VideoCallUiTask(VideoCallActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                VideoCallActivity videoCallActivity = this.activity;
                long currentTimeMillis = System.currentTimeMillis();
                long lastUpdateTime = videoCallActivity.lastUpdateTime;
                // The rebuild happens unless the clock is more than 500 ms behind lastUpdateTime:
                // with lastUpdateTime 10000, a time of 9600 passes (9600 > 9500) and 9400 does
                // not.
                if (currentTimeMillis > lastUpdateTime + 0L - 500) {
                    // A new adapter is created on each run from the collections as they stand at
                    // that moment, and it replaces the adapter on the recycler list.
                    videoCallActivity.setVideoCallAdapter(new VideoCallAdapter(videoCallActivity, videoCallActivity, videoCallActivity.roomType, videoCallActivity.channelName4, videoCallActivity.liveUsers, videoCallActivity.filteredChannelUsers, videoCallActivity.channelUsers, videoCallActivity.roomUsers));
                    ((ToolbarListBinding) videoCallActivity.getBinding()).includedBinding.recyclerList.setAdapter(videoCallActivity.getVideoCallAdapter());
                    System.out.println((Object) "Callback notified and removed");
                    return;
                }
                return;
            }
            case 1: {
                VideoCallActivity videoCallActivity = this.activity;
                ((ToolbarListBinding) videoCallActivity.getBinding()).emptyLayout.setEnabled(true);
                return;
            }
            // Mode 2 changes only clickability, not the enabled state the other modes set.
            case 2: {
                VideoCallActivity videoCallActivity = this.activity;
                ((ToolbarListBinding) videoCallActivity.getBinding()).includedLayout.primaryAction.setClickable(true);
                return;
            }
            case 3: {
                VideoCallActivity videoCallActivity = this.activity;
                ((ToolbarListBinding) videoCallActivity.getBinding()).bodyLayout.setEnabled(true);
                return;
            }
            // Covers 4 and every other unmatched value, negatives included.
            default: {
                VideoCallActivity videoCallActivity = this.activity;
                ((ToolbarListBinding) videoCallActivity.getBinding()).toolbarLayout.setEnabled(true);
                return;
            }
        }
    }
}
