/*
 * Concrete binding for a quiz result screen: a LinearLayout root with a finish image, a time-taken
 * row with a timer icon and label, and a close text view, passed to QuizResultBindingBase. The
 * constructor maps them into a six-slot array, clears the root tag, registers on the root and
 * invalidates. After that only mDirtyFlags changes, and executeBindings sets no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;

public class QuizResultBinding extends QuizResultBindingBase {
    /**
     * Slots 1 to 5 hold the five ids; slot 0 is the root LinearLayout, giving the 6 passed to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 (all bits set), so hasPendingBindings is true even before the constructor's
     * invalidateAll replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ivQuizFinish, 1);
        sViewsWithIds.put(R.id.rlTimeTakenContainer, 2);
        sViewsWithIds.put(R.id.ivTimer, 3);
        sViewsWithIds.put(R.id.tvTimeTakenLabel, 4);
        sViewsWithIds.put(R.id.tvClose, 5);
    }

    public QuizResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private QuizResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot map above, e.g. slot 3 is the timer icon and slot 4 the time-taken
        // label, but the base class takes them in a different order than the slots.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3], (RelativeLayout) bindings[2], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A single bit is enough here; any nonzero value makes hasPendingBindings() return true.
        synchronized (this){this.mDirtyFlags=1;}

        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Resetting to 0 ends the pending state; there are no view values to write.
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
        // Returns false because no observable is registered, so no field change schedules a
        // rebind.
        return false;
    }
}
