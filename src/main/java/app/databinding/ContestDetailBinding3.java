/*
 * Concrete binding for a contest detail screen. It walks the inflated view tree once and hands the
 * views it finds, plus two included layout bindings, to the base class. After that it forwards its
 * whole rebinding cycle to those two children. It binds no variables, so its own pending work is a
 * single invalidate-all bit. invalidateAll, executeBindings and hasPendingBindings each act on
 * both included bindings as well as its own flags. Construction ends by tagging the root with this
 * binding and scheduling a first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.customview.RoundishImageView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.info.HDSCustomInfoView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class ContestDetailBinding3 extends ContestBinding {
    /**
     * Describes the two include tags. The view in slot 1 holds empty_contest_list, whose binding
     * lands in slot 3. The view in slot 2 holds contest_row_header, whose binding lands in slot 4.
     * 25 is the size of the slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending work. It is written and read under the lock on this binding.
     */
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedlayouts = new ViewDataBinding.IncludedLayouts(25);
        sIncludes = includedlayouts;
        includedlayouts.setIncludes(1, new String[]{"empty_contest_list"}, new int[]{3}, new int[]{com.torritra.amcoe2023.R.layout.empty_contest_list});
        sIncludes.setIncludes(2, new String[]{"contest_row_header"}, new int[]{4}, new int[]{com.torritra.amcoe2023.R.layout.contest_row_header});
        // Maps each plain view id to its slot, 5 to 24. Slot 0 (the root), slots 1 and 2 (the
        // include parents) and slots 3 and 4 (the includes) come from layout tags and sIncludes
        // instead.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.torritra.amcoe2023.R.id.topLayout, 5);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.mainTextContestContainer, 6);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.ivResponseContestBanner, 7);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvCaption, 8);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.llInstructionQuiz, 9);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.llCongratulationQuiz, 10);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.swipeToRefresh, 11);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.nsQuizScroll, 12);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.llQuizContestContainer, 13);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.llYourSubmission, 14);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtSubmissionsubLbl, 15);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.rvQuizWinners, 16);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.llYourQuizResult, 17);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtCorrectAns, 18);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.rvContestsList, 19);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.progressBar, 20);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.llSelectedAnswerCount, 21);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvSelectedAnswerCount, 22);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvSubmit, 23);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvTapToSeeAllEntries, 24);
    }

    public ContestDetailBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 25-entry array in one pass over the tree under root, guided by
        // sIncludes and sViewsWithIds. The private constructor then unpacks that array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ContestDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Each slot is cast to the type the base class expects: slots 3 and 4 are included
        // bindings, and slot 0 is the root layout. 2 is the count of observed local fields,
        // matching the two included bindings.
        super(bindingComponent, root, 2, (UserAvatarBinding) objects[4], (ButtonTextBinding) objects[3], (RoundishImageView) objects[7], (HDSCustomInfoView) objects[10], (LinearLayout) objects[2], (LinearLayout) objects[1], (HDSCustomInfoView) objects[9], (LinearLayout) objects[13], (CustomThemeLinearLayout) objects[21], (LinearLayout) objects[17], (LinearLayout) objects[14], (CustomThemeConstraintLayout) objects[6], (NestedScrollView) objects[12], (ContentLoadingProgressBar) objects[20], (ShimmerRecyclerView) objects[19], (ShimmerRecyclerView) objects[16], (SwipeRefreshLayout) objects[11], (FrameLayout) objects[5], (HDSBodyTextView) objects[8], (HDSBodyTextView) objects[22], (HDSCustomThemeButton) objects[23], (HDSCustomThemeButton) objects[24], (CustomThemeTextView) objects[18], (HDSCaptionTextView) objects[15]);
        // All bits are set until invalidateAll below narrows them to the full-rebind marker.
        this.dirtyFlags = -1L;
        // Link the included layout bindings to this one
        if (this.includedHeader != null) {
            // setContainedBinding makes this binding the child's parent, so a rebind request from
            // the child is routed through this one.
            setContainedBinding(this.includedHeader);
        }
        if (this.includedFooter != null) {
            setContainedBinding(this.includedFooter);
        }
        // Clearing these tags removes the binding markers the layout left on the views once they
        // have been mapped.
        this.contestLayout.setTag(null);
        this.contestContainer.setTag(null);
        ((CustomThemeRelativeLayout) objects[0]).setTag(null);
        // Tagging the root lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 4L is bit 2, just above the two local-field bits 0 and 1, and marks everything as
            // dirty.
            this.dirtyFlags = 4L;
        }
        // The children are invalidated before requestRebind schedules the pass, so the pass finds
        // them dirty too.
        this.includedFooter.invalidateAll();
        this.includedHeader.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the children run. A change made during the
            // pass therefore sets fresh bits and gets a pass of its own.
            this.dirtyFlags = 0L;
        }
        // executeBindingsOn runs each child's pending bindings immediately, footer first and then
        // header.
        executeBindingsOn(this.includedFooter);
        executeBindingsOn(this.includedHeader);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags are read under the lock. The children are asked
            // afterwards.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if either included binding still has work, so a caller sees the state of
        // the whole tree.
        if (!this.includedFooter.hasPendingBindings()) {
            if (!this.includedHeader.hasPendingBindings()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that an observed field change needs no rebind.
        return false;
    }
}
