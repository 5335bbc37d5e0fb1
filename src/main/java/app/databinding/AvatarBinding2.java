/*
 * Declares typed, final references to views of the item_chat_conversation_image layout. A concrete
 * subclass passes the views it found to the constructor by position. The constructor forwards the
 * binding component, root and local field count to ViewDataBinding and keeps six of the views in
 * public fields. inflate() builds a binding straight from that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.customview.RoundishImageView;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;

public abstract class AvatarBinding2 extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootContainer;

    
    @NonNull
    public final HDSCustomAvatarCircularImageView avatarImage;

    @NonNull
    public final RelativeLayout badgeContainer;

    
    @NonNull
    public final RoundishImageBinding includedLayout;

    public static final int defaultIndex;

    static {
        defaultIndex = 0;
    }

    @NonNull
    public final HDSCaptionTextView titleText;

    @NonNull
    public final HDSCaptionTextView subtitleText;

    public AvatarBinding2(Object bindingComponent, View root, int localFieldCount
        , RoundishImageView contentImageView
        , LinearLayout rootContainer
        , LinearLayout contentLayout
        , HDSCustomAvatarCircularImageView avatarImage
        , RelativeLayout badgeContainer
        , RoundishImageBinding includedLayout
        , FrameLayout frameContainer
        , HDSCaptionTextView titleText
        , HDSCaptionTextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootContainer = rootContainer;
        this.avatarImage = avatarImage;
        this.badgeContainer = badgeContainer;
        this.includedLayout = includedLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static AvatarBinding2 inflate(LayoutInflater inflater) {
        // Inflates with a null parent and attachToParent false, so the new root is not added to
        // any view hierarchy, and uses DataBindingUtil's default component. The generic result is
        // cast to AvatarBinding2 at this return, so a layout mapped to an unrelated binding class
        // would throw ClassCastException here.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_conversation_image, null, false, DataBindingUtil.getDefaultComponent());
    }
}
