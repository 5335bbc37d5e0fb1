/*
 * Abstract ViewDataBinding base that holds typed references to the views of a large layout, plus
 * two nested binding objects for included layouts. A subclass builds the views and passes them to
 * the single constructor. That constructor forwards the binding component, root and observed-field
 * count to ViewDataBinding and stores the rest in final fields. Every field is assigned only there
 * and never changes afterwards, so the argument order a subclass uses decides which view each
 * field names.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.giphy.sdk.ui.views.GPHMediaView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.checkbox.HDSCustomCheckBox;
import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.search.HDSSearchView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeMultiAutoCompleteTextView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeSwitchCompatView;
import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.theme.views.MentionTextView;
import com.torritra.theme.views.RoundedView;
import com.torritra.utils.BottomSheetViewPager;

/**
 * Declares no methods of its own, so a concrete subclass must supply the abstract ViewDataBinding
 * methods such as executeBindings.
 */
public abstract class ViewPagerSheetBinding extends ViewDataBinding {
    /**
     * The first view argument after _localFieldCount; a subclass's argument list starts here.
     */
    public final CustomThemeDividerLine dividerLine;

    public final HDSCustomCheckBox checkBox;

    /**
     * Four CustomThemeEditText fields in a row come from four consecutive parameters of one type,
     * so a subclass that swaps two still compiles and binds the wrong fields.
     */
    public final CustomThemeEditText firstEditText;

    public final CustomThemeEditText secondEditText;

    public final CustomThemeEditText thirdEditText;

    public final CustomThemeEditText fourthEditText;

    public final HDSTextAreaTextField textAreaField;

    public final CustomThemeMultiAutoCompleteTextView multiAutoCompleteInput;

    /**
     * A nested binding object rather than a view; the included layout's views are reached through
     * it.
     */
    public final EmptyScreenBinding toolbarInclude;

    public final HDSSearchView searchView;

    public final FrameLayout containerFrame;

    public final CustomThemeCardView cardView;

    public final GPHMediaView gifMediaView;

    public final HDSCustomAvatarCircularImageView avatarCircular;

    public final HDSCustomThemeButton primaryButton;

    /**
     * Filled from the constructor parameter named owner, not from a parameter named themedImage.
     */
    public final CustomThemeImageView themedImage;

    public final HDSCustomAvatarCircularImageView avatarCircularSmall;

    public final ImageView iconImage;

    public final HDSCustomThemeButton secondaryButton;

    public final CustomThemeImageView themedImageSmall;

    public final LinearLayout topLinear;

    public final LinearLayout bottomLinear;

    public final CustomThemeLinearLayout themeLinear;

    /**
     * The second nested binding held here; like toolbarInclude, it exposes its own views.
     */
    public final BottomLoaderBinding sectionInclude;

    public final CustomThemeLinearLayout themeLinearUpper;

    public final CustomThemeLinearLayout themeLinearLower;

    public final LinearLayout linearMiddle;

    public final CustomThemeLinearLayout themeLinearBottom;

    public final CustomThemeLinearLayout themeLinearEnd;

    public final LinearLayout linearEnd;

    public final LinearLayout linearFooter;

    public final LinearLayout linearExtra;

    public final CustomThemeRelativeLayout themeRelative;

    public final BottomSheetViewPager bottomSheetPager;

    public final NestedScrollView nestedScroll;

    public final FrameLayout frameExtra;

    public final CustomThemeRelativeLayout themeRelativeAlt;

    public final HDSCustomAvatarCircularImageView avatarLarge;

    public final RelativeLayout relativeTop;

    public final RelativeLayout relativeMiddle;

    public final RelativeLayout relativeBottom;

    public final RoundedView roundedView;

    /**
     * Three ShimmerRecyclerView fields come from adjacent parameters of the same type, so the
     * compiler cannot catch a mix-up among them.
     */
    public final ShimmerRecyclerView shimmerList;

    public final ShimmerRecyclerView shimmerGrid;

