/*
 * Binding for a small row with a frame, a round image and a text view, with no bound variables.
 * The public constructor maps three ids plus the root into four slots. The private one casts slots
 * 1 to 3 in order and hands them to ItemRowBinding, and invalidateAll then marks the binding dirty
 * and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;
import com.torritra.utils.CircularImageView;

public class SpectatorItemBinding extends ItemRowBinding {

    /**
     * Slot numbers here match the order of ItemRowBinding's view parameters, so slots 1, 2 and 3
     * pass straight through. The root takes slot 0, making the size 4.
     */
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags = -1;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.frmMain,
                1);
        VIEW_IDS.put(R.id.imgSpectator,
                2);
        VIEW_IDS.put(R.id.txtMoreSpectators,
                3);
    }

    public SpectatorItemBinding(DataBindingComponent bindingComponent,
                                      View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, null,
                        VIEW_IDS));
    }

    private SpectatorItemBinding(DataBindingComponent bindingComponent,
                                 View root,
                                 Object[] bindings) {
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[1],
                (CircularImageView) bindings[2],
                (TextView) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags =  1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * True from construction until executeBindings resets the flag to 0, and true again after any
     * later invalidateAll.
     */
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
