/*
 * Abstract binding for a paged screen. It holds a ViewPager, six themed buttons and their
 * container, two images, three captions, a heading, a content layout and the binding of an
 * included text-row layout. The constructor passes the base arguments to ViewDataBinding and
 * copies sixteen of its view arguments into public final fields. Only a subclass can call it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.hdscomponents.toolbar.HDSToolbar;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public abstract class PagerBinding extends ViewDataBinding {

    @NonNull
    public final HDSCaptionTextView secondCaption;
    @NonNull
    public final CustomThemeImageView secondImage;
    @NonNull
    public final LinearLayout buttonContainer;
    /**
     * Holds the included layout's binding, not a view. Its own fields reach the views inside that
     * layout.
     */
    @NonNull
    public final TextRowBinding toolbarInclude;
    @NonNull
    public final HDSHeadingTextView headingText;
    @NonNull
    public final HDSCustomThemeButton sixthButton;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final HDSCaptionTextView firstCaption;
    @NonNull
    public final HDSCustomThemeButton fourthButton;
    @NonNull
    public final HDSCaptionTextView thirdCaption;
    @NonNull
    public final HDSCustomThemeButton firstButton;
    @NonNull
    public final HDSCustomThemeButton secondButton;
    @NonNull
    public final HDSCustomThemeButton fifthButton;
    @NonNull
    public final CustomThemeImageView firstImage;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final HDSCustomThemeButton thirdButton;

    /**
     * Views are matched by position. The six button parameters share one type, as do the two
     * images and the three captions, so a wrong order still compiles. The app bar, image view,
     * body text, caption container, rlBase and toolbar arguments are not copied into fields.
     */
    public PagerBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
            CustomThemeAppBarLayout appBarLayout, TextRowBinding textRowInclude, ImageView imageView,
            LinearLayout buttonLinearLayout, HDSCustomThemeButton firstButton, HDSCustomThemeButton secondButton,
            HDSCustomThemeButton thirdButton, HDSCustomThemeButton fourthButton, HDSCustomThemeButton fifthButton,
            HDSCustomThemeButton sixthButton, CustomThemeImageView firstImage, CustomThemeImageView secondImage,
            HDSBodyTextView bodyText, LinearLayout captionContainer, RelativeLayout contentLayout,
            CustomThemeRelativeLayout rlBase, HDSToolbar toolbar, HDSCaptionTextView firstCaption,
            HDSCaptionTextView secondCaption, HDSCaptionTextView thirdCaption, HDSHeadingTextView headingText,
            ViewPager viewPager) {
        // Must run before any field assignment, as Java requires of super calls.
        super(bindingComponent, root, localFieldCount);
        // The field name differs from the parameter: the textRowInclude argument becomes
        // toolbarInclude.
        this.toolbarInclude = textRowInclude;
        // The buttonLinearLayout argument becomes buttonContainer.
        this.buttonContainer = buttonLinearLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.contentLayout = contentLayout;
        this.firstCaption = firstCaption;
        this.secondCaption = secondCaption;
        this.thirdCaption = thirdCaption;
        this.headingText = headingText;
        this.viewPager = viewPager;
    }
}
