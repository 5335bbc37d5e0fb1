/*
 * Binds a layout with a themed linear layout root, an HDSStandardTextInputLayout at
 * editLinearLayout and a text area field, with no included layouts and no variables. The
 * constructor maps three slots and passes them to the superclass. invalidateAll, executeBindings
 * and hasPendingBindings only set, clear and test one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.edittext.standard.HDSStandardTextInputLayout;
import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField;
import com.torritra.theme.views.CustomThemeLinearLayout;

public class TextAreaBinding2 extends TextAreaBinding {

    public static final SparseIntArray textIdMap;

    static {
        // Slot 1 must stay the input layout and slot 2 the text area, since the private
        // constructor casts them to those types.
        textIdMap = new SparseIntArray();
        textIdMap.put(com.torritra.amcoe2023.R.id.editLinearLayout, 1);
        textIdMap.put(com.torritra.amcoe2023.R.id.textArea, 2);
    }

    public long dirtyFlags = -1L;

    public TextAreaBinding2(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, textIdMap));
    }

    private TextAreaBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (HDSStandardTextInputLayout) bindings[1], (HDSTextAreaTextField) bindings[2], (CustomThemeLinearLayout) bindings[0]);
        // Clears the binding tag mapBindings has already read, freeing the view's tag for other
        // use.
        this.themeLayout.setTag(null);
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 alone marks the binding dirty, as there are no local fields.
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
