/*
 * Binds an invoice list item with a file image, invoice number, purchase date and amount, a more
 * button, and an included empty-screen layout. Construction maps eight slots, hands them to
 * ImageCardBinding2, adopts toolbarLayout as a child binding, clears lookup tags and invalidates.
 * Each rebind resets this binding's flags and runs toolbarLayout. The item counts as pending while
 * either of them is dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;

public class InvoiceItemBinding extends ImageCardBinding2 {
    
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(
            8);
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        // The RelativeLayout in slot 1 holds layout_empty_screen, bound into slot 2 and passed to
        // the superclass as an EmptyScreenBinding. Slot 0 is the root and VIEW_ID_MAP fills slots
        // 3 to 7.
        INCLUDES.setIncludes(1, new String[]{"layout_empty_screen"}, new int[]{2}, new int[]{R.layout.layout_empty_screen});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.relMain, 3);
        VIEW_ID_MAP.put(R.id.imgFile, 4);
        VIEW_ID_MAP.put(R.id.tvInvoiceNumber, 5);
        VIEW_ID_MAP.put(R.id.tvPurchaseDateAmount, 6);
        VIEW_ID_MAP.put(R.id.imgMore, 7);
    }
    
    public long mDirtyFlags = -1L;

    public InvoiceItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_ID_MAP));
    }

    private InvoiceItemBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // localFieldCount 1 takes dirty bit 0, leaving bit 1 (0x2) for invalidateAll().
        super(bindingComponent, root, 1
                , (app.databinding.EmptyScreenBinding) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (com.torritra.theme.views.CustomThemeImageView) bindings[7]
                , (android.widget.RelativeLayout) bindings[1]
                , (com.torritra.theme.views.CustomThemeRelativeLayout) bindings[3]
                , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[5]
                , (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[6]
        );
        if (this.toolbarLayout != null) {
            setContainedBinding(this.toolbarLayout);
        }

        ((com.torritra.theme.views.CustomThemeLinearLayout) bindings[0]).setTag(null);
        // Clears the lookup tag on this superclass view, as the statement before does for the slot
        // 0 root.
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after toolbarLayout is registered, because invalidateAll() forwards to it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The child toolbarLayout executes right after the flags clear, in the same pass.
        executeBindingsOn(toolbarLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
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
