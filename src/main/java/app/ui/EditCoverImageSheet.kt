/*
 * Shows a two-column grid of cover images loaded through ProfileSettingViewModel and keeps the
 * tapped tile as the one selection. The upload tile opens the system image picker; the picked
 * image is copied into the cache and uploaded through the host EventBaseActivity. A template tap
 * and a finished upload both end in onImagePicked, which stores the selection and undims the done
 * button. The selection reaches resultCallback only when the sheet's view is destroyed, so the
 * callback must be set before the sheet closes.
 */
package app.ui

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.callbacks.UploadCallback
import app.databinding.CoverImageSheetBinding
import app.listeners.ResultCallback
import app.ui.adapters.CoverImageAdapter
import app.ui.base.ApiResponseObserver
import app.ui.base.EventBaseActivity
import app.util.AppUtils
import com.google.android.exoplayer2.ui.ScreenActionClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.amcoe2023.R
import com.torritra.models.common.Request
import com.torritra.models.image.UrlListsItem
import com.torritra.models.onboarding.CoverImage
import com.torritra.viewmodels.user.ProfileSettingViewModel
import java.io.File

/**
 * Lets the user pick the profile cover image: one of the event's templates (users/cover-images)
 * or an uploaded image (the last tile). The done button closes the sheet once an image is picked,
 * and resultCallback receives it.
 */
class EditCoverImageSheet : InjectableFragment(TAG) {

    companion object {
        @JvmField
        val TAG: String = EditCoverImageSheet::class.java.simpleName
    }

    lateinit var layoutBottomSheetBinding: CoverImageSheetBinding
    /**
     * The grid adapter is given this same list object, so whatever is put in it is what the grid
     * shows.
     */
    val coverImages = ArrayList<CoverImage>()
    var resultCallback: ResultCallback? = null
    /**
     * Null until a tile is picked or an upload finishes; a later pick replaces an earlier one.
     */
    private var selected: CoverImage? = null
    private val viewModel: ProfileSettingViewModel by viewModels()
    private val pickImageRequestCode = 3001

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        layoutBottomSheetBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_edit_cover_image, null, false)
        bottomSheet.setContentView(layoutBottomSheetBinding.root)
        layoutBottomSheetBinding.shimmerList.layoutManager = GridLayoutManager(requireContext(), 2)
        layoutBottomSheetBinding.shimmerList.adapter = CoverImageAdapter(coverImages, requireActivity(), requireContext(),
            { image -> onImagePicked(image) }, { pickImage() })
        // Dimmed while there is no selection; onImagePicked raises it to full opacity.
        layoutBottomSheetBinding.retryButton.alpha = 0.5f
        layoutBottomSheetBinding.retryButton.setOnClickListener(ScreenActionClickListener(this))
        // The observer is attached before the load starts, with this sheet as the lifecycle owner.
        viewModel.coverImagesResponse.observe(this, ApiResponseObserver(this))
        viewModel.loadCoverImages(Request())
        return bottomSheet
    }

    private fun onImagePicked(image: CoverImage) {
        selected = image
        layoutBottomSheetBinding.retryButton.alpha = 1.0f
    }

    private fun pickImage() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        startActivityForResult(intent, pickImageRequestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // With no data, or with a host that is not an EventBaseActivity (the upload goes through
        // it), the method returns before any copy is made.
        val uri = data?.data ?: return
        val activity = activity as? EventBaseActivity<*> ?: return
        if (requestCode != pickImageRequestCode || resultCode != Activity.RESULT_OK) return
        val type = activity.contentResolver.getType(uri) ?: "image/jpeg"
        // The extension comes from the MIME type: "image/png" gives cover.png, and an unknown type
        // falls back to image/jpeg, giving cover.jpeg. Because the name is fixed, each pick
        // overwrites the cached copy of the same type.
        val file = File(activity.cacheDir, "cover.${type.substringAfter('/')}")
        // If no stream can be opened, the method returns without uploading; use closes both
        // streams.
        activity.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return
        activity.uploadFile(file, type, "cover_image", object : UploadCallback {
            override fun onUploadSuccess(urlData: UrlListsItem) {
                // Switched to the main thread because onImagePicked changes the button's view.
                activity.runOnUiThread { onImagePicked(CoverImage(null, null, urlData.fileName, null, null, "CUSTOM")) }
            }

            override fun onUploadFailure(message: String) {
                // A failed upload keeps the previous selection.
                AppUtils.handleApiError(activity, null, message)
            }
        }, UiThreadCallback(this), false)
    }

    override fun onDestroyView() {
        // Any way of closing reports the last selection, and nothing is reported if none was made.
        selected?.let { resultCallback?.onResult(it) }
        super.onDestroyView()
    }
}
