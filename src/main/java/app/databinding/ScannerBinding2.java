/*
 * Binds a six-slot layout whose root is a CustomThemeRelativeLayout and passes its views to
 * ScannerBinding. The views are a journeyapps DecoratedBarcodeView, an app bar with a toolbar, a
 * LinearLayout and a text view. With no variables, includes or observed fields, the binding only
 * tracks one dirty bit, which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.toolbar.HDSToolbar;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public class ScannerBinding2 extends ScannerBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 1 to 5 and slot 0 is the root, hence 6 slots in the mapBindings call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.zxing_barcode_scanner, 1);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.appBarLayout, 2);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.toolBar, 3);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.cancelBtn, 4);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.nameToolbar, 5);
    }
    public long mDirtyFlags = -1L;

    public ScannerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // The views are looked up once and then passed on to the base binding.
    private ScannerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, goes in as the second argument, after the AppBarLayout from slot 2.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[2], (CustomThemeRelativeLayout) bindings[0]
                , (LinearLayout) bindings[4], (HDSBodyTextView) bindings[5]
                , (HDSToolbar) bindings[3], (DecoratedBarcodeView) bindings[1]
                );
        // Clears contentLayout's plain tag; the root's keyed tag set next is stored separately.
        this.contentLayout.setTag(null);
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

    /**
     * Clears the flag only; the scanner and the other views are not touched here.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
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
