/*
 * Binding for a row with thirteen id-mapped views under a RelativeLayout root. mapBindings fills a
 * 14-slot array, and the private constructor forwards slots 1 to 13 to BaseDetailBinding in that
 * class's parameter order. With no data variables or observable fields, the dirty-flag methods
 * only track the initial bind that the constructor schedules with invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public class SessionItemBinding extends BaseDetailBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public long dirtyFlags = -1L;

    public SessionItemBinding(DataBindingComponent bindingComponent, View root) {
        // 14 is the root at slot 0 plus the thirteen ids registered in the static block, at slots
        // 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIndexes));
    }

    // Receives the views found once by mapBindings, indexed as in viewIndexes.
    private SessionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows BaseDetailBinding, not slot order. It begins with slots 12
        // and 13 (btnJoinSession and btnRegisterSession, as TextViews) and ends with slot 4
        // (txtSessionTime, as an HDSBodyTextView). Each cast must match the view's real type in
        // the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[12], (TextView) bindings[13], (CustomThemeImageView) bindings[7], (LinearLayout) bindings[11], (LinearLayout) bindings[6], (LinearLayout) bindings[10], (LinearLayout) bindings[2], (CustomThemeRelativeLayout) bindings[1], (HDSCaptionTextView) bindings[3], (HDSCaptionTextView) bindings[5], (HDSCaptionTextView) bindings[8], (HDSBodyTextView) bindings[9], (HDSBodyTextView) bindings[4]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding from the row's root view.
        root.setTag(R.id.dataBinding, this);
        // Marks the row dirty and requests its first rebind, which only clears dirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads dirtyFlags under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    static {
        // Slot numbers must stay unique and below 14. A new id needs a larger count in the
        // mapBindings call and a matching argument in the constructor.
        viewIndexes.put(R.id.relSessionItemMain, 1);
        viewIndexes.put(R.id.linSessionTime, 2);
        viewIndexes.put(R.id.txtSessionDate, 3);
        viewIndexes.put(R.id.txtSessionTime, 4);
        viewIndexes.put(R.id.txtSessionLive, 5);
        viewIndexes.put(R.id.linSessionLocation, 6);
        viewIndexes.put(R.id.imgLocation, 7);
        viewIndexes.put(R.id.txtSessionLocation, 8);
        viewIndexes.put(R.id.txtSessionName, 9);
        viewIndexes.put(R.id.linSessionPeople, 10);
        viewIndexes.put(R.id.linSessionBtns, 11);
        viewIndexes.put(R.id.btnJoinSession, 12);
        viewIndexes.put(R.id.btnRegisterSession, 13);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and reports it as handled without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }
}
