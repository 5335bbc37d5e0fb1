/*
 * Binds a card layout with an image and a title text to its views. The public constructor maps 5
 * slots, passes four of them to the base class, clears the lookup tags and schedules a first
 * rebind. With no variables and no observed fields, a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProductCardBinding2 extends BaseCardTextBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 1 to 4; slot 0 is the RelativeLayout root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.ProductCardMain, 1);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.relProductAndServices, 2);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.ivProductAndServices, 3);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvTitle, 4);
    }
    public long mDirtyFlags = -1L;

    public ProductCardBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ProductCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0; the image in slot 3 is passed before its container in slot
        // 2, following the base parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (com.torritra.theme.views.CustomThemeCardView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.torritra.theme.views.CustomThemeTextView) bindings[4]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // The line above clears the root's tag through the slot array, since the base class keeps
        // no reference to it. This keyed tag lets DataBindingUtil.getBinding(root) find the
        // binding.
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
            mDirtyFlags = 0x0L;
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
