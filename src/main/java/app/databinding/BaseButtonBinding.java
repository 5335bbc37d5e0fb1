/*
 * Abstract binding base that exposes one themed button from its layout as a public final field and
 * hands the local field count to ViewDataBinding unchanged.
 */
package app.databinding;

import android.view.View;

public abstract class BaseButtonBinding extends androidx.databinding.ViewDataBinding  {

    public static final int sBindingVersion;
    public final com.torritra.hdscomponents.button.HDSCustomThemeButton actionButton;

    static {
        sBindingVersion = 0;
    }

    public BaseButtonBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , com.torritra.hdscomponents.button.HDSCustomThemeButton actionButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }
}
