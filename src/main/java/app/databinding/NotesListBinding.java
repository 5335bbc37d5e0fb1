/*
 * Binding for a layout that includes two other layouts. mapBindings uses includes and viewIndexes
 * to fill six slots: slot 2 holds the SearchBarBinding of search_layout_with_back and slot 3 the
 * EmptyScreenBinding of layout_empty_screen. The constructor registers both as contained bindings,
 * and invalidateAll, executeBindings and hasPendingBindings first handle this binding's own
 * dirtyFlags and then forward to the two includes. No variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.amcoe2023.R;

public class NotesListBinding extends ItemLayoutBinding {

    /**
     * Capacity 6 matches the bindings array size; the setIncludes calls record, for each parent
     * slot, which layout is included there and which slot receives its binding.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(6);
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        // The empty-screen include sits inside slot 1 (the RelativeLayout) and its binding lands
        // in slot 3; the search bar sits directly under the root, slot 0, and its binding lands in
        // slot 2.
        includes.setIncludes(1, new String[]{"layout_empty_screen"}, new int[]{3}, new int[]{R.layout.layout_empty_screen});
        includes.setIncludes(0, new String[]{"search_layout_with_back"}, new int[]{2}, new int[]{R.layout.search_layout_with_back});
        viewIndexes.put(R.id.radioGrpSelection, 4);
        viewIndexes.put(R.id.rvNotes, 5);
    }

    public long dirtyFlags = -1L;

    public NotesListBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: root 0, RelativeLayout 1, the two include bindings 2 and 3, and the two ids
        // from viewIndexes, 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIndexes));
    }

    // Receives the views and included bindings found once by mapBindings, indexed as in viewIndexes.
    private NotesListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to ItemLayoutBinding in the order 3, 4, 1, 5, 2, so firstView is the
        // empty-screen binding, secondView the RelativeLayout and fourthView the search bar, which
        // matches the casts used below.
        super(bindingComponent, root, 2, (EmptyScreenBinding) bindings[3], (RadioGroup) bindings[4], (RelativeLayout) bindings[1], (ShimmerRecyclerView) bindings[5], (SearchBarBinding) bindings[2]);
        if (this.firstView != null) {
            // A contained binding routes its rebind requests through this binding, so one
            // scheduled pass covers parent and child.
            setContainedBinding((EmptyScreenBinding) this.firstView);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        ((RelativeLayout) this.secondView).setTag(null);
        if (this.fourthView != null) {
            setContainedBinding((SearchBarBinding) this.fourthView);
        }
        root.setTag(R.id.dataBinding, this);
        // Runs after both includes are registered, so the first rebind pass covers them too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value counts as pending; this binding sets 0x4 instead of the 0x1 the
            // simpler bindings use.
            dirtyFlags = 0x4L;
        }
        ((SearchBarBinding) fourthView).invalidateAll();
        ((EmptyScreenBinding) firstView).invalidateAll();
        // Schedules one pass for this binding; because the children are contained bindings, that
        // pass also reaches them.
        requestRebind();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs each include's pending bindings in the same order that hasPendingBindings checks
        // them: search bar first, then empty screen.
        executeBindingsOn((SearchBarBinding) fourthView);
        executeBindingsOn((EmptyScreenBinding) firstView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        // A pending include makes this binding pending as well, so anything waiting on
        // hasPendingBindings also waits for the two children.
        if (((SearchBarBinding) fourthView).hasPendingBindings()) return true;
        if (((EmptyScreenBinding) firstView).hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
