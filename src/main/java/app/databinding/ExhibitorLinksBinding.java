/*
 * Concrete binding for an exhibitor information block made of five rows, each a layout with its
 * own navigation icon. It has no included layouts and no observed fields, so its binding cycle
 * only sets and clears one dirty bit. The views are found by id once, when the binding is built,
 * and handed to the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public class ExhibitorLinksBinding extends GridCardsBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        // Rows and icons alternate. Each row sits at an odd slot (1, 3, 5, 7, 9) and its icon at
        // the next even slot. Slot 0 is the root.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.torritra.amcoe2023.R.id.rlExhibitorInformation, 1);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.navigateExhibitorInformation, 2);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.rlSocialLinks, 3);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.navigateSocialLinks, 4);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.rlBrochure, 5);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.navigateBrochure, 6);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.rlCustomCTA, 7);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.navigateCustomCTA, 8);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.rlListingBannerImage, 9);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.navigateListingBanner, 10);
    }

    public ExhibitorLinksBinding(DataBindingComponent bindingComponent, View root) {
        // null is passed for the includes because this layout has none. 11 slots cover the root
        // plus the ten mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ExhibitorLinksBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The base class takes the five icons first (slots 6, 8, 2, 10, 4) and then the five rows
        // (slots 5, 7, 1, 9, 3). This argument order is what ties each base class field to its
        // view.
        super(bindingComponent, root, 0, (CustomThemeImageView) objects[6], (CustomThemeImageView) objects[8], (CustomThemeImageView) objects[2], (CustomThemeImageView) objects[10], (CustomThemeImageView) objects[4], (RelativeLayout) objects[5], (RelativeLayout) objects[7], (RelativeLayout) objects[1], (RelativeLayout) objects[9], (RelativeLayout) objects[3]);
        this.dirtyFlags = -1L;
        ((CustomThemeLinearLayout) objects[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this instance.
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // With zero local fields, the full-invalidate marker is bit 0, value 1.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Clearing the flag is the whole pass, since no view is set from data.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work only between an invalidateAll and the next executeBindings.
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
