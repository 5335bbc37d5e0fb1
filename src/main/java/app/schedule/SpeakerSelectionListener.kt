package app.schedule

import app.ui.adapters.SpeakersAdapter

/**
 * A no-op listener given to the SpeakersAdapter of each session row, so speaker actions there have
 * no effect.
 */
class SpeakerSelectionListener : SpeakersAdapter.OnSpeakerActionListener {

    override fun onSpeakerAction(isAdd: Boolean, teamMemberId: String, fileType: Int) {
        // Speaker actions are ignored in the schedule list.
    }
}
