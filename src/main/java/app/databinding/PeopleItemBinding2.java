/*
 * Binds a small item layout of four slots to the superclass fields: the root, an avatar image and
 * two body text views. mapBindings fills the slots using VIEWS_WITH_IDS, and the private
 * constructor passes them on by type. The only state is mDirtyFlags, which invalidateAll sets,
 * executeBindings clears and hasPendingBindings reads, each while holding the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarWithBadgeImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;

public class PeopleItemBinding2 extends AvatarItemBinding {

    /**
     * Ids take slots 1 to 3 because slot 0 is the root, which gives an array size of 4.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.profilePic, 1);
        VIEWS_WITH_IDS.put(R.id.tvUserName, 2);
        VIEWS_WITH_IDS.put(R.id.tvDesignationOrganization, 3);
    }

    /**
     * Initial -1 means a rebind is already pending.
     */
    public long mDirtyFlags = -1;

    public PeopleItemBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, VIEWS_WITH_IDS));
    }

    private PeopleItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // tvDesignationOrganization from bindings[3] is passed before tvUserName from bindings[2],
        // in the argument order used here.
        super(bindingComponent, view, 0, (HDSCustomAvatarWithBadgeImageView) bindings[1], (HDSBodyTextView) bindings[3], (HDSBodyTextView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view for later lookup.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
