/*
 * Concrete binding for the feed detail layout, built in two steps. The public constructor has
 * mapBindings walk the inflated root into a 47-slot array using the include and ID tables. The
 * private constructor casts each slot into the FeedFormBinding fields, links the nine included
 * bindings to this one, clears view tags, tags the root and marks everything dirty.
 * invalidateAll(), executeBindings() and hasPendingBindings() first handle this binding's own
 * dirtyFlags under its monitor, then forward to the same nine included bindings. No variables or
 * observable fields are bound, so the dirty state only tracks requested rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.torritra.amcoe2023.R;
import com.torritra.customview.RoundishImageView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.toolbar.HDSToolbar;
import com.torritra.theme.views.CustomThemeAutoCompleteTextWithCounter;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.MentionTextView;

/**
 * {@link FeedFormBinding} implementation for the feed detail layout.
 */
public class FeedDetailBindingImpl extends FeedFormBinding  {

    /**
     * Tells mapBindings, for each parent slot, which included layouts it holds and which slots
     * receive their bindings; the 47 matches the array length passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(47);
        // Example: the view in slot 1 holds two includes. The feed_name_title binding goes to slot
        // 6 and the feed_like_count_layout binding to slot 7, which the private constructor casts
        // to ProfileHeaderBinding7 and ItemFooterBinding. Slots 2, 3 and 5 repeat this pair into
        // slots 8 and 9, 10 and 11, and 13 and 14.
        sIncludes.setIncludes(
            1, new String[] {"feed_name_title", "feed_like_count_layout"},
            new int[] {6, 7},
            new int[] {R.layout.feed_name_title, R.layout.feed_like_count_layout});
        sIncludes.setIncludes(
            2, new String[] {"feed_name_title", "feed_like_count_layout"},
            new int[] {8, 9},
            new int[] {R.layout.feed_name_title, R.layout.feed_like_count_layout});
        sIncludes.setIncludes(
            3, new String[] {"feed_name_title", "feed_like_count_layout"},
            new int[] {10, 11},
            new int[] {R.layout.feed_name_title, R.layout.feed_like_count_layout});
        // Slot 4 holds a single include, whose binding lands in slot 12 and is cast to
        // AbstractCommentBinding.
        sIncludes.setIncludes(
            4, new String[] {"feed_introduction"},
            new int[] {12},
            new int[] {R.layout.feed_introduction});
        sIncludes.setIncludes(
            5, new String[] {"feed_name_title", "feed_like_count_layout"},
            new int[] {13, 14},
            new int[] {R.layout.feed_name_title, R.layout.feed_like_count_layout});
        // View IDs take slots 15 to 46, after the root (0), the include parents (1 to 5) and the
        // include bindings (6 to 14), so each of the 47 slots is used exactly once. A new ID would
        // need slot 47 and a count of 48 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 15);
        sViewsWithIds.put(R.id.ivBack, 16);
        sViewsWithIds.put(R.id.tvTitle, 17);
        sViewsWithIds.put(R.id.ivMore, 18);
        sViewsWithIds.put(R.id.nsvDetailScroll, 19);
        sViewsWithIds.put(R.id.tvFeedContentText, 20);
        sViewsWithIds.put(R.id.feedTime, 21);
        sViewsWithIds.put(R.id.rlVideoContainer, 22);
        sViewsWithIds.put(R.id.vvVideo, 23);
        sViewsWithIds.put(R.id.ivVideoFeed, 24);
        sViewsWithIds.put(R.id.ivImageFeed, 25);
        sViewsWithIds.put(R.id.ivPlay, 26);
        sViewsWithIds.put(R.id.tvLinkFeedText, 27);
        sViewsWithIds.put(R.id.llLinkDetailContainer, 28);
        sViewsWithIds.put(R.id.ivLinkThumb, 29);
        sViewsWithIds.put(R.id.tvLinkTitle, 30);
        sViewsWithIds.put(R.id.tvLinkDescription, 31);
        sViewsWithIds.put(R.id.llFeedPollContainer, 32);
        sViewsWithIds.put(R.id.rlPollContainer, 33);
        sViewsWithIds.put(R.id.feedQuestionEnd, 34);
        sViewsWithIds.put(R.id.llPollEndContainer, 35);
        sViewsWithIds.put(R.id.tvPollEndVotes, 36);
        sViewsWithIds.put(R.id.tvEndTime, 37);
        sViewsWithIds.put(R.id.tvFeedPollQuestion, 38);
        sViewsWithIds.put(R.id.linPollProgress, 39);
        sViewsWithIds.put(R.id.progressBar, 40);
        sViewsWithIds.put(R.id.rvComments, 41);
        sViewsWithIds.put(R.id.bottomLine, 42);
        sViewsWithIds.put(R.id.rlAddCommentContainer, 43);
        sViewsWithIds.put(R.id.edtAddComment, 44);
        sViewsWithIds.put(R.id.ivSend, 45);
        sViewsWithIds.put(R.id.tvMentionHint, 46);
    }
    /**
     * Starts with every bit set. The constructor's closing call to invalidateAll() replaces this value before
     * the instance is returned.
     */
    public long dirtyFlags = -1L;

