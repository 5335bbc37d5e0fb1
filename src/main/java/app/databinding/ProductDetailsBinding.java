/*
 * Concrete binding for a product details screen with an app bar, cancel button, toolbar title,
 * nested scroll view and a product image, title and description. The constructor maps twelve
 * slots, passes them to AppBarHeaderBinding, clears the root's mapping tag and tags the root with
 * itself. Scheduling keeps one dirty bit under the instance lock. invalidateAll sets it and
 * requests a rebind, and executeBindings clears it without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public class ProductDetailsBinding extends AppBarHeaderBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts as all ones, then drops to 1 in the constructor and to 0 after the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ProductDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots. Slot 0 is the root LinearLayout, found by its layout tag, and slots 1 to
        // 11 come from VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, VIEW_IDS));
    }

    // Views are mapped once and handed over here
    private ProductDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example, slot 3 (appBarLayout) is
        // passed before slot 0, and slot 11 (tvProductDescription) before slot 10
        // (tvProductTitle).
        super(bindingComponent, root, 0, (AppBarLayout) bindings[3],
                (LinearLayout) bindings[0],
                (NestedScrollView) bindings[7],
                (ImageView) bindings[5],
                (FrameLayout) bindings[4],
                (ImageView) bindings[9],
                (CustomThemeRelativeLayout) bindings[2],
                (LinearLayout) bindings[8],
                (TextView) bindings[6],
                (RelativeLayout) bindings[1],
                (HDSCaptionTextView) bindings[11],
                (HDSHeadingTextView) bindings[10]);

        // Clears the layout tag on clHome, the view built from slot 0, once mapping is done.
        this.clHome.setTag(null);
        // Registers this binding on the root for DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1L is bit 0, the only flag, because no local fields exist.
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
        // Each id's number must match the slot cast in the private constructor. Reordering these
        // entries without changing those casts would throw a ClassCastException.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.relNotch, 1);
        VIEW_IDS.put(R.id.linMain, 2);
        VIEW_IDS.put(R.id.appBarLayout, 3);
        VIEW_IDS.put(R.id.frmCancel, 4);
        VIEW_IDS.put(R.id.cancelBtn, 5);
        VIEW_IDS.put(R.id.nameToolbar, 6);
        VIEW_IDS.put(R.id.bottomSheetNestedScroll, 7);
        VIEW_IDS.put(R.id.lvProductDetails, 8);
        VIEW_IDS.put(R.id.ivProduct, 9);
        VIEW_IDS.put(R.id.tvProductTitle, 10);
        VIEW_IDS.put(R.id.tvProductDescription, 11);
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
