/*
 * Binds a layout made of a scroll view holding one shimmer recycler list to the field of
 * ListItemBinding4. Nothing is bound to data; dirtyFlags only signals a pending rebind, set by
 * invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;

public class ParticipantsBinding extends ListItemBinding4 {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.rvParticipate, 1);
    }

    public long dirtyFlags = -1L;

    public ParticipantsBinding(DataBindingComponent bindingComponent, View root) {
        // There are two slots: the scroll root at 0 and R.id.rvParticipate at 1. If that id is
        // absent from the layout, slot 1 stays null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewIds));
    }

    private ParticipantsBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0
                , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) views[1]
        );
        ((NestedScrollView) views[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it, as no variable is read anywhere in this
        // class.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
