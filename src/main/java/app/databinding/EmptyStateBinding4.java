/*
 * Concrete binding for an empty-state view with an image and two text views, built on
 * EventContainerBinding. The constructor maps the three tagged views plus the root into a
 * four-slot array and passes them up. It then clears the root tag, registers itself on the root
 * and invalidates. Afterwards only mDirtyFlags changes: invalidateAll sets it and executeBindings
 * clears it, both under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;
import com.torritra.theme.views.CustomThemeTextView;

public class EmptyStateBinding4 extends EventContainerBinding {
    /**
     * imgEmpty, txtEmpty and txtEmptyDesc take slots 1 to 3. Slot 0 is the root LinearLayout,
     * which matches the count of 4 given to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set at construction, so hasPendingBindings() is true until the first executeBindings().
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.imgEmpty, 1);
        sViewsWithIds.put(R.id.txtEmpty, 2);
        sViewsWithIds.put(R.id.txtEmptyDesc, 3);
    }

    public EmptyStateBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private EmptyStateBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[0], (CustomThemeTextView) bindings[2], (CustomThemeTextView) bindings[3]);
        // Clears the marker tag the layout processor put on the root for mapBindings to match, so
        // the tag is free for app code once mapping is done.
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this){this.mDirtyFlags=1;}
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole binding pass here; no view values are written.
        synchronized (this){ this.mDirtyFlags = 0;}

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
        // Returns false because nothing is observed, so no field change schedules a rebind.
        return false;
    }
}
