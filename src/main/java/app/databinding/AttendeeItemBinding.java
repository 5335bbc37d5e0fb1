/*
 * Binds the attendee row layout. The constructor walks the inflated view tree once, collects
 * twenty views by id through viewIdMap, and hands them to the superclass constructor, which keeps
 * them as typed references. The layout has no binding variables or observable fields, so the only
 * state is dirtyFlags. The constructor's invalidateAll() sets it to 0x1, and executeBindings()
 * clears it when the library runs the scheduled rebind. hasPendingBindings() reports whether that
 * rebind is still outstanding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;

public class AttendeeItemBinding extends RoomItemBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings() returns. Slot 0 is taken by
     * the root, so the ids use slots 1 to 20.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts at -1, with every bit set, only until the constructor's invalidateAll() replaces it
     * with 0x1.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.relMain, 1);
        viewIdMap.put(R.id.linMain, 2);
        viewIdMap.put(R.id.imgProfile, 3);
        viewIdMap.put(R.id.llView, 4);
        viewIdMap.put(R.id.txtUserName, 5);
        viewIdMap.put(R.id.txtDesignation, 6);
        viewIdMap.put(R.id.linAttendeeOptions, 7);
        viewIdMap.put(R.id.imgVideoMute, 8);
        viewIdMap.put(R.id.imgPin, 9);
        viewIdMap.put(R.id.frmAudioIndication1, 10);
        viewIdMap.put(R.id.imgAudioMute, 11);
        viewIdMap.put(R.id.tvBanUnBan, 12);
        viewIdMap.put(R.id.linModeraterOptions, 13);
        viewIdMap.put(R.id.imgRaiseHand, 14);
        viewIdMap.put(R.id.frmAudioIndication, 15);
        viewIdMap.put(R.id.imgMore, 16);
        viewIdMap.put(R.id.linRaiseHandOptions, 17);
        viewIdMap.put(R.id.imgRaiseHandReject, 18);
        viewIdMap.put(R.id.imgRaiseHandAccept, 19);
        viewIdMap.put(R.id.imgChat, 20);
    }


    public AttendeeItemBinding(DataBindingComponent bindingComponent, View view) {
        // The array has 21 slots: the root at 0 plus the twenty mapped ids. mapBindings() leaves a
        // slot null when its id is absent from the inflated view, and the casts below pass that
        // null through.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 21,
                null, viewIdMap));
    }

    private AttendeeItemBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each slot number
        // here must match the id that viewIdMap gives that slot. For example, imgProfile is slot 3
        // and is passed as the seventh view.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[15]
                , (FrameLayout) bindings[10]
                , (ImageView) bindings[11]
                , (HDSCustomThemeButton) bindings[20]
                , (CustomThemeImageView) bindings[16]
                , (ImageView) bindings[9]
                , (HDSCustomAvatarCircularImageView) bindings[3]
                , (HDSCustomThemeButton) bindings[14]
                , (HDSCustomThemeButton) bindings[19]
                , (HDSCustomThemeButton) bindings[18]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[4]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[12]
                , (HDSCaptionTextView) bindings[6]
                , (HDSBodyTextView) bindings[5]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // The root's tag was cleared above; storing this binding under R.id.dataBinding lets
        // DataBindingUtil.getBinding(root) return this object later.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first rebind; hasPendingBindings() returns true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this 64-bit write whole against the read in hasPendingBindings().
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Posts a rebind for a later frame instead of running it now, so several invalidations in
        // a row lead to one executeBindings().
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound from variables, so clearing the flags is the whole rebind.
        synchronized (this) {
            dirtyFlags = 0x0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending. executeBindings() sets it back to 0.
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

    /**
     * Reports no change for any field. With a local field count of 0 nothing is observed, so no
     * field can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
