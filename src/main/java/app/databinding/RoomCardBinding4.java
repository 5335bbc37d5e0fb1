/*
 * Binding for a room card: a themed card with a banner image, a logo card, a button-typed frame,
 * and title and date texts inside a themed FrameLayout root. The public constructor walks the root
 * once with mapBindings into a ten-slot array keyed by sViewIds. It passes nine views to the
 * superclass in that class's parameter order, then clears the root's binding tag, registers itself
 * on the root and requests a first pass. There are no expressions, so dirtyFlags only records
 * whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeLinearLayout;

public class RoomCardBinding4 extends ShapeImageCardBinding {

    /**
     * Ids map to slots 1 to 9; slot 0 is the tagged FrameLayout root.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.cardRoomMain, 1);
        sViewIds.put(R.id.linShaped, 2);
        sViewIds.put(R.id.imgBanner, 3);
        sViewIds.put(R.id.crdViewLogo, 4);
        sViewIds.put(R.id.linLogo, 5);
        sViewIds.put(R.id.imgLogo, 6);
        sViewIds.put(R.id.frmIsCoded, 7);
        sViewIds.put(R.id.txtRoomTitle, 8);
        sViewIds.put(R.id.txtRoomDate, 9);
    }

    /**
     * Starts at -1 with every bit set, so hasPendingBindings is true until the first
     * executeBindings.
     */
    public long dirtyFlags = -1;

    public RoomCardBinding4(@Nullable DataBindingComponent bindingComponent,
                            @NonNull View root) {
        // Ten slots: nine mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewIds));
    }

    private RoomCardBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is not slot order. For example, slot 7 (frmIsCoded) goes third, cast
        // to HDSCustomThemeButton, and the date in slot 9 comes before the title in slot 8. A type
        // mismatch in the layout throws at construction.
        super(bindingComponent, root, 0
                , (CustomThemeCardView) bindings[1]
                , (CardView) bindings[4]
                , (HDSCustomThemeButton) bindings[7]
                , (PorterShapeImageView) bindings[3]
                , (ImageView) bindings[6]
                , (CustomThemeLinearLayout) bindings[5]
                , (LinearLayout) bindings[2]
                , (HDSCaptionTextView) bindings[9]
                , (HDSBodyTextView) bindings[8]);
        ((CustomThemeFrameLayout) bindings[0]).setTag(null);
        // Lets the runtime find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps flag writes consistent with reads made by hasPendingBindings.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // There are no views to update, so a pass only marks the binding clean.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * No field is observed, so changes never cause a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
