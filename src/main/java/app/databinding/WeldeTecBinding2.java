/*
 * Binds a layout holding a tab bar and a view pager to its views. The public constructor maps 3
 * slots, passes the tab layout and pager to the base class and schedules a first rebind. With no
 * variables or observed fields, rebinding only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeLinearLayout;

public class WeldeTecBinding2 extends BaseTabPagerBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Id-mapped: the tabs go to slot 1 and the pager to slot 2, matching the casts in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tabWeldeTec, 1);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.viewPagerWeldeTec, 2);
    }
    public long mDirtyFlags = -1L;

    public WeldeTecBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private WeldeTecBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torritra.theme.views.CustomThemeTabLayout) bindings[1]
            , (com.torritra.utils.BottomSheetViewPager) bindings[2]
            );
        ((CustomThemeLinearLayout) bindings[0]).setTag(null);
        // The root in slot 0 is not passed to the base class, so the line above clears its lookup
        // tag directly through the array. This keyed tag then lets
        // DataBindingUtil.getBinding(root) find the binding.
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero means pending until executeBindings() zeroes it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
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
