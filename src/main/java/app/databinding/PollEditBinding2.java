/*
 * Binds a layout with an etPollTitle suffix field in suffixTextInputLayoutSmall and an
 * rlActionContainer holding ivRemove and ivAdd, with no included layouts and no variables. The
 * constructor maps the root and five id'd views into a six-slot array and hands them to the
 * superclass. The remaining methods only set, clear and test one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextInputLayout;

public class PollEditBinding2 extends SearchSuffixBinding {

    public static final SparseIntArray suffixIdMap;

    static {
        // Slot numbers must match the casts in the private constructor: slot 1 is read as the
        // input layout, 2 as the suffix text field, 3 as the RelativeLayout, and 4 and 5 as
        // buttons.
        suffixIdMap = new SparseIntArray();
        suffixIdMap.put(com.torritra.amcoe2023.R.id.suffixTextInputLayoutSmall, 1);

        suffixIdMap.put(com.torritra.amcoe2023.R.id.etPollTitle, 2);

        suffixIdMap.put(com.torritra.amcoe2023.R.id.rlActionContainer, 3);
        suffixIdMap.put(com.torritra.amcoe2023.R.id.ivRemove, 4);
        suffixIdMap.put(com.torritra.amcoe2023.R.id.ivAdd, 5);
    }

    public long dirtyFlags = -1L;

    public PollEditBinding2(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, suffixIdMap));
    }

    private PollEditBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (HDSSuffixTextField) bindings[2], (HDSCustomThemeButton) bindings[5], (HDSCustomThemeButton) bindings[4], (RelativeLayout) bindings[3], (HDSSuffixTextInputLayout) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets
        // DataBindingUtil.getBinding(root) return it; the root's own binding tag was cleared just
        // before.
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 alone marks the binding dirty, since no local fields take lower bits.
            // hasPendingBindings stays true until executeBindings resets the flag to zero.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
