/*
 * Abstract binding base with four constructors that differ only in the type of their last
 * argument: a FrameLayout, a ShimmerRecyclerView, a body text view or a CheckBox. Each one
 * forwards the component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;

public abstract class ListItemBinding4 extends ViewDataBinding {
  /**
   * Passing an untyped null as the last argument does not compile, since it matches all four
   * overloads; cast it to pick one.
   */
  public ListItemBinding4(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout pinface) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public ListItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerRecyclerView rvSessions) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public ListItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
                             HDSBodyTextView tvEmptyMsg) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public ListItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
                             CheckBox pinMyEvent) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
