/*
 * Abstract data-binding holder for a layout with an avatar image and a count text view. Subclasses
 * pass both views into the constructor, which stores them in public final fields. inflate() builds
 * an instance from a fixed layout resource using the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCountTextView;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;

public abstract class CountAvatarBinding extends ViewDataBinding {

    public final HDSCustomAvatarCircularImageView avatar;
    public final HDSCountTextView countText;

    public static final int flagNone = 0;

    public CountAvatarBinding(Object bindingComponent, View root,
                              int localFieldCount,
                              HDSCustomAvatarCircularImageView avatar,
                              HDSCountTextView countText) {
        super(bindingComponent, root, localFieldCount);

        this.avatar = avatar;
        this.countText = countText;
    }

    /**
     * The parent is null and attachToParent is false, so the returned root is not attached to
     * anything. Under LayoutInflater rules, the root's layout_* attributes get no parent
     * LayoutParams until a caller adds it to a container.
     */
    public static CountAvatarBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_reception_featured_session_speaker_row, null, false, DataBindingUtil.getDefaultComponent());
    }
}
