/*
 * Callbacks HomeKeyWatcher fires for home and recent-apps presses.
 */
package app.util;

public interface SystemDialogListener {
    void onHomePressed();

    void onRecentAppsPressed();
}
