/*
 * Shows a bottom sheet dialog stretched to the full screen height. When it is opened from
 * ProfileHomeFragment, it displays a bitmap loaded from the given image path and shows that path
 * as the subtitle. onCreateDialog does all the setup in one pass, in this order: create the sheet,
 * inflate and set the content, read the arguments, size the sheet, then fill it. onClick dismisses
 * the dialog only for the view id ivClose.
 */
package app.onboarding

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.databinding.AppBarBinding
import app.ui.WindowFlagClearer
import app.util.AppUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.amcoe2023.R

class FullScreenImagePreviewDialog : HiltBottomSheetBase(),  View.OnClickListener {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        WindowFlagClearer.clearFlags(bottomSheet, WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_full_screen_image_preview,
            null,
            false
        )
        bottomSheet.setContentView(layoutBottomSheetBinding.root)

        arguments?.let {
            // A missing argument bundle or key leaves the values as "", so the cameFrom check
            // below fails and no image is loaded.
            cameFrom = it.getString("camefrom", "")
            imagePath = it.getString("image_path", "")
        }
        // The sheet container is the parent of the content root, and it only exists once
        // setContentView has run, so this step must stay after that call.
        bottomSheetBehavior = BottomSheetBehavior.from((layoutBottomSheetBinding.root.parent) as View)
        // Peek height and minimum height both take the whole screen height in pixels (for example
        // 2400). Together with dragging turned off, the sheet opens fully expanded and cannot be
        // collapsed.
        bottomSheetBehavior.peekHeight = (Resources.getSystem().displayMetrics.heightPixels)
        layoutBottomSheetBinding.root.minimumHeight = (Resources.getSystem().displayMetrics.heightPixels)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.isDraggable = false
        layoutBottomSheetBinding.logo.setOnClickListener(this)
        layoutBottomSheetBinding.titleText.text = ""

        // The image is loaded only when the caller passed exactly the simple class name of
        // ProfileHomeFragment as "camefrom".
        if (cameFrom == ProfileHomeFragment::class.java.simpleName) {
            layoutBottomSheetBinding.backIcon.setImageBitmap(AppUtils.loadBitmap(requireContext(), imagePath))
            layoutBottomSheetBinding.subtitleText.text = imagePath
        }

        return bottomSheet
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivClose -> {
                dismiss()
            }
        }
    }

    private lateinit var bottomSheet: BottomSheetDialog
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    private lateinit var layoutBottomSheetBinding: AppBarBinding
    var imagePath: String = ""
    var cameFrom: String = ""

    companion object {
        val TAG: String = FullScreenImagePreviewDialog::class.java.simpleName
    }

}
