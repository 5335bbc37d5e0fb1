/*
 * Binds a rating item made of one themed button inside a themed linear root. The constructor maps
 * the button out of the root by id, passes it to BaseButtonBinding, clears the root's tag and keys
 * this binding on the root. It then schedules a rebind whose only effect is to reset the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.theme.views.CustomThemeLinearLayout;

@SuppressWarnings("unchecked")
public class RateItemBinding extends BaseButtonBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // One id in slot 1 and the root in slot 0 give the count of 2 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgRate, 1);
    }
    public long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public RateItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // Receives the views found under the root by mapBindings.
    private RateItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A root that is not a CustomThemeLinearLayout makes the cast on the next line throw
        // ClassCastException.
        super(bindingComponent, root, 0, (HDSCustomThemeButton) bindings[1]);
        ((CustomThemeLinearLayout) bindings[0]).setTag(null);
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
        // Returns true for any id while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
