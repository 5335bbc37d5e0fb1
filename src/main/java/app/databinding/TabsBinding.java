/*
 * Abstract binding holding ten references, among them a tab layout, a CustomThemeViewPager and a
 * ViewPager2, as public final fields assigned once by its constructor, which first hands the
 * component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.theme.views.CustomThemeViewPager;

public abstract class TabsBinding extends ViewDataBinding {
  public final HDSCustomThemeButton hdsButtonPrimaryImageText;

  public final HDSCustomThemeButton hdsButtonSecondaryIcon;

  public final LinearLayout tabsHeader;

  /**
   * Declared with a *Binding type rather than a view type, like includeSearchView and
   * includeViewPager; use each by that type.
   */
  public final ScreenTitleBinding includeScreenTitle;

  public final SearchViewBinding includeSearchView;

  public final ViewPagerBinding includeViewPager;

  public final CustomThemeTabLayout tabLayout;

  public final CustomThemeTextView titleText;

  public final CustomThemeViewPager viewPager;

  public final ViewPager2 viewPager2;

  /**
   * Arguments are positional; the two HDSCustomThemeButton parameters sit side by side, so
   * swapping them compiles but exchanges hdsButtonPrimaryImageText and hdsButtonSecondaryIcon.
   */
  public TabsBinding( Object bindingComponent, View root,
    int localFieldCount, AppBarLayout appBarLayout,
     HDSCustomThemeButton hdsButtonPrimaryImageText,
     HDSCustomThemeButton hdsButtonSecondaryIcon,
    LinearLayout tabsHeader,  ScreenTitleBinding includeScreenTitle,
     SearchViewBinding includeSearchView,  ViewPagerBinding includeViewPager,
    CustomThemeTabLayout tabLayout,  CustomThemeTextView titleText,
    CustomThemeViewPager viewPager, ViewPager2 viewPager2) {
    super(bindingComponent, root, localFieldCount);
    this.hdsButtonPrimaryImageText = hdsButtonPrimaryImageText;
    this.hdsButtonSecondaryIcon = hdsButtonSecondaryIcon;
    this.tabsHeader = tabsHeader;
    this.includeScreenTitle = includeScreenTitle;
    this.includeSearchView = includeSearchView;
    this.includeViewPager = includeViewPager;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    // viewPager and viewPager2 are separate fields of different pager classes; pick the one whose
    // type matches the API being called.
    this.viewPager = viewPager;
    this.viewPager2 = viewPager2;
  }

}
