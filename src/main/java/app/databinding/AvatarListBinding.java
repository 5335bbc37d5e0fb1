/*
 * Holds typed references to the views of one list row: two circular avatars, caption, heading and
 * count texts, an icon, an action button, two side layouts and a nested RecyclerView, so callers
 * reach them without findViewById. The class is abstract, so a subclass passes the views in
 * through the constructor, and the static inflate method builds the row from its layout and
 * returns the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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

public abstract class AvatarListBinding extends ViewDataBinding {

  public final HDSCustomAvatarCircularImageView avatarImage;
  public final HDSCaptionTextView titleText;
  public final AppCompatImageView iconImage;
  public final HDSCustomThemeButton actionButton;
  public final RelativeLayout leftLayout;
  public final HDSCustomAvatarCircularImageView secondAvatar;
  public final RelativeLayout rightLayout;
  public final RecyclerView recyclerView;
  public final HDSCaptionTextView subtitleText;
  public final HDSHeadingTextView headingText;
  public final HDSCountTextView countText;

  /**
   * localFieldCount is handed to ViewDataBinding, which sizes its table of observed fields from
   * it.
   */
  public AvatarListBinding(Object bindingComponent, View root, int localFieldCount,
      HDSCustomAvatarCircularImageView avatarImage, HDSCaptionTextView titleText,
      AppCompatImageView iconImage, LinearLayout linearArrow, LinearLayout linearBadge,
      HDSCustomThemeButton actionButton, RelativeLayout leftLayout, RelativeLayout linearOnline,
      HDSCustomAvatarCircularImageView secondAvatar, RelativeLayout rightLayout,
      RecyclerView recyclerView, HDSCaptionTextView subtitleText,
      HDSHeadingTextView headingText, HDSCountTextView countText) {
    super(bindingComponent, root, localFieldCount );
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.actionButton = actionButton;
    this.leftLayout = leftLayout;
    this.secondAvatar = secondAvatar;
    this.rightLayout = rightLayout;
    this.recyclerView = recyclerView;
    this.subtitleText = subtitleText;
    this.headingText = headingText;
    this.countText = countText;
  }

  /**
   * Inflates R.layout.item_medium_virtual_booth and returns its binding. With attachToParent true
   * the new row is added to parent; otherwise parent only supplies layout params. It uses the
   * process-wide default DataBindingComponent, which is null unless one was set through
   * DataBindingUtil.
   */
  public static AvatarListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_medium_virtual_booth, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
