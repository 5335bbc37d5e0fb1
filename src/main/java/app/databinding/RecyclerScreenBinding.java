/*
 * Abstract binding that exposes a nested empty-screen binding, a scroll view, an empty-state
 * layout and a recycler view, all fixed at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerScreenBinding extends ViewDataBinding {

    /**
     * A binding object for the embedded content, not a view.
     */
    public final EmptyScreenBinding contentLayout;
    public final NestedScrollView scrollView;
    public final RelativeLayout emptyStateLayout;
    public final RecyclerView recyclerView;
    /**
     * Stores each argument in the order given without checking for null.
     */
    public RecyclerScreenBinding(Object bindingComponent, View root, int localFieldCount, EmptyScreenBinding contentLayout, NestedScrollView scrollView, RelativeLayout emptyStateLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.emptyStateLayout = emptyStateLayout;
        this.recyclerView = recyclerView;
    }
}
