package app.ui.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.onboarding.Constants
import com.torritra.ui.activity.videocall.VideoCallActivity

/**
 * Opens the chat of a lounge room's table. A room's chat is the live chat of the room's video
 * call, so the room is opened in VideoCallActivity (camefrom "ROOMS"), which joins the room and
 * its chat channel.
 */
object LoungeTableWrapperActivity {

    /**
     * ownerType is the chat's owner kind (Constants.ROOM for a room) and ownerId the room's id;
     * name is shown as the screen title. The room's chat channel (chatId) and image come back
     * from the room join itself, so they are not passed on.
     */
    @JvmStatic
    fun openTableChatActivity(cxt: Context, chatId: String, ownerType: String, ownerId: String, name: String?, img: String?) {
        val intent = Intent(cxt, VideoCallActivity::class.java)
        intent.putExtra("camefrom", if (ownerType == Constants.ROOM) "ROOMS" else ownerType)
        intent.putExtra("ROOM_ID", ownerId)
        intent.putExtra("TITLE", name.orEmpty())
        if (cxt !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        cxt.startActivity(intent)
    }
}
