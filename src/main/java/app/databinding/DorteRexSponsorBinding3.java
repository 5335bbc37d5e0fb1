/*
 * Binds a layout's views to the fields of SpeakerProfileBinding and keeps the small amount of
 * rebind bookkeeping that ViewDataBinding needs. The public constructor has mapBindings walk the
 * view tree into a 14-slot array. The private constructor casts each slot into the base
 * constructor, registers the binding on the root and marks it dirty. After that, invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear mDirtyFlags under the object's
 * lock; no variable or observable field ever writes to a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSCountTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;

public class DorteRexSponsorBinding3 extends SpeakerProfileBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not in the map; the
     * constructor reads the root RelativeLayout from it. For example, R.id.tvSponsorName goes to
     * slot 9, which the private constructor casts to HDSHeadingTextView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlVBView, 1);
        sViewsWithIds.put(R.id.relDorteRexBanner, 2);
        sViewsWithIds.put(R.id.ivDorteRexBanner, 3);
        sViewsWithIds.put(R.id.tvSponsorCategory, 4);
        sViewsWithIds.put(R.id.lvViewMore, 5);
        sViewsWithIds.put(R.id.relDorteRexSponsorImage, 6);
        sViewsWithIds.put(R.id.emptyProfileLogo, 7);
        sViewsWithIds.put(R.id.llSponsor, 8);
        sViewsWithIds.put(R.id.tvSponsorName, 9);
        sViewsWithIds.put(R.id.ivLive, 10);
        sViewsWithIds.put(R.id.lvUsers, 11);
        sViewsWithIds.put(R.id.rvActiveUser, 12);
        sViewsWithIds.put(R.id.tvUser, 13);
    }

    /**
     * Any nonzero value means bindings are pending. The starting -1 is overwritten by the
     * constructor's call to invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public DorteRexSponsorBinding3(DataBindingComponent bindingComponent, View root) {
        // The 14 must cover the highest mapped slot, 13. The includes argument is null because
        // this layout declares no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout so they can be handed to the base binding.
    private DorteRexSponsorBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (HDSCustomAvatarCircularImageView) bindings[7], (HDSCaptionTextView) bindings[10], (AppCompatImageView) bindings[3], (LinearLayout) bindings[8], (LinearLayout) bindings[11], (HDSCustomThemeButton) bindings[5], (RelativeLayout) bindings[2], (HDSCustomAvatarCircularImageView) bindings[6], (RelativeLayout) bindings[0], (RelativeLayout) bindings[1], (RecyclerView) bindings[12], (HDSCaptionTextView) bindings[4], (HDSHeadingTextView) bindings[9], (HDSCountTextView) bindings[13] );
        // Clears the binding tag that mapBindings used to find this view, so the view's tag is
        // free again.
        this.contentLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, which is where DataBindingUtil
        // looks up the binding for a view.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after every field is assigned, because it schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it immediately.
        requestRebind();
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
    public void executeBindings() {
        // Only clears the flag and writes no view values, so a rebind just empties the pending
        // state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and value without storing them, so callers always get success.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }
}
