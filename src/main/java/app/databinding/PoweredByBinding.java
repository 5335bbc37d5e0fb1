/*
 * Binds a powered-by footer made of a logo image, a logo text and a caption. The constructor fills
 * four slots with mapBindings and passes the three id views and the root to
 * BaseImageCaptionBinding. It then clears the root layout's tag, keys this binding on the root and
 * schedules a rebind that only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;

@SuppressWarnings("unchecked")
public class PoweredByBinding extends BaseImageCaptionBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The ids take slots 1 to 3 and the root takes slot 0, matching the count of 4 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgLogo, 1);
        sViewsWithIds.put(R.id.txtLogo, 2);
        sViewsWithIds.put(R.id.txtPoweredBy, 3);
    }
    public long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public PoweredByBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views found under the root by mapBindings.
    private PoweredByBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 is cast to RelativeLayout and passed second, so the layout root
        // must be a RelativeLayout or construction throws ClassCastException.
        super(bindingComponent, root, 0, (CustomThemeImageView) bindings[1], (RelativeLayout) bindings[0], (TextView) bindings[2], (HDSCaptionTextView) bindings[3]);
        // Reads containerLayout, which is assigned inside the super constructor, so this line must
        // come after super.
        this.containerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
