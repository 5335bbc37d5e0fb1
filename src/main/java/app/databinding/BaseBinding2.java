package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Adds no views; localFieldCount passes straight to ViewDataBinding.
 */
public abstract   class BaseBinding2 extends ViewDataBinding {

    public static final int NO_ID= 0;

    public BaseBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
