/*
 * Data-binding class for a layout with no variables. The constructor maps the root and three
 * id-tagged views into an array, hands views 1 to 3 to EmptyStateBinding3, tags the root with this
 * binding and marks everything dirty. mDirtyFlags is the only state and is guarded by the instance
 * lock. invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;

/**
 * Binds multi_select_item: an option row with a check image and a label. No variables.
 */
public class MultiSelectItemBinding extends EmptyStateBinding3 {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is left for the
     * root, so the three ids take slots 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.contentLayout, 2);
        sViewsWithIds.put(R.id.labelText, 3);
    }

    /**
     * Starts at -1, which is nonzero, so a pending state is reported until the constructor's
     * invalidateAll replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;

    public MultiSelectItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three mapped views. The null means there are no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MultiSelectItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.torritra.theme.views.CustomThemeImageView) bindings[1]
                , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[2]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[3]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
    public void executeBindings() {
        synchronized(this) {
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

    public static MultiSelectItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.multi_select_item, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
