/*
 * Holds direct references to an avatar image, a container layout and a name text view from one
 * inflated row, each set once through the constructor. The static inflate builds an instance from
 * the layout_session_speaker_item resource using the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;

public abstract class AvatarRowBinding extends ViewDataBinding {
    public static final int defaultVariant = 0x0;
    public final HDSCustomAvatarCircularImageView avatar;
    public final CustomThemeRelativeLayout container;
    public final HDSBodyTextView nameText;
    public AvatarRowBinding(Object bindingComponent, View root, int localFieldCount
            , HDSCustomAvatarCircularImageView avatar, CustomThemeRelativeLayout container, HDSBodyTextView nameText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.container = container;
        this.nameText = nameText;
    }

    /**
     * Inflates with a null parent and attachToParent false, so the caller must add the returned
     * root view to a parent itself.
     */
    public static AvatarRowBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_session_speaker_item, null, false, DataBindingUtil.getDefaultComponent());
    }
}
