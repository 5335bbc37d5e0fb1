/*
 * Binds a video post that includes three other layouts (comment, like count, name title) beside
 * its own body text, images, containers and video view. The public constructor finds every view
 * and include once through mapBindings. The private one casts them into VideoPlayerBinding3, links
 * the three include bindings to this one and schedules the first rebind. Afterwards, invalidating,
 * checking and executing each act on this binding's flag first and then on the includes in header,
 * footer, toolbar order. No variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;

/**
 * Binds contest_post_video: a video contest post with its name, like count and comment includes. No
 * variables.
 */
public class ContestPostVideoBinding extends VideoPlayerBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // All three includes sit directly in the root (slot 0) and fill slots 1 to 3, and the ids
        // then take 4 to 11, so the size is 12; names, slots and layout ids line up by position
        // across the three arrays.
        sIncludes.setIncludes(0, new String[]{"contest_comment", "contest_like_count_layout", "contest_post_name_title"}, new int[]{1, 2, 3},
                new int[]{R.layout.contest_comment, R.layout.contest_like_count_layout, R.layout.contest_post_name_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bodyText, 4);
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.icon, 6);
        sViewsWithIds.put(R.id.rootLayout, 7);
        sViewsWithIds.put(R.id.actionLayout, 8);
        sViewsWithIds.put(R.id.videoContainer, 9);
        sViewsWithIds.put(R.id.layoutContainer, 10);
        sViewsWithIds.put(R.id.videoView, 11);
    }

    public long mDirtyFlags = -1L;

    public ContestPostVideoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ContestPostVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three includes; arguments follow the base
        // constructor's parameter order, not slot order (slot 1 first, then 4, 5, 6, 2, 7, 8, 3,
        // 9, 10, 11).
        super(bindingComponent, root, 3
                , (AvatarBinding) bindings[1]
                , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (BaseImageCaptionBinding2) bindings[2]
                , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[7]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
                , (ProfileHeaderBinding7) bindings[3]
                , (android.widget.RelativeLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.VideoView) bindings[11]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setContainedBinding(this.header);
        setContainedBinding(this.footer);
        setContainedBinding(this.toolbar);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bits 0 to 2 belong to the three local fields, so 0x8 (1 << 3) is the invalidate-all
            // bit.
            mDirtyFlags = 0x8L;
        }
        header.invalidateAll();
        footer.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are asked only when this binding's own flag is already clear, and the first
        // one with work ends the check.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
        executeBindingsOn(footer);
        executeBindingsOn(toolbar);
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
