/*
 * Binds a ten-slot layout with a root RelativeLayout and nine id-tagged views, passed to
 * BaseEventLogoBinding. The views from slots 9, 4 and 3 are cast only to View, so any view type is
 * accepted there. The others must match their layout and text-view types. No variables are bound;
 * the dirty bit is set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class SessionItemBinding2 extends BaseEventLogoBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 9 and the root takes slot 0, which is why mapBindings is asked for
        // 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.relSessionItemMain, 1);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linSessionTime, 2);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtSessionTime, 3);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtSessionLive, 4);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linSessionName, 5);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtSessionName, 6);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linSessionPeople, 7);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linSessionBtns, 8);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.btnJoinSession, 9);
    }
    public long mDirtyFlags = -1L;

    public SessionItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // The views are looked up once and then passed on to the base binding.
    private SessionItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is set by the base constructor: slot 9 first, then 8, 5, 7, 2, 1, 4, 6
        // and 3.
        super(bindingComponent, root, 0
                , (View) bindings[9], (LinearLayout) bindings[8], (LinearLayout) bindings[5]
                , (LinearLayout) bindings[7], (RelativeLayout) bindings[2], (RelativeLayout) bindings[1]
                , (View) bindings[4], (TextView) bindings[6], (View) bindings[3]
                );
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets bit 0 under the lock, then schedules a rebind.
     */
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

    /**
     * Resets the flag; no view is updated.
     */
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
