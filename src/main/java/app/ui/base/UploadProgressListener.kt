package app.ui.base

import app.callbacks.ProgressCallback
import app.util.FileDownloader
import java.io.File

class UploadProgressListener(private val file: File, private val progressCallback: ProgressCallback?) : FileDownloader.DownloadProgressListener {
    override fun onProgress(bytesRead: Long, totalBytes: Long) {
        // This is a percentage of the local file size, or of totalBytes while the file is still
        // empty: 512 of 2048 bytes gives 25.
        val total = file.length().takeIf { it > 0 } ?: totalBytes
        if (total <= 0) return
        val progress = (bytesRead * 100 / total).toInt()
        progressCallback?.onProgressChanged(progress)
    }
}
