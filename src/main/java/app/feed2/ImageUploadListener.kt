/*
 * Handles the outcome of an image upload on the create screen. On failure it hides progress and
 * disables posting. On success it records the returned file name and the pixel size of the local
 * image, then enables posting when both text and a file name are present. Both paths clear
 * isUploading.
 */
package app.feed2

import android.graphics.BitmapFactory
import android.view.View
import app.callbacks.UploadCallback
import com.torritra.models.image.UrlListsItem
import com.torritra.ui.activity.feed.FeedCreateActivity

class ImageUploadListener(
    private val activity: FeedCreateActivity,
    private val imagePath: String
) : UploadCallback {

    override fun onUploadFailure(message: String) {
        activity.dismissProgress()
        activity.binding?.progressLoader?.visibility = View.GONE
        activity.setPostEnabled(false)
        activity.isUploading = false
    }

    override fun onUploadSuccess(urlData: UrlListsItem) {
        activity.uploadedFileName = urlData.fileName
        // decodeFile returns null for an unreadable or non-image path, so the size then falls back
        // to 0 by 0.
        val dimension = BitmapFactory.decodeFile(imagePath)?.let {
            intArrayOf(it.width, it.height)
        } ?: intArrayOf(0, 0)

        activity.imageWidth = dimension[0]
        activity.imageHeight = dimension[1]

        if (activity.binding?.edtSearch.toString().trim().isNotEmpty() && activity.uploadedFileName != null) {
            activity.setPostEnabled(true)
        } else {
            activity.setPostEnabled(false)
        }
        activity.dismissProgress()
        activity.binding?.progressLoader?.visibility = View.GONE
        activity.isUploading = false
    }
}
