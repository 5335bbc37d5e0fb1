package androidx.appcompat.widget

import app.ui.adapters.ExhibitorsAdapter
import app.ui.adapters.RoomsAdapter
import app.ui.adapters.SpeakersAdapter
import com.torritra.ui.activity.feed.FeedDetailActivity

/**
 * Work posted to run later on the main thread; [kind] is fixed by the constructor and selects what
 * runs with [target]. Kind 0 (feed detail screen): once a new comment is put at the top of the
 * list, the page scrolls so the comment list, and the new comment, is in view. Another caller
 * needs its own constructor with an unused kind and a branch in run.
 */
class ViewUpdateRunnable : Runnable {
    private val kind: Int
    private val target: Any

    constructor(activity: FeedDetailActivity) {
        kind = 0
        target = activity
    }

    // Kinds 1-3 (PairClickListener's speaker, room and exhibitor clicks disable the row while their dialog
    // opens): the row takes taps again.
    constructor(holder: SpeakersAdapter.SpeakerViewHolder) {
        kind = 1
        target = holder
    }

    constructor(holder: RoomsAdapter.RoomViewHolder) {
        kind = 2
        target = holder
    }

    constructor(holder: ExhibitorsAdapter.ExhibitorViewHolder) {
        kind = 3
        target = holder
    }

    override fun run() {
        when (kind) {
            1 -> (target as SpeakersAdapter.SpeakerViewHolder).itemView.isEnabled = true
            2 -> (target as RoomsAdapter.RoomViewHolder).binding?.themeCard?.isEnabled = true
            3 -> (target as ExhibitorsAdapter.ExhibitorViewHolder).itemView.isEnabled = true
            else -> {
                val activity = target as FeedDetailActivity
                val list = activity.binding?.recyclerList ?: return
                activity.binding?.scrollContainer?.smoothScrollTo(0, list.top)
            }
        }
    }
}
