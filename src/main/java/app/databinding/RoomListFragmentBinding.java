/*
 * Concrete binding for a room-list screen that nests five included layouts under three container
 * views. Static tables describe which include goes into which slot and which ids get plain view
 * slots. The constructor fills a 19-slot array, passes the casts to ActivityLayoutBinding, and
 * links every included binding to this one. invalidateAll, executeBindings and hasPendingBindings
 * each forward to all five included bindings, so the whole tree is invalidated, rebound and
 * checked together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RoomListFragmentBinding extends app.databinding.ActivityLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set, so the binding counts as dirty until executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;
    static {
        // The size 19 equals the slot count mapBindings fills. For example, inside the view at
        // slot 1, the three includes land in slots 4, 5 and 6. The view at slot 2 holds the
        // empty-screen include at slot 7, and the view at slot 3 holds the bottom loader at slot
        // 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(
            1
            , new String[] {"layout_sponsor_ad_viewpager", "screen_title_layout", "search_layout"}
            , new int[] {4, 5, 6}
            , new int[] {com.torritra.amcoe2023.R.layout.layout_sponsor_ad_viewpager, com.torritra.amcoe2023.R.layout.screen_title_layout, com.torritra.amcoe2023.R.layout.search_layout});
        sIncludes.setIncludes(
            2
            , new String[] {"layout_empty_screen"}
            , new int[] {7}
            , new int[] {com.torritra.amcoe2023.R.layout.layout_empty_screen});
        sIncludes.setIncludes(
            3
            , new String[] {"layout_bottom_loader"}
            , new int[] {8}
            , new int[] {com.torritra.amcoe2023.R.layout.layout_bottom_loader});
        // Plain views with ids take slots 9 through 18. With the root at 0 and the include
        // containers at 1 to 3, that gives 19 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.swipeToRefresh, 9);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.nestedScrollView, 10);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.app_bar_tab_search, 11);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linRoomMain, 12);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.viewPagerRooms, 13);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.divider, 14);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.rvPrivateRooms, 15);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linRooms, 16);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.rvRoomsList, 17);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.roomListRecyclerView, 18);
    }

    public RoomListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // This 19 must match the IncludedLayouts size and the highest slot used; a smaller value
        // would leave later slots out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private RoomListFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7 and 8, and 4 to 6, hold binding objects rather than views, because mapBindings
        // creates a child binding for each include. The cast order must match
        // ActivityLayoutBinding's constructor parameters.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (com.torritra.theme.views.CustomThemeDividerLine) bindings[14]
            , (app.databinding.EmptyScreenBinding) bindings[7]
            , (app.databinding.BottomLoaderBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.torritra.theme.views.CustomThemeRelativeLayout) bindings[0]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (app.databinding.ScreenTitleBinding) bindings[5]
            , (app.databinding.SearchViewBinding) bindings[6]
            , (app.databinding.ViewPagerBinding) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            );
        // Each included binding is null-checked before its mContainingBinding is set to this.
        ViewDataBinding toolbarInclude = this.toolbarInclude;
        if (toolbarInclude != null) {
            setContainedBinding(toolbarInclude);
        }
        ViewDataBinding headerInclude = this.headerInclude;
        if (headerInclude != null) {
            setContainedBinding(headerInclude);
        }
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // mapBindings has already used these tags to locate the views. Clearing them leaves
        // getTag() null for app code.
        this.relativeLayoutTwo.setTag(null);
        this.relativeLayoutOne.setTag(null);
        this.themeRelativeLayout.setTag(null);
        ViewDataBinding tooltipInclude = this.tooltipInclude;
        if (tooltipInclude != null) {
            setContainedBinding(tooltipInclude);
        }
        ViewDataBinding emptyStateInclude = this.emptyStateInclude;
        if (emptyStateInclude != null) {
            setContainedBinding(emptyStateInclude);
        }
        ViewDataBinding sponsoredBannerInclude = this.sponsoredBannerInclude;
        if (sponsoredBannerInclude != null) {
            setContainedBinding(sponsoredBannerInclude);
        }
        // Storing the binding under R.id.dataBinding lets DataBindingUtil find it from the root
        // view.
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        // This runs last because invalidateAll() calls into every included binding, which must
        // already be assigned and linked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Every included binding gets invalidateAll() before this binding calls requestRebind(). These calls assume all
        // five are non-null.
        sponsoredBannerInclude.invalidateAll();
        tooltipInclude.invalidateAll();
        emptyStateInclude.invalidateAll();
        toolbarInclude.invalidateAll();
        headerInclude.invalidateAll();
        // requestRebind() schedules this binding's executeBindings(), which in turn drives the
        // included bindings.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run. If invalidateAll() fires during the child
            // pass, it sets the flag again and triggers another pass, so the change is not lost.
            mDirtyFlags = 0x0L;
        }
        // Clears this binding's flags first, then calls executeBindingsOn() on each included binding in the same
        // order invalidateAll() uses.
        executeBindingsOn(sponsoredBannerInclude);
        executeBindingsOn(tooltipInclude);
        executeBindingsOn(emptyStateInclude);
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(headerInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock, and the included bindings are checked afterwards
            // in the same order used elsewhere. The first pending one returns true; for example,
            // if only tooltipInclude is dirty, the method returns after two checks.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sponsoredBannerInclude.hasPendingBindings()) {
            return true;
        }
        if (tooltipInclude.hasPendingBindings()) {
            return true;
        }
        if (emptyStateInclude.hasPendingBindings()) {
            return true;
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change requests a rebind.
        return false;
    }
}
