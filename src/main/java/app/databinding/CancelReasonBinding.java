/*
 * Binds the cancel-reason screen's views. Each layout id is resolved to a slot in an array, and
 * the cast views are handed to the TextAreaFormBinding constructor. No variables or observed
 * fields exist here, so a binding pass only clears dirtyFlags. The constructor ends with
 * invalidateAll, so one pass is scheduled after creation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.standard.HDSStandardTextInputLayout;
import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public class CancelReasonBinding extends TextAreaFormBinding {

    /**
     * Maps each view id to its slot in the array built by mapBindings. For example,
     * R.id.edtCancelReason maps to 10, so objects[10] becomes the text-area field; slot 0 is not
     * listed here.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.relNotch, 1);
        VIEW_IDS.put(R.id.linTop, 2);
        VIEW_IDS.put(R.id.linMain, 3);
        VIEW_IDS.put(R.id.appBarLayout, 4);
        VIEW_IDS.put(R.id.profileLayout, 5);
        VIEW_IDS.put(R.id.cancelBtn, 6);
        VIEW_IDS.put(R.id.txtTitle, 7);
        VIEW_IDS.put(R.id.bottomSheetNestedScroll, 8);
        VIEW_IDS.put(R.id.StandardTextInputLayoutSmall, 9);
        VIEW_IDS.put(R.id.edtCancelReason, 10);
        VIEW_IDS.put(R.id.txtSubmit, 11);
    }

    public long dirtyFlags;

    public CancelReasonBinding(DataBindingComponent bindingComponent, View view) {
        // 12 is the slot count, one more than the highest index 11 in VIEW_IDS; null means there
        // are no included layouts.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, null, VIEW_IDS));
    }

    private CancelReasonBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0, (HDSStandardTextInputLayout) objects[9],
                (RelativeLayout) objects[4], (LinearLayout) objects[0], (NestedScrollView) objects[8],
                (ImageButton) objects[6], (HDSTextAreaTextField) objects[10], (RelativeLayout) objects[3],
                (CustomThemeLinearLayout) objects[2], (LinearLayout) objects[5], (RelativeLayout) objects[1],
                (HDSCustomThemeButton) objects[11], (HDSHeadingTextView) objects[7]);
        this.dirtyFlags = -1L;
        this.contentLinear.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so lookups from that view
        // return this object.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and value without storing them and always reports true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
