/*
 * Holds direct references to the views of one screen layout, so callers reach each view through a
 * public field instead of looking it up. The abstract class only stores what it is given. Its one
 * constructor forwards component, root and index to ViewDataBinding, then copies view arguments
 * into final fields that mostly share their parameter's name. Two fields, includeHeader and
 * includeShimmer, are typed with classes from this same package rather than android view classes.
 * No variables, listeners or rebind logic are declared here, so a concrete subclass must implement
 * the abstract ViewDataBinding methods and call this constructor with views in the declared
 * parameter order.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.rating.HDSRatingBar;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeCoordinatorLayout;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.FlowLayout;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Abstract because it defines no executeBindings, setVariable or other ViewDataBinding hooks, so
 * only a subclass that implements them can be created.
 */
public abstract class ActivityMeetingBinding extends ViewDataBinding { 

    /**
     * Public final view references, each assigned once in the constructor and never reassigned;
     * the constructor does no null check, so a null argument stays null in its field.
     */
    public final CustomThemeAppBarLayout appBar;

        /**
         * Typed with a class from this package rather than a View, so its contents are reached
         * through that object's members, not through a view lookup here.
         */
        public final ProfileEditTabsBinding includeHeader;

        public final LinearLayout container;

        public final NestedScrollView scrollView;

        public final CustomThemeCoordinatorLayout coordinator;

        public final HDSHeadingTextView heading;

        /**
         * Both profileImage and coverImage are PorterShapeImageView, from the shapeimageview
         * library's mask package, rather than plain ImageView.
         */
        public final PorterShapeImageView profileImage;

        public final FrameLayout frame;

        public final FlowLayout flowLayout;

        public final PorterShapeImageView coverImage;

        
                /**
                 * Declaration order does not follow the numbering, since iconThree comes before
                 * iconOne; the constructor assigns by name, so the order of these declarations has
                 * no effect.
                 */
                public final AppCompatImageView iconThree;

        
                public final AppCompatImageView iconFour;

        
                public final AppCompatImageView iconOne;

        
                public final AppCompatImageView iconTwo;

        
                public final LinearLayout linearA;

        
                public final LinearLayout linearB;

        
                public final LinearLayout linearC;

        
                /**
                 * Fields typed with com.torritra.theme.views classes (appBar, coordinator,
                 * frameTheme, linearTheme, cardView, themeText) keep their specific types, so
                 * their own members are callable without a cast.
                 */
                public final CustomThemeFrameLayout frameTheme;

        /**
         * buttonOne through buttonTen are HDSCustomThemeButton; this class sets no click listeners
         * on them.
         */
        public final HDSCustomThemeButton buttonOne;

        
                public final LinearLayout linearD;

        public final HDSCustomThemeButton buttonTwo;

        
                public final LinearLayout linearE;

        public final HDSCustomThemeButton buttonThree;

        
                public final LinearLayout linearF;

        
                /**
                 * Filled from the constructor parameter themeLinear, the only field whose
                 * parameter has a different name; renaming either side must keep that assignment
                 * in step.
                 */
                public final CustomThemeLinearLayout linearTheme;

        public final HDSCustomThemeButton buttonFour;

        public final HDSCustomThemeButton buttonFive;

        public final LinearLayout linearG;

        
                public final LinearLayout linearH;

        
                public final LinearLayout linearI;

        
                public final LinearLayout linearJ;

        
                public final HDSCustomThemeButton buttonSix;

        
                public final LinearLayout linearK;

        
                public final HDSCustomThemeButton buttonSeven;

        
                public final LinearLayout linearL;

        
                public final CustomThemeCardView cardView;

        
                public final HDSCustomThemeButton buttonEight;

        public final HDSCustomThemeButton buttonNine;

        /**
         * divider and dividerTwo are typed as plain View, so only View members are available on
         * them without a cast.
         */
        public final View divider;

        public final ImageView imageView;

        
                public final WebView webView;

        
                public final RelativeLayout relativeA;

        
                /**
                 * This class sets no rating value or listener on it.
                 */
                public final HDSRatingBar ratingBar;

        /**
         * recyclerOne through recyclerFive are declared only as RecyclerView; nothing here sets an
         * adapter or layout manager, so that has to happen in the code that uses this binding.
         */
        public final RecyclerView recyclerOne;

        public final RecyclerView recyclerTwo;

        public final RecyclerView recyclerThree;

        public final RecyclerView recyclerFour;

        public final RelativeLayout relativeB;

        public final RelativeLayout relativeC;

        public final RelativeLayout relativeD;

