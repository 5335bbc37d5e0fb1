/*
 * Binds the event header layout: ten view slots are filled from the layout once, passed to the
 * superclass, and the binding marks itself on the root view. A dirty flag tracks whether a binding
 * pass is pending, though the pass has no values to write.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public class EventHeaderBinding extends EventCardBinding4 {

    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray eventIdMap;

    public long dirtyFlags;

    static {
        // Ids map to slots 1 to 9; ivEventToCalender at 9 is passed fifth, between the card view
        // and the barrier, so map order and constructor order differ.
        SparseIntArray sparseIntArray = new SparseIntArray();
        eventIdMap = sparseIntArray;
        sparseIntArray.put(com.torritra.amcoe2023.R.id.frmLogo, 1);
        sparseIntArray.put(com.torritra.amcoe2023.R.id.ivEventLogo, 2);
        sparseIntArray.put(com.torritra.amcoe2023.R.id.ivEventLogoText, 3);
        sparseIntArray.put(com.torritra.amcoe2023.R.id.tvNameLogo, 4);
        sparseIntArray.put(com.torritra.amcoe2023.R.id.labelBarrier, 5);
        sparseIntArray.put(com.torritra.amcoe2023.R.id.tvEventTitle, 6);
        sparseIntArray.put(com.torritra.amcoe2023.R.id.tvEventDate, 7);
        sparseIntArray.put(com.torritra.amcoe2023.R.id.tvEventLocation, 8);
        sparseIntArray.put(com.torritra.amcoe2023.R.id.ivEventToCalender, 9);
    }

    public EventHeaderBinding(DataBindingComponent component, View view) {
        // 10 is one past the highest mapped index, 9.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, eventIdMap));
    }

    private EventHeaderBinding(DataBindingComponent component, View view, Object[] objects) {
        // objects[0], the slot eventIdMap leaves free, goes first as the ConstraintLayout.
        super(component, view, 0, (ConstraintLayout) objects[0], (FrameLayout) objects[1], (ShapeableImageView) objects[2], (CardView) objects[3], (ShapeableImageView) objects[9], (Barrier) objects[5], (TextView) objects[7], (TextView) objects[8], (TextView) objects[6], (TextView) objects[4]);
        this.dirtyFlags = -1L;

        this.constraintLayout.setTag(null);
        view.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);

        // Sets the flag to 1 and requests the first pass; until it runs, hasPendingBindings
        // returns true.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock pairs with the ones in hasPendingBindings and executeBindings, so the flag
            // is read and written under one monitor; requestRebind is called after releasing it.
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
