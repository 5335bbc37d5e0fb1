/*
 * Binds a row layout made of a RelativeLayout root holding a text view and an image view, with no
 * variables to bind. The root and both mapped views go to the superclass constructor. The root is
 * then tagged with this binding and the whole binding is marked dirty, so a rebind is scheduled;
 * that rebind only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public class SelectableItemBinding extends ItemRowBinding {
    /**
     * tvItemName takes slot 1 and ivSelected slot 2; slot 0 is the root, so mapBindings is asked
     * for 3 slots.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvItemName, 1);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.ivSelected, 2);
    }

    public SelectableItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SelectableItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (AppCompatTextView) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Storing the binding under the dataBinding key lets DataBindingUtil.getBinding on this
        // root return this object.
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
