/*
 * Holds typed references to the views of a screen with radio-button filters, several recycler
 * lists and a swipe-to-refresh view, so callers reach them without findViewById. The class is
 * abstract, so it is created only through a subclass constructor. That constructor passes the
 * binding component, root view and local field count to ViewDataBinding, then the views. Every
 * field is final and is set once. eventContainer, include31 and utils are typed as binding classes
 * rather than views, so their views are one level further down.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class FilterScreenBinding extends ViewDataBinding {
    /**
     * agendaAttendeeList, recyclerView, switchButton and viewParticipant are all
     * ShimmerRecyclerView, so each can show a shimmer placeholder while its data loads.
     */
    @NonNull
    public final ShimmerRecyclerView agendaAttendeeList;

    /**
     * This is a binding object, not a view; the included layout's views are reached through its
     * own fields.
     */
    @NonNull
    public final EventContainerBinding eventContainer;

    /**
     * This is also a binding object, typed BottomLoaderBinding, not a view.
     */
    @NonNull
    public final BottomLoaderBinding include31;

    @NonNull
    public final LinearLayout llPnpActiviy;

    @NonNull
    public final LinearLayout llPnpActivity2;

    @NonNull
    public final LinearLayout llPnpAttendee;

    @NonNull
    public final LinearLayout llPnpLounge;

    @NonNull
    public final LinearLayout llPnpLounge2;

    @NonNull
    public final LinearLayout llPnpLounge3;

    @NonNull
    public final LinearLayout llPnpLounge4;

    @NonNull
    public final LinearLayout llPnpSession2;

    @NonNull
    public final LinearLayout llPnpSessions;

    /**
     * This is a plain RecyclerView, unlike the shimmer lists above.
     */
    @NonNull
    public final RecyclerView networkedMemberList;

    /**
     * This is a NestedScrollView, not a list widget, so it scrolls a single child rather than
     * recycling rows.
     */
    @NonNull
    public final NestedScrollView nonDelegateAttendeeList;

    @NonNull
    public final ShimmerRecyclerView recyclerView;

    /**
     * rgPaid, rgall and sessionFilter are RadioButtons, and rgeForm and rgeForm2 are RadioGroups.
     * Each is stored separately, so which group holds which button is set by the layout, not here.
     */
    @NonNull
    public final RadioButton rgPaid;

    @NonNull
    public final RadioButton rgall;

    @NonNull
    public final RadioGroup rgeForm;

    @NonNull
    public final RadioGroup rgeForm2;

    @NonNull
    public final HorizontalScrollView scrollView2;

    @NonNull
    public final RadioButton sessionFilter;

    @NonNull
    public final RelativeLayout sw;

    /**
     * This is typed CustomThemeRelativeLayout, not SwipeRefreshLayout. The refresh widget is
     * viewflipLayout.
     */
    @NonNull
    public final CustomThemeRelativeLayout swipeToRefresh;

    /**
     * This is a ShimmerRecyclerView, not a switch or button widget.
     */
    @NonNull
    public final ShimmerRecyclerView switchButton;

    /**
     * This is a binding typed SearchBarBinding, not a view.
     */
    @NonNull
    public final SearchBarBinding utils;

    @NonNull
    public final ShimmerRecyclerView viewParticipant;

    /**
     * This is the only SwipeRefreshLayout here, so refresh listeners and the refreshing state
     * belong on this field.
     */
    @NonNull
    public final SwipeRefreshLayout viewflipLayout;

    /**
     * This is a CustomThemeTextView, while the txtBody and txtHeading fields are HDSBodyTextView
     * and HDSHeadingTextView.
     */
    @NonNull
    public final CustomThemeTextView txtHeader;

    @NonNull
    public final HDSBodyTextView txtBody;

    @NonNull
    public final HDSBodyTextView txtBody2;

    @NonNull
    public final HDSHeadingTextView txtHeading;

    @NonNull
    public final HDSBodyTextView txtBody3;

    @NonNull
    public final HDSBodyTextView txtBody4;

    @NonNull
    public final HDSHeadingTextView txtHeading2;

    @NonNull
    public final HDSBodyTextView txtBody5;

    @NonNull
    public final HDSBodyTextView txtBody6;

    @NonNull
    public final HDSBodyTextView txtBody7;

    @NonNull
    public final RecyclerView recyclerView2;

    @NonNull
    public final RecyclerView recyclerView3;

    @NonNull
    public final LinearLayout layoutNoResult;

    /**
     * Every field is final, so adding one means adding an assignment here or the class will not
     * compile. Same-typed parameters, such as the runs of LinearLayout and HDSBodyTextView, can be
     * swapped by a caller without a compile error.
     */
    public FilterScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShimmerRecyclerView agendaAttendeeList, EventContainerBinding eventContainer,
        BottomLoaderBinding include31, LinearLayout llPnpActiviy, LinearLayout llPnpActivity2,
        LinearLayout llPnpAttendee, LinearLayout llPnpLounge, LinearLayout llPnpLounge2,
        LinearLayout llPnpLounge3, LinearLayout llPnpLounge4, LinearLayout llPnpSession2,
        LinearLayout llPnpSessions, RecyclerView networkedMemberList,
        NestedScrollView nonDelegateAttendeeList, ShimmerRecyclerView recyclerView,
        RadioButton rgPaid, RadioButton rgall, RadioGroup rgeForm, RadioGroup rgeForm2,
        HorizontalScrollView scrollView2, RadioButton sessionFilter, RelativeLayout sw,
        CustomThemeRelativeLayout swipeToRefresh, RelativeLayout switch2,
        ShimmerRecyclerView switchButton, AppBarLayout useZoom, SearchBarBinding utils,
        ShimmerRecyclerView viewParticipant, SwipeRefreshLayout viewflipLayout,
        Toolbar whiteToolbarMain, CustomThemeTextView txtHeader, HDSBodyTextView txtBody,
        HDSBodyTextView txtBody2, HDSHeadingTextView txtHeading, HDSBodyTextView txtBody3,
        HDSBodyTextView txtBody4, HDSHeadingTextView txtHeading2, HDSBodyTextView txtBody5,
        HDSBodyTextView txtBody6, HDSBodyTextView txtBody7, RecyclerView recyclerView2,
        RecyclerView recyclerView3, LinearLayout layoutNoResult) {
        // Java requires ViewDataBinding's constructor to run first. The local field count sizes
        // the per-field listener storage it keeps.
        super(_bindingComponent, _root, _localFieldCount);
        this.agendaAttendeeList = agendaAttendeeList;
        this.eventContainer = eventContainer;
        this.include31 = include31;
        this.llPnpActiviy = llPnpActiviy;
        this.llPnpActivity2 = llPnpActivity2;
        this.llPnpAttendee = llPnpAttendee;
        this.llPnpLounge = llPnpLounge;
        this.llPnpLounge2 = llPnpLounge2;
        this.llPnpLounge3 = llPnpLounge3;
        this.llPnpLounge4 = llPnpLounge4;
        this.llPnpSession2 = llPnpSession2;
        this.llPnpSessions = llPnpSessions;
        this.networkedMemberList = networkedMemberList;
        this.nonDelegateAttendeeList = nonDelegateAttendeeList;
        this.recyclerView = recyclerView;
        this.rgPaid = rgPaid;
        this.rgall = rgall;
        this.rgeForm = rgeForm;
        this.rgeForm2 = rgeForm2;
        this.scrollView2 = scrollView2;
        this.sessionFilter = sessionFilter;
        this.sw = sw;
        this.swipeToRefresh = swipeToRefresh;
        this.switchButton = switchButton;
        this.utils = utils;
        this.viewParticipant = viewParticipant;
        this.viewflipLayout = viewflipLayout;
        this.txtHeader = txtHeader;
        this.txtBody = txtBody;
        this.txtBody2 = txtBody2;
        this.txtHeading = txtHeading;
        this.txtBody3 = txtBody3;
        this.txtBody4 = txtBody4;
        this.txtHeading2 = txtHeading2;
        this.txtBody5 = txtBody5;
        this.txtBody6 = txtBody6;
        this.txtBody7 = txtBody7;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.layoutNoResult = layoutNoResult;
    }
}
