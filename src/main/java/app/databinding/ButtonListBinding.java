/*
 * Abstract data-binding base for a layout with two lists, two buttons and an action row. It hands
 * the binding basics to ViewDataBinding and exposes one view, the relative layout passed as root,
 * to subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class ButtonListBinding extends ViewDataBinding {

    public final RelativeLayout root;

    /**
     * ViewDataBinding is set up from the first three arguments before the root argument is
     * published as a final field.
     */
    public ButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomThemeLinearLayout themeLayout, LinearLayout actionLayout, RelativeLayout root, RecyclerView buttonList, RecyclerView listView, HDSCustomThemeButton leftButton, HDSCustomThemeButton rightButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }
}
