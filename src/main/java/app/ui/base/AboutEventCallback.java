/*
 * Injects an AboutEventActivity; its base activity calls this before super.onCreate.
 */
package app.ui.base;

import com.torritra.ui.activity.AboutEventActivity;

public interface AboutEventCallback {
    void inject(AboutEventActivity aboutEventActivity);
}
