/*
 * Binds an update dialog layout to the view fields of ActionButtonsBaseBinding. The public
 * constructor has mapBindings collect nine views, and the private one casts each slot to its type
 * and hands it to the base class. The layout has no variables and no observed fields, so one dirty
 * flag, guarded by synchronized(this), is the whole binding state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;

public class AppUpdateDialogBinding2 extends ActionButtonsBaseBinding {

    /**
     * Gives each id's view its slot in the array mapBindings returns. Slot 0 is absent here, and
     * the size 9 passed to mapBindings covers slots 0 to 8.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.relNotch, 1);
        VIEW_IDS.put(R.id.tvAppUpdateTitle, 2);
        VIEW_IDS.put(R.id.tvAppUpdateDescription, 3);
        VIEW_IDS.put(R.id.linButtonsCompulsory, 4);
        VIEW_IDS.put(R.id.tvUpdateCompulsory, 5);
        VIEW_IDS.put(R.id.linButtons, 6);
        VIEW_IDS.put(R.id.tvNoThanks, 7);
        VIEW_IDS.put(R.id.tvUpdate, 8);
    }

    /**
     * -1 has every bit set. The constructor's invalidateAll() replaces it with 1 before the
     * binding reaches a caller.
     */
    public long dirtyFlags = -1;
    public AppUpdateDialogBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private AppUpdateDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go in the base class's parameter order, not slot order: slot 6 is second and
        // slot 1 is fourth, so an id added to VIEW_IDS needs its cast placed here too.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (LinearLayout) bindings[6], (LinearLayout) bindings[4], (RelativeLayout) bindings[1],
                (HDSBodyTextView) bindings[3], (HDSHeadingTextView) bindings[2], (HDSCustomThemeButton) bindings[7],
                (HDSCustomThemeButton) bindings[8], (HDSCustomThemeButton) bindings[5]);
        this.firstRow.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 is nonzero, so hasPendingBindings() reports true until executeBindings() clears
            // it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written; clearing the flag is the whole bind step.
            dirtyFlags = 0;
        }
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
    public boolean setVariable(int variableId, Object variable) {
        // No variable is stored, and any id is reported as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
