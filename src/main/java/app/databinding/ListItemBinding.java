/*
 * Holds typed references to a menu-style row: a left image, heading text, two themed linear
 * containers and body text. A static inflate builds the row from its layout.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;

public abstract class ListItemBinding extends ViewDataBinding {
    /**
     * This is set to 0 once, when the class initializes.
     */
    public static final int DEFAULT_VALUE;

    @NonNull
    public final CustomThemeImageView imgLeft;

    @NonNull
    public final CustomThemeTextView txtHeading;

    @NonNull
    public final CustomThemeLinearLayout llHeading;

    @NonNull
    public final HDSBodyTextView txtData;

    @NonNull
    public final CustomThemeLinearLayout llSubHeading;

    static {
        DEFAULT_VALUE = 0;
    }

    public ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomThemeImageView imgLeft, RelativeLayout rlContainer, CustomThemeTextView txtHeading,
        CustomThemeLinearLayout llHeading, HDSBodyTextView txtData,
        CustomThemeLinearLayout llSubHeading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLeft = imgLeft;
        this.txtHeading = txtHeading;
        this.llHeading = llHeading;
        this.txtData = txtData;
        this.llSubHeading = llSubHeading;
    }

    /**
     * Inflates with no parent and the default component. With a null parent, the root's XML layout
     * params are not applied, so a caller that adds the view to a container must supply params.
     * The generic result is cast to ListItemBinding on return, so the layout's binding must be
     * this class or a subclass, or a ClassCastException is thrown.
     */
    public static ListItemBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_nav_menu_item, null, false, DataBindingUtil.getDefaultComponent());
    }
}
