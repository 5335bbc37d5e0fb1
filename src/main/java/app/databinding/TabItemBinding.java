/*
 * Binds a small layout of a LinearLayout root with an image view and a text view found by id,
 * passing all three to the parent binding. Construction maps a 3-slot array, clears the root's
 * binding tag, stores the binding on the root and invalidates. Later calls only set, test and
 * clear mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeImageView;

public class TabItemBinding extends ItemRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids map to slots 1 and 2; slot 0 holds the root.
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.ivTabImage, 1);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvTabTitle, 2);
    }

    /**
     * -1L sets every bit until the constructor's invalidateAll replaces it with 1L.
     */
    public long mDirtyFlags = -1L;

    public TabItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TabItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is passed as the second argument, between the two views found by id.
        super(bindingComponent, root, 0
            , (CustomThemeImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (HDSBodyTextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means no change to an observed field triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
