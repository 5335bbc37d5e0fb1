/*
 * Declares the binding for a list screen, exposing its container, empty view and recycler view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListLayoutBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final RelativeLayout emptyView;

  public final RecyclerView recyclerView;

  /**
   * Of the seven views received, the four mboundView parameters are dropped. Only container,
   * emptyView and recyclerView become fields.
   */
  public ListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, NestedScrollView mboundView0, LinearLayout mboundView1,
      LinearLayout mboundView11, RelativeLayout emptyView, RelativeLayout mboundView2,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }
}
