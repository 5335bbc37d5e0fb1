/*
 * Builds a note editor for one target passed in through the arguments. onCreate reads the target's
 * id and type, and onCreateDialog lays out the field and buttons, attaches the reply observers and
 * then asks for the stored note. While the user types, updateNoteState keeps the save button in
 * step with the field and the delete button in step with hasNote. saveNote turns the text into a
 * notes request on the speaker view model, whose reply and error observers were attached at
 * creation.
 */
package app.ui

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.base.BaseBottomSheetDialogFragment
import app.databinding.AddNoteBinding
import app.network.NetworkUtils
import app.util.AppUtils
import com.google.android.exoplayer2.ui.ScreenActionClickListener
import com.google.android.exoplayer2.ui.ScreenClickDispatcher
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.amcoe2023.R
import com.torritra.enumeration.NoteType
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.notes.Notes
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.viewmodels.speaker.SpeakerViewModel
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel

/**
 * "Take a note" sheet (layout_take_a_note_bottom_sheet): loads the stored note of one target
 * (notes/get), lets it be edited up to 300 characters and saves it (notes/add); an empty note
 * deletes it. The load reply goes to NoteResponseObserver kind 0, the save reply to kind 1, which
 * dismisses the sheet a second later.
 */
class ErrorHandlingFragment : BaseBottomSheetDialogFragment(TAG) {
    lateinit var layoutBottomSheetBinding: AddNoteBinding
    /**
     * Set in onCreateDialog; because it is lateinit, reading it earlier throws.
     */
    lateinit var bottomSheet: BottomSheetDialog

    /** True once a stored note exists, which keeps the delete button enabled. */
    @JvmField
    var hasNote = false

    /** Id and type (NoteType name) of what the note is about. */
    var noteTargetId: String? = null
    var noteTargetType: String? = null

    /**
     * Loading goes through the interaction view model and saving through the speaker view model,
     * and each is scoped to this fragment.
     */
    private val interactionViewModel: UserInteractionViewModel by viewModels()
    private val speakerViewModel: SpeakerViewModel by viewModels()

    companion object {
        val TAG: String = ErrorHandlingFragment::class.java.simpleName

        // The values travel in the arguments bundle, so they come back when the fragment is
        // re-created; null values are stored and read back as null.
        fun newInstance(noteTargetId: String?, noteTargetType: String?): ErrorHandlingFragment {
            val fragment = ErrorHandlingFragment()
            val args = Bundle()
            args.putString("note_target_id", noteTargetId)
            args.putString("note_target_type", noteTargetType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here because it must be in place before onCreateDialog builds the
        // dialog.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        // Without arguments both target fields stay null.
        noteTargetId = arguments?.getString("note_target_id")
        noteTargetType = arguments?.getString("note_target_type")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_take_a_note_bottom_sheet,
            null,
            false
        )
        bottomSheet.setContentView(layoutBottomSheetBinding.root)
        // The behavior belongs to the container that setContentView placed the root in, so this
        // line must come after setContentView.
        val bottomSheetBehavior = BottomSheetBehavior.from(layoutBottomSheetBinding.root.parent as View)
        bottomSheetBehavior.setPeekHeight(BottomSheetBehavior.PEEK_HEIGHT_AUTO)
        // The sheet opens fully expanded instead of resting at its peek height.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)

        val noteField = layoutBottomSheetBinding.noteTextField
        noteField.setImeOptions(EditorInfo.IME_ACTION_DONE)
        // A plain-text raw input type together with the Done option makes the keyboard show a Done
        // key instead of a newline key.
        noteField.setRawInputType(InputType.TYPE_CLASS_TEXT)
        AppUtils.setMaxLength(noteField, 300)
        // The suffix starts at the full limit of 300.
        noteField.setSuffix(AppUtils.formatIntegerNumber(300), 10f)
        noteField.addTextChangedListener(CharCounterWatcher(this))
        noteField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each edit re-checks both buttons; deleting the last character, for example,
                // turns save off.
                updateNoteState(!s.isNullOrEmpty())
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        // Done on the keyboard saves like the save button.
        noteField.setOnEditorActionListener(DoneActionListener(object : functions.Function0<Unit> {
            override val arity: Int get() = 0
            override fun invoke() {
                layoutBottomSheetBinding.saveButton.performClick()
            }
        }))

        layoutBottomSheetBinding.saveButton.setOnClickListener(ScreenActionClickListener(this))
        layoutBottomSheetBinding.cancelButton.setOnClickListener(ScreenClickDispatcher(this))
        layoutBottomSheetBinding.backButton.setOnClickListener { dismiss() }
        // Save starts off because the field is empty, and delete follows hasNote, which is false
        // by default.
        updateNoteState(false)

        // All four observers are attached before the request below is sent, with this fragment as
        // the lifecycle owner, so each reply and each error has a receiver.
        interactionViewModel.userInteractionResponse.observe(this, NoteResponseObserver(this, 0))
        interactionViewModel.error.observe(this, ErrorObserver(this, 0))
        speakerViewModel.notesResponse.observe(this, NoteResponseObserver(this, 1))
        speakerViewModel.errorData.observe(this, ErrorObserver(this, 1))

        val request = UserInteractionRequest(noted_id = noteTargetId, note_type = noteTargetType)
        // Only attendee notes also name the target when loading: type ATTENDEE with id 42 sends
        // noted_id 42 and target 42, while any other type leaves target unset.
        if (noteTargetType == NoteType.ATTENDEE.toString()) {
            request.target = noteTargetId
        }
        // The current connectivity is read at call time and passed along with the SESSION_GET_NOTE
        // action name.
        interactionViewModel.sendInteraction(
            NetworkUtils.isConnected(requireContext()),
            Request(Payload(request)),
            "SESSION_GET_NOTE"
        )
        return bottomSheet
    }

    /**
     * Save is enabled while there is something to save; delete while a stored note exists.
     */
    fun updateNoteState(canSave: Boolean) {
        layoutBottomSheetBinding.saveButton.updateEnabledState(canSave)
        // Delete does not depend on the text at all, only on whether a stored note exists.
        layoutBottomSheetBinding.cancelButton.updateEnabledState(hasNote)
    }

    /**
     * Sends the note (notes/add); an empty text clears the stored note. Every type but the
     * speaker's also names the target.
     */
    fun saveNote(noteTargetId: String?, noteTargetType: String?, text: String) {
        val notes = Notes(notes = text, noteType = noteTargetType, noteId = noteTargetId)
        // Saving, unlike loading, names the target for every type except SPEAKER: an ATTENDEE note
        // with id 42 sends target 42, and a SPEAKER note sends none.
        if (noteTargetType != NoteType.SPEAKER.toString()) {
            notes.target = noteTargetId
        }
        speakerViewModel.saveNote(Request(Payload(notes)))
    }
}
