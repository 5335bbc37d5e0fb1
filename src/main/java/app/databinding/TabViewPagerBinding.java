/*
 * Holds a tab layout and a view pager as public final fields of a data binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.theme.views.CustomThemeViewPager;

public abstract class TabViewPagerBinding extends ViewDataBinding {

    public final CustomThemeTabLayout tabLayout;

    public final CustomThemeViewPager viewPager;

    /**
     * The tab layout argument comes before the view pager.
     */
    public TabViewPagerBinding(Object object, View view, int i, CustomThemeTabLayout customThemeTabLayout, CustomThemeViewPager customThemeViewPager) {
        super(object, view, i);
        this.tabLayout = customThemeTabLayout;
        this.viewPager = customThemeViewPager;
    }

}
