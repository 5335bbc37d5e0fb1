/*
 * Holds the three views of a list screen, each stored as passed to the constructor. They are a
 * root RelativeLayout, a ShimmerRecyclerView that can show placeholder shimmer rows while data
 * loads, and a themed action button.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;

public abstract class ShimmerListBinding10 extends ViewDataBinding {
  public final RelativeLayout rootLayout;
  public final ShimmerRecyclerView shimmerList;
  public final HDSCustomThemeButton actionButton;

  public ShimmerListBinding10(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ShimmerRecyclerView shimmerList, HDSCustomThemeButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.shimmerList = shimmerList;
    this.actionButton = actionButton;
  }
}
