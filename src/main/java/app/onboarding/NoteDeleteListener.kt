/*
 * Runs when the user confirms deleting a note. It builds an interaction request from the note's
 * type and id, then sends it as SESSION_TAKE_NOTE through the fragment's UserInteractionViewModel
 * along with the current connectivity state. Dismissing does nothing.
 */
package app.onboarding

import callbacks.PermissionCallback
import app.network.NetworkUtils
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseNote
import com.torritra.models.userinteraction.UserInteractionRequest

internal class NoteDeleteListener(
    private val fragment: NotesFragment,
    private val note: BriefcaseNote?
) : PermissionCallback {
    override fun onConfirm() {
        var sessionId = ""
        var personId = ""
        // For a note with id 42: ATTENDEE gives noted_id 42 and target 42, while SPEAKER or AGENDA
        // gives noted_id 42 and an empty target. Any other or null type leaves both empty.
        when (note?.noteType) {
            "ATTENDEE" -> {
                personId = note?.notedId.orEmpty()
            }
            "SPEAKER", "AGENDA" -> {
                sessionId = note?.notedId.orEmpty()
            }
        }
        // No note text is sent, which deletes the note (notes/add).
        val params = UserInteractionRequest(
            note_type = note?.noteType,
            noted_id = sessionId.ifEmpty { personId },
            target = personId
        )
        fragment.userInteractionViewModel.sendInteraction(
            NetworkUtils.isConnected(fragment.requireContext()),
            Request(Payload(params)),
            "SESSION_TAKE_NOTE"
        )
    }

    override fun onDismiss() {
    }
}
