/*
 * Abstract binding that holds eight views: an image, a content layout, header and footer rows, a
 * RecyclerView and three text views. The constructor stores each argument in a final field. Three
 * fields are named differently from their parameters: headerLayout goes to linearLayout,
 * footerLayout to relativeLayout, and itemActionText to footerView.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class RecyclerBinding extends ViewDataBinding {

    /**
     * Constant zero, set in the static initializer.
     */
    public static final int DEFAULT_VALUE;

    @NonNull
    public final CustomThemeImageView imageView;

    @NonNull
    public final CustomThemeLinearLayout contentLayout;

    /**
     * Holds the headerLayout argument.
     */
    @NonNull
    public final LinearLayout linearLayout;

    /**
     * Holds the footerLayout argument.
     */
    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final HDSCaptionTextView captionView;

    @NonNull
    public final HDSBodyTextView bodyView;

    /**
     * Holds the itemActionText argument, not the footer layout.
     */
    @NonNull
    public final HDSBodyTextView footerView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Views are stored by position. Two HDSBodyTextView arguments share a type, so swapping
     * bodyText and itemActionText still compiles but fills the wrong fields.
     */
    public RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomThemeImageView imageView, CustomThemeLinearLayout contentLayout,
                              LinearLayout headerLayout, RelativeLayout footerLayout, RecyclerView recyclerView, HDSCaptionTextView captionText, HDSBodyTextView bodyText, HDSBodyTextView itemActionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.linearLayout = headerLayout;
        this.relativeLayout = footerLayout;
        this.recyclerView = recyclerView;
        this.captionView = captionText;
        this.bodyView = bodyText;
        this.footerView = itemActionText;
    }

}
