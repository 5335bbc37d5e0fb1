/*
 * Abstract binding for a card with a button, a shaped avatar image, a ConstraintLayout and three
 * text labels, plus an inflate helper for one fixed layout. Subclasses hand the views to the
 * constructor, which forwards the binding arguments to ViewDataBinding and stores each view in a
 * public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;
import android.view.ViewGroup;

public abstract class ProfileCardBinding2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final MaterialButton actionButton;

  public final ShapeableImageView avatarImage;

  public final ConstraintLayout cardLayout;

  public final TextView nameLabel;

  public final TextView roleLabel;

  public final TextView statusLabel;

  static {
    DEFAULT_VALUE = 0;
  }

  public ProfileCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, ShapeableImageView avatarImage, ConstraintLayout cardLayout,
      TextView nameLabel, TextView roleLabel, TextView statusLabel) {
    // Every argument is stored as given, in this order: action button, avatar, card layout, then
    // the name, role and status labels.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.avatarImage = avatarImage;
    this.cardLayout = cardLayout;
    this.nameLabel = nameLabel;
    this.roleLabel = roleLabel;
    this.statusLabel = statusLabel;
  }

  public static ProfileCardBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates into parent and attaches only when attachToParent is true, using the default
    // binding component. The result must be a ProfileCardBinding2, or the assignment fails at run
    // time.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_ongoing_event, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
