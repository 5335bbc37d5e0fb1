/*
 * Binds a product videos page under a themed RelativeLayout root: a RecyclerView list, an
 * empty-state block with an image, and an add-video frame. The private constructor passes four
 * slots to the superclass and also keeps some of them in this class's own fields under second
 * names, so two fields can refer to the same view. No expressions are bound, so the rebinding
 * methods just manage dirtyFlags and request rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.amcoe2023.R;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public class ProductVideosBinding extends EmptyListBinding  {

    public long dirtyFlags = -1L;

    /** The empty-state block (lnEmptyImage), under the names the video page's observers use. */
    public final LinearLayout emptyView;
    /**
     * Refers to the same LinearLayout as emptyView, from slot 2.
     */
    public final LinearLayout emptyInfo;
    /** The video list (ProductVideosRecyclerView). */
    public final RecyclerView productVideosList;
    /**
     * Refers to the same RecyclerView as productVideosList, from slot 1.
     */
    public final RecyclerView includedHeader;
    /** The empty-state image (ivEmptyImage). */
    public final ImageView includedFooter;

    /**
     * Allocated in the first static block and filled in the later one. Static blocks run in source
     * order, so the block that fills the map must stay after the one that allocates it.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
    }
    public ProductVideosBinding(DataBindingComponent component, View root) {
        // Five slots: the root at 0 and the four registered ids at 1 to 4.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, viewsWithIds));
    }

    private ProductVideosBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (RecyclerView) bindings[1], (ImageView) bindings[3], (CustomThemeFrameLayout) bindings[4], (LinearLayout) bindings[2]);
        this.emptyView = (LinearLayout) bindings[2];
        this.emptyInfo = (LinearLayout) bindings[2];
        this.productVideosList = (RecyclerView) bindings[1];
        this.includedHeader = (RecyclerView) bindings[1];
        this.includedFooter = (ImageView) bindings[3];
        ((CustomThemeRelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    static {

        viewsWithIds.put(R.id.ProductVideosRecyclerView, 1);
        viewsWithIds.put(R.id.lnEmptyImage, 2);
        viewsWithIds.put(R.id.ivEmptyImage, 3);
        viewsWithIds.put(R.id.llAddVideo, 4);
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
