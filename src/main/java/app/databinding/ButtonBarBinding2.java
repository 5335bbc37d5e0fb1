/*
 * Holds direct references to the views of a bar layout: two themed side containers, a body text
 * view and three themed buttons. Callers reach them as fields instead of looking them up. The
 * class is abstract, so instances come from a subclass that passes the views in.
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

public abstract class ButtonBarBinding2 extends ViewDataBinding {

    public final LinearLayout rootLayout;

    public final CustomThemeLinearLayout leftLayout;
    public final CustomThemeLinearLayout rightLayout;

    public final HDSBodyTextView bodyText;

    public final HDSCustomThemeButton buttonOne;
    public final HDSCustomThemeButton buttonTwo;
    public final HDSCustomThemeButton buttonThree;

    /**
     * Hands the component, root and local field count to ViewDataBinding first, then copies each
     * stored view argument into its final field, where it stays for the binding's lifetime.
     */
    public ButtonBarBinding2(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, CustomThemeLinearLayout leftLayout, CustomThemeLinearLayout rightLayout, RelativeLayout relativeLayout, HDSBodyTextView bodyText, HDSHeadingTextView headingText, HDSCustomThemeButton buttonOne, HDSCustomThemeButton buttonTwo, HDSCustomThemeButton buttonThree) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.bodyText = bodyText;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
    }

}
