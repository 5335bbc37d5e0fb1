/*
 * Concrete binding for a pull-to-refresh list screen that holds one included empty-screen layout.
 * Static tables map the include and two ids into a 5-slot array filled by mapBindings. The
 * constructor passes the casts to RefreshListBinding, then links the included binding to this one.
 * invalidateAll, executeBindings and hasPendingBindings all forward to that included binding as
 * well as acting on this binding's own flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SessionListFragmentBinding extends app.databinding.RefreshListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set, so hasPendingBindings() reports pending changes until executeBindings() runs.
     */
    public long mDirtyFlags = -1L;
    static {
        // Worked layout: the root SwipeRefreshLayout is slot 0. The container at slot 1 holds the
        // empty-screen include, stored at slot 2, and the ids take slots 3 and 4, which gives the
        // size of 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
            1
            , new String[] {"layout_empty_screen"}
            , new int[] {2}
            , new int[] {com.torritra.amcoe2023.R.layout.layout_empty_screen});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.nestedScrollView, 3);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.sessionFragmentRecyclerView, 4);
    }

    public SessionListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 must equal the IncludedLayouts size and cover slot 4, the highest one used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SessionListFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is a binding object created for the include, not a view, hence the cast to
        // EmptyScreenBinding.
        super(bindingComponent, root, 1
            , (app.databinding.EmptyScreenBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        ViewDataBinding includedLayout = this.includedLayout;
        // Null-checked before its mContainingBinding is set to this.
        if (includedLayout != null) {
            setContainedBinding(includedLayout);
        }
        // The tags were read by mapBindings to find these views; clearing them leaves getTag()
        // null afterwards.
        this.container.setTag(null);
        this.swipeRefresh.setTag(null);
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        // Runs only after includedLayout is linked, since invalidateAll() calls it directly.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before requestRebind(), so the scheduled pass finds it dirty
        // too.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
        // Flags are cleared before the child pass, so an invalidate during that pass keeps its
        // flag for another round.
        executeBindingsOn(includedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or its included layout still has work.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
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
