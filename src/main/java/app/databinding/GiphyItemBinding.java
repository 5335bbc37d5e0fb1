/*
 * Abstract binding for a list item built from a media view, an avatar, a progress bar, caption
 * texts and two nested bindings. The constructor keeps the located views in final fields. The
 * static inflate builds a fresh instance from a layout resource without attaching it to a parent.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;

public abstract class GiphyItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final com.giphy.sdk.ui.views.GPHMediaView gifView;
    public final android.widget.LinearLayout containerLayout;
    public final com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView avatarView;
    public final android.widget.ProgressBar progressBar;
    /**
     * This is a nested binding, so its own views are reached through it and not through this
     * class.
     */
    public final SingleContainerBinding userInfo;

    public GiphyItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.giphy.sdk.ui.views.GPHMediaView gifView
        , android.widget.LinearLayout containerLayout
        , android.widget.LinearLayout infoLayout
        , com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView avatarView
        , android.widget.ProgressBar progressBar
        , SingleContainerBinding userInfo
        , android.widget.RelativeLayout parentLayout
        , RoundishImageBinding reactionBar
        , com.torritra.theme.views.RoundedView roundedFrame
        , android.widget.RelativeLayout bodyLayout
        , android.widget.LinearLayout footerLayout
        , com.torritra.hdscomponents.textview.HDSCaptionTextView tvFindNoObject
        , com.torritra.hdscomponents.textview.HDSCaptionTextView tvReadMoreBioText
        , com.torritra.hdscomponents.textview.HDSCaptionTextView tvReadMoreBioBottom
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gifView = gifView;
        this.containerLayout = containerLayout;
        this.avatarView = avatarView;
        this.progressBar = progressBar;
        this.userInfo = userInfo;
        this.parentLayout = parentLayout;
        this.reactionBar = reactionBar;
        this.roundedFrame = roundedFrame;
        this.bodyLayout = bodyLayout;
        this.tvFindNoObject = tvFindNoObject;
        this.tvReadMoreBioText = tvReadMoreBioText;
        this.tvReadMoreBioBottom = tvReadMoreBioBottom;
    }
    /**
     * These fields are declared after the constructor, but Java still requires that constructor to
     * assign each final field once, which it does.
     */
    public final android.widget.RelativeLayout parentLayout;
    public final RoundishImageBinding reactionBar;
    public final com.torritra.theme.views.RoundedView roundedFrame;
    public final android.widget.RelativeLayout bodyLayout;
    public final com.torritra.hdscomponents.textview.HDSCaptionTextView tvFindNoObject;
    public final com.torritra.hdscomponents.textview.HDSCaptionTextView tvReadMoreBioText;
    public final com.torritra.hdscomponents.textview.HDSCaptionTextView tvReadMoreBioBottom;

    /**
     * With a null parent and attachToParent false, the item is left detached, and its root layout
     * params are not applied until the view is added to a parent. The generic result is cast to
     * GiphyItemBinding, so the layout's binding class must be that type or the cast fails with
     * ClassCastException.
     */
    public static GiphyItemBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_conversation_text, null, false, DataBindingUtil.getDefaultComponent());
    }
}