    public FeedDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 47 is the length of the bindings array. mapBindings writes each found view or included
        // binding into the slot the tables give it, and a slot stays null when nothing was found
        // for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private FeedDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the local field count. The casts follow the FeedFormBinding parameter order, not
        // slot order, and several parameters share a type: ProfileHeaderBinding7 comes from slots
        // 10, 6, 8 and 13. A reordered argument can therefore compile and silently swap views.
        super(bindingComponent, root, 9
            , (CustomThemeDividerLine) bindings[42]
            , (CustomThemeAutoCompleteTextWithCounter) bindings[44]
            , (AbstractCommentBinding) bindings[12]
            , (ProfileHeaderBinding7) bindings[10]
            , (ProfileHeaderBinding7) bindings[6]
            , (MentionTextView) bindings[34]
            , (MentionTextView) bindings[21]
            , (ProfileHeaderBinding7) bindings[8]
            , (CustomThemeImageView) bindings[16]
            , (AppCompatImageView) bindings[25]
            , (RoundishImageView) bindings[29]
            , (CustomThemeImageView) bindings[18]
            , (AppCompatImageView) bindings[26]
            , (HDSCustomThemeButton) bindings[45]
            , (AppCompatImageView) bindings[24]
            , (LinearLayout) bindings[39]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[2]
            , (ItemFooterBinding) bindings[9]
            , (LinearLayout) bindings[4]
            , (CustomThemeLinearLayout) bindings[28]
            , (LinearLayout) bindings[3]
            , (ItemFooterBinding) bindings[11]
            , (CustomThemeLinearLayout) bindings[35]
            , (LinearLayout) bindings[1]
            , (ItemFooterBinding) bindings[7]
            , (NestedScrollView) bindings[19]
            , (ItemFooterBinding) bindings[14]
            , (ProfileHeaderBinding7) bindings[13]
            , (ProgressBar) bindings[40]
            , (ConstraintLayout) bindings[43]
            , (RelativeLayout) bindings[33]
            , (RelativeLayout) bindings[22]
            , (ShimmerRecyclerView) bindings[41]
            , (HDSToolbar) bindings[15]
            , (HDSBodyTextView) bindings[37]
            , (MentionTextView) bindings[20]
            , (MentionTextView) bindings[38]
            , (MentionTextView) bindings[31]
            , (MentionTextView) bindings[27]
            , (MentionTextView) bindings[30]
            , (HDSCaptionTextView) bindings[46]
            , (HDSCaptionTextView) bindings[36]
            , (HDSBodyTextView) bindings[17]
            , (PlayerView) bindings[23]
            );
        // Link every included layout binding back to this binding and clear the bound view tags.
        if (this.includedHeader != null) {
            // setContainedBinding makes this binding the container of the included one; the null
            // checks tolerate an include slot that mapBindings left empty.
            setContainedBinding(this.includedHeader);
        }
        if (this.leftAction != null) {
            setContainedBinding(this.leftAction);
        }
        if (this.rightAction != null) {
            setContainedBinding(this.rightAction);
        }
        if (this.footerAction != null) {
            setContainedBinding(this.footerAction);
        }
        this.footerLayout.setTag(null);
        if (this.reactionBar != null) {
            setContainedBinding(this.reactionBar);
        }
        this.replyLayout.setTag(null);
        this.tagLayout.setTag(null);
        if (this.attachmentBar != null) {
            setContainedBinding(this.attachmentBar);
        }
        this.bottomLayout.setTag(null);
        if (this.mediaBar != null) {
            setContainedBinding(this.mediaBar);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[5]).setTag(null);
        if (this.recyclerFooter != null) {
            setContainedBinding(this.recyclerFooter);
        }
        if (this.emptyState != null) {
            setContainedBinding(this.emptyState);
        }
        // Stores this binding on the root view under R.id.dataBinding, where the library looks it
        // up from the view. It is set before invalidateAll() runs.
        root.setTag(R.id.dataBinding, this);
        // Runs after every included binding has been linked and the root tagged, so the first
        // rebind covers all of them.
        invalidateAll();
    }
    /**
     * Marks this binding and every included binding dirty, then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x200 is 1 << 9; any nonzero value keeps hasPendingBindings() returning true until
            // executeBindings() zeroes it.
            dirtyFlags = 0x200L;
        }
        // invalidateAll(), executeBindings() and hasPendingBindings() call all nine included bindings without a null check, so each must be
        // present in the inflated layout.
        this.rightAction.invalidateAll();
        this.mediaBar.invalidateAll();
        this.footerAction.invalidateAll();
        this.reactionBar.invalidateAll();
        this.leftAction.invalidateAll();
        this.attachmentBar.invalidateAll();
        this.includedHeader.invalidateAll();
        this.emptyState.invalidateAll();
        this.recyclerFooter.invalidateAll();
        // Scheduled only after all nine children are marked dirty, so the pass it triggers finds
        // every one of them pending.
        requestRebind();
    }
    /**
     * Clears the dirty flags and runs the pending work of every included binding.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
        // Cleared under the lock before the children run. An invalidateAll() that lands during the
        // child calls sets a new nonzero value, which the next pass then handles.
        dirtyFlags = 0;
        }
        // Each included binding runs its own pending work in this fixed order; nothing is set on
        // this binding's own views.
        executeBindingsOn(rightAction);
        executeBindingsOn(mediaBar);
        executeBindingsOn(footerAction);
        executeBindingsOn(reactionBar);
        executeBindingsOn(leftAction);
        executeBindingsOn(attachmentBar);
        executeBindingsOn(includedHeader);
        executeBindingsOn(emptyState);
        executeBindingsOn(recyclerFooter);
    }
    /**
     * @return {@code true} if this binding or any included binding has pending changes,
     * {@code false} otherwise.
     */
    @Override
    public boolean hasPendingBindings() {
        // Only the own flags are read under the lock. The nine included bindings are asked
        // afterwards without it, and the first one with pending work ends the check.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (rightAction.hasPendingBindings()) {
            return true;
        }
        if (mediaBar.hasPendingBindings()) {
            return true;
        }
        if (footerAction.hasPendingBindings()) {
            return true;
        }
        if (reactionBar.hasPendingBindings()) {
            return true;
        }
        if (leftAction.hasPendingBindings()) {
            return true;
        }
        if (attachmentBar.hasPendingBindings()) {
            return true;
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        if (recyclerFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Every variable ID is reported as handled although nothing is stored, so setting any variable
     * on this binding has no effect.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returns false unconditionally, so no change on the nine local fields ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
