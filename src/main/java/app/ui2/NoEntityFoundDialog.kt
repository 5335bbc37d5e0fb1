/*
 * Shows a single-button dialog with an optional icon, a message and a button label, all read from
 * the fragment arguments. onCreateDialog inflates the layout, binds those values, registers this
 * fragment as the button's click handler and tints the button with the theme accent color.
 * onResume then stretches the window to full width and wrap height with a transparent background
 * before applying a 90 percent width. A click on a view with id tvPositiveButton notifies the
 * listener's onConfirm and closes the dialog.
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
import app.databinding.EmptyStateBinding5
import app.ui.common.ViewFactory
import base.BaseDialogFragment
import callbacks.PermissionCallback
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper

class NoEntityFoundDialog : BaseDialogFragment(NoEntityFoundDialog::class.java.simpleName),
    View.OnClickListener {

    private lateinit var commonDialog: Dialog
    private lateinit var layoutDialogBinding: EmptyStateBinding5

    private var resourceId: Int? = null
    private var description: String? = null
    private var positiveButtonText: String? = null

    var listener: PermissionCallback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        commonDialog = super.onCreateDialog(savedInstanceState)
        layoutDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.common_no_entity_found_dialog,
            null,
            false
        )

        commonDialog.setContentView(layoutDialogBinding.root)

        arguments?.let {
            with(it) {
                // Bundle.getInt returns 0 for a missing key, so whenever arguments exist
                // resourceId is non-null, and the icon call receives 0 if no resource was passed.
                resourceId = getInt("resource_id")
                description = getString("desc")
                positiveButtonText = getString("dialog_positive_button_text")
            }
        }

        with(layoutDialogBinding) {
            resourceId?.let { icon.setImageResource(it) }
            // The description goes to the title view and the button label to the subtitle view,
            // which also acts as the clickable button.
            titleText.text = description
            subtitleText.text = positiveButtonText
            subtitleText.setOnClickListener(this@NoEntityFoundDialog)

            val color =
                HDSThemeColorHelper.getAccentColor(requireContext(), 0)
            // Color the button background according to its drawable type
            when (val background = subtitleText.background) {
                is ShapeDrawable -> background.paint.color = color
                is GradientDrawable -> background.setColor(color)
                is ColorDrawable -> background.color = color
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
        // Only the tvPositiveButton id is handled; clicks from other views do nothing. The dialog
        // is dismissed even when no listener is set.
        when (view?.id) {
            R.id.tvPositiveButton -> {
                listener?.onConfirm()
                dismiss()
            }
        }
    }
}
