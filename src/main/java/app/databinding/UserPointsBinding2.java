/*
 * Binds a layout's user, points, point value and detail views to the fields of TextPairBinding,
 * collecting five slots in one mapBindings walk and casting four of them into the parent. The
 * RelativeLayout root at slot 0 is not passed on; only its tag is cleared. As nothing is bound to
 * data, dirtyFlags merely records a pending rebind between invalidateAll and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;

import com.torritra.hdscomponents.textview.HDSHeadingTextView;

public class UserPointsBinding2 extends TextPairBinding {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.linUser, 1);
        sViewIds.put(R.id.frmUserPoints, 2);
        sViewIds.put(R.id.txtUserPoint, 3);
        sViewIds.put(R.id.txtDetail, 4);
    }

    public long dirtyFlags = -1L;

    public UserPointsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
    }

    private UserPointsBinding2(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The arguments follow the parent's parameter order, not slot order: views[2] from
        // R.id.frmUserPoints goes before views[1] from R.id.linUser.
        super(bindingComponent, root, 0
                , (LinearLayout) views[2]
                , (LinearLayout) views[1]
                , (HDSBodyTextView) views[4]
                , (HDSHeadingTextView) views[3]
        );
        ((RelativeLayout) views[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write consistent with the reads in hasPendingBindings and the reset
        // in executeBindings when calls come from different threads.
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
