/*
 * Abstract base for a list screen. A subclass passes ten views and one included binding, and six
 * of these are kept in final fields for direct access.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;

public abstract class ShimmerListBinding5 extends ViewDataBinding {

    public final LinearLayout container;
    public final ShimmerRecyclerView recyclerList;
    /**
     * This is an included layout's binding, not a view, so its own views are reached through it.
     */
    public final EmptyScreenBinding searchBar;
    public final View divider;
    public final RelativeLayout headerLayout;
    public final HDSHeadingTextView headingText;


    public ShimmerListBinding5(Object bindingComponent, View root,
                              int localFieldCount,
                              LinearLayout container,
                              NestedScrollView nestedScrollView,
                              ShimmerRecyclerView recyclerList,
                              EmptyScreenBinding searchBar,
                              View divider,
                              LinearLayout layoutError,
                              RelativeLayout lavFollowing,
                              RelativeLayout headerLayout,
                              RelativeLayout userHdsContainer,
                              TextView textHeading,
                              HDSHeadingTextView headingText) {
        // The superclass is built first with the given component, root and local field count.
        // nestedScrollView, layoutError, lavFollowing, userHdsContainer and textHeading are then
        // dropped, while searchBar is kept as an EmptyScreenBinding rather than a view.
        super(bindingComponent, root, localFieldCount);

        this.container = container;
        this.recyclerList = recyclerList;
        this.searchBar = searchBar;
        this.divider = divider;
        this.headerLayout = headerLayout;
        this.headingText = headingText;

    }



}
