/*
 * Binds the sponsor layout: it finds the tagged and id-mapped views once, hands them to the
 * superclass in the order its constructor expects, and stores itself on the root view. Binding
 * state is a single dirty flag: construction and invalidateAll set it and ask for a rebind,
 * executeBindings clears it, and setVariable and onFieldChange never set it.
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

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSCountTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;

public class DorteRexSponsorBinding extends AvatarListBinding {

    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray sponsorIdMap;

    /**
     * Pending-work marker guarded by this object's lock: -1 while constructing, 1 after
     * invalidateAll, 0 once executeBindings has run.
     */
    public long dirtyFlags;

    static {
        // Indexes run 1 to 13, for example tvUser to 13; slot 0 is not in the map and its view is
        // passed on as a RelativeLayout.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sponsorIdMap = sparseIntArray;
        sparseIntArray.put(com.torritra.amcoe2023.R.id.relDorteRexBanner, 1);
        sparseIntArray.put(com.torritra.amcoe2023.R.id.relShaped, 2);
        sparseIntArray.put(com.torritra.amcoe2023.R.id.ivDorteRexBanner, 3);
        sparseIntArray.put(com.torritra.amcoe2023.R.id.tvSponsorCategory, 4);
        sparseIntArray.put(com.torritra.amcoe2023.R.id.lvViewMore, 5);
        sparseIntArray.put(com.torritra.amcoe2023.R.id.relDorteRexSponsorImage, 6);
        sparseIntArray.put(com.torritra.amcoe2023.R.id.emptyProfileLogo, 7);
        sparseIntArray.put(com.torritra.amcoe2023.R.id.llSponsor, 8);
        sparseIntArray.put(com.torritra.amcoe2023.R.id.tvSponsorName, 9);
        sparseIntArray.put(com.torritra.amcoe2023.R.id.ivLive, 10);
        sparseIntArray.put(com.torritra.amcoe2023.R.id.lvUsers, 11);
        sparseIntArray.put(com.torritra.amcoe2023.R.id.rvActiveUser, 12);
        sparseIntArray.put(com.torritra.amcoe2023.R.id.tvUser, 13);
    }

    public DorteRexSponsorBinding(DataBindingComponent component, View view) {
        // 14 slots cover indexes 0 to 13; an id mapped to 14 or above would need this size raised.
        this(component, view, ViewDataBinding.mapBindings(component, view, 14, null, sponsorIdMap));
    }

    private DorteRexSponsorBinding(DataBindingComponent component, View view, Object[] objects) {
        // Each cast must match the view type in the layout; a mismatch, such as tvSponsorName not
        // being a heading text view, throws ClassCastException here.
        super(component, view, 0, (HDSCustomAvatarCircularImageView) objects[7], (HDSCaptionTextView) objects[10], (AppCompatImageView) objects[3], (LinearLayout) objects[8], (LinearLayout) objects[11], (HDSCustomThemeButton) objects[5], (RelativeLayout) objects[2], (RelativeLayout) objects[1], (HDSCustomAvatarCircularImageView) objects[6], (RelativeLayout) objects[0], (RecyclerView) objects[12], (HDSCaptionTextView) objects[4], (HDSHeadingTextView) objects[9], (HDSCountTextView) objects[13]);
        this.dirtyFlags = -1L;
        // setTag(null) clears only the untyped tag; the binding is kept under the separate
        // R.id.dataBinding key set next.
        this.rightLayout.setTag(null);
        view.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        // Replaces the -1 set above with 1 and schedules the first binding pass.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {

            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }


    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to write to views, so a pass only clears the flag and
            // hasPendingBindings turns false.
            this.dirtyFlags = 0;
        }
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
