/*
 * Concrete binding for a chat screen frame. The public constructor maps the root's views into a
 * two-slot array and passes the frame found by ID to the base class. It then clears the binding
 * tag on the root-level layout and registers itself on the root view so the binding can be found
 * from it. executeBindings() writes nothing to the views, so the dirty flags only track whether a
 * rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import com.torritra.amcoe2023.R;

import androidx.databinding.DataBindingComponent;

public class ChatFrameBinding extends ListItemBinding4 {
    public static final SparseIntArray viewIdMap;

    /**
     * Starts with every bit set; the constructor's invalidateAll() call replaces it with 0x1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        // chat_activity_frame goes to slot 1. Slot 0 is not in this map, and mapBindings() fills
        // it from the tagged root layout.
        viewIdMap.put(R.id.chat_activity_frame, 1);
    }

    public ChatFrameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private ChatFrameBinding(DataBindingComponent bindingComponent, View root, Object[] boundViewIdMap) {
        // initializing the base class
        super(bindingComponent, root, 0, (FrameLayout) boundViewIdMap[1]);
        // clearing tags of bound views
        ((RelativeLayout) boundViewIdMap[0]).setTag(null);
        // setting root tag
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
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
