/*
 * Binds a popup menu of four icon-and-label rows inside a card. The constructor maps the inflated
 * tree into a 13-slot array using sViewIndexes. It then passes the card, four icons, four labels
 * and four row layouts to the superclass in the order the superclass expects, which differs from
 * the slot order. mDirtyFlags, guarded by a lock on this binding, is the only state: invalidateAll
 * sets it and schedules a rebind, hasPendingBindings reports whether it is nonzero, and
 * executeBindings just clears it.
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

public class MenuItemsBinding extends PopupMenuBinding {
    
    /**
     * Each row uses three consecutive slots in layout, icon, label order; for example, the
     * block-user row occupies slots 10, 11 and 12.
     */
    public static final SparseIntArray sViewIndexes;
    static { 
        sViewIndexes = new SparseIntArray();
        sViewIndexes.put(com.torritra.amcoe2023.R.id.menuItemLayout2, 1);
        sViewIndexes.put(com.torritra.amcoe2023.R.id.menuIcon2, 2);
        sViewIndexes.put(com.torritra.amcoe2023.R.id.menuItem2, 3);
        sViewIndexes.put(com.torritra.amcoe2023.R.id.menuItemLayout1, 4);
        sViewIndexes.put(com.torritra.amcoe2023.R.id.menuIcon1, 5);
        sViewIndexes.put(com.torritra.amcoe2023.R.id.menuItem1, 6);
        sViewIndexes.put(com.torritra.amcoe2023.R.id.menuItemLayout, 7);
        sViewIndexes.put(com.torritra.amcoe2023.R.id.menuIcon, 8);
        sViewIndexes.put(com.torritra.amcoe2023.R.id.menuItem, 9);
        sViewIndexes.put(com.torritra.amcoe2023.R.id.menuItemLayoutBlockUser, 10);
        sViewIndexes.put(com.torritra.amcoe2023.R.id.menuIconBlockUser, 11);
        sViewIndexes.put(com.torritra.amcoe2023.R.id.menuItemBlockUser, 12);
    }
    
    /**
     * Begins at -1 so the binding already counts as pending before invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public MenuItemsBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots cover index 0 for the top view plus the twelve mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewIndexes));
    }

    // The views are mapped first so they can be handed to the superclass constructor.
    private MenuItemsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are grouped by type, not by row. Icons come from slots 8, 5, 2, 11, labels
        // from 9, 6, 3, 12 and layouts from 7, 4, 1, 10, so the menuItem row is first in each
        // group and the block-user row last.
        super(bindingComponent, root, 0
        , (CustomThemeCardView) bindings[0], (CustomThemeImageView) bindings[8], (CustomThemeImageView) bindings[5],
                (CustomThemeImageView) bindings[2], (CustomThemeImageView) bindings[11], (HDSBodyTextView) bindings[9],
                (HDSBodyTextView) bindings[6], (HDSBodyTextView) bindings[3], (HDSBodyTextView) bindings[12],
                (LinearLayout) bindings[7], (LinearLayout) bindings[4], (LinearLayout) bindings[1],
                (LinearLayout) bindings[10]);
                                                // cardView is the superclass field filled from
                                                // bindings[0], so this clears the tag on the top
                                                // view after mapping.
                                                this.cardView.setTag(null);
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports true for any variable id while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
