/*
 * Binding for a profile header that maps a themed linear layout and a circular avatar into
 * AvatarItemBinding4 and keeps only a dirty flag. invalidateAll sets the flag and schedules a
 * rebind; executeBindings clears it, as there are no variables or observed fields to apply.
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

public class ProfileHeaderBinding6 extends AvatarItemBinding4 {
    /**
     * The two ids fill slots 1 and 2; slot 0 is the RelativeLayout root.
     */
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static  {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.llHeader, 1);
        VIEW_IDS.put(R.id.profilePic, 2);
    }

    public ProfileHeaderBinding6(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root and two ids, with no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    // Receives the views mapped from the layout root.
    private ProfileHeaderBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to the parent as the header container and slot 2 as the avatar view.
        super(bindingComponent, root, 0, (CustomThemeLinearLayout) bindings[1], (HDSCustomAvatarCircularImageView) bindings[2]);
        // Overwritten to 1 by invalidateAll two statements later.
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
        }
        // Posts a rebind instead of running one, so the flag stays at 1 until that pass clears it.
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0x0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
