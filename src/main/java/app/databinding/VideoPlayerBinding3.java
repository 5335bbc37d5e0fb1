/*
 * Declares the binding for a video post layout and inflates it from R.layout.contest_post_video.
 * Three of its fields, header, footer and toolbar, hold bindings of included layouts, while the
 * rest hold views.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;

public abstract class VideoPlayerBinding3 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AvatarBinding header;
    public final HDSBodyTextView bodyText;
    public final AppCompatImageView icon;
    public final BaseImageCaptionBinding2 footer;
    public final CustomThemeLinearLayout rootLayout;
    public final LinearLayoutCompat actionLayout;
    public final ProfileHeaderBinding7 toolbar;
    public final RelativeLayout videoContainer;

    static {
        // Fixed at 0 when the class is first initialised; the constant is not read anywhere in
        // this class.
        DEFAULT_VALUE = 0;
    }

    /**
     * imageView, layoutContainer and videoView are received but not kept, so only eight of the
     * eleven objects passed in become fields. The video view itself cannot be reached through this
     * binding.
     */
    public VideoPlayerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            AvatarBinding header, HDSBodyTextView bodyText, AppCompatImageView imageView,
            AppCompatImageView icon, BaseImageCaptionBinding2 footer,
            CustomThemeLinearLayout rootLayout, LinearLayoutCompat actionLayout,
            ProfileHeaderBinding7 toolbar, RelativeLayout videoContainer,
            ConstraintLayout layoutContainer, VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.bodyText = bodyText;
        this.icon = icon;
        this.footer = footer;
        this.rootLayout = rootLayout;
        this.actionLayout = actionLayout;
        this.toolbar = toolbar;
        this.videoContainer = videoContainer;
    }

    public static VideoPlayerBinding3 inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attachment, using the default binding component. The
        // generic return type of inflateInternal lets the result be returned without an explicit
        // cast.
        return ViewDataBinding.inflateInternal(inflater, R.layout.contest_post_video, null, false, DataBindingUtil.getDefaultComponent());
    }
}
