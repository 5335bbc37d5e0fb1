/*
 * Binds an edit-link bottom sheet. The constructor maps seven slots of the inflated tree and
 * passes the scroll container, the title, description, button label and button URL fields, and the
 * save-changes bar to FormFieldsBinding2, then registers itself on the root view. mDirtyFlags
 * holds one bit that invalidateAll() sets before scheduling a rebind and executeBindings() clears,
 * and hasPendingBindings() reads it under the same lock. Nothing is bound to variables, so the
 * rebind pass does no view work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField;
import com.torritra.theme.views.CustomThemeFrameLayout;

public class EditLinkSheetBinding extends FormFieldsBinding2 {

    /**
     * Slot numbers index the array from mapBindings(). The six ids take slots 1 to 6 and slot 0 is
     * the root, which gives the size of 7 used in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomSheetNestedScroll, 1);
        sViewsWithIds.put(R.id.edtTitle, 2);
        sViewsWithIds.put(R.id.edtDescription, 3);
        sViewsWithIds.put(R.id.edtButtonLabel, 4);
        sViewsWithIds.put(R.id.edtButtonUrl, 5);
        sViewsWithIds.put(R.id.llSaveChangesBottomView, 6);
    }

    public long mDirtyFlags = -1L;

    public EditLinkSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private EditLinkSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass signature, not slot order. Slot 4 (edtButtonLabel) comes
        // before slot 5 (edtButtonUrl), then 3 (edtDescription) and 2 (edtTitle), so a reordered
        // signature must be matched here.
        super(bindingComponent, root, 0, (NestedScrollView) bindings[1], (HDSSuffixTextField) bindings[4],
                (HDSSuffixTextField) bindings[5], (HDSTextAreaTextField) bindings[3],
                (HDSSuffixTextField) bindings[2], (CustomThemeFrameLayout) bindings[6]);
        final RelativeLayout parent0 = (RelativeLayout) bindings[0];
        parent0.setTag(null);
        View v = root;
        v.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Invalidates all binding expressions.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Executes pending expressions.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the lock shared with invalidateAll() and hasPendingBindings(), so the reset is seen by other
            // threads.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
