/*
 * Binds the bookmarks tab layout by mapping the inflated view tree into a four-slot array and
 * handing the views to ShimmerListBinding7. It also drives rebinds of the child binding
 * toolbarLayout. With no variables of its own, invalidateAll() only marks this binding dirty and
 * forwards the invalidation, and executeBindings() only clears the flags and runs the child.
 * hasPendingBindings() reports work while either this binding or toolbarLayout is dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;

public class BookmarksTabBinding extends ShimmerListBinding7 {
    
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(
            4);
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        // Slot 1, the RelativeLayout passed to the superclass, contains one include,
        // layout_empty_screen, whose binding mapBindings places in slot 2. Slot 0 is the root
        // SwipeRefreshLayout and slot 3 comes from VIEW_ID_MAP.
        INCLUDES.setIncludes(1, new String[]{"layout_empty_screen"}, new int[]{2}, new int[]{com.torritra.amcoe2023.R.layout.layout_empty_screen});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.rvBookmarksTab, 3);
    }
    
    /**
     * Starts with every bit set; the constructor's invalidateAll() replaces it with 0x2, and
     * executeBindings() clears it to 0.
     */
    public long mDirtyFlags = -1L;

    public BookmarksTabBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_ID_MAP));
    }

    private BookmarksTabBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // With one local field, invalidateAll() marks bit 0x2 (1 << 1).
        super(bindingComponent, root, 1
                , (app.databinding.EmptyScreenBinding) bindings[2]
                , (android.widget.RelativeLayout) bindings[1]
                , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[3]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        );
        if (this.toolbarLayout != null) {
            setContainedBinding(this.toolbarLayout);
        }
        // Clears the tags mapBindings used to locate these views, now that the superclass has
        // stored them.
        this.emptyLayout.setTag(null);
        this.refreshLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this object later.
        root.setTag(R.id.dataBinding, this);
        // This is called after mContainingBinding is set and tags are cleared, because invalidateAll() calls into
        // toolbarLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs toolbarLayout's pending bindings in the same pass, right after this binding's flags
        // are cleared.
        executeBindingsOn(toolbarLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observable is watched, so a change callback never requests a rebind.
        return false;
    }
}
