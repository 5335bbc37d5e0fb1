/*
 * Holds direct references to the views of the likes row layout: a circular avatar, a caption name,
 * a body subtitle, three themed images and their container. Callers get an instance from inflate,
 * which asks the data binding library to build the binding registered for that layout and returns
 * it as this type.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;
import android.view.ViewGroup;

public abstract class AvatarItemBinding5 extends ViewDataBinding {
    public final HDSBodyTextView subtitleText;
    public final CustomThemeImageView secondImage;
    public final LinearLayout container;
    public final HDSCustomAvatarCircularImageView avatar;
    public final CustomThemeImageView thirdImage;
    public final HDSCaptionTextView nameText;
    public final CustomThemeImageView firstImage;

    public static final int DEFAULT_INDEX = 0;

    /**
     * Views arrive in this parameter order, which differs from the field order, and each is stored
     * in the field of the same name. The root view and local field count go to ViewDataBinding.
     */
    public AvatarItemBinding5(Object _bindingComponent, View _root, int _localFieldCount,
                               CustomThemeImageView firstImage,
                               CustomThemeImageView secondImage,
                               CustomThemeImageView thirdImage,
                               LinearLayout container,
                               HDSCustomAvatarCircularImageView avatar,
                               HDSCaptionTextView nameText,
                               HDSBodyTextView subtitleText
                              ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.container = container;
        this.avatar = avatar;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
    }

    /**
     * With attachToParent false, the row is inflated with the parent's layout params but is not
     * added to the parent, which is the usual choice inside a list adapter.
     */
    public static AvatarItemBinding5 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.likes_row_item, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
