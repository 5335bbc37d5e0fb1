/*
 * Binding for a session group: time, date and count texts above a nested RecyclerView, inside a
 * LinearLayout root. The public constructor maps these four views plus the root into a five-slot
 * array and passes the four to the superclass. It then clears the root's binding tag, registers
 * itself on the root and requests a first pass. Since nothing is bound by expression, a pass only
 * clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;

public class SessionListBinding2 extends RecyclerSectionBinding {

    /**
     * Slots 1 to 4 are filled by id; slot 0 is the tagged root.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.tvSessionTime, 1);
        sViewIds.put(R.id.tvSessionDate, 2);
        sViewIds.put(R.id.tvSessionCount, 3);
        sViewIds.put(R.id.sessionItemRecyclerView, 4);
    }

    /**
     * Starts with every bit set, so a pass reads as pending until executeBindings runs.
     */
    public long dirtyFlags = -1;

    public SessionListBinding2(@Nullable DataBindingComponent bindingComponent,
                               @NonNull View root) {
        // Five slots: the root and the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewIds));
    }

    private SessionListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in reverse slot order, 4 down to 1: recycler, count, date, time. Count and date
        // share a type, so swapping them would still compile.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[4]
                , (HDSBodyTextView) bindings[3]
                , (HDSBodyTextView) bindings[2]
                , (HDSHeadingTextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * True while dirtyFlags is non-zero, that is, after construction or invalidateAll and before
     * the next pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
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
