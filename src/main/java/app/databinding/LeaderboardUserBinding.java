/*
 * Binds a row layout with a RelativeLayout root and four views found by id, passing them to the
 * parent binding together with a trailing 0 argument. The constructor registers the binding on the
 * root and invalidates it. The flag methods then only set, test or clear mDirtyFlags, so a binding
 * pass changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LeaderboardUserBinding extends DividerPairBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids map to slots 1 through 4; mapBindings is given 5 slots, and slot 0 holds the
        // root.
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linUser, 1);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.frmUserRank, 2);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtUserName, 3);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtFourthUserDesignation, 4);
    }

    public long mDirtyFlags = -1L;

    public LeaderboardUserBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LeaderboardUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of id order, 2 before 1 and 4 before 3, so the parent's parameter
        // order decides which field gets which view.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            , (View) bindings[4]
            , (View) bindings[3]
            , 0
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        // Sets mDirtyFlags to 1L and requests the first binding pass.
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
