/*
 * Holds seven parts of an inflated card layout as final public fields, one of them a
 * BaseImageCaptionBinding rather than a view. They are assigned once after ViewDataBinding is
 * constructed, and a concrete subclass supplies the binding methods.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StatusCardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final BaseImageCaptionBinding includedView;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView tertiaryText;

  /**
   * Arguments are positional, so the three TextView and three RelativeLayout parameters are
   * matched to fields only by their order.
   */
  public StatusCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView icon, RelativeLayout spacerLayout,
      RelativeLayout rootLayout, BaseImageCaptionBinding includedView, RelativeLayout footerLayout,
      TextView primaryText, TextView secondaryText, TextView tertiaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.rootLayout = rootLayout;
    this.includedView = includedView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
  }
}
