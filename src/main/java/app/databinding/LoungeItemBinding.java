/*
 * Binds a thirteen-slot layout with a root RelativeLayout and twelve id-tagged views, among them a
 * card, a logo image, a RecyclerView and three text views, and hands all twelve to
 * EventCardBinding. There are no includes, variables or observed fields. The dirty flag is set by
 * invalidateAll and cleared by executeBindings, and no view is updated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public class LoungeItemBinding extends EventCardBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 12 come from these ids and slot 0 is the root, which gives the 13 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.delegateCardMain, 1);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.relRounded, 2);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.relDetails, 3);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.frmLogo, 4);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.imgExhibitorLogo, 5);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtAvailableLayout, 6);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtMemberCount, 7);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtLoungeName, 8);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtLoungeDescription, 9);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.relNoModeratorImage, 10);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.relPeopleInLounge, 11);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.loungeParticipatesRecyclerView, 12);
    }
    /**
     * Begins with all bits set; invalidateAll in the constructor narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public LoungeItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    // The views are looked up once and then passed on to the base binding.
    private LoungeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: slots 9, 8 and 7 are passed last, as
        // caption, body and caption text views.
        super(bindingComponent, root, 0
                , (CardView) bindings[1], (CustomThemeFrameLayout) bindings[4], (ImageView) bindings[5]
                , (RecyclerView) bindings[12], (RelativeLayout) bindings[3], (RelativeLayout) bindings[10]
                , (RelativeLayout) bindings[11], (CustomThemeRelativeLayout) bindings[2]
                , (CustomThemeLinearLayout) bindings[6], (HDSCaptionTextView) bindings[9]
                , (HDSBodyTextView) bindings[8], (HDSCaptionTextView) bindings[7]
                );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Keyed tag that links the root view back to this binding.
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind() is called only after the lock on this has been released.
        requestRebind();
    }

    /**
     * Pending only while the flag is nonzero, which holds from invalidateAll until
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Resets the flag under the lock; nothing is bound to the views.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Accepts any id and value by returning true; nothing is kept.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returns false, so no field change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
