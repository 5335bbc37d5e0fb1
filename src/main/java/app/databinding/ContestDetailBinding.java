/*
 * Binds the contest detail screen through a 31-slot view map: the root, five container rows, eight
 * included sub-layouts and seventeen views with ids. The public constructor runs mapBindings with
 * includedLayouts and viewsWithIds. The private constructor casts each slot into the superclass's
 * positional parameters, links every include to this binding, clears view tags and tags the root.
 * invalidateAll, executeBindings and hasPendingBindings each forward to all eight includes, so
 * this binding is invalidated and rebound together with its sub-layouts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.torritra.amcoe2023.R;
import com.torritra.customview.CustomEditTextWithCounter;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeTextView;

public class ContestDetailBinding extends ContestListBinding {

    /**
     * Nonzero means a rebind is pending; apart from the constructor's first write, it is read and
     * written only under this object's lock.
     */
    public long dirtyFlags;

    /**
     * Sized to the same 31 slots as the mapBindings call; the static block records which container
     * slot holds which included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(31);

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * The included text_contest_post_name_title binding from slot 8, which sits inside container
     * slot 2.
     */
    public final AvatarItemBinding3 textPostNameTitle;

    public ContestDetailBinding(DataBindingComponent bAssociations, View v) {
        // A count of 31 makes the bindings array cover indices 0 to 30, the highest slot
        // registered in viewsWithIds.
        this(bAssociations, v, ViewDataBinding.mapBindings(bAssociations, v, 31, includedLayouts, viewsWithIds));
    }

    private ContestDetailBinding(DataBindingComponent bAssociations, View v, Object[] bindings) {
        // Casts are positional. For example, slot 10 goes to a ProfileHeaderBinding7 parameter and
        // slot 11 to a BaseImageCaptionBinding2 one, matching the contest_post_name_title and
        // contest_like_count_layout includes registered for container slot 4. A slot cast to the
        // wrong type throws ClassCastException here.
        super(bAssociations, v, 7, (CustomThemeDividerLine) bindings[27], (CustomThemeConstraintLayout) bindings[16], (CustomEditTextWithCounter) bindings[29], (ProfileHeaderBinding7) bindings[10], (ImageView) bindings[20], (AppCompatImageView) bindings[25], (HDSCustomThemeButton) bindings[30], (AppCompatImageView) bindings[24], (BaseImageCaptionBinding2) bindings[13], (BaseImageCaptionBinding2) bindings[11], (LinearLayout) bindings[1], (LinearLayout) bindings[5], (LinearLayout) bindings[4], (LinearLayout) bindings[3], (LinearLayout) bindings[2], (CaptionBaseBinding) bindings[9], (ProfileHeaderBinding7) bindings[12], (NestedScrollView) bindings[14], (RelativeLayout) bindings[28], (RelativeLayout) bindings[22], (RecyclerView) bindings[26], (BaseImageCaptionBinding2) bindings[7], (ProfileHeaderBinding7) bindings[6], (HDSBodyTextView) bindings[17], (CustomThemeTextView) bindings[19], (HDSCaptionTextView) bindings[18], (HDSBodyTextView) bindings[15], (CustomThemeTextView) bindings[21], (PlayerView) bindings[23]);
        // Set only after super returns; invalidateAll() below replaces it with 128.
        this.dirtyFlags = -1;
        // Every included binding gets mContainingBinding set to this; a null slot is skipped.
        ViewDataBinding viewDataBinding = this.headerInclude;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ViewDataBinding viewDataBinding2 = this.contentSectionOne;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        ViewDataBinding viewDataBinding3 = this.contentSectionTwo;
        if (viewDataBinding3 != null) {
            setContainedBinding(viewDataBinding3);
        }
        // The five container rows have their tags cleared once the views are held, so they no
        // longer carry the markers that mapBindings matched on.
        this.leftPanel.setTag(null);
        this.centerPanel.setTag(null);
        this.rightPanel.setTag(null);
        this.bottomPanel.setTag(null);
        this.footerPanel.setTag(null);
        ViewDataBinding viewDataBinding4 = this.emptyStateInclude;
        if (viewDataBinding4 != null) {
            setContainedBinding(viewDataBinding4);
        }

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 8 is kept in this class's own field rather than passed to the superclass, then gets
        // mContainingBinding like the other includes.
        AvatarItemBinding3 adapterBinding = (AvatarItemBinding3) bindings[8];
        this.textPostNameTitle = adapterBinding;
        ViewDataBinding typeBinding = this.textPostNameTitle;
        if (typeBinding != null) {
            setContainedBinding(typeBinding);
        }

        ViewDataBinding viewDataBinding5 = this.itemInclude;
        if (viewDataBinding5 != null) {
            setContainedBinding(viewDataBinding5);
        }

        ViewDataBinding viewDataBinding6 = this.footerInclude;
        if (viewDataBinding6 != null) {
            setContainedBinding(viewDataBinding6);
        }

        ViewDataBinding viewDataBinding7 = this.summaryInclude;
        if (viewDataBinding7 != null) {
            setContainedBinding(viewDataBinding7);
        }

        // Storing this binding under R.id.dataBinding on the root view lets lookups from that view
        // return it.
        v.setTag(R.id.dataBinding, this);
        // This call comes last because it calls invalidateAll on every include. Each include must
        // already be non-null and linked, so that its rebind request reaches this binding.
        invalidateAll();
    }

    static {
        // Each call gives a container slot, the layout names of its includes, the slots those
        // includes fill and their layout ids. Container slot 1, for example, gets
        // contest_post_name_title in slot 6 and contest_like_count_layout in slot 7.
        includedLayouts.setIncludes(1, new String[]{"contest_post_name_title", "contest_like_count_layout"},
                new int[]{6, 7},
                new int[]{R.layout.contest_post_name_title, R.layout.contest_like_count_layout});

        // Container slots 2 and 3 each hold a single include, in slots 8 and 9.
        includedLayouts.setIncludes(2, new String[]{"text_contest_post_name_title"},
                new int[]{8},
                new int[]{R.layout.text_contest_post_name_title});

        includedLayouts.setIncludes(3, new String[]{"contest_text_like_count_layout"},
                new int[]{9},
                new int[]{R.layout.contest_text_like_count_layout});

        // Slots 4 and 5 repeat the slot 1 pair, so the same two layouts appear three times: in
        // slots 6/7, 10/11 and 12/13.
        includedLayouts.setIncludes(4, new String[]{"contest_post_name_title", "contest_like_count_layout"},
                new int[]{10, 11},
                new int[]{R.layout.contest_post_name_title, R.layout.contest_like_count_layout});

        includedLayouts.setIncludes(5, new String[]{"contest_post_name_title", "contest_like_count_layout"},
                new int[]{12, 13},
                new int[]{R.layout.contest_post_name_title, R.layout.contest_like_count_layout});

        // Views with ids take slots 14 to 30, after all include slots. A new id needs the next
        // free slot, and the 31 used for both sizes must be raised to match.
        viewsWithIds.put(R.id.nsvDetailScroll, 14);
        viewsWithIds.put(R.id.tvTextContestInfo, 15);
        viewsWithIds.put(R.id.clTextContestContainer, 16);
        viewsWithIds.put(R.id.tvContestDescription, 17);
        viewsWithIds.put(R.id.tvPostTime, 18);
        viewsWithIds.put(R.id.tvFeedText, 19);
        viewsWithIds.put(R.id.ivContestImageThumb, 20);
        viewsWithIds.put(R.id.tvVideoText, 21);
        viewsWithIds.put(R.id.rlVideoContainer, 22);
        viewsWithIds.put(R.id.vvContestVideo, 23);
        viewsWithIds.put(R.id.ivThumbnail, 24);
        viewsWithIds.put(R.id.ivPlay, 25);
        viewsWithIds.put(R.id.rvComments, 26);
        viewsWithIds.put(R.id.bottomLine, 27);
        viewsWithIds.put(R.id.rlAddCommentContainer, 28);
        viewsWithIds.put(R.id.edtAddComment, 29);
        viewsWithIds.put(R.id.ivSend, 30);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This binding's own flag is set under the lock, and each include is then invalidated
            // as well, so one call marks the whole tree for redraw.
            this.dirtyFlags = 128;
        }
        this.summaryInclude.invalidateAll();
        this.footerInclude.invalidateAll();
        this.textPostNameTitle.invalidateAll();
        this.emptyStateInclude.invalidateAll();
        this.headerInclude.invalidateAll();
        this.contentSectionTwo.invalidateAll();
        this.itemInclude.invalidateAll();
        this.contentSectionOne.invalidateAll();
        // Schedules the pass that ends in executeBindings. Rebind requests from the includes also
        // route through this binding, because setContainedBinding linked them.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears only this binding's flag; executeBindingsOn then lets each include run its
            // own pending bindings, in the order listed.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.summaryInclude);
        executeBindingsOn(this.footerInclude);
        executeBindingsOn(this.textPostNameTitle);
        executeBindingsOn(this.emptyStateInclude);
        executeBindingsOn(this.headerInclude);
        executeBindingsOn(this.contentSectionTwo);
        executeBindingsOn(this.itemInclude);
        executeBindingsOn(this.contentSectionOne);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Dirty if this binding or any of the eight includes is. Evaluation stops at the first
        // true, so later includes' hasPendingBindings() may not run.
        return this.summaryInclude.hasPendingBindings() || this.footerInclude.hasPendingBindings() || this.textPostNameTitle.hasPendingBindings() || this.emptyStateInclude.hasPendingBindings() || this.headerInclude.hasPendingBindings() || this.contentSectionTwo.hasPendingBindings() || this.itemInclude.hasPendingBindings() || this.contentSectionOne.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing; executeBindings reads no variables, so the
        // value has no effect.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false for every field change means no observed change triggers a rebind.
        return false;
    }
}