    public final ShimmerRecyclerView shimmerFeed;

    public final CustomThemeTabLayout tabLayout;

    public final HDSCaptionTextView captionTitle;

    public final HDSBodyTextView bodyText;

    public final HDSCaptionTextView captionSubtitle;

    public final CustomThemeTextView themeTextPrimary;

    public final CustomThemeTextView themeTextSecondary;

    public final HDSCaptionTextView captionLabel;

    public final HDSCaptionTextView captionHint;

    /**
     * The four action buttons arrive as consecutive HDSCustomThemeButton parameters, so only their
     * position tells them apart.
     */
    public final HDSCustomThemeButton actionButtonFirst;

    public final HDSCustomThemeButton actionButtonSecond;

    public final HDSCustomThemeButton actionButtonThird;

    public final HDSCustomThemeButton actionButtonFourth;

    public final HDSBodyTextView bodyDescription;

    public final HDSCaptionTextView captionFooter;

    /**
     * The only field of type MentionTextView, so a wrongly typed argument in this position fails
     * to compile.
     */
    public final MentionTextView mentionText;

    /**
     * footerButtonThree comes from the constructor's last parameter, while footerButtonOne and
     * footerButtonTwo come just before a CustomThemeTextView parameter.
     */
    public final HDSCustomThemeButton footerButtonOne;

    public final HDSCustomThemeButton footerButtonTwo;

    public final HDSCustomThemeButton footerButtonThree;

