/*
 * Holds the views of a player layout as public final fields: two images, a container, an ExoPlayer
 * PlayerView and a platform VideoView. A subclass supplies them through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class VideoPlayerBinding extends ViewDataBinding {

    public final AppCompatImageView imageViewOne;
    public final AppCompatImageView imageViewTwo;
    public final RelativeLayout playerContainer;
    public final PlayerView playerView;
    public final VideoView videoView;

    /**
     * Arguments are positional and the two images share a type, so their order decides which field
     * gets which.
     */
    public VideoPlayerBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageViewOne, AppCompatImageView imageViewTwo, RelativeLayout playerContainer, PlayerView playerView, VideoView videoView) {
        super(bindingComponent, root, localFieldCount);
        this.imageViewOne = imageViewOne;
        this.imageViewTwo = imageViewTwo;
        this.playerContainer = playerContainer;
        this.playerView = playerView;
        this.videoView = videoView;
    }
}
