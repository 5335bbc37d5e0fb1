/*
 * Concrete binding for a gallery item with a thumbnail, a gallery image and a selection image. It
 * maps four views once, passes three of them to AvatarImageBinding and tags the root with itself.
 * Pending work is a single dirty bit guarded by the instance lock: invalidateAll sets it and asks
 * for a rebind, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;
import com.torritra.customview.RoundishImageView;
import com.torritra.theme.views.CustomThemeImageView;

public class GalleryItemBinding extends AvatarImageBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS;
    /**
     * Begins as all ones and becomes 1 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public GalleryItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots. Slot 0 is the root RelativeLayout, and slots 1 to 3 come from the ids in
        // VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    // Views are mapped once and handed over here
    private GalleryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order: slot 2 (ivGallery) is passed first, then slot
        // 1 (ivIntroductionThumb), then slot 3 (ivSelect).
        super(bindingComponent, root, 0, (CustomThemeImageView) bindings[2],
                (RoundishImageView) bindings[1],
                (AppCompatImageView) bindings[3]);

        ((RelativeLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding can find it.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1L is bit 0, which sits just above the zero local-field bits.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ivIntroductionThumb, 1);
        VIEW_IDS.put(R.id.ivGallery, 2);
        VIEW_IDS.put(R.id.ivSelect, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
