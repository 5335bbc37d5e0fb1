/*
 * Binds a card layout whose ids cover a single-user view with name, audio indication, pin,
 * raise-hand and more controls, and a multiple-users view with two images and a count; it binds no
 * data. The constructor maps nineteen id-bearing views and the root into a twenty-slot array,
 * casts each to its widget type and hands them to CardItemBinding2. It then registers itself on
 * the root and marks itself dirty; executeBindings only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.databinding.DataBindingComponent;
import com.airbnb.lottie.LottieAnimationView;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;

import com.torritra.utils.CircularImageView;

public class SpeakerItemBindingImpl extends CardItemBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    // Index of each view with an id in the bindings array
    static {
        sViewsWithIds.put(R.id.cardRoomItem, 1);
        sViewsWithIds.put(R.id.relsingleUser, 2);
        sViewsWithIds.put(R.id.relNameWithAudioIncation, 3);
        sViewsWithIds.put(R.id.frmAudioIndication, 4);
        sViewsWithIds.put(R.id.speakingWaveAnimationView, 5);
        sViewsWithIds.put(R.id.indicator, 6);
        sViewsWithIds.put(R.id.txtUserName, 7);
        sViewsWithIds.put(R.id.linMore, 8);
        sViewsWithIds.put(R.id.imgMore, 9);
        sViewsWithIds.put(R.id.imgRaiseHand, 10);
        sViewsWithIds.put(R.id.imgRemoveUser, 11);
        sViewsWithIds.put(R.id.frmPin, 12);
        sViewsWithIds.put(R.id.frmRaiseHand, 13);
        sViewsWithIds.put(R.id.imgProfileCircle, 14);
        sViewsWithIds.put(R.id.imgProfile, 15);
        sViewsWithIds.put(R.id.relMultipleUsers, 16);
        sViewsWithIds.put(R.id.imgUserOne, 17);
        sViewsWithIds.put(R.id.imgUserTwo, 18);
        sViewsWithIds.put(R.id.txtPeopleCount, 19);
    }

    public SpeakerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is slot 0 for the root plus indices 1 to 19, the last being txtPeopleCount.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private SpeakerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow CardItemBinding2's parameter order: slot 0, the root, is passed as the
        // sixteenth view argument, a RelativeLayout, and slot 5 as the LottieAnimationView; if the
        // layout's view types change, these casts throw ClassCastException.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[12]
            , (FrameLayout) bindings[13]
            , (ImageView) bindings[9]
            , (PorterShapeImageView) bindings[15]
            , (HDSCustomAvatarCircularImageView) bindings[14]
            , (CustomThemeImageView) bindings[10]
            , (ImageView) bindings[11]
            , (CircularImageView) bindings[17]
            , (CircularImageView) bindings[18]
            , (CustomThemeImageView) bindings[6]
            , (LinearLayout) bindings[8]
            , (RelativeLayout) bindings[16]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[2]
            , (LottieAnimationView) bindings[5]
            , (TextView) bindings[19]
            , (HDSCaptionTextView) bindings[7]
            );
        // relativeLayoutTwo is set by the superclass constructor, so clearing its tag has to
        // follow the super call.
        this.relativeLayoutTwo.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it here, so
        // hasPendingBindings stays true until that pass.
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
            // Any nonzero value, including the initial -1, counts as pending.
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
