/*
 * Binds a filter tag row by mapping its check icon, row container and tag name into the
 * ImageCaptionBinding3 fields; with no includes, variables or observed fields, its rebind cycle
 * only sets and clears the dirtyFlags word.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FilterTagBinding extends ImageCaptionBinding3 {

    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.torritra.amcoe2023.R.id.llFilterRowContainer, 1);
        viewsWithIds.put(com.torritra.amcoe2023.R.id.tvTagName, 2);
        viewsWithIds.put(com.torritra.amcoe2023.R.id.ivCheck, 3);
    }

    public long dirtyFlags = -1L;

    public FilterTagBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots and no includes: slot 0 is the tagged root LinearLayout and slots 1 to 3 come
        // from the ids above, so ivCheck at 3 makes bindings[3] the first view argument.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private FilterTagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.torritra.theme.views.CustomThemeImageView) bindings[3],
                (com.torritra.theme.views.CustomThemeLinearLayout) bindings[1],
                (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With zero local fields passed to super, bit 0 is free to act as the invalidate-all
            // flag.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // No view is written here, so a rebind only clears the pending state.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
