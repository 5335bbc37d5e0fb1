/*
 * Holds direct references to a themed tab layout and view pager of one layout. The abstract class
 * receives both through its constructor, which calls ViewDataBinding first and then sets the two
 * final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.theme.views.CustomThemeViewPager;

public abstract class TabPagerBinding extends ViewDataBinding {

    public final CustomThemeTabLayout tabLayout;
    public final CustomThemeViewPager viewPager;

    public TabPagerBinding(Object bindingComponent, View root, int localFieldCount, CustomThemeTabLayout tabLayout, CustomThemeViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
