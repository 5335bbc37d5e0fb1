/*
 * Holds the tab strip and view pager of a tabbed screen as final fields set once in the
 * constructor, for subclasses that map their layout's views into it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.theme.views.CustomThemeViewPager;

public abstract class TabPagerBaseBinding extends ViewDataBinding {

    public final CustomThemeTabLayout tabLayout;
    public final CustomThemeViewPager viewPager;

    public TabPagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomThemeTabLayout tabLayout,
            CustomThemeViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);

        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
