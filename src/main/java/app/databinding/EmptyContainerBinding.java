/*
 * Binds a layout whose root is a LinearLayout and which has no variables or expressions, so each
 * rebind only clears its dirty flag. Construction maps the root, tags it with this binding and
 * marks everything dirty; requestRebind then schedules executeBindings, which resets the flag so
 * hasPendingBindings reports false.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class EmptyContainerBinding extends PlainBinding {
    /**
     * Starts at -1, with all 64 bits set, until invalidateAll in the constructor narrows it to
     * 0x1.
     */
    public long mDirtyFlags = -1;

    public EmptyContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // With a count of 1 and no id map, the array holds only slot 0, the root layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private EmptyContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                    );
        ((LinearLayout) bindings[0]).setTag(null);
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
