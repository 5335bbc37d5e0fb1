/*
 * Injects a ContestNavigationActivity; its base activity calls this before super.onCreate.
 */
package app.ui.base;

import com.torritra.ui.activity.ContestNavigationActivity;

public interface ContestNavigationCallback {
    void inject(ContestNavigationActivity contestNavigationActivity);
}
