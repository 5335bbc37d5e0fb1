/*
 * Binds a pull-to-refresh list screen: the public constructor walks the inflated tree once with
 * mapBindings, hands the found views and a nested binding to the base class, then marks everything
 * dirty. After that, invalidateAll, hasPendingBindings and executeBindings handle this binding's
 * one flag word and the child binding in toolbarLayout together, so rebinding this binding also
 * runs the child's pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BookmarkBoothTabBinding extends BaseShimmerListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 4 slots that mapBindings fills; the view in slot 1 holds one include,
        // layout_empty_screen, whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty_screen"},
            new int[] {2},
            new int[] { com.torritra.amcoe2023.R.layout.layout_empty_screen});
        sViewsWithIds = new SparseIntArray();
        // Found by id, not by tag: the list goes to slot 3, which the private constructor casts to
        // ShimmerRecyclerView.
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.rvBookmarksBoothTab, 3);
    }
    /**
     * Field initializers run after super() returns, so this all-ones value replaces anything set
     * during super. invalidateAll() then narrows it.
     */
    public long mDirtyFlags = -1L;

    public BookmarkBoothTabBinding(DataBindingComponent bindingComponent, View root) {
        // The private overload lets the slot array be built before super() has to run.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BookmarkBoothTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (EmptyScreenBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // mark this binding as the container of the included layout
        ViewDataBinding included = this.toolbarLayout;
        if (included != null) {
            setContainedBinding(included);
        }
        // mapBindings found these views through their tags; clearing the plain tag frees
        // View.getTag() for other code.
        this.emptyStateLayout.setTag(null);
        this.refreshLayout.setTag(null);
        // This keyed tag lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the child runs, so a change raised in the meantime sets
            // it again instead of being lost.
            mDirtyFlags = 0x0L;
        }
        executeBindingsOn(toolbarLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
