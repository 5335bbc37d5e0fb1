/*
 * Holds ten parts of a sheet layout as public final fields: layouts, a back button, two text views
 * and one nested included binding. The constructor receives every view of the layout in parameter
 * order and keeps the ones assigned below, so callers must pass arguments in exactly this order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeImageView;

public abstract class ScrollableSheetBinding extends ViewDataBinding {

    public final LinearLayout bodyLayout;
    public final ImageButton backButton;
    public final LinearLayout sectionOne;
    public final LinearLayout sectionTwo;
    public final LinearLayout sectionThree;
    public final LinearLayout sectionFour;
    /**
     * A nested binding for an included layout, not a view; its views are reached through its own
     * fields.
     */
    public final SingleContainerBinding headerInclude;
    public final RelativeLayout footerLayout;
    public final HDSBodyTextView bodyText;
    public final HDSHeadingTextView headingText;

    /**
     * Fields follow argument position: bodyLayout is the second LinearLayout; sectionOne to
     * sectionFour are the third to sixth LinearLayouts; footerLayout is the second RelativeLayout;
     * bodyText is the first HDSBodyTextView.
     */
    public ScrollableSheetBinding(Object object, View view, int i, LinearLayout linearLayout, LinearLayout linearLayout2, NestedScrollView nestedScrollView,  ImageButton imageButton,  CustomThemeImageView customThemeImageView, CustomThemeImageView customThemeImageView2, CustomThemeImageView customThemeImageView3, CustomThemeImageView customThemeImageView4, LinearLayout linearLayout3, LinearLayout linearLayout4, RelativeLayout relativeLayout, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7, SingleContainerBinding singleContainerBinding, RelativeLayout relativeLayout2, HDSBodyTextView hDSBodyTextView, HDSBodyTextView hDSBodyTextView2, HDSHeadingTextView hDSHeadingTextView) {
        super(object, view, i);
        this.bodyLayout = linearLayout2;
        this.backButton = imageButton;
        this.sectionOne = linearLayout3;
        this.sectionTwo = linearLayout4;
        this.sectionThree = linearLayout5;
        this.sectionFour = linearLayout6;
        this.headerInclude = singleContainerBinding;
        this.footerLayout = relativeLayout2;
        this.bodyText = hDSBodyTextView;
        this.headingText = hDSHeadingTextView;
    }
}
