/*
 * Concrete binding for a notification badge: a FrameLayout root holding a badge text view and a
 * Lottie animation view, passed to ItemRowBinding. The constructor maps the root and two ids into
 * a three-slot array, clears the root tag, registers itself on the root and invalidates. Later
 * calls only change mDirtyFlags under the instance lock, and executeBindings sets no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.torritra.amcoe2023.R;
import com.torritra.theme.views.CustomThemeTextView;

public class NotificationBadgeBinding extends ItemRowBinding {
    /**
     * notifications_badge goes to slot 1 and ripple to slot 2. Slot 0 is the root FrameLayout, for
     * a total of 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set initially, so hasPendingBindings() reports pending work until executeBindings() clears them.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.notifications_badge, 1);
        sViewsWithIds.put(R.id.ripple, 2);
    }

    public NotificationBadgeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private NotificationBadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout)bindings[0], (CustomThemeTextView)bindings[1], (LottieAnimationView)bindings[2]);
        ((FrameLayout)this.firstView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets a single nonzero bit and schedules a rebind; the scheduled pass only clears it
        // again.
        synchronized (this){this.mDirtyFlags=1;}
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Clearing to 0 is all the binding work there is. hasPendingBindings then returns false
        // until the next invalidateAll.
        synchronized (this){this.mDirtyFlags=0;}

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this){return this.mDirtyFlags != 0;}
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
