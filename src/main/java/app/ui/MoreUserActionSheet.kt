/*
 * Shows a bottom sheet of user actions whose rows depend on the "camefrom" argument. With "more"
 * it shows the last and fifth rows and the raised-hands and banned-spectators texts; any other
 * value shows the second and fourth rows and a divider. onCreateDialog inflates and installs the
 * layout, reads the argument, sets an automatic peek height in the collapsed state, registers
 * SheetCallback, then gives the rows rounded backgrounds. While the sheet moves, SheetCallback
 * reads the fragment's binding to fade the top view and shrink the notch row. It also toggles the
 * background dim and dismisses the fragment once the sheet is hidden. The binding must be assigned
 * before that callback is added.
 */
package app.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.motion.widget.BackgroundDrawableBuilder
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.base.BaseBottomSheetDialogFragment
import app.databinding.ProfileDetailsBinding2
import app.util.AppUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.amcoe2023.R

class MoreUserActionSheet : BaseBottomSheetDialogFragment(MoreUserActionSheet::class.java.simpleName) {

    /**
     * Stays "" when there are no arguments or no "camefrom" key, which selects the non-"more"
     * layout.
     */
    var cameFrom = ""

    companion object {
        val tag: String = MoreUserActionSheet::class.java.simpleName
    }

    lateinit var binding: ProfileDetailsBinding2

