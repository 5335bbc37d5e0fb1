/*
 * Abstract holder for a participant list screen. It exposes final references to views and to the
 * bindings of included layouts, all set once by the constructor from arguments that a concrete
 * subclass supplies after inflation. It has no inflate method and no binding logic, so rebinding
 * behavior depends entirely on the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.hdscomponents.switchs.HDSCustomThemeSwitch;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public abstract class ParticipantListBinding extends ViewDataBinding {
    /**
     * Fields typed as a binding class (emptyScreenLayout, bottomLoaderLayout, include,
     * viewPageParticipant) hold bindings of included layouts rather than views; their views are
     * reached through those bindings' own fields.
     */
    public final EmptyScreenBinding emptyScreenLayout;
    public final ImageView ivEmptyImage;
    public final ImageView imageView;
    public final BottomLoaderBinding bottomLoaderLayout;
    public final LinearLayout ddDrawer;
    public final LinearLayout ddElement;
    public final LinearLayout ddElementAll;
    public final LinearLayout elementModerator;
    public final LinearLayout elementSpeaker;
    /**
     * A shimmer-capable RecyclerView, which can show placeholder rows before its data arrives.
     */
    public final ShimmerRecyclerView rvParticipate;
    public final NestedScrollView participantNestedScroll;
    /**
     * Typed as a RelativeLayout; the switch control here is participateSwitch.
     */
    public final RelativeLayout swtchShowBannedSpectators;
    public final RelativeLayout relativeLayout;
    public final CustomThemeRelativeLayout mainRelativeLayout;
    public final ScreenTitleBinding include;
    public final ViewPagerBinding viewPageParticipant;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final HDSCustomThemeSwitch participateSwitch;
    public final TextView emptyText;
    /**
     * Each field is assigned from the argument of the same name; subclasses must pass views in
     * this parameter order.
     */
    public ParticipantListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EmptyScreenBinding emptyScreenLayout, ImageView ivEmptyImage, ImageView imageView, BottomLoaderBinding bottomLoaderLayout, LinearLayout ddDrawer, LinearLayout ddElement, LinearLayout ddElementAll, LinearLayout elementModerator, LinearLayout elementSpeaker, ShimmerRecyclerView rvParticipate, NestedScrollView participantNestedScroll, RelativeLayout swtchShowBannedSpectators, RelativeLayout relativeLayout, CustomThemeRelativeLayout mainRelativeLayout, ScreenTitleBinding include, ViewPagerBinding viewPageParticipant, SwipeRefreshLayout swipeRefreshLayout, HDSCustomThemeSwitch participateSwitch, TextView emptyText, HDSBodyTextView speakerCountText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyScreenLayout = emptyScreenLayout;
        this.ivEmptyImage = ivEmptyImage;
        this.imageView = imageView;
        this.bottomLoaderLayout = bottomLoaderLayout;
        this.ddDrawer = ddDrawer;
        this.ddElement = ddElement;
        this.ddElementAll = ddElementAll;
        this.elementModerator = elementModerator;
        this.elementSpeaker = elementSpeaker;
        this.rvParticipate = rvParticipate;
        this.participantNestedScroll = participantNestedScroll;
        this.swtchShowBannedSpectators = swtchShowBannedSpectators;
        this.relativeLayout = relativeLayout;
        this.mainRelativeLayout = mainRelativeLayout;
        this.include = include;
        this.viewPageParticipant = viewPageParticipant;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.participateSwitch = participateSwitch;
        this.emptyText = emptyText;
    }
}
