/*
 * Binds an empty-state layout: a linear container that holds an image and a text line. mapBindings
 * places the root in slot 0 and the two IDs from the static table in slots 1 and 2. The private
 * constructor passes them to SimpleCardBinding. The dirty flag is set by invalidateAll and cleared
 * by executeBindings under the instance lock, and no view values are changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class EmptyStateBinding extends SimpleCardBinding {
    /**
     * Only two IDs are listed, so the array needs just three slots.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();


        sViewsWithIds.put(com.torritra.amcoe2023.R.id.imgEmpty, 1);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtEmpty, 2);
    }
    public EmptyStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 covers slot 0 for the root plus imgEmpty at 1 and txtEmpty at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private EmptyStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is passed as the second view argument, between the image (slot 1) and
        // the text (slot 2).
        super(bindingComponent, root, 0
                , (com.torritra.theme.views.CustomThemeImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[2]
                );
        // Clears the tag on the inherited container field after the views have been located.
        this.container.setTag(null);
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        // Schedules the first pass once every field is set.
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag only; neither the image nor the text is changed here.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable ID by returning true and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
