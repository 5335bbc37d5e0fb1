/*
 * Binds a card layout's eight id-tagged views and its root. The public constructor has
 * ViewDataBinding.mapBindings fill a nine-slot array through idMap. The private one casts slots 1
 * to 8 to the parent's view types, clears the tag on slot 0 and stores itself on the root under
 * the dataBinding key. dirtyFlags, guarded by this, is the only state: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RoomCardBinding extends CardItemBinding {

    public static final SparseIntArray idMap = new SparseIntArray();
    

    
    public long dirtyFlags = -1L;

    // View ids keyed to their index in the mapped bindings array
    static {
        idMap.put(com.torritra.amcoe2023.R.id.cardRoomMain, 1);
        idMap.put(com.torritra.amcoe2023.R.id.relMainBorder, 2);
        idMap.put(com.torritra.amcoe2023.R.id.ivRoomBanner, 3);
        idMap.put(com.torritra.amcoe2023.R.id.relCircle, 4);
        idMap.put(com.torritra.amcoe2023.R.id.ivRoomLogo, 5);
        idMap.put(com.torritra.amcoe2023.R.id.frLock, 6);
        idMap.put(com.torritra.amcoe2023.R.id.roomName, 7);
        idMap.put(com.torritra.amcoe2023.R.id.roomTime, 8);
    }

    public RoomCardBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: index 0 for the root plus the eight ids numbered 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, idMap));
    }

    private RoomCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order. cardRoomMain (slot 1) comes first as a
        // CardView, frLock (slot 6) second as a FrameLayout, and the two ImageView slots, 3 and 5,
        // come next; a mismatched view class throws ClassCastException.
        super(bindingComponent, root, 0, (CardView) bindings[1], (FrameLayout) bindings[6], (ImageView) bindings[3],
                (ImageView) bindings[5], (LinearLayout) bindings[4], (LinearLayout) bindings[2],
                (TextView) bindings[7], (TextView) bindings[8]);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    
            @Override
            public void executeBindings() {
                synchronized (this) {
                        dirtyFlags = 0;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
