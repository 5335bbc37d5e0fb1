/*
 * Binds a fixed layout of image views, text views, linear layouts and relative layouts to
 * ActionGridBaseBinding fields. The constructor maps fourteen slots once, hands them to the base
 * class, registers itself on the root and schedules one bind. With no variables, includes or
 * observed fields, the dirty flag only records that a bind is due, and executing it just clears
 * the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;

public class ChatOptionsBinding2 extends ActionGridBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its slot in the array mapBindings returns; slot 0 is left for the root,
        // which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relNotch, 1);
        sViewsWithIds.put(R.id.linMain, 2);
        sViewsWithIds.put(R.id.linCamera, 3);
        sViewsWithIds.put(R.id.imgViewProfile, 4);
        sViewsWithIds.put(R.id.txtViewProfile, 5);
        sViewsWithIds.put(R.id.linGallery, 6);
        sViewsWithIds.put(R.id.imgMarkAsUnread, 7);
        sViewsWithIds.put(R.id.txtMarkAsUnread, 8);
        sViewsWithIds.put(R.id.linDocument, 9);
        sViewsWithIds.put(R.id.imgMute, 10);
        sViewsWithIds.put(R.id.txtMute, 11);
        sViewsWithIds.put(R.id.linCancel, 12);
        sViewsWithIds.put(R.id.imgDelete, 13);
    }

    public ChatOptionsBinding2(DataBindingComponent bindingComponent, View root) {
        // No includes, so null is passed; 14 slots cover the root at 0 and the thirteen id-mapped
        // views at 1 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ChatOptionsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 leaves one flag bit, 1 << 0 = 0x1, the value invalidateAll writes.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[13]
                , (ImageView) bindings[7]
                , (ImageView) bindings[10]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[6]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[11]
                , (TextView) bindings[5]
        );
        this.rootRow.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this object later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
            // There is no expression to evaluate, so clearing the flag is the whole bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change marks this binding dirty.
        return false;
    }
}
