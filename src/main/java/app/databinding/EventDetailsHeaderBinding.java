/*
 * Holds view references for a header layout as public final fields, all assigned once by a
 * constructor that a concrete subclass must call with views it has already located. The class adds
 * no binding logic of its own, so dirty flags and rebinding are left to ViewDataBinding and the
 * subclass. The fields cover an app bar, a scroll view, buttons, text views, RecyclerView lists, a
 * shimmer layout and one nested binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.torritra.customview.RoundishImageView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;

import io.supercharge.shimmerlayout.ShimmerLayout;

public abstract class EventDetailsHeaderBinding extends ViewDataBinding {
    /**
     * Each field is final, so it is assigned once in the constructor and keeps the same view
     * reference for the binding's lifetime.
     */
    public final AppBarLayout appBar;
    public final LinearLayout lnrContainer;
    public final NestedScrollView scrollView;
    public final FrameLayout frameLayout;
    /**
     * The eight button fields share one type, so the compiler cannot catch two of them passed to
     * the constructor in swapped positions.
     */
    public final HDSCustomThemeButton btnFirst;
    public final HDSCustomThemeButton btnSecond;
    public final HDSCustomThemeButton btnThird;
    public final HDSCustomThemeButton btnFourth;
    public final HDSCustomThemeButton btnFifth;
    public final HDSCustomAvatarCircularImageView avatarImage;
    public final RoundishImageView roundImage;
    public final LinearLayout layoutFirst;
    public final HDSCustomThemeButton btnSixth;
    public final HDSCustomThemeButton btnSeventh;
    public final LinearLayout layoutSecond;
    public final LinearLayout layoutThird;
    public final HDSCustomThemeButton btnEighth;
    public final LinearLayout layoutFourth;
    public final LinearLayout layoutFifth;
    public final CustomThemeLinearLayout themeLayout;
    public final LinearLayout layoutSixth;
    public final LinearLayout layoutSeventh;
    public final HDSBodyTextView bodyText;
    public final LinearLayout layoutEighth;
    /**
     * Seven RecyclerView fields of one type; as with the buttons, only argument position tells
     * them apart.
     */
    public final RecyclerView recyclerFirst;
    public final RecyclerView recyclerSecond;
    public final RelativeLayout relativeFirst;
    public final RelativeLayout relativeSecond;
    public final CustomThemeRelativeLayout themeRelativeFirst;
    public final CustomThemeRelativeLayout themeRelativeSecond;
    public final RecyclerView recyclerThird;
    public final RecyclerView recyclerFourth;
    public final RecyclerView recyclerFifth;
    public final RecyclerView recyclerSixth;
    public final RecyclerView recyclerSeventh;
    /**
     * Holds a RelativeViewBinding instance rather than a view; it is the only field here whose
     * type is a binding.
     */
    public final RelativeViewBinding qualaRioBinding;
    /**
     * ShimmerLayout comes from a third-party library and is held like any other view; no shimmer
     * state is set here.
     */
    public final ShimmerLayout shimmerLayout;
    public final HDSBodyTextView bodyTextFirst;
    public final HDSBodyTextView bodyTextSecond;
    public final HDSCaptionTextView captionFirst;
    public final HDSHeadingTextView headingFirst;
    public final HDSHeadingTextView headingSecond;
    public final HDSHeadingTextView headingThird;
    public final HDSCaptionTextView captionSecond;
    public final HDSHeadingTextView headingFourth;
    public final HDSCaptionTextView captionThird;
    public final CustomThemeDividerLine horizontalDividerLine3;

    /**
     * Parameter order is the contract with the subclass, which must pass views in exactly this
     * sequence. Numbered names do not follow numbered positions: bodyTextSecond is the fifth
     * HDSBodyTextView parameter, coming after bodyTextThird, and captionThird comes after
     * captionFour.
     */
    public EventDetailsHeaderBinding(Object bindingComponent, View root
, int localFieldCount
, AppBarLayout appBar
, LinearLayout lnrContainer
, NestedScrollView scrollView
, CustomThemeImageView logoImage
, FrameLayout frameLayout
, HDSCustomThemeButton btnFirst
, HDSCustomThemeButton btnSecond
, HDSCustomThemeButton btnThird
, HDSCustomThemeButton btnFourth
, HDSCustomThemeButton btnFifth
, HDSCustomAvatarCircularImageView avatarImage
, RoundishImageView roundImage
, CustomThemeImageView image
, LinearLayout layoutFirst
, HDSCustomThemeButton btnSixth
, HDSCustomThemeButton btnSeventh
, RelativeLayout imageParent
, LinearLayout layoutSecond
, LinearLayout layoutThird
, LinearLayout lnDateTime
, HDSCustomThemeButton btnEighth
, LinearLayout layoutFourth
, LinearLayout layoutFifth
, CustomThemeLinearLayout themeLayout
, LinearLayout layoutSixth
, LinearLayout layoutSeventh
, LinearLayout linLower
, HDSBodyTextView bodyText
, LinearLayout layoutEighth
, RelativeLayout llUpper
, RecyclerView recyclerFirst
, RecyclerView recyclerSecond
, RelativeLayout relativeFirst
, RelativeLayout relativeSecond
, CustomThemeRelativeLayout themeRelativeFirst
, CustomThemeRelativeLayout themeRelativeSecond
, RecyclerView recyclerThird
, RecyclerView recyclerFourth
, RecyclerView recyclerFifth
, RecyclerView recyclerSixth
, RecyclerView recyclerSeventh
, RelativeViewBinding qualaRioView
, ShimmerLayout shimmerLayout
, CustomThemeDividerLine line
, HDSBodyTextView bodyTextFirst
, HDSBodyTextView bodyTextView
, HDSBodyTextView bodyTextThird
, HDSBodyTextView bodyTextSecond
, HDSBodyTextView eventDate
, HDSHeadingTextView hdsHeadingTextView
, HDSCaptionTextView captionFirst
, HDSHeadingTextView headingFirst
, HDSHeadingTextView headingSecond
, HDSHeadingTextView headingThird
, HDSCaptionTextView captionSecond
, HDSHeadingTextView headingFourth
, HDSCaptionTextView captionFour
, HDSCaptionTextView captionThird
, CustomThemeDividerLine horizontalDividerLine3
) {
        // Passes localFieldCount through unchanged, so the subclass chooses how many observable
        // fields the library tracks.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.lnrContainer = lnrContainer;
        this.scrollView = scrollView;
        this.frameLayout = frameLayout;
        // Assignments follow field declaration order rather than the parameter list, so match by
        // name when adding a view.
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.btnThird = btnThird;
        this.btnFourth = btnFourth;
        this.btnFifth = btnFifth;
        this.avatarImage = avatarImage;
        this.roundImage = roundImage;
        this.layoutFirst = layoutFirst;
        this.btnSixth = btnSixth;
        this.btnSeventh = btnSeventh;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.btnEighth = btnEighth;
        this.layoutFourth = layoutFourth;
        this.layoutFifth = layoutFifth;
        this.themeLayout = themeLayout;
        this.layoutSixth = layoutSixth;
        this.layoutSeventh = layoutSeventh;
        this.bodyText = bodyText;
        this.layoutEighth = layoutEighth;
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecond = recyclerSecond;
        this.relativeFirst = relativeFirst;
        this.relativeSecond = relativeSecond;
        this.themeRelativeFirst = themeRelativeFirst;
        this.themeRelativeSecond = themeRelativeSecond;
        this.recyclerThird = recyclerThird;
        this.recyclerFourth = recyclerFourth;
        this.recyclerFifth = recyclerFifth;
        this.recyclerSixth = recyclerSixth;
        this.recyclerSeventh = recyclerSeventh;
        // The field name differs from its parameter, qualaRioView. Search for both names when
        // tracing where it is filled.
        this.qualaRioBinding = qualaRioView;
        this.shimmerLayout = shimmerLayout;
        this.bodyTextFirst = bodyTextFirst;
        this.bodyTextSecond = bodyTextSecond;
        this.captionFirst = captionFirst;
        this.headingFirst = headingFirst;
        this.headingSecond = headingSecond;
        this.headingThird = headingThird;
        this.captionSecond = captionSecond;
        this.headingFourth = headingFourth;
        this.captionThird = captionThird;
        // horizontalDividerLine3 is the last parameter, and another CustomThemeDividerLine
        // parameter, line, sits earlier in the list, so the two could be swapped without a compile
        // error.
        this.horizontalDividerLine3 = horizontalDividerLine3;
    }

}
