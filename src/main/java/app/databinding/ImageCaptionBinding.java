/*
 * Gives typed access to an icon, its row container and a caption title, plus a constant
 * DEFAULT_VALUE of 0.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;

public abstract class ImageCaptionBinding extends ViewDataBinding {
    /**
     * It is assigned in the static block rather than in the declaration, so it is not a
     * compile-time constant. Callers read it from this class at run time instead of inlining it.
     */
    public static final int DEFAULT_VALUE;

    @NonNull
    public final CustomThemeImageView imgIcon;

    @NonNull
    public final LinearLayout linIconTitle;

    @NonNull
    public final HDSCaptionTextView txtTitle;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageCaptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomThemeImageView imgIcon, LinearLayout linIconTitle, HDSCaptionTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.linIconTitle = linIconTitle;
        this.txtTitle = txtTitle;
    }
}
