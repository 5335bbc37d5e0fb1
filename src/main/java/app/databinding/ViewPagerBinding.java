/*
 * Holds the single ViewPager2 of its layout in a final field, set once by the constructor that a
 * concrete subclass calls with the inflated view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ViewPagerBinding extends ViewDataBinding {
  public final ViewPager2 viewPager;

  public ViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }
}
