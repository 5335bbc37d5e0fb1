/*
 * Binding for a layout that holds one radio button inside a LinearLayout root. The public
 * constructor maps the button by id into a two-slot array and hands it to the superclass. It then
 * clears the root's binding tag, registers itself on the root and requests a first pass. With no
 * expressions to evaluate, the dirty flag only marks a pending pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.radiobutton.HDSCustomRadioButton;

public class RadioOptionBinding extends RadioButtonBinding {

    /**
     * Only the radio button is mapped by id, to slot 1.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.rBtnOption, 1);
    }

    /**
     * Starts with all bits set, so a pass is pending until the first executeBindings.
     */
    public long dirtyFlags = -1;

    public RadioOptionBinding(@Nullable DataBindingComponent bindingComponent,
                              @NonNull View root) {
        // Two slots: the tagged LinearLayout root at 0 and the button at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewIds));
    }

    private RadioOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (HDSCustomRadioButton) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root after its binding tag is cleared.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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

    /**
     * Returns true for any id and keeps nothing.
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
