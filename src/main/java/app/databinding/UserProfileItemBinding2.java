/*
 * Binds a row of a RelativeLayout root, an inner LinearLayout, a circular avatar image and two
 * text views, with no variables to bind. Construction maps five slots, hands them to the
 * superclass in its parameter order, tags the root with this binding and marks it dirty. The
 * resulting executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;

public class UserProfileItemBinding2 extends AvatarTextBinding {
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // linMain maps to 1, imgProfile to 2, txtUserName to 3 and txtDesignation to 4. Slot 0 is
        // the root, which gives the count of 5 passed to mapBindings.
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linMain, 1);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.imgProfile, 2);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtUserName, 3);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtDesignation, 4);
    }

    public UserProfileItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private UserProfileItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Slot order here is 2, 1, 0, 4, 3. The superclass takes the avatar first and the two
            // text views in caption-then-body order, so the designation text comes before the
            // user-name text.
            super(bindingComponent, root, 0
                , (HDSCustomAvatarCircularImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[0]
            , (HDSCaptionTextView) bindings[4]
            , (HDSBodyTextView) bindings[3]
            );
        // layoutContainer is the superclass field filled from slot 0, so this clears the root's
        // plain tag before the keyed binding tag is set.
        this.layoutContainer.setTag(null);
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
