/*
 * Binds a layout with no IDs in a table, where the root RelativeLayout is the only mapped view,
 * and hands it to RetryRunnable. The dirty-flag methods work as in the other bindings:
 * construction marks it dirty, and a pass clears the flag without updating any view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SingleRootBinding extends RetryRunnable {
    /**
     * Starts with every bit set and is reduced to 0x1 by the constructor's call to invalidateAll.
     */
    public long dirtyFlags = -1L;
    public SingleRootBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // With a null ID table and a size of 1, mapBindings fills only slot 0 with the root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private SingleRootBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is the only view passed to the superclass.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
                );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding tag so it can be looked up from
        // the view.
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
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
            // Resets the flag without any view work.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
