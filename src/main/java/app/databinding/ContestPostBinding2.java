/*
 * Binds a layout made of a root ConstraintLayout, three LinearLayout hosts holding four included
 * layouts, and nine id-tagged views, and hands most of them to ComposeBinding. Two of the included
 * bindings are also kept in fields here, and all four are linked as children. invalidateAll,
 * hasPendingBindings and executeBindings each handle this binding's flag first and then the four
 * children. So one rebind here also rebinds every included layout. No variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.customview.CustomEditTextWithCounter;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeImageView;

public class ContestPostBinding2 extends ComposeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The lookup table has 17 slots, matching the count passed to mapBindings: slot 0 is the
        // root, 1 to 3 are the include hosts, 4 to 7 the included layouts and 8 to 16 the
        // id-tagged views.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1,
                new String[] {"text_contest_post_name_title"},
                new int[] {4},
                new int[] {com.torritra.amcoe2023.R.layout.text_contest_post_name_title});
        sIncludes.setIncludes(2,
                new String[] {"contest_text_like_count_layout"},
                new int[] {5},
                new int[] {com.torritra.amcoe2023.R.layout.contest_text_like_count_layout});
        // Index 3 hosts two includes, so the name, slot and layout arrays must stay in step: the
        // first entry goes to slot 6 and the second to slot 7.
        sIncludes.setIncludes(3,
                new String[] {"contest_post_name_title", "contest_like_count_layout"},
                new int[] {6, 7},
                new int[] {com.torritra.amcoe2023.R.layout.contest_post_name_title, com.torritra.amcoe2023.R.layout.contest_like_count_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.nsvDetailScroll, 8);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.clTextContestContainer, 9);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvContestDescription, 10);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvPostTime, 11);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.rvComments, 12);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.bottomLine, 13);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.rlAddCommentContainer, 14);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.edtAddComment, 15);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.ivSend, 16);
    }
    public long mDirtyFlags = -1L;
    /**
     * Included binding from slot 4; unlike slots 5 and 7, it is not handed to the base
     * constructor.
     */
    public final AvatarItemBinding3 textPostNameTitle;
    /**
     * Included binding from slot 6, likewise kept only in this class.
     */
    public final ProfileHeaderBinding7 postNameTitle;

    public ContestPostBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    // The views are looked up once and then passed on to the base binding.
    private ContestPostBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (CustomThemeDividerLine) bindings[13], (ConstraintLayout) bindings[9]
                , (CustomEditTextWithCounter) bindings[15], (CustomThemeImageView) bindings[16]
                , (ContestLikeCountLayoutBinding) bindings[7], (LinearLayout) bindings[3]
                , (LinearLayout) bindings[2], (LinearLayout) bindings[1]
                , (CaptionBaseBinding) bindings[5], (NestedScrollView) bindings[8]
                , (RelativeLayout) bindings[14], (RecyclerView) bindings[12]
                , (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[11]
                );
        // Each included binding is linked to this one as its container only when it is present.
        ViewDataBinding bindingtmp3 = this.composer;
        if (bindingtmp3 != null) {
            setContainedBinding(bindingtmp3);
        }
        this.headerLayout.setTag(null);
        this.bodyLayout.setTag(null);
        this.footerLayout.setTag(null);
        ViewDataBinding bindingtmp2 = this.likeBar;
        if (bindingtmp2 != null) {
            setContainedBinding(bindingtmp2);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textPostNameTitle = (AvatarItemBinding3) bindings[4];
        AvatarItemBinding3 bindingtmp = this.textPostNameTitle;
        if (bindingtmp != null) {
            setContainedBinding(bindingtmp);
        }
        this.postNameTitle = (ProfileHeaderBinding7) bindings[6];
        ViewDataBinding bindingtmp1 = this.postNameTitle;
        if (bindingtmp1 != null) {
            setContainedBinding(bindingtmp1);
        }
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets only bit 2 (0x4) of this binding's flags, then invalidates the four included bindings
     * before scheduling one rebind for this binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        this.textPostNameTitle.invalidateAll();
        this.likeBar.invalidateAll();
        this.postNameTitle.invalidateAll();
        this.composer.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true as soon as this binding's flags or any child's pending state is set, checking
     * the children in a fixed order and stopping at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.textPostNameTitle.hasPendingBindings()) {
            return true;
        }
        if (this.likeBar.hasPendingBindings()) {
            return true;
        }
        if (this.postNameTitle.hasPendingBindings()) {
            return true;
        }
        if (this.composer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Clears this binding's flags under the lock, then runs each included binding's pending work;
     * there are no views of its own to update.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.textPostNameTitle);
        executeBindingsOn(this.likeBar);
        executeBindingsOn(this.postNameTitle);
        executeBindingsOn(this.composer);
    }

    /**
     * Accepts any variable id by returning true without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
