/*
 * Abstract binding for a header banner that keeps final references to its container, action
 * button, header layout and two text views. The constructor forwards the component, root and field
 * count to ViewDataBinding and stores only those five views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class HeaderBannerBinding extends ViewDataBinding {
    public final LinearLayout container;

    public final HDSCustomThemeButton actionButton;

    public final RelativeLayout headerLayout;

    public final HDSBodyTextView bodyText;

    public final HDSHeadingTextView headingText;

    /**
     * Same-typed parameters, such as container and parent3 (both LinearLayout), differ only by
     * position, so the caller must pass them in exactly this order.
     */
    public HeaderBannerBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container, HDSCustomThemeButton actionButton, RelativeLayout parent, CustomThemeLinearLayout parent2, LinearLayout parent3, RelativeLayout headerLayout, HDSBodyTextView bodyText, HDSHeadingTextView headingText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.actionButton = actionButton;
        this.headerLayout = headerLayout;
        this.bodyText = bodyText;
        this.headingText = headingText;
    }
}
