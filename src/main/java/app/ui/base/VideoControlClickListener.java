/*
 * Handles a click on a FullVideoActivity by hiding the two overlay images in binding3 and resuming
 * playback at the activity's stored videoDuration position. The mode fixed at construction decides
 * which backend is resumed. Every field is read from the activity at click time, not captured, and
 * each step is skipped on its own when the binding, the view or the player it needs is null.
 */
package app.ui.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.torritra.ui.activity.FullVideoActivity;

import app.databinding.VideoPlayerBinding;

import com.google.android.exoplayer2.SimpleExoPlayer;

public final class VideoControlClickListener implements View.OnClickListener {
    public final int mode;
    public final FullVideoActivity activity;

    public VideoControlClickListener(FullVideoActivity fullVideoActivity, int mode) {
        this.mode = mode;
        this.activity = fullVideoActivity;
    }

    @Override
    public final void onClick(View view) {
        // These locals are shared by both branches with swapped roles: in mode 0 imageView2 holds
        // imageViewOne and imageView holds imageViewTwo, while the default branch does the
        // reverse.
        ImageView imageView;
        VideoView videoView;
        ImageView imageView2;
        // Mode 0 resumes the player; any other mode resumes the VideoView.
        switch (this.mode) {
            case 0:
                FullVideoActivity fullVideoActivity = this.activity;
                if (fullVideoActivity.binding3 == null) {
                    imageView2 = null;
                } else {
                    imageView2 = fullVideoActivity.binding3.imageViewOne;
                }
                if (imageView2 != null) {
                    // Both overlay images are hidden before playback resumes.
                    imageView2.setVisibility(View.GONE);
                }
                if (fullVideoActivity.binding3 == null) {
                    imageView = null;
                } else {
                    imageView = fullVideoActivity.binding3.imageViewTwo;
                }
                if (imageView != null) {
                    imageView.setVisibility(View.GONE);
                }
                SimpleExoPlayer videoPlayer = fullVideoActivity.player;
                if (videoPlayer != null) {
                    // Playback is requested before the seek; the player field is read and
                    // null-checked separately for each call.
                    videoPlayer.setPlayWhenReady(true);
                }
                SimpleExoPlayer videoPlayer2 = fullVideoActivity.player;
                if (videoPlayer2 != null) {
                    // The seek stays in the current window and passes videoDuration as the
                    // position in milliseconds, so that field acts as the point to resume from.
                    videoPlayer2.seekTo(videoPlayer2.getCurrentWindowIndex(), fullVideoActivity.videoDuration);
                    return;
                }
                return;
            default:
                FullVideoActivity fullVideoActivity2 = this.activity;
                VideoPlayerBinding videoPlayerBinding = fullVideoActivity2.binding3;
                if (videoPlayerBinding == null) {
                    imageView = null;
                } else {
                    imageView = videoPlayerBinding.imageViewOne;
                }
                if (imageView != null) {
                    imageView.setVisibility(View.GONE);
                }
                VideoPlayerBinding videoPlayerBinding2 = fullVideoActivity2.binding3;
                if (videoPlayerBinding2 == null) {
                    imageView2 = null;
                } else {
                    imageView2 = videoPlayerBinding2.imageViewTwo;
                }
                if (imageView2 != null) {
                    imageView2.setVisibility(View.GONE);
                }
                VideoPlayerBinding videoPlayerBinding3 = fullVideoActivity2.binding3;
                if (!(videoPlayerBinding3 == null || (videoView = videoPlayerBinding3.videoView) == null)) {
                    // The VideoView is seeked to the same stored position before start() is
                    // called, and VideoView.seekTo also takes milliseconds.
                    videoView.seekTo(fullVideoActivity2.videoDuration);
                }
                VideoPlayerBinding videoPlayerBinding4 = fullVideoActivity2.binding3;
                // binding3 and videoView are read and checked again, so start() is skipped on its
                // own if either is null at this point.
                if (!(videoPlayerBinding4 == null || (videoView = videoPlayerBinding4.videoView) == null)) {
                    videoView.start();
                }
                return;
        }
    }
}
