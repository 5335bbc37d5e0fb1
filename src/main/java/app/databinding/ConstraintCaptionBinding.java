/*
 * Abstract binding that keeps a caption row's constraint-layout root and its caption text as final
 * public fields, set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ConstraintCaptionBinding extends ViewDataBinding {
    public final com.torritra.theme.views.CustomThemeConstraintLayout rootLayout;
    public final com.torritra.hdscomponents.textview.HDSCaptionTextView captionText;

    public ConstraintCaptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.torritra.theme.views.CustomThemeConstraintLayout rootLayout
        , com.torritra.theme.views.CustomThemeImageView iconImage
        , com.torritra.hdscomponents.textview.HDSCaptionTextView captionText
        ) {
        // Hands the root view and the local field count to ViewDataBinding before the fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.captionText = captionText;
    }

}
