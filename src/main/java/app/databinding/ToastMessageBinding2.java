/*
 * Binding for a toast message layout that passes the root RelativeLayout, an inner RelativeLayout
 * and a text view to ItemRowBinding and keeps only a dirty flag. The flag is set on construction,
 * which schedules a rebind, and cleared when that rebind runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;

public class ToastMessageBinding2 extends ItemRowBinding {
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static  {
        // The ids fill slots 1 and 2; slot 0 is the root.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.relToast, 1);
        VIEW_IDS.put(R.id.txtMessage, 2);
    }

    public ToastMessageBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    // Receives the views mapped from the layout root.
    private ToastMessageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root RelativeLayout, goes to the parent as its first view and also has its
        // tag cleared just below.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (RelativeLayout) bindings[1], (TextView) bindings[2]);
        // Replaced by 1 in invalidateAll, then by 0 once executeBindings runs.
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
        }
        // Schedules the rebind rather than running it now.
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0x0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist here, so every change report is declined.
        return false;
    }
}
