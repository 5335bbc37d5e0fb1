/*
 * Abstract binding that exposes the loader's themed container layout as a public final field. A
 * subclass supplies the views, and the constructor stores the container only after the
 * ViewDataBinding super constructor has run.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeLinearLayout;

@SuppressWarnings("unchecked")
public abstract class BottomLoaderBinding extends ViewDataBinding {

    @NonNull
    public final CustomThemeLinearLayout container;

    public BottomLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomThemeLinearLayout container, LinearLayout filterIconsContainer,
        ProgressBar loaderProgress
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.container = container;
    }

}
