/*
 * Single-method callback that hands a ViewAllNavigationActivity to the implementer.
 */
package app.ui.base;

import com.torritra.ui.activity.ViewAllNavigationActivity;

public interface ViewAllNavigationListener {
    void onViewAllNavigation(ViewAllNavigationActivity activity);
}
