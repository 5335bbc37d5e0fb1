/*
 * Binds a layout made of a RelativeLayout root and one plain view, with no variables. Construction
 * maps both, passes them to the superclass, tags the root and marks the binding dirty;
 * executeBindings then just clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public class ShimmerProfileBinding2 extends RelativeViewBinding {
    public static final SparseIntArray sViewsWithIds;

    /**
     * -1 sets all 64 bits. invalidateAll in the constructor replaces it with 0x1, and
     * executeBindings with 0, after which hasPendingBindings returns false.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.shimmerProfileBg, 1);
    }

    public ShimmerProfileBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 slots: slot 0 for the root and slot 1 for the shimmerProfileBg id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ShimmerProfileBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
            , (View) bindings[1]
            );
        // container is the superclass field filled from slot 0, so this clears the root's plain
        // tag.
        this.container.setTag(null);
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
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
