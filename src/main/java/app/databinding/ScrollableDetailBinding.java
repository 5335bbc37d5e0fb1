/*
 * Abstract data binding base for a scrollable detail screen that exposes its views as public final
 * fields. The constructor fills the fields in two stages. First it assigns the views a subclass
 * passes in, matched by position, to the first block of fields. Then it looks up each id-based
 * field by calling findViewById on the root view. A PinnedCommentViews built from the same root is
 * created last. Nothing here binds data: the fields are read by code that uses the binding after
 * construction.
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
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.rating.HDSRatingBar;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.FlowLayout;

/**
 * Declared abstract, so a concrete subclass maps the layout's views and calls the constructor. No
 * field can change after construction.
 */
public abstract class ScrollableDetailBinding extends ViewDataBinding {

    /**
     * This field and appBarPlain receive the first two constructor arguments in that order.
     * Because the assignment is positional, a subclass that swaps them crosses the two app bars.
     */
    public final CustomThemeAppBarLayout themedAppBar;
    public final AppBarLayout appBarPlain;
    public final CustomThemeLinearLayout themedContainer;
    public final LinearLayout container;
    public final NestedScrollView scrollView;
    public final CustomThemeImageView themedIcon;
    /**
     * The six dividers take, in order, the arguments themedDivider, imgTag3, imgTag2, imgTag1,
     * imgIndustry6 and themedLine. All six share one type, so a swapped argument still compiles
     * and silently lands in another divider field.
     */
    public final CustomThemeDividerLine divider1;
    public final CustomThemeDividerLine divider2;
    public final CustomThemeDividerLine divider3;
    public final CustomThemeDividerLine divider4;
    public final CustomThemeDividerLine divider5;
    public final CustomThemeDividerLine divider6;
    /**
     * flowLayout1 is filled from the parameter flowLayout2, and flowLayout2 from tagCloud. Go by
     * the constructor assignments, not by matching names, when tracing which view each field
     * holds.
     */
    public final FlowLayout flowLayout1;
    public final FlowLayout flowLayout2;
    public final RelativeLayout relativeLayout1;
    /**
     * button1 comes from button, button2 from button3, button3 from button6 and button4 from
     * button2. All four are the same type, so only the assignment order fixes which one is which.
     */
    public final HDSCustomThemeButton button1;
    public final CustomThemeFrameLayout frameLayout1;
    public final HDSCustomThemeButton button2;
    public final HDSCustomThemeButton button3;
    public final HDSCustomThemeButton button4;
    public final CustomThemeFrameLayout frameLayout2;
    /**
     * The only plain FrameLayout field among the constructor-fed fields. It takes the parameter
     * frame3.
     */
    public final FrameLayout frame;
    /**
     * image1 to image5 are filled from image1, image14, themedImageView1, image8 and image3
     * respectively. shapeableImage and imageView1 sit between image3 and image4 in both the fields
     * and the assignments.
     */
    public final CustomThemeImageView image1;
    public final CustomThemeImageView image2;
    public final CustomThemeImageView image3;
    public final ShapeableImageView shapeableImage;
    public final CustomThemeImageView image4;
    public final ImageView imageView1;
    public final CustomThemeImageView image5;
    /**
     * Unlike its neighbours, this holds a nested binding object rather than a view. Its views are
     * reached through that binding, for example its root through getRoot().
     */
    public final CardLayoutBinding2 includedBinding;
    public final CustomThemeLinearLayout themedBoxLayout;
    public final AppCompatImageView appCompatImage;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final ImageView imageView5;
    public final ImageView imageView6;
    /**
     * The plain LinearLayout fields are numbered independently of the parameters. For example,
     * linearLayout1 takes linearLayout2, and linearLayout5 takes linearLayout4. Check the
     * constructor line before assuming which layout a field holds.
     */
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout2;
    public final CustomThemeLinearLayout themedLinearLayout2;
    public final LinearLayout linearLayout3;
    public final LinearLayout linearLayout4;
    public final CustomThemeLinearLayout themedLinearLayout3;
    public final CustomThemeLinearLayout themedLinearLayout4;
    public final LinearLayout linearLayout5;
    public final LinearLayout linearLayout6;
    public final LinearLayout linearLayout7;
    public final LinearLayout linearLayout8;
    public final LinearLayout linearLayout9;
    public final LinearLayout linearLayout10;
    public final LinearLayout linearLayout11;
    public final LinearLayout linearLayout12;
    public final LinearLayout linearLayout13;
    /**
     * Filled from the parameter themedLinearLayout7. The themed layout fields follow their own
     * numbering, separate from the plain ones.
     */
    public final CustomThemeLinearLayout themedLinearLayout5;
    public final RelativeLayout relativeLayout2;
    public final LinearLayout linearLayout14;
    public final CustomThemeLinearLayout themedLinearLayout6;
    public final CustomThemeLinearLayout themedLinearLayout7;
    public final LinearLayout linearLayout15;
    public final View view1;
    public final ImageView imageView7;
    public final CustomThemeRelativeLayout themedRelativeLayout;
    /**
     * Typed ProgressBar and filled from the ProgressBar parameter relativeLayout24. The
     * parameter's name does not reflect its type.
     */
    public final ProgressBar progressBar1;
    public final HDSRatingBar ratingBar;
    /**
     * The four recycler views are filled from singleChoiceRecyclerView, choiceRecyclerView,
     * multipleChoiceRecyclerView and textEntryRecyclerView, in that order.
     */
    public final RecyclerView recyclerView1;
    public final RecyclerView recyclerView2;
    public final RecyclerView recyclerView3;
    public final RecyclerView recyclerView4;
    public final RelativeLayout relativeLayout3;
    public final CustomThemeLinearLayout themedLinearLayout8;
    public final RelativeLayout relativeLayout4;
    public final RelativeLayout relativeLayout5;
    public final RelativeLayout relativeLayout6;
    public final SeekBar seekBar;
    /**
     * bodyText1 takes bodyTextView and bodyText2 takes vBackLabel. Both are HDSBodyTextView, so
     * the compiler cannot catch a swap.
     */
    public final HDSBodyTextView bodyText1;
    public final HDSBodyTextView bodyText2;
    public final CustomThemeLinearLayout themedLinearLayout9;
    public final HDSCaptionTextView captionText1;
    public final HDSBodyTextView bodyText3;
    public final CustomThemeTextView themedText;
    /**
     * headingText1 takes vType, headingText2 takes the HDSHeadingTextView parameter named
     * bodyText2, and headingText3 takes headingText. The parameter named bodyText2 is unrelated to
     * the field bodyText2.
     */
    public final HDSHeadingTextView headingText1;
    public final HDSHeadingTextView headingText2;
    public final HDSHeadingTextView headingText3;
    public final HDSCaptionTextView captionText2;
    public final HDSBodyTextView bodyText4;
    /**
     * Filled from vCommaFormat, a plain TextView, not an HDS text view.
     */
    public final TextView textView1;
    public final HDSCaptionTextView captionText3;
    public final HDSCustomThemeButton button5;
    public final HDSCaptionTextView captionText4;
    public final HDSCaptionTextView captionText5;
    public final HDSCaptionTextView captionText6;
    public final HDSCaptionTextView captionText7;
    public final HDSHeadingTextView headingText4;
    public final HDSBodyTextView bodyText5;
    public final HDSBodyTextView bodyText6;
    public final HDSBodyTextView bodyText7;
    public final TextView textView2;
    public final HDSHeadingTextView headingText5;
    /**
     * The media fields come last among the constructor arguments. videoView takes videoView,
     * progressBar2 takes progressBar, and progressBar3 takes progressBar1.
     */
    public final VideoView videoView;
    public final ProgressBar progressBar2;
    public final ProgressBar progressBar3;
    /**
     * webView1 and webView2 take webView11 and webView22. They are distinct from playerWebView,
     * which is found by id instead.
     */
    public final WebView webView1;
    public final WebView webView2;

