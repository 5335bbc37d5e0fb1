/*
 * Binds an options layout whose ids cover a user row, moderator rows such as mute, pin and remove,
 * and further rows such as raised hands, banned spectators, camera switch, audio-video setup and
 * recording; it binds no data. Its constructor maps thirty id-bearing views plus the root into a
 * 31-slot array, casts each to its widget type and hands them to ProfileDetailsBinding2. After
 * that it registers itself on the root and marks itself dirty; executeBindings only clears the
 * flag, since there is nothing to evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import com.torritra.amcoe2023.R;

import com.torritra.utils.CircularImageView;

public class MoreOptionsSheetBindingImpl extends ProfileDetailsBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    // Index of each view with an id in the bindings array
    static {
        // Thirty ids take slots 1 to 30; slot 0 is the root.
        sViewsWithIds.put(R.id.relNotch, 1);
        sViewsWithIds.put(R.id.linMain, 2);
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.titleLayout, 4);
        sViewsWithIds.put(R.id.txtTitle, 5);
        sViewsWithIds.put(R.id.divider1, 6);
        sViewsWithIds.put(R.id.linearMoreOption, 7);
        sViewsWithIds.put(R.id.linUser, 8);
        sViewsWithIds.put(R.id.imgProfile, 9);
        sViewsWithIds.put(R.id.txtUserName, 10);
        sViewsWithIds.put(R.id.txtDesignation, 11);
        sViewsWithIds.put(R.id.relChat, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.moderatorOptions, 14);
        sViewsWithIds.put(R.id.relMuteAudio, 15);
        sViewsWithIds.put(R.id.relPin, 16);
        sViewsWithIds.put(R.id.relRemove, 17);
        sViewsWithIds.put(R.id.imgCancel, 18);
        sViewsWithIds.put(R.id.moreOptions, 19);
        sViewsWithIds.put(R.id.relRaisedHands, 20);
        sViewsWithIds.put(R.id.txtRaisedHands, 21);
        sViewsWithIds.put(R.id.relBannedSpectators, 22);
        sViewsWithIds.put(R.id.txtBannedSpectators, 23);
        sViewsWithIds.put(R.id.relSwitchCamera, 24);
        sViewsWithIds.put(R.id.txtSwitchCamera, 25);
        sViewsWithIds.put(R.id.relAudioVideoSetUp, 26);
        sViewsWithIds.put(R.id.txtAudioVideoSetUp, 27);
        sViewsWithIds.put(R.id.relStartRecording, 28);
        sViewsWithIds.put(R.id.txtStartRecording, 29);
        sViewsWithIds.put(R.id.extraSpace, 30);
    }

    public MoreOptionsSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the largest index, 30 for extraSpace, plus one for slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }
    private MoreOptionsSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in ProfileDetailsBinding2's parameter order, which differs from index
        // order: slot 3, appBarLayout, comes first as a plain View and slot 0, the root, second as
        // a LinearLayout. Any view whose layout type stops matching its cast here throws
        // ClassCastException when the binding is constructed.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (LinearLayout) bindings[0]
            , (View) bindings[13]
            , (View) bindings[6]
            , (View) bindings[30]
            , (ImageView) bindings[18]
            , (CircularImageView) bindings[9]
            , (RelativeLayout) bindings[2]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[19]
            , (RelativeLayout) bindings[26]
            , (RelativeLayout) bindings[22]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[20]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[28]
            , (RelativeLayout) bindings[24]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[27]
            , (TextView) bindings[23]
            , (TextView) bindings[11]
            , (TextView) bindings[21]
            , (TextView) bindings[29]
            , (TextView) bindings[25]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            );
        // linFirst is a field the superclass constructor has just filled, so this has to come
        // after the super call.
        this.linFirst.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings returns true until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
