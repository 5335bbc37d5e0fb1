/*
 * Holds ten views from an inflated item layout as final public fields and offers a static inflate
 * that builds the binding for that layout. The constructor calls ViewDataBinding first, then
 * assigns the typed arguments once. Callers reach the views through these fields instead of
 * findViewById.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSCountTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;
import android.view.ViewGroup;

public abstract class SpeakerProfileBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public final HDSCaptionTextView captionText;

    @NonNull
    public final HDSCustomThemeButton actionButton;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final HDSCustomAvatarCircularImageView profileAvatar;

    @NonNull
    public final AppCompatImageView imageIcon;

    @NonNull
    public final HDSCustomAvatarCircularImageView secondaryAvatar;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final HDSCaptionTextView subCaptionText;

    @NonNull
    public final HDSHeadingTextView headingText;

    @NonNull
    public final HDSCountTextView countText;

    /**
     * Arguments are positional: the two HDSCustomAvatarCircularImageView parameters and the two
     * HDSCaptionTextView parameters are told apart only by their order.
     */
    public SpeakerProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        HDSCustomAvatarCircularImageView profileAvatar, HDSCaptionTextView captionText,
        AppCompatImageView imageIcon, LinearLayout firstLayout, LinearLayout secondLayout,
        HDSCustomThemeButton actionButton, RelativeLayout thirdLayout,
        HDSCustomAvatarCircularImageView secondaryAvatar, RelativeLayout contentLayout,
        RelativeLayout fourthLayout, RecyclerView itemList, HDSCaptionTextView subCaptionText,
        HDSHeadingTextView headingText, HDSCountTextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileAvatar = profileAvatar;
        this.captionText = captionText;
        this.imageIcon = imageIcon;
        this.actionButton = actionButton;
        this.secondaryAvatar = secondaryAvatar;
        this.contentLayout = contentLayout;
        this.itemList = itemList;
        this.subCaptionText = subCaptionText;
        this.headingText = headingText;
        this.countText = countText;
    }

    /**
     * inflateInternal inflates item_large_virtual_booth with the default binding component and,
     * when attachToParent is true, adds the inflated root to parent. The returned binding is
     * assigned to SpeakerProfileBinding, so the layout's binding must be of this type, or a
     * ClassCastException follows.
     */
    public static SpeakerProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_large_virtual_booth, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
