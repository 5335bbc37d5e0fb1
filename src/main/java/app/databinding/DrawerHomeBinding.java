/*
 * Abstract binding that gives a screen built around a DrawerLayout typed, final references to its
 * app bar, header icons, scroll and list containers, footer button, error texts and a nested
 * bottom-navigation binding. A subclass locates the views and passes them all to the one
 * constructor, which forwards the root to ViewDataBinding and stores the references. Because the
 * fields are final, none can change afterwards, so callers read the views directly instead of
 * calling findViewById.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DrawerHomeBinding extends ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final android.widget.LinearLayout contentContainer;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final android.view.View bottomDivider;
    /**
     * Reference to the DrawerLayout, whose openDrawer and closeDrawer methods control the side
     * panel.
     */
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    /**
     * Five header icons share the CustomThemeImageView type and sit next to each other in the
     * constructor's parameter list, so swapping two arguments still compiles and silently wires
     * the wrong icon.
     */
    public final com.torritra.theme.views.CustomThemeImageView headerBackButton;
    public final com.torritra.theme.views.CustomThemeImageView headerDrawer;
    public final com.torritra.theme.views.CustomThemeImageView headerEventImage;
    public final com.torritra.theme.views.CustomThemeImageView headerFavourite;
    public final com.torritra.theme.views.CustomThemeImageView headerProfileImage;
    public final android.widget.ImageView headerTextImage;
    /**
     * Typed as PorterShapeImageView rather than ImageView, so callers get that subclass without a
     * cast.
     */
    public final com.github.siyamed.shapeimageview.mask.PorterShapeImageView ivEventBanner;
    public final com.torritra.theme.views.CustomThemeImageView ivShare;
    public final com.torritra.theme.views.CustomThemeImageView ivUnFavourite;
    public final android.widget.ImageView ivZindex;
    /**
     * nestedContainer, nestedLeft, nestedRight and innerContainer are four plain LinearLayouts
     * passed one after another, so they carry the same argument-order risk as the header icons.
     */
    public final android.widget.LinearLayout nestedContainer;
    public final android.widget.LinearLayout nestedLeft;
    public final android.widget.LinearLayout nestedRight;
    public final android.widget.LinearLayout innerContainer;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout parentCoordinator;
    /**
     * recyclerView and navigationBar are both RecyclerViews; only the field name tells them apart,
     * and neither one is configured here.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.RelativeLayout topOptionRel;
    public final androidx.recyclerview.widget.RecyclerView navigationBar;
    /**
     * A nested binding rather than a View, so the bottom navigation's own views are reached
     * through it.
     */
    public final BottomNavBaseBinding staticBottomNavigationView;
    public final com.torritra.theme.views.CustomThemeLinearLayout commonRecyclveViewLayout;
    /**
     * tvNoData and errorText are separate texts of different types, one heading and one caption;
     * nothing in this class shows or hides either one.
     */
    public final com.torritra.hdscomponents.textview.HDSHeadingTextView tvNoData;
    public final com.torritra.hdscomponents.textview.HDSCaptionTextView errorText;
    public final android.widget.TextView tvPagerTitle;
    public final com.torritra.hdscomponents.button.HDSCustomThemeButton btnActionFooter;
    public final com.torritra.hdscomponents.textview.HDSCaptionTextView tvCalAM;
    public final com.torritra.hdscomponents.textview.HDSCustomThemeTextView tvConversationDetail;
    public final com.torritra.hdscomponents.textview.HDSCustomThemeTextView tvEventTitle;
    /**
     * viewHeaderLine and viewHeaderSecondLine are typed as plain View, so only View methods such
     * as setVisibility apply without a cast.
     */
    public final android.view.View viewHeaderLine;
    public final android.view.View viewHeaderSecondLine;

    /**
     * Parameters are positional, and CustomThemeImageView, LinearLayout, RelativeLayout and
     * RecyclerView each appear several times. A subclass must therefore pass them in exactly this
     * order, because the compiler catches only type mismatches.
     */
    public DrawerHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , android.widget.LinearLayout contentContainer
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.FrameLayout bottomContainer
        , android.view.View bottomDivider
        , androidx.drawerlayout.widget.DrawerLayout drawerLayout
        , android.widget.FrameLayout fragmentContainer
        , com.torritra.theme.views.CustomThemeImageView headerBackButton
        , com.torritra.theme.views.CustomThemeImageView headerDrawer
        , com.torritra.theme.views.CustomThemeImageView headerEventImage
        , com.torritra.theme.views.CustomThemeImageView headerFavourite
        , com.torritra.theme.views.CustomThemeImageView headerProfileImage
        , android.widget.ImageView headerTextImage
        , com.github.siyamed.shapeimageview.mask.PorterShapeImageView ivEventBanner
        , com.torritra.theme.views.CustomThemeImageView ivShare
        , com.torritra.theme.views.CustomThemeImageView ivUnFavourite
        , android.widget.ImageView ivZindex
        , android.widget.FrameLayout mainContainer
        , android.widget.LinearLayout nestedContainer
        , android.widget.LinearLayout nestedLeft
        , android.widget.LinearLayout nestedRight
        , android.widget.LinearLayout innerContainer
        , androidx.coordinatorlayout.widget.CoordinatorLayout parentCoordinator
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.google.android.material.navigation.NavigationView scheduleNavButton
        , com.torritra.theme.views.CustomThemeRelativeLayout shareRel
        , com.torritra.theme.views.CustomThemeConstraintLayout textRel
        , android.widget.RelativeLayout toastNotch
        , android.widget.RelativeLayout topIconAndTitle
        , android.widget.RelativeLayout topOptionRel
        , android.widget.RelativeLayout bottomOptionRel
        , androidx.recyclerview.widget.RecyclerView navigationBar
        , BottomNavBaseBinding staticBottomNavigationView
        , com.torritra.theme.views.CustomThemeLinearLayout commonRecyclveViewLayout
        , com.torritra.hdscomponents.toolbar.HDSToolbar toolbar
        , com.torritra.hdscomponents.textview.HDSHeadingTextView tvNoData
        , com.torritra.theme.views.CustomThemeLinearLayout errorLayout
        , com.torritra.hdscomponents.textview.HDSCaptionTextView errorText
        , android.widget.TextView tvPagerTitle
        , com.torritra.hdscomponents.textview.HDSHeadingTextView headingText
        , com.torritra.hdscomponents.button.HDSCustomThemeButton btnActionFooter
        , com.torritra.hdscomponents.textview.HDSCaptionTextView tvCalAM
        , com.torritra.hdscomponents.textview.HDSCustomThemeTextView tvConversationDetail
        , com.torritra.hdscomponents.textview.HDSCustomThemeTextView tvEventTitle
        , android.view.View viewHeaderLine
        , android.view.View viewHeaderSecondLine
        ) {
        // ViewDataBinding is initialised first; it records the root view and sizes its observer
        // table from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field is assigned exactly once, as Java requires before the constructor
        // returns.
        this.appBar = appBar;
        this.contentContainer = contentContainer;
        this.scrollView = scrollView;
        this.bottomDivider = bottomDivider;
        this.drawerLayout = drawerLayout;
        this.headerBackButton = headerBackButton;
        this.headerDrawer = headerDrawer;
        this.headerEventImage = headerEventImage;
        this.headerFavourite = headerFavourite;
        this.headerProfileImage = headerProfileImage;
        this.headerTextImage = headerTextImage;
        this.ivEventBanner = ivEventBanner;
        this.ivShare = ivShare;
        this.ivUnFavourite = ivUnFavourite;
        this.ivZindex = ivZindex;
        this.nestedContainer = nestedContainer;
        this.nestedLeft = nestedLeft;
        this.nestedRight = nestedRight;
        this.innerContainer = innerContainer;
        this.parentCoordinator = parentCoordinator;
        this.recyclerView = recyclerView;
        this.topOptionRel = topOptionRel;
        this.navigationBar = navigationBar;
        this.staticBottomNavigationView = staticBottomNavigationView;
        this.commonRecyclveViewLayout = commonRecyclveViewLayout;
        this.tvNoData = tvNoData;
        this.errorText = errorText;
        this.tvPagerTitle = tvPagerTitle;
        this.btnActionFooter = btnActionFooter;
        this.tvCalAM = tvCalAM;
        this.tvConversationDetail = tvConversationDetail;
        this.tvEventTitle = tvEventTitle;
        this.viewHeaderLine = viewHeaderLine;
        this.viewHeaderSecondLine = viewHeaderSecondLine;
    }

}
