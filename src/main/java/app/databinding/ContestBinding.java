/*
 * Abstract binding for a screen built around a SwipeRefreshLayout and a nested scrolling main
 * layer. Besides plain views, it holds included header and footer bindings, two info bars for
 * error and no-data messages, a loading progress bar and two shimmer lists. A subclass locates the
 * views in the inflated tree and passes them to the constructor, which stores twenty-two of them
 * in final fields, each set exactly once.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.customview.RoundishImageView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.info.HDSCustomInfoView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ContestBinding extends ViewDataBinding {
    /**
     * This is a binding of an included layout rather than a View. Its own views are reached
     * through its fields, and includedFooter below works the same way.
     */
    public final UserAvatarBinding includedHeader;

    public final ButtonTextBinding includedFooter;

    public final RoundishImageView the3dAvatarImage;

    public final HDSCustomInfoView anyErrorMessageBar365;

    public final LinearLayout contestContainer;

    public final LinearLayout contestLayout;

    public final HDSCustomInfoView dataNotFoundMessageBar363;

    public final CustomThemeLinearLayout llPullToRefresh;

    public final LinearLayout mlDetailsLayout;

    public final LinearLayout mlRefreshLayout;

    public final CustomThemeConstraintLayout rlMainLayout;

    public final NestedScrollView scrollViewMainLayer;

    /**
     * ContentLoadingProgressBar waits briefly before showing. Once shown, it stays visible for a
     * minimum time, so show() and hide() calls in quick succession do not make it flash.
     */
    public final ContentLoadingProgressBar simpleProgressBar386;

    public final ShimmerRecyclerView smrLeaderboard;

    public final ShimmerRecyclerView srlPoints;

    /**
     * Callers attach a refresh listener here. After loading they must call setRefreshing(false),
     * or the refresh spinner stays on screen.
     */
    public final SwipeRefreshLayout swipeRefreshLayout;

    public final HDSBodyTextView primaryBodyText;

    public final HDSBodyTextView secondaryBodyText;

    public final HDSCustomThemeButton tvEnd;

    public final HDSCustomThemeButton tvRetry;

    public final CustomThemeTextView tvValue;

    public final HDSCaptionTextView txtRank;

    public ContestBinding(Object _bindingComponent, View _root, int _localFieldCount,
            UserAvatarBinding includedHeader, ButtonTextBinding includedFooter,
            RoundishImageView the3dAvatarImage, HDSCustomInfoView anyErrorMessageBar365,
            LinearLayout contestContainer, LinearLayout contestLayout,
            HDSCustomInfoView dataNotFoundMessageBar363, LinearLayout linearLayout,
            CustomThemeLinearLayout llPullToRefresh, LinearLayout mlDetailsLayout,
            LinearLayout mlRefreshLayout, CustomThemeConstraintLayout rlMainLayout,
            NestedScrollView scrollViewMainLayer, ContentLoadingProgressBar simpleProgressBar386,
            ShimmerRecyclerView smrLeaderboard, ShimmerRecyclerView srlPoints,
            SwipeRefreshLayout swipeRefreshLayout, FrameLayout frameLayout,
            HDSBodyTextView primaryBodyText, HDSBodyTextView secondaryBodyText,
            HDSCustomThemeButton tvEnd, HDSCustomThemeButton tvRetry, CustomThemeTextView tvValue,
            HDSCaptionTextView txtRank) {
        // The base class is set up with the root view first. Every field assignment below happens
        // once, and the fields are final, so they cannot be replaced later.
        super(_bindingComponent, _root, _localFieldCount);
        this.includedHeader = includedHeader;
        this.includedFooter = includedFooter;
        this.the3dAvatarImage = the3dAvatarImage;
        this.anyErrorMessageBar365 = anyErrorMessageBar365;
        this.contestContainer = contestContainer;
        this.contestLayout = contestLayout;
        this.dataNotFoundMessageBar363 = dataNotFoundMessageBar363;
        this.llPullToRefresh = llPullToRefresh;
        this.mlDetailsLayout = mlDetailsLayout;
        this.mlRefreshLayout = mlRefreshLayout;
        this.rlMainLayout = rlMainLayout;
        this.scrollViewMainLayer = scrollViewMainLayer;
        this.simpleProgressBar386 = simpleProgressBar386;
        this.smrLeaderboard = smrLeaderboard;
        this.srlPoints = srlPoints;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.primaryBodyText = primaryBodyText;
        this.secondaryBodyText = secondaryBodyText;
        this.tvEnd = tvEnd;
        this.tvRetry = tvRetry;
        this.tvValue = tvValue;
        this.txtRank = txtRank;
    }
}
