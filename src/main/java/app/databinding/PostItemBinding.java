/*
 * Concrete binding for a post row that shows a circular profile picture, a user name, a message
 * and a post time. It maps five views once, passes four of them to BaseCardBinding and tags the
 * root with itself. A single dirty bit, guarded by the instance lock, tracks whether a rebind is
 * pending, and executeBindings only clears it because no data is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;
import com.torritra.utils.CircularImageView;

public class PostItemBinding extends BaseCardBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS;
    /**
     * All bits set at first, then 1 once the constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public PostItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots. Slot 0 is the root LinearLayout, and slots 1 to 4 come from VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    // Views are mapped once and handed over here
    private PostItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ. The superclass receives slot 1 (profilePic), slot
        // 3 (tvMessage), slot 4 (tvPostTime), then slot 2 (tvUserName).
        super(bindingComponent, root, 0, (CircularImageView) bindings[1],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[2]);

        ((LinearLayout) bindings[0]).setTag(null);
        // Makes the binding recoverable from the root through DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the full-invalidate flag because the local field count is 0.
            mDirtyFlags = 1L;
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.profilePic, 1);
        VIEW_IDS.put(R.id.tvUserName, 2);
        VIEW_IDS.put(R.id.tvMessage, 3);
        VIEW_IDS.put(R.id.tvPostTime, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
