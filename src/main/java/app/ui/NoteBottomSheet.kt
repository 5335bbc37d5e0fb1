/*
 * Shows a bottom sheet where the user writes, saves or deletes one note tied to the id passed in.
 * While the dialog is built, it reads the arguments and sets up a header notch that reacts to
 * dragging. It also registers observers that fill the text field from either view model's notes
 * response, and sends a request to load the existing note. Text watchers keep the enabled state of
 * the save and delete buttons, and a remaining-characters suffix, in step with the 300-character
 * field. Both saving and deleting go through saveNote, which posts a Notes payload through the
 * speaker view model; deleting first asks for confirmation.
 */
package app.ui

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.amcoe2023.R
import com.torritra.enumeration.NoteType
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.notes.Notes
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.viewmodels.speaker.SpeakerViewModel
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel
import callbacks.PermissionCallback
import app.databinding.ContentFormBinding
import app.network.NetworkUtils
import app.util.AppUtils

/**
 * bottomSheet, binding and bottomSheetBehavior are assigned only in onCreateDialog, so every other
 * member that touches them must run after the dialog has been created.
 */
class NoteBottomSheet : InjectedBottomSheetFragment(TAG), View.OnClickListener {
    lateinit var binding: ContentFormBinding
    private val speakerViewModel: SpeakerViewModel by viewModels()
    private val interactionViewModel: UserInteractionViewModel by viewModels()
    private var speakerId: String? = null
    /**
     * Set to true once a loaded note fills the field; while it is true, setDeleteVisible keeps the
     * delete button enabled even when asked to disable it, and nothing in this class sets it back
     * to false.
     */
    @JvmField
    var hasNoteText = false
    /**
     * An empty value makes saveNote treat the note as a speaker note.
     */
    private var noteType = ""
    private var cameFrom = ""

    companion object Factory {
        @JvmField
        val TAG: String = NoteBottomSheet::class.java.simpleName
        /**
         * Stores the values under the keys that onCreateDialog reads back; noteType and cameFrom
         * default to empty strings, so a caller may pass only the id.
         */
        fun newInstance(speakerId: String?, noteType: String = "", cameFrom: String = ""): NoteBottomSheet {
            val noteBottomSheet = NoteBottomSheet()
            val args = Bundle()
            args.putString("speaker_id", speakerId)
            args.putString("note_type", noteType)
            args.putString("camefrom", cameFrom)
            noteBottomSheet.arguments = args
            return noteBottomSheet
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme must be set here, before onCreateDialog builds the dialog, for it to apply.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    lateinit var bottomSheet: BottomSheetDialog
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = (super.onCreateDialog(savedInstanceState) as BottomSheetDialog)
        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // The view is inflated without a parent and left unattached because setContentView below
        // attaches it.
        this.binding = DataBindingUtil.inflate(
            LayoutInflater.from(contextWrapper),
            R.layout.add_notes_bottom_sheet_layout,
            null,
            false
        )

        // set the content view
        bottomSheet.setContentView(binding.root)
        arguments?.let {
            // Each current field value is passed as the default, so a missing key leaves that
            // field unchanged.
            speakerId = it.getString("speaker_id", speakerId)
            noteType = it.getString("note_type", noteType)
            cameFrom = it.getString("camefrom", cameFrom)
        }

        // initialize the bottom sheet behavior
        val parent = binding.root.parent as View
        // This must follow setContentView, because the root's parent is the sheet container that
        // the dialog creates around the content.
        bottomSheetBehavior = BottomSheetBehavior.from(parent)
        // The dimension is converted to pixels and truncated; at full notch height the sheet is
        // collapsed.
        val notchHeight = resources.getDimension(R.dimen._10dp).toInt()
        binding.rootContainer.layoutParams =
            (binding.rootContainer.layoutParams as ViewGroup.LayoutParams).apply {
                height = notchHeight
            }

        // set the peek height
        bottomSheetBehavior.setPeekHeight(BottomSheetBehavior.PEEK_HEIGHT_AUTO)

        // set the state to collapsed by default
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)

        val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheetSlide: View, slideOffset: Float) {
                // Offsets below zero occur between collapsed and hidden and are skipped, so the
                // notch keeps its full height there; for example, an offset of 0.4 gives
                // newSlideOffset 0.6, and a 30 px notch becomes 18 px.
                if (slideOffset.toDouble() in (0.0..1.0)) {
                    // the notch shrinks as the sheet is dragged open
                    val newSlideOffset = 1 - slideOffset
                    binding.rootContainer.layoutParams =
                        (binding.rootContainer.layoutParams as ViewGroup.LayoutParams).apply {
                            height = (notchHeight * newSlideOffset).toInt()
                        }
                    // Reaching the fully expanded position (offset 1) clears the dim flag; any
                    // smaller offset sets it again.
                    if (newSlideOffset <= 0) {
                        bottomSheet.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    } else {
                        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    }
                }
            }

