/*
 * Binds a card layout with a CardView, a logo frame and image, detail containers, and
 * member-count, name and description text. viewIdIndexMap places nine views by id in slots 1 to 9
 * of a 10-slot array, and slot 0 is a RelativeLayout outside the map. The private constructor
 * hands these views to BaseEventLogoBinding. The only state is dirtyFlags, guarded by the instance
 * lock. No variable or observable field feeds this card, so binding it changes nothing on screen.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class LoungeItemBinding2 extends BaseEventLogoBinding {
    // view id -> index in the bindings array
    public static final android.util.SparseIntArray viewIdIndexMap;
    static {
        viewIdIndexMap = new android.util.SparseIntArray();
        viewIdIndexMap.put(com.torritra.amcoe2023.R.id.delegateCardMain, 1);
        viewIdIndexMap.put(com.torritra.amcoe2023.R.id.relRounded, 2);
        viewIdIndexMap.put(com.torritra.amcoe2023.R.id.relDetails, 3);
        viewIdIndexMap.put(com.torritra.amcoe2023.R.id.frmLogo, 4);
        viewIdIndexMap.put(com.torritra.amcoe2023.R.id.imgExhibitorLogo, 5);
        viewIdIndexMap.put(com.torritra.amcoe2023.R.id.txtMemberCount, 6);
        viewIdIndexMap.put(com.torritra.amcoe2023.R.id.txtLoungeName, 7);
        viewIdIndexMap.put(com.torritra.amcoe2023.R.id.txtLoungeDescription, 8);
        viewIdIndexMap.put(com.torritra.amcoe2023.R.id.relNoModeratorImage, 9);
    }

    public LoungeItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are no included layouts, so null is passed for that table. The 10 slots cover slot
        // 0 plus the nine mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdIndexMap));
    }
    private LoungeItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means ViewDataBinding tracks no observables here. The cast order must
        // match BaseEventLogoBinding's parameters, with slots taken from the map: for example,
        // bindings[1] is delegateCardMain.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // This tag lets DataBindingUtil.getBinding(root) return this card's binding.
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        // Marks the new card dirty and asks for its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x1 before calling requestRebind(). Any bits set earlier are
                // discarded.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Clears every bit under the same lock that invalidateAll() and hasPendingBindings() use.
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
    }

    /**
     * The constructor's invalidateAll() call leaves 0x1 set, so a new card reports true until executeBindings() clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        // The lock makes the read see the whole 64-bit value written by invalidateAll or
        // executeBindings. A long write is not atomic without it.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without keeping the value, so no variable set on this card
        // reaches its views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no fields are observed and nothing can mark the card dirty.
        return false;
    }
}
