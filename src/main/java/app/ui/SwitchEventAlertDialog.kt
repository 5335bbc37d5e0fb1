/*
 * Shows a bottom-sheet confirmation with a title, a message, body text and two buttons, and
 * reports the user's choice to a listener. newInstance stores all the texts and the event id in
 * the fragment arguments. onCreateDialog reads them back, inflates the layout, fills the views and
 * routes both button clicks to onClick. Nothing here assigns the listener, so the caller must set
 * it; while it is null, clicks do nothing.
 */
package app.ui

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.base.BaseBottomSheetDialogFragment
import app.databinding.BaseButtonsBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.amcoe2023.R

class SwitchEventAlertDialog : BaseBottomSheetDialogFragment("${SwitchEventAlertDialog::class.java.simpleName}") ,
    View.OnClickListener {

    /**
     * Implemented by the caller; the positive callback receives the event id that came from the
     * arguments.
     */
    interface SwitchEventAlertListener {
        fun onNegativeClick()
        fun onPositiveClick(eventId:Int)
    }

    lateinit var layoutBottomSheetBinding: BaseButtonsBinding
    lateinit var bottomSheet: BottomSheetDialog
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    var  listener: SwitchEventAlertListener? = null
    var title = ""
    var secondaryMessage = ""//BodyText
    var message = ""//Title
    var positiveButtonText = ""
    var negativeButtonText = ""
    /**
     * Null until onCreateDialog reads the arguments, and it stays null if there are none; while it
     * is null, a positive click is ignored.
     */
    var eventId:Int?=null


    companion object {
        @JvmStatic
        fun newInstance(
            title: String,
            secondaryMessage: String,
            message: String,
            positiveButtonText: String,
            negativeButtonText: String,
            eventId: Int
        ): SwitchEventAlertDialog {
            // The values go into the arguments Bundle so the system can restore them when it
            // recreates the fragment.
            val args = Bundle()
            args.putString("dialog_title", title)
            args.putString("dialog_secondary_message", secondaryMessage)
            args.putString("dialog_message", message)
            args.putString("dialog_positive_button_text", positiveButtonText)
            args.putString("dialog_negative_button_text", negativeButtonText)
            args.putInt("event_id", eventId)
            val fragment = SwitchEventAlertDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onClick(view: View?) {
        when(view?.id) {
            R.id.tvNegativeButton -> {
                listener?.onNegativeClick()
            }
            R.id.tvPositiveButton -> {
                eventId?.let { listener?.onPositiveClick(it) }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_switch_event_alert_bottom_sheet, null, false
        )

        arguments?.let {
            title = it.getString("dialog_title", "")
            secondaryMessage = it.getString("dialog_secondary_message", "")
            message = it.getString("dialog_message", "")
            positiveButtonText = it.getString("dialog_positive_button_text", "")
            negativeButtonText = it.getString("dialog_negative_button_text", "")
            // getInt falls back to 0 when the key is absent, so eventId is never null after this
            // line.
            eventId = it.getInt("event_id")
        }

        // The content view must be set before its parent is read, because BottomSheetBehavior.from
        // needs the container the dialog wraps around the layout.
        bottomSheet.setContentView(layoutBottomSheetBinding.root)
        val parent = layoutBottomSheetBinding.root.parent as View

        bottomSheetBehavior = BottomSheetBehavior.from(parent)
        // The peek height is two thirds of the screen, using integer division: a 2400-pixel screen
        // gives 2400 - 800 = 1600.
        val height = Resources.getSystem().displayMetrics.heightPixels - Resources.getSystem().displayMetrics.heightPixels / 3
        bottomSheetBehavior.peekHeight = height
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        layoutBottomSheetBinding.subtitleText.text = title
        layoutBottomSheetBinding.titleText.text = message
        // The primary button carries the negative label and the secondary button carries the
        // positive label.
        layoutBottomSheetBinding.primaryButton.text = negativeButtonText
        layoutBottomSheetBinding.bodyText.text = secondaryMessage
        layoutBottomSheetBinding.primaryButton.setOnClickListener(this)
        layoutBottomSheetBinding.secondaryButton.text = positiveButtonText
        layoutBottomSheetBinding.secondaryButton.setOnClickListener(this)
        layoutBottomSheetBinding.secondaryButton.updateEnabledState(true)
        return bottomSheet
    }
}
