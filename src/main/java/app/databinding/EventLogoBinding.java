/*
 * Binds an event header layout with no variables to bind. It has two shapeable images, a card, a
 * barrier, a generic view and three text views. The public constructor maps eight ids to slots 1
 * to 8 and passes the views to BaseEventLogoBinding in that class's parameter order, not in slot
 * order. It then tags the root with this binding and marks it dirty. The dirty-flag methods only
 * set, test and clear a single bit, under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

public class EventLogoBinding extends BaseEventLogoBinding {

    /**
     * Slot numbers follow the order of the ids here: ivEventLogo is slot 1 and ivEventToCalender
     * is slot 8.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.ivEventLogo, 1);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.ivEventLogoText, 2);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvNameLogo, 3);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.labelBarrier, 4);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvEventTitle, 5);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvEventDate, 6);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvEventLocation, 7);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.ivEventToCalender, 8);
    }
    public long mDirtyFlags = -1L;

    public EventLogoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root LinearLayout at 0 plus the eight mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private EventLogoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order. For example, slot 8
        // (ivEventToCalender) is the fourth argument, and slot 5 (tvEventTitle) is passed as a
        // plain View.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (CardView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (Barrier) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (View) bindings[5]
            , (TextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        // Runs last, after the fields and tags are set, so the first rebind it schedules sees a
        // fully built binding.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any local field id, so observed changes never mark this binding dirty.
        return false;
    }
}
