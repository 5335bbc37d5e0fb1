/*
 * Wraps an inflated question row by finding twenty-five identified views and passing them in slot
 * order to the superclass constructor. These include an edit text, six buttons, avatar and image
 * views, layouts and text views. The sViewsWithIds table and the cast list in the private
 * constructor must agree slot by slot, because each slot is cast to a fixed view type. With no
 * variables or observed fields, the binding work reduces to one dirty bit that invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;

/**
 * Binds layout_ask_question_item: a question row with its answer and action buttons. No variables.
 */
public class LayoutAskQuestionItemBinding extends CommentItemBinding {

    /**
     * Slots 1 to 25 follow the order in which the superclass constructor takes its arguments.
     * Adding a view means a new slot here, a larger count in the public constructor and a new cast
     * in the private one.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customThemeEditText, 1);
        sViewsWithIds.put(R.id.hDSCustomThemeButton, 2);
        sViewsWithIds.put(R.id.hDSCustomThemeButton2, 3);
        sViewsWithIds.put(R.id.hDSCustomThemeButton3, 4);
        sViewsWithIds.put(R.id.hDSCustomThemeButton4, 5);
        sViewsWithIds.put(R.id.hDSCustomThemeButton5, 6);
        sViewsWithIds.put(R.id.hDSCustomThemeButton6, 7);
        sViewsWithIds.put(R.id.customThemeImageView, 8);
        sViewsWithIds.put(R.id.hDSCustomAvatarCircularImageView, 9);
        sViewsWithIds.put(R.id.customThemeImageView2, 10);
        sViewsWithIds.put(R.id.linearLayout, 11);
        sViewsWithIds.put(R.id.customThemeLinearLayout, 12);
        sViewsWithIds.put(R.id.linearLayout2, 13);
        sViewsWithIds.put(R.id.linearLayout3, 14);
        sViewsWithIds.put(R.id.customThemeImageView3, 15);
        sViewsWithIds.put(R.id.linearLayout4, 16);
        sViewsWithIds.put(R.id.customThemeRelativeLayout, 17);
        sViewsWithIds.put(R.id.relativeLayout, 18);
        sViewsWithIds.put(R.id.relativeLayout2, 19);
        sViewsWithIds.put(R.id.hDSCaptionTextView, 20);
        sViewsWithIds.put(R.id.customThemeTextView, 21);
        sViewsWithIds.put(R.id.mentionTextView, 22);
        sViewsWithIds.put(R.id.hDSBodyTextView, 23);
        sViewsWithIds.put(R.id.hDSBodyTextView2, 24);
        sViewsWithIds.put(R.id.hDSCaptionTextView2, 25);
    }

    public long mDirtyFlags = -1L;

    public LayoutAskQuestionItemBinding(DataBindingComponent bindingComponent, View root) {
        // 26 is slot 0 for the root plus the 25 ids; the count must cover the highest slot, 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    /**
     * A view found under an id but of a different class than its cast throws ClassCastException
     * while the row is created; for example, slot 22 not being a MentionTextView.
     */
    private LayoutAskQuestionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.torritra.theme.views.CustomThemeEditText) bindings[1]
                , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[2]
                , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[3]
                , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[4]
                , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[5]
                , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[6]
                , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[7]
                , (com.torritra.theme.views.CustomThemeImageView) bindings[8]
                , (com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView) bindings[9]
                , (com.torritra.theme.views.CustomThemeImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
                , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[14]
                , (com.torritra.theme.views.CustomThemeImageView) bindings[15]
                , (android.widget.LinearLayout) bindings[16]
                , (com.torritra.theme.views.CustomThemeRelativeLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.RelativeLayout) bindings[19]
                , (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[20]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[21]
                , (com.torritra.theme.views.MentionTextView) bindings[22]
                , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[23]
                , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[24]
                , (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[25]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, which is the tag ViewDataBinding
        // reads when it looks up a view's binding.
        root.setTag(R.id.dataBinding, this);
        // Runs last, so the first rebind is scheduled only after all views and the root tag are
        // set.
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
            // Any set bit, including the -1L start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass; no view is written because the layout binds no
        // expressions.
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
        return false;
    }
}
