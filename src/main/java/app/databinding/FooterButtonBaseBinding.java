/*
 * Holds the views of a layout with an included header, a content container and a footer holding
 * one action button, exposing the button and container under a second pair of names.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;

public abstract class FooterButtonBaseBinding extends ViewDataBinding {

    public final HDSCustomThemeButton actionButton;
    public final EmptyScreenBinding includedHeader;
    public final LinearLayout contentLayout;
    public final RelativeLayout footerLayout;
    // The social links page's names for the button and the list container.
    public final HDSCustomThemeButton btnSave;
    public final LinearLayout llSocialLinks;

    public FooterButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, HDSCustomThemeButton button,
            EmptyScreenBinding includedHeaderLayout, LinearLayout container, RelativeLayout relButton) {

        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = button;
        this.includedHeader = includedHeaderLayout;
        this.contentLayout = container;
        this.footerLayout = relButton;
        // btnSave and llSocialLinks reference the same objects as actionButton and contentLayout,
        // so a change through either name reaches one view.
        this.btnSave = button;
        this.llSocialLinks = container;
    }

}
