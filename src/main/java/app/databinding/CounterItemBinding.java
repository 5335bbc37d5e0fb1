/*
 * Connects an inflated layout's profile image, counter, name and time views to the view fields
 * declared by CircularAvatarCardBinding. The public constructor walks the view tree once through
 * mapBindings, which uses sViewIds to drop each view into a fixed slot. The private constructor
 * then casts those slots into the parent constructor. No variables or expressions are bound, so
 * dirtyFlags only records whether a rebind is pending: invalidateAll sets it and schedules a pass,
 * and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;

public class CounterItemBinding extends CircularAvatarCardBinding  {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 is kept for the tagged root. For example,
        // R.id.tvName maps to 3, so views[3] becomes the body text view argument to the parent.
        sViewIds.put(R.id.ivProfile, 1);
        sViewIds.put(R.id.tvCounter, 2);
        sViewIds.put(R.id.tvName, 3);
        sViewIds.put(R.id.tvTimeLabel, 4);
        sViewIds.put(R.id.tvTimeValue, 5);
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x1. Only
     * zero versus nonzero is ever tested.
     */
    public long dirtyFlags = -1L;

    public CounterItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewIds));
    }

    private CounterItemBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0
                , (com.torritra.utils.CircularImageView) views[1]
                , (com.torritra.theme.views.CustomThemeLinearLayout) views[0]
                , (com.torritra.theme.views.CustomThemeTextView) views[2]
                , (com.torritra.hdscomponents.textview.HDSBodyTextView) views[3]
                , (com.torritra.theme.views.CustomThemeTextView) views[4]
                , (com.torritra.theme.views.CustomThemeTextView) views[5]
        );
        this.container.setTag(null);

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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
