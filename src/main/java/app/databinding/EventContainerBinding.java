/*
 * Abstract ViewDataBinding base that passes the binding component, root and observed-field count
 * to the library constructor and exposes one LinearLayout, container, as a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeTextView;

public abstract class EventContainerBinding extends ViewDataBinding {
    public final LinearLayout container;

    public EventContainerBinding(Object bindingComponent, View root
, int localFieldCount
, ImageView ivEvent
, LinearLayout container
, CustomThemeTextView time
, CustomThemeTextView tvName
) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

}
