/*
 * Shows an app-update prompt as a bottom sheet dialog whose content and buttons come from fragment
 * arguments. Callers build it through newInstance, which packs the flags, texts and store link
 * into a Bundle. onCreateDialog reads them back into fields, inflates one of two layouts depending
 * on the multi-event flag, lets the sheet peek at two thirds of the screen height and shows either
 * the optional or the compulsory button row. The buttons all report to onClick, which dismisses on
 * the decline id and opens the store link on the update ids.
 */
package app.ui

import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.config.ImageConfig
import app.databinding.ActionButtonsBaseBinding
import app.databinding.ButtonBarBinding2
import app.base.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.amcoe2023.R

class AppUpdateBottomSheet : BaseBottomSheetDialogFragment(TAG), View.OnClickListener {

    companion object {
        @JvmField
        val TAG: String = AppUpdateBottomSheet::class.java.simpleName

        /**
         * The keys written here must match the ones read in onCreateDialog; a mismatched key reads
         * back as false or an empty string there.
         */
        @JvmStatic
        fun newInstance(
            isMultiEvent: Boolean,
            appUpdateButtonTitle: String,
            appUpdateDescription: String,
            isCompulsory: Boolean,
            storeLink: String
        ): AppUpdateBottomSheet {
            val bundle = Bundle()
            bundle.putBoolean("IS_MULTI_EVENT", isMultiEvent)
            bundle.putString("APP_UPDATE_BUTTON_TITLE", appUpdateButtonTitle)
            bundle.putString("APP_UPDATE_DESCRIPTION", appUpdateDescription)
            bundle.putBoolean("IS_COMPULSORY", isCompulsory)
            bundle.putString("STORE_LINK", storeLink)
            val alertBottomSheet = AppUpdateBottomSheet()
            alertBottomSheet.arguments = bundle
            return alertBottomSheet
        }
    }

    /**
     * Filled from the arguments in onCreateDialog; picks the layout and, with isCompulsory, which
     * button row is shown.
     */
    private var isMultiEvent = false
    private var isCompulsory = false

    private lateinit var bottomSheet: BottomSheetDialog

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    private var appUpdateButtonTitle = ""

    private var appUpdateDescription = ""

    private var storeLink = ""

    /**
     * Only one of the two bindings is initialized per dialog, chosen by isMultiEvent; reading the
     * other throws UninitializedPropertyAccessException.
     */
    private lateinit var layoutBottomSheetBinding: ButtonBarBinding2

