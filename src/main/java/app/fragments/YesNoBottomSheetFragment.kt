/*
 * Bottom sheet dialog that shows a title, a message and two buttons read from its arguments, and
 * reports a tap to the PermissionCallback held in listener. The whole view is built in
 * onCreateDialog, which fills the fields from arguments before putting them on the views. On
 * dismissal, if the camefrom argument named DorteRexFragment, a DialogDismiss string is posted on
 * the default EventBus. Because onClick clears cameFrom first, only dismissals without a button
 * tap post it.
 */
package app.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.amcoe2023.R
import callbacks.PermissionCallback
import app.databinding.ActionDialogBinding
import app.ui.LayoutUtils
import app.dorterex.DorteRexFragment
import org.greenrobot.eventbus.EventBus

class YesNoBottomSheetFragment : BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Values come from arguments; a missing key becomes an empty string, but the fields stay null
     * when there are no arguments.
     */
    private var title: String? = null
    private var message: String? = null
    private var positiveButtonText: String? = null
    private var negativeButtonText: String? = null
    /**
     * Holds the opener's class name, compared in onDismiss.
     */
    private var cameFrom: String? = null

    /**
     * Set by the caller before a button is tapped; when it is null, a tap only dismisses.
     */
    var listener: PermissionCallback? = null

    /**
     * Assigned in onCreateDialog; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var bottomSheet: BottomSheetDialog
    lateinit var layoutBottomSheetBinding: ActionDialogBinding

    override fun onClick(v: View?) {
        // The listener is notified before dismiss(), so it runs while the sheet is still attached.
        // A button gave the answer already: the dismissal below is no second (declining) answer.
        cameFrom = ""
        when (v?.id) {
            R.id.tvNegativeButton -> {
                listener?.onDismiss()
                dismiss()
            }

            R.id.tvPositiveButton -> {
                listener?.onConfirm()
                dismiss()
            }
        }

    }

    companion object {
        val TAG: String = YesNoBottomSheetFragment::class.java.simpleName
    }

    /**
     * Behavior of the container that holds the binding root; it is only reachable after
     * setContentView.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Dims the screen behind the sheet.
        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // Inflated with no parent; setContentView then gives it the dialog's sheet container as
        // parent, which BottomSheetBehavior.from reads below.
        layoutBottomSheetBinding = DataBindingUtil.inflate<ActionDialogBinding>(
            LayoutInflater.from(
                context
            ), R.layout.fragment_yes_no_bottom_sheet, null, false
        )
        bottomSheet.setContentView(layoutBottomSheetBinding.root)

        arguments?.let {
            title = it.getString("dialog_title") ?: ""
            message = it.getString("dialog_message") ?: ""
            positiveButtonText = it.getString("dialog_positive_button_text") ?: ""
            negativeButtonText = it.getString("dialog_negative_button_text") ?: ""
            cameFrom = it.getString("camefrom") ?: ""
        }


        // BottomSheetBehavior.from throws IllegalArgumentException unless that parent carries a
        // BottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from((layoutBottomSheetBinding.root.parent as View))
        // The header height is set to the _10dp dimension, and LayoutUtils returns metrics for it.
        // The peek height is that height minus a third of the screen height; for example, 2400 and
        // 2400 give 2400 - 800 = 1600.
        val pixels = resources.getDimension(R.dimen._10dp).toInt()
        val dynamicHeightDeter = layoutBottomSheetBinding.header
        val layoutParams = dynamicHeightDeter.layoutParams as ViewGroup.LayoutParams
        layoutParams.height = pixels
        val dynamicHeightDeterMetrics = LayoutUtils.applyParamsAndGetMetrics(dynamicHeightDeter, layoutParams)
        val metrics = Resources.getSystem().displayMetrics
        val peekHeight = dynamicHeightDeterMetrics.heightPixels - metrics.heightPixels / 3
        bottomSheetBehavior.peekHeight = peekHeight
        // The sheet starts collapsed, at the peek height.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        // Without a title, the title view is hidden and the message gets the larger _24sdp top
        // margin instead of _12sdp.
        layoutBottomSheetBinding.titleText.visibility = if (!title.isNullOrEmpty()) View.VISIBLE else View.GONE
        val layoutParams2 = layoutBottomSheetBinding.messageText.layoutParams as LinearLayout.LayoutParams
        layoutParams2.topMargin = if (!title.isNullOrEmpty()) resources.getDimension(R.dimen._12sdp)
            .toInt() else resources.getDimension(R.dimen._24sdp).toInt()

        layoutBottomSheetBinding.titleText.text = title
        layoutBottomSheetBinding.messageText.text = message
        layoutBottomSheetBinding.positiveButton.text = negativeButtonText
        // Both buttons send their taps to onClick, which chooses the callback by view id.
        layoutBottomSheetBinding.positiveButton.setOnClickListener(this)
        layoutBottomSheetBinding.negativeButton.text = positiveButtonText
        layoutBottomSheetBinding.negativeButton.setOnClickListener(this)
        return bottomSheet;
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This compares the full class name, so the opener must pass DorteRexFragment's qualified
        // name, not its simple name.
        if (cameFrom == DorteRexFragment::class.java.name) {
            EventBus.getDefault().post("DialogDismiss")
        }
    }

}
