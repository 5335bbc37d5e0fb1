/*
 * Concrete binding for a user row: it maps four child views by id and passes them to
 * DividerPairBinding in that parent's order. One dirty flag is set by invalidateAll and cleared by
 * executeBindings, which binds no data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;

public class UserPointsBinding extends DividerPairBinding  {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Slots 1 to 4; slot 0 is the root RelativeLayout.
        VIEW_IDS.put(R.id.linUser, 1);
        VIEW_IDS.put(R.id.frmUserPoints, 2);
        VIEW_IDS.put(R.id.txtUserPoint, 3);
        VIEW_IDS.put(R.id.txtUserName, 4);
    }

    public UserPointsBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private UserPointsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 1 are cast to LinearLayout and slots 4 and 3 to plain View, so only the
        // first two casts depend on the layout's actual view types.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[1]
                , (View) bindings[4]
                , (View) bindings[3]
                , 1
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Replaced by 1 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and keeps no value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