        public final RecyclerView recyclerFive;

        
                public final SeekBar seekBar;

        
                /**
                 * textOne and textTwo are plain TextView, unlike the HDS text views around them,
                 * so only TextView members apply.
                 */
                public final TextView textOne;

        /**
         * Like includeHeader, it is typed with a class from this package rather than a view type.
         */
        public final EmptyStateBinding2 includeShimmer;

        /**
         * ShimmerLayout from the io.supercharge shimmerlayout library; nothing in this class
         * starts or stops its animation.
         */
        public final ShimmerLayout shimmer;

        public final TextView textTwo;

        
                public final HDSHeadingTextView headingTwo;

        
                public final CustomThemeTextView themeText;

        public final HDSBodyTextView bodyOne;

        
                public final HDSBodyTextView bodyTwo;

        
                public final HDSCustomThemeButton buttonTen;

        public final HDSBodyTextView bodyThree;

        public final HDSHeadingTextView headingThree;

        public final HDSHeadingTextView headingFour;

        
                public final HDSHeadingTextView headingFive;

        public final HDSHeadingTextView headingSix;

        public final HDSHeadingTextView headingSeven;

        
                public final HDSHeadingTextView headingEight;

        public final HDSHeadingTextView headingNine;

        public final HDSCaptionTextView captionOne;

        
                public final HDSHeadingTextView headingTen;

        public final HDSHeadingTextView headingEleven;

        
                public final HDSCaptionTextView captionTwo;

        
                public final RelativeLayout relativeE;

        public final View dividerTwo;

        public final ProgressBar progressOne;

        public final ProgressBar progressTwo;

        public final WebView webViewTwo;

        