            override fun onStateChanged(bottomSheetDialogView: View, newState: Int) {
                // Swiping the sheet fully down dismisses the fragment instead of leaving a hidden
                // dialog.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }
        }
        // register the callback only once
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)

        val angleBG = binding.headerContainer
        // The rounded header drawable is tinted with the theme's primary color, taken from the
        // hosting activity.
        angleBG.background =
            AppUtils.getTintedDrawable(
                requireContext(),
                R.drawable.rounded_dialog,
                HDSThemeColorHelper.getPrimaryColor(requireActivity())
            )

        if (isAdded) {
            interactionViewModel.userInteractionResponse.observe(this) { commonResponse ->
                val notes = commonResponse.success?.data?.notes
                // An empty or missing note is ignored, so the button states are left as the text
                // watchers set them.
                if (!notes.isNullOrEmpty()) {
                    binding.textArea.setText(notes)
                    hasNoteText = true
                    setDeleteVisible(true)
                }
            }

            interactionViewModel.error.observe(this) { error ->
                LogDetailHandler.logs(error)
            }
        }

        if (isAdded) {
            // These observers use the activity as lifecycle owner, which is why onDestroyView
            // removes them explicitly.
            speakerViewModel.notesResponse.observe(requireActivity()) { notesResponse ->
                if (notesResponse.success?.data?.notes.isNullOrEmpty()) {
                    setDeleteVisible(false)
                } else {
                    // When this arrives after the watchers below are attached, setText also
                    // triggers them, which enables save and updates the counter suffix.
                    binding.textArea.setText(notesResponse.success?.data?.notes)
                    hasNoteText = true
                    setDeleteVisible(true)
                }
            }

            speakerViewModel.errorData.observe(requireActivity()) { error ->
                LogDetailHandler.logs(error)
            }
        }

        binding.textArea.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence, p1: Int, p2: Int, p3: Int) {
                // Text of any length enables both buttons; an empty field disables save, and
                // disables delete unless hasNoteText is set.
                if (charSequence.isNotEmpty()) {
                    setSaveVisible(true)
                    setDeleteVisible(true)
                } else {
                    setSaveVisible()
                    setDeleteVisible(false)
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                binding.textArea.apply {
                    // The field grows by one line each time the text fills its current maximum;
                    // for example, reaching 3 lines with maxLines 3 raises the limit to 4.
                    if (lineCount == maxLines)
                        maxLines += 1
                }
            }
        })
        // Both buttons start disabled, but setDeleteVisible still enables delete if a loaded note
        // has already set hasNoteText.
        setSaveVisible(false)
        setDeleteVisible(false)
        binding.secondaryButton.setOnClickListener(this)
        binding.primaryButton.setOnClickListener(this)

        binding.textArea.setImeOptions(EditorInfo.IME_ACTION_DONE)
        // Setting a raw single-line input type after the Done option makes the keyboard offer Done
        // instead of a newline key.
        binding.textArea.setRawInputType(InputType.TYPE_CLASS_TEXT)

        val currentNoteType = noteType
        val speakerId = speakerId.toString()
        val userInteractionRequest = UserInteractionRequest().apply {
            noted_id = speakerId
            note_type = currentNoteType
            // Only attendee notes name the id as the target as well as the note id.
            if (currentNoteType == NoteType.ATTENDEE.toString()) {
                target = speakerId
            }
        }

        val query = NetworkUtils.getQueryParams(requireContext())
        val body = Request(Payload(userInteractionRequest))
        // The reply comes back through the userInteractionResponse observer registered above,
        // which fills the field.
        interactionViewModel.sendInteraction(query, body, "SESSION_GET_NOTE")

        // With an empty field the suffix starts at the full limit of 300.
        var suffixText = AppUtils.formatIntegerNumber(300)
        if (binding.textArea.length() > 0) {
            suffixText = AppUtils.formatIntegerNumber(binding.textArea.text?.length ?: 0)
        }
        binding.textArea.setSuffix(suffixText, 10f)
        AppUtils.setMaxLength(binding.textArea, 300)

        binding.textArea.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                val maxCharWord = 300
                // The suffix shows the characters still allowed; for example, 120 typed characters
                // leave 300 − 120 = 180.
                val currentCharWord = maxCharWord - binding.textArea.length()
                val charFormat = AppUtils.formatIntegerNumber(currentCharWord)
                binding.textArea.setSuffix(charFormat, 10f)
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })

        return bottomSheet
    }

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    override fun onClick(v: View?) {
        // The secondary button saves straight away; the primary button deletes, but only after the
        // user confirms.
        if (v?.id == binding.secondaryButton.id) {
            saveNote(false)
        } else if (v?.id == binding.primaryButton.id) {
            AppUtils.showYesNoBottomSheet(
                requireActivity(),
                getString(R.string.DELETE_THIS_NOTE),
                getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_DELETE),
                getString(R.string.DELETE),
                getString(R.string.CLOSE),
                object : PermissionCallback {
                    override fun onDismiss() {

                    }

                    override fun onConfirm() {
                        // Clearing the field first fires the text watchers, which disable save and
                        // turn off delete unless hasNoteText is set.
                        binding.textArea.setText("")
                        saveNote(true)
                    }
                }
            )
        }
    }

    // saves the note, or clears it when isDelete is true
    private fun saveNote(isDelete: Boolean) {
        val notes = Notes()
        // A delete is sent as a save with an empty note text.
        if (isDelete) {
            notes.notes = ""
        } else {
            notes.notes = binding.textArea.text.toString()
        }

        // A given note type is sent with the id as the note id, and also as the target unless the
        // type is SPEAKER; for example, an ATTENDEE note sets both. With no type given, the note
        // is sent as a SPEAKER note with no target.
        if (noteType.isNotEmpty()) {
            notes.noteType = noteType
            notes.noteId = speakerId
            if (noteType != NoteType.SPEAKER.toString()) {
                notes.target = speakerId
            }
        } else {
            notes.noteType = NoteType.SPEAKER.toString()
            notes.noteId = speakerId
        }

        val payload = Payload(notes)
        val body = Request(payload)
        // The result arrives through the notesResponse observer, where an empty saved note leads
        // to a call that disables delete, subject to hasNoteText.
        speakerViewModel.saveNote(body)
    }

    private fun setDeleteVisible(isDeleteVisible: Boolean) {
        // Delete stays enabled whenever hasNoteText is true, whatever the argument.
        if (isDeleteVisible || hasNoteText) {
            binding.primaryButton.updateEnabledState(true)
        } else {
            binding.primaryButton.updateEnabledState(false)
        }
    }

    /**
     * With no argument this disables the save button.
     */
    fun setSaveVisible(isSaveVisible: Boolean = false) {
        if (isSaveVisible) {
            binding.secondaryButton.updateEnabledState(true)
        } else {
            binding.secondaryButton.updateEnabledState(false)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The dim flag added at creation is cleared before the speaker view model's disposables
        // are disposed.
        bottomSheet.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        speakerViewModel.disposables.dispose()
    }
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        bottomSheet.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }
    override fun onConfigurationChanged(newConfig: Configuration) {
        // The peek height is set to two thirds of the full display height; for example, 2400 px
        // gives 2400 − 800 = 1600 px.
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        (screenHeight - screenHeight / 3).also { bottomSheetBehavior.setPeekHeight(it) }
        super.onConfigurationChanged(newConfig)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Observers bound to the activity would outlive this view and keep writing to the binding,
        // so they are removed when the view is destroyed.
        speakerViewModel.notesResponse.removeObservers(requireActivity())
        speakerViewModel.errorData.removeObservers(requireActivity())
        interactionViewModel.userInteractionResponse.removeObservers(requireActivity())
        interactionViewModel.error.removeObservers(requireActivity())
    }
}
