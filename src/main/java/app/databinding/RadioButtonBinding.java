/*
 * Abstract binding that exposes one custom radio button as a final field, set once by the
 * constructor after ViewDataBinding has recorded the root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RadioButtonBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final com.torritra.hdscomponents.radiobutton.HDSCustomRadioButton radioButton;

    public RadioButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.torritra.hdscomponents.radiobutton.HDSCustomRadioButton radioButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
    }

}
