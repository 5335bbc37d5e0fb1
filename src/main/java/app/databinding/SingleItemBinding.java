/*
 * Binds a layout that has only a root linear layout, with no ids, includes or variables. The
 * constructor maps that single view, clears its tag, registers the binding on the root and marks
 * one pass pending. executeBindings then just clears the flag.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleItemBinding extends BaseBinding2 {

    public long mDirtyFlags = -1L;

    public SingleItemBinding(DataBindingComponent bindingComponent, View root) {
        // One slot is enough: with no id or include tables, mapBindings only records the root at
        // index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    // Receives the views mapped once by the public constructor.
    private SingleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves zero observed fields, and no views are passed to the base.
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
