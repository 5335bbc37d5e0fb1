/*
 * Concrete binding for a feed item header: a profile picture, a more-options image, a time view
 * and the layouts around them. It finds five views by id in one pass and passes them to the base
 * class. Nothing is bound from data, so its rebinding cycle only toggles one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.utils.CircularImageView;

public class FeedHeaderBinding3 extends ItemLayoutBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        // Slots 1 to 5 are found by id. Slot 0, the root RelativeLayout, comes from its layout
        // tag.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.torritra.amcoe2023.R.id.linShap, 1);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.relMainHeader, 2);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.profilePic, 3);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.imgMore, 4);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.feedTime, 5);
    }

    public FeedHeaderBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FeedHeaderBinding3(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Arguments follow the base class's parameter order, not slot order: time view 5, more
        // image 4, linShap 1, picture 3, header 2. The time view is passed as a plain View.
        super(bindingComponent, root, 0, (View) objects[5], (ImageView) objects[4], (LinearLayout) objects[1], (CircularImageView) objects[3], (RelativeLayout) objects[2]);
        this.dirtyFlags = -1L;
        ((RelativeLayout) objects[0]).setTag(null);
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 1L is bit 0, the full-rebind marker when there are no local fields.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Resetting the bit is all the pass does.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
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
