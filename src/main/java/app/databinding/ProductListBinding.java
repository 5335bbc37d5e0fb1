/*
 * Binding that maps four views under a CustomThemeRelativeLayout root, passes them to
 * RecyclerBaseBinding, and then publishes three of them under two extra names each.
 * emptyStateLayout and emptyInfo both hold slot 2, productsList and includedHeader slot 1, and
 * emptyStateImage and includedFooter slot 3, so each pair refers to one view. The dirty-flag cycle
 * only tracks the initial bind, since no variables exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.amcoe2023.R;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public class ProductListBinding extends RecyclerBaseBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public long dirtyFlags = -1L;

    /** The empty-state block (lnEmptyImage), under the names the product page's observers use. */
    public final LinearLayout emptyStateLayout;
    /**
     * Filled from slot 2, like emptyStateLayout, so both names refer to the same LinearLayout.
     */
    public final LinearLayout emptyInfo;
    /** The product list (ProductAndServicesRecyclerView). */
    public final RecyclerView productsList;
    /**
     * Filled from slot 1, like productsList.
     */
    public final RecyclerView includedHeader;
    /** The empty-state image (ivEmptyImage). */
    public final ImageView emptyStateImage;
    /**
     * Filled from slot 3, like emptyStateImage.
     */
    public final ImageView includedFooter;

    public ProductListBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and the four ids in the static block at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIndexes));
    }

    // Receives the views found once by mapBindings, indexed as in viewIndexes.
    private ProductListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, the CustomThemeFrameLayout registered for llAddProduct, goes only to the
        // superclass; no field in this class keeps it.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (ImageView) bindings[3], (CustomThemeFrameLayout) bindings[4], (LinearLayout) bindings[2]);
        // These casts repeat the ones passed to super, so the fields below hold the same view
        // instances that the superclass received.
        this.emptyStateLayout = (LinearLayout) bindings[2];
        this.emptyInfo = (LinearLayout) bindings[2];
        this.productsList = (RecyclerView) bindings[1];
        this.includedHeader = (RecyclerView) bindings[1];
        this.emptyStateImage = (ImageView) bindings[3];
        this.includedFooter = (ImageView) bindings[3];
        ((CustomThemeRelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first executeBindings, which only clears the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    static {
        // Slot numbers must match both the array size 5 and the indexes read in the constructor;
        // changing one without the others shifts which view each field receives.
        viewIndexes.put(R.id.ProductAndServicesRecyclerView, 1);
        viewIndexes.put(R.id.lnEmptyImage, 2);
        viewIndexes.put(R.id.ivEmptyImage, 3);
        viewIndexes.put(R.id.llAddProduct, 4);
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
