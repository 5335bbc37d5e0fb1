/*
 * Shows a grid of attachment sources as a bottom sheet. Three of the columns each pass a fixed
 * option string to listener through select. The second column only closes the sheet.
 */
package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.BaseBottomSheetDialogFragment
import app.databinding.ActionGridBaseBinding
import app.listeners.ResultCallback
import com.torritra.amcoe2023.R

/**
 * Where a chat attachment comes from: the listener is told "Camera", "Gallery" or "Document".
 */
class FilePickerSheet : BaseBottomSheetDialogFragment(TAG) {

    var listener: ResultCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: ActionGridBaseBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_file_picker_options_bottom_sheet, container, false
        )
        binding.firstColumn.setOnClickListener { select("Camera") }
        binding.fourthColumn.setOnClickListener { select("Gallery") }
        binding.thirdColumn.setOnClickListener { select("Document") }
        // The column order does not follow the option order: the second column cancels, and
        // Gallery sits in the fourth.
        binding.secondColumn.setOnClickListener { dismiss() }
        return binding.root
    }

    private fun select(option: String) {
        // With no listener set the choice is dropped, but the sheet still closes.
        listener?.onResult(option)
        dismiss()
    }

    companion object {
        val TAG: String = FilePickerSheet::class.java.simpleName
    }
}
