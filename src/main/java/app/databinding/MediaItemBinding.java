/*
 * Abstract binding for a media row with a frame container, an icon, a preview image, a progress
 * bar, a root layout and two text views. The constructor hands the root and observer count to
 * ViewDataBinding. It keeps the views in final public fields that subclasses and callers use
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class MediaItemBinding extends ViewDataBinding {

    public static final int INVALID_FLAG = 0;

    public final FrameLayout frmContainer;

    public final CustomThemeImageView imgIcon;

    public final ImageView imgPreview;

    public final ProgressBar progressBar;

    public final RelativeLayout relRoot;

    public final HDSBodyTextView txtBody;

    public final CustomThemeTextView txtLabel;

    /**
     * Views arrive already found and cast by a subclass. localFieldCount tells ViewDataBinding how
     * many observable fields it must track for this binding.
     */
    public MediaItemBinding(Object bindingComponent, View root, int localFieldCount,
                               final FrameLayout frmContainer, final CustomThemeImageView imgIcon, final ImageView imgPreview, final ProgressBar progressBar, final CustomThemeRelativeLayout relRootView, final RelativeLayout relRoot, final HDSBodyTextView txtBody, final CustomThemeTextView
                                       txtLabel) {
        super(bindingComponent, root, localFieldCount);
        this.frmContainer = frmContainer;
        this.imgIcon = imgIcon;
        this.imgPreview = imgPreview;
        this.progressBar = progressBar;
        this.relRoot = relRoot;
        this.txtBody = txtBody;
        this.txtLabel = txtLabel;
    }
}
