/*
 * Concrete binding for a list row made of a container, an icon and a value text. The public
 * constructor maps a three-slot array: ivSelect and tvValue come from viewIdMap, and slot 0 is the
 * tagged container. It passes these to the base class, clears the container's tag, registers
 * itself on the root view and marks itself dirty. No variables are stored, and executeBindings()
 * only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import com.torritra.amcoe2023.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

import androidx.databinding.DataBindingComponent;

public class SelectItemBinding extends ImageTextItemBinding {
    public static final SparseIntArray viewIdMap;

    /**
     * Holds -1 until the constructor's invalidateAll() writes 0x1, and is reset to 0 by each
     * executeBindings().
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivSelect, 1);
        viewIdMap.put(R.id.tvValue, 2);
    }

    public SelectItemBinding(DataBindingComponent bindingComponent, View root) {
        // The count 3 covers slot 0 for the container plus the two IDs in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private SelectItemBinding(DataBindingComponent bindingComponent, View root, Object[] boundViewIdMap) {
        // initializing the base class
        super(bindingComponent, root, 0, (CustomThemeImageView) boundViewIdMap[1],
                (CustomThemeLinearLayout) boundViewIdMap[0], (CustomThemeTextView) boundViewIdMap[2]);
        // clearing tags of bound views
        this.container.setTag(null);
        // setting root tag
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets a nonzero value under the lock before requestRebind(), so hasPendingBindings() reports true until executeBindings() clears it.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and does not keep the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
