package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class DividerPairBinding extends ViewDataBinding {

  public final View firstView;

  public final View secondView;

  // Both layout variants bind the same views, so the variant is not used.
  public DividerPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout, LinearLayout llDivider, View firstView, View secondView, int layoutVariant) {
    // Both fields are final and set only here. Any View fits them, so a swapped argument compiles
    // unnoticed.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstView = firstView;
    this.secondView = secondView;
  }
}
