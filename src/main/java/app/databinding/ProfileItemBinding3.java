/*
 * Connects a row layout's picture, details group, name, description, arrow and divider views to
 * the fields of InfoFragment. A single mapBindings walk fills seven slots. The private constructor
 * casts six of them into the parent, and the root ConstraintLayout only has its tag cleared. Since
 * no expressions exist, dirtyFlags only tells whether a rebind is scheduled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;

public class ProfileItemBinding3 extends InfoFragment {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.imgProfile, 1);
        sViewIds.put(R.id.linDetails, 2);
        sViewIds.put(R.id.txtName, 3);
        sViewIds.put(R.id.txtDesc, 4);
        // For example, R.id.imgArrow maps to 5, so views[5] is cast to ImageView and passed as the
        // parent's second view argument.
        sViewIds.put(R.id.imgArrow, 5);
        sViewIds.put(R.id.divider, 6);
    }

    public long dirtyFlags = -1L;

    public ProfileItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewIds));
    }

    private ProfileItemBinding3(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0
                , (android.view.View) views[6]
                , (android.widget.ImageView) views[5]
                , (com.torritra.utils.CircularImageView) views[1]
                , (android.widget.LinearLayout) views[2]
                , (android.widget.TextView) views[4]
                , (android.widget.TextView) views[3]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) views[0]).setTag(null);

        // Registering the binding on the root under R.id.dataBinding lets a later lookup on that
        // view reuse this instance.
        root.setTag(R.id.dataBinding, this);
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
        // No observable fields are tracked, so a change report never requests a rebind.
        return false;
    }
}
