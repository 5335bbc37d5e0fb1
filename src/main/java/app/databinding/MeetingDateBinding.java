/*
 * Binds a single meeting date text view. The constructor maps the view out of the root by id,
 * passes it to BaseTextBinding, records itself on the root and schedules a rebind. There are no
 * variables, so executeBindings writes nothing to the views and only clears the dirty flag that
 * hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;

@SuppressWarnings("unchecked")
public class MeetingDateBinding extends BaseTextBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // One id in slot 1 plus the root in slot 0 gives the count of 2 that mapBindings is asked
        // for.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMeetingDate, 1);
    }
    public long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public MeetingDateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // Receives the views found under the root by mapBindings.
    private MeetingDateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings returns true until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that its writers use.
            if (mDirtyFlags != 0) {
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
