/*
 * Locates three views: a ConstraintLayout root, a themed LinearLayout and a circular avatar image
 * view. It passes the latter two to AvatarBinding. No data is bound: the dirty flags that
 * invalidateAll sets are only cleared again by executeBindings, and setVariable keeps nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProfilePicBinding extends AvatarBinding {

    /**
     * linearLayout2 goes to slot 1 and profilePic to slot 2; slot 0 is the root, so mapBindings is
     * asked for 3 slots.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(com.torritra.amcoe2023.R.id.linearLayout2, 1);
        VIEW_IDS.put(com.torritra.amcoe2023.R.id.profilePic, 2);
    }
    public long mDirtyFlags = -1L;

    public ProfilePicBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }
    private ProfilePicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[1]
            , (com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding id, where ViewDataBinding's
        // lookup finds it later.
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        invalidateAll();
        }

        @Override
    public void invalidateAll() {
        synchronized(this) {
        mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }

        @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
        }

        @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        }
}
