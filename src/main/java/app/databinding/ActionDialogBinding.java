/*
 * Abstract base that holds direct references to the views of a dialog layout: a title, a message,
 * two themed buttons, a header and a button row. A concrete subclass maps the inflated layout and
 * passes the views into the constructor. The first three arguments go to ViewDataBinding, and the
 * views land in final fields that callers read instead of looking views up by id.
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

public abstract class ActionDialogBinding extends ViewDataBinding {

    public final LinearLayout button;
    public final RelativeLayout header;
    public final HDSBodyTextView messageText;
    public final HDSCustomThemeButton positiveButton;
    public final HDSCustomThemeButton negativeButton;
    public final HDSHeadingTextView titleText;

    public ActionDialogBinding(Object bindingComponent,
                                  View root,
                                  int localFieldCount,
                                  LinearLayout button,
                                  LinearLayout buttonLayout,
                                  RelativeLayout ivCloseLayout,
                                  CustomThemeLinearLayout rootLayout,
                                  RelativeLayout header,
                                  HDSBodyTextView messageText,
                                  HDSCustomThemeButton positiveButton,
                                  HDSCustomThemeButton negativeButton,
                                  HDSHeadingTextView titleText) {
        // ViewDataBinding must be set up before any field is assigned. localFieldCount tells it
        // how many observable fields this binding will listen to.
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.header = header;
        this.messageText = messageText;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.titleText = titleText;
    }
}
