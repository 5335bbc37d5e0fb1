/*
 * Binds a contact search screen with a search_layout_with_back include, an empty-screen include
 * and a shimmer contact list under a swipe-to-refresh root. Construction maps eleven slots, passes
 * them to ToolbarListBinding2, registers both included bindings as children and then invalidates.
 * Invalidation, execution and the pending check each handle this binding's own flags first, then
 * noDataLayout and toolbarLayout. The screen has no data of its own to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;

public class ContactSearchBinding extends ToolbarListBinding2 {
    
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(
            11);
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        // Slot 1, the app bar, holds search_layout_with_back, bound into slot 3. Slot 2, the
        // RelativeLayout, holds layout_empty_screen, bound into slot 4. With root slot 0 and
        // VIEW_ID_MAP slots 5 to 10, all 11 slots are used.
        INCLUDES.setIncludes(1, new String[]{"search_layout_with_back"}, new int[]{3}, new int[]{com.torritra.amcoe2023.R.layout.search_layout_with_back});
        INCLUDES.setIncludes(2, new String[]{"layout_empty_screen"}, new int[]{4}, new int[]{com.torritra.amcoe2023.R.layout.layout_empty_screen});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.frmCancel, 5);
        VIEW_ID_MAP.put(R.id.cancelBtn, 6);
        VIEW_ID_MAP.put(R.id.nameToolbar, 7);
        VIEW_ID_MAP.put(R.id.imgThreeDots, 8);
        VIEW_ID_MAP.put(R.id.tvSuggested, 9);
        VIEW_ID_MAP.put(R.id.rvContactList, 10);
    }
    
    public long mDirtyFlags = -1L;

    public ContactSearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_ID_MAP));
    }

    private ContactSearchBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // localFieldCount 2 reserves dirty bits 0 and 1 for two local fields, so the
        // invalidate-everything bit is 0x4.
        super(bindingComponent, root, 2
                , (com.torritra.theme.views.CustomThemeAppBarLayout) bindings[1]
                , (com.torritra.theme.views.CustomThemeImageView) bindings[6]
                , (app.databinding.EmptyScreenBinding) bindings[4]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.ImageView) bindings[8]
                , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[7]
                , (android.widget.RelativeLayout) bindings[2]
                , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[10]
                , (app.databinding.SearchBarBinding) bindings[3]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[9]
        );
        // Lookup tags are cleared on the app bar, the slot 2 container and the refresh root once
        // the superclass has stored them.
        this.appBar.setTag(null);
        // Each included binding gets mContainingBinding set to this before invalidateAll() first runs.
        if (this.toolbarLayout != null) {
            setContainedBinding(this.toolbarLayout);
        }

        this.container.setTag(null);
        if (this.noDataLayout != null) {
            setContainedBinding(this.noDataLayout);
        }

        this.refreshLayout.setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding(root) can find it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // noDataLayout is handled before toolbarLayout. hasPendingBindings() and executeBindings() keep the same order.
        noDataLayout.invalidateAll();
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Both child bindings run in the same pass, after this binding's dirty flags are cleared.
        executeBindingsOn(noDataLayout);
        executeBindingsOn(toolbarLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        // The check stops at the first dirty binding, so toolbarLayout is asked only when
        // noDataLayout is clean.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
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
