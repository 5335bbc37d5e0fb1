/*
 * Concrete data binding for a drawer screen: a drawer root holding a coordinator with an app bar,
 * toolbar icons and counters, a bottom sheet with a menu list, a navigation view and one included
 * bottom menu. The public constructor maps the inflated tree into 46 slots using the include and
 * id tables. The private constructor casts each slot into the superclass constructor, links the
 * single child binding and schedules a first bind. The dirty-flag methods only track this
 * binding's flag and forward to the child, since it binds no view values itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSCustomThemeTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.hdscomponents.toolbar.HDSToolbar;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public class MainDrawerBinding extends DrawerHomeBinding  {

    /**
     * Table for mapBindings sized to 46 slots; its only entry sends the include inside the slot 1
     * container to slot 2.
     */
    public static final IncludedLayouts includes;
    /**
     * Maps 43 view ids to slots 3 through 45; together with the root at 0, the include container
     * at 1 and the child binding at 2, all 46 slots are covered.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * All bits set until invalidateAll in the constructor narrows it; accessed only inside
     * synchronized(this) blocks below.
     */
    public long mDirtyFlags = -1L;

    static {
        // The 46 here must match the slot count that mapBindings uses in the public constructor.
        includes =  new IncludedLayouts(46);
        // Slot 1 is the coordinator that holds the included menu, whose binding ends up at slot 2.
        includes.setIncludes(1, new String[]{"custom_bottom_menu"}, new int[]{2}, new int[]{com.torritra.amcoe2023.R.layout.custom_bottom_menu});
        viewsWithIds =  new SparseIntArray();
        // Slots are numbered in list order, so inserting a view means renumbering every later
        // slot, the casts that read them in the private constructor, and both 46 counts.
        viewsWithIds.put( com.torritra.amcoe2023.R.id.relMain, 3);
        viewsWithIds.put( com.torritra.amcoe2023.R.id.baseAppBar, 4);
        viewsWithIds.put( com.torritra.amcoe2023.R.id.toolBar, 5);
        viewsWithIds.put( com.torritra.amcoe2023.R.id.relToolbar, 6);
        viewsWithIds.put( com.torritra.amcoe2023.R.id.linLogo, 7);
        viewsWithIds.put( com.torritra.amcoe2023.R.id.imgLogo, 8);
        viewsWithIds.put( com.torritra.amcoe2023.R.id.imgEventLogo, 9);
        viewsWithIds.put( com.torritra.amcoe2023.R.id.toolBarTitle, 10);
        viewsWithIds.put( com.torritra.amcoe2023.R.id.ivNavigationAnchor, 11);
        viewsWithIds.put( com.torritra.amcoe2023.R.id.imgTalsaRia, 12);
        viewsWithIds.put( com.torritra.amcoe2023.R.id.imgMyMeetings, 13);
        viewsWithIds.put( com.torritra.amcoe2023.R.id.rlImgNotification, 14);
        viewsWithIds.put( com.torritra.amcoe2023.R.id.imgNotification, 15);
        viewsWithIds.put( com.torritra.amcoe2023.R.id.linNotificationCount, 16);
        viewsWithIds.put( com.torritra.amcoe2023.R.id.tvNotificationCount, 17);
        viewsWithIds.put( com.torritra.amcoe2023.R.id.rlImgChat, 18);
        viewsWithIds.put( com.torritra.amcoe2023.R.id.imgChat, 19);
        viewsWithIds.put( com.torritra.amcoe2023.R.id.linChatCount, 20);
        viewsWithIds.put( com.torritra.amcoe2023.R.id.tvChatCount, 21);
        viewsWithIds.put( com.torritra.amcoe2023.R.id.imgUserProfile, 22);
        viewsWithIds.put( com.torritra.amcoe2023.R.id.layout_inflate, 23);
        viewsWithIds.put( com.torritra.amcoe2023.R.id.takeSurveyLayout, 24);
        viewsWithIds.put( com.torritra.amcoe2023.R.id.ivGeneralSurvey, 25);
        viewsWithIds.put( com.torritra.amcoe2023.R.id.tvTakeSurvey, 26);
        viewsWithIds.put( com.torritra.amcoe2023.R.id.tvStartQuiz, 27);
        viewsWithIds.put( com.torritra.amcoe2023.R.id.viewBG, 28);
        viewsWithIds.put( com.torritra.amcoe2023.R.id.bottom_sheet_drawer, 29);
        viewsWithIds.put( com.torritra.amcoe2023.R.id.topNotch, 30);
        viewsWithIds.put( com.torritra.amcoe2023.R.id.dummyBG, 31);
        viewsWithIds.put( com.torritra.amcoe2023.R.id.relappBarLayout, 32);
        viewsWithIds.put( com.torritra.amcoe2023.R.id.relapp, 33);
        viewsWithIds.put( com.torritra.amcoe2023.R.id.frmCancel, 34);
        viewsWithIds.put( com.torritra.amcoe2023.R.id.ivReceptionClose, 35);
        viewsWithIds.put( com.torritra.amcoe2023.R.id.tvEventName, 36);
        viewsWithIds.put( com.torritra.amcoe2023.R.id.viewTitleBottomShadow, 37);
        viewsWithIds.put( com.torritra.amcoe2023.R.id.bottomSheetNestedScroll, 38);
        viewsWithIds.put( com.torritra.amcoe2023.R.id.lnBottomUserAndTabSection, 39);
        viewsWithIds.put( com.torritra.amcoe2023.R.id.menuRecyclerView, 40);
        viewsWithIds.put( com.torritra.amcoe2023.R.id.content_frame_reception, 41);
        viewsWithIds.put( com.torritra.amcoe2023.R.id.navigationView, 42);
        viewsWithIds.put( com.torritra.amcoe2023.R.id.tvEventsTag, 43);
        viewsWithIds.put( com.torritra.amcoe2023.R.id.rvLoggedInEvents, 44);
        viewsWithIds.put( com.torritra.amcoe2023.R.id.tvExitToEventList, 45);
    }

    public MainDrawerBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the whole tree once; each view is found a single time and then read from the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 46, includes, viewsWithIds));
    }

    // The views are mapped once and handed in as an array
    private MainDrawerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local-field count handed to ViewDataBinding; the casts follow the superclass
        // parameter order, not slot order, so slot 4 comes first and the drawer root at slot 0 is
        // sixth.
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[4]
                , (LinearLayout) bindings[29]
                , (NestedScrollView) bindings[38]
                , (FrameLayout) bindings[41]
                , (View) bindings[31]
                , (DrawerLayout) bindings[0]
                , (FrameLayout) bindings[34]
                , (CustomThemeImageView) bindings[19]
                , (CustomThemeImageView) bindings[9]
                , (CustomThemeImageView) bindings[8]
                , (CustomThemeImageView) bindings[13]
                , (CustomThemeImageView) bindings[15]
                , (ImageView) bindings[12]
                , (PorterShapeImageView) bindings[22]
                , (CustomThemeImageView) bindings[25]
                , (CustomThemeImageView) bindings[11]
                , (ImageView) bindings[35]
                , (FrameLayout) bindings[23]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[39]
                , (CoordinatorLayout) bindings[1]
                , (RecyclerView) bindings[40]
                , (NavigationView) bindings[42]
                , (CustomThemeRelativeLayout) bindings[3]
                , (CustomThemeConstraintLayout) bindings[6]
                , (RelativeLayout) bindings[33]
                , (RelativeLayout) bindings[32]
                , (RelativeLayout) bindings[18]
                , (RelativeLayout) bindings[14]
                , (RecyclerView) bindings[44]
                , (BottomNavBaseBinding) bindings[2]
                , (CustomThemeLinearLayout) bindings[24]
                , (HDSToolbar) bindings[5]
                , (HDSHeadingTextView) bindings[10]
                , (CustomThemeLinearLayout) bindings[30]
                , (HDSCaptionTextView) bindings[21]
                , (TextView) bindings[36]
                , (HDSHeadingTextView) bindings[43]
                , (HDSCustomThemeButton) bindings[45]
                , (HDSCaptionTextView) bindings[17]
                , (HDSCustomThemeTextView) bindings[27]
                , (HDSCustomThemeTextView) bindings[26]
                , (View) bindings[28]
                , (View) bindings[37]
        );
        // Drops the lookup tags from these two layouts now that mapping is done.
        this.drawerLayout.setTag(null);
        this.parentCoordinator.setTag(null);
        // The bottom menu binding is linked as a contained child only when its slot was filled.
        if (this.staticBottomNavigationView != null) {
            setContainedBinding(this.staticBottomNavigationView);
        }
        // Stores this binding on the root view under the dataBinding id so it can be fetched from
        // the view later.
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        // Schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is 1 << 1, the bit just above the single local-field slot; any nonzero value
            // means work is pending.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated first, then one rebind is requested for both.
        this.staticBottomNavigationView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding's own flag is set; otherwise the answer is whatever the child
        // reports.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.staticBottomNavigationView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so an invalidate during the pass leaves the binding
            // dirty again.
            mDirtyFlags = 0;
        }
        // The whole bind pass belongs to the child; this binding sets no view values itself.
        executeBindingsOn(this.staticBottomNavigationView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is taken and discarded, with true returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change ever asks for a rebind here.
        return false;
    }
}
