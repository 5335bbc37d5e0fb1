/*
 * Holds a check box and its text label for a list item as final fields, filled once from views the
 * caller has already found.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.checkbox.HDSCustomCheckBox;
import com.torritra.hdscomponents.textview.HDSBodyTextView;

public abstract class CheckableItemBinding extends ViewDataBinding {

    public final HDSCustomCheckBox checkBox;
    public final HDSBodyTextView reasonText;

    public CheckableItemBinding(Object bindingComponent, View view, int localFieldCount,
                                HDSCustomCheckBox checkBox, HDSBodyTextView reasonText) {
        // localFieldCount is forwarded unchanged to ViewDataBinding.
        super(bindingComponent, view, localFieldCount);
        this.checkBox = checkBox;
        this.reasonText = reasonText;
    }

    public static final int DEFAULT_ID;


    static {
        DEFAULT_ID = 0;
    }
}
