/*
 * Binds the contest list screen: a scroll view holds a container with the filter and contest
 * lists, a bottom spacer and an included empty-screen card. mapBindings locates the views once and
 * they are handed to ListBaseBinding. The include is linked so that invalidating, checking or
 * executing this binding also reaches the include's binding. No variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.amcoe2023.R;

public class ContestListBindingImpl extends ListBaseBinding {

    public static final IncludedLayouts includes = new IncludedLayouts(6);
    public static final SparseIntArray viewIndexes =  new SparseIntArray();

    static {
        // The include sits inside view slot 1 (the container) and its binding fills slot 2; the
        // three plain views take slots 3 to 5, which gives the array size 6.
        includes.setIncludes(1, new String[]{"layout_contest_empty_screen"}, new int[]{2}, new int[]{R.layout.layout_contest_empty_screen});
        viewIndexes.put(R.id.rvFilters, 3);
        viewIndexes.put(R.id.rvContests, 4);
        viewIndexes.put(R.id.bottomViewSpace, 5);
    }

    public long dirtyFlags = -1L;

    public ContestListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIndexes));
    }

    // Receives the views and included bindings found once by mapBindings, indexed as in viewIndexes.
    private ContestListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (View) bindings[5], (SimpleCardBinding) bindings[2], (NestedScrollView) bindings[0], (RelativeLayout) bindings[1], (ShimmerRecyclerView) bindings[4], (RecyclerView) bindings[3]);

        if (this.emptyState != null) {
            // Registers this binding as the include's container, so a rebind the include requests
            // is routed through this binding.
            setContainedBinding(this.emptyState);
        }
        this.scrollView.setTag(null);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One local field is declared to the base, so bit 0 belongs to it and 0x2 (bit 1) is
            // the invalidate-all flag.
            dirtyFlags = 0x2L;
        }
        emptyState.invalidateAll();
        requestRebind();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the empty-screen include's pending bindings, which this binding's own flag does not
        // cover.
        executeBindingsOn(emptyState);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        // Reports pending work when either this binding's flag is set or the include still has
        // bindings to run.
        if (emptyState.hasPendingBindings()) return true;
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
