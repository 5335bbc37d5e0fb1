/*
 * Holds typed references to a row with an avatar, a container, two caption texts and a nested
 * included binding, plus a factory that inflates the layout with no parent. The class is abstract,
 * so a subclass provides the rebinding logic. The fields are fixed once the constructor has stored
 * them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.customview.RoundishImageView;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;

public abstract class SpeakerItemBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final LinearLayout mainLayout;

  public final HDSCustomAvatarCircularImageView avatarImage;

  public final RelativeLayout containerLayout;

  public final RoundishImageBinding includeBinding;

  public final HDSCaptionTextView captionText;

  public final HDSCaptionTextView subtitleText;

  public SpeakerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainLayout, LinearLayout innerLayout, HDSCustomAvatarCircularImageView avatarImage,
      RelativeLayout containerLayout, RoundishImageBinding includeBinding, FrameLayout flAvatarBg,
      HDSCaptionTextView captionText, HDSCaptionTextView subtitleText,
      RoundishImageView bannerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.avatarImage = avatarImage;
    this.containerLayout = containerLayout;
    this.includeBinding = includeBinding;
    this.captionText = captionText;
    this.subtitleText = subtitleText;
  }

  /**
   * Inflates item_chat_conversation_video with a null parent and attachToParent false, so the
   * caller must add getRoot() to a parent itself. Until then, the root's layout_ attributes get no
   * parent-derived LayoutParams.
   */
  public static SpeakerItemBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_conversation_video, null, false, DataBindingUtil.getDefaultComponent());
  }
}
