/*
 * Abstract holder for a circular avatar image and a caption text view, which a subclass hands to
 * the constructor after the ViewDataBinding super constructor has run. The static inflate method
 * builds the binding from R.layout.layout_room_moderator_join_bottom, with no parent and the
 * default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;

@SuppressWarnings("unchecked")
public abstract class AvatarCaptionBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final HDSCaptionTextView captionText;

    @NonNull
    public final HDSCustomAvatarCircularImageView avatarImage;

    public AvatarCaptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HDSCustomAvatarCircularImageView avatarImage, HDSCaptionTextView captionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.avatarImage = avatarImage;
        this.captionText = captionText;
    }

    public static AvatarCaptionBinding inflate(LayoutInflater inflater) {
        // A null parent with false for attach leaves the returned root outside any hierarchy, so
        // the caller must add it to one itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_room_moderator_join_bottom, null, false, DataBindingUtil.getDefaultComponent());
    }
}
