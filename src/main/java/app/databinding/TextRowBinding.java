/*
 * Abstract binding base for a row that keeps its themed linear container and its text view as
 * public final fields. The binding component, root and observed-field count go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class TextRowBinding extends ViewDataBinding {
    /**
     * rowLayout is set from the linAll argument and labelText from tvItem.
     */
    public final CustomThemeLinearLayout rowLayout;
    public final CustomThemeTextView labelText;

    public TextRowBinding(Object _bindingComponent, View _root,
                             int _localFieldCount,
                             CustomThemeImageView imgvw, CustomThemeLinearLayout linAll,
                             CustomThemeTextView tvItem) {
        super(_bindingComponent, _root, _localFieldCount)
;        this.rowLayout = linAll;
        this.labelText = tvItem;
    }
}
