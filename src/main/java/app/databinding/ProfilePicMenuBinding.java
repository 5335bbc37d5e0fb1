/*
 * Maps a seven-slot menu layout onto the superclass: a LinearLayout root plus three item rows for
 * taking, selecting and removing a profile picture, each with a text label. It declares no
 * variables, so invalidateAll, executeBindings and hasPendingBindings only set, clear and test a
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;
import com.torritra.theme.views.CustomThemeTextView;

public class ProfilePicMenuBinding extends ChatMessageBindingBase {
    /**
     * Each menu row and its label sit in adjacent slots, for example menuTakeProfilePic at 1 and
     * tvTakeProfilePic at 2; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menuTakeProfilePic, 1);
        sViewsWithIds.put(R.id.tvTakeProfilePic, 2);
        sViewsWithIds.put(R.id.menuSelectProfilePic, 3);
        sViewsWithIds.put(R.id.tvSelectProfilePic, 4);
        sViewsWithIds.put(R.id.menuRemoveProfilePic, 5);
        sViewsWithIds.put(R.id.tvRemoveProfilePic, 6);
    }

    public ProfilePicMenuBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    /**
     * The root in slot 0 is passed as the first view. Rows and labels then follow in remove,
     * select, take order, that is slots 5, 3, 1 and then 6, 4, 2; this reversed order must follow
     * the superclass parameters.
     */
    private ProfilePicMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[0], (LinearLayout) bindings[5]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[1]
                , (CustomThemeTextView) bindings[6]
                , (CustomThemeTextView) bindings[4]
                , (CustomThemeTextView) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
