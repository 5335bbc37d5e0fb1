/*
 * Abstract data-binding base for a card layout with an included child binding, an image and two
 * text views. The constructor stores six of the mapped views as public final fields for subclasses
 * and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public abstract class ImageCardBinding2 extends ViewDataBinding {

    /**
     * Binding of an included layout rather than a plain view.
     */
    public final EmptyScreenBinding toolbarLayout;
    public final CustomThemeImageView image;
    public final RelativeLayout root;
    public final CustomThemeRelativeLayout card;
    public final HDSBodyTextView bodyText;
    public final HDSCaptionTextView captionText;

    /**
     * ViewDataBinding is set up from the first three arguments, then each stored field is assigned
     * once from its matching argument.
     */
    public ImageCardBinding2(Object _bindingComponent, View _root, int _localFieldCount, EmptyScreenBinding toolbarLayout, ImageView bg, CustomThemeImageView image, RelativeLayout root, CustomThemeRelativeLayout card,HDSBodyTextView bodyText, HDSCaptionTextView captionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.image = image;
        this.root = root;
        this.card = card;
        this.bodyText =bodyText;
        this.captionText = captionText;
    }
}
