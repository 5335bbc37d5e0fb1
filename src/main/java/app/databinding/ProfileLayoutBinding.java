/*
 * Holds the views of a scrolling screen: an app bar, several images, nested linear and relative
 * layouts, a shimmer list, and heading, body and caption texts. A subclass passes twenty-nine
 * views into the constructor in a fixed order, and nineteen of them are kept in public final
 * fields for direct access.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.torritra.customview.RoundishImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ProfileLayoutBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;
    public final FrameLayout frameLayout;
    public final RoundishImageView roundishImageView;
    public final AppCompatImageView imageView;
    public final LinearLayout linearLayout;
    public final CustomThemeLinearLayout themeLinearLayout;
    public final NestedScrollView scrollView;
    public final RelativeLayout relativeLayout;
    public final CustomThemeRelativeLayout themeRelativeLayout;
    public final RelativeLayout footerRelativeLayout;
    public final ShimmerRecyclerView shimmerList;
    public final HDSBodyTextView bodyTextOne;
    public final HDSCaptionTextView captionTextOne;
    public final HDSHeadingTextView headingText;
    public final HDSBodyTextView bodyTextTwo;
    public final HDSBodyTextView bodyTextThree;
    public final HDSBodyTextView bodyTextFour;
    public final HDSBodyTextView bodyTextFive;
    public final HDSCaptionTextView captionTextTwo;

    /**
     * Many parameters share a type, for example the four consecutive body texts from bodyTextTwo
     * to bodyTextFive. Argument order is the only thing tying each view to its field, so a swap
     * compiles without error.
     */
    public ProfileLayoutBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, CustomThemeImageView themeImageViewOne, FrameLayout frameLayout, RoundishImageView roundishImageView, CustomThemeImageView themeImageViewTwo, AppCompatImageView imageView, RelativeLayout relativeLayoutOne, LinearLayout linearLayoutOne, LinearLayout linearLayoutTwo, LinearLayout linearLayoutThree, LinearLayout linearLayoutFour, CustomThemeLinearLayout themeLinearLayout, CustomThemeTextView themeTextView, NestedScrollView scrollView, RelativeLayout relativeLayout, CustomThemeRelativeLayout themeRelativeLayoutOne, CustomThemeRelativeLayout themeRelativeLayout, RelativeLayout footerRelativeLayout, ShimmerRecyclerView shimmerList, HDSBodyTextView bodyTextOne, HDSCaptionTextView captionTextOne, HDSHeadingTextView headingText, HDSBodyTextView bodyTextTwo, HDSBodyTextView bodyTextThree, HDSBodyTextView bodyTextFour, HDSBodyTextView bodyTextFive, CustomThemeTextView themeTextViewTwo, HDSBodyTextView bodyTextSix, HDSCaptionTextView captionTextTwo) {
        // localFieldCount is passed through unchanged and sizes ViewDataBinding's table of
        // observed fields.
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.frameLayout = frameLayout;
        this.roundishImageView = roundishImageView;
        this.imageView = imageView;
        // The linearLayout field takes linearLayoutOne, the first of the four LinearLayout
        // arguments.
        this.linearLayout = linearLayoutOne;
        this.themeLinearLayout = themeLinearLayout;
        this.scrollView = scrollView;
        // relativeLayout takes the plain RelativeLayout argument that follows scrollView, not
        // relativeLayoutOne.
        this.relativeLayout = relativeLayout;
        // themeRelativeLayout takes the second of the two CustomThemeRelativeLayout arguments.
        this.themeRelativeLayout = themeRelativeLayout;
        this.footerRelativeLayout = footerRelativeLayout;
        this.shimmerList = shimmerList;
        this.bodyTextOne = bodyTextOne;
        this.captionTextOne = captionTextOne;
        this.headingText = headingText;
        this.bodyTextTwo = bodyTextTwo;
        this.bodyTextThree = bodyTextThree;
        this.bodyTextFour = bodyTextFour;
        this.bodyTextFive = bodyTextFive;
        this.captionTextTwo = captionTextTwo;
    }
}
