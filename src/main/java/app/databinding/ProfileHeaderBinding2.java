/*
 * Concrete binding for a profile header layout. It finds the header row and profile picture by id,
 * passes them to UserAvatarBinding, and keeps only a dirty flag as refresh state. invalidateAll
 * sets the flag and requests a rebind, hasPendingBindings reports it, and executeBindings clears
 * it, since no variables or included layouts are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public class ProfileHeaderBinding2 extends UserAvatarBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llHeader, 1);
        sViewsWithIds.put(R.id.profilePic, 2);
    }

    public ProfileHeaderBinding2(DataBindingComponent bindings, View root) {
        // Three slots: the root RelativeLayout at 0, llHeader at 1 and profilePic at 2.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 3, null, sViewsWithIds));
    }

    // Views are mapped before the superclass receives them
    private ProfileHeaderBinding2(DataBindingComponent bindings, View root, Object[] bindings2) {
        // Zero local fields are passed, since nothing observable is registered.
        super(bindings, root, 0, (CustomThemeLinearLayout) bindings2[1], (HDSCustomAvatarCircularImageView) bindings2[2]);
        ((RelativeLayout) bindings2[0]).setTag(null);
        // Tagging the root lets a later lookup return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true; 1 replaces the initial -1.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
