/*
 * Binds a schedule list screen that embeds two included layouts, a bottom loader and an empty
 * screen. The constructor maps 8 slots, passes the views and both child bindings to the base
 * class, and registers itself as their container. Its own flag word and the two children are then
 * invalidated, checked and executed together, so the screen has no pending work only when all
 * three are clear.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MyScheduleBinding extends MyScheduleBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: view 1 holds the layout_bottom_loader include, bound into slot 3, and view
        // 2 holds layout_empty_screen, bound into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_bottom_loader"},
            new int[] {3},
            new int[] { com.torritra.amcoe2023.R.layout.layout_bottom_loader});
        sIncludes.setIncludes(2, 
            new String[] {"layout_empty_screen"},
            new int[] {4},
            new int[] { com.torritra.amcoe2023.R.layout.layout_empty_screen});
        // Slots 5 to 7 come from ids: the refresh layout, the scroll view and the session list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.swipeToRefresh, 5);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.nestedScrollView, 6);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.myScheduleSessionRecyclerView, 7);
    }
    public long mDirtyFlags = -1L;

    public MyScheduleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MyScheduleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2; each cast follows the slot numbers set in the static block.
        super(bindingComponent, root, 2
            , (EmptyScreenBinding) bindings[4]
            , (BottomLoaderBinding) bindings[3]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        // mark this binding as the container of the included layouts
        ViewDataBinding emptyScreen = this.emptyScreenLayout;
        if (emptyScreen != null) {
            setContainedBinding(emptyScreen);
        }
        ViewDataBinding bottomLoader = this.bottomLoaderLayout;
        if (bottomLoader != null) {
            setContainedBinding(bottomLoader);
        }
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // The base class never receives the root in slot 0, so the line above clears its tag
        // through the array. Here the two container views get their lookup tags cleared as well,
        // which frees View.getTag().
        this.myScheduleRelLayout.setTag(null);
        this.relTopContainer.setTag(null);
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero marks this binding pending until executeBindings() zeroes it.
                mDirtyFlags = 0x4L;
        }
        // Both includes are invalidated too, in the same order that hasPendingBindings() and executeBindings() visit them.
        bottomLoaderLayout.invalidateAll();
        emptyScreenLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The check stops at the first pending source: the own flag, then the bottom loader, then
        // the empty screen.
        if (bottomLoaderLayout.hasPendingBindings()) {
            return true;
        }
        if (emptyScreenLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
        // Each child runs its own pending bindings, bottom loader first.
        executeBindingsOn(bottomLoaderLayout);
        executeBindingsOn(emptyScreenLayout);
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
