/*
 * Holds the avatar image, container layout and two text views of one inflated layout, and offers a
 * static helper that builds the binding for that layout through the data binding runtime. A
 * subclass constructor passes the views in once, and the fields never change after that.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;
import android.view.ViewGroup;

public abstract class AvatarTextBinding extends ViewDataBinding {

    /**
     * Constant zero, assigned in the static initializer rather than at its declaration.
     */
    public static final int DEFAULT_VALUE;

    @NonNull
    public final HDSCustomAvatarCircularImageView avatarImage;

    @NonNull
    public final RelativeLayout layoutContainer;

    @NonNull
    public final HDSCaptionTextView captionText;

    @NonNull
    public final HDSBodyTextView bodyText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Views are stored by argument position, so a subclass must pass them in this exact order.
     */
    public AvatarTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , HDSCustomAvatarCircularImageView avatarImage, LinearLayout linearLayout2,
                                RelativeLayout layoutContainer, HDSCaptionTextView captionText, HDSBodyTextView bodyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.layoutContainer = layoutContainer;
        this.captionText = captionText;
        this.bodyText = bodyText;
    }

    /**
     * Inflates layout_session_attendee_item with the default binding component. When
     * attachToParent is true, the new root is added to parent; otherwise parent only supplies
     * layout parameters.
     */
    public static AvatarTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_session_attendee_item, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
