/*
 * Abstract data binding base for a layout pairing a body text view with a heading text view. The
 * constructor forwards the component, root and observable count to ViewDataBinding. It then keeps
 * capsCaptionTextView as bodyText and headingTextView as headingText.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;

public abstract class TextPairBinding extends ViewDataBinding {

    public final HDSBodyTextView bodyText;
    public final HDSHeadingTextView headingText;
    public static final int defaultIndex = 0;


    public TextPairBinding(Object component, View view, int count, LinearLayout linearLayout1, LinearLayout linearLayout2, HDSBodyTextView capsCaptionTextView, HDSHeadingTextView headingTextView) {
        super(component, view, count);

        bodyText = capsCaptionTextView;
        headingText = headingTextView;
    }

}
