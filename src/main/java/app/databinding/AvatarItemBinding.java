/*
 * Abstract binding for a list row with a badged avatar image and two body text views. A subclass
 * finds the views and passes them in. The constructor hands the root and observer count to
 * ViewDataBinding. It then keeps the three views in final public fields that callers fill
 * directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarWithBadgeImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;

public abstract class AvatarItemBinding extends ViewDataBinding {

    public static final int INVALID_FLAG = 0;

    public final HDSCustomAvatarWithBadgeImageView imgAvatarBadge;

    public final HDSBodyTextView txtName;

    public final HDSBodyTextView txtStatus;

    public AvatarItemBinding(Object bindingComponent, View root, int localFieldCount,
                                final HDSCustomAvatarWithBadgeImageView imgAvatarBadge, final HDSBodyTextView txtName, final HDSBodyTextView txtStatus) {
        super(bindingComponent, root, localFieldCount);
        this.imgAvatarBadge = imgAvatarBadge;
        this.txtName = txtName;
        this.txtStatus = txtStatus;
    }
}
