/*
 * Abstract data-binding holder for a layout with one divider line and two nested bindings of the
 * same item type. The constructor hands the root and field count to ViewDataBinding, then stores
 * all three references in public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeDividerLine;

public abstract class DividerLinesBinding extends ViewDataBinding {

    public final CustomThemeDividerLine dividerLine;
    /**
     * firstItem and secondItem share a type, so a subclass must pass them in the intended order;
     * swapping them still compiles.
     */
    public final PhoneCodeItemBinding firstItem;
    public final PhoneCodeItemBinding secondItem;


    public DividerLinesBinding(Object bindingComponent, View root,
                               int localFieldCount,
                               CustomThemeDividerLine dividerLine,
                               PhoneCodeItemBinding firstItem,
                               PhoneCodeItemBinding secondItem) {
        super(bindingComponent, root, localFieldCount);

        this.dividerLine = dividerLine;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
    }


}
