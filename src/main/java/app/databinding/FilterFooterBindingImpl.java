/*
 * Connects a filter footer's two button groups to ItemLayoutBinding. Each group has a layout and a
 * button: reset uses slots 1 and 2, apply uses slots 3 and 4. The root CustomThemeLinearLayout at
 * slot 0 is passed to the base class as well. Construction marks the binding dirty and requests a
 * rebind. executeBindings then clears the mark without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**FilterFooterBindingImpl 是 ItemLayoutBinding 的實作類別。

作用：綁定篩選底部的「全部重設」與「套用」按鈕。*/
public class FilterFooterBindingImpl extends ItemLayoutBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The reset pair takes slots 1 and 2, and the apply pair takes slots 3 and 4.
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.llResetAll, 1);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvResetAll, 2);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.llApply, 3);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvApply, 4);
    }

    public long dirtyFlags = -1L;
    public FilterFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots are four ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FilterFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 leads. After it, apply comes before reset in each pair: slot 3
        // before slot 1, and slot 4 before slot 2. The base constructor's order dictates this.
        super(bindingComponent, root, 0
            , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[0]
            , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[3]
            , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[1]
            , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[4]
            , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[2]
            );
        ((com.torritra.theme.views.CustomThemeLinearLayout) bindings[0]).setTag(null);
        // Links root to this binding under R.id.dataBinding, after the root's own tag has been
        // cleared.
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class ever sets.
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
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
