/*
 * Binds the Q&A answer layout. The constructor maps nine views by id into a ten-slot array, passes
 * them to the superclass, tags the root with this binding and schedules one rebind. There are no
 * variables or observed fields, so dirtyFlags alone tracks whether that rebind is still pending:
 * invalidateAll() sets it and executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.MentionTextView;

public class QnaAnswerBinding extends EditPostBinding  {

    /**
     * Slot numbers 1 to 9 line up with the casts in the private constructor; slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.linMain, 1);
        viewIdMap.put(R.id.imgProfile, 2);
        viewIdMap.put(R.id.txtUserName, 3);
        viewIdMap.put(R.id.txtQuestion, 4);
        viewIdMap.put(R.id.linAnswer, 5);
        viewIdMap.put(R.id.rlReplyTextIcon, 6);
        viewIdMap.put(R.id.repliedIcon, 7);
        viewIdMap.put(R.id.txtRepliedBy, 8);
        viewIdMap.put(R.id.edtQNAAnswer, 9);
    }


    public QnaAnswerBinding(DataBindingComponent bindingComponent, View view) {
        // The array has 10 slots: the root slot plus nine ids. Any slot whose id is missing from
        // the view stays null.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10,
                null, viewIdMap));
    }

    private QnaAnswerBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // Order follows the superclass parameters, not slot numbers. For example, edtQNAAnswer
        // from slot 9 comes first and the avatar from slot 2 second.
        super(bindingComponent, root, 0
                , (CustomThemeEditText) bindings[9]
                , (HDSCustomAvatarCircularImageView) bindings[2]
                , (CustomThemeLinearLayout) bindings[5]
                , (CustomThemeLinearLayout) bindings[1]
                , (CustomThemeImageView) bindings[7]
                , (RelativeLayout) bindings[6]
                , (MentionTextView) bindings[4]
                , (HDSBodyTextView) bindings[8]
                , (HDSBodyTextView) bindings[3]
        );
        ((CustomThemeRelativeLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this 64-bit write whole for hasPendingBindings().
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Posts the rebind instead of running it inline, so the call made during construction does
        // not touch views yet.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a rebind only resets the flags.
            dirtyFlags = 0x0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // True while any bit is set. executeBindings() clears all of them.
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
        // No observable fields are registered (local field count 0), so reporting no change is all
        // that is needed.
        return false;
    }
}