    lateinit var contextToPass: Context
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Kept for the color lookups in the row backgrounds below.
        contextToPass = requireContext()
        bottomSheetDialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_more_user_action_bottom_sheet,
            null,
            false
        )
        bottomSheetDialog.setContentView(binding.root)

        // getString falls back to "" when the key is absent, so cameFrom is never null.
        arguments?.let {
            cameFrom = it.getString("camefrom", "")
        }

        bottomSheetBehavior = BottomSheetBehavior.from((binding.root.parent) as View)

        binding.linThird.setVisibility(View.VISIBLE)

        // This full height is handed to SheetCallback, which scales it down as the sheet opens.
        val notchHeight = resources.getDimension(R.dimen._10dp).toInt()
        val relNotch = binding.relRow5.layoutParams as ViewGroup.LayoutParams
        relNotch.height = notchHeight

        binding.relRow5.setLayoutParams(relNotch)

        // The library works out the peek height itself instead of taking a fixed pixel value.
        bottomSheetBehavior.setPeekHeight(BottomSheetBehavior.PEEK_HEIGHT_AUTO)
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)

        // Exact, case-sensitive match; anything else takes the else branch.
        if (cameFrom == "more") {
            binding.linSecond.setVisibility(View.GONE)
            binding.viewDivider1.setVisibility(View.GONE)
            binding.linFourth.setVisibility(View.GONE)
            binding.linLast.setVisibility(View.VISIBLE)
            binding.linFifth.setVisibility(View.VISIBLE)
            binding.txtEmail.text = resources.getString(R.string.RAISED_HANDS)
            // The number 5 is formatted by AppUtils and inserted into the banned-spectators
            // string.
            binding.txtName.text = resources.getString(
                R.string.BANNED_SPECTATORS, AppUtils.formatIntegerNumber(5)
            )
        } else {
            binding.linLast.setVisibility(View.GONE)
            binding.linFifth.setVisibility(View.GONE)
            binding.linSecond.setVisibility(View.VISIBLE)
            binding.viewDivider1.setVisibility(View.VISIBLE)
            binding.linFourth.setVisibility(View.VISIBLE)
        }

        // The callback keeps references to the dialog and this fragment, so it works only while
        // both are alive.
        bottomSheetBehavior.addBottomSheetCallback(
            SheetCallback(
                bottomSheetDialog,
                this,
                notchHeight
            )
        )

        binding.linSecond.setOnClickListener {

        }

        // Row 3 gets a white fill with a lighter border. The rows below each use the same gray for
        // fill and border, so their border does not show.
        binding.relRow3.background = BackgroundDrawableBuilder.build(
            ContextCompat.getColor(contextToPass, R.color.white),
            resources.getDimension(R.dimen._500sdp),
            1, ContextCompat.getColor(contextToPass, R.color.color_f0f0f0), 0
        )
        binding.imgProfile.setColorFilter(ContextCompat.getColor(contextToPass, R.color.black))
        binding.relRow4.background = BackgroundDrawableBuilder.build(
            ContextCompat.getColor(contextToPass, R.color.color_e0e0e0),
            resources.getDimension(R.dimen._500sdp),
            1, ContextCompat.getColor(contextToPass, R.color.color_e0e0e0), 0
        )
        binding.relRow6.background = BackgroundDrawableBuilder.build(
            ContextCompat.getColor(contextToPass, R.color.color_e0e0e0),
            resources.getDimension(R.dimen._500sdp),
            1, ContextCompat.getColor(contextToPass, R.color.color_e0e0e0), 0
        )
        binding.relRow8.background = BackgroundDrawableBuilder.build(
            ContextCompat.getColor(contextToPass, R.color.color_e0e0e0),
            resources.getDimension(R.dimen._500sdp),
            1, ContextCompat.getColor(contextToPass, R.color.color_e0e0e0), 0
        )
        binding.relRow7.background = BackgroundDrawableBuilder.build(
            ContextCompat.getColor(contextToPass, R.color.color_e0e0e0),
            resources.getDimension(R.dimen._500sdp),
            1, ContextCompat.getColor(contextToPass, R.color.color_e0e0e0), 0
        )
        binding.relRow2.background = BackgroundDrawableBuilder.build(
            ContextCompat.getColor(contextToPass, R.color.color_e0e0e0),
            resources.getDimension(R.dimen._500sdp),
            1, ContextCompat.getColor(contextToPass, R.color.color_e0e0e0), 0
        )
        binding.relRow1.background = BackgroundDrawableBuilder.build(
            ContextCompat.getColor(contextToPass, R.color.color_e0e0e0),
            resources.getDimension(R.dimen._500sdp),
            1, ContextCompat.getColor(contextToPass, R.color.color_e0e0e0), 0
        )
        binding.relRow9.background = BackgroundDrawableBuilder.build(
            ContextCompat.getColor(contextToPass, R.color.color_e0e0e0),
            resources.getDimension(R.dimen._500sdp),
            1, ContextCompat.getColor(contextToPass, R.color.color_e0e0e0), 0
        )
        return bottomSheetDialog
    }

    /**
     * Reacts to drag and state changes of the sheet by changing the fragment's views and the
     * dialog window.
     */
    class SheetCallback(
        private val bottomSheetDialog: BottomSheetDialog,
        private val fragment: MoreUserActionSheet,
        private val notchHeight: Int
    ) : BottomSheetBehavior.BottomSheetCallback() {

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // Material reports offsets from -1 to 1, with negatives between collapsed and hidden.
            // Those are ignored, so the alpha and notch keep their collapsed values while the
            // sheet is dragged down.
            if (!(0.0 <= slideOffset && slideOffset <= 1.0)) {
                return
            }
            fragment.binding.viewTop.setAlpha(slideOffset)

            // The notch shrinks as the sheet is dragged open
            val relNotch: ViewGroup.LayoutParams =
                fragment.binding.relRow5.layoutParams as ViewGroup.LayoutParams
            // With a 30 px notch, offset 0 gives 30, offset 0.5 gives 15 and offset 1 gives 0, so
            // the notch is gone when fully expanded.
            relNotch.height =
                ((1f - slideOffset) * notchHeight.toFloat()).toInt()
            fragment.binding.relRow5.setLayoutParams(relNotch)
        }

        override fun onStateChanged(bottomSheetDialogView: View, newState: Int) {
            // Dimming is removed only when fully expanded. Dragging, settling, collapsed and
            // hidden all put it back.
            if (BottomSheetBehavior.STATE_EXPANDED == newState) {
                bottomSheetDialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            } else {
                bottomSheetDialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
            if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                // Hiding the sheet by dragging ends the fragment too, so no fragment stays behind
                // with an invisible sheet.
                fragment.dismiss()

            }
        }
    }
}
