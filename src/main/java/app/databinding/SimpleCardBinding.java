/*
 * Abstract base for a small card layout whose constructor gives the framework arguments to
 * ViewDataBinding and keeps one view, the container, as a final field for callers to reach
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeImageView;

public abstract class SimpleCardBinding extends ViewDataBinding {

    public final LinearLayout container;

    public SimpleCardBinding(Object bindingComponent,
                                View root,
                                int localFieldCount,
                                CustomThemeImageView logoImage,
                                LinearLayout container,
                                HDSBodyTextView bodyText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
