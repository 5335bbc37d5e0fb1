/*
 * Wraps a layout with two avatar image views. The public constructor has
 * ViewDataBinding.mapBindings fill a three-slot array using idMap, and the private one hands slots
 * 1 and 2 to the parent, clears the tag on slot 0 and registers itself on the root. Its only state
 * is dirtyFlags, guarded by this: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;

public class ActiveUserBinding extends AvatarPairBinding {

    public static final SparseIntArray idMap = new SparseIntArray();
    

    
    /**
     * Starts at -1L (all bits set), but the constructor's invalidateAll replaces it with 1.
     */
    public long dirtyFlags = -1L;

    // View ids keyed to their index in the mapped bindings array
    static {
        idMap.put(com.torritra.amcoe2023.R.id.ivActiveUser, 1);
        idMap.put(com.torritra.amcoe2023.R.id.ivDorteRexActiveUser, 2);
    }

    public ActiveUserBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, idMap));
    }

    private ActiveUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (HDSCustomAvatarCircularImageView) bindings[1],
                (HDSCustomAvatarCircularImageView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Lets code that holds only the root view find this binding under the dataBinding tag key.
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
        // Accepts every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
