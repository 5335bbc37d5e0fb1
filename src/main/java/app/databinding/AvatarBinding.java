/*
 * Abstract binding base that keeps the circular avatar view of an avatar layout in a public field.
 * A concrete subclass maps the views and passes them to this constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class AvatarBinding extends ViewDataBinding {

    public final HDSCustomAvatarCircularImageView avatarImage;

    public AvatarBinding(Object bindingComponent, View root, int localFieldCount, CustomThemeLinearLayout avatarLayout, HDSCustomAvatarCircularImageView avatarView) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarView;
    }
}
