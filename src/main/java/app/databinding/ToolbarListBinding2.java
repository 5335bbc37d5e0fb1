/*
 * Abstract data-binding base for a list screen with an app bar, a refreshable shimmer list and two
 * included child bindings. Its constructor keeps eight of the mapped views as public final fields
 * for subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ToolbarListBinding2 extends ViewDataBinding {

    public final FrameLayout frame;
    public final RelativeLayout container;
    public final ShimmerRecyclerView shimmerList;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Both of these are bindings of included layouts rather than plain views.
     */
    public final EmptyScreenBinding toolbarLayout;
    public final SearchBarBinding noDataLayout;
    public final CustomThemeAppBarLayout appBar;
    public final CustomThemeTextView textView;

    /**
     * ViewDataBinding is set up first, then each kept argument is assigned once to its field;
     * since the fields are independent, the order of the assignments does not affect the result.
     */
    public ToolbarListBinding2(Object _bindingComponent, View _root, int _localFieldCount, CustomThemeAppBarLayout appBar, CustomThemeImageView toolbarImage, EmptyScreenBinding toolbarLayout, FrameLayout frame, ImageView iconImage, HDSBodyTextView titleText, RelativeLayout container, ShimmerRecyclerView shimmerList, SearchBarBinding noDataLayout, SwipeRefreshLayout refreshLayout, CustomThemeTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.toolbarLayout = toolbarLayout;
        this.frame = frame;
        this.container = container;
        this.shimmerList = shimmerList;
        this.noDataLayout = noDataLayout;
        this.refreshLayout = refreshLayout;
        this.textView = textView;
    }
}
