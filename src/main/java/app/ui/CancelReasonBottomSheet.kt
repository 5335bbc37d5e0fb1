/*
 * Builds a bottom sheet dialog for entering a cancel reason in a text area limited to 300
 * characters, with a counter suffix, a clear button and a submit button. onCreate applies the
 * dialog style first. onCreateDialog then creates the BottomSheetDialog, inflates the data-binding
 * layout and installs it as content. It obtains the sheet behavior from the content's parent, sets
 * the footer height and background colours, and configures the text area. The three lateinit
 * fields are assigned only in onCreateDialog, so reading them earlier throws.
 */
package app.ui

import android.app.Dialog
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import app.base.BaseBottomSheetDialogFragment
import callbacks.ActionCallback2
import app.context.ContextHelper
import app.databinding.TextAreaFormBinding
import app.ui.base.EventBaseActivity
import app.util.AppUtils
import com.google.android.exoplayer2.ui.ScreenActionClickListener
import com.google.android.exoplayer2.ui.ScreenClickDispatcher
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper

/**
 * TAG is handed to the base class constructor, and the fragment itself is the focus listener
 * registered on the text area.
 */
class CancelReasonBottomSheet : BaseBottomSheetDialogFragment(TAG), View.OnFocusChangeListener {
    lateinit var bottomSheet: BottomSheetDialog
    lateinit var layoutBottomSheetBinding: TextAreaFormBinding
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    var viewModel: ActionCallback2? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The style has to be set here, before onCreateDialog runs, for the dialog to be built
        // with it.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        // The cast throws ClassCastException unless the base class creates a BottomSheetDialog.
        val bottomSheetDialog = super.onCreateDialog(bundle) as BottomSheetDialog
        bottomSheet = bottomSheetDialog

        bottomSheetDialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_cancel_reason_bottom_sheet,
            null,
            false
        ) as TextAreaFormBinding

        // Must come before the behavior lookup: setContentView places the root inside the sheet
        // container. Before that call its parent is null and the cast to View fails.
        bottomSheet.setContentView(layoutBottomSheetBinding.root)

        bottomSheetBehavior =
            BottomSheetBehavior.from(layoutBottomSheetBinding.root.parent as View)

        // getDimension returns pixels as a float and toInt truncates, so 27.5 px becomes 27.
        val dp10 = resources.getDimension(R.dimen._10dp).toInt()

        run {
            val relNotch = layoutBottomSheetBinding.footerLayout
            // The footer's layout params are fetched, given the 10dp height, and handed back
            // through LayoutUtils.applyParamsAndGetMetrics.
            val lp = LayoutParamsUtils.getLayoutParams(
                relNotch,
                "layoutBottomSheetBinding.relNotch",
                "null cannot be cast to non-null type android.view.ViewGroup.LayoutParams"
            )
            lp.height = dp10
            LayoutUtils.applyParamsAndGetMetrics(relNotch, lp)
        }

        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        val oneThirdHeight = screenHeight / 3

        // With an automatic peek height the behavior works out the collapsed height itself, and
        // the sheet opens collapsed.
        bottomSheetBehavior.setPeekHeight(BottomSheetBehavior.PEEK_HEIGHT_AUTO)
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)

        layoutBottomSheetBinding.textArea.setOnFocusChangeListener(this)

        // White and light grey are the defaults; a multiskin activity replaces them with theme
        // colours below.
        var primaryColor = ContextHelper.getColorCompat(requireContext(), R.color.white)
        var accentColor = ContextHelper.getColorCompat(requireContext(), R.color.color_e0e0e0)
        var fontColor = ContextHelper.getColorCompat(requireContext(), R.color.color_e0e0e0)

        // The cast throws if the fragment is hosted by an activity that is not an
        // EventBaseActivity.
        if ((activity as EventBaseActivity<*>).isMultiskinSupported()) {
            primaryColor = HDSThemeColorHelper.getPrimaryColor(requireContext())
            accentColor = HDSThemeColorHelper.getAccentColor(requireContext(), 0)
            fontColor = HDSThemeColorHelper.getPrimaryFontColor(requireContext())
        }

        run {
            // Only shape, gradient and plain colour backgrounds are recoloured; a null view or any
            // other drawable type matches no branch and keeps its colour.
            val drawable = layoutBottomSheetBinding.themeLinear?.background
            when (drawable) {
                is ShapeDrawable -> (drawable).paint.color = primaryColor
                is GradientDrawable -> drawable.setColor(primaryColor)
                is ColorDrawable -> drawable.setColor(primaryColor)
            }
        }

        run {
            // The header gets the same recolouring, also with the primary colour.
            val drawable = layoutBottomSheetBinding.headerLayout?.background
            when (drawable) {
                is ShapeDrawable -> (drawable).paint.color = primaryColor
                is GradientDrawable -> drawable.setColor(primaryColor)
                is ColorDrawable -> drawable.setColor(primaryColor)
            }
        }

        // setRawInputType changes the keyboard's input type without replacing the view's key
        // listener, and the keyboard shows a Done action.
        layoutBottomSheetBinding.textArea.setImeOptions(EditorInfo.IME_ACTION_DONE)
        layoutBottomSheetBinding.textArea.setRawInputType(InputType.TYPE_CLASS_TEXT)
        // Both buttons get listener objects that receive this fragment.
        layoutBottomSheetBinding.clearButton.setOnClickListener(ScreenClickDispatcher(this))
        layoutBottomSheetBinding.submitButton.setOnClickListener(ScreenActionClickListener(this))

        // The suffix starts as the current text length when there is text, and as 300 when the
        // area is empty.
        if (layoutBottomSheetBinding.textArea.length() > 0) {
            val view = layoutBottomSheetBinding.textArea
            val formatted = AppUtils.formatIntegerNumber(layoutBottomSheetBinding.textArea.text?.length ?: 0)
            view.setSuffix(formatted, 10f)
        } else {
            layoutBottomSheetBinding.textArea.setSuffix(AppUtils.formatIntegerNumber(300), 10f)
        }

        run {
            val view = layoutBottomSheetBinding.textArea
            // LengthFilter truncates any insertion that would pass 300 characters, and setFilters
            // replaces whatever filters the view had.
            val lengthFilter = arrayOf<InputFilter>(InputFilter.LengthFilter(300))
            view?.setFilters(lengthFilter)
        }

        layoutBottomSheetBinding.textArea.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Recomputed on every change, so 120 characters give 180; the length filter keeps
                // the result from going below 0.
                val remaining = 300 - layoutBottomSheetBinding.textArea.length()
                layoutBottomSheetBinding.textArea.setSuffix(AppUtils.formatIntegerNumber(remaining), 10f)
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })

        return bottomSheet
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        view!!.id
    }

    companion object {
        val NULL_INSTANCE: CancelReasonBottomSheet? = null
        /**
         * This is the simple class name, "CancelReasonBottomSheet", which is also passed to the
         * base class.
         */
        val TAG: String = CancelReasonBottomSheet::class.java.simpleName
    }
}
