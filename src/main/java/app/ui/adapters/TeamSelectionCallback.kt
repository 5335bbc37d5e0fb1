/*
 * Receives speaker actions with an empty handler, so each call returns without effect.
 */
package app.ui.adapters

class TeamSelectionCallback : SpeakersAdapter.OnSpeakerActionListener {
    override fun onSpeakerAction(
        isChecked: Boolean,
        teamMemberId: String,
        position: Int
    ) {
    }
}
