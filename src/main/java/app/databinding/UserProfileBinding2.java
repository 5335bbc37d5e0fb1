/*
 * Connects a card layout's picture, user name, designation and action container views to the
 * fields of BaseCardBinding. mapBindings fills five slots in one walk, four of them are cast into
 * the parent constructor, and the ConstraintLayout root only has its tag cleared. No data is
 * bound, so dirtyFlags just flags a scheduled rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;

public class UserProfileBinding2 extends BaseCardBinding {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.profilePic, 1);
        sViewIds.put(R.id.tvUserName, 2);
        sViewIds.put(R.id.tvDesignation, 3);
        sViewIds.put(R.id.llActionContainer, 4);
    }

    public long dirtyFlags = -1L;

    public UserProfileBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
    }

    private UserProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Passed in parent order: the action container from slot 4 first, then the picture,
        // designation and user name. So R.id.tvDesignation, mapped to 3, comes before
        // R.id.tvUserName at 2.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) views[4]
                , (com.torritra.utils.CircularImageView) views[1]
                , (androidx.appcompat.widget.AppCompatTextView) views[3]
                , (androidx.appcompat.widget.AppCompatTextView) views[2]
        );

        ((androidx.constraintlayout.widget.ConstraintLayout) views[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first pass right after construction, so
        // hasPendingBindings stays true until that pass runs.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
