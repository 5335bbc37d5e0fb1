/*
 * Abstract binding for a layout with an image inside a themed linear container, plus a static
 * helper that inflates it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeLinearLayout;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;
import android.view.ViewGroup;

public abstract class SimpleImageBinding extends ViewDataBinding {

    public static final int INVALID_FLAG = 0;

    public final ImageView imgIcon;

    public final CustomThemeLinearLayout linContainer;

    public SimpleImageBinding(Object bindingComponent, View root, int localFieldCount,
                                 final ImageView imgIcon, final CustomThemeLinearLayout linPopupRootView) {
        super(bindingComponent, root, localFieldCount);
        this.imgIcon = imgIcon;
        this.linContainer = linPopupRootView;
    }

    /**
     * Inflates R.layout.layout_reception_eventbanner through ViewDataBinding.inflateInternal using
     * the default DataBindingComponent. When attachToParent is true, the new root is added to
     * parent. The binding object returned is the one the data-binding library creates for that
     * layout.
     */
    public static SimpleImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_reception_eventbanner, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
