/*
 * Binding for a message container layout: it maps a LinearLayout and a FrameLayout into
 * ThemeBaseBinding and keeps only a dirty flag, which invalidateAll sets and executeBindings
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;

public class MessageContainerBinding extends ThemeBaseBinding {
    /**
     * The two ids fill slots 1 and 2; the array size of 3 passed below adds slot 0 for the
     * RelativeLayout root.
     */
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static  {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.linMessageContainer, 1);
        VIEW_IDS.put(R.id.text_container, 2);
    }

    public MessageContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    // Receives the views mapped from the layout root.
    private MessageContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to the parent as the LinearLayout and slot 2 as the FrameLayout; a layout
        // whose views have other types fails the cast here with ClassCastException.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (FrameLayout) bindings[2]);
        // Trace of the flag: -1 here, 1 after invalidateAll, 0 once the scheduled executeBindings
        // runs, after which hasPendingBindings returns false.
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
        // Schedules executeBindings instead of running it, so the flag stays 1 until the next
        // rebind pass.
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
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
