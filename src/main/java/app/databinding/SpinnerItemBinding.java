/*
 * Binding for a relative layout holding a text view, a selection image and a divider. The public
 * constructor maps four view slots, and the private one casts them for PhoneCodeItemBinding. It
 * then stores itself on the root and marks itself dirty. No variables or observed fields are
 * bound, so the binding pass only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeImageView;

public class SpinnerItemBinding extends PhoneCodeItemBinding {
    /**
     * spinnerText, imgSelected and divider take slots 1 to 3; slot 0, which is not listed, is cast
     * as the RelativeLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Begins at -1, with all bits set, so the binding already counts as pending before
     * invalidateAll() sets it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinnerText, 1);
        sViewsWithIds.put(R.id.imgSelected, 2);
        sViewsWithIds.put(R.id.divider, 3);
    }

    public SpinnerItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SpinnerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CustomThemeDividerLine) bindings[3],
                (CustomThemeImageView) bindings[2], (RelativeLayout) bindings[0],
                (HDSBodyTextView) bindings[1]);
        this.txtContent.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone marks the binding dirty; hasPendingBindings() reports it until executeBindings() clears it.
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
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
