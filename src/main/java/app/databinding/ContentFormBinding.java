/*
 * Gives typed access to a form screen's app bar, header row, text area, root container and two
 * action buttons. The constructor is handed the views the layout binds and stores the ones its
 * fields name, after the base class is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.standard.HDSStandardTextInputLayout;
import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeAppBarLayout;

public abstract class ContentFormBinding extends ViewDataBinding {
    public final CustomThemeAppBarLayout appBar;
    public final LinearLayout headerContainer;
    public final HDSCustomThemeButton primaryButton;
    public final RelativeLayout rootContainer;
    public final HDSCustomThemeButton secondaryButton;
    public final HDSTextAreaTextField textArea;

    public ContentFormBinding(Object bindingComponent, View root, int localFieldCount, HDSStandardTextInputLayout audienceTitleNameLayout, CustomThemeAppBarLayout appBar, LinearLayout frameLayout, NestedScrollView frameCount, ImageButton attachmentActionButton, HDSTextAreaTextField textArea, RelativeLayout bottomButtons, LinearLayout attachmentView, RelativeLayout rootContainer, RelativeLayout shareActionButton, HDSCustomThemeButton deleteActionButton, HDSCustomThemeButton shareButton, HDSHeadingTextView textDiscardForm) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        // headerContainer is the view passed as frameLayout. Callers use the field names, which do
        // not match the parameter names.
        this.headerContainer = frameLayout;
        this.textArea = textArea;
        this.rootContainer = rootContainer;
        // primaryButton is the button passed as deleteActionButton, and secondaryButton is the one
        // passed as shareButton. Code that wires click handlers by field name depends on this
        // pairing.
        this.primaryButton = deleteActionButton;
        this.secondaryButton = shareButton;
    }
}
