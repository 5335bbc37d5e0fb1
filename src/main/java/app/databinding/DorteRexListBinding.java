/*
 * Binds a refreshable list layout. The constructor maps the inflated view tree into a five-slot
 * array and hands the swipe-refresh layout, shimmer list, empty-state container and image to
 * RefreshListBinding2. It then tags the root so the binding can be found from it. A single dirty
 * flag tracks pending work: invalidateAll() sets it and schedules a rebind, executeBindings()
 * clears it, and hasPendingBindings() reports it. No variables or observable fields are bound, so
 * a pass changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.amcoe2023.R;

public class DorteRexListBinding extends RefreshListBinding2  {

    /**
     * Maps view ids to slots in the array from mapBindings(). Slot 0 is the root, so the ids take
     * 1 to 4 and the constructor passes an array size of 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeToRefresh, 1);
        sViewsWithIds.put(R.id.dorteRexRecyclerView, 2);
        sViewsWithIds.put(R.id.lnEmptyImage, 3);
        sViewsWithIds.put(R.id.ivEmptyImage, 4);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll() narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public DorteRexListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DorteRexListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[4], (LinearLayout) bindings[3],
                (SwipeRefreshLayout) bindings[1], (ShimmerRecyclerView) bindings[2]);
        final RelativeLayout parent0 = (RelativeLayout) bindings[0];
        parent0.setTag(null);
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Executes pending expressions.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the lock shared with invalidateAll() and hasPendingBindings(), so the reset is visible across
            // threads.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
