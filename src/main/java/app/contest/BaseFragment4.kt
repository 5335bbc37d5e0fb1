package app.contest

import android.view.View
import app.callbacks.UploadCallback
import app.util.AppUtils
import com.torritra.models.image.UrlListsItem
import com.torritra.ui.activity.ContestNavigationActivity

/**
 * Upload result of a photo picked on the contest post screen. On success the uploaded file name
 * and width are kept for the post and submit is re-checked; on failure the picked image is dropped
 * from the screen and submit stays disabled.
 */
class BaseFragment4(private val fragment: PostContestFragment) : UploadCallback {

    override fun onUploadSuccess(urlData: UrlListsItem) {
        fragment.uploadedFileName = urlData.fileName
        if (urlData.width != null) fragment.uploadedWidth = urlData.width
        // The result can arrive after the fragment is detached; the views are left alone then.
        if (fragment.isAdded) {
            fragment.binding?.loaderLayout?.visibility = View.GONE
            ProductFilesFragment(fragment).updateSubmitState()
        }
    }

    override fun onUploadFailure(message: String) {
        if (fragment.isAdded) {
            AppUtils.handleApiError(fragment.requireActivity(), null, message)
            fragment.binding?.removeImageLayout?.visibility = View.GONE
            fragment.binding?.rvImage?.visibility = View.GONE
            (fragment.requireActivity() as? ContestNavigationActivity)?.setActionButtonEnabled(false)
            fragment.binding?.loaderLayout?.visibility = View.GONE
        }
    }
}
