package app.ui.adapters

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.ui.activity.FullVideoActivity
import com.torritra.ui.activity.videocall.VideoCallActivity

/**
 * A mini stage opened from a room card; it is shown by the same screens as a breakout session.
 */
typealias StageKeynoteActivity3 = BreakoutSessionActivity

/**
 * A sponsored session opened from a room card; it is shown by the same screens as a breakout
 * session.
 */
typealias SponsoredSessionActivity = BreakoutSessionActivity

/**
 * Opens the room of a room card (extra IntentExtras.STAGEDATA, a RoomsItem) in the app's own
 * screens and closes itself: a room that is not live but has a recording plays the recording in
 * FullVideoActivity; any other room is joined in the room's video call, VideoCallActivity (as
 * the room sheet's join does: camefrom "ROOMS", ROOM_ID the room's id, ROOM_DATA the room).
 * Without a room it just closes.
 */
class BreakoutSessionActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val room = intent.getSerializableExtra(IntentExtras.STAGEDATA) as RoomsItem?
        if (room != null) {
            if (room.isLive != "YES" && !room.recordingUrl.isNullOrEmpty()) {
                startActivity(Intent(this, FullVideoActivity::class.java).putExtra("videoPath", room.recordingUrl))
            } else {
                startActivity(
                    Intent(this, VideoCallActivity::class.java)
                        .putExtra("camefrom", "ROOMS")
                        .putExtra("ROOM_ID", room.id ?: room.roomId.orEmpty())
                        .putExtra("ROOM_DATA", room)
                )
            }
        }
        finish()
    }
}
