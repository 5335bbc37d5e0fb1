/*
 * Shows a bottom sheet where the user enters a video link and picks its platform from a
 * three-entry dropdown attached to a prefix field. onCreateDialog builds and sizes the sheet,
 * fills the dropdown, and pre-fills the field and the selection from the ProductVideoModel passed
 * in. A dropdown pick writes the platform into the field as its prefix. onClick checks the link as
 * a URL and then against that prefix, writes both into the same model, dismisses and then notifies
 * dismissListener. The dim-behind flag follows the sheet state and is cleared on dismiss and
 * cancel.
 */
package app.exhibitor.video

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.amcoe2023.R
import com.torritra.models.DropdownModel
import com.torritra.models.onboarding.Country
import com.torritra.models.dorteRex.ProductVideoModel
import app.base.BaseBottomSheetDialogFragment
import app.databinding.DropdownRecyclerBinding
import app.databinding.PrefixFieldBaseBinding
import app.callbacks.DropdownItemListener
import app.ui.adapters.DropdownAdapter
import app.util.AppUtils
import java.util.Locale

/**
 * Edits the model it was given in place, so the caller's reference sees the new link and type
 * after a successful submit.
 */
class VideoSelectionBottomSheet(private var productVideos: ProductVideoModel) :
    BaseBottomSheetDialogFragment(VideoSelectionBottomSheet::class.java.simpleName), View.OnClickListener {
    companion object {
        val TAG: String = VideoSelectionBottomSheet::class.java.simpleName
    }

    /**
     * Set in onCreateDialog; onClick reads it, so clicks must not be handled before the dialog
     * exists.
     */
    private lateinit var binding: PrefixFieldBaseBinding
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * Receives the edited model once a link passes every check; when null, a valid submit only
     * dismisses.
     */
    var dismissListener: VideoSelectionListener? = null
    /**
     * Built on the first dropdown click and reused on later clicks.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Filled in onCreateDialog; later code reaches the entries by index 0, 1 and 2 in the order
     * they were added.
     */
    var dropdownModels = arrayListOf<DropdownModel>()

    /**
     * Clears the dim flag before the base class handles the dismiss; the !! calls throw if the
     * fragment has no dialog or the dialog has no window.
     */
    override fun onDismiss(dialog: DialogInterface) {
        this@VideoSelectionBottomSheet.dialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        super.onDismiss(dialog)
    }

    /**
     * Same flag clearing as onDismiss, on the cancel path.
     */
    override fun onCancel(dialog: DialogInterface) {
        this@VideoSelectionBottomSheet.dialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        super.onCancel(dialog)
    }

    interface VideoSelectionListener {
        fun onVideoSelected(productVideo: ProductVideoModel)
    }

    @SuppressLint("WrongConstant")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws if the base class returns another Dialog type; the sheet behaviour below
        // needs a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_exhibitor_central_video_selection_bottom_sheet,
            null,
            false
        )
        dialog.setContentView(binding.root)
        // After setContentView the root sits inside the dialog's sheet container, and
        // BottomSheetBehavior.from is given that container rather than the root.
        val parent = binding.root.parent as View
        bottomSheetBehavior = BottomSheetBehavior.from(parent)
        // Two thirds of the screen height
        val peekHeight = Resources.getSystem().displayMetrics.heightPixels - Resources.getSystem().displayMetrics.heightPixels / 3
        // Integer division drops the remainder: a 2000 px screen gives 2000 - 666 = 1334 px, used
        // as both the peek height and the content's minimum height so the collapsed sheet is
        // filled.
        bottomSheetBehavior.peekHeight = peekHeight
        binding.root.minimumHeight = peekHeight
        (bottomSheetBehavior as BottomSheetBehavior<*>).state = BottomSheetBehavior.STATE_COLLAPSED

        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheetDialogView: View, newState: Int) {
                // Dim behind the sheet only while it is not expanded
                if ( BottomSheetBehavior.STATE_EXPANDED == newState) {
                    dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                } else {
                    dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                }
                if ( BottomSheetBehavior.STATE_HIDDEN == newState) {
                    // A sheet dragged to hidden ends the whole dialog fragment.
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        // Replaced by the listener set on the next line
        binding.actionButton.setOnClickListener { dismiss() }
        binding.actionButton.setOnClickListener(this)

        // Only the first entry is added as selected; the block after the pre-fill clears it and
        // marks the entry matching the model's type.
        dropdownModels.add(DropdownModel(resources.getString(R.string.YOUTUBE_PLACEHOLDER), true))
        dropdownModels.add(DropdownModel(resources.getString(R.string.VIMEO)))
        dropdownModels.add(DropdownModel(resources.getString(R.string.YOUKU)))
        binding.prefixField.setDropDownClickListener {
            // A binding is inflated on every click, but only the first click builds the popup and
            // its adapter from it; later clicks show that same popup.
            val dropdownViewBinding = DropdownRecyclerBinding.inflate(
                layoutInflater
            )
            if (popupWindow == null) {
                popupWindow = PopupWindow(
                    dropdownViewBinding.root,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    true,
                )
                dropdownViewBinding.recyclerView.adapter =
                    DropdownAdapter(requireContext(), object :
                        DropdownItemListener {
                        override fun onItemSelected(
                            position: Int,
                            dropdownModel: DropdownModel?,
                            country: Country?
                        ) {
                            // A pick with no model sets an empty prefix; the popup closes after
                            // every pick.
                            binding.prefixField.updatePrefix(dropdownModel?.dropdownItem ?: "")
                            popupWindow?.dismiss()
                        }
                    }, dropdownModels)
            }
            // Anchored below the prefix field, shifted right by the _11sdp dimension truncated to
            // whole pixels and up by one pixel.
            popupWindow?.showAsDropDown(
                binding.prefixField,
                resources.getDimension(R.dimen._11sdp).toInt(),
                -1
            )
        }

        // Link and type are copied into the field only when non-null and non-empty, so a blank
        // model leaves the text and prefix unchanged.
        if (productVideos.link != null && productVideos.link!!.length > 0) {
            binding.prefixField.setText(productVideos.link)
        }
        if (productVideos.type != null && productVideos.type!!.length > 0) {
            binding.prefixField.updatePrefix(productVideos.type.toString())
        }
        // Only index 0 is cleared, the entry added with true; the type is lowercased before
        // comparison, so a type differing from a platform string only in letter case still matches
        // it, and a null or unmatched type sets no flag here.
        dropdownModels[0].isSelected = false
        val platform = productVideos.type?.lowercase(Locale.ROOT)
        if (platform == requireContext().getString(R.string.YOUTUBE_PLACEHOLDER).lowercase()) {
            dropdownModels[0].isSelected = true
        } else if (platform == requireContext().getString(R.string.VIMEO).lowercase()) {
            dropdownModels[1].isSelected = true
        } else if (platform == requireContext().getString(R.string.YOUKU).lowercase()) {
            dropdownModels[2].isSelected = true
        }

        return dialog
    }

    /**
     * Acts only on a view whose id is llEmbed; other ids do nothing, and a null view throws at !!.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.llEmbed -> {
                // Checks run in order: empty text, URL form via AppUtils.isValidUrl, then
                // agreement with the chosen prefix; each failure shows its own 3000 ms toast and
                // leaves the sheet open.
                if (binding.prefixField.text.isNullOrEmpty()) {
                    AppUtils.showCustomToast(
                        requireActivity(),
                        requireContext().getString(R.string.ENTER_LINK),
                        requireActivity().window.decorView as ViewGroup,
                        3000,
                        true
                    )
                } else {
                    if (AppUtils.isValidUrl(binding.prefixField.text.toString())) {
                        val isValidLink = when {
                            binding.prefixField.mPrefix == requireContext().getString(R.string.YOUTUBE_PLACEHOLDER) -> {
                                binding.prefixField.text.toString().contains(
                                    requireContext().resources.getString(R.string.YOUTUBE_PLACEHOLDER),
                                    true
                                )
                                        || binding.prefixField.text.toString().contains(
                                    "yout",
                                    true
                                )
                            }
                            binding.prefixField.mPrefix == requireContext().getString(R.string.YOUTUBE_PLACEHOLDER) -> {
                                binding.prefixField.text.toString().contains(
                                    requireContext().resources.getString(R.string.YOUTUBE_PLACEHOLDER),
                                    true
                                )
                            }
                            binding.prefixField.mPrefix == requireContext().getString(R.string.VIMEO) -> {
                                binding.prefixField.text.toString().contains(
                                    requireContext().resources.getString(R.string.VIMEO),
                                    true
                                )
                            }
                            binding.prefixField.mPrefix == requireContext().getString(R.string.YOUKU) -> {
                                binding.prefixField.text.toString().contains(
                                    requireContext().resources.getString(R.string.YOUKU),
                                    true
                                )
                            }
                            else -> {
                                false
                            }
                        }
                        // The model is written before dismiss and the listener is called after it,
                        // so the caller receives the link and the prefix exactly as shown in the
                        // field.
                        if (isValidLink) {
                            productVideos.link = binding.prefixField.text.toString()
                            productVideos.type = binding.prefixField.mPrefix
                            dismiss()
                            dismissListener?.onVideoSelected(productVideos)
                        } else {
                            // The chosen platform is inserted lowercased into the message, which
                            // shows for 3000 ms.
                            AppUtils.showCustomToast(
                                requireActivity(),
                                requireContext().getString(
                                    R.string.PLEASE_ENTER_VALID_VIDEO_TYPE_URL,
                                    binding.prefixField.mPrefix.lowercase(Locale.getDefault())
                                ),
                                requireActivity().window.decorView as ViewGroup,
                                3000
                            )
                        }
                    } else {
                        // Reached when the text is non-empty but AppUtils.isValidUrl rejects it,
                        // before any platform check.
                        AppUtils.showCustomToast(
                            requireActivity(),
                            requireContext().getString(R.string.PLEASE_ENTER_VALID_LINK),
                            requireActivity().window.decorView as ViewGroup,
                            3000,
                            true
                        )
                    }
                }
            }
        }
    }

}
