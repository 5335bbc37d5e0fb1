/*
 * Binds an emoji row. The constructor maps the image and text views out of the inflated root by
 * id, passes them to ThemeBaseBinding, keys itself on the root and marks itself dirty so a rebind
 * is scheduled. There are no variables, so executeBindings only clears the dirty flag, and that
 * flag is all hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;

@SuppressWarnings("unchecked")
public class EmojiItemBinding extends ThemeBaseBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The two ids take slots 1 and 2 and the root takes slot 0, which is why mapBindings is
        // asked for 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgEmoji, 1);
        sViewsWithIds.put(R.id.tv_emoji, 2);
    }
    /**
     * Starts at -1 (every bit set) until the constructor's invalidateAll sets it to 1, and
     * executeBindings later resets it to 0.
     */
    public long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public EmojiItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views found under the root by mapBindings.
    private EmojiItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
