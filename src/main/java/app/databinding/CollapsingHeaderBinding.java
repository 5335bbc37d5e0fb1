/*
 * Abstract binding for a screen with a collapsing app bar, a cover image frame, a nested scrolling
 * main area and a shimmer list. It also holds three bindings of included layouts: an empty state,
 * a page loader and a search bar. A subclass maps the inflated views and passes them to the
 * constructor, which stores sixteen of them in final fields. The included layouts are binding
 * objects rather than views, so their inner views are reached through those bindings' own fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;

public abstract class CollapsingHeaderBinding extends ViewDataBinding {
    public final CustomThemeAppBarLayout appBarLayout;

    public final LinearLayout clHome;

    public final CustomThemeImageView cvImageView;

    /**
     * This is a binding of an included layout, not a View. Reach the empty-state views through its
     * fields.
     */
    public final EmptyScreenBinding emptyLayout;

    public final CustomThemeFrameLayout frCoverImage;

    /**
     * Also a binding of an included layout. Its loader views are reached through it, not directly
     * from this class.
     */
    public final BottomLoaderBinding includedPageLoading;

    public final LinearLayout llMain;

    public final LinearLayout llVideoBookmark;

    public final NestedScrollView nsMainLayout;

    public final RelativeLayout profileCoverBackground;

    public final RelativeLayout profileInfoBackground;

    public final RelativeLayout profileUserInteraction;

    public final ShimmerRecyclerView shMainLayout;

    public final SearchBarBinding slContainer;

    public final HDSHeadingTextView txtCity;

    public final HDSHeadingTextView txtDesignation;

    public CollapsingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomThemeAppBarLayout appBarLayout, LinearLayout clHome,
            CustomThemeImageView cvImageView, LinearLayout clSession, EmptyScreenBinding emptyLayout,
            Guideline glLine2, CustomThemeFrameLayout frCoverImage,
            FrameLayout frVideoBackground, ImageView ivImage,
            BottomLoaderBinding includedPageLoading, RelativeLayout llCoverPanel,
            LinearLayout llMain, LinearLayout llManageWatchList, LinearLayout llVideoBookmark,
            HDSHeadingTextView profileCompanyName, NestedScrollView nsMainLayout,
            RelativeLayout profileCoverBackground, RelativeLayout profileInfoBackground,
            RelativeLayout profileUserInteraction, ShimmerRecyclerView shMainLayout,
            SearchBarBinding slContainer, Guideline guideline, HDSHeadingTextView txtCity,
            HDSHeadingTextView txtDesignation) {
        // _localFieldCount sets how many observable objects the base class tracks. The final
        // fields can only be assigned here, after the base class has taken the root view.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.clHome = clHome;
        this.cvImageView = cvImageView;
        this.emptyLayout = emptyLayout;
        this.frCoverImage = frCoverImage;
        this.includedPageLoading = includedPageLoading;
        this.llMain = llMain;
        this.llVideoBookmark = llVideoBookmark;
        this.nsMainLayout = nsMainLayout;
        this.profileCoverBackground = profileCoverBackground;
        this.profileInfoBackground = profileInfoBackground;
        this.profileUserInteraction = profileUserInteraction;
        this.shMainLayout = shMainLayout;
        this.slContainer = slContainer;
        this.txtCity = txtCity;
        this.txtDesignation = txtDesignation;
    }
}
