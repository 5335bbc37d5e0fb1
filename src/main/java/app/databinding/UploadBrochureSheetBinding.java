/*
 * Binds a brochure upload bottom sheet with a status message, a nested scroll view holding a list,
 * and a bottom bar with a save button. Views are found by id alone. The constructor maps six
 * slots, passes them to ScrollableListBinding in its parameter order, clears the root's tag,
 * registers itself on the root and invalidates. Nothing is bound from data, so a rebind pass only
 * resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;

public class UploadBrochureSheetBinding extends ScrollableListBinding {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.broucherStatusMessage, 1);
        VIEW_ID_MAP.put(R.id.bottomSheetNestedScroll, 2);
        VIEW_ID_MAP.put(R.id.broucherRecyclerView, 3);
        VIEW_ID_MAP.put(R.id.llUploadBroucherBottomView, 4);
        VIEW_ID_MAP.put(R.id.saveButton, 5);
    }
    
    public long mDirtyFlags = -1L;

    public UploadBrochureSheetBinding(DataBindingComponent bindingComponent, View root) {
        // There is no INCLUDES, so slot 0 is the root RelativeLayout and VIEW_ID_MAP fills slots 1
        // to 5, six in all.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_ID_MAP));
    }

    private UploadBrochureSheetBinding(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // Passed in superclass order, not slot order: slot 2 (the scroll view) goes first and slot
        // 1 (the status message) third.
        super(bindingComponent, root, 0
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[1]
                , (com.torritra.theme.views.CustomThemeFrameLayout) bindings[4]
                , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[5]
        );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last, so the first rebind is scheduled only after every reference is stored and
        // the root is tagged.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns false once executeBindings() has reset the flags, until the next
        // invalidateAll().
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
