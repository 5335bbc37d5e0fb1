/*
 * Abstract binding that forwards the binding component, root and local field count to
 * ViewDataBinding. It then keeps a LinearLayout and a RelativeLayout in final public fields set
 * once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeBaseBinding extends ViewDataBinding {
    public final android.widget.LinearLayout container;

    public final android.widget.RelativeLayout header;

    // The image and text views are accepted but not kept as fields.
    public RelativeBaseBinding(Object bindingComponent, View root, int localFieldCount
        , com.torritra.theme.views.CustomThemeImageView imageView
        , android.widget.LinearLayout container
        , android.widget.RelativeLayout header
        , androidx.appcompat.widget.AppCompatTextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.header = header;
    }
}
