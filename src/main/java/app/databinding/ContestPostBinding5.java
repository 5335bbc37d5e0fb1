/*
 * Concrete binding for a contest post item. Three included layouts (contest_post_name_title,
 * contest_like_count_layout and contest_comment) surround a description text. Construction maps 7
 * view slots, links each included binding as a child, tags the root and schedules a first pass.
 * The item binds no variables of its own, so every later invalidate, execute or pending check is
 * passed on to the three children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public class ContestPostBinding5 extends ItemBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        // Slot 1 holds two includes: contest_post_name_title goes to slot 3 and
        // contest_like_count_layout to slot 4. Slot 2 holds contest_comment, which goes to slot 5.
        // Only the description view, slot 6, is found by id.
        ViewDataBinding.IncludedLayouts includedlayouts = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includedlayouts;
        includedlayouts.setIncludes(1, new String[]{"contest_post_name_title", "contest_like_count_layout"}, new int[]{3, 4}, new int[]{com.torritra.amcoe2023.R.layout.contest_post_name_title, com.torritra.amcoe2023.R.layout.contest_like_count_layout});
        sIncludes.setIncludes(2, new String[]{"contest_comment"}, new int[]{5}, new int[]{com.torritra.amcoe2023.R.layout.contest_comment});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.torritra.amcoe2023.R.id.tvContestDescription, 6);
    }

    public ContestPostBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ContestPostBinding5(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slot 5 becomes AvatarBinding, slot 4 becomes BaseImageCaptionBinding2 and slot 3 becomes
        // ProfileHeaderBinding7. 3 is the count of observed local fields, one per include.
        super(bindingComponent, root, 3, (AvatarBinding) objects[5], (BaseImageCaptionBinding2) objects[4], (CustomThemeLinearLayout) objects[1], (LinearLayoutCompat) objects[2], (ProfileHeaderBinding7) objects[3], (RelativeLayout) objects[0], (HDSBodyTextView) objects[6]);
        this.dirtyFlags = -1L;
        // Link the included layout bindings to this one
        if (this.headerSection != null) {
            setContainedBinding(this.headerSection);
        }
        if (this.footerSection != null) {
            setContainedBinding(this.footerSection);
        }
        this.toolbarLayout.setTag(null);
        this.bodyLayout.setTag(null);
        if (this.actionBar != null) {
            setContainedBinding(this.actionBar);
        }
        this.rootPanel.setTag(null);
        // This tag is what DataBindingUtil.getBinding(root) reads back.
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 8L is bit 3, above the three local-field bits 0 to 2, and serves as the
            // full-invalidate marker.
            this.dirtyFlags = 8L;
        }
        this.actionBar.invalidateAll();
        this.footerSection.invalidateAll();
        this.headerSection.invalidateAll();
        // Called after all three children are invalidated, so the scheduled pass reaches each of
        // them.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Children run in the order actionBar, footerSection, headerSection. This binding itself
        // sets no view from data.
        executeBindingsOn(this.actionBar);
        executeBindingsOn(this.footerSection);
        executeBindingsOn(this.headerSection);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Returns false only when this binding's flags are zero and none of the three children
        // reports pending bindings.
        if (!this.actionBar.hasPendingBindings()) {
            if (!this.footerSection.hasPendingBindings()) {
                if (!this.headerSection.hasPendingBindings()) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // false means no observed field change triggers a rebind here.
        return false;
    }
}
