/*
 * Abstract binding that keeps a RelativeLayout container and a separator view, both final and set
 * once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RelativeViewBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final View separator;

    /**
     * The order is container first, then separator.
     */
    public RelativeViewBinding(Object _bindingComponent, View _root
            , int _localFieldCount, RelativeLayout container, View separator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.separator = separator;
    }

}
