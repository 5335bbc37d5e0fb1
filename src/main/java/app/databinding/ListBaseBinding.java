/*
 * Abstract binding holding six references for subclasses: a divider view, a nested
 * SimpleCardBinding, a NestedScrollView, a RelativeLayout, a ShimmerRecyclerView and a
 * RecyclerView. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding before storing them in final fields, so they are fixed once built.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListBaseBinding extends ViewDataBinding {
    public final android.view.View divider;

    /**
     * A nested binding rather than a view, so the views inside it are reached through its own
     * fields.
     */
    public final app.databinding.SimpleCardBinding emptyState;

    public final androidx.core.widget.NestedScrollView scrollView;

    public final android.widget.RelativeLayout container;

    public final com.cooltechworks.views.shimmer.ShimmerRecyclerView shimmerList;

    public final androidx.recyclerview.widget.RecyclerView list;

    public ListBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View divider
        , app.databinding.SimpleCardBinding emptyState
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.RelativeLayout container
        , com.cooltechworks.views.shimmer.ShimmerRecyclerView shimmerList
        , androidx.recyclerview.widget.RecyclerView list
    ) {
        super(bindingComponent, root, localFieldCount);
    this.divider = divider;
    this.emptyState = emptyState;
    this.scrollView = scrollView;
    this.container = container;
    this.shimmerList = shimmerList;
    this.list = list;
    }
}
