/*
 * Connects the chat options dialog layout, with its view-profile, mark-as-unread, mute and delete
 * rows, to the fields of OptionsBaseBinding. mapBindings looks up fourteen IDs from the static
 * table and places them in a 15-slot array, with slot 0 holding the root. The private constructor
 * passes those slots to the superclass in its own parameter order. invalidateAll,
 * hasPendingBindings and executeBindings share dirtyFlags under the instance lock, and a binding
 * pass only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ChatOptionsBinding extends OptionsBaseBinding {
    /**
     * Slot numbers here are the same indices the private constructor reads from the bindings
     * array. Two IDs must not share a slot.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * A value of -1 sets all 64 bits, so hasPendingBindings reports work from the moment the
     * object exists.
     */
    public long dirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();


        sViewsWithIds.put(com.torritra.amcoe2023.R.id.relNotch, 1);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.lnRoundedDialog, 2);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linMain, 3);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linViewProfile, 4);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.imgViewProfile, 5);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtViewProfile, 6);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linMarkAsUnread, 7);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.imgMarkAsUnread, 8);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtMarkAsUnread, 9);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linMute, 10);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.imgMute, 11);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtMute, 12);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linDelete, 13);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.imgDelete, 14);
    }
    public ChatOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 slots are needed: slot 0 for the root and slots 1 to 14 for the IDs in the table.
        // Raising the highest slot number requires raising this count to match.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ChatOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 (the root) comes first, then slot 14 (imgDelete), slot 8 (imgMarkAsUnread), slot
        // 11 (imgMute) and slot 5 (imgViewProfile). Each cast must match the view class declared
        // in the layout, or the constructor throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (com.torritra.theme.views.CustomThemeImageView) bindings[14]
                , (com.torritra.theme.views.CustomThemeImageView) bindings[8]
                , (com.torritra.theme.views.CustomThemeImageView) bindings[11]
                , (com.torritra.theme.views.CustomThemeImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[4]
                , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[1]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[9]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[12]
                , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[6]
                );
        // Clears the view tag on the inherited optionOne view, after the tags have served
        // mapBindings.
        this.optionOne.setTag(null);
        // Lets code that holds the root view look up this binding through the dataBinding tag.
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        // Runs last so that every superclass field is assigned before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrowing to a single bit is enough, because no expression needs its own flag.
                dirtyFlags = 0x1L;
        }
        // Asks the data binding library to schedule executeBindings, not to run it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock as the writers gives a consistent answer when another
            // thread is calling invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view updates happen here; clearing the flag is the whole pass, so
            // hasPendingBindings then returns false.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable ID as handled, with nothing stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
