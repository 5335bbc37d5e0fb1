/*
 * Binds a row of two AppCompatTextViews inside a RelativeLayout root, with no variables. The
 * public constructor gets a three-slot array from mapBindings. The private one passes both text
 * views and a fixed int to the parent. invalidateAll and executeBindings only set and clear a
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;

public class ItemDorteRexSearchCategoryBinding extends TwoTextBinding {

    /**
     * tvCategoryName and tvSeeAllResult take slots 1 and 2. The root takes slot 0, which gives the
     * array size of 3.
     */
    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        idMap.put(R.id.tvCategoryName, 1);
        idMap.put(R.id.tvSeeAllResult, 2);
    }

    public long dirtyFlags = -1L;

    public ItemDorteRexSearchCategoryBinding(DataBindingComponent bindingComponent,
                                                 View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, idMap));
    }

    // The views are looked up once and handed out by index.
    private ItemDorteRexSearchCategoryBinding(DataBindingComponent bindingComponent,
                                                  View root, Object[] bindings) {
        // The two text views are passed in id order, so slot 1, tvCategoryName, comes first.
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2], 1);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 makes hasPendingBindings return true until executeBindings runs and writes
            // 0.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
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
