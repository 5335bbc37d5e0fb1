/*
 * Concrete binding for a user-profile row with an avatar, name and designation texts, and three
 * action buttons. A static table assigns ids to slots, mapBindings fills a 9-slot array from the
 * root, and the constructor casts those slots into UserMeetItemBinding's arguments. The layout has
 * no variables: setVariable accepts any id, onFieldChange never reports a change, and
 * executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class UserProfileBinding extends app.databinding.UserMeetItemBinding  {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending changes until executeBindings() clears the flags.
     */
    public long dirtyFlags = -1L;
    static {
        // The root is slot 0 and ids take slots 1 to 8, so the array passed to mapBindings needs 9
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linMain, 1);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.imgProfile, 2);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtUserName, 3);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtDesignation, 4);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linUserMeetOptions, 5);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.ivBookmark, 6);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.llSetMeeting, 7);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.lvChat, 8);
    }

    public UserProfileBinding(DataBindingComponent bindingComponent, View root) {
        // The array must be built before this(...) runs, so mapBindings is evaluated as the
        // argument to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private UserProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 7 and 8 are all HDSCustomThemeButton, so their order must match the parent
        // constructor; swapping two would compile but wire buttons to the wrong fields.
        super(bindingComponent, root, 0
            , (com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView) bindings[2]
            , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[7]
            , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[8]
            , (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[4]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[3]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil return it when given the
        // root view.
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        // Runs last, once the parent has stored every view, so the rebind it requests sees a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier flag state is replaced by the single bit
                // 0x1 before requestRebind() runs.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock that invalidateAll() uses means the next
            // hasPendingBindings() sees either 0 or a fresh 0x1.
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included layouts exist, so only this binding's own flags decide the result.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observed field ever requests a rebind.
        return false;
    }
}
