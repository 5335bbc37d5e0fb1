/*
 * Binds a small survey prompt in a LinearLayout, a message text and a start button, and hands both
 * to ButtonTextBinding2. After mapping a three-slot array, the binding registers on its root and
 * marks itself dirty once. Later passes only clear that flag, because no variables or observed
 * fields update the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSCustomThemeTextView;

public class SurveyBinding2 extends ButtonTextBinding2 {

    // Maps view ids to their index in the bindings array
    public static final SparseIntArray viewIndices;
    public long mDirtyFlags = -1L;

    static {
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.tvMessage, 1);
        viewIndices.put(R.id.startSurvey, 2);
    }

    public SurveyBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots: index 0 for the LinearLayout untagged below, 1 for tvMessage and 2 for
        // startSurvey.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIndices));
    }

    private SurveyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button (slot 2) comes before the message text (slot 1) in the superclass argument
        // order.
        super(bindingComponent, root, 0
                , (HDSCustomThemeButton) bindings[2]
                , (HDSCustomThemeTextView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        return false;
    }
}
