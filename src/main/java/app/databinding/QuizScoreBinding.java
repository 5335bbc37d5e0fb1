/*
 * Builds a card binding for a quiz-score layout. The public constructor finds the nine views in
 * one pass over the root, and the private one casts each by index into CardItemBinding's slots,
 * then tags the root with this binding and marks it dirty. There are no variables or observed
 * fields, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class QuizScoreBinding extends CardItemBinding  {

    // Maps the layout's view ids to their index in the bindings array.
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.imgClose, 1);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.completeIcon, 2);
        // Ids 3 and 8 come from com.facebook.R rather than the app's R; the lookup matches
        // whatever integer that class holds.
        sViewsWithIds.put(com.facebook.R.id.title, 3);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.congratulation, 4);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.scores, 5);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tscore, 6);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.maxScore, 7);
        sViewsWithIds.put(com.facebook.R.id.message, 8);
    }
    /**
     * Starts at -1 (all bits set) so hasPendingBindings is true before the first pass;
     * invalidateAll sets it to 1 and executeBindings sets it to 0, each under the object's lock.
     */
    public long mDirtyFlags = -1L;
    public QuizScoreBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Views are looked up once and passed on to the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private QuizScoreBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout, or construction throws
        // ClassCastException. Index 0 is not in the id map and is not passed to the superclass.
        super(bindingComponent, root, 0, (com.torritra.theme.views.CustomThemeImageView) bindings[2], (com.torritra.theme.views.CustomThemeTextView) bindings[4], (com.torritra.theme.views.CustomThemeImageView) bindings[1], (com.torritra.theme.views.CustomThemeTextView) bindings[7], (com.torritra.theme.views.CustomThemeTextView) bindings[8], (com.torritra.theme.views.CustomThemeLinearLayout) bindings[5], (com.torritra.theme.views.CustomThemeTextView) bindings[3], (com.torritra.theme.views.CustomThemeTextView) bindings[6]);
        ((com.torritra.theme.views.CustomThemeCardView) bindings[0]).setTag(null);
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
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
