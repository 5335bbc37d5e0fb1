/*
 * Abstract binding base for a screen with a toolbar, two icon buttons, a content area, a message
 * text and an action button. A subclass maps the views and passes them in by position, and the
 * constructor keeps six of them in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.toolbar.HDSToolbar;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class ToolbarScreenBinding extends ViewDataBinding {

    public final CustomThemeImageView leftImage;

    public final CustomThemeImageView rightImage;

    public final CustomThemeLinearLayout contentLayout;

    public final HDSToolbar screenToolbar;

    public final HDSBodyTextView messageText;

    public final HDSCustomThemeButton actionButton;

    /**
     * Arguments are matched by position. aboutFlHeaderTitle is the toolbar and
     * aboutDefaultEventName the action button, so stored names, not parameter names, describe each
     * view's role.
     */
    public ToolbarScreenBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout aboutFlHeaderIcon, CustomThemeImageView aboutBackBtn, CustomThemeImageView aboutMenuBtn, CustomThemeLinearLayout aboutMainFrame, RelativeLayout innerLayout, HDSToolbar aboutFlHeaderTitle, HDSBodyTextView aboutWebsiteTv, HDSCustomThemeButton aboutDefaultEventName) {
        super(bindingComponent, root, localFieldCount);
        this.leftImage = aboutBackBtn;
        this.rightImage = aboutMenuBtn;
        this.contentLayout = aboutMainFrame;
        this.screenToolbar = aboutFlHeaderTitle;
        this.messageText = aboutWebsiteTv;
        this.actionButton = aboutDefaultEventName;
    }
}
