/*
 * Abstract binding base whose single constructor forwards the binding component, root view and
 * observed-field count to ViewDataBinding and stores nothing else, so it has no view fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
    public TwoTextBinding(Object _bindingComponent, View _root,
                             int _localFieldCount,
                             AppCompatTextView textMain, AppCompatTextView subTextMain,
                             int extraHeight) {
        super(_bindingComponent, _root, _localFieldCount)
;    }
}
