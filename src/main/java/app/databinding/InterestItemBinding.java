/*
 * Binds a three-slot layout with no data variables: slot 0 is a root RelativeLayout, and the id
 * table puts a CustomThemeRelativeLayout in slot 1 and an HDSBodyTextView in slot 2, which are
 * handed to the superclass. One dirty-flag word under this instance's lock tracks pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.torritra.amcoe2023.R;
import android.widget.RelativeLayout;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public class InterestItemBinding extends DividerTextBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.relRounded, 1);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtInterest, 2);
    }

    /**
     * Holds -1 after the superclass constructor returns and becomes 0x1 when the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public InterestItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private InterestItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomThemeRelativeLayout) bindings[1]
            , (HDSBodyTextView) bindings[2]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view under the data binding tag id, so it can be
        // found from the view.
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
    public void executeBindings() {
        synchronized(this) {
            // With no variables, clearing the flag is the whole bind step; hasPendingBindings then
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
