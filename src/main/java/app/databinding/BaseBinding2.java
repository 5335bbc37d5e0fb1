/*
 * Abstract binding base with a static inflate for the feed_empty layout. It declares no views or
 * variables, so subclasses do all binding work through the three-argument constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;
import android.view.ViewGroup;

public abstract   class BaseBinding2 extends ViewDataBinding {

    public static final int NO_ID= 0;

    public BaseBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Uses the default binding component, so any component set globally through DataBindingUtil
     * applies here.
     */
    public static BaseBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.feed_empty, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
