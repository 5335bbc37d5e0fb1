/*
 * Holds a container and three buttons from one layout as public final fields, and can inflate that
 * layout into a bound instance.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;
import android.view.ViewGroup;

public abstract class ThreeButtonBinding extends ViewDataBinding {

    public final RelativeLayout buttonContainer;
    public final HDSCustomThemeButton firstButton;
    public final HDSCustomThemeButton secondButton;
    public final HDSCustomThemeButton thirdButton;

    /**
     * The three buttons share a type, so their argument order alone decides which becomes
     * firstButton, secondButton and thirdButton.
     */
    public ThreeButtonBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout buttonContainer, HDSCustomThemeButton firstButton, HDSCustomThemeButton secondButton, HDSCustomThemeButton thirdButton) {
        super(bindingComponent, root, localFieldCount);
        this.buttonContainer = buttonContainer;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }

    public static ThreeButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates fragment_feed_more with the default binding component. When attachToParent is
        // false, parent only supplies layout parameters; the layout's binding must be this class
        // or a subclass, since the generic result is typed as it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feed_more, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
