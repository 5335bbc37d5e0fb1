/*
 * Connects a room banner to CardHeaderBinding: a card, a background image, and a frame holding a
 * count text. Four ids fill slots 1 to 4, and the root LinearLayout at slot 0 only has its tag
 * cleared. The constructor requests a first rebind. executeBindings only resets dirtyFlags, since
 * no variables or observed fields exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**RoomBannerBindingImpl 是 CardHeaderBinding 的實作類別。

作用：綁定房間橫幅卡片、圖片與超出數量的文字。*/
public class RoomBannerBindingImpl extends CardHeaderBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The card takes slot 1 and the image slot 2. The count frame takes slot 3 and its text
        // slot 4.
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.cardRoomBannner, 1);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.imgProfileBg, 2);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.frmExceedCount, 3);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtCount, 4);
    }

    public long dirtyFlags = -1L;
    public RoomBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots are four ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private RoomBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The frame at slot 3 is passed before the image at slot 2, following the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (com.github.siyamed.shapeimageview.mask.PorterShapeImageView) bindings[2]
            , (com.torritra.hdscomponents.textview.HDSHeadingTextView) bindings[4]
            );
        android.widget.LinearLayout _boundView0 = (android.widget.LinearLayout) bindings[0];
        // The root layout is fetched from slot 0 only so its tag can be cleared.
        _boundView0.setTag(null);
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-bits start value with the single pending bit.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views. Clearing the flag ends the pending state.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id, returning true without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
