/*
 * Concrete data binding for a chat message item with a media view, avatar, progress bar, text
 * views and two included sub-layouts. The public constructor maps the inflated tree into a 16-slot
 * array using the static include and id tables. The private constructor hands the slots to the
 * superclass, links the two child bindings and schedules a first bind. Dirty state lives in
 * mDirtyFlags: invalidateAll sets a bit, hasPendingBindings checks it and then the children, and
 * executeBindings clears it and runs the children, since this binding sets no view values of its
 * own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.giphy.sdk.ui.views.GPHMediaView;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.RoundedView;

public class ChatMessageBinding5 extends GiphyItemBinding {

    /**
     * Tells mapBindings which slots hold included layouts, giving each include's layout name,
     * target slot and layout resource.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 5 through 15; with the root at 0 and slots 1 to 4 coming from the
     * include table, each of the 16 indices is filled once.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set (-1) until the constructor's invalidateAll narrows it; every read
     * and write in the methods below happens inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    static {
        // The include inside the slot 1 container goes to slot 4, and the one inside slot 2 goes
        // to slot 3, so the containers and the child bindings use separate indices.
        sIncludes =  new IncludedLayouts(16);
        sIncludes.setIncludes(1, new String[]{"layout_reaction_emoji_scrollview"}, new int[]{4}, new int[]{com.torritra.amcoe2023.R.layout.layout_reaction_emoji_scrollview});
        sIncludes.setIncludes(2, new String[]{"item_chat_reply_tag"}, new int[]{3}, new int[]{com.torritra.amcoe2023.R.layout.item_chat_reply_tag});
        sViewsWithIds =  new SparseIntArray();
        sViewsWithIds.put( com.torritra.amcoe2023.R.id.tvDate, 5);
        sViewsWithIds.put( com.torritra.amcoe2023.R.id.linMessageContainer, 6);
        sViewsWithIds.put( com.torritra.amcoe2023.R.id.profilePic, 7);
        sViewsWithIds.put( com.torritra.amcoe2023.R.id.text_container, 8);
        sViewsWithIds.put( com.torritra.amcoe2023.R.id.topLayout, 9);
        sViewsWithIds.put( com.torritra.amcoe2023.R.id.linReplyTag, 10);
        sViewsWithIds.put( com.torritra.amcoe2023.R.id.rounded, 11);
        sViewsWithIds.put( com.torritra.amcoe2023.R.id.progress, 12);
        sViewsWithIds.put( com.torritra.amcoe2023.R.id.gifView, 13);
        sViewsWithIds.put( com.torritra.amcoe2023.R.id.tvTextMessage, 14);
        sViewsWithIds.put( com.torritra.amcoe2023.R.id.tvPostTime, 15);
    }

    public ChatMessageBinding5(DataBindingComponent bindingComponent, View root) {
        // Maps the view tree once into 16 slots, the same count the include table was built with
        // and one more than the highest id slot, 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and handed in as an array
    private ChatMessageBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local-field count handed down; each cast must match the view type at that slot
        // or a ClassCastException is thrown here, and the arguments follow the superclass
        // parameter order, not slot order.
        super(bindingComponent, root, 2
                , (GPHMediaView) bindings[13]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[10]
                , (HDSCustomAvatarCircularImageView) bindings[7]
                , (ProgressBar) bindings[12]
                , (SingleContainerBinding) bindings[4]
                , (RelativeLayout) bindings[0]
                , (RoundishImageBinding) bindings[3]
                , (RoundedView) bindings[11]
                , (RelativeLayout) bindings[8]
                , (LinearLayout) bindings[9]
                , (HDSCaptionTextView) bindings[5]
                , (HDSCaptionTextView) bindings[15]
                , (HDSCaptionTextView) bindings[14]
        );
        // Each included child binding is linked to this one as its container, but only when its
        // slot was filled.
        if (this.reactionBar != null) {
            setContainedBinding(this.reactionBar);
        }
        if (this.userInfo != null) {
            setContainedBinding(this.userInfo);
        }
        ((LinearLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        // As with the two include containers just above, the parent layout's lookup tag is cleared
        // now that mapping has found it.
        this.parentLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding id, which is how the binding
        // is later fetched from its view.
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        // Marks everything dirty so the first bind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is 1 << 2, the first bit above the two local-field slots passed to super; any
            // nonzero value means a rebind is pending.
            mDirtyFlags = 0x4L;
        }
        // Both children are invalidated before a single rebind request is posted for the whole
        // tree.
        this.userInfo.invalidateAll();
        this.reactionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first; the children are asked only when this
            // binding itself is clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.userInfo.hasPendingBindings()) {
            return true;
        }
        if (this.reactionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so an invalidateAll arriving during the
            // pass sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // This binding writes no view values itself; executing the two children in this order is
        // its whole bind pass.
        executeBindingsOn(this.userInfo);
        executeBindingsOn(this.reactionBar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing the value, so setting a variable never
        // marks this binding dirty.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field change ever requests a rebind, so rebinding comes only through
        // invalidateAll or the children.
        return false;
    }
}
