/*
 * Binds a row layout with a circular avatar image and two body texts under a RelativeLayout root,
 * and binds no data. The constructor maps them into a four-slot array, passes them to
 * ItemRowBinding, clears the root's tag, registers itself on the root and marks itself dirty;
 * executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;

import com.torritra.hdscomponents.textview.HDSBodyTextView;

public class UserProfileItemBindingImpl extends ItemRowBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    // Index of each view with an id in the bindings array
    static {
        sViewsWithIds.put(R.id.ivUserProfilePic, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvEntityType, 3);
    }

    public UserProfileItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root at slot 0 plus ivUserProfilePic, tvName and tvEntityType at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private UserProfileItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, tvEntityType, is passed before slot 2, tvName, to match ItemRowBinding's
        // parameter order; swapping them would compile but put each text in the other's parameter.
        super(bindingComponent, root, 0
            , (HDSCustomAvatarCircularImageView) bindings[1]
            , (HDSBodyTextView) bindings[3]
            , (HDSBodyTextView) bindings[2]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
