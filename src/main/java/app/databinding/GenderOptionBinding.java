/*
 * Binding for a gender option row that maps three views, passes them to ImageTextBinding2 and
 * keeps one dirty flag as its only state. With no variables or observed fields, a scheduled rebind
 * simply clears that flag, after which hasPendingBindings returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public class GenderOptionBinding extends ImageTextBinding2 {
    /**
     * The ids fill slots 1 to 3; slot 0 is the LinearLayout root, cast in the constructor to clear
     * its tag.
     */
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static  {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.llGenderContainer, 1);
        VIEW_IDS.put(R.id.ivSelect, 2);
        VIEW_IDS.put(R.id.tvValue, 3);
    }

    public GenderOptionBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus three ids, with no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    // Receives the views mapped from the layout root.
    private GenderOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the parent's parameter order: slot 2 as the image, slot 1 as the container and
        // slot 3 as the text.
        super(bindingComponent, root, 0, (CustomThemeImageView) bindings[2], (CustomThemeLinearLayout) bindings[1], (HDSBodyTextView) bindings[3]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by the binding's own monitor, because invalidateAll can be called from any
        // thread while the scheduled executeBindings runs on the UI thread.
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0x0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so every change report is
        // declined.
        return false;
    }
}
