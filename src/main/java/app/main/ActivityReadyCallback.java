/*
 * Single-method callback that is handed a MainActivity instance.
 */
package app.main;

import com.torritra.ui.activity.main.MainActivity;

public interface ActivityReadyCallback {
    void onActivityReady(MainActivity mainActivity);
}