    /**
     * Arguments are matched by position only. Runs of parameters share a type, for example the
     * HDSHeadingTextView run from headingThree to headingNine and the RecyclerView run from
     * recyclerOne to recyclerFour, so passing two of them in swapped order still compiles and
     * binds each field to the other view.
     */
    public ActivityMeetingBinding(Object component, View root, int index,
      
        CustomThemeAppBarLayout appBar,
        
        ProfileEditTabsBinding includeHeader,
        
        LinearLayout container,
        
        NestedScrollView scrollView,
        
        CustomThemeCoordinatorLayout coordinator,
        
        HDSHeadingTextView heading,
        
        PorterShapeImageView profileImage,
        
        FrameLayout frame,
        
        FlowLayout flowLayout,
        
        PorterShapeImageView coverImage,
        
        CustomThemeImageView imageThree,
        
        ImageView imageOne,
        
        AppCompatImageView iconThree,
        
        ImageView imageTwo,
        
        AppCompatImageView iconFour,
        
        AppCompatImageView iconOne,
        
        AppCompatImageView iconTwo,
        
        LinearLayout linearM,
        
        LinearLayout linearA,
        
        LinearLayout linearB,
        
        LinearLayout linearC,
        
        CustomThemeFrameLayout frameTheme,
        
        HDSCustomThemeButton buttonOne,
        
        LinearLayout linearD,
        
        HDSCustomThemeButton buttonTwo,
        
        LinearLayout linearN,
        
        LinearLayout linearE,
        
        HDSCustomThemeButton buttonThree,
        
        LinearLayout linearF,
        
        CustomThemeLinearLayout themeLinear,
        
        HDSCustomThemeButton buttonFour,
        
        HDSCustomThemeButton buttonFive,
        
        LinearLayout linearG,
        
        LinearLayout linearH,
        
        LinearLayout linearO,
        
        LinearLayout linearI,
        
        LinearLayout linearJ,
        
        HDSCustomThemeButton buttonSix,
        
        LinearLayout linearK,
        
        CustomThemeLinearLayout themeLinearTwo,
        
        HDSCustomThemeButton buttonSeven,
        
        LinearLayout linearL,
        
        CustomThemeCardView cardView,
        
        HDSCustomThemeButton buttonEight,
        
        HDSCustomThemeButton buttonNine,
        
        View divider,
        
        ImageView imageView,
        
        WebView webView,
        
        RelativeLayout relativeA,
        
        HDSRatingBar ratingBar,
        
        RecyclerView recyclerOne,
        
        RecyclerView recyclerTwo,
        
        RecyclerView recyclerThree,
        
        RecyclerView recyclerFour,
        
        RelativeLayout relativeB,
        
        RelativeLayout relativeC,
        
        RelativeLayout relativeD,
        
        RelativeLayout relativeF,
        
        RecyclerView recyclerFive,
        
        SeekBar seekBar,
        
        TextView textOne,
        
        EmptyStateBinding2 includeShimmer,
        
        ShimmerLayout shimmer,
        
        TextView textTwo,
        
        HDSHeadingTextView headingTwo,
        
        CustomThemeTextView themeText,
        
        HDSBodyTextView bodyOne,
        
        HDSBodyTextView bodyTwo,
        
        HDSCustomThemeButton buttonTen,
        
        HDSBodyTextView bodyThree,
        
        HDSHeadingTextView headingThree,
        
        HDSHeadingTextView headingFour,
        
        HDSHeadingTextView headingFive,
        
        HDSHeadingTextView headingSix,
        
        HDSHeadingTextView headingSeven,
        
        HDSHeadingTextView headingEight,
        
        HDSHeadingTextView headingNine,
        
        TextView textThree,
        
        HDSCaptionTextView captionOne,
        
        HDSHeadingTextView headingTen,
        
        HDSHeadingTextView headingEleven,
        
        HDSCaptionTextView captionTwo,
        
        RelativeLayout relativeE,
        
        View dividerTwo,
        
        ProgressBar progressOne,
        
        ProgressBar progressTwo,
        
        WebView webViewTwo
    ) {
        // Must come first, as Java requires. component becomes the binding component, and
        // ViewDataBinding takes index as its count of local observable fields.
        super(component, root, index);
        
            // Each final field must be assigned exactly once here; adding a field without an
            // assignment, or assigning one twice, is a compile error.
            this.appBar = appBar;
        
            // Stored as given; this class calls nothing on the object and attaches it to no
            // parent.
            this.includeHeader = includeHeader;
        
            this.container = container;
        
            this.scrollView = scrollView;
        
            this.coordinator = coordinator;
        
            this.heading = heading;
        
            this.profileImage = profileImage;
        
            this.frame = frame;
        
            this.flowLayout = flowLayout;
        
            this.coverImage = coverImage;
        
            this.iconThree = iconThree;
        
            this.iconFour = iconFour;
        
            this.iconOne = iconOne;
        
            this.iconTwo = iconTwo;
        
            this.linearA = linearA;
        
            this.linearB = linearB;
        
            this.linearC = linearC;
        
            this.frameTheme = frameTheme;
        
            this.buttonOne = buttonOne;
        
            this.linearD = linearD;
        
            this.buttonTwo = buttonTwo;
        
            this.linearE = linearE;
        
            this.buttonThree = buttonThree;
        
            this.linearF = linearF;
        
            this.linearTheme = themeLinear;
        
            this.buttonFour = buttonFour;
        
            this.buttonFive = buttonFive;
        
            this.linearG = linearG;
        
            this.linearH = linearH;
        
            this.linearI = linearI;
        
            this.linearJ = linearJ;
        
            this.buttonSix = buttonSix;
        
            this.linearK = linearK;
        
            this.buttonSeven = buttonSeven;
        
            this.linearL = linearL;
        
            this.cardView = cardView;
        
            this.buttonEight = buttonEight;
        
            this.buttonNine = buttonNine;
        
            this.divider = divider;
        
            this.imageView = imageView;
        
            this.webView = webView;
        
            this.relativeA = relativeA;
        
            this.ratingBar = ratingBar;
        
            this.recyclerOne = recyclerOne;
        
            this.recyclerTwo = recyclerTwo;
        
            this.recyclerThree = recyclerThree;
        
            this.recyclerFour = recyclerFour;
        
            this.relativeB = relativeB;
        
            this.relativeC = relativeC;
        
            this.relativeD = relativeD;
        
            this.recyclerFive = recyclerFive;
        
            this.seekBar = seekBar;
        
            this.textOne = textOne;
        
            this.includeShimmer = includeShimmer;
        
            this.shimmer = shimmer;
        
            this.textTwo = textTwo;
        
            this.headingTwo = headingTwo;
        
            this.themeText = themeText;
        
            this.bodyOne = bodyOne;
        
            this.bodyTwo = bodyTwo;
        
            this.buttonTen = buttonTen;
        
            this.bodyThree = bodyThree;
        
            this.headingThree = headingThree;
        
            this.headingFour = headingFour;
        
            this.headingFive = headingFive;
        
            this.headingSix = headingSix;
        
            this.headingSeven = headingSeven;
        
            this.headingEight = headingEight;
        
            this.headingNine = headingNine;
        
            this.captionOne = captionOne;
        
            this.headingTen = headingTen;
        
            this.headingEleven = headingEleven;
        
            this.captionTwo = captionTwo;
        
            this.relativeE = relativeE;
        
            this.dividerTwo = dividerTwo;
        
            this.progressOne = progressOne;
        
            this.progressTwo = progressTwo;
        
            // Last assignment. Nothing follows, so any further setup, such as listeners or
            // adapters, is left to callers or subclasses.
            this.webViewTwo = webViewTwo;
        
          }
}
