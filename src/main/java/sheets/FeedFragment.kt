package sheets

import app.ui.ErrorHandlingFragment
import callbacks.PermissionCallback

/**
 * Answer of the "delete this note" confirmation that ErrorHandlingFragment's cancel button opens
 * (ScreenClickDispatcher kind 26): confirming clears the note and saves it empty, as NoteBottomSheet does.
 */
class FeedFragment(private val fragment: ErrorHandlingFragment) : PermissionCallback {

    override fun onConfirm() {
        fragment.layoutBottomSheetBinding.noteInput.setText("")
        fragment.saveNote(fragment.noteTargetId, fragment.noteTargetType, "")
    }

    override fun onDismiss() {
    }
}
