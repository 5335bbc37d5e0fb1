/*
 * Holds typed references to a search view, an action button and a root layout, which a concrete
 * subclass passes to the constructor; the constructor forwards the component, root and field count
 * to ViewDataBinding and stores each view in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.search.HDSSearchView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public abstract class SearchBarBinding extends ViewDataBinding {
    @NonNull
    public final HDSSearchView searchView;
    @NonNull
    public final HDSCustomThemeButton actionButton;
    @NonNull
    public final CustomThemeRelativeLayout rootLayout;

    public SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HDSSearchView searchView, HDSCustomThemeButton actionButton, CustomThemeRelativeLayout rootLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchView = searchView;
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
    }
}
