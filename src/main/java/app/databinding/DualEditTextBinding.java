/*
 * Abstract ViewDataBinding base that passes the component, root view and observed-field count to
 * its superclass and keeps two EditText references given by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class DualEditTextBinding extends ViewDataBinding {
    public final EditText firstInput;

    public final EditText secondInput;

    public DualEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText firstInput, EditText secondInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
    }

}
