/*
 * Binds a bottom-sheet dropdown layout that contains one included empty-screen layout.
 * mapBindings() fills eleven slots and, from the includes table, creates the included binding in
 * slot 2. The constructor hands the views to the superclass, then registers the superclass field
 * searchBar as a contained binding. invalidateAll(), hasPendingBindings() and executeBindings()
 * first handle this binding's own mDirtyFlags and then forward to searchBar, so the included
 * layout refreshes together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;

public class DropdownSheetBinding extends ShimmerListBinding5  {

    /**
     * The view in slot 1 holds the include; its layout_empty_screen child is bound into slot 2
     * using the given layout resource. The size 11 matches the count passed to mapBindings().
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;

    public long mDirtyFlags = -1;
    static {
        includes = new ViewDataBinding.IncludedLayouts(11);
        includes.setIncludes(1, new String[]{"layout_empty_screen"}, new int[]{2}, new int[]{R.layout.layout_empty_screen});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.relNotch, 3);
        viewIdMap.put(R.id.linMain, 4);
        viewIdMap.put(R.id.txtTitle, 5);
        viewIdMap.put(R.id.bottomSheetNestedScroll, 6);
        viewIdMap.put(R.id.dropdownRecyclerView, 7);
        viewIdMap.put(R.id.extraSpace, 8);
        viewIdMap.put(R.id.linButtons, 9);
        viewIdMap.put(R.id.txtDone, 10);
    }

    public DropdownSheetBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, includes, viewIdMap));
    }
    private DropdownSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observed-field slot with the superclass.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (NestedScrollView) bindings[6]
            , (ShimmerRecyclerView) bindings[7]
            , (EmptyScreenBinding) bindings[2]
            , (View) bindings[8]
            , (LinearLayout) bindings[9]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[10]
            , (HDSHeadingTextView) bindings[5]
        );
        // Clears the tags on the superclass views headerLayout and container after mapping.
        this.headerLayout.setTag(null);
        // the included layout's binding points back to this one
        ViewDataBinding included = this.searchBar;
        if (included != null) {
            setContainedBinding(included);
        }
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (0x2). hasPendingBindings() only tests for non-zero, so any set bit
                // makes it report pending.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the included binding, so its own pending state turns true as well.
        searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work right after this one. Own flags are cleared
        // first, so a pending check during that call sees only the child's state.
        executeBindingsOn(searchBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending if either this binding or the included one still has work.
        if (searchBar.hasPendingBindings()) {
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
