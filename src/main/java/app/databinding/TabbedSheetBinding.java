/*
 * Abstract binding for a bottom sheet with a tab bar holding a tab layout, a view pager, a bottom
 * bar with two buttons, and a divider. The constructor passes the root and observer count to
 * ViewDataBinding. It keeps seven of the views in final public fields for callers to use.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.utils.BottomSheetViewPager;

public abstract class TabbedSheetBinding extends ViewDataBinding {

    public final View viewDivider;

    public final LinearLayout linBottom;

    public final BottomSheetViewPager pagerSheet;

    public final RelativeLayout relTabBar;

    public final CustomThemeTabLayout tabLayout;

    public final HDSCustomThemeButton btnFirst;

    public final HDSCustomThemeButton btnSecond;

    /**
     * btnFirst and btnSecond share a type, as do several layouts and dividers. Argument order
     * alone decides which view each field receives.
     */
    public TabbedSheetBinding(Object bindingComponent, View root, int localFieldCount,
                                 final View viewDivider, final LinearLayout linBottom, final BottomSheetViewPager pagerSheet, final CustomThemeRelativeLayout relTopBar, final LinearLayout linTopLeft, final RelativeLayout relTabBar, final CustomThemeDividerLine viewDivider2, final
                                 RelativeLayout relTabBar2, final CustomThemeTabLayout tabLayout, final
                                 HDSCustomThemeButton btnFirst, final HDSCustomThemeButton btnSecond, final HDSHeadingTextView txtTitle) {
        super(bindingComponent, root, localFieldCount);
        this.viewDivider = viewDivider;
        this.linBottom = linBottom;
        this.pagerSheet = pagerSheet;
        this.relTabBar = relTabBar2;
        this.tabLayout = tabLayout;
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
    }
}
