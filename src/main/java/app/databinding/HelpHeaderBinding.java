/*
 * Concrete binding for a layout with no data variables. The public constructor finds the views
 * once through mapBindings and hands them to RelativeBaseBinding, then tags the root with this
 * binding and marks it dirty. invalidateAll, executeBindings and hasPendingBindings share
 * dirtyFlags under the object's lock, and executing only clears the flag because no view values
 * are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;
import com.torritra.theme.views.CustomThemeImageView;

public class HelpHeaderBinding extends RelativeBaseBinding {

    /**
     * Maps view ids to slots in the bindings array; slot 0, which is not listed, holds the root
     * LinearLayout.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public long dirtyFlags = -1L;

    public HelpHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 5 is the root slot plus the four ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIndexes));
    }

    // Receives the views found once by mapBindings, indexed as in viewIndexes.
    private HelpHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CustomThemeImageView) bindings[4], (LinearLayout) bindings[3], (RelativeLayout) bindings[1], (AppCompatTextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this object later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks a pending bind; requestRebind then schedules
            // executeBindings, which clears it back to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    static {
        viewIndexes.put(R.id.relNotch, 1);
        viewIndexes.put(R.id.tvHeader, 2);
        viewIndexes.put(R.id.llHelpContainer, 3);
        viewIndexes.put(R.id.ivZigZag, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and reports it as set, without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
