/*
 * Binds a row layout whose themed RelativeLayout root holds three views found by id; they are
 * passed up as a ConstraintLayout, an image view and a text view. Construction maps a 4-slot
 * array, clears the root's binding tag, stores the binding on the root and calls invalidateAll.
 * After that the flag methods only set, test and clear mDirtyFlags, so a pass changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class RemoveFromRoomBinding extends ItemRowBinding {

    /**
     * No included layouts, so mapBindings creates no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.clRemoveFromThisRoomParent, 1);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.ivRemoveFromThisRoom, 2);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvRemoveFromThisRoom, 3);
    }

    public long mDirtyFlags = -1L;

    public RemoveFromRoomBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Only slots 1 to 3 are passed to the parent; slot 0, the root, is handled by the tag clearing
     * below.
     */
    private RemoveFromRoomBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (CustomThemeImageView) bindings[2]
            , (CustomThemeTextView) bindings[3]
            );
        ((CustomThemeRelativeLayout) bindings[0]).setTag(null);
        // Stored under the dataBinding key, so DataBindingUtil.getBinding on this root returns
        // this object.
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means ViewDataBinding requests no rebind when an observed field changes.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
