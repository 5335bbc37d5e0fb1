/*
 * Shows a collapsed bottom-sheet alert with a single action button and connects a response
 * observer to the user view model. onCreateDialog inflates the layout, resizes the button
 * container, sets the peek height, and makes sure PreferenceStore has preferences. It then
 * observes commonResponse through an ApiResponseHandler given the stored access token. Pressing
 * the button blanks both stored access-token entries and, one second later on the main thread,
 * runs an ActionRunnable built with this fragment.
 */
package app.ui

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.base.BaseBottomSheetDialogFragment
import app.listeners.ResultCallback
import app.databinding.ButtonRowBinding
import app.exhibitor.engage.ActionRunnable
import app.ui.base.ApiResponseHandler
import app.util.PreferenceStore
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.viewmodels.user.UserViewModel

class SingleDeviceAlertSheet : BaseBottomSheetDialogFragment(TAG), View.OnClickListener {
    companion object {
        @JvmField
        val TAG = SingleDeviceAlertSheet::class.java.simpleName
    }

    lateinit var bottomSheet: BottomSheetDialog
    lateinit var layoutBottomSheetBinding: ButtonRowBinding
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    @JvmField
    var settings: ResultCallback? = null
    var screenHeight = 0
    @JvmField
    var token = ""
    val viewModel: UserViewModel by viewModels()

    override fun onClick(view: View?) {
        if (view?.id == layoutBottomSheetBinding.actionButton.id) {
            PreferenceStore.getInstance(requireContext())?.putString("AccessToken", "")
            PreferenceStore.getInstance(requireContext())?.putString("AccessToken_", "")
            // The runnable is posted to the main looper, so it runs on the UI thread after both
            // preference writes have been issued.
            Handler(Looper.getMainLooper()).postDelayed(ActionRunnable(this), 1000)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.bottom_sheet_single_device_alert, null, false
        )
        bottomSheet.setContentView(layoutBottomSheetBinding.root)

        bottomSheetBehavior = BottomSheetBehavior.from(layoutBottomSheetBinding.root.parent as View)

        // getDimension returns pixels as a float; toInt truncates it, and that value becomes the
        // button container's fixed height.
        val notchHeightInPixel: Int = resources.getDimension(
            R.dimen._10dp
        ).toInt()
        val params =
            layoutBottomSheetBinding.buttonContainer.layoutParams as ViewGroup.LayoutParams
        params.height = notchHeightInPixel
        layoutBottomSheetBinding.buttonContainer.layoutParams = params
        screenHeight = Resources.getSystem().displayMetrics.heightPixels

        // Peek is two thirds of the screen height, e.g. 2400 - 800 = 1600 pixels.
        val peek = screenHeight - (Resources.getSystem().displayMetrics.heightPixels / 3)
        bottomSheetBehavior.setPeekHeight(
            peek
        )
        bottomSheetBehavior.setState(
            BottomSheetBehavior.STATE_COLLAPSED
        )

        layoutBottomSheetBinding.actionButton.setOnClickListener(this)

        val context = requireContext()
        // Creates the shared PreferenceStore only when none exists yet. It is backed by a private
        // SharedPreferences file named from the app name and Store.preferenceSuffix, so the token
        // read below has a store to read from.
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
            PreferenceStore.instance?.preferences = context.getSharedPreferences(
                "TORRITRA_APP_" + context.getString(R.string.app_name) + '_' + Store.preferenceSuffix,
                Context.MODE_PRIVATE
            )
        }
        // This local token, read once at dialog creation and possibly null, is what
        // ApiResponseHandler receives; the token field is not used here.
        val token = PreferenceStore.instance?.getString("AccessToken", "")
        viewModel.commonResponse.observe(this, ApiResponseHandler(this, token))
        return bottomSheet
    }
}
