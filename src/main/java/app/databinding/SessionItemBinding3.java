package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

/**
 * Session row binding with no bound variables (local field count 0). Its whole dirty state is the
 * single bit 0x1.
 */
public class SessionItemBinding3 extends LoungeParticipantsBinding {
    // view id -> index in the bindings array
    public static final android.util.SparseIntArray viewIdIndexMap;
    static {
        // View ids map to slots 1 to 8. Slot 0 is the root, which is why the constructor below
        // asks for 9 slots.
        viewIdIndexMap = new android.util.SparseIntArray();
        viewIdIndexMap.put(com.torritra.amcoe2023.R.id.linMain, 1);
        viewIdIndexMap.put(com.torritra.amcoe2023.R.id.imgTime, 2);
        viewIdIndexMap.put(com.torritra.amcoe2023.R.id.txtSessionTime, 3);
        viewIdIndexMap.put(com.torritra.amcoe2023.R.id.linSessionLocation, 4);
        viewIdIndexMap.put(com.torritra.amcoe2023.R.id.imgLocation, 5);
        viewIdIndexMap.put(com.torritra.amcoe2023.R.id.txtSessionLocation, 6);
        viewIdIndexMap.put(com.torritra.amcoe2023.R.id.txtSessionName, 7);
        viewIdIndexMap.put(com.torritra.amcoe2023.R.id.rlSpeakers, 8);
    }

    public SessionItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 must stay one above the highest index in the map (8). Adding a view id without
        // raising it makes the bindings array too short for the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdIndexMap));
    }
    private SessionItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torritra.theme.views.CustomThemeImageView) bindings[5]
            , (com.torritra.theme.views.CustomThemeImageView) bindings[2]
            , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.torritra.theme.views.CustomThemeTextView) bindings[6]
            , (com.torritra.theme.views.CustomThemeTextView) bindings[7]
            , (com.torritra.theme.views.CustomThemeTextView) bindings[3]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x1 rather than OR-ing, and only then calls requestRebind().
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Clears every bit under the same lock that invalidateAll() and hasPendingBindings() take.
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
    }

    /**
     * The field initializer sets all bits, but the constructor's call to invalidateAll() leaves only 0x1. So a
     * new instance reports true until executeBindings() runs. The lock covers only the read.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
