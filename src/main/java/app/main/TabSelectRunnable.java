/*
 * Selects a bottom navigation item on MainActivity, either directly or through the last menu item,
 * depending on action. Action 0 marks the welcome as shown, sets suppressTabSync and selects the
 * item whose id is the tab's position in bottomTabs. Any other action consumes
 * activity.pendingTabSelection. When the menu has items, a selection is pending and allTabs holds
 * a tab with the same original name, it selects the last menu item and has the menu adapter select
 * the tab's id; in every case the pending selection ends up null.
 */
package app.main;

import android.view.Menu;
import com.google.android.material.navigation.NavigationBarView;
import com.torritra.models.TabsModel;

import com.torritra.ui.activity.main.MainActivity;
import app.ui.adapters.BottomNavMenuAdapter;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Selects a bottom navigation tab on the main screen; {@code action} picks which selection is made.
 */
public final class TabSelectRunnable implements Runnable {
    /**
     * 0 selects by position in bottomTabs, and any other value handles a pending selection.
     */
    public final int action;
    public final MainActivity activity;
    public final TabsModel tabsModel;

    @Override
    public final void run() {
        switch (action) {
            case 0:
                {
                    MainActivity activity = this.activity;
                    TabsModel tabsModel = this.tabsModel;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.isWelcomeShown = true;
                    activity.suppressTabSync = true;
                    // Menu ids are treated as positions in bottomTabs; when the tab is absent,
                    // indexOf gives -1 and that value is passed on as the id.
                    activity.getMBinding().staticBottomNavigationView.bottomNav.setSelectedItemId(activity.bottomTabs.indexOf(tabsModel));
                    return;
                }
            default:
                {
                    MainActivity activity = this.activity;
                    TabsModel tabsModel = this.tabsModel;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(tabsModel, "$tabsModel");
                    // Look up the tab with the same original name
                    Iterator<TabsModel> iterator = activity.allTabs.iterator();
                    Object next;
                    // Linear search in which the first match wins; next is left null when nothing
                    // matches, and areEqual also treats two null names as equal.
                    do {
                        if (!iterator.hasNext()) {
                            next = null;
                            break;
                        }
                        next = iterator.next();
                    } while (!Intrinsics.areEqual(((TabsModel) next).getTabOrignalName(), tabsModel.getTabOrignalName()));
                    TabsModel matchingTab = (TabsModel) next;
                    Menu menu = activity.getMBinding().staticBottomNavigationView.bottomNav.getMenu();
                    Intrinsics.checkNotNullExpressionValue(menu, "mBinding.staticBottomNavigationView.bottomNav.menu");
                    // All three conditions must hold; otherwise only the pending selection is
                    // dropped and nothing is selected.
                    if (menu.size() > 0 && activity.pendingTabSelection != null && matchingTab != null) {
                        activity.isMoreTabSelected = true;
                        activity.pendingTabSelection = null;
                        activity.suppressTabSync = true;
                        NavigationBarView bottomNav = activity.getMBinding().staticBottomNavigationView.bottomNav;
                        Menu bottomMenu = activity.getMBinding().staticBottomNavigationView.bottomNav.getMenu();
                        Intrinsics.checkNotNullExpressionValue(bottomMenu, "mBinding.staticBottomNavigationView.bottomNav.menu");
                        // The last menu item hosts the remaining tabs
                        bottomNav.setSelectedItemId(bottomMenu.size() - 1);
                        BottomNavMenuAdapter menuAdapter = activity.bottomNavMenuAdapter;
                        if (menuAdapter != null) {
                            // Uses the requested tab's id rather than the id of the match found in
                            // allTabs.
                            menuAdapter.selectTab(tabsModel.getTabId());
                        }
                    } else {
                        activity.pendingTabSelection = null;
                    }
                    return;
                }
        }
    }

    public TabSelectRunnable(MainActivity activity, TabsModel tabsModel, int action) {
        this.action = action;
        this.activity = activity;
        this.tabsModel = tabsModel;
    }
}
