/*
 * Binds a contest list screen: a NestedScrollView root holding two RecyclerViews, one for filters
 * and one for contests, which are passed to ItemRowBinding. Construction maps the views by id,
 * tags the root with this binding and marks it dirty. executeBindings() only clears the flag,
 * since nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.amcoe2023.R;

public class ContestListBinding2 extends ItemRowBinding  {

    public static final SparseIntArray viewIdMap;
    /**
     * Starts at -1, which is nonzero, so hasPendingBindings() is already true before the
     * constructor body runs invalidateAll().
     */
    public long mDirtyFlags = -1L;

    public ContestListBinding2(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIdMap));
    }

    private ContestListBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 0 is the root itself. rvContests sits at 2 and rvFilters at 1, so the casts follow
        // the superclass parameter order, not the slot numbers.
        super(component, view, 0, (NestedScrollView) bindings[0], (RecyclerView) bindings[2], (RecyclerView) bindings[1]);
        ((NestedScrollView) bindings[0]).setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        // Leaves mDirtyFlags at 1, so hasPendingBindings() reports true until executeBindings() clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rvFilters, 1);
        viewIdMap.put(R.id.rvContests, 2);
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
