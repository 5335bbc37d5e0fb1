/*
 * Shows a two-button confirmation dialog whose title, message and button labels are read from the
 * fragment arguments. onCreateDialog inflates the layout, binds the texts and registers this
 * fragment as the click handler for both buttons. It then tints the negative button with the theme
 * primary color and the positive button with the color stored under the accent key. onResume
 * stretches the window to full width and wrap height with a transparent background, then applies a
 * 90 percent width. onClick sends negative clicks to the listener's onDismiss and positive clicks
 * to its onConfirm, and either click closes the dialog.
 */
package app.ui2

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ConfirmDialogBindingBase
import app.ui.common.ViewFactory
import base.BaseDialogFragment
import callbacks.PermissionCallback
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper

class YesNoDialog : BaseDialogFragment(YesNoDialog::class.java.simpleName), View.OnClickListener {

    private lateinit var commonDialog: Dialog
    private lateinit var layoutDialogBinding: ConfirmDialogBindingBase
    private var title: String? = null
    private var message: String? = null
    private var positiveButtonText: String? = null
    private var negativeButtonText: String? = null
    var listener: PermissionCallback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        commonDialog = super.onCreateDialog(savedInstanceState)
        layoutDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.common_yes_no_dialog,
            null,
            false
        )

        commonDialog.setContentView(layoutDialogBinding.root)
        // Each missing key defaults to an empty string. Without any arguments the fields stay
        // null, and the views are given null text.
        arguments?.let {
            title = it.getString("dialog_title", "")
            message = it.getString("dialog_message", "")
            positiveButtonText = it.getString("dialog_positive_button_text", "")
            negativeButtonText = it.getString("dialog_negative_button_text", "")
        }

        layoutDialogBinding.apply {
            titleText.text = title
            messageText.text = message
            negativeButton.text = negativeButtonText
            negativeButton.setOnClickListener(this@YesNoDialog)
            positiveButton.text = positiveButtonText
            positiveButton.setOnClickListener(this@YesNoDialog)

            // The negative button takes the theme primary color.
            val secondayColor =
                HDSThemeColorHelper.getPrimaryColor(requireContext())
            // Color each button background according to its drawable type
            when (val background = negativeButton.background) {
                is ShapeDrawable -> background.paint.color = secondayColor
                is GradientDrawable -> background.setColor(secondayColor)
                is ColorDrawable -> background.color = secondayColor
            }

            // The accent color is looked up by the key text held in R.string.ACCENT_COLOR.
            // NoEntityFoundDialog instead gets its accent color from getAccentColor.
            val accentColor =
                HDSThemeColorHelper
                    .getColorForKey(requireContext(), requireContext().getString(R.string.ACCENT_COLOR))
            // As with the negative button, backgrounds of any other drawable type keep their
            // original color.
            when (val background = positiveButton.background) {
                is ShapeDrawable -> background.paint.color = accentColor
                is GradientDrawable -> background.setColor(accentColor)
                is ColorDrawable -> background.color = accentColor
            }
        }

        return commonDialog
    }

    override fun onResume() {
        super.onResume()

        // If the dialog has no window, all the sizing below is skipped.
        val window = commonDialog.window ?: return

        val params = window.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT

        window.attributes = params
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        ViewFactory.setDialogWidthPercent(this, 90)
    }

    override fun onClick(view: View?) {
        // Each branch notifies the listener only if one is set, then dismisses regardless. Clicks
        // from views with other ids are ignored.
        if (view?.id == R.id.tvNegativeButton) {
            listener?.let { it.onDismiss() }
            dismiss()
        } else if (view?.id == R.id.tvPositiveButton) {
            listener?.let { it.onConfirm() }
            dismiss()
        }
    }
}
