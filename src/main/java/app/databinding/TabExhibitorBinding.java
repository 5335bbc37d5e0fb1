/*
 * Binds a layout of a LinearLayout root and one text view, with no variables or observed fields.
 * Construction maps both views, passes them to the superclass, tags the root with this binding and
 * calls invalidateAll, whose scheduled rebind only zeroes mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeTextView;

public class TabExhibitorBinding extends ThemeBaseBinding {
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // The single id takes slot 1; mapBindings below is asked for 2 slots so that slot 0 can
        // hold the root.
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvTabWeldeTecTitle, 1);
    }

    public TabExhibitorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private TabExhibitorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // bindings[0] is passed on and then has its plain tag cleared, so the superclass and
            // this step act on the same root view.
            super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
            , (CustomThemeTextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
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
}
