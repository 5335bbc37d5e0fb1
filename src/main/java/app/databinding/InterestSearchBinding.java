/*
 * Concrete binding for an interest search screen. It holds a search view, a shimmer list, a save
 * button and an included empty-state layout. The constructor maps six slots, including the
 * included layout's binding, and adopts that child binding. Every scheduling method forwards to
 * the child as well: invalidateAll also invalidates it, executeBindings also runs its bindings,
 * and hasPendingBindings also checks it. Changes made inside the empty-state layout therefore
 * count as pending work here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.search.HDSSearchView;

public class InterestSearchBinding extends SearchListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    /**
     * Ends up as 2 after the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public InterestSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots. INCLUDES places the layout_empty_screen binding in slot 2, inflated inside
        // the view at slot 1, and VIEW_IDS fills slots 3 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    // Views are mapped once and handed over here
    private InterestSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 1, which is why the full-invalidate bit used below is bit 1 rather
        // than bit 0.
        super(bindingComponent, root, 1,
                (HDSCustomThemeButton) bindings[5],
                (HDSSearchView) bindings[3],
                (EmptyScreenBinding) bindings[2],
                (RelativeLayout) bindings[1],
                (ShimmerRecyclerView) bindings[4]);

        // Makes includedEmptyState a child of this binding so its rebind requests go through this
        // one. It must follow super, which assigns the field.
        setContainedBinding(includedEmptyState);

        ((RelativeLayout) bindings[0]).setTag(null);
        // Clears the mapping tag on the search bar container (slot 1), as is done for the root
        // just above.
        this.rlSearchBar.setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L is 1 shifted left by the one local field.
            mDirtyFlags = 2L;
        }
        // Invalidates the child too, so a full rebind also refreshes the empty-state views.
        includedEmptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // This binding has nothing of its own to set, so it only runs the included layout's
        // pending bindings.
        executeBindingsOn(includedEmptyState);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // A pending change in the included layout makes this binding report pending as well.
        if (includedEmptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        // Index 1 is the parent view that holds the include. Slot 2 receives its binding, and the
        // layout id names what to inflate.
        INCLUDES.setIncludes(1, new String[]{"layout_empty_screen"},
                new int[]{2}, new int[]{R.layout.layout_empty_screen});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.edtTxtSearch, 3);
        VIEW_IDS.put(R.id.rvInterest, 4);
        VIEW_IDS.put(R.id.btnSaveProfile, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so a field change never triggers a rebind.
        return false;
    }
}
