/*
 * Calls onPlaybackCompleted on the FullVideoActivity it was built with whenever the MediaPlayer
 * finishes, keeping no state besides that activity reference.
 */
package app.ui.base;

import android.media.MediaPlayer;

import com.torritra.ui.activity.FullVideoActivity;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final FullVideoActivity activity;

    public VideoCompletionListener(FullVideoActivity fullVideoActivity) {
        this.activity = fullVideoActivity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        FullVideoActivity fullVideoActivity = this.activity;
        fullVideoActivity.onPlaybackCompleted();
    }
}
