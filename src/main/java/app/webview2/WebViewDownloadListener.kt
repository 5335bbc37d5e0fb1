/*
 * Handles downloads started inside the fragment's WebView and chooses a route by URL scheme. If
 * the fragment's chrome client reports the permission missing, it only requests storage
 * permissions and starts no download. data: URLs are decoded in place, written to the public
 * Downloads folder and passed to the media scanner. blob: URLs are opened in a custom tab. Any
 * other URL is queued with the system DownloadManager, using the WebView's cookies and user agent.
 * Results are reported through toasts.
 */
package app.webview2

import android.app.DownloadManager
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.util.Base64
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.URLUtil
import android.widget.Toast
import androidx.core.app.ActivityCompat
import app.util.AppUtils
import com.torritra.amcoe2023.R
import com.torritra.ui.fragments.embed_your_app.WebViewFragment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

class WebViewDownloadListener(private val fragment: WebViewFragment)  : DownloadListener {
    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        if (!fragment.chromeClient?.hasPermission(2)!!) {
            ActivityCompat.requestPermissions(
                fragment.requireActivity(), fragment.storagePermissions,
                fragment.otherPermissionRequestCode
            )
        }else {
            if (url!!.startsWith("data:")) {
                // The extension comes from the media type: for "data:application/pdf;base64,AAAA",
                // substringAfter gives "pdf;base64,AAAA" and substringBefore(";") gives "pdf", so
                // the name is the current millis plus ".pdf". With no semicolon the comma cut
                // applies, so "data:text/plain,hi" gives "plain".
                val filename = System.currentTimeMillis().toString() + "." +
                        url.substringAfter("/").substringBefore(";").substringBefore(",")
                val folder =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                val file = File(folder, filename)
                try {
                    // Rejects any name whose canonical location is not directly inside the
                    // Downloads folder; this ends in the IOException handler.
                    if (file.canonicalFile.parentFile != folder.canonicalFile) {
                        throw IOException("Invalid file name")
                    }
                    if (!folder.exists()) folder!!.mkdirs()
                    if (!file.exists()) file.createNewFile()

                    // Everything after the first comma is decoded as Base64; a payload that is not
                    // Base64 throws IllegalArgumentException, which is caught below and shows the
                    // same error toast.
                    val bytes = Base64.decode(url.substring(url.indexOf(",")+1), Base64.DEFAULT)
                    val outputStream: OutputStream = FileOutputStream(file)
                    outputStream.use { it.write(bytes) }
                    MediaScannerConnection.scanFile(
                        fragment.requireContext(),
                        arrayOf(file.toString()), null, MediaScanListener.INSTANCE
                    )
                    Toast.makeText(fragment.requireContext(), "Downloaded successfully", Toast.LENGTH_LONG).show()
                } catch (exception: IOException) {
                    Toast.makeText(fragment.requireContext(), "Error in download", Toast.LENGTH_LONG).show()
                } catch (exception: IllegalArgumentException) {
                    Toast.makeText(fragment.requireContext(), "Error in download", Toast.LENGTH_LONG).show()
                }
                file.toString()
            }else if (url.startsWith("blob:")) {
                AppUtils.openUrlInCustomTab(fragment.requireActivity(), url)
            } else {
                val request: DownloadManager.Request =
                    DownloadManager.Request(Uri.parse(url))
                request.setMimeType(mimetype)
                // Sending the WebView's cookies and user agent lets the server treat the request
                // like the page's own session.
                request.addRequestHeader(
                    "cookie",
                    CookieManager.getInstance().getCookie(url)
                )
                request.addRequestHeader("User-Agent", userAgent)
                request.setDescription(fragment.getString(R.string.DL_DOWNLOADING))
                // guessFileName builds the name from the URL, the Content-Disposition value and
                // the MIME type, and the same name is used for both the title and the saved file.
                request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimetype))
                request.allowScanningByMediaScanner()
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                request.setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    URLUtil.guessFileName(url, contentDisposition, mimetype)
                )
                val dm =
                    fragment.requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                dm.enqueue(request)

                AppUtils.showCustomToast(
                    fragment.requireActivity(), fragment.getString(R.string.DL_DOWNLOADING),
                    fragment.requireActivity().window?.decorView as ViewGroup, 3000
                )
            }
        }
    }
}
