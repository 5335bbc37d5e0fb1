/*
 * Binds a layout with no variables or expressions. Construction locates five id-tagged views plus
 * the root, hands them to the superclass, tags the root with this binding and marks it dirty.
 * requestRebind then leads to executeBindings, which only clears the dirty flag, so
 * hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class ProductVideoBinding2 extends ShapeImageBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slots start at 1
     * because slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linMain, 1);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.lvProductVideo, 2);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.ivProductVideo, 3);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.llPlay, 4);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvCaption, 5);
    }

    public ProductVideoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 is the five mapped ids plus the root. Adding an id to sViewsWithIds means raising this
        // count as well, or the new slot falls outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ProductVideoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Arguments follow the superclass constructor's parameter order, not slot order: slot
            // 3 goes first and slot 1 second.
            super(bindingComponent, root, 0
                , (PorterShapeImageView) bindings[3]
            , (CustomThemeLinearLayout) bindings[1]
            , (CustomThemeImageView) bindings[4]
            , (CustomThemeRelativeLayout) bindings[2]
            , (CustomThemeTextView) bindings[5]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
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
            mDirtyFlags = 0;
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
