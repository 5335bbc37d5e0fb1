/*
 * Binds a four-slot layout whose root is a CustomThemeLinearLayout, with three id-tagged views,
 * for the ButtonInputBinding base. Construction clears one tag, registers the binding on the root
 * and marks it dirty. There are no variables or observed fields, so executeBindings only clears
 * the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.theme.views.CustomThemeLinearLayout;

public class DateSelectBinding extends ButtonInputBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 3 and the root takes slot 0, matching the count 4 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.dateLayout, 1);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.selectedDate, 2);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.ivDate, 3);
    }
    public long mDirtyFlags = -1L;

    public DateSelectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // The views are looked up once and then passed on to the base binding.
    private DateSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 is passed last, after the views from slots 1, 3 and 2.
        super(bindingComponent, root, 0
                , (CustomThemeLinearLayout) bindings[1], (HDSCustomThemeButton) bindings[3]
                , (HDSSuffixTextField) bindings[2], (CustomThemeLinearLayout) bindings[0]
                );
        // Clears the plain tag of rightLayout; the keyed tag set on root next is stored
        // separately.
        this.rightLayout.setTag(null);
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

    /**
     * Clears the flag without touching any view.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
