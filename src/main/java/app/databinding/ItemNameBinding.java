/*
 * Binds a row layout with a themed text view and a themed image view inside a RelativeLayout root,
 * and it has no variables to bind. The public constructor maps the two ids, passes the views to
 * BaseItemNameBinding, clears the root's tag, tags the root with this binding and marks it dirty.
 * A single dirty bit is then set, tested and cleared under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public class ItemNameBinding extends BaseItemNameBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvItemName, 1);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.ivSelected, 2);
    }
    public long mDirtyFlags = -1L;

    public ItemNameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, tvItemName at 1 and ivSelected at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemNameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image at slot 2 comes first and the text at slot 1 comes last, matching the
        // superclass's parameter order.
        super(bindingComponent, root, 0
            , (com.torritra.theme.views.CustomThemeImageView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (com.torritra.theme.views.CustomThemeTextView) bindings[1]
            );
        // rlParent is the superclass field that receives bindings[0], the root, so this clears the
        // root's tag.
        rlParent.setTag(null);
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
