/*
 * Binds a question row layout with a text, a divider and a progress area to the fields of its
 * superclass. Construction maps four ids into a five-slot array with the root at slot 0 and casts
 * the slots in the superclass's order. It then clears the root's tag, tags the root with this
 * binding and requests a first rebind. Nothing is bound, so executeBindings only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeLinearLayout;

public class PollQuestionBinding extends DividerBinding {

    /**
     * Slots 1 to 4 hold the mapped views. Slot 0 holds the root CustomThemeLinearLayout, which is
     * not passed to the superclass.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.txtQuestion, 1);
        viewIdMap.put(R.id.dividerBelowQuestion, 2);
        viewIdMap.put(R.id.linPollProgress, 3);
        viewIdMap.put(R.id.progressBar, 4);
    }

    public long dirtyFlags = -1L;

    public PollQuestionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    private PollQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the divider first and the question text last, so the slot order
        // here reads 2, 3, 4, 1 rather than 1, 2, 3, 4.
        super(bindingComponent, root, 0
            , (CustomThemeDividerLine) bindings[2]
            , (CustomThemeLinearLayout) bindings[3]
            , (ProgressBar) bindings[4]
            , (HDSBodyTextView) bindings[1]
            );
        ((CustomThemeLinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
