package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class BaseTextBinding extends androidx.databinding.ViewDataBinding  {

    /**
     * Set to 0 once in the static block, and final afterwards.
     */
    public static final int sBindingVersion;

    static {
        sBindingVersion = 0;
    }

    public BaseTextBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , AppCompatTextView textMain
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
