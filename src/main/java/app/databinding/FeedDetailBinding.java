/*
 * Locates twelve slots of one layout, three of which hold included sub-layout bindings, and passes
 * them to PostDetailBinding. The three included bindings are linked to this one as children, and
 * each lifecycle call fans out to them. invalidateAll invalidates them too, and hasPendingBindings
 * reports true if this binding or any child is dirty. executeBindings clears this binding's flags,
 * then brings each child up to date in turn. No variables or observed fields are bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FeedDetailBinding extends PostDetailBinding {

    /**
     * Declares that the view in slot 1 contains three included layouts whose bindings fill slots
     * 2, 3 and 4; the size 12 matches the slot count given to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    public static final SparseIntArray VIEW_IDS_DETAIL;

    static {
        sIncludes.setIncludes(1
                , new String[]{"feed_name_title", "feed_like_count_layout", "feed_comment"}
                , new int[]{2, 3, 4}
                , new int[]{com.torritra.amcoe2023.R.layout.feed_name_title, com.torritra.amcoe2023.R.layout.feed_like_count_layout, com.torritra.amcoe2023.R.layout.feed_comment});
        // Views found by id take slots 5 through 11, after the root (0), the include container (1)
        // and the three includes (2 to 4), giving 12 slots in all.
        VIEW_IDS_DETAIL = new SparseIntArray();
        VIEW_IDS_DETAIL.put(com.torritra.amcoe2023.R.id.feedQuestionEnd, 5);
        VIEW_IDS_DETAIL.put(com.torritra.amcoe2023.R.id.llPollEndContainer, 6);
        VIEW_IDS_DETAIL.put(com.torritra.amcoe2023.R.id.tvPollEndVotes, 7);
        VIEW_IDS_DETAIL.put(com.torritra.amcoe2023.R.id.tvEndTime, 8);
        VIEW_IDS_DETAIL.put(com.torritra.amcoe2023.R.id.feedTime, 9);
        VIEW_IDS_DETAIL.put(com.torritra.amcoe2023.R.id.linPollProgress, 10);
        VIEW_IDS_DETAIL.put(com.torritra.amcoe2023.R.id.progressBar, 11);
    }
    public long mDirtyFlags = -1L;

    public FeedDetailBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, VIEW_IDS_DETAIL));
    }
    private FeedDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the local field count and reorders the slots to the superclass parameter
        // order; for example slot 4, the feed_comment include, arrives as a
        // CoordinatorListAvatarItemBinding.
        super(bindingComponent, root, 3
            , (com.torritra.theme.views.MentionTextView) bindings[5]
            , (com.torritra.theme.views.MentionTextView) bindings[9]
            , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[10]
            , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[6]
            , (app.databinding.CoordinatorListAvatarItemBinding) bindings[4]
            , (app.databinding.ItemFooterBinding) bindings[3]
            , (app.databinding.ProfileHeaderBinding7) bindings[2]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[8]
            , (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[7]
            );
        ((com.torritra.theme.views.CustomThemeLinearLayout) bindings[1]).setTag(null);
        // link the included layouts' bindings to this one
    if (commentsLayout != null)
        {
            // Makes this binding the parent of the included one, so the child's rebind requests
            // are routed through this binding.
            setContainedBinding(commentsLayout);
        }
    if (actionsBar != null)
        {
            setContainedBinding(actionsBar);
        }
    if (reactionBar != null)
        {
            setContainedBinding(reactionBar);
        }
        this.progressRoot.setTag(null);
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        invalidateAll();
        }

        @Override
    public void invalidateAll() {
        synchronized(this) {
        // Only bit 0x8 is set here; any nonzero value makes hasPendingBindings report true until
        // executeBindings resets it to 0.
        mDirtyFlags = 0x8L;
        }
    reactionBar.invalidateAll();
    actionsBar.invalidateAll();
    commentsLayout.invalidateAll();
        requestRebind();
        }

        @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
        if (mDirtyFlags != 0) {
        return true;
        }
        }
    if (reactionBar.hasPendingBindings()) {
        return true;
        }
    if (actionsBar.hasPendingBindings()) {
        return true;
        }
    if (commentsLayout.hasPendingBindings()) {
        return true;
        }
        return false;
        }

        @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }

        @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
        }

        @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    executeBindingsOn(reactionBar);
    executeBindingsOn(actionsBar);
    executeBindingsOn(commentsLayout);
        }
}
