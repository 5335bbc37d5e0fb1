/*
 * Binds a pull-to-refresh list screen that also has a labelled switch. The public constructor runs
 * mapBindings once over the inflated tree, hands the views and a nested binding to the base class,
 * adopts the child binding in toolbarLayout and marks everything dirty. From then on, every
 * invalidate, pending check and execute on this binding is also forwarded to that child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FilesAndDocumentsBinding extends BaseShimmerSwitchBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the view in slot 1 holds the layout_empty_screen include, whose binding goes
        // to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty_screen"},
            new int[] {2},
            new int[] { com.torritra.amcoe2023.R.layout.layout_empty_screen});
        // Id-mapped views: the switch takes slot 3 and the list takes slot 4, matching the casts
        // in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.switchShowHiddenFiles, 3);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.rvFilesAndDocuments, 4);
    }
    public long mDirtyFlags = -1L;

    public FilesAndDocumentsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FilesAndDocumentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1; the switch from slot 3 is passed last, after the root
        // SwipeRefreshLayout from slot 0.
        super(bindingComponent, root, 1
            , (EmptyScreenBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.torritra.hdscomponents.switchs.HDSCustomThemeSwitchWithLabel) bindings[3]
            );
        // mark this binding as the container of the included layout
        ViewDataBinding included = this.toolbarLayout;
        if (included != null) {
            setContainedBinding(included);
        }
        // The tags that mapBindings used to find these views are cleared, so View.getTag() is free
        // again.
        this.contentLayout.setTag(null);
        this.refreshLayout.setTag(null);
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero means pending; executeBindings() resets it to 0.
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
        // A pending child counts as pending for this binding too, even when the local flag is
        // clear.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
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
