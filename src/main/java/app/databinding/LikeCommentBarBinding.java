/*
 * Concrete binding for a bar with two icons and two count texts. It finds the four views by id and
 * hands them, with the root LinearLayout, to ItemFooterBinding. One dirty flag is set by
 * invalidateAll and cleared by executeBindings, which binds no data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;

public class LikeCommentBarBinding extends ItemFooterBinding  {

    public static final SparseIntArray VIEW_IDS;

    static {
        // Slot 0 is the root; the icons and count texts take slots 1 to 4.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ivLike, 1);
        VIEW_IDS.put(R.id.tvLikeCount, 2);
        VIEW_IDS.put(R.id.ivComment, 3);
        VIEW_IDS.put(R.id.tvCommentCounts, 4);
    }

    public LikeCommentBarBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private LikeCommentBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root LinearLayout from slot 0 is passed as the third argument.
        super(bindingComponent, root, 0
                , (CustomThemeImageView) bindings[3]
                , (CustomThemeImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (HDSCaptionTextView) bindings[4]
                , (HDSCaptionTextView) bindings[2]
        );
        // Reads a field the parent constructor has already set, since super has returned by this
        // point.
        this.container.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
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
        // Any variable is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
