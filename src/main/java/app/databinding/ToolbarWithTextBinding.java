/*
 * Holds the root row, toolbar and title text of a toolbar layout, set once by a subclass through
 * the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.toolbar.HDSToolbar;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public abstract class ToolbarWithTextBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final HDSToolbar toolbar;

    @NonNull
    public final HDSBodyTextView titleText;

    public ToolbarWithTextBinding(
            Object obj,
            View objView,
            int i2,
            LinearLayout linearLayout,
            CustomThemeRelativeLayout customThemeRelativeLayout,
            HDSToolbar hDSToolbar,
            HDSBodyTextView hDSBodyTextView
    ) {
        // Passes component, root view and observed-field count to ViewDataBinding.
        super(obj, objView, i2);
        this.rootLayout = linearLayout;
        // toolbar is the third view argument, after the root LinearLayout and the relative layout,
        // and titleText takes the last one.
        this.toolbar = hDSToolbar;
        this.titleText = hDSBodyTextView;
    }
}
