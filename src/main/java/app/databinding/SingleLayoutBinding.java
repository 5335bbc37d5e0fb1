/*
 * Binds a layout made of one tagged LinearLayout. mapBindings fills a single slot with no includes
 * and no id map; that view is passed to the superclass as element, its tag is cleared, and the
 * root is tagged with this binding. The only binding state is a dirty bit that invalidateAll sets
 * and executeBindings clears.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;

public class SingleLayoutBinding extends RetryRunnable  {
    public long dirtyFlags = -1;
    public SingleLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the only slot, and the layout root must be a LinearLayout for this cast to
        // hold.
        super(bindingComponent, root, 0, (LinearLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        ((android.widget.LinearLayout) this.element).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
