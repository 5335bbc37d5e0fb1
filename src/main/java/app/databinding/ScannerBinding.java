/*
 * Abstract binding that keeps the content container, footer LinearLayout and the
 * zxing-android-embedded DecoratedBarcodeView from the views a subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.toolbar.HDSToolbar;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public abstract class ScannerBinding extends ViewDataBinding {

    public final CustomThemeRelativeLayout contentLayout;
    public final LinearLayout footerLayout;
    public final DecoratedBarcodeView barcodeView;

    /**
     * Subclasses pass all six views in this positional order; only the three assigned below are
     * stored.
     */
    public ScannerBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, CustomThemeRelativeLayout contentLayout, LinearLayout footerLayout, HDSBodyTextView footerText, HDSToolbar toolbar,
                             DecoratedBarcodeView barcodeView) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        // Nothing in this class starts or pauses the scanner view, so its lifecycle belongs to the
        // code that uses the binding.
        this.barcodeView = barcodeView;
    }

}
