/*
 * Binds a question layout with no variables or observable fields. Construction maps the root and
 * seven id-tagged views, passes them to the superclass, tags the root and marks the binding dirty.
 * The scheduled executeBindings clears that flag without touching any view, so any view content
 * comes from code that uses the fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public class QuizQuestionBinding extends RecyclerBinding {
    /**
     * Ids map to slots 1 to 7; slot 0 is the root, which is why mapBindings is asked for 8 slots.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.llQuizContestContainer, 1);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.llAnsLbl, 2);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.imgAns, 3);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvAnsLable, 4);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvQuestionId, 5);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvQuestionTitle, 6);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.rvOptions, 7);
    }

    public QuizQuestionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private QuizQuestionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The casts are checked here. If the layout's root is not a RelativeLayout, or the
            // view at rvOptions is not a RecyclerView, construction throws ClassCastException.
            super(bindingComponent, root, 0
                , (CustomThemeImageView) bindings[3]
            , (CustomThemeLinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[7]
            , (HDSCaptionTextView) bindings[4]
            , (HDSBodyTextView) bindings[5]
            , (HDSBodyTextView) bindings[6]
            );
        // Clears the root's plain tag through the field the superclass filled from slot 0; the
        // keyed dataBinding tag set next is stored separately.
        this.relativeLayout.setTag(null);
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }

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
        // Every variable id is reported as accepted although nothing is stored, since the layout
        // declares none to bind.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
