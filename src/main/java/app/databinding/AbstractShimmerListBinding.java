/*
 * Declares typed view references for a screen that shows a shimmer-loading list inside a
 * swipe-to-refresh layout, with two included layouts and status and message text. A subclass finds
 * the views and passes them to the constructor, which hands the binding component, root and local
 * field count to ViewDataBinding. It then stores the view references as public final fields, set
 * once and never reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.toolbar.HDSToolbar;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class AbstractShimmerListBinding extends ViewDataBinding {

    
    public final CustomThemeLinearLayout mainLayout;
    
    /**
     * Binding of an included layout, typed EmptyScreenBinding; its inner views are reached through
     * this object rather than as fields of this class.
     */
    public final EmptyScreenBinding searchInclude;
    
    public final CustomThemeFrameLayout filterFrame;
    
    public final CustomThemeFrameLayout bottomFrame;
    
    public final LinearLayout leftLinear;
    
    public final LinearLayout rightLinear;
    
    public final HDSBodyTextView statusText;
    
    public final RelativeLayout listLayout;

    /**
     * ShimmerRecyclerView is a RecyclerView from the shimmer library that can show placeholder
     * rows while data loads.
     */
    public final ShimmerRecyclerView shimmerList;

    /**
     * Second included binding, typed SearchBarBinding, whose inner views are reached through it in
     * the same way.
     */
    public final SearchBarBinding emptyInclude;
    
    public final SwipeRefreshLayout swipeRefresh;
    
    public final CustomThemeTextView titleText;
    
    public final TextView messageText;

    public AbstractShimmerListBinding(Object bindingComponent, View root, int localFieldCount
            , CustomThemeAppBarLayout appBar
            , CustomThemeLinearLayout mainLayout
            , androidx.core.widget.NestedScrollView pullList
            , CustomThemeImageView msgAttachment
            , EmptyScreenBinding searchInclude
            , CustomThemeFrameLayout filterFrame
            , CustomThemeFrameLayout bottomFrame
            , CustomThemeImageView attachProgress
            , LinearLayout leftLinear
            , HDSToolbar toolbarLayout
            , LinearLayout rightLinear
            , HDSBodyTextView statusText
            , RelativeLayout listLayout
            , ShimmerRecyclerView shimmerList
            , SearchBarBinding emptyInclude
            , SwipeRefreshLayout swipeRefresh
            , CustomThemeTextView titleText
            , TextView messageText
            , TextView statusInText
    ) {
        // Only these three values go to ViewDataBinding; every view field is assigned below
        // straight from its argument, with no null check.
        super(bindingComponent, root, localFieldCount);
        this.mainLayout = mainLayout;
        this.searchInclude = searchInclude;
        this.filterFrame = filterFrame;
        this.bottomFrame = bottomFrame;
        this.leftLinear = leftLinear;
        this.rightLinear = rightLinear;
        this.statusText = statusText;
        this.listLayout = listLayout;
        this.shimmerList = shimmerList;
        this.emptyInclude = emptyInclude;
        this.swipeRefresh = swipeRefresh;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
