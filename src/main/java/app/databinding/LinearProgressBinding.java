/*
 * Concrete binding for a loader layout, built on BottomLoaderBinding, made of a themed container,
 * a LinearLayout and a ProgressBar. Views are found by id into a three-slot array, cast and passed
 * to the superclass in order, and the binding is then attached to the root. With nothing to bind,
 * invalidation only schedules a rebind that resets the dirty flag.
 */
package app.databinding;

import android.view.View;

import com.torritra.amcoe2023.R;

public class LinearProgressBinding extends BottomLoaderBinding {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    /**
     * Starts at -1L, with every bit set, so hasPendingBindings reports true even before
     * invalidateAll narrows the value to 1. Every read and write of this flag holds the instance
     * lock, because a rebind can be requested from a thread other than the one that runs
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    static{
        sViewsWithIds.put(R.id.linearProgressBar, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
    }

    public LinearProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private LinearProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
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
            dirtyFlags = 0x0L;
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
