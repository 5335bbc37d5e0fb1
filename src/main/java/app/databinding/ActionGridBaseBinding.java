/*
 * Holds typed references to a row layout with four column layouts and an overlay, for subclasses
 * that map their inflated layout's views into this constructor; it adds no binding logic beyond
 * what ViewDataBinding supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionGridBaseBinding extends ViewDataBinding {

    public final LinearLayout rootRow;
    public final LinearLayout firstColumn;
    public final LinearLayout secondColumn;
    public final LinearLayout thirdColumn;
    public final LinearLayout fourthColumn;
    public final RelativeLayout overlayLayout;

    /**
     * Of the views handed in, only the container, the four column layouts and the overlay are
     * stored, and col1 to col4 become firstColumn to fourthColumn in that order.
     */
    public ActionGridBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container,
            ImageView icon1, ImageView icon2, ImageView icon3, ImageView icon4,
            LinearLayout col1, LinearLayout col2, LinearLayout col3, LinearLayout col4,
            RelativeLayout overlay, RelativeLayout rel4, TextView live1, TextView live2, TextView live3) {

        super(_bindingComponent, _root, _localFieldCount);

        this.rootRow = container;
        this.firstColumn = col1;
        this.secondColumn = col2;
        this.thirdColumn = col3;
        this.fourthColumn = col4;
        // overlayLayout takes the overlay argument.
        this.overlayLayout = overlay;
    }

}
