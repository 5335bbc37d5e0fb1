package app.exhibitor.engage

import android.app.Activity
import android.content.Intent
import android.view.View
import com.torritra.ui.activity.WelcomeVideoActivity

/**
 * Taps on a VideoAdapter card. The constructor fixes the kind: (adapter, position) is the
 * thumbnail frame, which plays the video; (position, adapter) is the card itself, which hands the
 * video at position to the adapter's listener as a tap that is not a delete (isSelected false).
 */
class ClickDispatcher private constructor(
    private val kind: Int,
    private val adapter: VideoAdapter,
    private val position: Int
) : View.OnClickListener {

    constructor(adapter: VideoAdapter, position: Int) : this(0, adapter, position)

    constructor(position: Int, adapter: VideoAdapter) : this(1, adapter, position)

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val video = adapter.productVideoList.getOrNull(position) ?: return
                // The player screen takes the platform type and the video link, as for the booth
                // profile's videos.
                val intent = Intent(adapter.context, WelcomeVideoActivity::class.java)
                intent.putExtra("SESSION_VIDEO_TYPE", video.type)
                intent.putExtra("SESSION_VIDEO_ID", video.youtube_link)
                if (adapter.context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                adapter.context.startActivity(intent)
            }
            else -> adapter.activeListener.onItemAction(false, position)
        }
    }
}
