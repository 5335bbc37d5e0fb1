/*
 * Binds a panel layout with no variables to bind. Inside a LinearLayout root it holds a themed top
 * view, a RelativeLayout, a heading, two themed frames, two themed images, two LinearLayouts and a
 * body text view. The public constructor maps ten ids to slots 1 to 10 and passes the views to
 * PinnedMessageBinding in that class's parameter order. It then clears the root's tag, tags the
 * root with this binding and marks it dirty. invalidateAll, hasPendingBindings and executeBindings
 * share one dirty bit under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public class SpectatorModeBinding extends PinnedMessageBinding {

    /**
     * Ids take slots in listed order, from topNotch at 1 to ivLeaveRoom at 10.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.topNotch, 1);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linMain, 2);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtTitle, 3);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linGoSpectatorMode, 4);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.frameSpectator, 5);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.imgGoSpectorOrEndRoom, 6);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvGoSpectorOrEndRoom, 7);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linLeavetheRoom, 8);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.frameLeaveRoom, 9);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.ivLeaveRoom, 10);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll call replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;

    public SpectatorModeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the LinearLayout root at 0 and the ten ids at 1 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private SpectatorModeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow PinnedMessageBinding's parameter order, not slot order. For example,
        // the first argument is slot 9 (frameLeaveRoom) and the last is slot 3 (txtTitle).
        super(bindingComponent, root, 0
            , (com.torritra.theme.views.CustomThemeFrameLayout) bindings[9]
            , (com.torritra.theme.views.CustomThemeFrameLayout) bindings[5]
            , (com.torritra.theme.views.CustomThemeImageView) bindings[6]
            , (com.torritra.theme.views.CustomThemeImageView) bindings[10]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[8]
            , (RelativeLayout) bindings[2]
            , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[1]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[7]
            , (com.torritra.hdscomponents.textview.HDSHeadingTextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        // Called last, so the rebind it schedules runs only after the fields and tags are in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules an executeBindings pass, which here only clears the flag.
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
            // Resets the flags under the same lock used by invalidateAll() and hasPendingBindings().
            synchronized(this) {
                mDirtyFlags = 0x0L;
            }
        }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as accepted and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any local field, so observed changes never mark this binding dirty.
        return false;
    }
}
