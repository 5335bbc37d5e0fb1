/*
 * Keeps one view of a layout built from three RoundishImageView corners, text labels and nested
 * linear and relative layouts. contentLayout is the only reference exposed to callers.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.torritra.customview.RoundishImageView;

public abstract class RoundishImageBinding extends ViewDataBinding {

  public final LinearLayout contentLayout;

  public RoundishImageBinding(Object bindingComponent, View root, int localFieldCount,
      RoundishImageView bottomRightRounded,
      RoundishImageView topRightRounded,
      RoundishImageView topLeftRounded, LinearLayout rootLayout,
      LinearLayout columnLayout, LinearLayout contentLayout,
      RelativeLayout bottomRightRoundedLayout, RelativeLayout topRightRoundedLayout,
      AppCompatTextView bottomRightText, AppCompatTextView topRightText) {
    // bindingComponent, root and localFieldCount pass through to ViewDataBinding unchanged.
    super(bindingComponent, root, localFieldCount );
    this.contentLayout = contentLayout;
  }

}
