/*
 * Binds a comments loading layout whose LinearLayout root holds a relNotch RelativeLayout and a
 * rvComments ShimmerRecyclerView. The public constructor maps the inflated tree into three slots,
 * and the private one casts those slots for the superclass. No expressions are bound, so the
 * rebinding methods just set, clear or test dirtyFlags, and invalidateAll also requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.amcoe2023.R;

public class CommentsShimmerBinding extends ShimmerListBinding2 {

    public long dirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds= new SparseIntArray();
    public CommentsShimmerBinding(DataBindingComponent component, View views) {
        // mapBindings fills slots 1 and 2 from the ids registered in sViewsWithIds, and slot 0 is
        // the root. The count of 3 must stay one above the highest slot.
        this(component, views, mapBindings(component, views, 3, null, sViewsWithIds));
    }

    private CommentsShimmerBinding(DataBindingComponent component, View views, Object[] bindings) {
        super(component, views, 0, (RelativeLayout) bindings[1], (ShimmerRecyclerView) bindings[2]);

        ((LinearLayout) bindings[0]).setTag(null);

        // Storing this binding under R.id.dataBinding on the root view lets later lookups from
        // that view return this instance.
        views.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() report pending changes until executeBindings() clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    static {

        sViewsWithIds.put(R.id.relNotch, 1);
        sViewsWithIds.put(R.id.rvComments, 2);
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
