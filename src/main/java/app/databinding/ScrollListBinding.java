/*
 * Holds direct references to a NestedScrollView and a RecyclerView of one layout. The abstract
 * class gets them through its constructor, which calls ViewDataBinding first and then sets both
 * final fields.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollListBinding extends ViewDataBinding {

    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;

    public ScrollListBinding(Object bindingComponent, View root, int localFieldCount, NestedScrollView scrollView, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
    }

}
