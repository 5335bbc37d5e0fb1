/*
 * Concrete binding for a row with a name text and a selected-state image. The public constructor
 * maps the views by id into a three-slot array and passes them to the superclass. It then
 * registers itself on the root and schedules a first pass. With no binding expressions, the dirty
 * flag only records whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeImageView;

public class ItemSelectableBinding extends ImageBodyTextBinding {

    /**
     * A value of -1 sets every bit, so a pass counts as pending even before invalidateAll runs.
     */
    public long dirtyFlags = -1;
    public static final SparseIntArray sViewIds;

    static {
        // Slots 1 and 2 are mapped by id; slot 0 is taken by the tagged root view.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.tvItemName, 1);
        sViewIds.put(R.id.ivSelected, 2);
    }

    public ItemSelectableBinding(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewIds));
    }

    private ItemSelectableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the order image (slot 2), root layout (slot 0), text (slot 1), which
        // differs from slot order.
        super(bindingComponent, root, 0
                , (CustomThemeImageView) bindings[2]
                , (RelativeLayout) bindings[0]
                , (HDSBodyTextView) bindings[1]);
        // Clears the binding tag on this view now that mapping has found it.
        this.iconContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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

    /**
     * Accepts every variable id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
