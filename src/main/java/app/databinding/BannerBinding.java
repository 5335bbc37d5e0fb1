/*
 * Binds a card layout that holds a bordered container and a banner image, and it has no variables
 * to bind. The public constructor collects the layout's views into an array by slot and passes
 * them to ItemRowBinding. It then tags the root with this binding and marks it dirty. After that,
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one dirty bit,
 * under the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public class BannerBinding extends ItemRowBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the three ids
     * take slots 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.cardRoomMain, 1);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.relMainBorder, 2);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.imgBanner, 3);
    }
    public long mDirtyFlags = -1L;

    public BannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the array size: the root plus the three ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private BannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil find this binding again from the root view.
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
                mDirtyFlags = 0x0L;
            }
        }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as accepted and stores nothing, since the layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
