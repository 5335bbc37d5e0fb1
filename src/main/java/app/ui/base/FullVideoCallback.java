/*
 * Injects a FullVideoActivity; its base activity calls this before super.onCreate.
 */
package app.ui.base;

import com.torritra.ui.activity.FullVideoActivity;

public interface FullVideoCallback {
    void inject(FullVideoActivity fullVideoActivity);
}
