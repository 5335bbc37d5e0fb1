/*
 * Binding for a layout whose only bound view is its RelativeLayout root. mapBindings runs with a
 * one-slot array and no id map, so only the tagged root is found. The constructor clears that tag,
 * registers the binding on the root and schedules a pass that only clears the dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;

public class SingleLayoutBinding2 extends BaseSectionBinding {

    /**
     * Starts with all bits set, so a pass counts as pending from construction.
     */
    public long dirtyFlags = -1;

    public SingleLayoutBinding2(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root) {
        // With a null id map, only tagged views are collected, here the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private SingleLayoutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes no views, only the component, root and field count of 0.
        super(bindingComponent, root, 0
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
