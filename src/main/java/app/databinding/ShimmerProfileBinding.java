/*
 * Binds a profile shimmer placeholder. Two views mapped by id, plus the root, fill a three-slot
 * array that is passed to the superclass with the root as the second view. The constructor stores
 * this binding on the root and schedules one rebind. With no variables, executeBindings() only
 * clears dirtyFlags, which hasPendingBindings() checks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;

public class ShimmerProfileBinding extends EmptyStateBinding2  {

    /**
     * Slots 1 and 2 are used; slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.shimmerProfileBg, 1);
        viewIdMap.put(R.id.llSocial, 2);
    }


    public ShimmerProfileBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3,
                null, viewIdMap));
    }

    private ShimmerProfileBinding(DataBindingComponent bindingComponent, View root,
                           Object[] bindings) {
        // The root from slot 0 goes in as a RelativeLayout, between the slot 2 and slot 1 views.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (RelativeLayout) bindings[0]
                , (View) bindings[1]
        );
        // Clears the tag on the superclass view headerLayout before this binding is stored on
        // root.
        this.headerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Locked to match the read in hasPendingBindings().
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
