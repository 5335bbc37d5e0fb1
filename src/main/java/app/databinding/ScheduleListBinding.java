/*
 * Binds a list screen layout: a swipe refresh layout, a nested scroll view, a horizontal scroll
 * view with a radio group, a shimmer recycler view, and two relative containers that each hold an
 * included layout, one a bottom loader and one an empty screen. The two included bindings become
 * children, and invalidate, pending checks and executes reach loadingState before emptyState. The
 * constructor maps ten slots, links the children, clears lookup tags, registers itself and
 * schedules the first bind; no variable is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import com.torritra.amcoe2023.R;

public class ScheduleListBinding extends ShimmerListBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots: root 0, the two containers 1 and 2, the included bindings 3 and 4, and
        // id-mapped views 5 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The loader include lives in container slot 1 and is stored at slot 3; the empty-screen
        // include on the next line lives in slot 2 and is stored at slot 4.
        sIncludes.setIncludes(1, new String[]{"layout_bottom_loader"}, new int[]{3}, new int[]{R.layout.layout_bottom_loader});
        sIncludes.setIncludes(2, new String[]{"layout_empty_screen"}, new int[]{4}, new int[]{R.layout.layout_empty_screen});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeToRefresh, 5);
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.radioScrollView, 7);
        sViewsWithIds.put(R.id.radioGrpSelection, 8);
        sViewsWithIds.put(R.id.myScheduleMeetingsRecyclerView, 9);
    }

    public ScheduleListBinding(DataBindingComponent bindingComponent, View root) {
        // Each slot's view type must match the cast in the private constructor, or construction
        // throws ClassCastException.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ScheduleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 for the two included bindings. Slot 4 is cast to EmptyScreenBinding
        // and slot 3 to BottomLoaderBinding, matching the layouts in the static block.
        super(bindingComponent, root, 2
                , (EmptyScreenBinding) bindings[4]
                , (BottomLoaderBinding) bindings[3]
                , (ShimmerRecyclerView) bindings[9]
                , (NestedScrollView) bindings[6]
                , (RadioGroup) bindings[8]
                , (HorizontalScrollView) bindings[7]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[2]
                , (SwipeRefreshLayout) bindings[5]
        );
        // link the included bindings to this one
        if (this.emptyState != null) {
            setContainedBinding(this.emptyState);
        }
        if (this.loadingState != null) {
            setContainedBinding(this.loadingState);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        // Clears the layout lookup tags on both overlay containers once mapping is done.
        this.leftOverlay.setTag(null);
        this.rightOverlay.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this object later.
        root.setTag(R.id.dataBinding, this);
        // Runs after the field initializer, so 0x4 replaces the all-ones default before the first
        // bind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is 1 << 2, one bit above the two local fields passed to super.
            mDirtyFlags = 0x4L;
        }
        // loadingState comes first, then emptyState, the same order used in hasPendingBindings() and executeBindings().
        loadingState.invalidateAll();
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child makes this binding report pending even when its own flags
        // are zero.
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Children bind only after the parent's flags are cleared, so a new invalidateAll during
        // their bind leaves the parent dirty again.
        executeBindingsOn(loadingState);
        executeBindingsOn(emptyState);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing, so no variable reaches the views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
