/*
 * Abstract data binding base that holds an avatar image view and a caption text view. Subclasses
 * supply both views through the constructor, and inflate() builds a binding from a layout
 * resource.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;

public abstract class AvatarCaptionBinding2 extends ViewDataBinding {

    public final HDSCustomAvatarCircularImageView avatar;
    public final HDSCaptionTextView caption;
    public static final int defaultIndex = 0;


    public AvatarCaptionBinding2(Object component, View view, int count, HDSCustomAvatarCircularImageView vAvatar, HDSCaptionTextView vCaptionText) {
        super(component, view, count);

        avatar = vAvatar;
        caption = vCaptionText;
    }

    public static AvatarCaptionBinding2 inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attaching, using the default component. The result is
        // cast to this class by generic inference, so it throws ClassCastException if the binding
        // registered for that layout is not an AvatarCaptionBinding2.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_room_detail_host, null, false, DataBindingUtil.getDefaultComponent());
    }
}
