/*
 * Binding for a heading text inside a themed frame layout. It maps two view slots, passes them to
 * ScreenTitleBinding, registers itself on the root and marks itself dirty. Its binding pass only
 * clears that dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeFrameLayout;

public class ScreenTitleBinding2 extends ScreenTitleBinding {
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll() narrows the value to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.screenTitle, 1);
    }

    public ScreenTitleBinding2(DataBindingComponent bindingComponent, View root) {
        // Two slots: the screenTitle id at slot 1 and the frame layout at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ScreenTitleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (HDSHeadingTextView) bindings[1],
                (CustomThemeFrameLayout) bindings[0]);
        this.viewStatusBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields (localFieldCount 0), no change ever requests a rebind.
        return false;
    }
}
