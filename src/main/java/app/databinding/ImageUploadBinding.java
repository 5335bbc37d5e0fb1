/*
 * Concrete binding for an image-picking layout with six child views found by id. Those views are
 * passed to ProfileCoverBinding in that constructor's parameter order. One dirty flag is set by
 * invalidateAll and cleared by executeBindings, which binds no data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;
import com.torritra.customview.RoundishImageView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public class ImageUploadBinding extends ProfileCoverBinding  {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.rlAddPicture, 1);
        VIEW_IDS.put(R.id.ivAddCamera, 2);
        VIEW_IDS.put(R.id.rlThumbContainer, 3);
        VIEW_IDS.put(R.id.ivImage, 4);
        VIEW_IDS.put(R.id.rlGallery, 5);
        VIEW_IDS.put(R.id.ivGallery, 6);
    }

    public ImageUploadBinding(DataBindingComponent bindingComponent, View root) {
        // Size 7 covers the root at slot 0 plus the six ids in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private ImageUploadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows ProfileCoverBinding's parameters: the CustomThemeImageViews from slots 2
        // and 6 come first, then the RoundishImageView from slot 4, then the three RelativeLayouts
        // from slots 1, 5 and 3.
        super(bindingComponent, root, 0
                , (CustomThemeImageView) bindings[2]
                , (CustomThemeImageView) bindings[6]
                , (RoundishImageView) bindings[4]
                , (CustomThemeRelativeLayout) bindings[1]
                , (CustomThemeRelativeLayout) bindings[5]
                , (CustomThemeRelativeLayout) bindings[3]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Replaced by 1 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
