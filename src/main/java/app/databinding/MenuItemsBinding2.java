/*
 * Concrete binding for a card of four menu entries, each a row layout holding an icon and a label,
 * one of them for blocking a user. The views are found by id in a single pass over 13 slots and
 * handed to the base class. With no variables, includes or observed fields, invalidateAll only
 * sets one dirty bit and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeImageView;

public class MenuItemsBinding2 extends CardItemBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        // Each entry takes three consecutive slots, row then icon then label: slots 1 to 3, 4 to
        // 6, 7 to 9, and 10 to 12 for the block-user entry.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.torritra.amcoe2023.R.id.menuItemLayout2, 1);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.menuIcon2, 2);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.menuItem2, 3);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.menuItemLayout1, 4);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.menuIcon1, 5);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.menuItem1, 6);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.menuItemLayout, 7);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.menuIcon, 8);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.menuItem, 9);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.menuItemLayoutBlockUser, 10);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.menuIconBlockUser, 11);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.menuItemBlockUser, 12);
    }

    public MenuItemsBinding2(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root card, so 13 slots cover it plus the twelve mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private MenuItemsBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Arguments are grouped by kind, not by entry: the card (0), then icons 8, 5, 2, 11,
        // labels 9, 6, 3, 12 and rows 7, 4, 1, 10. Each group walks the entries in the same order,
        // so one entry's icon, label and row share a position.
        super(bindingComponent, root, 0, (CustomThemeCardView) objects[0], (CustomThemeImageView) objects[8], (CustomThemeImageView) objects[5], (CustomThemeImageView) objects[2], (CustomThemeImageView) objects[11], (HDSBodyTextView) objects[9], (HDSBodyTextView) objects[6], (HDSBodyTextView) objects[3], (HDSBodyTextView) objects[12], (LinearLayout) objects[7], (LinearLayout) objects[4], (LinearLayout) objects[1], (LinearLayout) objects[10]);
        this.dirtyFlags = -1L;
        ((CustomThemeCardView) this.primaryView).setTag(null);
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 (value 1) is the only flag there is, and executeBindings resets it to 0.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true only while an invalidateAll has not yet been followed by
            // executeBindings.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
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