    // Views of the session detail sheet, looked up by id in the sheet's layout.
    public final View aboutLabel;
    /**
     * From here on, every field is set by findViewById on the root. The lookup returns null when
     * no view in the root's subtree has that id, so each of these may be null in a layout that
     * lacks it.
     */
    public final ImageView bannerImage;
    public final View controlsOverlay;
    public final TextView dateTimeText;
    public final TextView descriptionText;
    public final View descriptionSpacer;
    /**
     * The generic findViewById return is cast to the field's declared type on assignment. If the
     * view found under an id has another class, construction throws ClassCastException.
     */
    public final View detailContainer;
    public final View emptyDescriptionView;
    public final View endedView;
    public final ImageView expandArrow;
    /**
     * Typed RecyclerView, so the view with this id must be a RecyclerView or a subclass of one.
     */
    public final RecyclerView exhibitorsRecyclerView;
    public final View exhibitorsSection;
    public final RecyclerView filesRecyclerView;
    public final View filesSection;
    public final View fullscreenButton;
    public final View headerLayout;
    public final TextView liveBadge;
    public final View liveIndicator;
    public final View loadingLayout;
    public final View loadingView;
    public final View locationSection;
    public final TextView locationText;
    public final View mainStageLayout;
    public final View messageLayout;
    public final TextView messageText;
    public final View placeholderView;
    public final View playButton;
    /**
     * Declared as FrameLayout rather than View, so the view found under this id must be a
     * FrameLayout or one of its subclasses.
     */
    public final FrameLayout playerContainer;
    public final View playerControls;
    public final View playerLayout;
    public final View playerOverlay;
    /**
     * Looked up by id on its own. Nothing in this class ties it to webView1 or webView2.
     */
    public final WebView playerWebView;
    public final View ratingDivider;
    public final TextView ratingText;
    public final View recordedPlayerLayout;
    public final View sessionEndedLayout;
    public final TextView sessionTitle;
    public final View settingsButton;
    public final ImageView speakerIcon;
    public final View speakerInfoLayout;
    public final RecyclerView speakersRecyclerView;
    public final View speakersSection;
    public final View streamView;
    public final View tagsLabel;
    /**
     * The field is a LinearLayout filled by id lookup. The constructor parameter of the same name
     * is a CustomThemeLinearLayout that goes to themedLinearLayout8.
     */
    public final LinearLayout tagsLayout;
    public final View tagsPlaceholder;
    public final TextView titleText;
    public final TextView toolbarTitleText;
    public final View videoOverlay;
    public final View waitingLayout;
    public final View waitingMessage;
    public final View webPlayerLayout;
    public final View widgetPreview;
    public final View actionView;
    /** The pinned comment's like views. */
    public final PinnedCommentViews pinnedCommentLayout;


