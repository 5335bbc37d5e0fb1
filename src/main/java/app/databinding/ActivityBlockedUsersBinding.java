/*
 * Binds the blocked-users screen to the views that ToolbarListLayoutBinding declares, and has no
 * expressions to evaluate. The constructor maps the layout into an eleven-slot array, passes the
 * ten id-mapped views to the superclass, tags the root with this binding and marks it dirty. After
 * that, the dirty-flag methods only track whether a rebind is pending, and executeBindings has
 * nothing to write into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;

/**
 * Binds activity_blocked_users: a toolbar over the list of blocked users. No variables.
 */
public class ActivityBlockedUsersBinding extends ToolbarListLayoutBinding {

    /**
     * Maps each layout id to its slot in the array that mapBindings fills; slot 0 is the root, so
     * the ids take slots 1 to 10.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customThemeAppBarLayout, 1);
        sViewsWithIds.put(R.id.customThemeImageView, 2);
        sViewsWithIds.put(R.id.frameLayout, 3);
        sViewsWithIds.put(R.id.customThemeImageView2, 4);
        sViewsWithIds.put(R.id.customThemeLinearLayout, 5);
        sViewsWithIds.put(R.id.linearLayout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.hDSToolbar, 8);
        sViewsWithIds.put(R.id.hDSBodyTextView, 9);
        sViewsWithIds.put(R.id.hDSCaptionTextView, 10);
    }

    /**
     * Starts with every bit set; the invalidateAll() call in the constructor replaces it with a
     * single bit.
     */
    public long mDirtyFlags = -1L;

    public ActivityBlockedUsersBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the array size: the root plus the ten ids in sViewsWithIds. There are no included
        // layouts, so the includes argument is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityBlockedUsersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local observable fields; the casts follow the slot numbers set in
        // sViewsWithIds, in order from 1 to 10.
        super(bindingComponent, root, 0
                , (com.torritra.theme.views.CustomThemeAppBarLayout) bindings[1]
                , (com.torritra.theme.views.CustomThemeImageView) bindings[2]
                , (android.widget.FrameLayout) bindings[3]
                , (com.torritra.theme.views.CustomThemeImageView) bindings[4]
                , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (com.torritra.hdscomponents.toolbar.HDSToolbar) bindings[8]
                , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[9]
                , (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[10]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding for the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The flag is already set under the lock, so hasPendingBindings() reports true as soon as
        // the rebind is requested.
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so running the bindings only clears the pending flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and value without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any field, so no observed field ever triggers a rebind.
        return false;
    }
}
