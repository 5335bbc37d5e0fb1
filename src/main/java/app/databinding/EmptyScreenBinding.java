/*
 * Keeps final references to four views of an empty-state layout: an icon, its container, a title
 * and a description. A subclass passes the views in, and the constructor forwards component, root
 * and index to ViewDataBinding before storing each view unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;

public abstract class EmptyScreenBinding extends ViewDataBinding {

    // views
    public final ImageView iconImage;
    public final LinearLayout rootLayout;
    public final HDSBodyTextView titleText;
    public final HDSCaptionTextView descriptionText;

    public EmptyScreenBinding(Object bindingComponent, View root, int index, ImageView iconImage,
            LinearLayout rootLayout, HDSBodyTextView titleText, HDSCaptionTextView descriptionText) {
        super(bindingComponent, root, index);
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }
}
