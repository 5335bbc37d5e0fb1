/*
 * Wraps an inflated survey question item by mapping three identified views into slots 1 to 3 and
 * passing them to the superclass constructor, with slot 0 holding the LinearLayout root. There are
 * no variables or observed fields, so the binding cycle only sets, reports and clears a single
 * dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;

/**
 * Binds item_survey_question: a question text over its answer container. No variables.
 */
public class ItemSurveyQuestionBinding extends SimpleTextPairBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 1);
        sViewsWithIds.put(R.id.hDSCustomThemeTextView, 2);
        sViewsWithIds.put(R.id.hDSCustomThemeTextView2, 3);
    }

    public long mDirtyFlags = -1L;

    public ItemSurveyQuestionBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three ids in sViewsWithIds. The null argument means the
        // layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemSurveyQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (com.torritra.hdscomponents.textview.HDSCustomThemeTextView) bindings[2]
                , (com.torritra.hdscomponents.textview.HDSCustomThemeTextView) bindings[3]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Queues a rebind instead of binding at once. With nothing to bind, the pending pass only
        // clears the flag.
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
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change is ever reported as needing a rebind.
        return false;
    }
}
