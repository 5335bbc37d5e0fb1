/*
 * Abstract data-binding base for a layout with two circular avatar views, which it keeps as the
 * final fields avatarLeft and avatarRight. The constructor sends the binding component, root and
 * observed-field count to ViewDataBinding first, then sets both fields once.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;

public abstract class AvatarPairBinding extends ViewDataBinding {
    public final HDSCustomAvatarCircularImageView avatarLeft;
    public final HDSCustomAvatarCircularImageView avatarRight;
    public static final int bindingVersion = 0;

    public AvatarPairBinding(Object _bindingComponent, View _root,
                                int _localFieldCount,
                                HDSCustomAvatarCircularImageView avatarLeft, HDSCustomAvatarCircularImageView avatarRight) {
        super(_bindingComponent, _root, _localFieldCount)
;        this.avatarLeft = avatarLeft;
        this.avatarRight = avatarRight;
    }
}
