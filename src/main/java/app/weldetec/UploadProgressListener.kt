/*
 * Turns byte progress into a whole percentage for an optional ProgressCallback.
 */
package app.weldetec

import app.callbacks.ProgressCallback
import app.util.FileDownloader.DownloadProgressListener
import java.io.File

class UploadProgressListener(val file: File, val listener: ProgressCallback?) :
    DownloadProgressListener {
    override fun onProgress(bytesDone: Long, bytesTotal: Long) {
        // Divides by the file's length, not bytesTotal, so 512 of 2048 bytes reports 25.
        listener?.onProgressChanged((bytesDone * 100 / file.length()).toInt())
    }
}