    /**
     * Assigns every constructor-fed field before any lookup. The findViewById calls run only after
     * super() has set up the binding with the root view. The lookups and the PinnedCommentViews
     * creation happen once per construction, so views added to the hierarchy later are never
     * picked up.
     */
    public ScrollableDetailBinding(Object component, View view, int count, CustomThemeAppBarLayout appBarAvailableEvents, AppBarLayout appBarNoAvailableEvents, CustomThemeImageView imgPhoto, CustomThemeLinearLayout themedLinearLayout1, LinearLayout linearLayout, NestedScrollView nestedScrollView, CustomThemeImageView themedImage, CustomThemeDividerLine themedDivider, CustomThemeDividerLine imgTag3, CustomThemeDividerLine imgTag2, CustomThemeDividerLine imgTag1, CustomThemeDividerLine imgIndustry6, CustomThemeDividerLine themedLine, FlowLayout flowLayout2, FlowLayout tagCloud, RelativeLayout relativeLayout, HDSCustomThemeButton button, CustomThemeFrameLayout themedFrame, HDSCustomThemeButton button3, CustomThemeFrameLayout themedFrame2, HDSCustomThemeButton button6, HDSCustomThemeButton button2, CustomThemeFrameLayout themedFrameLayout, FrameLayout frame2, FrameLayout frame3, CustomThemeImageView image1, CustomThemeImageView image14, CustomThemeImageView themedImageView1, CustomThemeImageView image5, CustomThemeImageView themedImageView2, ShapeableImageView roundedImageView, CustomThemeImageView image8, CustomThemeImageView themedImageView3, ImageView imageView, CustomThemeImageView image3, CardLayoutBinding2 includedLayoutFrame, CustomThemeLinearLayout themedLinearLayout3, AppCompatImageView appCompatImageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, LinearLayout linearLayout2, LinearLayout linearLayout3, RelativeLayout relativeLayout23, CustomThemeLinearLayout themedLinearLayout8, LinearLayout linearLayout5, LinearLayout linearLayout6, CustomThemeLinearLayout themedLinearLayout5, LinearLayout linearLayout20, CustomThemeLinearLayout themedLinearLayout6, LinearLayout linearLayout4, LinearLayout linearLayout18, LinearLayout linearLayout17, LinearLayout linearLayout7, LinearLayout linearLayout8, LinearLayout linearLayout9, LinearLayout linearLayout10, LinearLayout linearLayout11, LinearLayout linearLayout12, LinearLayout linearLayout13, LinearLayout linearLayout14, CustomThemeLinearLayout themedLinearLayout7, RelativeLayout navigationHeader, LinearLayout linearLayout16, CustomThemeLinearLayout themedLinearLayout10, CustomThemeLinearLayout themedLinearLayout22, LinearLayout linearLayout19, View themedView, ImageView imageView7, CustomThemeRelativeLayout relativeLayout222, ProgressBar relativeLayout24, HDSRatingBar ratingBar, RecyclerView singleChoiceRecyclerView, RecyclerView choiceRecyclerView, RecyclerView multipleChoiceRecyclerView, RecyclerView textEntryRecyclerView, RelativeLayout relativeLayout2, CustomThemeLinearLayout tagsLayout, RelativeLayout textLayout2, RelativeLayout relativeLayout8, RelativeLayout textLayout1, RelativeLayout relativeLayout222222, SeekBar seekBar, TextView errorView, HDSBodyTextView bodyTextView, HDSBodyTextView vBackLabel, CustomThemeLinearLayout themedLinearLayout42, TextView title, HDSCaptionTextView captionText2, HDSCaptionTextView captionText, HDSBodyTextView bodyText3, CustomThemeTextView vDuration, HDSHeadingTextView vType, HDSHeadingTextView bodyText2, HDSHeadingTextView headingText, HDSCaptionTextView captionText6, HDSBodyTextView bodyText, TextView vCommaFormat, HDSCaptionTextView vEventTimeFormat, HDSCaptionTextView textView, HDSHeadingTextView vEventDate, HDSCustomThemeButton vTertiaryButton, HDSCaptionTextView captionText3, HDSCaptionTextView captionText5, HDSCaptionTextView captionText4, HDSCaptionTextView captionText7, HDSHeadingTextView textView8, HDSBodyTextView bodyText6, HDSHeadingTextView bodyText5, HDSHeadingTextView bodyText4, HDSBodyTextView bodyText7, HDSBodyTextView bodyText22, TextView quizStatus, HDSHeadingTextView hdsHeadingTextView, HDSCustomThemeButton vQuizStatus, VideoView videoView, ProgressBar progressBar, ProgressBar progressBar1, WebView webView11, WebView webView22) {
        // count is passed unchanged to ViewDataBinding as the number of observable local fields.
        // The views themselves are kept only in this class's fields.
        super(component, view, count);

        this.themedAppBar = appBarAvailableEvents;
        this.appBarPlain = appBarNoAvailableEvents;
        this.themedContainer = themedLinearLayout1;
        this.container = linearLayout;
        this.scrollView = nestedScrollView;
        this.themedIcon = themedImage;
        this.divider1 = themedDivider;
        this.divider2 = imgTag3;
        this.divider3 = imgTag2;
        this.divider4 = imgTag1;
        this.divider5 = imgIndustry6;
        this.divider6 = themedLine;
        this.flowLayout1 = flowLayout2;
        this.flowLayout2 = tagCloud;
        this.relativeLayout1 = relativeLayout;
        this.button1 = button;
        this.frameLayout1 = themedFrame;
        this.button2 = button3;
        this.button3 = button6;
        this.button4 = button2;
        this.frameLayout2 = themedFrameLayout;
        this.frame = frame3;
        this.image1 = image1;
        this.image2 = image14;
        this.image3 = themedImageView1;
        this.shapeableImage = roundedImageView;
        this.image4 = image8;
        this.imageView1 = imageView;
        this.image5 = image3;
        this.includedBinding = includedLayoutFrame;
        this.themedBoxLayout = themedLinearLayout3;
        this.appCompatImage = appCompatImageView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.linearLayout1 = linearLayout2;
        this.linearLayout2 = linearLayout3;
        this.themedLinearLayout2 = themedLinearLayout8;
        this.linearLayout3 = linearLayout5;
        this.linearLayout4 = linearLayout6;
        this.themedLinearLayout3 = themedLinearLayout5;
        this.themedLinearLayout4 = themedLinearLayout6;
        this.linearLayout5 = linearLayout4;
        this.linearLayout6 = linearLayout7;
        this.linearLayout7 = linearLayout8;
        this.linearLayout8 = linearLayout9;
        this.linearLayout9 = linearLayout10;
        this.linearLayout10 = linearLayout11;
        this.linearLayout11 = linearLayout12;
        this.linearLayout12 = linearLayout13;
        this.linearLayout13 = linearLayout14;
        this.themedLinearLayout5 = themedLinearLayout7;
        this.relativeLayout2 = navigationHeader;
        this.linearLayout14 = linearLayout16;
        this.themedLinearLayout6 = themedLinearLayout10;
        this.themedLinearLayout7 = themedLinearLayout22;
        this.linearLayout15 = linearLayout19;
        this.view1 = themedView;
        this.imageView7 = imageView7;
        this.themedRelativeLayout = relativeLayout222;
        // The ProgressBar parameter relativeLayout24 becomes progressBar1, the first of three
        // progress bar fields.
        this.progressBar1 = relativeLayout24;
        this.ratingBar = ratingBar;
        this.recyclerView1 = singleChoiceRecyclerView;
        this.recyclerView2 = choiceRecyclerView;
        this.recyclerView3 = multipleChoiceRecyclerView;
        this.recyclerView4 = textEntryRecyclerView;
        this.relativeLayout3 = relativeLayout2;
        // Here tagsLayout is the parameter, which shadows the field of the same name. It fills
        // themedLinearLayout8, not the tagsLayout field.
        this.themedLinearLayout8 = tagsLayout;
        this.relativeLayout4 = textLayout2;
        this.relativeLayout5 = textLayout1;
        this.relativeLayout6 = relativeLayout222222;
        this.seekBar = seekBar;
        this.bodyText1 = bodyTextView;
        this.bodyText2 = vBackLabel;
        this.themedLinearLayout9 = themedLinearLayout42;
        this.captionText1 = captionText;
        this.bodyText3 = bodyText3;
        this.themedText = vDuration;
        this.headingText1 = vType;
        this.headingText2 = bodyText2;
        this.headingText3 = headingText;
        this.captionText2 = captionText6;
        this.bodyText4 = bodyText;
        this.textView1 = vCommaFormat;
        this.captionText3 = vEventTimeFormat;
        this.button5 = vTertiaryButton;
        this.captionText4 = captionText3;
        this.captionText5 = captionText5;
        this.captionText6 = captionText4;
        this.captionText7 = captionText7;
        this.headingText4 = textView8;
        this.bodyText5 = bodyText6;
        this.bodyText6 = bodyText7;
        this.bodyText7 = bodyText22;
        this.textView2 = quizStatus;
        this.headingText5 = hdsHeadingTextView;
        this.videoView = videoView;
        this.progressBar2 = progressBar;
        this.progressBar3 = progressBar1;
        this.webView1 = webView11;
        this.webView2 = webView22;
        // Each lookup searches the root and its descendants. If two views share an id, the one
        // reached first in the traversal is returned.
        this.aboutLabel = view.findViewById(com.torritra.amcoe2023.R.id.aboutLabel);
        this.bannerImage = view.findViewById(com.torritra.amcoe2023.R.id.bannerImage);
        this.controlsOverlay = view.findViewById(com.torritra.amcoe2023.R.id.controlsOverlay);
        this.dateTimeText = view.findViewById(com.torritra.amcoe2023.R.id.dateTimeText);
        this.descriptionText = view.findViewById(com.torritra.amcoe2023.R.id.descriptionText);
        this.descriptionSpacer = view.findViewById(com.torritra.amcoe2023.R.id.descriptionSpacer);
        this.detailContainer = view.findViewById(com.torritra.amcoe2023.R.id.detailContainer);
        this.emptyDescriptionView = view.findViewById(com.torritra.amcoe2023.R.id.emptyDescriptionView);
        this.endedView = view.findViewById(com.torritra.amcoe2023.R.id.endedView);
        this.expandArrow = view.findViewById(com.torritra.amcoe2023.R.id.expandArrow);
        this.exhibitorsRecyclerView = view.findViewById(com.torritra.amcoe2023.R.id.exhibitorsRecyclerView);
        this.exhibitorsSection = view.findViewById(com.torritra.amcoe2023.R.id.exhibitorsSection);
        this.filesRecyclerView = view.findViewById(com.torritra.amcoe2023.R.id.filesRecyclerView);
        this.filesSection = view.findViewById(com.torritra.amcoe2023.R.id.filesSection);
        this.fullscreenButton = view.findViewById(com.torritra.amcoe2023.R.id.fullscreenButton);
        this.headerLayout = view.findViewById(com.torritra.amcoe2023.R.id.headerLayout);
        this.liveBadge = view.findViewById(com.torritra.amcoe2023.R.id.liveBadge);
        this.liveIndicator = view.findViewById(com.torritra.amcoe2023.R.id.liveIndicator);
        this.loadingLayout = view.findViewById(com.torritra.amcoe2023.R.id.loadingLayout);
        this.loadingView = view.findViewById(com.torritra.amcoe2023.R.id.loadingView);
        this.locationSection = view.findViewById(com.torritra.amcoe2023.R.id.locationSection);
        this.locationText = view.findViewById(com.torritra.amcoe2023.R.id.locationText);
        this.mainStageLayout = view.findViewById(com.torritra.amcoe2023.R.id.mainStageLayout);
        this.messageLayout = view.findViewById(com.torritra.amcoe2023.R.id.messageLayout);
        this.messageText = view.findViewById(com.torritra.amcoe2023.R.id.messageText);
        this.placeholderView = view.findViewById(com.torritra.amcoe2023.R.id.placeholderView);
        this.playButton = view.findViewById(com.torritra.amcoe2023.R.id.playButton);
        // Same lookup as its neighbours, but the result must be a FrameLayout to fit the field
        // type.
        this.playerContainer = view.findViewById(com.torritra.amcoe2023.R.id.playerContainer);
        this.playerControls = view.findViewById(com.torritra.amcoe2023.R.id.playerControls);
        this.playerLayout = view.findViewById(com.torritra.amcoe2023.R.id.playerLayout);
        this.playerOverlay = view.findViewById(com.torritra.amcoe2023.R.id.playerOverlay);
        this.playerWebView = view.findViewById(com.torritra.amcoe2023.R.id.playerWebView);
        this.ratingDivider = view.findViewById(com.torritra.amcoe2023.R.id.ratingDivider);
        this.ratingText = view.findViewById(com.torritra.amcoe2023.R.id.ratingText);
        this.recordedPlayerLayout = view.findViewById(com.torritra.amcoe2023.R.id.recordedPlayerLayout);
        this.sessionEndedLayout = view.findViewById(com.torritra.amcoe2023.R.id.sessionEndedLayout);
        this.sessionTitle = view.findViewById(com.torritra.amcoe2023.R.id.sessionTitle);
        this.settingsButton = view.findViewById(com.torritra.amcoe2023.R.id.settingsButton);
        this.speakerIcon = view.findViewById(com.torritra.amcoe2023.R.id.speakerIcon);
        this.speakerInfoLayout = view.findViewById(com.torritra.amcoe2023.R.id.speakerInfoLayout);
        this.speakersRecyclerView = view.findViewById(com.torritra.amcoe2023.R.id.speakersRecyclerView);
        this.speakersSection = view.findViewById(com.torritra.amcoe2023.R.id.speakersSection);
        this.streamView = view.findViewById(com.torritra.amcoe2023.R.id.streamView);
        this.tagsLabel = view.findViewById(com.torritra.amcoe2023.R.id.tagsLabel);
        // The this qualifier is needed: without it, the name would refer to the shadowing
        // constructor parameter rather than the field.
        this.tagsLayout = view.findViewById(com.torritra.amcoe2023.R.id.tagsLayout);
        this.tagsPlaceholder = view.findViewById(com.torritra.amcoe2023.R.id.tagsPlaceholder);
        this.titleText = view.findViewById(com.torritra.amcoe2023.R.id.titleText);
        this.toolbarTitleText = view.findViewById(com.torritra.amcoe2023.R.id.toolbarTitleText);
        this.videoOverlay = view.findViewById(com.torritra.amcoe2023.R.id.videoOverlay);
        this.waitingLayout = view.findViewById(com.torritra.amcoe2023.R.id.waitingLayout);
        this.waitingMessage = view.findViewById(com.torritra.amcoe2023.R.id.waitingMessage);
        this.webPlayerLayout = view.findViewById(com.torritra.amcoe2023.R.id.webPlayerLayout);
        this.widgetPreview = view.findViewById(com.torritra.amcoe2023.R.id.widgetPreview);
        this.actionView = view.findViewById(com.torritra.amcoe2023.R.id.actionView);
        // Built after every lookup from the same root view, so each binding instance gets its own
        // PinnedCommentViews.
        this.pinnedCommentLayout = new PinnedCommentViews(view);
    }

}
