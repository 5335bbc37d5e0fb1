/*
 * Binds a feed item layout to the fields of CommentItemBinding4; the view in slot 1 holds three
 * included layouts, each with its own binding. mapBindings places views and included bindings into
 * ten slots, and the constructor hands them to the parent. It then registers the included bindings
 * as contained, so they follow this binding's refreshes. invalidateAll, hasPendingBindings and
 * executeBindings each act on this binding's own dirtyFlags and then on the three included
 * bindings, so one pass covers the whole item.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;

public class FeedItemBinding5 extends CommentItemBinding4  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewIds;
    static {
        // Sized to the ten binding slots. The include entry says the layouts inside slot 1 produce
        // bindings at slots 2, 3 and 4, in the order the names are listed, so
        // feed_like_count_layout yields views[3], cast below to ItemFooterBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
           1, new String[]{"feed_name_title", "feed_like_count_layout", "feed_comment"},
           new int[]{2, 3, 4},
           new int[]{R.layout.feed_name_title, R.layout.feed_like_count_layout, R.layout.feed_comment});
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.feedTime, 5);
        sViewIds.put(R.id.llLinkDetailContainer, 6);
        sViewIds.put(R.id.ivLinkThumb, 7);
        sViewIds.put(R.id.tvLinkTitle, 8);
        sViewIds.put(R.id.tvLinkDescription, 9);
    }

    public long dirtyFlags = -1L;

    public FeedItemBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewIds));
    }

    private FeedItemBinding5(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 3
                , (CoordinatorListAvatarItemBinding) views[4]
                , (ItemFooterBinding) views[3]
                , (ProfileHeaderBinding7) views[2]
                , (com.torritra.theme.views.MentionTextView) views[5]
                , (com.torritra.customview.RoundishImageView) views[7]
                , (com.torritra.theme.views.CustomThemeLinearLayout) views[6]
                , (android.widget.RelativeLayout) views[0]
                , (com.torritra.hdscomponents.textview.HDSCaptionTextView) views[9]
                , (com.torritra.hdscomponents.textview.HDSHeadingTextView) views[8]
        );
        // included bindings point back to this binding as their container
        if (contentMeta != null) { setContainedBinding(contentMeta); }
        if (avatarBinding != null) { setContainedBinding(avatarBinding); }
        if (reactionBar != null) { setContainedBinding(reactionBar); }
        ((com.torritra.theme.views.CustomThemeLinearLayout) views[1]).setTag(null);
        this.rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the item as pending; the bit itself is never read in
                // this class.
                dirtyFlags = 0x8L;
        }
        // Invalidates the included bindings too, so a full refresh also reaches the views they
        // own.
        reactionBar.invalidateAll();
        avatarBinding.invalidateAll();
        contentMeta.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or any included binding is dirty, checking its own
        // flags first under the lock.
        if (reactionBar.hasPendingBindings()) {
            return true;
        }
        if (avatarBinding.hasPendingBindings()) {
            return true;
        }
        if (contentMeta.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // executeBindingsOn runs each included binding's pending work within this same pass, in
        // the order shown.
        executeBindingsOn(reactionBar);
        executeBindingsOn(avatarBinding);
        executeBindingsOn(contentMeta);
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
