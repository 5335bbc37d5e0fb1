/*
 * Abstract data-binding base for a dialog layout whose constructor receives title, body, action
 * and button views. It passes the binding basics to ViewDataBinding and exposes one view, the
 * outer linear layout, to subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class DialogBinding2 extends ViewDataBinding {

    public final LinearLayout container;

    /**
     * Subclasses supply views that are already mapped; container is set once here and is the
     * single public handle into the layout.
     */
    public DialogBinding2(Object bindingComponent, View root, int localFieldCount, LinearLayout container, LinearLayout titleLayout, RelativeLayout bodyLayout, CustomThemeLinearLayout actionLayout, CustomThemeLinearLayout buttonLayout, HDSBodyTextView bodyText, HDSHeadingTextView titleText, HDSCustomThemeButton positiveButton, HDSCustomThemeButton negativeButton, HDSHeadingTextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;

    }
}
