/*
 * Binds a small layout made of a themed linear root and one button found by id, passing both to
 * the parent binding. The constructor maps a 2-slot array, clears the root's binding tag,
 * registers itself on the root and marks itself dirty. After that, invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear mDirtyFlags under this object's
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.theme.views.CustomThemeLinearLayout;

public class JoinSessionBinding extends ThemeBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The view found by this id goes into slot 1; slot 0 holds the root.
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtJoinSession, 1);
    }

    public long mDirtyFlags = -1L;

    public JoinSessionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private JoinSessionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomThemeLinearLayout) bindings[0]
            , (HDSCustomThemeButton) bindings[1]
            );
        ((CustomThemeLinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding on this root return this object.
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
            // Returns true for any id but stores nothing.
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
