/*
 * Binds a setup form inside a ScrollView: two text fields, two spinners, a proceed button and a
 * toolbar with a close control. The constructor maps the view tree into a ten-slot array, hands
 * the typed views to FormBinding3, registers itself on the root and marks itself dirty.
 * executeBindings then only clears that dirty state, since no variables or observed fields feed
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public class EventSetupBinding extends FormBinding3 {

    // Maps view ids to their index in the bindings array
    public static final SparseIntArray viewIndices;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1 before the
     * binding is used.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.relMain, 1);
        viewIndices.put(R.id.relToolbar, 2);
        viewIndices.put(R.id.frmCancel, 3);
        viewIndices.put(R.id.imgClose, 4);
        viewIndices.put(R.id.edtEventId, 5);
        viewIndices.put(R.id.edtOrganizerId, 6);
        viewIndices.put(R.id.spinnerAppType, 7);
        viewIndices.put(R.id.spinnerEnv, 8);
        viewIndices.put(R.id.btnProceed, 9);
    }

    public EventSetupBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 10 slots, one more than the highest index in viewIndices.
        // Index 0 is in no entry and ends up holding the ScrollView whose tag the private
        // constructor clears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIndices));
    }

    private EventSetupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[9]
                , (EditText) bindings[5]
                , (EditText) bindings[6]
                , (CustomThemeFrameLayout) bindings[3]
                , (CustomThemeImageView) bindings[4]
                , (CustomThemeRelativeLayout) bindings[1]
                , (RelativeLayout) bindings[2]
                , (AppCompatSpinner) bindings[7]
                , (AppCompatSpinner) bindings[8]
        );
        ((ScrollView) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) return
        // this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized so a concurrent hasPendingBindings or executeBindings sees either the old
        // or the new flag value, never a torn long.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
    public boolean setVariable(int variableId, Object variable) {
        // Ignores the value and reports true for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells ViewDataBinding that a field change needs no rebind.
        return false;
    }
}
