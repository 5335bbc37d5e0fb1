/*
 * Connects a consent row's checkbox and text to CheckableItemBinding. The two view ids map to
 * slots 1 and 2, and the root LinearLayout takes slot 0. The constructor marks the binding dirty
 * and requests a rebind. executeBindings only clears that mark, because the layout has no
 * variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**ConsentBindingImpl 是 CheckableItemBinding 的實作類別。

作用：綁定同意項目的 CheckBox 與說明文字。*/
public class ConsentBindingImpl extends CheckableItemBinding  {

    /**
     * Only two ids are mapped: cbChecked goes to slot 1 and tvConsentText to slot 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.cbChecked, 1);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvConsentText, 2);
    }

    public long dirtyFlags = -1L;
    public ConsentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots are two ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ConsentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The checkbox at slot 1 and the text at slot 2 are passed in the same order as their
        // slots.
        super(bindingComponent, root, 0
            , (com.torritra.hdscomponents.checkbox.HDSCustomCheckBox) bindings[1]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[2]
            );
        android.widget.LinearLayout _boundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root LinearLayout read from slot 0.
        _boundView0.setTag(null);
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, replacing the all-bits -1 start value.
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
        // Reached only when dirtyFlags is 0, which happens after executeBindings has run.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so there is no observed field to react to, and false is returned.
        return false;
    }
}
