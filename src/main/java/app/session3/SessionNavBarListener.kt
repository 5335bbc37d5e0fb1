/*
 * Minimizes the session player when the user leaves through the Home or Recent Apps button, using
 * the same conditions for both. Recent Apps also needs a non-zero navigation bar interaction mode,
 * read from the system resource config_navBarInteractionMode.
 */
package app.session3

import app.util.SystemDialogListener
import com.torritra.enumeration.SessionEnum.SessionLiveStreamVideoType
import com.torritra.ui.activity.session.SessionDetailActivity

class SessionNavBarListener(val activity: SessionDetailActivity) :
    SystemDialogListener {

    override fun onRecentAppsPressed() {
        var mode = 0

        // If the system resource is missing, getIdentifier returns 0 and mode stays 0, so Recent
        // Apps never minimizes.
        val resourceId = activity.resources.getIdentifier("config_navBarInteractionMode", "integer", "android")
        if (resourceId > 0) {
            mode = activity.resources.getInteger(resourceId)
        }
        // Minimizes only when isPipRestricted is false, streamMode is 1 or the video isn't
        // YouTube, startTimeMillis is not after System.currentTimeMillis(), and the player isn't already minimized.
        if (mode != 0 && !activity.isPipRestricted && (activity.streamMode == 1 || activity.videoType != SessionLiveStreamVideoType.YOUTUBE.toString()) && activity.startTimeMillis <= System.currentTimeMillis() && !activity.isMinimized
        ) {
            activity.minimizePlayer(false)
        }
    }

    override fun onHomePressed() {
        if (!activity.isPipRestricted && (activity.streamMode == 1 || activity.videoType != SessionLiveStreamVideoType.YOUTUBE.toString()) && activity.startTimeMillis <= System.currentTimeMillis() && !activity.isMinimized) {
            activity.minimizePlayer(false)
        }

    }

}
