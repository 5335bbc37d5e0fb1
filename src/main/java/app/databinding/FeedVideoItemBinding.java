/*
 * Concrete data binding for a feed item with a video thumbnail, play icon and three included
 * sub-layouts held in one container. The public constructor maps the view tree into 10 slots, and
 * the private one casts them into the superclass fields, links the three child bindings and
 * schedules the first bind. invalidateAll, hasPendingBindings and executeBindings only manage
 * mDirtyFlags and forward to the three children, since no view values are set here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.MentionTextView;

public class FeedVideoItemBinding extends FeedBaseBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set and is read or written only inside synchronized(this) in the
     * methods below.
     */
    public long mDirtyFlags = -1L;

    static {
        // All three includes sit inside the container at slot 1 and go to slots 2, 3 and 4, in the
        // same order as their layout names and resources.
        sIncludes =  new IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[]{"feed_name_title", "feed_like_count_layout", "feed_comment"}, new int[]{2, 3, 4}, new int[]{com.torritra.amcoe2023.R.layout.feed_name_title, com.torritra.amcoe2023.R.layout.feed_like_count_layout, com.torritra.amcoe2023.R.layout.feed_comment});
        // Ids fill slots 5 to 9; together with the root at slot 0 and include slots 1 to 4, all 10
        // slots are accounted for.
        sViewsWithIds =  new SparseIntArray();
        sViewsWithIds.put( com.torritra.amcoe2023.R.id.feedTime, 5);
        sViewsWithIds.put( com.torritra.amcoe2023.R.id.rlVideoContainer, 6);
        sViewsWithIds.put( com.torritra.amcoe2023.R.id.ivVideoImage, 7);
        sViewsWithIds.put( com.torritra.amcoe2023.R.id.ivFeedImage, 8);
        sViewsWithIds.put( com.torritra.amcoe2023.R.id.ivPlay, 9);
    }

    public FeedVideoItemBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the tree once into 10 slots, the same count the include table was built with.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and handed in as an array
    private FeedVideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local-field count; the arguments follow the superclass parameter order rather
        // than slot order, for example slot 3 comes before slot 2.
        super(bindingComponent, root, 3
                , (ItemFooterBinding) bindings[3]
                , (ProfileHeaderBinding7) bindings[2]
                , (MentionTextView) bindings[5]
                , (AppCompatImageView) bindings[8]
                , (AppCompatImageView) bindings[9]
                , (AppCompatImageView) bindings[7]
                , (CoordinatorListAvatarItemBinding) bindings[4]
                , (RelativeLayout) bindings[0]
                , (ConstraintLayout) bindings[6]
        );
        // Each included child is linked to this binding as its container only when its slot was
        // filled.
        if (this.likeCountLayout != null) {
            setContainedBinding(this.likeCountLayout);
        }
        if (this.nameTitleLayout != null) {
            setContainedBinding(this.nameTitleLayout);
        }
        ((CustomThemeLinearLayout) bindings[1]).setTag(null);
        if (this.commentLayout != null) {
            setContainedBinding(this.commentLayout);
        }
        // The slot 1 container just above and the root layout both lose their lookup tags once
        // mapping is done.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding id so it can be fetched from
        // the view later.
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is 1 << 3, the bit just above the three local-field slots; any nonzero value
            // counts as pending.
            mDirtyFlags = 0x8L;
        }
        // All three children are invalidated before one rebind request is made.
        this.nameTitleLayout.invalidateAll();
        this.likeCountLayout.invalidateAll();
        this.commentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags first, then each child in turn, returning at the first
        // one that has work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.nameTitleLayout.hasPendingBindings()) {
            return true;
        }
        if (this.likeCountLayout.hasPendingBindings()) {
            return true;
        }
        if (this.commentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the children run so an invalidate during the pass leaves the binding
            // dirty.
            mDirtyFlags = 0;
        }
        // The bind pass consists only of running the three children, in the order name title, like
        // count, comment.
        executeBindingsOn(this.nameTitleLayout);
        executeBindingsOn(this.likeCountLayout);
        executeBindingsOn(this.commentLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and dropped; the true result tells callers it was handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes never request a rebind here.
        return false;
    }
}
