/*
 * Binds a scrolling screen whose root wraps a linear layout that holds an included layout, plus a
 * recycler view and a text view found by id. The public constructor maps all five views in one
 * pass using the static include and id tables. The private constructor casts them by index, links
 * the included binding, tags the root and marks everything dirty. With no variables, the dirty
 * flag only records whether a pass is pending, and each lifecycle method also forwards to the
 * included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ContestListBinding3 extends ItemRowBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ButtonTextBinding emptyContestListBinding;

    public long mDirtyFlags = -1L;

    static {
        // The slot count of 5 matches the array mapBindings fills: index 0 is the root scroll
        // view, 1 the layout holding the include, 2 the included binding, 3 the recycler view and
        // 4 the text view.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"empty_contest_list"}, new int[]{2}, new int[]{com.torritra.amcoe2023.R.layout.empty_contest_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.rvContestsList, 3);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvSubmit, 4);
    }

    public ContestListBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private ContestListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are reserved, and the three views go to the base in the order its
        // constructor takes them.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (RecyclerView) bindings[3], (AppCompatTextView) bindings[4]);
        ((LinearLayout) bindings[1]).setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.emptyContestListBinding = (ButtonTextBinding) bindings[2];
        // Links the included binding to this one.
        if (this.emptyContestListBinding != null) {
            setContainedBinding(this.emptyContestListBinding);
        }

        // Registers this binding on the root view, so a later lookup from that view returns this
        // instance instead of mapping again.
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        // Leaves a pass pending from the start, so the first frame is bound.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 1 replaces the initial -1, which has every bit set; any nonzero value
            // means a pass is pending.
            this.mDirtyFlags = 1L;
        }

        this.emptyContestListBinding.invalidateAll();

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included layout alone is enough to report true; it is read outside
        // this binding's lock.
        if (this.emptyContestListBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

        // Runs the included binding's pending work.
        executeBindingsOn(this.emptyContestListBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change never asks for a rebind.
        return false;
    }
}
