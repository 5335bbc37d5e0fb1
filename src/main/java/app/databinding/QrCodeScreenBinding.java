/*
 * Binds a QR code screen with an app bar, a close icon, a name toolbar, the code image and a code
 * caption. The constructor maps seven slots and passes them to AppBarBinding, with the root
 * CustomThemeLinearLayout as toolbarContainer. It then clears that root's tag, registers this
 * binding on the root and marks it dirty. The single dirty bit moves through invalidateAll(),
 * executeBindings() and hasPendingBindings() under the instance lock. No variables are bound, so a
 * pass only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class QrCodeScreenBinding extends AppBarBinding  {

    /**
     * Six ids take slots 1 to 6 and the root takes slot 0, so the array from mapBindings() has 7
     * entries. A slot with no matching view stays null.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.lnAppBar, 2);
        sViewsWithIds.put(R.id.nameToolbar, 3);
        sViewsWithIds.put(R.id.ivClose, 4);
        sViewsWithIds.put(R.id.ivImage, 5);
        sViewsWithIds.put(R.id.tvQrCode, 6);
    }

    /**
     * Holds -1 only between field initialization and the constructor's invalidateAll(), which sets
     * it to 1.
     */
    public long mDirtyFlags = -1L;

    public QrCodeScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private QrCodeScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CustomThemeAppBarLayout) bindings[1],
                (CustomThemeLinearLayout) bindings[0], (CustomThemeImageView) bindings[4],
                (AppCompatImageView) bindings[5], (LinearLayout) bindings[2], (CustomThemeTextView) bindings[3],
                (CustomThemeTextView) bindings[6]);
        this.toolbarContainer.setTag(null);
        View v = root;
        v.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Invalidates all binding expressions.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Executes pending expressions.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
