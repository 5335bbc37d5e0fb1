/*
 * Connects the blocked-users layout to ButtonBarBinding. Four view ids map to slots 1 to 4, and
 * the root ConstraintLayout sits at slot 0. All five go to the base constructor. invalidateAll
 * then sets dirtyFlags to 0x1 and requests a rebind. executeBindings only resets the flag to 0, so
 * hasPendingBindings turns false after the first bind and stays false until invalidateAll runs
 * again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**BlockedUsersBindingImpl 是 ButtonBarBinding 的實作類別。

作用：綁定封鎖使用者畫面的圖示、說明文字與兩個按鈕。*/
public class BlockedUsersBindingImpl extends ButtonBarBinding  {

    /**
     * Slot numbers here must agree with the indexes cast in the private constructor. For example,
     * tvGoBack is slot 4 and is read as bindings[4].
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.ivUserBlocked, 1);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvBlockedUserDesc, 2);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvViewBlockedUsers, 3);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvGoBack, 4);
    }

    public long dirtyFlags = -1L;
    public BlockedUsersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots are four ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private BlockedUsersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (tvGoBack) is passed before slot 3 (tvViewBlockedUsers) because the base
        // constructor's parameter order decides where each view lands.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.torritra.theme.views.CustomThemeImageView) bindings[1]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[2]
            , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[4]
            , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[3]
            );
        // rootLayout is read from the base class after super has returned, and its tag is then
        // cleared.
        this.rootLayout.setTag(null);
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        // Runs last, once every view is in place, so the requested rebind sees a fully built
        // binding.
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
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
