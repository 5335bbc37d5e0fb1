/*
 * Binds a layout that has no variables and no observed fields. The public constructor walks the
 * view tree once through mapBindings, and the private one casts the found views into the
 * BaseImageCaptionBinding2 fields. After that, the class only tracks whether its one scheduled
 * rebind has run: invalidateAll sets a flag and asks for a rebind, hasPendingBindings reports that
 * flag, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;

/**
 * Binds contest_like_count_layout: the like and comment counts of a contest post. No variables.
 */
public class ContestLikeCountLayoutBinding extends BaseImageCaptionBinding2 {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array mapBindings returns; slot 0 is the root, so the
        // six ids take 1 to 6 and the size passed below is 7.
        sViewsWithIds.put(R.id.ivLike, 1);
        sViewsWithIds.put(R.id.ivDelete, 2);
        sViewsWithIds.put(R.id.linLike, 3);
        sViewsWithIds.put(R.id.llComment, 4);
        sViewsWithIds.put(R.id.tvLikeCount, 5);
        sViewsWithIds.put(R.id.tvCommentCounts, 6);
    }

    public long mDirtyFlags = -1L;

    public ContestLikeCountLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ContestLikeCountLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.torritra.theme.views.CustomThemeImageView) bindings[1]
                , (com.torritra.theme.views.CustomThemeImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[5]
                , (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[6]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no local fields declared to the base, bit 0 is the only flag, so 0x1 means
            // rebind everything.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
