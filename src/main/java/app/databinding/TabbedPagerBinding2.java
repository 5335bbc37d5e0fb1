/*
 * Abstract binding holding typed, final references to a coordinator root, a header container, a
 * tab layout with its divider, a view pager, and one object each of the EmptyScreenBinding,
 * ScreenTitleBinding and ViewPagerBinding types. A subclass passes them by position, and the
 * constructor forwards component, root and local field count to ViewDataBinding before copying
 * them into fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeTabLayout;

public abstract class TabbedPagerBinding2 extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout rootLayout;

    
    @NonNull
    public final EmptyScreenBinding includedToolbar;

    @NonNull
    public final RelativeLayout headerContainer;

    
    @NonNull
    public final ScreenTitleBinding includedBanner;

    
    @NonNull
    public final ViewPagerBinding includedProfile;

    @NonNull
    public final CustomThemeDividerLine tabDivider;

    @NonNull
    public final CustomThemeTabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Nothing here connects tabLayout to viewPager; both references are stored exactly as given.
     */
    public TabbedPagerBinding2(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout contentAppBar
        , CoordinatorLayout rootLayout
        , EmptyScreenBinding includedToolbar
        , RelativeLayout headerContainer
        , ScreenTitleBinding includedBanner
        , ViewPagerBinding includedProfile
        , CustomThemeDividerLine tabDivider
        , CustomThemeTabLayout tabLayout
        , CollapsingToolbarLayout contentCollapsing
        , ViewPager viewPager
    ) {
        // localFieldCount passes through untouched to the base class.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.includedToolbar = includedToolbar;
        this.headerContainer = headerContainer;
        this.includedBanner = includedBanner;
        this.includedProfile = includedProfile;
        this.tabDivider = tabDivider;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
