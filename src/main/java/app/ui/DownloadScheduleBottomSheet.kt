/*
 * Presents a bottom sheet offering calendar downloads in three formats and reports the chosen
 * format to a listener set by the caller. onCreateDialog builds the dialog, inflates the layout,
 * configures the sheet behavior and registers a callback that toggles the background blur while
 * sliding and dismisses the fragment once the sheet is hidden. Clicks on the option views arrive
 * at onClick, which passes a format string to the listener and closes the sheet.
 */
package app.ui

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.databinding.ListContainerBinding
import com.torritra.listeners.DownloadFormatListener
import app.base.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.amcoe2023.R

class DownloadScheduleBottomSheet : BaseBottomSheetDialogFragment(TAG), View.OnClickListener {

    /**
     * Set by the caller before a click; if it is null, a click still dismisses the sheet but
     * reports nothing.
     */
    var listener: DownloadFormatListener? = null

    companion object {
        val TAG: String = DownloadScheduleBottomSheet::class.java.simpleName
    }

    lateinit var bottomSheet: BottomSheetDialog

    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    private lateinit var layoutBottomSheetBinding: ListContainerBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Create the bottom sheet dialog
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Blurs what is behind the dialog; the onSlide callback below adds or clears this same
        // flag.
        bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)

        // Inflate the view with data binding
        layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_download_schedule_file_bottom_sheet,
            null,
            false
        )

        // Set content view
        bottomSheet.setContentView(layoutBottomSheetBinding.root)

        // Set up bottom sheet's behaviour
        bottomSheetBehavior =
            (layoutBottomSheetBinding.root.parent as View).let { BottomSheetBehavior.from(it) }

        resources.getDimension(R.dimen._10dp)
        val peekHeight = Resources.getSystem().displayMetrics.heightPixels
        peekHeight - Resources.getSystem().displayMetrics.heightPixels / 3
        // Auto peek height lets the sheet size its collapsed state from its content.
        bottomSheetBehavior.peekHeight =
            BottomSheetBehavior.PEEK_HEIGHT_AUTO
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheetSlide: View, slideOffset: Float) {
                // Only offsets between collapsed (0) and expanded (1) are handled; negative
                // offsets while the sheet slides toward hidden leave the flag as it is.
                if (slideOffset.toDouble() in 0.0..1.0) {
                    // True only at offset 1.0, when the sheet is fully expanded, so the blur is
                    // cleared there; at 0.5, 1 - 0.5 = 0.5 keeps it on.
                    if (1.0f - slideOffset <= 0f) {
                        bottomSheet.getWindow()!!.clearFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
                    } else {
                        bottomSheet.getWindow()!!.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
                    }
                }
            }

            override fun onStateChanged(bottomSheetDialogView: View, newState: Int) {
                // Dismisses the fragment when the sheet is swiped away, so the dialog fragment is
                // not left around with a hidden sheet.
                if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                    dismiss()
                }
            }
        })

        // Set the click listeners
        layoutBottomSheetBinding.bottomContainer.setOnClickListener(this)
        layoutBottomSheetBinding.footerLayout.setOnClickListener(this)
        layoutBottomSheetBinding.middleContainer.setOnClickListener(this)

        return bottomSheet
    }


    /**
     * Each matching id sends its format string, then closes the sheet; any other id is ignored.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.linExcel) {
            listener?.downloadCalendar("xls")
            dismiss()
        } else if (view.id == R.id.linPDF) {
            listener?.downloadCalendar("pdf")
            dismiss()
        } else if (view.id == R.id.linCSV) {
            listener?.downloadCalendar("csv")
            dismiss()
        }
    }
}
