package app.callbacks

import com.torritra.models.image.UrlListsItem

/**
 * Told the end of a file upload: the uploaded file's urls, or the failure's message.
 */
interface UploadCallback {
    fun onUploadSuccess(urlData: UrlListsItem)
    fun onUploadFailure(message: String)
}
