/*
 * Binds a card layout with a framed root and nine id-tagged views, none of them driven by
 * variables. The constructor maps them into a ten-slot array, passes them to the superclass, tags
 * the root with this binding and calls invalidateAll. The rebind that follows only resets
 * mDirtyFlags, after which hasPendingBindings reports false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class RoomCardBinding5 extends BaseEventLogoBinding {
    /**
     * Each put pairs a view id with its array slot. For example, imgBanner is slot 3 and reaches
     * the superclass as the fourth argument.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.cardRoomMain, 1);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linShaped, 2);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.imgBanner, 3);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.crdViewLogo, 4);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linLogo, 5);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.imgLogo, 6);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.frmIsCoded, 7);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtRoomTitle, 8);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtRoomDate, 9);
    }

    public RoomCardBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots cover slot 0 for the root plus the nine ids above; the count and the map must
        // grow together.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private RoomCardBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Argument order follows the superclass's parameters, so the slots appear as 1, 4, 7,
            // 3, 6, 5, 2, 9, 8. Reordering them would hand views of the same declared type to the
            // wrong parameters, such as the two text views from slots 9 and 8.
            super(bindingComponent, root, 0
                , (CustomThemeCardView) bindings[1]
            , (CardView) bindings[4]
            , (CustomThemeFrameLayout) bindings[7]
            , (PorterShapeImageView) bindings[3]
            , (ImageView) bindings[6]
            , (CustomThemeLinearLayout) bindings[5]
            , (LinearLayout) bindings[2]
            , (CustomThemeTextView) bindings[9]
            , (CustomThemeTextView) bindings[8]
            );
        ((CustomThemeFrameLayout) bindings[0]).setTag(null);
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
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
        synchronized(this) {
            mDirtyFlags = 0;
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
