/*
 * Binds one chat message row that can show a Giphy media view, a replied-to message, a sent
 * message, times and a reaction strip. The constructor maps the row's views into a sixteen-slot
 * array and hands them to GifMessageBinding in that class's parameter order. It also adopts the
 * included reaction layout as a child binding. With no variables of its own, each pass only clears
 * its dirty flags and pushes invalidation and execution down to reactionLayout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;

public class ChatMessageItemBinding extends GifMessageBinding {
    
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(
            16);
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        // The LinearLayout in slot 1 holds the reaction emoji scroll view include, and mapBindings
        // puts its binding in slot 2, which reaches the superclass as a SingleContainerBinding.
        // Slot 0 is the root and VIEW_ID_MAP fills slots 3 to 15, so all 16 slots are used.
        INCLUDES.setIncludes(1, new String[]{"layout_reaction_emoji_scrollview"}, new int[]{2}, new int[]{R.layout.layout_reaction_emoji_scrollview});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.relSend, 3);
        VIEW_ID_MAP.put(R.id.ivUserProfilePicture, 4);
        VIEW_ID_MAP.put(R.id.txtUserName, 5);
        VIEW_ID_MAP.put(R.id.txtTime, 6);
        VIEW_ID_MAP.put(R.id.txtRepliedUserName, 7);
        VIEW_ID_MAP.put(R.id.msgTime, 8);
        VIEW_ID_MAP.put(R.id.linRepliedMessage, 9);
        VIEW_ID_MAP.put(R.id.progress, 10);
        VIEW_ID_MAP.put(R.id.rounded, 11);
        VIEW_ID_MAP.put(R.id.gifView, 12);
        VIEW_ID_MAP.put(R.id.txtRepliedMessage, 13);
        VIEW_ID_MAP.put(R.id.txtSentMessage, 14);
        VIEW_ID_MAP.put(R.id.imgSmily, 15);
    }
    
    public long mDirtyFlags = -1L;

    public ChatMessageItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills the sixteen-slot array before the private constructor
        // runs, because this() must be the first statement.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, INCLUDES, VIEW_ID_MAP));
    }

    private ChatMessageItemBinding(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: slot 12 (gifView)
        // comes first and slot 5 (txtUserName) comes last.
        super(bindingComponent, root, 1
                , (com.giphy.sdk.ui.views.GPHMediaView) bindings[12]
                , (com.torritra.theme.views.CustomThemeImageView) bindings[15]
                , (com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView) bindings[4]
                , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[9]
                , (com.torritra.theme.views.CustomThemeRelativeLayout) bindings[0]
                , (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[8]
                , (android.widget.ProgressBar) bindings[10]
                , (app.databinding.SingleContainerBinding) bindings[2]
                , (RelativeLayout) bindings[3]
                , (com.torritra.theme.views.RoundedView) bindings[11]
                , (com.torritra.theme.views.MentionTextView) bindings[13]
                , (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[7]
                , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[14]
                , (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[6]
                , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[5]
        );
        // Clears the lookup tags that mapBindings read from these two views.
        this.root.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        if (this.reactionLayout != null) {
            setContainedBinding(this.reactionLayout);
        }

        root.setTag(R.id.dataBinding, this);
        // This runs last, after reactionLayout has mContainingBinding set, because invalidateAll() calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 1: with one local field, bit 0 belongs to that field and bit 1 means
            // everything must rebind.
            mDirtyFlags = 0x2L;
        }
        // Forwarding keeps the reaction binding in step. requestRebind() then schedules
        // executeBindings() through the framework's pending-binding pass.
        reactionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The child binding executes right after this binding's flags clear, so one pass refreshes
        // the whole row.
        executeBindingsOn(reactionLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean row still reports pending work while the reaction binding is dirty.
        if (reactionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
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
