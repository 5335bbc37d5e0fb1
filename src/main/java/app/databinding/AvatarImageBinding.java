/*
 * Abstract binding for an avatar image layout that exposes its container image, badge and camera
 * icon as public final fields. The constructor sets each field once; a subclass finds those views
 * in the inflated tree and passes them in.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.torritra.customview.RoundishImageView;
import com.torritra.theme.views.CustomThemeImageView;

public abstract class AvatarImageBinding extends ViewDataBinding {
    public static final int EMPTY_INDEX = 0;

    public final CustomThemeImageView frContainer;

    public final RoundishImageView imBadge;

    public final AppCompatImageView imCamera;

    public AvatarImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomThemeImageView frContainer, RoundishImageView imBadge,
            AppCompatImageView imCamera) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frContainer = frContainer;
        this.imBadge = imBadge;
        this.imCamera = imCamera;
    }
}
