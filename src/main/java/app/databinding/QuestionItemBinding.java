/*
 * Binds a question list item. Eight views mapped by id, plus the root, fill a nine-slot array that
 * the private constructor hands to the superclass, with the root itself passed as the third view.
 * After tagging the root with this binding, the constructor calls invalidateAll(), which sets
 * dirtyFlags and posts a rebind. executeBindings() only clears the flags, and hasPendingBindings()
 * reports them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.MentionTextView;

public class QuestionItemBinding extends ChatMessageBinding2  {

    /**
     * Slot 0 is reserved for the root, so the ids take slots 1 to 8.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.profilePicture, 1);
        viewIdMap.put(R.id.constraintLayout, 2);
        viewIdMap.put(R.id.txtUserName, 3);
        viewIdMap.put(R.id.txtVotes, 4);
        viewIdMap.put(R.id.txtQuestion, 5);
        viewIdMap.put(R.id.endLayout, 6);
        viewIdMap.put(R.id.ivPin, 7);
        viewIdMap.put(R.id.viewAction, 8);
    }


    public QuestionItemBinding(DataBindingComponent bindingComponent, View view) {
        // The array has 9 slots: the root plus the eight ids above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9,
                null, viewIdMap));
    }

    private QuestionItemBinding(DataBindingComponent bindingComponent, View root,
                         Object[] bindings) {
        // The root from slot 0, a themed constraint layout, goes in as the third argument. Each
        // other cast must match both its viewIdMap slot and the superclass parameter type.
        super(bindingComponent, root, 0
                , (CustomThemeLinearLayout) bindings[2]
                , (CustomThemeLinearLayout) bindings[6]
                , (CustomThemeConstraintLayout) bindings[0]
                , (FrameLayout) bindings[7]
                , (HDSCustomAvatarCircularImageView) bindings[1]
                , (MentionTextView) bindings[5]
                , (HDSCaptionTextView) bindings[3]
                , (HDSCaptionTextView) bindings[4]
                , (HDSCustomThemeButton) bindings[8]
        );
        // Clears the tag on the superclass view container before this binding is stored on the
        // root.
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // dirtyFlags is a long, so the write is locked to keep hasPendingBindings() from reading a torn value.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing here is the full rebind; no views are updated.
            dirtyFlags = 0x0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the scheduled executeBindings() runs.
            if (dirtyFlags != 0) {
                return true;
            }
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
