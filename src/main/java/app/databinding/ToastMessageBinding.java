/*
 * Binds a five-slot layout with a root RelativeLayout and four id-tagged views for
 * ItemLayoutBinding. Construction clears the tag of the base's firstView, registers the binding on
 * the root and marks it dirty. With no variables or observed fields, executeBindings only clears
 * the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ToastMessageBinding extends ItemLayoutBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 1 to 4, leaving slot 0 for the root, so there are 5 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.relToast, 1);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtMessage, 2);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.llSeeError, 3);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvSeeError, 4);
    }
    public long mDirtyFlags = -1L;

    public ToastMessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // The views are looked up once and then passed on to the base binding.
    private ToastMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 is the second argument, between the LinearLayout of slot 3 and the
        // RelativeLayout of slot 1.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3], (RelativeLayout) bindings[0], (RelativeLayout) bindings[1]
                , (TextView) bindings[4], (TextView) bindings[2]
                );
        ((RelativeLayout) this.firstView).setTag(null);
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind() runs once the flag write is done and the lock has been released.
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

    /**
     * Clears the flag under the lock; no text or view is set.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Any id is accepted with true, and the value is dropped.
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
