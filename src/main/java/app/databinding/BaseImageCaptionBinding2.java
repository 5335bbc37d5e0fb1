/*
 * Holds an image and two caption views together with left and right containers, copied from
 * constructor arguments into final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;

public abstract class BaseImageCaptionBinding2 extends ViewDataBinding {
    public final CustomThemeImageView imageView;
    public final LinearLayout leftContainer;
    public final LinearLayout rightContainer;
    public final HDSCaptionTextView subtitleCaption;
    public final HDSCaptionTextView titleCaption;

    /**
     * The imageView field is filled from the dustBinImage argument, so the first image argument is
     * not kept; the other four fields take the argument of the same name one to one.
     */
    public BaseImageCaptionBinding2(Object bindingComponent, View root, int localFieldCount, CustomThemeImageView imageView, CustomThemeImageView dustBinImage, LinearLayout leftContainer, LinearLayout rightContainer, HDSCaptionTextView titleCaption, HDSCaptionTextView subtitleCaption) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = dustBinImage;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.titleCaption = titleCaption;
        this.subtitleCaption = subtitleCaption;
    }
}
