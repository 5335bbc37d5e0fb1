/*
 * Abstract data binding base for a layout with an app bar. A subclass passes the views mapped from
 * its layout to the constructor. The constructor forwards the component, root view and
 * observable-field count to ViewDataBinding and keeps the AppBarLayout argument as the public
 * appBar field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public abstract class AppBarLayoutBinding extends ViewDataBinding {

    public final AppBarLayout appBar;


    public AppBarLayoutBinding(Object component, View view, int count, LinearLayout retContainer, LinearLayout retActionLayout, CircularImageView retLogoView, LinearLayout vLoginOption, AppBarLayout vAppBarLayout, CustomThemeTextView retTitleView, CustomThemeTextView vSubtitle, CustomThemeTextView retLickInfo, CustomThemeTextView vFreeForm) {
        super(component, view, count);

        appBar = vAppBarLayout;
    }

}
