/*
 * Binds a filter search screen with two included layouts, an empty screen and a bottom loader,
 * each with its own nested binding. The constructor maps ten slots, links each nested binding that
 * is present to this one as its container, and clears the tags on the root and two container
 * views. Dirty marking, the pending check and the binding pass cover this binding first and then
 * searchLayout and emptyStateLayout. So a change in either include keeps the screen pending until
 * its pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.search.HDSSearchView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public class FilterSearchBinding extends SearchListScreenBinding  {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags = -1L;

    public FilterSearchBinding(DataBindingComponent component, View view) {
        // 10 slots: the root at 0, the include containers at 1 and 2, their bindings at 3 and 4,
        // and the mapped ids at 5 to 9.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, includes, viewIdMap));
    }

    private FilterSearchBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 3 holds the empty-screen binding and slot 4 the bottom-loader binding, both built
        // by mapBindings from includes; slots 1 and 2 are their RelativeLayout containers.
        super(component, view, 2, (HDSSearchView) bindings[5], (EmptyScreenBinding) bindings[3], (RecyclerView) bindings[8], (BottomLoaderBinding) bindings[4], (CustomThemeLinearLayout) bindings[6], (RelativeLayout) bindings[2], (RelativeLayout) bindings[1], (HDSCustomThemeButton) bindings[7], (ImageView) bindings[9]);
        // Each included binding may be null, so mContainingBinding is set only on those present.
        if (this.searchLayout != null) {
            setContainedBinding(this.searchLayout);
        }

        if (this.emptyStateLayout != null) {
            setContainedBinding(this.emptyStateLayout);
        }

        ((LinearLayout) bindings[0]).setTag((Object)null);
        this.headerLayout.setTag((Object)null);
        this.footerLayout.setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4 equals 1 << 2, the first bit past bits 0 and 1, which line up with the local field
            // count of 2 given to super.
            this.mDirtyFlags = 4L;
        }
        // Both includes are dirtied as well, so the next pass rebinds them together with the
        // parent.
        this.searchLayout.invalidateAll();
        this.emptyStateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Checks searchLayout before emptyStateLayout and stops at the first one with pending
        // work; the result is true if either is dirty.
        if (this.searchLayout.hasPendingBindings()) {
            return true;
        } else if (this.emptyStateLayout.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Clears its own flags under the lock, then calls executeBindingsOn() on both included bindings outside it.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

        executeBindingsOn(this.searchLayout);
        // Each call asks that include to run its own pending bindings, with searchLayout going
        // first.
        executeBindingsOn(this.emptyStateLayout);
    }

    static {
        // Sized 10 to match the bindings array. Each include fills the slot in its int array.
        includes = new ViewDataBinding.IncludedLayouts(10);
        includes.setIncludes(1, new String[]{"layout_empty_screen"}, new int[]{3}, new int[]{R.layout.layout_empty_screen});
        includes.setIncludes(2, new String[]{"layout_bottom_loader"}, new int[]{4}, new int[]{R.layout.layout_bottom_loader});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.edtTxtSearch, 5);
        viewIdMap.put(R.id.llClear, 6);
        viewIdMap.put(R.id.tvClear, 7);
        viewIdMap.put(R.id.filterRecyclerView, 8);
        viewIdMap.put(R.id.imgSearch, 9);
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
