/*
 * Concrete binding for a layout whose only mapped view is its RelativeLayout root. It binds
 * nothing and tracks just a dirty flag, which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;

public class RelativeRootBinding extends BaseBinding {

    public long mDirtyFlags = -1L;

    public RelativeRootBinding(DataBindingComponent bindings, View root) {
        super(bindings, root, 0);
        // Views are mapped after the super call here because no mapped view is passed to
        // BaseBinding. The single slot holds the root.
        final Object[] bindings2 = ViewDataBinding.mapBindings(bindings, root, 1, null, null);
        ((RelativeLayout) bindings2[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last so the first rebind follows the root tagging.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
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
