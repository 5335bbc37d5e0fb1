/*
 * Turns download progress into a whole-number percentage of the file's length and passes it to the
 * optional progress callback, if one is set.
 */
package app.weldetec

import app.callbacks.ProgressCallback
import java.io.File
import app.util.FileDownloader

class FileProgressListener(
    val file: File,
    val listener: ProgressCallback?
) : FileDownloader.DownloadProgressListener {

    override fun onProgress(bytesRead: Long, contentLength: Long) {
        val progress = (bytesRead * 100 / file.length()).toInt()
        listener?.onProgressChanged(progress)
    }
}
