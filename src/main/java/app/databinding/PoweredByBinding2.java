/*
 * Binds a layout with an image and a text view. The public constructor has
 * ViewDataBinding.mapBindings fill three slots through idMap, and the private one passes slots 1,
 * 0 and 2 to the parent, clears rowLayout's tag and registers itself on the root. dirtyFlags,
 * locked on this, is set to 1 by invalidateAll, which then requests a rebind; executeBindings
 * clears it and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class PoweredByBinding2 extends TextRowBinding {

    public static final SparseIntArray idMap = new SparseIntArray();
    

    
    public long dirtyFlags = -1L;

    // View ids keyed to their index in the mapped bindings array
    static {
        idMap.put(com.torritra.amcoe2023.R.id.imgTorritraLogo, 1);
        idMap.put(com.torritra.amcoe2023.R.id.txtPoweredByTorritra, 2);
    }

    public PoweredByBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, imgTorritraLogo at 1 and txtPoweredByTorritra at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, idMap));
    }

    private PoweredByBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is handed to the parent as a CustomThemeLinearLayout, so the root view must be of
        // that class or the cast throws ClassCastException.
        super(bindingComponent, root, 0, (CustomThemeImageView) bindings[1], (CustomThemeLinearLayout) bindings[0],
                (CustomThemeTextView) bindings[2]);
        // rowLayout is an inherited field, readable only once super has returned.
        this.rowLayout.setTag(null);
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
