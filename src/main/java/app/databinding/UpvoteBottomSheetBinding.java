/*
 * Binds a bottom-sheet layout with no variables to bind. Inside a LinearLayout root it holds a
 * themed top container, a LinearLayout, two RelativeLayouts, a nested scroll view and a
 * RecyclerView. The public constructor maps six ids to slots 1 to 6, passes the views to
 * BaseUpvoteSheetBinding in that class's parameter order, clears the root's tag, tags the root
 * with this binding and marks it dirty. The dirty-flag methods then only set, test and clear one
 * bit under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class UpvoteBottomSheetBinding extends BaseUpvoteSheetBinding {

    /**
     * relNotch takes slot 1 and rvUpVote slot 6. The root stays at slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.relNotch, 1);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.llTop, 2);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.llUpVotedTop, 3);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.rlTop, 4);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.bottomSheetNestedScroll, 5);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.rvUpVote, 6);
    }
    /**
     * Starts with every bit set. The invalidateAll() call in the constructor replaces this with the single bit
     * 0x1.
     */
    public long mDirtyFlags = -1L;

    public UpvoteBottomSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private UpvoteBottomSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root comes first, followed by the scroll view at slot 5. The RecyclerView at slot 6
        // is passed last, matching the superclass's parameter order.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[4]
            , (RecyclerView) bindings[6]
            );
        // rootLayout is the superclass field that receives bindings[0], so this clears the root's
        // tag before the binding tags the root with itself.
        rootLayout.setTag(null);
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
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
        return false;
    }
}
