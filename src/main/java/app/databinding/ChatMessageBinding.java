/*
 * Binds a chat message row whose views, including two included sub-layouts, are found once by
 * mapBindings and handed to the superclass constructor. The static tables tell mapBindings where
 * each view goes in a 14-slot array. Ids map to slots 5 to 13, and the include table puts the
 * reply tag binding in slot 3 and the emoji scroller binding in slot 4. The binding has no
 * variables. Its own dirty flag and the two child bindings decide hasPendingBindings, and
 * invalidateAll and executeBindings pass through to both children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;
import com.torritra.customview.RoundishImageView;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;

public class ChatMessageBinding extends ExhibitorCardBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray viewIdMap;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The layout included under the view in slot 1 becomes the child binding in slot 4; the
        // next line does the same for slot 2 into slot 3.
        sIncludes.setIncludes(1, new String[]{"layout_reaction_emoji_scrollview"}, new int[]{4}, new int[]{R.layout.layout_reaction_emoji_scrollview});
        sIncludes.setIncludes(2, new String[]{"item_chat_reply_tag"}, new int[]{3}, new int[]{R.layout.item_chat_reply_tag});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tvDate, 5);
        viewIdMap.put(R.id.linMessageContainer, 6);
        viewIdMap.put(R.id.profilePic, 7);
        viewIdMap.put(R.id.text_container, 8);
        viewIdMap.put(R.id.linReplyTag, 9);
        viewIdMap.put(R.id.imgDocument, 10);
        viewIdMap.put(R.id.tvDocumentName, 11);
        viewIdMap.put(R.id.imgDownload, 12);
        viewIdMap.put(R.id.tvPostTime, 13);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2, and
     * executeBindings clears it to zero.
     */
    public long dirtyFlags = -1L;

    public final SingleContainerBinding emojiScrollBinding;

    public ChatMessageBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and returns an array of 14, the same size as the include
        // table, which the private constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, viewIdMap));
    }

    private ChatMessageBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 1
                , (RoundishImageView) views[10]
                , (RoundishImageView) views[12]
                , (LinearLayout) views[6]
                , (LinearLayout) views[9]
                , (HDSCustomAvatarCircularImageView) views[7]
                , (RelativeLayout) views[0]
                , (RoundishImageBinding) views[3]
                , (FrameLayout) views[8]
                , (HDSCaptionTextView) views[5]
                , (AppCompatTextView) views[11]
                , (HDSCaptionTextView) views[13]
        );
        ((LinearLayout) views[1]).setTag(null);
        // Slot 4 holds the emoji scroller's own binding rather than a View; setContainedBinding
        // routes that child's rebind requests through this binding.
        this.emojiScrollBinding = (SingleContainerBinding) views[4];
        if (this.emojiScrollBinding != null) {
            setContainedBinding(this.emojiScrollBinding);
        }
        ((LinearLayout) views[2]).setTag(null);
        this.relativeLayout.setTag(null);
        if (this.includedBinding != null) {
            setContainedBinding(this.includedBinding);
        }

        // Storing the binding on the root under R.id.dataBinding lets data binding find it again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The child bindings are checked outside the lock; if either has pending work, the whole
        // row reports pending.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        if (emojiScrollBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Invalidating the children here means a full rebind also refreshes the reply tag and
        // emoji scroller layouts.
        includedBinding.invalidateAll();
        emojiScrollBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
        // executeBindingsOn runs each child's pending bindings after this binding's own flag has
        // been cleared.
        executeBindingsOn(includedBinding);
        executeBindingsOn(emojiScrollBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, and the argument is not stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so a field change never triggers a rebind here.
        return false;
    }
}
