/*
 * Concrete binding for a comment row. It finds the row's seven child views by id and hands them to
 * the FeedItemBinding4 constructor in that parent's parameter order. It tracks a single dirty
 * flag. Construction maps the views once, registers this binding on the root view, then marks it
 * dirty and requests a rebind. executeBindings only clears the flag, because setVariable ignores
 * every value and no observable fields are tracked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.MentionTextView;

public class CommentItemBinding3 extends FeedItemBinding4  {

    /**
     * Maps each view id to its slot in the array mapBindings returns. Slot 0 is the root layout,
     * so ids start at 1, and the size 8 passed below is the highest slot plus one.
     */
    public static final SparseIntArray VIEW_IDS;

    /**
     * The same object passed to the parent as its first argument, kept here under its concrete
     * type.
     */
    public final CustomThemeImageView ivSelfMore;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.profilePic, 1);
        VIEW_IDS.put(R.id.llComment, 2);
        VIEW_IDS.put(R.id.tvUserName, 3);
        VIEW_IDS.put(R.id.tvDesignation, 4);
        VIEW_IDS.put(R.id.tvPostTime, 5);
        VIEW_IDS.put(R.id.tvComment, 6);
        VIEW_IDS.put(R.id.ivSelfMore, 7);
    }

    public CommentItemBinding3(DataBindingComponent bindingComponent, View root) {
        // Walks the inflated view tree once, so views are looked up by id only during
        // construction.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    private CommentItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not the slot numbers: slot 7 goes first
        // and slot 1 third. The 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0
                , (CustomThemeImageView) bindings[7]
                , (CustomThemeConstraintLayout) bindings[2]
                , (HDSCustomAvatarCircularImageView) bindings[1]
                , (MentionTextView) bindings[6]
                , (HDSCaptionTextView) bindings[4]
                , (HDSCaptionTextView) bindings[5]
                , (HDSCaptionTextView) bindings[3]
        );
        this.ivSelfMore = (CustomThemeImageView) bindings[7];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Nonzero means work is pending. The -1 start value is replaced by 1 when the constructor
     * calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the same lock that hasPendingBindings reads under.
            this.mDirtyFlags = 1L;
        }
        // Schedules a later executeBindings rather than binding immediately.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any variable id and discards the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
