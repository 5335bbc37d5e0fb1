/*
 * Abstract binding base that keeps a themed logo image, its RelativeLayout container and an HDS
 * caption text view as public final fields for subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class BaseImageCaptionBinding extends androidx.databinding.ViewDataBinding  {

    public final com.torritra.theme.views.CustomThemeImageView logoImage;
    public final RelativeLayout containerLayout;
    public final com.torritra.hdscomponents.textview.HDSCaptionTextView captionText;


    public BaseImageCaptionBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , com.torritra.theme.views.CustomThemeImageView logoImage
        , RelativeLayout containerLayout
        , TextView badgeText
        , com.torritra.hdscomponents.textview.HDSCaptionTextView captionText
    ) {
        // The local field count tells ViewDataBinding how many observable fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.containerLayout = containerLayout;
        this.captionText = captionText;
    }
}
