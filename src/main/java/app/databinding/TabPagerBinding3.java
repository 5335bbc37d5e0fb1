/*
 * Abstract binding keeping typed references to a tab layout and a view pager, both supplied by a
 * subclass and passed in that order after the binding component, root and local field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TabPagerBinding3 extends ViewDataBinding {
  public final com.torritra.theme.views.CustomThemeTabLayout tabLayout;
  public final androidx.viewpager.widget.ViewPager viewPager;
  public TabPagerBinding3(Object _bindingComponent, View _root, int _localFieldCount
      , com.torritra.theme.views.CustomThemeTabLayout tabLayout
      , androidx.viewpager.widget.ViewPager viewPager
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
