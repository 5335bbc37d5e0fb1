/*
 * Binds a three-view slot layout. The ids map to slots 1 to 3, mapBindings fills a four-slot
 * array, and the constructor passes those views to the superclass. It then clears the root's tag,
 * stores the binding on the root and marks it dirty. No variables or fields are bound, so a rebind
 * only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;

public class MeetSlotBinding2 extends ItemRowBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.relMeetSlot, 1);
        viewIdMap.put(R.id.txtDate, 2);
        viewIdMap.put(R.id.txtTime, 3);
    }

    public long dirtyFlags = -1L;

    public MeetSlotBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }
    private MeetSlotBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The txtDate slot is passed as a plain View, so its cast cannot fail. The relMeetSlot
        // slot must hold a RelativeLayout and txtTime a TextView.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (View) bindings[2]
            , (TextView) bindings[3]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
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
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is accepted and none is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
