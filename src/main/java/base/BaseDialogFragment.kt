package base

import androidx.appcompat.app.AppCompatDialogFragment

/**
 * Root of the app's centred dialogs (the bottom sheets have app.base.BaseBottomSheetDialogFragment).
 * gaLabel names the dialog.
 */
abstract class BaseDialogFragment(val gaLabel: String = "") : AppCompatDialogFragment()
