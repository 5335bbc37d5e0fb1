package app.session3

import app.util.SystemDialogListener
import com.torritra.enumeration.SessionEnum.SessionLiveStreamVideoType
import com.torritra.ui.activity.session.SessionDetailActivity

class SessionNavBarListener(val activity: SessionDetailActivity) :
    SystemDialogListener {

    override fun onRecentAppsPressed() {
        val a1 = activity
        var mode = 0

        // The mode stays 0 when this system resource is missing, and mode 0 never minimizes on
        // recent apps.
        val resourceId = a1.resources.getIdentifier("config_navBarInteractionMode", "integer", "android")
        if (resourceId > 0) {
            mode = a1.resources.getInteger(resourceId)
        }
        val b1 = activity
        // Minimizes only when isPipRestricted is false, streamMode is 1 or the video isn't
        // YouTube, startTimeMillis is not after System.currentTimeMillis(), and the player isn't already minimized.
        if (mode != 0 && !b1.isPipRestricted && (b1.streamMode == 1 || b1.videoType != SessionLiveStreamVideoType.YOUTUBE.toString()) && b1.startTimeMillis <= System.currentTimeMillis() && !b1.isMinimized
        ) {
            b1.minimizePlayer(false)
        }
    }

    override fun onHomePressed() {
        val a1 = activity
        val b1 = a1
        if (!a1.isPipRestricted && (a1.streamMode == 1 || a1.videoType != SessionLiveStreamVideoType.YOUTUBE.toString()) && a1.startTimeMillis <= System.currentTimeMillis() && !b1.isMinimized) {
            a1.minimizePlayer(false)
        }

    }

}
