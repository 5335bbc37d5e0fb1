/*
 * Concrete binding for a host item that shows an avatar image and a caption. The public
 * constructor maps the view tree into a three-slot array using sViewsWithIds. The private
 * constructor hands slots 1 and 2 to AvatarCaptionBinding2 and registers itself on the root. With
 * no variables or observable fields bound, the dirty-flag methods only mark and clear a pending
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;

public class HostItemBinding2 extends AvatarCaptionBinding2 {

    /**
     * Slot 0 is left to the root view, so the ids start at 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgHost, 1);
        sViewsWithIds.put(R.id.txtHostName, 2);
    }
    /**
     * Starts at -1, with all bits set; the constructor's invalidateAll then sets it to 0x1, so
     * hasPendingBindings reports true until executeBindings zeroes it.
     */
    public long mDirtyFlags = -1L;
    public HostItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private HostItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (HDSCustomAvatarCircularImageView) bindings[1]
                , (HDSCaptionTextView) bindings[2]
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
        synchronized (this) {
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
