/*
 * Binding for a chat message row with 19 binding slots, one of them a nested layout binding, that
 * passes all mapped views to FeedItemBinding2. Its own state is one dirty flag; invalidateAll,
 * executeBindings and hasPendingBindings each also act on mediaBinding. No variables or observable
 * fields are bound, so a rebind only clears the flag and runs mediaBinding's pending bindings.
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
import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.theme.views.MentionTextView;
import com.torritra.theme.views.RoundedView;

public class MessageItemBinding extends FeedItemBinding2 {
    /**
     * Declares that the view in slot 1 hosts one included layout, whose binding mapBindings places
     * in slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static  {
        // Sized to match the 19 binding slots used below.
        INCLUDES = new ViewDataBinding.IncludedLayouts(19);
        INCLUDES.setIncludes(1, new String[] { "layout_reaction_emoji_scrollview" }, new int[] { 2 }, new int[] { R.layout.layout_reaction_emoji_scrollview });
        // The ids fill slots 3 to 18; slots 0 to 2 are the root, the include host and the included
        // binding.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tvStageMsg, 3);
        VIEW_IDS.put(R.id.relSend, 4);
        VIEW_IDS.put(R.id.ivUserProfilePicture, 5);
        VIEW_IDS.put(R.id.messageInfoParent, 6);
        VIEW_IDS.put(R.id.txtUserName, 7);
        VIEW_IDS.put(R.id.txtTime, 8);
        VIEW_IDS.put(R.id.txtRepliedUserName, 9);
        VIEW_IDS.put(R.id.msgTime, 10);
        VIEW_IDS.put(R.id.linRepliedMessage, 11);
        VIEW_IDS.put(R.id.progress, 12);
        VIEW_IDS.put(R.id.rounded, 13);
        VIEW_IDS.put(R.id.gifView, 14);
        VIEW_IDS.put(R.id.txtRepliedMessage, 15);
        VIEW_IDS.put(R.id.txtSentMessage, 16);
        VIEW_IDS.put(R.id.imgSmily, 17);
        VIEW_IDS.put(R.id.imgOptions, 18);
    }

    public MessageItemBinding(DataBindingComponent bindingComponent, View root) {
        // Passing INCLUDES makes mapBindings put a binding object for the included layout in slot
        // 2 instead of a plain view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, INCLUDES, VIEW_IDS));
    }

    // Receives the views mapped from the layout root.
    private MessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local field, unlike the other bindings here, and casts slot 2 to
        // SingleContainerBinding, so the included layout must produce that binding type or the
        // cast throws ClassCastException.
        super(bindingComponent, root, 1, (GPHMediaView) bindings[14], (CustomThemeImageView) bindings[18], (CustomThemeImageView) bindings[17], (HDSCustomAvatarCircularImageView) bindings[5], (CustomThemeLinearLayout) bindings[11], (CustomThemeLinearLayout) bindings[6], (HDSCaptionTextView) bindings[10], (ProgressBar) bindings[12], (SingleContainerBinding) bindings[2], (RelativeLayout) bindings[4], (RoundedView) bindings[13], (CustomThemeTextView) bindings[3], (MentionTextView) bindings[15], (HDSCaptionTextView) bindings[9], (HDSBodyTextView) bindings[16], (HDSCaptionTextView) bindings[8], (HDSCaptionTextView) bindings[7]);
        this.mDirtyFlags = -1L;
        ((CustomThemeRelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Marks mediaBinding as contained in this binding so this binding drives its rebinds;
        // skipped when mediaBinding is null.
        if (null != this.mediaBinding) {
            setContainedBinding(this.mediaBinding);
        }
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0x2 rather than 0x1; any non-zero value makes hasPendingBindings report
            // true.
            this.mDirtyFlags = 0x2L;
        }
        // Also invalidates mediaBinding, so a full refresh covers its views as well.
        this.mediaBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0x0L;
        }
        // Runs mediaBinding's pending bindings in the same pass, after this binding's flag is
        // cleared.
        executeBindingsOn(this.mediaBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0x0L) {
                return true;
            }
        }
        // Checked after leaving the synchronized block, so this binding's monitor is not held
        // while mediaBinding checks itself.
        if (this.mediaBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
