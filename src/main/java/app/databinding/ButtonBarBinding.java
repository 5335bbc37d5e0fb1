/*
 * Holds fixed references to a constraint-layout root and two themed buttons from one inflated
 * layout, so callers reach them without view lookups; a concrete subclass supplies the views and
 * the ViewDataBinding setup.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeImageView;

public abstract class ButtonBarBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public final HDSCustomThemeButton firstButton;

    public final HDSCustomThemeButton secondButton;

    public ButtonBarBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, CustomThemeImageView imageView, HDSBodyTextView bodyText, HDSCustomThemeButton firstButton, HDSCustomThemeButton secondButton) {
        // The base constructor must run first; the three fields are final and are assigned exactly
        // once here.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }
}
