/*
 * Binds a layout made of a nested scroll view, a container holding an included search layout,
 * three recycler views, text views and a button to the fields of ScrollListBaseBinding.
 * ViewDataBinding.mapBindings walks the inflated tree once and fills a twelve-slot array, which
 * the private constructor casts and hands to the base class. No expression is evaluated: the dirty
 * flag only records that a bind is due, and each of invalidateAll, hasPendingBindings and
 * executeBindings also passes the call on to the included search binding, so the child rebinds
 * with its parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import androidx.recyclerview.widget.RecyclerView;
import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;

import com.torritra.theme.views.CustomThemeLinearLayout;

public class AnalyticsBinding extends ScrollListBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots cover indexes 0 to 11: the scroll view at 0, the container at 1, the
        // included search binding at 2 and the id-mapped views at 3 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The search_layout include sits inside the view at slot 1, and mapBindings stores its
        // binding object, not a plain view, at slot 2.
        sIncludes.setIncludes(1, new String[]{"search_layout"}, new int[]{2}, new int[]{R.layout.search_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llAnalyticsBackground, 3);
        sViewsWithIds.put(R.id.tvActiveTotalUserCount, 4);
        sViewsWithIds.put(R.id.tvActiveUser, 5);
        sViewsWithIds.put(R.id.lvActiveUser, 6);
        sViewsWithIds.put(R.id.rvActiveUser, 7);
        sViewsWithIds.put(R.id.tvSummaryLabel, 8);
        sViewsWithIds.put(R.id.summaryRecyclerView, 9);
        sViewsWithIds.put(R.id.tvExportEngageUser, 10);
        sViewsWithIds.put(R.id.rvEngageUser, 11);
    }

    public AnalyticsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private AnalyticsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, and invalidateAll's flag 0x2 equals 1 << 1. Each cast
        // must match the view's real type, or construction throws ClassCastException.
        super(bindingComponent, root, 1
                , (CustomThemeLinearLayout) bindings[3]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[1]
                , (NestedScrollView) bindings[0]
                , (RecyclerView) bindings[7]
                , (RecyclerView) bindings[11]
                , (SearchViewBinding) bindings[2]
                , (RecyclerView) bindings[9]
                , (HDSHeadingTextView) bindings[4]
                , (HDSBodyTextView) bindings[5]
                , (HDSCustomThemeButton) bindings[10]
                , (HDSHeadingTextView) bindings[8]
        );
        // Clears the layout tags mapBindings used to locate these two views.
        this.contentContainer.setTag(null);
        this.scrollView.setTag(null);
        // link the included binding to this one
        if (this.sectionHeader != null) {
            setContainedBinding(this.sectionHeader);
        }
        root.setTag(R.id.dataBinding, this);
        // Java runs the mDirtyFlags initializer right after super returns, so this call overwrites
        // its all-ones default with 0x2 and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        sectionHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child alone is enough to report pending work, even when this binding's own
        // flags are zero.
        if (sectionHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(sectionHeader);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing, so no variable ever reaches the views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
