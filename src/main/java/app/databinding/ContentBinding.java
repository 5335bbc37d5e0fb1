/*
 * Abstract binding that gives subclasses fixed references to a linear-layout container, a body
 * text view and a caption text view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;

public abstract class ContentBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public final LinearLayout container;

    public final HDSBodyTextView bodyText;

    public final HDSCaptionTextView captionText;

    public ContentBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container, HDSBodyTextView bodyText, HDSCaptionTextView captionText) {
        // The base constructor runs first with localFieldCount; each view reference is then set
        // once and never reassigned.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.bodyText = bodyText;
        this.captionText = captionText;
    }
}
