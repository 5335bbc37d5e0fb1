/*
 * Binds the chat input bar: it maps the layout's views into numbered slots, passes them to the
 * InputFormBinding constructor and links the included reply tag layout as a child binding. A
 * single dirtyFlags word is the state; invalidateAll marks it and the child and schedules a
 * rebind, executeBindings clears it and runs the child's pending work, and hasPendingBindings is
 * true while either has work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChatInputBinding extends InputFormBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Twelve binding slots: 0 and 1 are tagged layouts, 2 is the included reply tag and 3 to
        // 11 come from view ids; setIncludes(1, ...) places the include inside the view in slot 1
        // and its binding in slot 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        String[] includeLayoutNames = new String[]{"item_chat_reply_tag"};
        int[] includeIndexes = new int[]{2};
        int[] includeLayoutIds = new int[]{com.torritra.amcoe2023.R.layout.item_chat_reply_tag};
        includedLayouts.setIncludes(1, includeLayoutNames, includeIndexes, includeLayoutIds);
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.torritra.amcoe2023.R.id.imgAttachment, 3);
        viewsWithIds.put(com.torritra.amcoe2023.R.id.linEditText, 4);
        viewsWithIds.put(com.torritra.amcoe2023.R.id.linReplyTag, 5);
        viewsWithIds.put(com.torritra.amcoe2023.R.id.imgReplyCancel, 6);
        viewsWithIds.put(com.torritra.amcoe2023.R.id.linEditTextComment, 7);
        viewsWithIds.put(com.torritra.amcoe2023.R.id.edtSendMessage, 8);
        viewsWithIds.put(com.torritra.amcoe2023.R.id.tvChatCount, 9);
        viewsWithIds.put(com.torritra.amcoe2023.R.id.launchGiphyBtn, 10);
        viewsWithIds.put(com.torritra.amcoe2023.R.id.imgSend, 11);
    }

    public long dirtyFlags = -1L;

    /**
     * mapBindings walks root once and fills a 12-entry array by those tags and ids; for example
     * edtSendMessage maps to 8, so bindings[8] is cast to CustomThemeEditText and passed first to
     * the superclass.
     */
    public ChatInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }

    private ChatInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (com.torritra.theme.views.CustomThemeEditText) bindings[8],
                (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[6],
                (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[11],
                (com.torritra.theme.views.CustomThemeImageView) bindings[10],
                (android.widget.LinearLayout) bindings[4], (com.torritra.theme.views.CustomThemeLinearLayout) bindings[7],
                (android.widget.LinearLayout) bindings[5], (RoundishImageBinding) bindings[2],
                (android.widget.LinearLayout) bindings[0],
                (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[9]);
        ((LinearLayout) bindings[1]).setTag(null);
        // Attach the included binding to this one
        if (this.includedBinding != null) {
            setContainedBinding(this.includedBinding);
        }
        this.bottomLayout.setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) return
        // it for this root view.
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        // Called last so every field, the included binding among them, is assigned before the
        // first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the bit just above the single local field slot passed to super, so it marks a
            // full rebind without touching that slot.
            dirtyFlags = 0x2L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the included binding's pending work within this pass rather than on its own frame
        // callback.
        executeBindingsOn(this.includedBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled without storing anything; executeBindings reads no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
