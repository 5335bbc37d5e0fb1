/*
 * Concrete binding for a contest post layout. It finds three views by id plus the root
 * LinearLayout and passes them to ButtonTextBinding. With no variables, observable fields or
 * includes, refresh handling reduces to a dirty flag: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeImageView;

public class ContestPostBinding extends ButtonTextBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAchivement, 1);
        sViewsWithIds.put(R.id.txtContestMsg, 2);
        sViewsWithIds.put(R.id.tvPostSomething, 3);
    }

    public ContestPostBinding(DataBindingComponent bindings, View root) {
        // Four slots: the root at 0 and the three id-mapped views at 1 to 3. Null means there are
        // no included layouts.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 4, null, sViewsWithIds));
    }

    // Views are mapped before the superclass receives them
    private ContestPostBinding(DataBindingComponent bindings, View root, Object[] bindings2) {
        // Slot 3 (tvPostSomething) is passed as a button and slot 2 as a body text view, so the
        // order follows ButtonTextBinding's parameters, not slot numbers.
        super(bindings, root, 0, (CustomThemeImageView) bindings2[1], (HDSCustomThemeButton) bindings2[3], (HDSBodyTextView) bindings2[2]);
        ((LinearLayout) bindings2[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is a nonzero marker that keeps the binding dirty until executeBindings clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
