/*
 * Builds a bottom-sheet dialog from the error-info layout, dims the screen behind it, and opens it
 * collapsed at two thirds of the screen height. All setup happens in onCreateDialog. It inflates
 * the binding and sets it as the dialog content. It then gets the sheet behavior from the
 * content's parent, which exists only after setContentView. Finally it sets the header to a fixed
 * height and gives the container a transparent rounded background with a light border.
 */
package app.ui

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.motion.widget.BackgroundDrawableBuilder
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.base.BaseBottomSheetDialogFragment
import app.databinding.RelativeBaseBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.amcoe2023.R

class ErrorInfoSheet : BaseBottomSheetDialogFragment(ErrorInfoSheet::class.java.simpleName) {

    companion object {
        val tag: String = ErrorInfoSheet::class.java.simpleName
    }

    lateinit var contextToPass: Context
    lateinit var bottomSheet: BottomSheetDialog

    var screenHeight = 0
    lateinit var binding: RelativeBaseBinding

    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {


        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.window!!
            .addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.error_info_bottom_sheet_layout,
            null,
            false
        )
        bottomSheet.setContentView(binding.root)

        // Fails early if the sheet is not attached to an activity
        requireActivity()
        contextToPass = requireContext()
        bottomSheetBehavior = BottomSheetBehavior.from((binding.root.parent) as View)
        val notchHeight = resources.getDimension(R.dimen._10dp).toInt()
        val relNotch = binding.header.layoutParams as ViewGroup.LayoutParams
        relNotch.height = notchHeight
        binding.header.setLayoutParams(relNotch)
        val metrics: DisplayMetrics = Resources.getSystem().displayMetrics
        screenHeight = metrics.heightPixels

        val displayMetrics = Resources.getSystem().displayMetrics
        val screenHeight = displayMetrics.heightPixels
        // On a 2400 px tall display this gives 800.
        val defaultHeightBehavior: Int = (screenHeight / 3)
        val newBehavior = this.screenHeight - defaultHeightBehavior

        bottomSheetBehavior!!.setPeekHeight(newBehavior)
        // Collapsed state makes the sheet open at the peek height set just above.
        bottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_COLLAPSED)

        binding.container.background = BackgroundDrawableBuilder.build(
            Color.TRANSPARENT,
            contextToPass.resources.getDimension(R.dimen._100sdp),
            contextToPass.resources.getDimension(R.dimen._1sdp).toInt(),
            ContextCompat.getColor(contextToPass, R.color.color_e0e0e0), 0
        )

        return bottomSheet
    }
}
