/*
 * Holds the image, description and title views of a header layout as final fields, each set once
 * from the constructor. Only bindingComponent, view and localFieldCount reach ViewDataBinding; the
 * views are assigned after the base constructor returns.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class ProfileHeaderBinding3 extends ViewDataBinding {

    public final CustomThemeImageView image;
    public final HDSBodyTextView description;
    public final HDSHeadingTextView title;

    public ProfileHeaderBinding3(Object bindingComponent, View view, int localFieldCount,
                                 CustomThemeImageView image, CustomThemeLinearLayout parentLayout, HDSBodyTextView description,
                                 HDSHeadingTextView title) {
        super(bindingComponent, view, localFieldCount);
        this.image = image;
        this.description = description;
        this.title = title;
    }

    public static final int DEFAULT_ID;


    static {
        DEFAULT_ID = 0;
    }

}
