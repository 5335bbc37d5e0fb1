/*
 * Connects a date header's day and date texts and their inner layout to ContentBinding. Three ids
 * fill slots 1 to 3, and the root CustomThemeRelativeLayout fills slot 0. The constructor
 * registers the binding on root and calls invalidateAll. executeBindings only resets dirtyFlags,
 * since no variables or observed fields exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**DateHeaderBindingImpl 是 ContentBinding 的實作類別。

作用：綁定日期標頭的星期與日期文字。*/
public class DateHeaderBindingImpl extends ContentBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // linDate is slot 1, txtDay is slot 2 and txtDate is slot 3, matching the casts below.
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linDate, 1);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtDay, 2);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtDate, 3);
    }

    public long dirtyFlags = -1L;
    public DateHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots are three ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DateHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (txtDate, a body text) is passed before slot 2 (txtDay, a caption text). If the
        // two were swapped, the casts would throw ClassCastException, because the view types
        // differ.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[3]
            , (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[2]
            );
        com.torritra.theme.views.CustomThemeRelativeLayout _boundView0 = (com.torritra.theme.views.CustomThemeRelativeLayout) bindings[0];
        // Clears the tag on the root layout from slot 0.
        _boundView0.setTag(null);
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        // Placed after the tag registration, so the rebind it requests runs on a binding already
        // linked to root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because
            // invalidateAll leaves 0x1.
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
        // Every id is accepted with true, and the value is discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
