/*
 * Concrete binding for a chat message row. The constructor maps the row's tagged views into an
 * array once and hands them to ChatMessageBindingBase. After that it only tracks a dirty flag:
 * invalidateAll sets it and requests a rebind, executeBindings clears it without writing any view
 * value, and hasPendingBindings reports whether it is set. All three share mDirtyFlags under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;

public class ChatMessageBinding4 extends ChatMessageBindingBase {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root
     * RelativeLayout, so the ids take 1 to 7 and the array size passed to mapBindings is 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set at construction, so hasPendingBindings() is true until the first executeBindings().
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.relSend, 1);
        sViewsWithIds.put(R.id.txtUserName, 2);
        sViewsWithIds.put(R.id.txtSentMessage, 3);
        sViewsWithIds.put(R.id.imgSmily, 4);
        sViewsWithIds.put(R.id.linLikesMain, 5);
        sViewsWithIds.put(R.id.linThumb, 6);
        sViewsWithIds.put(R.id.linLike, 7);
    }

    public ChatMessageBinding4(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's hierarchy once and returns the views by slot. Doing it
        // inside this(...) lets the array exist before super runs, since the superclass needs the
        // views as constructor arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ChatMessageBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot numbers in sViewsWithIds, e.g. slot 4 is imgSmily's ImageView and
        // slot 1 is relSend's RelativeLayout. The arguments are in the base class's order, not
        // slot order.
        super(bindingComponent, root, 0, (ImageView)bindings[4], (CardView)bindings[7], (LinearLayout)bindings[5], (CardView)bindings[6], (RelativeLayout)bindings[1], (TextView)bindings[3], (TextView)bindings[2]);
        ((RelativeLayout)bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the all-ones initial value with 1; both are nonzero, so hasPendingBindings
        // stays true until executeBindings runs.
        synchronized (this){this.mDirtyFlags=1;}

        requestRebind();
    }

    @Override
    public void executeBindings() {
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
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }
}
