/*
 * Keeps a CustomThemeTabLayout and a BottomSheetViewPager as final fields, set once by the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.utils.BottomSheetViewPager;

public abstract class BaseTabPagerBinding extends ViewDataBinding {
    public final CustomThemeTabLayout tabLayout;
    public final BottomSheetViewPager viewPager;

    /**
     * Both references are stored exactly as given, with no null check.
     */
    public BaseTabPagerBinding(Object bindingComponent, View root, int localFieldCount, CustomThemeTabLayout tabLayout2, BottomSheetViewPager viewPager2) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout2;
        this.viewPager = viewPager2;
    }
}
