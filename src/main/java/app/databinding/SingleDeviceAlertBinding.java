/*
 * Binds a small alert layout made of a root LinearLayout, a relNotch RelativeLayout, an image and
 * a tvContinue button, with no included layouts and no variables. The constructor fills a
 * four-slot array and passes three of the slots to the superclass. The remaining methods only keep
 * one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.torritra.amcoe2023.R;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;

public class SingleDeviceAlertBinding extends ButtonRowBinding {

    public static final SparseIntArray notchIdMap;

    static {
        notchIdMap = new SparseIntArray();
        // The root at slot 0 plus three id'd views at slots 1 to 3 gives the size 4 passed to
        // mapBindings.
        notchIdMap.put(com.torritra.amcoe2023.R.id.relNotch, 1);


        notchIdMap.put(com.torritra.amcoe2023.R.id.iv_single_device_alert, 2);
        notchIdMap.put(com.torritra.amcoe2023.R.id.tvContinue, 3);
    }

    public long dirtyFlags = -1L;

    public SingleDeviceAlertBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, notchIdMap));
    }

    private SingleDeviceAlertBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (AppCompatImageView) bindings[2], (RelativeLayout) bindings[1], (HDSCustomThemeButton) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 alone marks the binding dirty; the flag stays set, and hasPendingBindings
            // returns true, until executeBindings resets it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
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
        // Accepts every variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
