/*
 * Single-method callback that hands a WelcomeVideoActivity to the implementer.
 */
package app.ui.base;

import com.torritra.ui.activity.WelcomeVideoActivity;

public interface WelcomeVideoListener {
    void onWelcomeVideo(WelcomeVideoActivity activity);
}
