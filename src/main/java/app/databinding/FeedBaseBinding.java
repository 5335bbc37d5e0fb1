/*
 * Base binding of a feed image post. A generated subclass passes in the like-count, name-title and
 * comment include bindings along with the post's own views, and the constructor keeps them in
 * public final fields. inflate builds the binding from feed_image through the data binding
 * runtime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torritra.amcoe2023.R;

/**
 * Base binding of feed_image: a feed post with its name title, like count and comment includes.
 */
public abstract class FeedBaseBinding extends ViewDataBinding {
  public final ItemFooterBinding likeCountLayout;
  public final ProfileHeaderBinding7 nameTitleLayout;
  public final CoordinatorListAvatarItemBinding commentLayout;
  /** The comment row (commentLayout) under the name the feed adapter reads its avatar by. */
  public final CoordinatorListAvatarItemBinding leftImage;
  public final android.widget.RelativeLayout rootLayout;
  public final com.torritra.theme.views.MentionTextView text;
  public final androidx.appcompat.widget.AppCompatImageView videoLayout;
  public final androidx.appcompat.widget.AppCompatImageView videoPlay;
  public final androidx.appcompat.widget.AppCompatImageView imgVideo;

  public FeedBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ItemFooterBinding likeCountLayout
      , ProfileHeaderBinding7 nameTitleLayout
      , com.torritra.theme.views.MentionTextView view5
      , androidx.appcompat.widget.AppCompatImageView view8
      , androidx.appcompat.widget.AppCompatImageView view9
      , androidx.appcompat.widget.AppCompatImageView view7
      , CoordinatorListAvatarItemBinding commentLayout
      , android.widget.RelativeLayout rootLayout
      , androidx.constraintlayout.widget.ConstraintLayout view6
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.likeCountLayout = likeCountLayout;
    this.nameTitleLayout = nameTitleLayout;
    this.commentLayout = commentLayout;
    // Both fields hold the same binding object, so anything done through one is seen through the
    // other.
    this.leftImage = commentLayout;
    this.rootLayout = rootLayout;
    // Positional constructor arguments are stored under role names: view5 as text, view8 as
    // videoLayout, view9 as videoPlay and view7 as imgVideo.
    this.text = view5;
    this.videoLayout = view8;
    this.videoPlay = view9;
    this.imgVideo = view7;
  }

  public static FeedBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout parameters, and the root is added to it only when
    // attachToParent is true; the result is the generated subclass registered for feed_image.
    return ViewDataBinding.inflateInternal(inflater, R.layout.feed_image, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
