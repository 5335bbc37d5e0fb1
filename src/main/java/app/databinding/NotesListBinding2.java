/*
 * Binds a notes list screen that includes an empty-screen layout. mapBindings() fills five slots,
 * one of them an EmptyScreenBinding for the include, and the constructor links that include as a
 * child before marking everything dirty. invalidateAll(), executeBindings() and
 * hasPendingBindings() each act on this binding's flags and then on the include, so work pending
 * in either one counts. The superclass exposes the include as toolbarBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.amcoe2023.R;

public class NotesListBinding2 extends ShimmerListBinding9  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // setIncludes(1, ...) places the include inside the view in slot 1 and puts its binding in
        // slot 2. With the radio group at 3 and the list at 4, the array needs 5 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
            1,
            new String[] {"layout_empty_screen"},
            new int[] {2},
            new int[] {R.layout.layout_empty_screen});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radioGrpSelection, 3);
        sViewsWithIds.put(R.id.rvNotes, 4);
    }

    public long mDirtyFlags = -1L;

    public NotesListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NotesListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 1, so bit 0 is reserved and invalidateAll() uses the next bit. Slot 2 holds the
        // include binding.
        super(bindingComponent, root, 1, (EmptyScreenBinding) bindings[2], (RadioGroup) bindings[3],
                (RelativeLayout) bindings[1], (ShimmerRecyclerView) bindings[4], (SwipeRefreshLayout) bindings[0]);
        // The include stores this binding in mContainingBinding before invalidateAll() below calls into it.
        ViewDataBinding containedBinding = toolbarBinding;
        if(containedBinding != null) setContainedBinding(containedBinding);
        this.emptyContainer.setTag(null);
        this.refreshLayout.setTag(null);
        View v = root;
        v.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Invalidates all binding expressions.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 is bit 1, computed as 1 << 1, the first bit above the single local field.
            mDirtyFlags = 2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Executes pending expressions.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
        // Runs after the flags are cleared, so an invalidateAll() arriving meanwhile sets them again and is
        // not lost.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, so a clean parent still reports true while the
        // include has work.
        if(toolbarBinding.hasPendingBindings()) return true;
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