    private lateinit var layoutBottomSheetMultiEventBinding: ActionButtonsBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Create the bottom sheet dialog
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Dims or blurs whatever is behind the dialog window; the safe call skips this if the
        // dialog has no window.
        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)

        // Get arguments from the caller
        if (arguments != null) {
            // getBoolean returns false for a missing key, so the !! cannot fail; missing strings
            // fall back to empty, which later means keep the layout's default text or skip opening
            // the store.
            isMultiEvent = arguments?.getBoolean("IS_MULTI_EVENT")!!
            appUpdateButtonTitle = arguments?.getString("APP_UPDATE_BUTTON_TITLE") ?: ""
            appUpdateDescription = arguments?.getString("APP_UPDATE_DESCRIPTION") ?: ""
            isCompulsory = arguments?.getBoolean("IS_COMPULSORY")!!
            storeLink = arguments?.getString("STORE_LINK") ?: ""
        }

        // Sets a shared ImageConfig flag each time this dialog is created.
        ImageConfig.debugMode = true

        // Check whether multi event
        if (isMultiEvent) {

            // Inflate the view with data binding
            layoutBottomSheetMultiEventBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.fragment_app_update_multi_event,
                null,
                false
            )

            // Set content view
            bottomSheet.setContentView(layoutBottomSheetMultiEventBinding.root)

            // Set up bottom sheet's behaviour
            bottomSheetBehavior =
                (layoutBottomSheetMultiEventBinding.root.parent as View).let {
                    // The content view's parent is the sheet container that holds the
                    // BottomSheetBehavior, so this lookup only works after setContentView.
                    BottomSheetBehavior.from(
                        it
                    )
                }

            // Peek height is the screen height minus a third of it, i.e. two thirds: on a 1920 px
            // tall display, 1920 - 640 = 1280 px. Resources.getSystem gives metrics for the whole
            // display.
            val peekHeight = Resources.getSystem().displayMetrics.heightPixels
            bottomSheetBehavior.peekHeight =
                peekHeight - Resources.getSystem().displayMetrics.heightPixels / 3
            // Starts at the peek height rather than fully expanded.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

            // Check whether compulsory and set UI
            if (isCompulsory) {
                // A compulsory update shows only the third row, which holds the tertiary button;
                // otherwise the second row with the secondary button is shown.
                layoutBottomSheetMultiEventBinding.thirdRow.visibility = View.VISIBLE
                layoutBottomSheetMultiEventBinding.secondRow.visibility = View.GONE
            } else {
                layoutBottomSheetMultiEventBinding.thirdRow.visibility = View.GONE
                layoutBottomSheetMultiEventBinding.secondRow.visibility = View.VISIBLE
            }

            // Set the click listeners
            layoutBottomSheetMultiEventBinding.primaryButton.setOnClickListener(this)
            layoutBottomSheetMultiEventBinding.secondaryButton.setOnClickListener(this)
            layoutBottomSheetMultiEventBinding.tertiaryButton.setOnClickListener(this)

            // Check whether button title is not empty
            if (appUpdateButtonTitle.isNotEmpty()) {
                // The custom title goes on the button of the row that is visible; an empty title
                // keeps the layout's default text.
                if (isCompulsory) {
                    layoutBottomSheetMultiEventBinding.tertiaryButton.text = appUpdateButtonTitle
                } else {
                    layoutBottomSheetMultiEventBinding.secondaryButton.text = appUpdateButtonTitle
                }
            }

            // Check whether description is not empty
            if (appUpdateDescription.isNotEmpty()) {
                layoutBottomSheetMultiEventBinding.bodyText.text = appUpdateDescription
            }
        } else {

            // Inflate the view with data binding
            layoutBottomSheetBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.fragment_app_update,
                null,
                false
            )

            // Set content view
            bottomSheet.setContentView(layoutBottomSheetBinding.root)

            // Set up bottom sheet's behaviour
            bottomSheetBehavior =
                (layoutBottomSheetBinding.root.parent as View).let { BottomSheetBehavior.from(it) }

            // Same two-thirds peek height as in the multi-event branch.
            val peekHeight = Resources.getSystem().displayMetrics.heightPixels
            bottomSheetBehavior.peekHeight =
                peekHeight - Resources.getSystem().displayMetrics.heightPixels / 3
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

            // Check whether compulsory and set UI
            if (isCompulsory) {
                // Compulsory shows the right layout, which contains buttonThree; optional shows
                // the left layout with buttonTwo.
                layoutBottomSheetBinding.rightLayout.visibility = View.VISIBLE
                layoutBottomSheetBinding.leftLayout.visibility = View.GONE
            } else {
                layoutBottomSheetBinding.rightLayout.visibility = View.GONE
                layoutBottomSheetBinding.leftLayout.visibility = View.VISIBLE
            }

            // Set the click listeners
            layoutBottomSheetBinding.buttonOne.setOnClickListener(this)
            layoutBottomSheetBinding.buttonTwo.setOnClickListener(this)
            layoutBottomSheetBinding.buttonThree.setOnClickListener(this)

            // Check whether button title is not empty
            if (appUpdateButtonTitle.isNotEmpty()) {
                if (isCompulsory) {
                    layoutBottomSheetBinding.buttonThree.text = appUpdateButtonTitle
                } else {
                    layoutBottomSheetBinding.buttonTwo.text = appUpdateButtonTitle
                }
            }

            // Check whether description is not empty
            if (appUpdateDescription.isNotEmpty()) {
                layoutBottomSheetBinding.bodyText.text = appUpdateDescription
            }
        }
        return bottomSheet
    }

    /**
     * Only the decline id dismisses; the update ids leave the sheet open after the store is
     * launched, and any other id does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tvNoThanks -> {
                dismiss()
            }
            R.id.tvUpdate,
            R.id.tvUpdateCompulsory -> {
                // Check whether store link is not empty
                if (storeLink.isNotEmpty()) {
                    // Opens the link with ACTION_VIEW, letting the system choose the app that
                    // handles the URI.
                    val uri = Uri.parse(storeLink)
                    val intent = Intent(Intent.ACTION_VIEW).setData(uri)
                    startActivity(intent)
                }
            }
        }
    }
}
