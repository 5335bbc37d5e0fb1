/*
 * Binds a contest post item made of a name-and-title header, a like-count row, a comment block,
 * feed text, and a video container with a thumbnail. The constructor maps nine slots, passes them
 * to HeaderContentBinding, adopts the three included bindings and clears lookup tags before
 * invalidating. Later calls to invalidateAll(), executeBindings() and hasPendingBindings() handle
 * this binding's flags, then headerLayout, footerLayout and actionLayout in that order. The item
 * binds no variables itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;

public class ContestPostItemBinding extends HeaderContentBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(
            9);
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        // Slot 1, the themed linear layout, holds two includes: contest_post_name_title in slot 3
        // and contest_like_count_layout in slot 4. Slot 2 holds contest_comment in slot 5. Root
        // slot 0 plus VIEW_ID_MAP slots 6 to 8 fill all nine.
        INCLUDES.setIncludes(1, new String[]{"contest_post_name_title", "contest_like_count_layout"}, new int[]{3, 4}, new int[]{R.layout.contest_post_name_title, R.layout.contest_like_count_layout});
        INCLUDES.setIncludes(2, new String[]{"contest_comment"}, new int[]{5}, new int[]{R.layout.contest_comment});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.tvFeedText, 6);
        VIEW_ID_MAP.put(R.id.rlVideoContainer, 7);
        VIEW_ID_MAP.put(R.id.ivContestImageThumb, 8);
    }

    
    /**
     * Every bit stays set until the constructor's call to invalidateAll() replaces them with a single bit.
     */
    public long mDirtyFlags = -1L;

    public ContestPostItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_ID_MAP));
    }

    private ContestPostItemBinding(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // localFieldCount 3 uses dirty bits 0 to 2, so invalidateAll() marks bit 3 (0x8).
        super(bindingComponent, root, 3
                , (app.databinding.AvatarBinding) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (app.databinding.BaseImageCaptionBinding2) bindings[4]
                , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (app.databinding.ProfileHeaderBinding7) bindings[3]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[6]
        );
        if (this.actionLayout != null) {
            setContainedBinding(this.actionLayout);
        }
        if (this.footerLayout != null) {
            setContainedBinding(this.footerLayout);
        }
        // Clears the lookup tags on the slot 1 and slot 2 containers, and a few lines below on the
        // root container.
        this.themeLayout.setTag(null);
        this.linearLayout.setTag(null);
        if (this.headerLayout != null) {
            setContainedBinding(this.headerLayout);
        }
        this.containerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This runs last because invalidateAll() calls into the included bindings, which must already be
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        headerLayout.invalidateAll();
        footerLayout.invalidateAll();
        actionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Running every child here lets one pending-binding pass refresh the entire item.
        executeBindingsOn(headerLayout);
        executeBindingsOn(footerLayout);
        executeBindingsOn(actionLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first dirty binding, so footerLayout and actionLayout are checked only
        // when the ones before them are clean.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (footerLayout.hasPendingBindings()) {
            return true;
        }
        if (actionLayout.hasPendingBindings()) {
            return true;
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
