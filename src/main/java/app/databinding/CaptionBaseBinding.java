/*
 * Abstract binding that keeps five view references for its subclasses: two themed image views, a
 * LinearLayout and two caption text views. A subclass constructor hands them in along with the
 * binding component, root view and local field count, which go straight to ViewDataBinding. The
 * fields are final and set once, so the references cannot change after construction.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CaptionBaseBinding extends ViewDataBinding {
    public final com.torritra.theme.views.CustomThemeImageView imageEnd;

    public final com.torritra.theme.views.CustomThemeImageView imageStart;

    public final android.widget.LinearLayout container;

    public final com.torritra.hdscomponents.textview.HDSCaptionTextView captionTop;

    public final com.torritra.hdscomponents.textview.HDSCaptionTextView captionBottom;

    public CaptionBaseBinding(Object bindingComponent, View root, int localFieldCount
        , com.torritra.theme.views.CustomThemeImageView imageEnd
        , com.torritra.theme.views.CustomThemeImageView imageStart
        , android.widget.LinearLayout container
        , com.torritra.hdscomponents.textview.HDSCaptionTextView captionTop
        , com.torritra.hdscomponents.textview.HDSCaptionTextView captionBottom
    ) {
        super(bindingComponent, root, localFieldCount);
    this.imageEnd = imageEnd;
    this.imageStart = imageStart;
    this.container = container;
    this.captionTop = captionTop;
    this.captionBottom = captionBottom;
    }
}