    /**
     * Parameters are matched purely by position, and many neighbours share a type, so a subclass
     * must pass views in exactly this order. A parameter's name does not always match the field it
     * fills: owner goes to themedImage. linearFooter and linearExtra have other LinearLayout-typed
     * parameters around them, so count positions rather than relying on type.
     */
    public ViewPagerSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomThemeDividerLine dividerLine, HDSCustomCheckBox checkBox, CustomThemeEditText firstEditText, CustomThemeEditText secondEditText, CustomThemeEditText thirdEditText, CustomThemeEditText fourthEditText, HDSTextAreaTextField textAreaField, CustomThemeMultiAutoCompleteTextView multiAutoCompleteInput, EmptyScreenBinding toolbarInclude, HDSSearchView searchView, FrameLayout containerFrame, CustomThemeCardView cardView, GPHMediaView gifMediaView, HDSCustomAvatarCircularImageView avatarCircular, HDSCustomThemeButton primaryButton, HDSCustomThemeButton extraButton, CustomThemeImageView owner, HDSCustomAvatarCircularImageView avatarCircularSmall, ImageView iconImage, HDSCustomThemeButton secondaryButton, CustomThemeImageView themedImageSmall, LinearLayout topLinear, LinearLayout bottomLinear, CustomThemeLinearLayout themeLinear, LinearLayout aboutVenueLinearLayout, BottomLoaderBinding sectionInclude, CustomThemeLinearLayout themeLinearUpper, CustomThemeLinearLayout themeLinearLower, LinearLayout linearMiddle, CustomThemeLinearLayout themeLinearBottom, CustomThemeLinearLayout themeLinearEnd, LinearLayout linearEnd, LinearLayout extraLinear, LinearLayout linearFooter, CustomThemeLinearLayout themeLinearFormInput6, LinearLayout linearExtra, CustomThemeRelativeLayout themeRelative, BottomSheetViewPager bottomSheetPager, NestedScrollView nestedScroll, FrameLayout frameExtra, CustomThemeRelativeLayout themeRelativeAlt, HDSCustomAvatarCircularImageView avatarLarge, RelativeLayout relativeTop, RelativeLayout relativeMiddle, RelativeLayout relativeBottom, RoundedView roundedView, ShimmerRecyclerView shimmerList, ShimmerRecyclerView shimmerGrid, ShimmerRecyclerView shimmerFeed, CustomThemeSwitchCompatView themeSwitch, CustomThemeTabLayout tabLayout, HDSCaptionTextView captionTitle, HDSBodyTextView bodyText, HDSCaptionTextView captionSubtitle, CustomThemeTextView themeTextPrimary, CustomThemeTextView themeTextSecondary, HDSCaptionTextView captionLabel, HDSCaptionTextView captionHint, HDSBodyTextView extraBodyText, HDSCustomThemeButton actionButtonFirst, HDSCustomThemeButton actionButtonSecond, HDSCustomThemeButton actionButtonThird, HDSCustomThemeButton actionButtonFourth, HDSBodyTextView bodyDescription, HDSCaptionTextView captionFooter, MentionTextView mentionText, HDSCustomThemeButton footerButtonOne, HDSCustomThemeButton footerButtonTwo, CustomThemeTextView extraThemeText, HDSCustomThemeButton footerButtonThree) {
        // The superclass call must be the first statement, so no field is read or set before
        // ViewDataBinding is initialised.
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field is set exactly once here. Adding a field means adding both a parameter
        // and an assignment, or the class will not compile.
        this.dividerLine = dividerLine;
        this.checkBox = checkBox;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
        this.fourthEditText = fourthEditText;
        this.textAreaField = textAreaField;
        this.multiAutoCompleteInput = multiAutoCompleteInput;
        this.toolbarInclude = toolbarInclude;
        this.searchView = searchView;
        this.containerFrame = containerFrame;
        this.cardView = cardView;
        this.gifMediaView = gifMediaView;
        this.avatarCircular = avatarCircular;
        this.primaryButton = primaryButton;
        // The one assignment whose parameter name differs from the field name.
        this.themedImage = owner;
        this.avatarCircularSmall = avatarCircularSmall;
        this.iconImage = iconImage;
        this.secondaryButton = secondaryButton;
        this.themedImageSmall = themedImageSmall;
        this.topLinear = topLinear;
        this.bottomLinear = bottomLinear;
        this.themeLinear = themeLinear;
        // Stores the nested binding object itself, not any single view from it.
        this.sectionInclude = sectionInclude;
        this.themeLinearUpper = themeLinearUpper;
        this.themeLinearLower = themeLinearLower;
        this.linearMiddle = linearMiddle;
        this.themeLinearBottom = themeLinearBottom;
        this.themeLinearEnd = themeLinearEnd;
        this.linearEnd = linearEnd;
        this.linearFooter = linearFooter;
        this.linearExtra = linearExtra;
        this.themeRelative = themeRelative;
        this.bottomSheetPager = bottomSheetPager;
        this.nestedScroll = nestedScroll;
        this.frameExtra = frameExtra;
        this.themeRelativeAlt = themeRelativeAlt;
        this.avatarLarge = avatarLarge;
        this.relativeTop = relativeTop;
        this.relativeMiddle = relativeMiddle;
        this.relativeBottom = relativeBottom;
        this.roundedView = roundedView;
        this.shimmerList = shimmerList;
        this.shimmerGrid = shimmerGrid;
        this.shimmerFeed = shimmerFeed;
        this.tabLayout = tabLayout;
        this.captionTitle = captionTitle;
        this.bodyText = bodyText;
        this.captionSubtitle = captionSubtitle;
        this.themeTextPrimary = themeTextPrimary;
        this.themeTextSecondary = themeTextSecondary;
        this.captionLabel = captionLabel;
        this.captionHint = captionHint;
        this.actionButtonFirst = actionButtonFirst;
        this.actionButtonSecond = actionButtonSecond;
        this.actionButtonThird = actionButtonThird;
        this.actionButtonFourth = actionButtonFourth;
        this.bodyDescription = bodyDescription;
        this.captionFooter = captionFooter;
        this.mentionText = mentionText;
        this.footerButtonOne = footerButtonOne;
        this.footerButtonTwo = footerButtonTwo;
        // Last assignment; the constructor does nothing beyond storing references.
        this.footerButtonThree = footerButtonThree;
    }

}
