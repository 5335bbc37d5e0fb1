/*
 * Locates six views and passes five of them to ShimmerListBinding. Apart from a LinearLayout root,
 * they are views found by id: a RelativeLayout, a ShimmerRecyclerView, a text input layout with
 * its suffix text field, and a button. No data is bound, so the lifecycle overrides only set, test
 * and clear a dirty bit under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ReportOptionsBinding2 extends ShimmerListBinding {

    /**
     * Slots 1 to 5 follow the listed order; with slot 0 for the root, mapBindings is asked for 6.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(com.torritra.amcoe2023.R.id.relNotch, 1);
        VIEW_IDS.put(com.torritra.amcoe2023.R.id.rvReportOptions, 2);
        VIEW_IDS.put(com.torritra.amcoe2023.R.id.textInputLayoutEdtOther, 3);
        VIEW_IDS.put(com.torritra.amcoe2023.R.id.edtOther, 4);
        VIEW_IDS.put(com.torritra.amcoe2023.R.id.tvPost, 5);
    }
    public long mDirtyFlags = -1L;

    public ReportOptionsBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }
    private ReportOptionsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own order: the text field from slot 4 comes first
        // and the button from slot 5 comes last.
        super(bindingComponent, root, 0
            , (com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[2]
            , (com.torritra.hdscomponents.edittext.standard.HDSStandardTextInputLayout) bindings[3]
            , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        invalidateAll();
        }

        @Override
    public void invalidateAll() {
        synchronized(this) {
        mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change notification never triggers a rebind here.
        return false;
        }

        @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
        }

        @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        }
}
