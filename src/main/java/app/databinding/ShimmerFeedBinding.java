/*
 * Holds five parts of a feed layout with a shimmer list as public final fields: three view
 * containers and two nested bindings. The constructor receives every part of the layout in
 * parameter order and stores those named below, so the order of the arguments decides which view
 * lands in which field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ShimmerFeedBinding extends ViewDataBinding {

    public final CustomThemeLinearLayout themeContainer;
    /**
     * Nested binding for an included layout; its views are reached through its own fields, not
     * from this class.
     */
    public final EmptyScreenBinding includedLayout;
    public final LinearLayout linearContent;
    public final RelativeLayout relativeHeader;
    /**
     * A second nested binding, taken from the searchBarBinding argument.
     */
    public final SearchBarBinding footerBinding;

    /**
     * Mapping by position: themeContainer is the only CustomThemeLinearLayout; linearContent is
     * the third LinearLayout; relativeHeader is the single RelativeLayout.
     */
    public ShimmerFeedBinding(Object object, View view, int i, CustomThemeAppBarLayout customThemeAppBarLayout, CustomThemeLinearLayout customThemeLinearLayout, NestedScrollView nestedScrollView, CustomThemeImageView customThemeImageView, EmptyScreenBinding emptyScreenBinding, CustomThemeFrameLayout customThemeFrameLayout, CustomThemeFrameLayout customThemeFrameLayout2, CustomThemeImageView customThemeImageView2, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, CustomThemeTextView customThemeTextView, RelativeLayout relativeLayout, ShimmerRecyclerView shimmerRecyclerView, SearchBarBinding searchBarBinding, CustomThemeTextView customThemeTextView2, TextView textView, TextView textView2) {
        super(object, view, i);
        this.themeContainer = customThemeLinearLayout;
        this.includedLayout = emptyScreenBinding;
        this.linearContent = linearLayout3;
        this.relativeHeader = relativeLayout;
        this.footerBinding = searchBarBinding;
    }

}
