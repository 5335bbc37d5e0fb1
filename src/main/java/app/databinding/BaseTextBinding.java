/*
 * Abstract binding base with no view fields. Its static inflate method creates a binding for
 * R.layout.item_my_schedule_meeting_date using the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torritra.amcoe2023.R;
import android.view.ViewGroup;

public abstract class BaseTextBinding extends androidx.databinding.ViewDataBinding  {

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

    public static BaseTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the inflated root is added to parent. When it is false,
        // parent is still used for layout parameters, as with LayoutInflater.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_schedule_meeting_date, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
